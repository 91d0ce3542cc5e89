package unnamed

import com.urbanairship.push.PushMessage

/**
 * Info class that wraps a push message and the tag and id of the notification that it triggered.
 */
class NotificationInfo(val message: PushMessage, val notificationId: Int, val notificationTag: String?) {

    /**
     * The alert is read from the message under its push key; a missing key prints as null.
     */
    override fun toString(): String = "NotificationInfo{" +
            "alert=" + message.b["com.urbanairship.push.ALERT"] +
            ", notificationId=" + notificationId +
            ", notificationTag='" + notificationTag + '\''.toString() +
            '}'.toString()
}
