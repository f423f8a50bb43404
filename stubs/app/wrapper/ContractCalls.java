// new app.wrapper.f0_2(classId) as the build turns it (build/aliases/material-nav.txt): R8's merged
// activity-result contracts. The one built, id 4 (AppScreens' launcher: it launches a permission
// name and its result is a Boolean), is ActivityResultContracts.RequestPermission, the library's own.
package app.wrapper;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ContractCalls {
    private ContractCalls() {
    }

    public static ActivityResultContract<?, ?> contract(int classId) {
        return new ActivityResultContracts.RequestPermission();
    }
}
