/*
 * Builds the Airship configuration from app resources and moves notifications from Airship's old
 * default channel to the app's own channel. The whole builder is set up and built inside one run
 * block. The overridden b method looks up both channels. If the app channel exists, it only
 * deletes the old channel. Otherwise it creates the app channel, copying importance, vibration,
 * lights, badge and sound from the old channel when that exists, and then deletes the old channel.
 */
package com.pelrorel.seeker.external.push.airship

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import unnamed.ChannelHelper
import unnamed.ChannelInfo
import unnamed.R

class AutoPilot : Autopilot() {
    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {

        // Create the airshipOptions
        val airshipConfigOptions = AirshipConfigOptions.a().run {
            // The values come from resources or constants: app key and secret strings, the EU
            // site, an accent color, an icon, the channel id, a list holding the single entry "*",
            // and two log levels.
            d(context)
            O = false
            a_5 = context.getString(R.string.airship_app_key)
            b_4 = context.getString(R.string.airship_app_secret)
            e(com.urbanairship.d.a.i)
            I = AirshipConfigOptions.e.SITE_EU
            C = context.getColor(R.color.airship_notification_accent_color)
            A = R.drawable.airship_notification_icon
            D = context.getString(R.string.airship_notification_channel_id)
            k = arrayOf("*").toList()
            o = true
            s = AirshipConfigOptions.c.VERBOSE
            t = AirshipConfigOptions.c.ASSERT
            // b() is the last expression of run, so its result is the value stored in
            // airshipConfigOptions and returned.
            b()
        }

        return airshipConfigOptions
    }

    override fun b(application: Application) {
        val channelHelper = ChannelHelper(application)

        val timedetailChannelId = application.getString(R.string.airship_notification_channel_id)

        // Looks up Airship's old default channel by its fixed id. It is null when that channel was
        // never created or has already been deleted.
        val oldDefaultChannel = channelHelper.getNotificationChannel("com.urbanairship.default")

        val timedetail = channelHelper.getNotificationChannel(timedetailChannelId)

        val channelManager = channelHelper.notificationManager

        // When the app channel already exists and either the old channel is absent or the API
        // level is below 26, the method does nothing.
        if (timedetail != null) {
            // The app channel exists already, only the old default channel is removed
            if (oldDefaultChannel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.Api26.deleteChannel(channelManager, "com.urbanairship.default")
                return
            }
        } else {
            val airshipNotificationSound = R.raw.airship_notification_sound
            var notificationAudioSoundUri: Uri? = Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(application.packageName)
                    .appendPath("raw")
                    .appendPath(application.resources.getResourceEntryName(airshipNotificationSound))
                    .build()
            var notificationAudioAttributes: AudioAttributes? =
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

            val defaultAudioSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI
            val defaultAudioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT

            val title = application.getString(R.string.airship_notification_channel_name)

            var showBadge = true
            var enableLights = false
            val importance: Int
            val vibrationPattern: LongArray?
            val lightColor: Int
            val enableVibration: Boolean

            if (oldDefaultChannel != null) {
                // Carry the settings of the old default channel over to the new channel
                importance = oldDefaultChannel.importance
                vibrationPattern = oldDefaultChannel.vibrationPattern
                // Vibration counts as on only when the old pattern is non-null and not empty. For
                // example, a null or zero-length pattern gives false.
                enableVibration = vibrationPattern != null && vibrationPattern.isNotEmpty()
                enableLights = oldDefaultChannel.lightsEnabled
                lightColor = oldDefaultChannel.lightColor
                showBadge = oldDefaultChannel.showBadge
                val oldSound = oldDefaultChannel.sound
                // Sound mapping: no old sound stays silent, the system default sound is swapped
                // for the app sound, and any other custom sound is kept with its own attributes.
                val soundAndAttributes: Pair<Uri?, AudioAttributes?> = if (oldSound == null) {
                    Pair(null, null)
                } else if (oldSound == Settings.System.DEFAULT_NOTIFICATION_URI) {
                    // The default sound is replaced by the app sound
                    Pair(notificationAudioSoundUri, notificationAudioAttributes)
                } else {
                    Pair(oldDefaultChannel.sound, oldDefaultChannel.audioAttributes)
                }
                notificationAudioSoundUri = soundAndAttributes.first
                notificationAudioAttributes = soundAndAttributes.second
            } else {
                // With no old channel, the defaults are high importance, no vibration, lights off,
                // light color 0, badge shown, and the bundled app sound.
                importance = NotificationManager.IMPORTANCE_HIGH
                enableVibration = false
                lightColor = 0
                vibrationPattern = null
            }

            // Stays null below API 26. Creation uses the same version check, so a null channel is
            // never passed on.
            var notificationChannel: NotificationChannel? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationChannel = ChannelInfo.Api26.createChannel(importance, title, timedetailChannelId)
                ChannelInfo.Api26.setDescription(notificationChannel, null)
                ChannelInfo.Api26.setGroup(notificationChannel, null)
                ChannelInfo.Api26.setShowBadge(notificationChannel, showBadge)
                ChannelInfo.Api26.setSound(
                        notificationChannel,
                        notificationAudioSoundUri,
                        notificationAudioAttributes
                )
                ChannelInfo.Api26.enableLights(notificationChannel, enableLights)
                ChannelInfo.Api26.setLightColor(notificationChannel, lightColor)
                ChannelInfo.Api26.setVibrationPattern(notificationChannel, vibrationPattern)
                ChannelInfo.Api26.enableVibration(notificationChannel, enableVibration)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.Api26.createChannel(channelManager, notificationChannel)
            }

            // The old channel is deleted only after the new one has been created from the settings
            // already read from it.
            if (oldDefaultChannel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelHelper.Api26.deleteChannel(channelManager, "com.urbanairship.default")
            }
        }

    }
}
