/*
 * Collects the helpers that the classified navigator and its callers reach: a log-in opener, card
 * sizes and a Crashlytics reporter. It also holds a graph object that lazily creates the
 * classified analytics and exposes a valuation router. CoreEngineProvider's coreEngine() always
 * returns the same SharedPreferencesHelper object.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.library.MainApplication
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.library.common.SharedPreferencesHelper

/**
 * What ClassifiedNavigator, its callers and ClassifiedSaveController use and the tree doesn't hold,
 * written from their calls.
 */

/**
 * The navigator's way to the log-in screen (ClassifiedNavigator.navigatorDelegate): the callers name
 * it NavigatorDelegate or AuthSettings (MainApp's name), so it is both.
 */
interface NavigatorDelegate : AuthSettings

/** Opens the log-in screen. */
object DefaultNavigatorDelegate : NavigatorDelegate {
    override fun showLogin(context: Context, fromProfile: Boolean) {
        // fromProfile does not change the intent; the same screen opens from anywhere.
        context.startActivity(Intent(context, AuthenticationActivity::class.java))
    }
}

/** A result card's size, as ClassifiedCards and ClassifiedBundles name them. */
enum class CardSize { XL_CARD, L_CARD, M_CARD, FIXED_CARD, DETAIL, UNKNOWN }

/** Records a non-fatal fault in Crashlytics. */
object ErrorReporter {
    /**
     * The exception is created here, so its stack trace points at this call rather than at the
     * fault being reported.
     */
    fun report(message: String) = FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))
}

/** The app graph that ClassifiedNavigator reaches as Dagger.getGraph() (no Dagger component is generated here). */
object Dagger {
    @JvmStatic
    fun getGraph(): NavigatorGraph = NavigatorGraph
}

object NavigatorGraph {
    /** The classifieds' analytics, made on first use: a list click's "select_item" event, the detail page's, the call button's lead. */
    var analytics: ClassifiedAnalytics? = null

    /**
     * Built on the first call and reused; assigning analytics beforehand makes that instance the
     * one returned.
     */
    fun getPreferences(): ClassifiedAnalytics =
        analytics ?: ClassifiedAnalytics(AnalyticsTracker(MainApplication.appContext), ExperimentFlags()).also { analytics = it }

    val router = ValuationRouter
}

object ValuationRouter {
    /**
     * Each call makes a new tracker and logs valuation_requested with an empty bundle.
     */
    fun onValuationRequested() = AnalyticsTracker(MainApplication.appContext).logEvent(bundleOf(), "valuation_requested")
}

/** The shared holder of the query store that SaveSearchHelper reaches. */
object CoreEngineHolder {
    val lock = Any()
    var instance: CoreEngineProvider? = null
}

/** Its coreEngine() keeps the stored query (the one the result list shows). */
class CoreEngineProvider {
    fun coreEngine(): SharedPreferencesHelper = SharedPreferencesHelper
}
