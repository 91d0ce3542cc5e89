/*
 * Robolectric tests of the documents screen. One test loads classified 1002 by id in the real
 * detail activity, waits for the count on the documents button, taps it, and builds the captured
 * intent into the documents activity. It then checks that screen's title, its two rows and the
 * view intent a row tap starts. The other test starts the documents screen with no extras. After
 * each test the backend address is cleared.
 */
package com.zenrinia.feature.classified.detail.ui.documents

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.network.ApiSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A classified's documents, opened from its detail page against the shared local backend. */
@RunWith(ManifestProvidersTestRunner::class)
class ClassifiedDocumentsActivityTest {

    /**
     * Runs after every test, passed or failed, so no test inherits the API base URL left by the
     * one before.
     */
    @After
    fun resetBackend() {
        ApiSettings.baseUrl = null
    }

    /**
     * Runs queued main-looper work first so the adapter has its items. Robolectric draws no frame,
     * so the list is then measured and laid out at a fixed 1080 x 2000 px. Without this layout,
     * findViewHolderForAdapterPosition finds no holders and returns null.
     */
    private fun rows(activity: ClassifiedDocumentsActivity): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list
    }

    @Test
    fun theDocumentsButtonOfTheDetailPageListsTheClassifiedsDocuments() {
        // Started before the activity is built, so the page's load of 1002 goes to the local
        // backend.
        TestBackend.start()
        val detailIntent = Intent(RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
            .setAction("com.zenrinia.classifieddetail.view_classified")
            .putExtra("classified_id", "1002")
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, detailIntent).setup().get()
        val host = detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as ClassifiedDetailFragment
        // The classified arrives asynchronously, so the test waits for the view model's value.
        // Idling the looper afterwards lets the page bind the count onto the button.
        TestBackend.await { page.classifiedViewModel.selectedClassified.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        val button = page.requireView().requireViewById<TextView>(R.id.detail_documents)
        assertEquals("2 documents", button.text.toString())

        button.performClick()

        // Robolectric does not launch started activities. The shadow returns the intent, and the
        // test builds that intent by hand.
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(ClassifiedDocumentsActivity::class.java.name, intent.component!!.className)
        val documents = Robolectric.buildActivity(ClassifiedDocumentsActivity::class.java, intent).setup().get()
        assertEquals("2 documents", documents.supportActionBar!!.title.toString())
        val list = rows(documents)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Floor plan.pdf", first.requireViewById<TextView>(R.id.document_name).text.toString())
        assertEquals("Specifications.pdf",
            list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<TextView>(R.id.document_name).text.toString())

        // A document row opens its file through an ACTION_VIEW intent on the document's URL, not
        // through a screen of the app.
        first.performClick()

        val view = shadowOf(documents).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://documents.realestate.example/1002/floor-plan.pdf"), view.data)
    }

    @Test
    fun withoutTheExtraTheScreenCountsNoDocumentsAndListsNone() {
        // An intent with no extras: the screen still builds and treats the missing list as empty,
        // as the title and item count show.
        val activity = Robolectric.buildActivity(
            ClassifiedDocumentsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ClassifiedDocumentsActivity::class.java)
        ).setup().get()

        assertEquals("0 documents", activity.supportActionBar!!.title.toString())
        assertEquals(0, rows(activity).adapter!!.itemCount)
    }
}
