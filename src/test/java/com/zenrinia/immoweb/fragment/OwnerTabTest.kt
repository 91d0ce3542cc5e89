/*
 * Robolectric tests start the main activity, sometimes with a view-intent link, then reach the
 * owner tab's WhiteLabelFragment. They check the route it starts on, the labels in its Compose
 * semantics tree, what a WebView loaded, and how clicks or links push routes onto its back stack.
 * Each test builds its own activity, so no state carries between tests. The screen may only be
 * read after the main looper is drained, because navigation, fragment transactions and
 * recomposition are all posted to it.
 */
package com.zenrinia.immoweb.fragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation3.runtime.NavKey
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.activity.NavKeyFormat
import com.zenrinia.immoweb.whitelabel.WhiteLabelActivity
import com.zenrinia.immoweb.whitelabel.WhiteLabelFragment
import com.zenrinia.library.ManifestProvidersTestRunner
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.NewUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.FavoriteIds
import unnamed.NavKeySerializer
import unnamed.OwnerHubNavigation
import unnamed.Token

@RunWith(ManifestProvidersTestRunner::class)
class OwnerTabTest {

    /**
     * Without a link the intent stays ACTION_MAIN. A non-null link switches the action to
     * ACTION_VIEW and sets the parsed URI as data, so the activity receives it as a deep link
     * during setup().
     */
    private fun start(link: String? = null): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(Intent.ACTION_MAIN)
        link?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * The cast throws if the fragment at nav_host_container is not a NavHostFragment.
     */
    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    /**
     * Setting selectedItemId fires the bottom navigation's listener, which navigates. Idling the
     * looper runs the resulting fragment transaction; without it the primary navigation fragment
     * read below could still be the previous tab's, or null.
     */
    private fun MainActivity.selectTab(id: Int): Fragment {
        findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = id
        shadowOf(mainLooper).idle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Five 50 ms steps move the paused clock 250 ms forward, so delayed work and frame callbacks
     * also run; a plain idle() would not advance time.
     */
    private fun frames() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * The fragment's root view must hold the Compose view as its first child. The unmerged tree is
     * used so each text node is listed separately instead of being merged into its clickable
     * parent.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> {
        val root = ((fragment.view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all.add(node); node.children.forEach(::walk) }
        walk(root)
        return all
    }

    /**
     * Text and content descriptions are combined, so an icon labeled only by description still
     * matches; a node with neither yields an empty list.
     */
    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun shownTexts(fragment: Fragment) = nodes(fragment).flatMap { it.labels() }

    private fun click(fragment: Fragment, label: String) {
        // Labels must match exactly, and nodes are searched depth-first with parents before
        // children. first throws when no node carries the label.
        var node: SemanticsNode? = nodes(fragment).first { label in it.labels() }
        // A text node is often not clickable itself, so the loop climbs to the nearest ancestor
        // with an OnClick action. Reaching the root without one fails at the !! below.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /**
     * Depth-first search that checks the view itself before its children, in index order, and
     * returns the first WebView found or null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun theOwnerTabShowsTheHubAndACardHandsItsRouteOn() {
        val activity = start()
        val fragment = activity.selectTab(R.id.navigation_owner_screen) as WhiteLabelFragment
        frames()

        // Selecting the tab without arguments leaves the hub as the start route.
        assertEquals(OwnerHubNavigation.HubRoute(), fragment.startRoute)
        // The sections of ScreenContentLambda, through WhiteLabelContent, WhiteLabelNavigation and LinkHandlerImpl.
        assertTrue(shownTexts(fragment).containsAll(listOf("Owner hub", "Know what your property is worth", "Estimate your property", "Sell or rent your property", "Your listings")))

        // Exact matching means this hits a node labeled just "Estimate", not the longer heading
        // text.
        click(fragment, "Estimate")

        // Handed on through EventBridge and WhiteLabelNavigation.navigate onto the tab's own stack.
        assertEquals(listOf(OwnerHubNavigation.HubRoute(), OwnerHubNavigation.EstimateRoute("primary_estimate", "estimate_my_property")), fragment.backStack.toList())
    }

    @Test
    fun theOwnerHostStartsOnTheRouteGivenUnderNavKeyAndShowsItsPage() {
        val activity = start()
        // The route is encoded with the app's own format and serializer, so the host can decode it
        // from the "nav_key" argument.
        val key = NavKeyFormat.Default.encodeToString(NavKeySerializer<NavKey>(), OwnerHubNavigation.ManageClassifiedsRoute())
        activity.navController().navigate(R.id.navigation_owner_screen, bundleOf("nav_key" to key))
        shadowOf(activity.mainLooper).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as WhiteLabelFragment

        assertEquals(OwnerHubNavigation.ManageClassifiedsRoute(), fragment.startRoute)
        // The route's page (LinkHandlerImpl.renderItem): its remote-config URL in a WebView under the flow's title.
        assertEquals("https://services.property-portal.example/owner/manage", shadowOf(webView(fragment.requireView())!!).lastLoadedUrl)
        assertTrue(shownTexts(fragment).contains("Manage my listings"))
    }

    @Test
    fun anOwnerHubLinkIsHandedOnToTheTabAndOpensThere() {
        // The link's utm_content query value should reappear on the hub route pushed below.
        val activity = start("listings://owner?utm_content=mail")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as WhiteLabelFragment
        frames()

        // No start route while the link is pending (NavArgumentProvider); WhiteLabelContent hands the link on.
        assertNull(fragment.startRoute)
        assertEquals(listOf(OwnerHubNavigation.HubRoute(utmContent = "mail")), fragment.backStack.toList())
        assertTrue(shownTexts(fragment).contains("Owner hub"))
    }

    @Test
    fun anEstimationLinkOpensItsPageInTheWhiteLabelActivity() {
        // This link makes the main activity start another activity. Robolectric does not launch
        // it, so its intent is taken from the shadow and built by hand as WhiteLabelActivity.
        val started = shadowOf(start("https://www.realestate.example/fr/estimation")).nextStartedActivity
        val page = Robolectric.buildActivity(WhiteLabelActivity::class.java, started).setup().get()
        frames()

        // The host shows WhiteLabelFragment on the route under "nav_key": the English estimation page.
        assertEquals("https://www.realestate.example/en/estimation", shadowOf(webView(page.window.decorView)!!).lastLoadedUrl)
    }
}
