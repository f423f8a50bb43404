@file:Suppress("ClassName")

package c2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.resources.StringResources
import app.signing.TxRequest
import cc.solulu.wallet.R

/**
 * An app composable lambda R8 filed under c2 (composer, changed flags), told apart by kind. Kind 1
 * is the dapp transaction dialog's confirm button (`ShowConfirmDialog`): it runs [onConfirm], and
 * reads "Approve" for a token approval, "Confirm" for any other transaction.
 */
class u_2(private val kind: Int, private val onConfirm: () -> Unit, private val request: TxRequest) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (confirmButton as Function2<Composer, Int, Unit>)(composer as Composer, changed as Int)
        return Unit
    }

    private val confirmButton: @Composable () -> Unit = {
        TextButton(onClick = onConfirm) {
            Text(StringResources.getString(if (request.isApproveCall()) R.string.approve else R.string.confirm))
        }
    }
}
