// Stand-in for Airship's push manager (com.urbanairship.push), which no registry here serves: keeps
// the user setting, the notification provider, the push token (told to its listeners) and the
// pushes handed to it.
package com.urbanairship.push

import java.util.concurrent.CopyOnWriteArrayList

class PushManager {
    var userNotificationsEnabled: Boolean = false
    var notificationProvider: Any? = null
    val receivedPushes = mutableListOf<Map<String, String>>()
    private val tokenListeners = CopyOnWriteArrayList<PushTokenListener>()

    var pushToken: String? = null
        set(value) {
            field = value
            value?.let { token -> tokenListeners.forEach { it.onPushTokenUpdated(token) } }
        }

    fun addPushTokenListener(listener: PushTokenListener) {
        tokenListeners.add(listener)
    }

    fun onPushReceived(data: Map<String, String>) {
        receivedPushes.add(data)
    }
}
