/*
 * Reports notification permission support from the device SDK and the app's target SDK. It also
 * reports whether any channels exist and whether notifications are enabled.
 */
package unnamed

import android.os.Build

class NotificationPermissionStatus(
    val notificationManager: NotificationManagerWrapper,
    val targetSdkVersion: Int,
) : NotificationPermissionChecker {

    override fun hasChannels(): Boolean = notificationManager.channels().isNotEmpty()
    override fun areNotificationsEnabled(): Boolean = notificationManager.manager.areNotificationsEnabled()

    override fun permissionSupport(): NotificationPermissionChecker.Support {
        // TIRAMISU is API 33. A device on 33 or higher with target 33 or higher gives SUPPORTED. A
        // device on 33 with target 32 gives COMPAT. Any device below 33 gives NOT_SUPPORTED,
        // whatever the target.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                if (targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    NotificationPermissionChecker.Support.SUPPORTED
                } else {
                    NotificationPermissionChecker.Support.COMPAT
                }
            }

            else -> NotificationPermissionChecker.Support.NOT_SUPPORTED
        }
    }

}
