/*
 * Launches one coroutine block in viewPositionHelper on each invocation, giving it activity and
 * popupView.
 */
package app.signing

import cc.solulu.wallet.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppLog(
    @JvmField val viewPositionHelper: CoroutineScope,
    @JvmField val activity: MainActivity,
    @JvmField val popupView: ContinuationHolder,
    @JvmField val clickRectangle: Int
) : Function0<Unit> {
    override fun invoke() {
        // 0 picks UnknownSession and 1 picks CoroutinesMain. Any other value, negatives included,
        // picks SessionRejectedTask. The chosen class gets a null third argument.
        when (this.clickRectangle) {
            0 -> this.viewPositionHelper.launch(block = UnknownSession(this.activity, this.popupView, null))
            1 -> this.viewPositionHelper.launch(block = CoroutinesMain(this.activity, this.popupView, null))
            else -> this.viewPositionHelper.launch(block = SessionRejectedTask(this.activity, this.popupView, null))
        }
    }
}
