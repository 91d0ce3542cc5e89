/*
 * Callback interface that receives an Airship PushMessage.
 */
package unnamed

import com.urbanairship.push.PushMessage

interface PushMessageListener {
    fun onMessage(message: PushMessage)
}
