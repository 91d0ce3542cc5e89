/*
 * Hosts the owner-hub screens in a Navigation 3 display and decides whether a new destination
 * opens in place or in a separate activity. The composable first lets the optional deep-link
 * handler act on the back stack. It then builds an entry provider that maps each route type to its
 * screen wrapper, and draws only when the stack is non-empty. navigate pushes the key onto the
 * shared back stack in white-label mode or when the stack is empty; otherwise it serializes the
 * key into an intent for WhiteLabelActivity.
 */
package unnamed

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.activity.DeepLinksHandler
import com.zenrinia.immoweb.whitelabel.WhiteLabelActivity
import kotlinx.serialization.json.Json

object WhiteLabelNavigation {

    @Composable
    fun WhiteLabelNavHost(
        modifier: Modifier,
        backStack: NavBackStack<NavKey>,
        deeplinkHandler: DeepLinksHandler?,
        isWhiteLabel: Boolean
    ) {


        val context = androidx.compose.ui.platform.LocalContext.current

        // Runs on every recomposition of the host, before the entries are built; with a null
        // handler nothing happens.
        deeplinkHandler?.OnDeeplink(isWhiteLabel, backStack, context)

        // Keyed on backStack only, so the provider is rebuilt only when a different stack instance
        // arrives; isWhiteLabel and context are captured from the composition that built it.
        val entryProvider = remember(backStack) {
            entryProvider<NavKey> {

                // Only the hub wrapper receives the flag and back stack, so it can push further
                // routes; it keeps NavDisplay's default transition.
                entry<OwnerHubNavigation.HubRoute> {

                    OwnerHubScreenWrapper(
                        isWhiteLabel, backStack, context
                    )
                }

                // Pairing None with None makes entering this route switch instantly, with no
                // animation.
                entry<OwnerHubNavigation.ManageClassifiedsRoute>(
                    metadata = NavDisplay.transitionSpec {
                        EnterTransition.None togetherWith ExitTransition.None
                    }
                ) {

                    ManageClassifiedsScreenWrapper(
                        context
                    )
                }

                entry<OwnerHubNavigation.FindAgencyRoute>(
                    metadata = NavDisplay.transitionSpec {
                        EnterTransition.None togetherWith ExitTransition.None
                    }
                ) {
                    FindAgencyWrapper(
                        context
                    )
                }

                entry<OwnerHubNavigation.PublishClassifiedRoute>(
                    metadata = NavDisplay.transitionSpec {
                        EnterTransition.None togetherWith ExitTransition.None
                    }
                ) {
                    PublishClassifiedScreenWrapper(
                        context
                    )
                }

                entry<OwnerHubNavigation.EstimateRoute>(
                    metadata = NavDisplay.transitionSpec {
                        EnterTransition.None togetherWith ExitTransition.None
                    }
                ) {

                    EstimateScreenWrapper(
                        context
                    )
                }

                entry<OwnerHubNavigation.EstimationRoute> {

                    EstimationScreenWrapper(
                        context
                    )
                }
            }
        }

        // Skipping NavDisplay for an empty stack means nothing is drawn until a key is pushed.
        if (backStack.isNotEmpty()) {
            NavDisplay(
                backStack = backStack,
                entryProvider = entryProvider,
                modifier = modifier
            )
        }
    }


    @JvmStatic
    fun navigate(
        isWhiteLabel: Boolean,
        backStack: NavBackStack<NavKey>,
        context: Context,
        key: NavKey
    ) {
        // Example: with isWhiteLabel false and stack [HubRoute], EstimateRoute launches a new
        // activity; with an empty stack it becomes the first entry here.
        if (isWhiteLabel || backStack.isEmpty()) {

            backStack.add(key)

        } else {

            // Five sub-routes slide in from the bottom over a still screen; any other key passes
            // null options.
            context.startActivity(
                Intent(
                    context,
                    WhiteLabelActivity::class.java
                ).apply {
                    // The key travels as a JSON string under the nav_key extra, encoded with
                    // NavKeySerializer.
                    putExtra(
                        "nav_key",
                        Json.encodeToString(
                            NavKeySerializer(),
                            key
                        )
                    )
                },
                when (key) {

                    is OwnerHubNavigation.PublishClassifiedRoute,
                    is OwnerHubNavigation.FindAgencyRoute,
                    is OwnerHubNavigation.ManageClassifiedsRoute,
                    is OwnerHubNavigation.EstimateRoute,
                    is OwnerHubNavigation.EstimationRoute ->

                        ActivityOptions.makeCustomAnimation(
                            context,
                            R.anim.slide_in_from_bottom,
                            R.anim.no_animation
                        )
                            .toBundle()

                    else ->
                        null
                }
            )
        }
    }

}
