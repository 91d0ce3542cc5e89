/*
 * Shows the routes in a ComposeView whose content ScreenContentLambda builds from this fragment
 * and its back stack. onAttach creates the deep-link handler before any view exists. backStack is
 * built on its first read and starts with startRoute when there is one, otherwise empty.
 */
package com.zenrinia.immoweb.whitelabel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.zenrinia.immoweb.activity.DeepLinksHandler
import unnamed.NavArgumentProvider
import unnamed.NavRoute
import unnamed.ScreenContentLambda

/**
 * Hosts the white-label (owner hub) routes in the owner tab of MainActivity.
 * Arguments: "nav_key" (a serialized route to start on), "handleDeepLinks" and
 * "allowNestedNavigation" (both true unless set), as unnamed/NavArgumentProvider and
 * unnamed/WhiteLabelContent read them.
 */
class WhiteLabelFragment : Fragment() {

    /** Read by the host's content; it is handed on only while "handleDeepLinks" holds. */
    lateinit var appDeepLinksHandler: DeepLinksHandler

    /**
     * The route the host starts on (NavArgumentProvider): the one under "nav_key", else the hub,
     * unless an incoming deep link is still to be handled (then none).
     */
    val startRoute: NavRoute? by lazy { NavArgumentProvider(this, 1).get() as NavRoute? }

    /**
     * onAttach runs before onCreateView, so the lateinit handler is set before the content can
     * read it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built on the application context, so the handler keeps no reference to the activity.
        appDeepLinksHandler = DeepLinksHandler(context.applicationContext)
    }

    /** The host's back stack, starting on [startRoute] (empty until a pending deep link is handled). */
    val backStack: NavBackStack<NavKey> by lazy { NavBackStack<NavKey>().apply { startRoute?.let { add(it) } } }

    /** The white-label section (ScreenContentLambda, kind 1) around the routes of [backStack]. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // backStack is first read here, so startRoute is resolved when the content first
            // composes.
            setContent { ScreenContentLambda(1, this@WhiteLabelFragment, backStack).invoke(currentComposer, 0) }
        }
}
