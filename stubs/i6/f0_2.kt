// Stand-in for R8's i6.f0_2, activity-result contracts grouped by kind: kind 2, the one the tree
// builds (the account screen's avatar picker), is the photo picker, androidx.activity's
// ActivityResultContracts.PickVisualMedia, which this hands on to.
@file:Suppress("ClassName")

package i6

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class f0_2(kind: Int) : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
    private val contract = when (kind) {
        2 -> ActivityResultContracts.PickVisualMedia()
        else -> throw IllegalArgumentException("contract kind $kind")
    }

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: PickVisualMediaRequest): SynchronousResult<Uri?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = contract.parseResult(resultCode, intent)
}
