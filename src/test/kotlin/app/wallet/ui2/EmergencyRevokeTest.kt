package app.wallet.ui2

import app.chat.startChatServer
import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.runtime.mutableStateOf
import app.chat.AuthRequirement
import app.lab.AccountRepository
import app.lab.LabState
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.trustwallet.core.CoinType
import com.trustwallet.core.PrivateKey
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * Job 23: the emergency screen's revoke (RedPacketSendAction with revokeDevices, as
 * EmergencyRouteScreen launches it) revokes every other chat device, each revoke signed by the root
 * key, and only once the user's check passed.
 */
@RunWith(RobolectricTestRunner::class)
class EmergencyRevokeTest {
    private val server = MockWebServer()
    private val revokes: MutableList<JSONObject> = CopyOnWriteArrayList()

    @After
    fun tearDown() {
        AuthRequirement.requireAuth.value = true
        runBlocking { AccountRepository.resetLocalState(RuntimeEnvironment.getApplication(), "test") }
        server.shutdown()
    }

    @Test
    fun revokesTheOtherDevicesWithTheRootKeyAfterTheCheck() = runBlocking {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/devices/revoke" -> {
                    revokes.add(JSONObject(request.body.readUtf8()))
                    MockResponse().setBody("""{"revoked":true}""")
                }
                else -> MockResponse().setBody(
                    if (revokes.isEmpty()) """{"devices":[{"device_id":"DEV1"},{"device_id":"DEV2","name":"old phone"}]}"""
                    else """{"devices":[{"device_id":"DEV1"}]}""",
                )
            }
        }
        val context: Context = RuntimeEnvironment.getApplication()
        startChatServer(server, context)
        val root = PrivateKey()
        AccountRepository.privateKey = root
        AccountRepository.accessToken = "tok"
        AccountRepository.state.value = LabState(userId = "@me:lab", deviceId = "DEV1", loggedIn = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val message = mutableStateOf("")
        val busy = mutableStateOf(false)

        // Device authentication is required and this device has no lock to check it with: nothing goes out.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        RedPacketSendAction(activity, context, message, busy, true).invoke(this)
        assertEquals(context.getString(R.string.action_failed), message.value)
        assertEquals(0, server.requestCount)

        AuthRequirement.requireAuth.value = false
        RedPacketSendAction(activity, context, message, busy, true).invoke(this)

        val revoke = revokes.single()
        assertEquals("DEV2", revoke.getString("device_id"))
        val sig = Numeric.hexStringToByteArray(revoke.getString("root_signature"))
        val signer = Sign.signedPrefixedMessageToKey(
            "Norvik Chat revoke\nuser: @me:lab\ndevice: DEV2".toByteArray(),
            Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)),
        )
        assertEquals(CoinType.Ethereum.deriveAddress(root).lowercase(), "0x" + Keys.getAddress(signer))
        assertEquals(listOf("DEV1"), AccountRepository.state.value.devices.map { it.id })
        assertEquals(context.getString(R.string.revoke_done_devices), message.value)
        assertFalse(busy.value)
    }
}
