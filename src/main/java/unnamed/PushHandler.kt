package unnamed

import com.pelrorel.seeker.external.push.MessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.Airship
import com.urbanairship.Autopilot
import com.urbanairship.push.PushMessage
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PushHandler(
    appContext: AppContext
) : MessagingCallbacks {

    val tokenFlow = MutableStateFlow<String?>(null)

    init {
        // Fetches the token once at construction on the global scope, so the work is not cancelled
        // with any screen.
        GlobalScope.launch {
            refreshToken()
        }
    }

    /**
     * The token is registered only after Airship has been started, either through autopilot or
     * already in flight.
     */
    override fun onNewToken(service: MessagingService, token: String) {
        Autopilot.a.b(service)
        if (!Airship.i() && !Airship.k()) {
            return
        }
        val registration = TokenRegistration(token)
        Airship.i.launch(block = TokenRegistrationTask(registration, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Returns true only for Airship messages; other payloads are left for other handlers.
     */
    override fun onMessageReceived(service: MessagingService, message: RemoteMessage): Boolean {
        val isAirshipMessage = PushMessage(message.data as HashMap<String, String>).f()
        if (isAirshipMessage) {
            val resultHolder = ResultHolder<Any?>()
            val pushMessage = PushMessage(message.data as HashMap<String, String>)
            val request = com.urbanairship.push.g.a(pushMessage)
            val callback = ResultCallback(resultHolder, 0)
            com.urbanairship.push.g.a.launch(
                block = com.urbanairship.push.e(request, service, callback, null) as suspend CoroutineScope.() -> Unit
            )
        }
        return isAirshipMessage
    }

    suspend fun refreshToken() {
        Airship.a.n(null)

        // When no token is available yet, a listener is registered to publish the token to
        // tokenFlow later.
        Airship.c().h.b()?.let { token ->
            tokenFlow.update { token }
        } ?: run {
            val tokenListener = TokenListener(this)
            Airship.c().l.add(tokenListener)
        }
    }
}
