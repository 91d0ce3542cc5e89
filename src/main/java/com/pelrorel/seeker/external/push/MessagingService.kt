/*
 * Firebase messaging service that passes each received message and each new token, together with
 * itself, to the injected push solution. Its Hilt-style component manager is created lazily. On
 * the first onCreate, the generated component is cast to a messaging listener and called with this
 * service before super.onCreate runs.
 */
package com.pelrorel.seeker.external.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject
import unnamed.ComponentManager
import unnamed.MessagingListener
import unnamed.PushSolution

public class MessagingService : FirebaseMessagingService(), GeneratedComponentManagerHolder {

    @Inject
    public lateinit var pushSolution: PushSolution
    /**
     * Makes the listener call in onCreate happen at most once per service instance.
     */
    private var initialized = false

    override fun onMessageReceived(message: RemoteMessage) {
        pushSolution.handleMessage(this, message)
    }

    override fun onNewToken(token: String) {
        pushSolution.handleNewToken(this, token)
    }

    override fun onCreate() {
        if (!initialized) {
            initialized = true
            (generatedComponent() as MessagingListener).onMessageReceived(this)
        }
        super.onCreate()
    }

    // Implementation of Hilt pattern
    private val componentManagerLock = Any()

    @Volatile
    private var componentManager: ComponentManager? = null

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun componentManager(): ComponentManager {
        // Double-checked locking: once the manager is set, the volatile read skips the lock, and
        // the second check inside the lock stops two racing threads from each creating a
        // ComponentManager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }
}
