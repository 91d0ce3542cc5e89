/*
 * Robolectric tests of the photo gallery of classified 1002. openGallery loads the detail page by
 * id, taps the first carousel picture and returns the gallery fragment the nav host switched to.
 * The gallery body is Compose, so the helpers read its semantics tree: nodes flattens it,
 * shownPictures gathers the test tags (the shown pictures' URLs), and click fires a node's click
 * action by its visible text and then advances frames. The download tests check the media store
 * row, the written bytes and the toast. For the failure case the backend's gallery path is made
 * unavailable.
 */
package com.zenrinia.feature.classified.detail.ui.fragment

import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.GALLERY_PICTURE
import backend.TestBackend
import com.zenrinia.feature.classified.detail.ui.activity.ClassifiedDetailActivity
import com.zenrinia.immoweb.R
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.network.ApiSettings
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AdapterBase
import unnamed.ItemClassifiedPictureBinding

/** The photo gallery, opened from the detail page of classified 1002 (three pictures) against the shared local backend. */
@RunWith(ManifestProvidersTestRunner::class)
class ClassifiedGalleryFragmentTest {

    /**
     * Runs after every test, passed or failed, so no test inherits the API base URL left by the
     * one before.
     */
    @After
    fun resetBackend() {
        ApiSettings.baseUrl = null
    }

    /**
     * Five 50 ms steps of the main looper clock, 250 ms in all, give recomposition and navigation
     * time to run.
     */
    private fun frames() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Detail page of 1002 loaded by id -> its gallery link; returns the gallery screen. */
    private fun openGallery(): ClassifiedGalleryFragment {
        TestBackend.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassifiedDetailActivity::class.java)
            .setAction("com.zenrinia.classifieddetail.view_classified")
            .putExtra("classified_id", "1002")
        val detail = Robolectric.buildActivity(ClassifiedDetailActivity::class.java, intent).setup().get()
        // The carousel's first picture (bound by ItemClassifiedPictureBindingImpl) opens the gallery (one placeholder row until the classified loads).
        TestBackend.await { (detail.findViewById<RecyclerView>(R.id.picture_list)?.adapter?.itemCount ?: 0) > 1 }
        val pictures = detail.requireViewById<RecyclerView>(R.id.picture_list)
        // The carousel is laid out by hand at 1080 x 600, so position 0 has a holder whose image
        // can be tapped.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pictures.layout(0, 0, 1080, 600)
        ((pictures.findViewHolderForAdapterPosition(0) as AdapterBase.RowHolder).binding as ItemClassifiedPictureBinding).image.performClick()
        frames()
        val host = detail.supportFragmentManager.findFragmentById(R.id.host_fragment_classified) as NavHostFragment
        // Fails with a clear message if the tap did not navigate, before the cast below could
        // throw.
        assertEquals(R.id.classifiedGalleryFragment, host.navController.currentDestination?.id)
        return host.childFragmentManager.primaryNavigationFragment as ClassifiedGalleryFragment
    }

    private fun nodes(gallery: ClassifiedGalleryFragment): List<SemanticsNode> {
        // The first child of the binding's ComposeView is cast to ViewRootForTest to reach its
        // semantics tree. The cast fails if nothing has been composed yet.
        val root = (gallery.binding!!.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val all = mutableListOf<SemanticsNode>()
        // Pre-order walk: each node is added before its children, so the list keeps the tree's
        // order, which the picture-order assertions rely on.
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        walk(root)
        return all
    }

    private fun shownPictures(gallery: ClassifiedGalleryFragment) =
        nodes(gallery).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    private fun click(gallery: ClassifiedGalleryFragment, label: String) {
        // first throws if no node shows the label, so a missing button fails the test here.
        val button = nodes(gallery).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }
        // Invokes the node's click action directly; the action is nullable, hence the !!.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /**
     * URLs are built on the running backend's base URL, so the assertions hold whatever address it
     * uses.
     */
    private fun picture(path: String) = TestBackend.backend.baseUrl + "gallery/pictures/" + path

    @Test
    fun theGalleryLinkShowsTheClassifiedsPicturesInThePagerAndTheGrid() {
        val gallery = openGallery()

        // The pager starts on the last picture (ClassifiedGalleryBody's start page), in its
        // largest rendition (no extra-large for the third one).
        assertEquals(listOf(picture("l/1002-3.png")), shownPictures(gallery))

        click(gallery, "See all")

        // The grid shows every picture in its largest rendition: xl for the first two, l for the
        // third.
        assertEquals(listOf(picture("xl/1002-1.png"), picture("xl/1002-2.png"), picture("l/1002-3.png")), shownPictures(gallery))
    }

    @Test
    fun downloadSavesTheShownPictureInTheMediaStore() {
        val gallery = openGallery()
        val resolver = shadowOf(gallery.requireContext().applicationContext.contentResolver)
        val written = ByteArrayOutputStream()
        // The shadow resolver gives the first inserted row id 1, so the stream registered for that
        // URI receives the saved picture's bytes.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written)

        click(gallery, "Download")
        // The save ends with a toast, so the test waits for one before checking the result.
        TestBackend.await { ShadowToast.getLatestToast() != null }

        // single throws unless exactly one row was inserted.
        val row = resolver.insertStatements.single().contentValues
        assertEquals("1002-3.png", row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("Pictures/ExampleHomes", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertArrayEquals(GALLERY_PICTURE, written.toByteArray())
        assertEquals("Image saved to Pictures/ExampleHomes", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedDownloadSaysTheImageCouldNotBeSaved() {
        val gallery = openGallery()
        // The finally restores the gallery path even if the wait times out, so the shared backend
        // serves pictures to later tests.
        TestBackend.backend.setUnavailable("/gallery/", true)
        try {
            click(gallery, "Download")
            TestBackend.await { ShadowToast.getLatestToast() != null }
        } finally {
            TestBackend.backend.setUnavailable("/gallery/", false)
        }

        assertEquals("The image could not be saved", ShadowToast.getTextOfLatestToast())
    }
}
