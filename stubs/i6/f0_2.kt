// Stand-in for R8's i6.f0_2, activity-result contracts grouped by kind: kind 2, the one the tree
// builds (the account screen's avatar picker), is the photo picker, androidx.activity's
// ActivityResultContracts.PickVisualMedia, which this hands on to. Its static a() is material-icons'
// Icons.Filled.Download getter, R8-merged into the class (the media viewer's save button,
// ShareSheetContent 0), handing on to the library's vector.
@file:Suppress("ClassName")

package i6

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.filled.Download

class f0_2(kind: Int) : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
    private val contract = when (kind) {
        2 -> ActivityResultContracts.PickVisualMedia()
        else -> throw IllegalArgumentException("contract kind $kind")
    }

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: PickVisualMediaRequest): SynchronousResult<Uri?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = contract.parseResult(resultCode, intent)

    companion object {
        @JvmStatic
        fun a(): b3.f_2 = androidx.compose.material.icons.Icons.Filled.Download as Any as b3.f_2
    }
}
