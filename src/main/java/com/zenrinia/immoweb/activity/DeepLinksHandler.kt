/*
 * Builds one Linker from the deep-link scheme and web host, lets DeepLinkInitializer add its
 * rules, and parses URIs with it. OnDeeplink reads the launch URI of the hosting activity. Once
 * per URI, it either opens an owner-hub route or seeds an empty back stack with the hub.
 */
package com.zenrinia.immoweb.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.zenrinia.immoweb.R
import javax.inject.Inject
import unnamed.DeepLinkInitializer
import unnamed.Linker
import unnamed.OwnerHubNavigation
import unnamed.WhiteLabelNavigation

/**
 * Turns a link into the route it stands for, by the link rules of DeepLinkInitializer (owner hub,
 * estimation and unsubscribe links); any other link gives null.
 */
class DeepLinksHandler @Inject constructor(context: Context) {
    private val linker = Linker.Builder(context.getString(R.string.deeplink_scheme), context.getString(R.string.web_host_www))
        .also { DeepLinkInitializer(context, 0).transform(it) }
        .build()

    fun parse(uri: Uri): NavKey? = linker.parse(uri)

    /**
     * In a white-label host (WhiteLabelNavigation): the link that opened the activity, when it
     * stands for an owner-hub route, is opened on [backStack]; a host left with no route shows the hub.
     */
    @Composable
    fun OnDeeplink(isWhiteLabel: Boolean, backStack: NavBackStack<NavKey>, context: Context) {
        var base = context
        // Compose contexts are often wrappers, so this unwraps until it reaches an Activity or a
        // non-wrapper. Without an activity, data is null.
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val data = (base as? Activity)?.intent?.data
        // Keyed on data, so recomposition does not rerun it while the URI stays the same.
        LaunchedEffect(data) {
            // A link to any non-hub key counts as no link.
            val key = data?.let(::parse) as? OwnerHubNavigation
            if (key != null) {
                WhiteLabelNavigation.navigate(isWhiteLabel, backStack, context, key)
            } else if (backStack.isEmpty()) {
                backStack.add(OwnerHubNavigation.HubRoute())
            }
        }
    }
}
