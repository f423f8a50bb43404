// Alias of androidx.activity's ActivityResultRegistry (build/aliases/compose-ui.txt), as
// rememberLauncherForActivityResult's effect calls it (relay.ComposeActionLambda kind 1): c is
// register(key, contract, callback). This declaration never runs.
package g;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class j_2 {
    @SuppressWarnings("rawtypes")
    public final ActivityResultLauncher c(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        throw new UnsupportedOperationException();
    }
}
