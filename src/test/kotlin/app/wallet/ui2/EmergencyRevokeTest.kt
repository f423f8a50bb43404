package app.wallet.ui2

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.runtime.mutableStateOf
import app.chat.AuthRequirement
import app.chat.ChatUser
import app.lab.AccountRepository
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.trustwallet.core.PrivateKey
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import servers.LocalServers

/**
 * Job 23 against the servers command: the emergency screen's confirmed sign-out (ChatMenuActions
 * kind 3, as its dialog's ActivityLambda builds it: RedPacketSendAction's revoke) signs the user's
 * other device out, each revoke signed by the root key as the chat server checks it, and only once
 * the user's check passed.
 */
@RunWith(RobolectricTestRunner::class)
class EmergencyRevokeTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() {
        AuthRequirement.requireAuth.value = true
        runBlocking { AccountRepository.resetLocalState(RuntimeEnvironment.getApplication(), "test") }
        LocalServers.stop(servers)
    }

    @Test
    fun signsTheOtherDeviceOutWithTheRootKeyAfterTheCheck() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        keystore.AndroidKeyStore.install()
        val root = PrivateKey()
        val otherDevice = ChatUser(root)
        AccountRepository.loginWithKey(context, root)
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val message = mutableStateOf("")
        val busy = mutableStateOf(false)
        val confirming = mutableStateOf(true)
        // Its Kotlin metadata still names the short-named state stand-in, so it is built through its JVM constructor.
        val menuAction = ChatMenuActions::class.java.constructors.single { it.parameterTypes[1] == MainActivity::class.java }
        val signOut = suspend { coroutineScope { (menuAction.newInstance(confirming, activity, this, message, context, busy, 3) as () -> Unit)() } }

        // Device authentication is required and this device has no lock to check it with: nothing goes out.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        signOut()
        assertEquals(context.getString(R.string.action_failed), message.value)
        assertEquals(2, otherDevice.request("GET", "/v1/devices").getJSONArray("devices").length())

        AuthRequirement.requireAuth.value = false
        signOut()

        assertEquals(listOf(AccountRepository.state.value.deviceId), AccountRepository.state.value.devices.map { it.id })
        assertTrue(runCatching { otherDevice.request("GET", "/v1/devices") }.exceptionOrNull()?.message.orEmpty().contains("unknown token"))
        assertEquals(context.getString(R.string.revoke_done_devices), message.value)
        assertFalse(busy.value)
        assertFalse(confirming.value)
    }
}
