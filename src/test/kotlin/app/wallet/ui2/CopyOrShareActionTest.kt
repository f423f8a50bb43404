package app.wallet.ui2

import android.content.ClipboardManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Receive's copy button: the address reaches the clipboard and a toast tells so. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class CopyOrShareActionTest {
    @Test
    fun copyPutsTheAddressOnTheClipboard() {
        val context = RuntimeEnvironment.getApplication()
        val address = "0x52908400098527886E0F7030069857D2E4169EE7"
        // Its interface is a stand-in name (renamed away in the bytecode): called as a Function0.
        val action: Any = CopyOrShareAction(0, context, address)
        @Suppress("UNCHECKED_CAST")
        (action as () -> Any?)()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(context.getString(cc.solulu.wallet.R.string.address_copied), ShadowToast.getTextOfLatestToast())
    }
}
