/*
 * Sends the device identifier together with the given email through the repository API, and does
 * nothing while TrackingSettings.enabled is false.
 */
package unnamed

import com.zenrinia.library.model.tracking.EmailDeviceRequestBody

suspend fun sendTrackingEmailDevice(
    repository: ResourceProvider3Impl,
    email: String
) {
    if (TrackingSettings.enabled) {
        val body = EmailDeviceRequestBody(DeviceIdentifier.get(), email)
        repository.api.sendEmailDevice(body)
    }
}
