/*
 * Drives DeveloperSettingsActivity through its RecyclerView. Its rows load off the main thread, so
 * startList polls the adapter while idling the main looper until rows appear. row then lays the
 * list out at a fixed size so that view holders exist. The tests check the row order and that the
 * feature switch flips a single bit in the dev_setting_feature preference. They also check that
 * the two token actions corrupt the stored access token, one of them also spoiling the refresh
 * token. The last test calls the view model directly with no token stored.
 */
package com.zenrinia.immoweb.activity

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.JwtToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DeveloperSettingsList
import unnamed.DeveloperSettingsViewModel
import unnamed.SettingsHolder
import unnamed.SettingsSource
import unnamed.Token

@RunWith(ManifestProvidersTestRunner::class)
class DeveloperSettingsActivityTest {

    /**
     * A getter, so each use reads the default preferences of the current test's application.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** Starts the activity and waits until its rows (loaded off the main thread) are laid out. */
    private fun startList(): RecyclerView {
        val activity = Robolectric.buildActivity(DeveloperSettingsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The five-second cap keeps a list that never fills from hanging the test; the caller then
        // fails on the row count or a missing view holder.
        val deadline = System.currentTimeMillis() + 5000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Idling the main looper runs the work posted back from the loader, so the adapter can
            // receive its rows.
            shadowOf(Looper.getMainLooper()).idle()
        }
        return list
    }

    /** Lays the list out (again after a change of rows) and gives the row at [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        // RecyclerView only creates holders for rows laid out inside its bounds; an exact 1080 by
        // 1920 size gives room for all five rows, so findViewHolderForAdapterPosition finds the
        // one asked for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The access part has three dot-separated pieces and the refresh value is "refresh", so each
     * corrupting action has something to change and its effect on either part can be told apart.
     */
    private fun storeToken() = SharedPreferencesHelper.saveNewToken(
        Token(JwtToken("Bearer", "header.payload.signature", "refresh"), null)
    )

    @Test
    fun startsWithFeatureSwitchesThenTokenActions() {
        val list = startList()

        // Features header, the new-login switch, Authentication header, two token actions.
        assertEquals(5, list.adapter!!.itemCount)
        val switch = row(list, 1).findViewById<CompoundButton>(R.id.switch_view)!!
        assertEquals("New login", switch.text.toString())
    }

    @Test
    fun togglingAFeatureSetsThenClearsOnlyItsBit() {
        // Starting value 4 (binary 100) with the switch's bit being 1: one click gives 5 (101) and
        // a second gives 4 again, showing the other bit is never touched.
        prefs.edit().putLong("dev_setting_feature", 4L).commit()
        val list = startList()
        val switch = row(list, 1).findViewById<CompoundButton>(R.id.switch_view)!!

        switch.performClick()
        assertEquals(5L, prefs.getLong("dev_setting_feature", 0L))

        // The row is found again after the first click, since the change of rows may rebind or
        // replace the earlier view holder.
        row(list, 1).findViewById<CompoundButton>(R.id.switch_view)!!.performClick()
        assertEquals(4L, prefs.getLong("dev_setting_feature", 0L))
    }

    @Test
    fun corruptingTheAccessTokenKeepsTheRefreshToken() {
        storeToken()
        val list = startList()

        // Position 3 is the first token action, right after the Authentication header.
        row(list, 3).performClick()

        val token = SharedPreferencesHelper.getNewToken()!!.jwtToken!!
        assertEquals("signature.corrupted", token.token)
        assertEquals("refresh", token.refreshToken)
    }

    @Test
    fun corruptingAllTokensAlsoSpoilsTheRefreshToken() {
        storeToken()
        val list = startList()

        row(list, 4).performClick()

        val token = SharedPreferencesHelper.getNewToken()!!.jwtToken!!
        assertEquals("signature.corrupted", token.token)
        assertEquals("invalid-refresh", token.refreshToken)
    }

    @Test
    fun withoutAStoredTokenNothingIsWrittenAndNoTokenIsReported() {
        val app = RuntimeEnvironment.getApplication()
        // The view model is built by hand over a fresh SettingsSource, so no activity or list is
        // involved; test() records every message the subject emits.
        val viewModel = DeveloperSettingsViewModel(SettingsSource(SettingsHolder(app)), DeveloperSettingsList())
        val messages = viewModel.messageSubject.test()

        // With no token stored, the only effect is the no-token message, and nothing is saved.
        viewModel.reportTokenStatus(true)

        messages.assertValue(R.string.developer_settings_no_token)
        assertNull(SharedPreferencesHelper.getNewToken())
    }
}
