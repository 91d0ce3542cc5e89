// Stand-in for Airship's push manager (com.urbanairship.push), which no registry here serves: keeps
// the user setting, the notification provider, the registration token and the pushes handed to it.
package com.urbanairship.push

class PushManager {
    var userNotificationsEnabled: Boolean = false
    var notificationProvider: Any? = null
    var registrationToken: String? = null
    val receivedPushes = mutableListOf<Map<String, String>>()

    fun onPushReceived(data: Map<String, String>) {
        receivedPushes.add(data)
    }
}
