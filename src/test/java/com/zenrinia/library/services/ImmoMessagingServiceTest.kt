package com.zenrinia.library.services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import av.PushHelper
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import oz.ImmoPush

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImmoMessagingServiceTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var service: ImmoMessagingService

    private val notifications
        get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        IWBAutoPilot().takeOff(context)
        service = Robolectric.buildService(ImmoMessagingService::class.java).create().get()
    }

    @After
    fun tearDown() = UAirship.land()

    @Test
    fun inHouseDataPushIsPostedAsNotificationAndNotGivenToAirship() {
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm").setMessageId("m1")
                .addData("title", "New property").addData("body", "3 new results").build()
        )

        assertEquals(1, notifications.size)
        assertEquals("New property", shadowOf(notifications[0]).contentTitle)
        assertTrue(UAirship.shared().pushManager.receivedPushes.isEmpty())
    }

    @Test
    fun otherPushGoesToAirshipOnly() {
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm").setMessageId("m2").addData("com.urbanairship.push.ALERT", "Hi").build()
        )

        assertEquals(listOf(mapOf("com.urbanairship.push.ALERT" to "Hi")), UAirship.shared().pushManager.receivedPushes)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun newTokenReachesBothHandlers() {
        service.onNewToken("token-42")

        assertEquals("token-42", ImmoPush.getToken(context))
        assertEquals("token-42", PushHelper.deviceToken)
        assertEquals("token-42", UAirship.shared().pushManager.registrationToken)
    }
}
