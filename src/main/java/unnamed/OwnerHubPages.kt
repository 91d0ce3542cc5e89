/*
 * Hosts the owner hub and its result pages as composables. OwnerHubScreenWrapper renders the hub
 * through LinkHandlerImpl and sends each chosen destination, with its content and medium, to a
 * navigation helper picked by flow. The per-flow wrappers each render one result page, with a
 * Navigator whose close triggers a back press. WebContentScreen is a generic page: a bar above a
 * WebView. Page opens are logged to Firebase Analytics through AppLinkService.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.NavBackStack
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.immoweb.R

/** What the owner hub's pages need from the app: the remote config (their URLs) and analytics. */
class AppLinkService(private val context: Context) {
    /**
     * Read from the Firebase singleton on every access rather than cached.
     */
    val remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

    /**
     * Logs an analytics event under the given name, with no parameters.
     */
    fun track(event: String) = FirebaseAnalytics.getInstance(context).logEvent(event, null)
}

/** The hub's model: each time the hub shows, a page view is tracked. */
class OwnerHubViewModel(private val service: AppLinkService) : ViewModel() {
    fun onOwnerHubPageOpen() = service.track("owner_hub")
}

/** A result page's model: the page's URLs come from [config]; its opening is tracked. */
class OwnerHubResultViewModel(@JvmField val config: AppLinkService) : ViewModel() {
    fun onOwnerHubResultOpen() = config.track("owner_hub_result")
}

/** Leaves a page (its close icon). */
fun interface Navigator {
    fun close()
}

/** The icon a web page's bar shows to leave it. */
enum class NavigationIcon { Close, Back }

/** Calls [onShown] once, when the page first shows. */
@Composable
fun OnPageShown(onShown: () -> Unit) {
    // Keyed on Unit, so it runs once per entry into composition and not on recomposition; leaving
    // the composition and coming back runs it again.
    LaunchedEffect(Unit) { onShown() }
}

/**
 * A web page under a bar with [title] and [icon] (which calls [navigator]); [bottomBar] shows
 * below the page when given, and [javaScriptEnabled] lets the page run scripts.
 */
@Composable
fun WebContentScreen(
    title: String,
    url: String,
    icon: NavigationIcon,
    navigator: Navigator,
    bottomBar: (@Composable () -> Unit)?,
    javaScriptEnabled: Boolean,
) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(navigator::close) {
                // The icon's enum name serves as its content description.
                Icon(if (icon == NavigationIcon.Close) Icons.Filled.Close else Icons.Filled.ArrowBack, icon.name)
            }
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
        // factory runs only when the view is first created, so a later change of url or
        // javaScriptEnabled does not reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Setting a plain WebViewClient keeps link navigation inside this WebView
                    // instead of handing the links to another app.
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = javaScriptEnabled
                    loadUrl(url)
                }
            },
            modifier = Modifier.weight(1f),
        )
        // The WebView's weight of 1f takes the remaining height, which leaves room for the bar
        // below it.
        bottomBar?.invoke()
    }
}

/**
 * Unwraps ContextWrapper layers until a ComponentActivity is found, and returns null for a context
 * that wraps none.
 */
private fun Context.activity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}

/** Closing a page goes back: the host's back stack pops, or the white-label activity finishes. */
private fun closer(context: Context) = Navigator { context.activity()?.onBackPressedDispatcher?.onBackPressed() }

/** The hub; a card's page opens through [WhiteLabelNavigation.navigate]. */
@Composable
fun OwnerHubScreenWrapper(isWhiteLabel: Boolean, backStack: NavBackStack<NavKey>, context: Context) {
    // remember keeps one handler across recompositions of this wrapper.
    val handler = remember { LinkHandlerImpl(AppLinkService(context)) }
    handler.renderItems { destination ->
        val content = destination.tracking.content
        val medium = destination.tracking.medium
        when (destination.flow) {
            // Estimate and Agencies go through their own helpers, called with the same arguments.
            // The other flows build a route for WhiteLabelNavigation, and Sell and Rent open the
            // same publish route as Publish.
            OwnerHubFlow.Estimate -> EventBridge(isWhiteLabel, backStack, context).invoke(content, medium)
            OwnerHubFlow.Agencies -> SessionResultHandler(isWhiteLabel, backStack, context).invoke(content, medium)
            OwnerHubFlow.Manage -> WhiteLabelNavigation.navigate(isWhiteLabel, backStack, context, OwnerHubNavigation.ManageClassifiedsRoute(content, medium))
            OwnerHubFlow.Publish, OwnerHubFlow.Sell, OwnerHubFlow.Rent ->
                WhiteLabelNavigation.navigate(isWhiteLabel, backStack, context, OwnerHubNavigation.PublishClassifiedRoute(content, medium))
        }
    }
}

/**
 * Shared by the wrappers below: renders one flow's page, with a close that presses back.
 */
@Composable
private fun ResultPage(context: Context, flow: OwnerHubFlow) {
    val handler = remember { LinkHandlerImpl(AppLinkService(context)) }
    // The destination carries no tracking, because OwnerHubDestination's tracking defaults both
    // values to null.
    handler.renderItem(OwnerHubDestination(flow), closer(context))
}

@Composable
fun ManageClassifiedsScreenWrapper(context: Context) = ResultPage(context, OwnerHubFlow.Manage)

@Composable
fun FindAgencyWrapper(context: Context) = ResultPage(context, OwnerHubFlow.Agencies)

/**
 * Opens the Publish flow, the same page that the hub's Sell and Rent cards lead to.
 */
@Composable
fun PublishClassifiedScreenWrapper(context: Context) = ResultPage(context, OwnerHubFlow.Publish)

@Composable
fun EstimateScreenWrapper(context: Context) = ResultPage(context, OwnerHubFlow.Estimate)

/**
 * The estimation page of the link that opened the host; a host opened by route alone (WhiteLabelActivity)
 * shows the English estimation page, which DeepLinkInitializer leads every estimation link to.
 */
@Composable
fun EstimationScreenWrapper(context: Context) {
    val handler = remember { LinkHandlerImpl(AppLinkService(context)) }
    // The opening intent's data URI wins. When there is no activity, no intent or no data, the URL
    // is built with https from the web host and English path resources.
    val url = (context.activity() as Activity?)?.intent?.dataString
        ?: "https://" + context.getString(R.string.web_host_www) + context.getString(R.string.weblink_estimation_path_en)
    handler.renderText(url, closer(context))
}
