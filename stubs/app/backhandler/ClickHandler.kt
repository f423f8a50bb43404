// activity-compose's ManagedActivityResultLauncher under the name the profile form's avatar picker
// and WalletScreenLambda (kind 4) take it by: a launcher of the content picker (a MIME type in, the
// picked Uri out).
package app.backhandler

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

typealias ClickHandler = ManagedActivityResultLauncher<String, Uri?>
