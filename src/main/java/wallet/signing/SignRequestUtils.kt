package wallet.signing

import android.content.Context
import androidx.compose.material.icons.filled.Close
import app.chat.Chain
import app.chat.WalletSession
import app.res.StringResources
import cc.solulu.wallet.R
import com.trustwallet.core.Curve
import com.trustwallet.core.Hash
import com.trustwallet.core.PrivateKey
import org.web3j.crypto.StructuredDataEncoder

/**
 * The signing requests' helpers under the name the screens and handlers call them by: the
 * parsers of this package, and the two signatures a dapp may ask for, made with the wallet's
 * Ethereum key (65 bytes r, s, v with v 27 or 28, as 0x hex).
 */
object SignRequestUtils {
    @JvmStatic
    fun parseKeyValuePair(params: org.json.JSONArray): Pair<String, String>? = wallet.signing.parseKeyValuePair(params)

    @JvmStatic
    fun parseTypedData(json: String): TypedData = wallet.signing.parseTypedData(json)

    @JvmStatic
    fun decodeHexMessage(message: String): String = wallet.signing.decodeHexMessage(message)

    @JvmStatic
    fun originOf(uri: android.net.Uri): WebOrigin? = wallet.signing.originOf(uri)

    /**
     * [TypedDataBody] in the lowered form the request dialogs call it ([composer], [changed]).
     */
    @JvmStatic
    fun TypedDataContent(typed: TypedData, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { TypedDataBody(typed) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The request dialogs' reject and decline button texts ([app.ui.WalletButtonContent] kinds 2, 12). */
    @JvmField
    val rejectButtonLabel = k2.j_2(false, 1880243171, app.ui.WalletButtonContent(2))

    @JvmField
    val declineButtonLabel = k2.j_2(false, -703516372, app.ui.WalletButtonContent(12))

    /**
     * `app.wallet.ui2.SectionContentLambda` 9's icon-button contents: with a query, its clear
     * button (the cross); without one, the other button, told by nothing in the tree (it composes
     * nothing).
     */
    @JvmField
    val clearButtonContent = k2.j_2(false, 0x3C4A0000 + 143, app.wallet.ui2.IconSlot { androidx.compose.material.icons.Icons.Filled.Close })

    @JvmField
    val defaultButtonContent = app.wallet.ui2.labelContent(144, 0)

    /** Text-button contents of `GroupCreationContent` 22 and 23 (their labels are told by nothing in the tree: they compose nothing). */
    @JvmField
    val resetStateLabel17 = app.wallet.ui2.labelContent(138, 0)

    @JvmField
    val resetStateLabel18 = app.wallet.ui2.labelContent(139, 0)

    /** The request screens' top-bar icons (ScreenContentLambda2 kinds 14, 15): the back arrow and the close cross. */
    @JvmField
    val backIcon: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(app.ui2.AppearanceIcons.backIcon(), StringResources.get(R.string.back))
    }

    @JvmField
    val closeIcon: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Close, StringResources.get(R.string.close))
    }

    /**
     * [QrScanScreen] in the lowered form its recompose update (RecomposeUpdate) calls: the
     * defaults mask's bits 2, 3, 4 leave accepts, titleRes and messageRes at their defaults.
     */
    @JvmStatic
    fun QrScanScreen(
        onScanned: (String) -> Unit, onClose: () -> Unit, accepts: ((String) -> Boolean)?, titleRes: Int,
        messageRes: Int?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val accept = if (defaults and 4 != 0) null else accepts
        val title = if (defaults and 8 != 0) R.string.scan else titleRes
        val message = if (defaults and 16 != 0) null else messageRes
        val content: @androidx.compose.runtime.Composable () -> Unit = { QrScanScreen(onScanned, onClose, accept, title, message) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The camera's QR scanning ([scanner.QrScanner.CameraPreview]), as ChatActionDispatcher's last case restarts it. */
    @JvmStatic
    fun QrScannerContent(onScan: (String) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.wallet.ui2.PreferenceUtils.run(composer, changed) { scanner.QrScanner.CameraPreview(onScan) }

    /**
     * A typed-data request's section (`app.support.DispatchLambda` 7 restarts it): its [label] over
     * its [rows] (the domain's or the message's, [TypedDataBody]'s rows), each indented by its depth.
     */
    @JvmStatic
    fun TypedFieldSection(
        label: String, rows: java.util.ArrayList<*>, @Suppress("UNUSED_PARAMETER") typed: TypedData,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.wallet.ui2.PreferenceUtils.run(composer, changed) { TypedFieldRows(label, rows) }

    /** The text shown for a message-signing request's payload. */
    @JvmStatic
    fun messageText(payload: String): String = decodeHexMessage(payload)

    /**
     * EIP-191 personal_sign: a 0x hex message is signed as its bytes, any other as UTF-8 text,
     * after the "\u0019Ethereum Signed Message:\n" prefix and the byte count.
     */
    @JvmStatic
    fun signPersonalMessage(context: Context, message: String): String {
        val bytes = hexBytes(message) ?: message.toByteArray(Charsets.UTF_8)
        val prefixed = "\u0019Ethereum Signed Message:\n${bytes.size}".toByteArray(Charsets.UTF_8) + bytes
        return sign(context, Hash.keccak256(prefixed))
    }

    /** EIP-712: the hash of the typed data's domain and message (web3j's encoder), signed. */
    @JvmStatic
    fun signTypedData(context: Context, typed: TypedData): String =
        sign(context, StructuredDataEncoder(typed.json).hashStructuredData())

    private fun sign(context: Context, digest: ByteArray): String {
        val key: PrivateKey = WalletSession.getPrivateKey(context, Chain.ETHEREUM)
            ?: throw IllegalStateException(StringResources.getString(R.string.couldn_t_read_wallet_key))
        val signature = key.sign(digest, Curve.SECP256k1)
            ?: throw IllegalStateException(StringResources.getString(R.string.signing_failed))
        signature[64] = (signature[64] + 27).toByte()
        return "0x" + signature.joinToString("") { "%02x".format(it) }
    }
}
