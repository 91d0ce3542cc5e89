/*
 * Tests MessagingService, the FCM service, under Robolectric. onMessageReceived shows an in-house
 * data message as a notification whose tap opens the linked listing in the app. A message with
 * Airship keys goes to Airship only, and nothing is shown without the notification permission.
 * onNewToken hands the token to both TokenRegistry and Airship's push manager. Notifications are
 * read from the shadow NotificationManager, and ApiSettings.baseUrl is reset after each test so a
 * value set during one test does not reach the next.
 */
package com.pelrorel.seeker.external.push

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import backend.TestBackend
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TokenRegistry

@RunWith(ManifestProvidersTestRunner::class)
class MessagingServiceTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so a test grants permissions before the service is created and the service is only
     * built when used.
     */
    private val service by lazy { Robolectric.buildService(MessagingService::class.java).create().get() }
    private val notifications
        get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * Compared before and after, so the check does not depend on pushes left from earlier tests.
     */
    private val airshipPushes get() = UAirship.shared().pushManager.receivedPushes

    @After
    fun reset() {
        ApiSettings.baseUrl = null
    }

    @Test
    fun anInHousePushIsShownAndOpensItsLinkInTheApp() {
        // Without this grant nothing is shown, as the permission test below checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val airshipBefore = airshipPushes.size

        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm").setMessageId("m1")
                .addData("title", "New: family house in Leuven").addData("body", "4 bedrooms, garden")
                .addData("click_action", "listings://classified?id=1007").build()
        )

        assertEquals("New: family house in Leuven", shadowOf(notifications.single()).contentTitle)
        // The saved_searches channel exists once the notification has been posted.
        assertNotNull(context.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("saved_searches"))
        // The Airship push count is unchanged, so an in-house message is not also passed to
        // Airship.
        assertEquals(airshipBefore, airshipPushes.size)
        // The backend is only needed for the detail page's load, so it starts after the
        // notification part.
        TestBackend.start()
        // savedIntent is the Intent inside the notification's PendingIntent; MainActivity is
        // launched with it as a tap would.
        val opened = shadowOf(notifications.single().contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        // The listing's link: MainActivity opens its detail page, which loads it by its id.
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The title comes from the backend's data for the listing id in the click_action link.
        TestBackend.await { detail.findViewById<TextView>(R.id.detail_title)?.text?.toString() == "Family house with garden" }
    }

    @Test
    fun withoutTheNotificationPermissionNothingIsShown() {
        // No permission was granted in this test, so the message must not produce a notification.
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm").setMessageId("m3").addData("title", "New property").build()
        )

        assertTrue(notifications.isEmpty())
    }

    @Test
    fun anAirshipPushGoesToAirshipOnly() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // One key in Airship's namespace is enough to route the message to Airship.
        val push = mapOf("com.urbanairship.push.ALERT" to "Hi")

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").setMessageId("m2").setData(push).build())

        // Airship receives the data map exactly as sent.
        assertEquals(push, airshipPushes.last())
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aNewTokenReachesTheInHouseRegistrationAndAirship() {
        service.onNewToken("token-42")

        assertEquals("token-42", TokenRegistry.token.value)
        assertEquals("token-42", UAirship.shared().pushManager.pushToken)
    }
}
