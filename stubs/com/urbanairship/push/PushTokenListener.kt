// Stand-in for Airship's push token listener (com.urbanairship.push), which no registry here serves.
package com.urbanairship.push

fun interface PushTokenListener {
    fun onPushTokenUpdated(token: String)
}
