/*
 * Opens the selling-options screen through ProfileGraphHost at its navigation destination. It
 * checks that the contact row is shown and that tapping the sell row starts an ACTION_VIEW intent
 * for the sell page configured for the app.
 */
package com.zenrinia.immoweb.fragment

import android.content.Intent
import android.view.View
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(ManifestProvidersTestRunner::class)
class SellingOptionsFragmentTest {

    @Test
    fun showsTheItemsOfTheRemoteConfigAndOpensTheirPages() {
        val (activity, fragment) = ProfileGraphHost.open(R.id.sellingOptionsFragment)
        val view = fragment.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.contact_layout)!!.visibility)

        view.findViewById<View>(R.id.sell_layout)!!.performClick()
        // The intent is recorded during the click itself, so no looper idle is needed before
        // reading it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://services.realestate.example/sell", started.dataString)
    }
}
