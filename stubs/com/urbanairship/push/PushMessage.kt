// Stand-in for Airship's push message (com.urbanairship.push), which no registry here serves: a
// push is Airship's when it carries one of Airship's own keys.
package com.urbanairship.push

class PushMessage(private val data: Map<String, String>) {
    val isAirshipPush: Boolean
        get() = data.keys.any { it.startsWith("com.urbanairship.") }
}
