/*
 * On each foreground event while capture is enabled, stores the event time in a six-slot ring held
 * on the shared ChannelCapture and, once every stored time lies within CAPTURE_WINDOW of now,
 * launches a CopyChannelTask with the channel text. The ring index, the times array and the
 * clipboard manager are all read and reset in place on that ChannelCapture.
 */
package unnamed

import android.content.ClipboardManager

import com.urbanairship.UALog

import java.util.Calendar

/**
 * Records timestamps and, when all recorded ones fall within the capture window,
 * starts a channel capture through the clipboard.
 */
class ChannelCaptureCallback(val channelCapture: ChannelCapture) :
    AppStateListener() {

    override fun onForeground(time: Long) {
        val capture = channelCapture
        if (capture.isEnabled) {
            var index = capture.tapIndex
            // Index 6 wraps to slot 0, so a seventh time overwrites the first.
            if (index >= 6) {
                capture.tapIndex = 0
                index = 0
            }
            capture.tapTimes[index] = time
            index++
            capture.tapIndex = index
            val now = Calendar.getInstance().timeInMillis
            for (timeStamp in capture.tapTimes) {
                // One stale slot is enough to stop: any time older than now minus the window
                // returns before the clipboard is touched.
                if (DurationMath.inWholeMillis(ChannelCapture.CAPTURE_WINDOW) + timeStamp < now) {
                    return
                }
            }
            if (capture.clipboardManager == null) {
                try {
                    val systemService = capture.context.getSystemService("clipboard")
                    capture.clipboardManager = systemService as ClipboardManager
                } catch (e: Exception) {
                    UALog.e(e, "Unable to initialize clipboard manager: ")
                }
            }
            if (capture.clipboardManager == null) {
                UALog.d("Unable to attempt channel capture, clipboard manager uninitialized")
                return
            }
            capture.tapTimes = LongArray(6)
            capture.tapIndex = 0
            val channelId = capture.channel.registration.getChannelId()
            // A null or empty channel ID yields just the prefix ua:.
            val text = if (channelId != null && channelId.length != 0) "ua:" + channelId else "ua:"
            CoroutineLaunch.launch(capture.scope, null, null, CopyChannelTask(text, capture, null), 3)
        }
    }
}
