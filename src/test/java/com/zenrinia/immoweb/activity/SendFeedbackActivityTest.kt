/*
 * Runs SendFeedbackActivity under Robolectric in a single test. The activity must host
 * SendFeedbackFragment in its container and put the feedback title in its bar. Typing a
 * description and tapping send must then start a mailto ACTION_SENDTO intent whose text extra is
 * the typed description.
 */
package com.zenrinia.immoweb.activity

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(ManifestProvidersTestRunner::class)
class SendFeedbackActivityTest {

    @Test
    fun hostsTheFormAndSendsTheFeedbackByEmail() {
        val activity = Robolectric.buildActivity(SendFeedbackActivity::class.java).setup().get()

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.framelayout_container) is SendFeedbackFragment)
        assertEquals(activity.getString(R.string.leave_feedback), activity.supportActionBar?.title)

        activity.findViewById<EditText>(R.id.edittext_sendfeedback_description)!!.setText("Great app")
        activity.findViewById<Button>(R.id.button_sendfeedback_send)!!.performClick()

        // nextStartedActivity takes the intent that the click recorded. If the click started
        // nothing it is null, and reading its action on the next line throws.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto", sent.data?.scheme)
        assertEquals("Great app", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
