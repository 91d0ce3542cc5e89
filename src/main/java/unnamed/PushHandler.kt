/*
 * Connects the app's messaging service callbacks to the Airship SDK and exposes the current push
 * token as a StateFlow. Construction launches refreshToken in GlobalScope, which waits for Airship
 * takeoff, then publishes an existing token or registers a TokenListener to receive a later one.
 * onNewToken hands a new token to Airship once it is flying or taking off. handleMessage forwards
 * only messages that Airship recognizes as its own.
 */
package unnamed

import android.content.Context
import com.pelrorel.seeker.external.push.MessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PushHandler(
    appContext: Context
) : PushMessageHandler {

    val tokenFlow = MutableStateFlow<String?>(null)

    init {
        GlobalScope.launch {
            refreshToken()
        }
    }

    override fun onNewToken(service: MessagingService, token: String) {
        Autopilot.automaticTakeOff(service)
        // If takeoff did not start, the token is dropped rather than stored.
        if (!UAirship.isFlying() && !UAirship.isTakingOff()) {
            return
        }
        UAirship.shared().pushManager.pushToken = token
    }

    override fun handleMessage(service: MessagingService, message: RemoteMessage): Boolean {
        val isAirshipMessage = PushMessage(message.data).isAirshipPush
        if (isAirshipMessage) {
            UAirship.shared().pushManager.onPushReceived(message.data)
        }
        // The result reports whether the message was an Airship push and was forwarded.
        return isAirshipMessage
    }

    suspend fun refreshToken() {
        UAirship.waitForTakeOff()

        UAirship.shared().pushManager.pushToken?.let { token ->
            tokenFlow.update { token }
        } ?: run {
            val tokenListener = TokenListener(this)
            UAirship.shared().pushManager.addPushTokenListener(tokenListener)
        }
    }
}
