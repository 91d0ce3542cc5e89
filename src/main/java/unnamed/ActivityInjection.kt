/*
 * Wires dependencies by hand. ClassifiedDetailInjector fills the detail fragment's fields from the
 * app container, the graph's preferences and inline no-op objects. SearchInjector forwards an
 * activity's context-available callback to that activity's inject call. The component interfaces
 * only declare one inject method per activity type.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.zenrinia.feature.authentication.ui.AuthenticationActivity
import com.zenrinia.feature.classified.data.model.Classified
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment
import com.zenrinia.immoweb.activity.AddSearchActivity
import com.zenrinia.immoweb.activity.MainActivity
import com.zenrinia.immoweb.features.search.SearchActivity
import di.AppContainer

// InjectingActivity's context listeners and the components it injects from (written from its
// calls: missing from the tree). Each listener injects its activity once a context is there
// (the detail page's is the first commit's ClassifiedDetailCallback2).

/** The detail page fragment's component, as its base [HiltFragment] names it. */
class ClassifiedDetailInjector {
    /** Injects the detail page's fragment (what its base [HiltFragment] calls). */
    fun inject(fragment: ClassifiedDetailFragment) {
        // Both methods ignore their arguments, so tracking calls routed through this field have no
        // effect.
        fragment.classifiedTracking = object : MessageSink {
            override fun notifyMessage(message: String) {}
            override fun log(tag: String, message: String) {}
        }
        fragment.contractClassifiedTracking = Dagger.getGraph().getPreferences()
        // The saved-searches field gets the container's user repository, so saved searches go
        // through the same repository as other user data.
        fragment.savedSearchesRepository = AppContainer.getInstance().provideUserRepository()
        // An object with no overrides of its own, so it relies entirely on the interface's
        // defaults.
        fragment.classifiedListTracking = object : ClassifiedListTracking {}
        // requireContext throws when the fragment is not attached, so inject must run after
        // attachment. The application context is passed so the tracker does not hold the activity.
        fragment.classifiedDetailTracking = DetailAnalyticsTracking(fragment.requireContext().applicationContext, Dagger.getGraph().getPreferences())
    }
}

class SearchInjector(val activity: SearchActivity) : OnContextAvailableListener {
    /**
     * Dispatched when the activity first gets a context, during onCreate, so inject runs before
     * the activity's own onCreate code uses injected fields.
     */
    override fun onContextAvailable(context: Context) = activity.inject()
}

interface AddSearchComponent {
    fun inject(activity: AddSearchActivity)
}

interface AuthenticationComponent {
    fun inject(activity: AuthenticationActivity)
}

interface MainComponent {
    fun inject(activity: MainActivity)
}

interface SearchComponent {
    fun inject(activity: SearchActivity)
}
