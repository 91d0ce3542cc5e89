package com.zenrinia.feature.classified.detail.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.ClassifiedListings
import backend.TestBackend
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.data.model.Property
import com.zenrinia.feature.classified.data.model.Publication
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.network.ApiSettings
import com.zenrinia.library.widget.TrackingView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ClassifiedUnitAdapter
import unnamed.PropertyMainType

/** The units of a new-build project, opened from its detail page against the shared local backend. */
@RunWith(ManifestProvidersTestRunner::class)
class ClassifiedBGIListFragmentTest {

    @After
    fun resetBackend() {
        ApiSettings.baseUrl = null
    }

    @Test
    fun aUnitRowListsTheProjectUnitsSortedBySaleStatusAndAnAvailableUnitOpensItsOwnPage() {
        val detail = openProject()
        val host = detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        // The detail page's first unit row (ItemPropertiesRowBinding) picks its unit and opens the list.
        val unitRow = firstUnitRow(detail)
        assertEquals("4 units, 1 sold", unitRow.requireViewById<TextView>(R.id.unit_row_summary).text.toString())
        unitRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.classifiedBGIListFragment, host.navController.currentDestination?.id)
        assertEquals("Canal Residences", (detail as AppCompatActivity).supportActionBar?.title)
        val list = laidOutList(detail)
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Available units first (in the listing's order), then the sold one, then the one under option.
        assertEquals(listOf("Floor 2", "Floor 0", "Floor 1", "Floor 3"), rows.map { it.requireViewById<TextView>(R.id.unit_floor).text.toString() })
        assertEquals(listOf("2 bd", "3 bd", "1 bd", "2 bd"), rows.map { it.requireViewById<TextView>(R.id.unit_bedrooms).text.toString() })
        // A sold unit shows the sold label instead of its price.
        val sold = rows[2]
        assertEquals(View.VISIBLE, sold.requireViewById<View>(R.id.unit_status).visibility)
        assertEquals(View.GONE, sold.requireViewById<View>(R.id.unit_price).visibility)
        assertEquals(View.VISIBLE, rows[0].requireViewById<View>(R.id.unit_price).visibility)
        assertEquals(View.GONE, rows[0].requireViewById<View>(R.id.unit_status).visibility)

        // An available unit opens its own classified, to be loaded by its id; a sold one takes no tap.
        rows[0].performClick()
        val unitPage = shadowOf(detail).nextStartedActivity
        assertEquals(ClassifiedDetailActivity::class.java.name, unitPage.component!!.className)
        @Suppress("DEPRECATION")
        val unit = unitPage.getParcelableExtra<Classified>("EXTRA_CLASSIFIED")!!
        assertEquals(101603 to Classified.InternalStatus.ID, unit.id to unit.internalStatus)
        assertEquals(true to false, rows[0].isClickable to sold.isClickable)
    }

    @Test
    fun aSoldUnitOfAProjectForRentIsLabelledRented() {
        // The backend's project is for rent in this test only.
        val transaction = ClassifiedListings.all.first { it.get("id").asString == "1016" }.getAsJsonObject("transaction")
        transaction.addProperty("type", "FOR_RENT")
        try {
            val detail = openProject()
            firstUnitRow(detail).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // The unit no longer available (the third row, as sorted above) is labelled rented, not sold.
            val rented = laidOutList(detail).findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<TextView>(R.id.unit_status)
            assertEquals(View.VISIBLE, rented.visibility)
            assertEquals(detail.getString(R.string.rented), rented.text.toString())
        } finally {
            transaction.addProperty("type", "FOR_SALE")
        }
    }

    /** The new-build project's detail page, its classified loaded. */
    private fun openProject(): ClassifiedDetailActivity {
        TestBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
            .setAction("com.zenrinia.classifieddetail.view_classified")
            .putExtra("classified_id", "1016")
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        TestBackend.await { (host.childFragmentManager.primaryNavigationFragment as ClassifiedDetailFragment).classifiedViewModel.selectedClassified.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }

    /**
     * Once the page's tracked section (the map) has been seen for a second, the units' rows are shown. The map is scrolled
     * into view; Robolectric draws no frame after it, so the test runs the frame's pre-draw pass, past the check's
     * 200 ms wall-clock throttle.
     * The page's sections may still be laid out under a loaded run, moving the map: the scroll and frame are repeated until the rows show.
     */
    private fun firstUnitRow(detail: ClassifiedDetailActivity): View {
        val map = detail.requireViewById<TrackingView>(R.id.detail_map)
        val unitRows = detail.requireViewById<View>(R.id.list_section).requireViewById<RecyclerView>(R.id.recycler_view)
        var firstRow: RecyclerView.ViewHolder? = null
        for (attempt in 1..5) {
            map.requestRectangleOnScreen(android.graphics.Rect(0, 0, map.width, map.height), true)
            map.lastCheckTime = 0
            map.viewTreeObserver.dispatchOnPreDraw()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            unitRows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            unitRows.layout(0, 0, 1080, 4000)
            firstRow = unitRows.findViewHolderForAdapterPosition(0)
            if (firstRow != null) break
        }
        return firstRow!!.itemView
    }

    /** The units' list, laid out so that each row has its view. */
    private fun laidOutList(detail: ClassifiedDetailActivity): RecyclerView {
        val list = detail.requireViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    @Test
    fun thePremiumPageListsTheProjectUnitsThroughItsUnitAdapterAndARowOpensTheUnitsList() {
        TestBackend.start()
        // The backend's project asks for the premium page for this test only (the fragment picks its delegate from each loaded classified).
        TestBackend.withPremiumPage("1016") {
            val project = Classified(
                internalStatus = Classified.InternalStatus.SUMMARY, id = 1016,
                property = Property(type = PropertyMainType.APARTMENT_GROUP, title = "Canal Residences"),
                publication = Publication(detailedPageVisibility = Publication.DetailedPageVisibility.PREMIUM)
            )
            // No shared-element transition to wait for (the presenter's EXTRA_HAS_TRANSACTION), so the page loads the project at once.
            val intent = Intent(RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
                .putExtra("EXTRA_CLASSIFIED", project).putExtra("EXTRA_HAS_TRANSACTION", false)
            val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent).setup().get()
            val host = detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
            TestBackend.await { ((detail.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? ClassifiedUnitAdapter)?.itemCount ?: 0) > 0 }
            val units = detail.requireViewById<RecyclerView>(R.id.recycler_view)
            assertEquals(true, detail.findViewById<View>(R.id.container_propertydetail_expandablesections) != null)
            // The project's main info, bound by the first commit's LayoutMaininfoPremiumProjectBindingImpl, shows its listing code.
            val code = detail.getString(R.string.immoweb_code) + " 1016"
            TestBackend.await {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                detail.findViewById<TextView>(R.id.premium_maininfo_code)?.text?.toString() == code
            }
            units.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            units.layout(0, 0, 1080, 4000)

            val row = units.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("4 units, 1 sold", row.requireViewById<TextView>(R.id.unit_row_summary).text.toString())
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.classifiedBGIListFragment, host.navController.currentDestination?.id)
        }
    }
}
