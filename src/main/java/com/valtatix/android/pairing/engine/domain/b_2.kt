package com.valtatix.android.pairing.engine.domain

import android.content.Context
import androidx.compose.runtime.MutableState
import app.wallet.ui2.writeAndOpen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's own R8 action group under a library package's name. Written: the form
 * `app.pin.WalletScreenLambda` case 2 builds (no kind), the button its status "ready" shows: the
 * item's bytes held in [bytes] are opened as a file ([writeAndOpen], as a media message's file is),
 * under [name] ("file" without one) with the type [mimeType] (any without one). A status without
 * bytes yet opens nothing. Its other kinds are built only by left-out files.
 */
@Suppress("ClassName")
class b_2(
    private val name: String?,
    private val scope: CoroutineScope,
    private val bytes: MutableState<*>,
    private val context: Context,
    private val mimeType: String?,
) : () -> Unit {
    override fun invoke() {
        val data = bytes.value as ByteArray? ?: return
        scope.launch { writeAndOpen(context, data, name ?: "file", false, mimeType ?: "application/octet-stream") }
    }
}
