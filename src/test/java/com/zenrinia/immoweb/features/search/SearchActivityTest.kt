package com.zenrinia.immoweb.features.search

import android.app.Activity
import android.content.Intent
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PriceType

@RunWith(ManifestProvidersTestRunner::class)
class SearchActivityTest {

    private fun start(extras: Intent.() -> Unit = {}): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).apply(extras)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun startsOnThePagerWithCriteriaSelected() {
        val activity = start()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)!!

        assertEquals(2, tabs.tabCount)
        assertEquals("Criteria", tabs.getTabAt(0)!!.text)
        assertEquals("Listing code", tabs.getTabAt(1)!!.text)
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun switchingToRentAndSearchingReturnsTheQuery() {
        val activity = start()
        activity.findViewById<RadioGroup>(R.id.radiogroup_search_transaction)!!.check(R.id.radiobutton_search_rent)
        activity.findViewById<android.view.View>(R.id.tv_search)!!.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertTrue(activity.isFinishing)
        val query = shadow.resultIntent.getParcelableExtra<Query>("ARG_QUERY")!!
        assertEquals(listOf(TransactionTypes.FOR_RENT), query.transactionTypes)
        // A changed transaction type drops the price type and bounds of the old one.
        assertEquals(PriceType.MONTHLY_RENTAL_PRICE, query.priceType)
        assertNull(query.minPrice)
        assertNull(query.maxPrice)
    }
}
