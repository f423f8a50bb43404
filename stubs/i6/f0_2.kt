// Stand-in for R8's i6.f0_2 constructor form: the activity-result contract of kind 2, the photo
// picker (androidx.activity's ActivityResultContracts.PickVisualMedia), as the account screen's
// avatar picker builds it. Hands on to the library's contract.
package i6

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

fun f0_2(kind: Int): ActivityResultContract<PickVisualMediaRequest, Uri?> = when (kind) {
    2 -> ActivityResultContracts.PickVisualMedia()
    else -> throw IllegalArgumentException("contract kind $kind")
}
