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
import unnamed.OwnerHubNavigation
import unnamed.WhiteLabelNavigation

/**
 * Turns a link into the route it stands for:
 * - `<scheme>://<owner tab host>` and `https://<web host>/<owner tab host>`: the owner hub;
 * - the estimation host, or an estimation path (en/fr/nl) on the web host: the estimation page;
 * - an unsubscribe path (en/fr/nl) with `userCorrelationId` and `token`: an unsubscribe request.
 * Any other link gives null.
 */
class DeepLinksHandler @Inject constructor(context: Context) {
    private val scheme = context.getString(R.string.deeplink_scheme)
    private val webHost = context.getString(R.string.web_host)
    private val ownerTabHost = context.getString(R.string.weblink_owner_tab_host)
    private val estimationHost = context.getString(R.string.weblink_estimation_host)
    private val estimationPaths = listOf(
        context.getString(R.string.weblink_estimation_path_en),
        context.getString(R.string.weblink_estimation_path_fr),
        context.getString(R.string.weblink_estimation_path_nl)
    )
    private val unsubscribePaths = listOf(
        context.getString(R.string.weblink_unsubscribe_path_en),
        context.getString(R.string.weblink_unsubscribe_path_fr),
        context.getString(R.string.weblink_unsubscribe_path_nl)
    )

    fun parse(uri: Uri): NavKey? {
        val host = uri.host ?: return null
        val path = uri.path.orEmpty().trimEnd('/')

        if (uri.scheme == scheme) {
            return if (host == ownerTabHost) hubRoute(uri) else null
        }

        if (host == estimationHost) {
            return OwnerHubNavigation.EstimationRoute
        }
        if (host != webHost) {
            return null
        }

        return when {
            path == "/$ownerTabHost" -> hubRoute(uri)
            estimationPaths.any { path == it || path.startsWith("$it/") } -> OwnerHubNavigation.EstimationRoute
            path in unsubscribePaths -> {
                // Both parameters are required; a link missing one is not an unsubscribe link.
                val userCorrelationId = uri.getQueryParameter("userCorrelationId") ?: return null
                val token = uri.getQueryParameter("token") ?: return null
                EstimationRouteAlt(userCorrelationId, token)
            }
            else -> null
        }
    }

    /**
     * In a white-label host (WhiteLabelNavigation): the link that opened the activity, when it
     * stands for an owner-hub route, is opened on [backStack]; a host left with no route shows the hub.
     */
    @Composable
    fun OnDeeplink(isWhiteLabel: Boolean, backStack: NavBackStack<NavKey>, context: Context) {
        var base = context
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val data = (base as? Activity)?.intent?.data
        LaunchedEffect(data) {
            val key = data?.let(::parse) as? OwnerHubNavigation
            if (key != null) {
                WhiteLabelNavigation.navigate(isWhiteLabel, backStack, context, key)
            } else if (backStack.isEmpty()) {
                backStack.add(OwnerHubNavigation.HubRoute())
            }
        }
    }

    private fun hubRoute(uri: Uri) = OwnerHubNavigation.HubRoute(
        utmContent = uri.getQueryParameter("utm_content"),
        medium = uri.getQueryParameter("medium")
    )
}
