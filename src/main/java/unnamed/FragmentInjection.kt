/*
 * Stands in for the fragment injection that Hilt generates. FragmentComponentManager returns the
 * object that fragments' Hilt bases take their injectors from. It returns a new
 * ClassifiedDetailInjector for the detail fragment and the single FragmentComponent for all
 * others. FragmentComponent implements each injector interface by assigning repositories, trackers
 * and the HTTP client from AppContainer and NetworkHolder. ViewModelFactoryHelper and
 * ContextFixFlags give fixed answers to the two questions Hilt fragment bases ask.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedDetailFragment
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedGalleryFragment
import com.zenrinia.feature.classified.detail.ui.fragment.ClassifiedRequestInfoFragment
import com.zenrinia.immoweb.fragment.HomeFragment
import com.zenrinia.immoweb.fragment.ProfileFragment
import dagger.hilt.internal.GeneratedComponentManager
import di.AppContainer

/**
 * What Hilt generates for a fragment it injects (no Hilt processor in the build): the fragment's
 * component, made once by its Hilt base (HiltBaseFragment3, HiltFragment, HiltBaseFragment, Hilt_SavedSearchesFragment, ...); the app's objects come from [AppContainer].
 */
class FragmentComponentManager(private val fragment: Fragment) : GeneratedComponentManager<Any> {
    /** The detail fragment's component is [ClassifiedDetailInjector]; the others', [FragmentComponent]. */
    override fun generatedComponent(): Any =
        if (fragment is ClassifiedDetailFragment) ClassifiedDetailInjector()
        else FragmentComponent

    companion object {
        /** The activity that [context] wraps, unwrapping context wrappers. */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            // Follows the baseContext links, so an Activity is found even under several wrappers.
            // An application context ends the walk at a non-wrapper and yields null.
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}

/** The injector of AddSearchFragment (the criteria and code tabs' are ResultCallback2 and TaskCallback2). */
interface ViewEntryPoint {
    fun inject(fragment: AddSearchFragment)
}

/** The injector of ClassifiedRequestInfoFragment, called by its base [BaseHiltFragment]. */
interface FragmentInjector {
    fun inject(fragment: ClassifiedRequestInfoFragment)
}

/** The injector of ClassifiedGalleryFragment, called by its base [GeneratedFragmentBase]. */
interface ClassifiedGalleryFragmentInjector {
    fun injectClassifiedGalleryFragment(fragment: ClassifiedGalleryFragment)
}

/** The injector of SavedSearchesFragment, called by its base [Hilt_SavedSearchesFragment]. */
interface SavedSearchesInjector {
    fun inject(fragment: SavedSearchesFragment)
}

/** The injector of ProfileFragment, called by its base [HiltBaseFragment2]. */
interface ProfileFragmentInjector {
    fun injectProfileFragment(fragment: ProfileFragment)
}

/**
 * One stateless object serves every fragment; each inject call writes only into the fragment it is
 * given.
 */
object FragmentComponent : ViewEntryPoint, ResultCallback2, TaskCallback2, FragmentInjector, ClassifiedGalleryFragmentInjector,
    HomeFragmentListener, ProfileFragmentInjector, SavedSearchesInjector {
    /** HomeFragment (its base [HiltBaseFragment]) makes its view model and repositories itself: nothing to set. */
    override fun onHomeAttached(p0: HomeFragment) {}

    /** ProfileFragment (its base [HiltBaseFragment2]) makes its state itself: nothing to set. */
    override fun injectProfileFragment(fragment: ProfileFragment) {}

    override fun inject(fragment: AddSearchFragment) {
        // requireContext throws unless the fragment is attached, so this must run from attach
        // onward. The application context keeps the tracker from holding the activity.
        fragment.savedSearchesRepository = AppContainer.getInstance().provideUserRepository()
        fragment.savedSearchTracking = SavedSearchAnalytics(AnalyticsTracker(fragment.requireContext().applicationContext))
    }

    override fun inject(fragment: SavedSearchesFragment) {
        fragment.savedSearchesRepository = AppContainer.getInstance().provideUserRepository()
        fragment.savedSearchTracking = SavedSearchAnalytics(AnalyticsTracker(fragment.requireContext().applicationContext))
    }

    override fun inject(fragment: ClassifiedRequestInfoFragment) {
        // Uses the container's userRepository accessor, where the other injectors call
        // provideUserRepository.
        fragment.savedSearchesRepository = AppContainer.getInstance().userRepository()
        fragment.classifiedTracking = ClassifiedTracking(fragment.requireContext().applicationContext)
    }

    /** The gallery's picture downloads go through the app's shared HTTP client. */
    override fun injectClassifiedGalleryFragment(fragment: ClassifiedGalleryFragment) {
        // Under the lock, the first caller creates and stores the NetworkComponent, so every later
        // gallery fragment shares the same component and HTTP client.
        val component = synchronized(NetworkHolder.lock) {
            NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
        }
        fragment.okHttpClient = component.httpClient()
        // Unlike the shared client, each fragment gets a new GalleryDependency.
        fragment.galleryDependency = GalleryDependency()
    }

    override fun onResult(fragment: SearchCriteriaFragment) {
        fragment.savedSearchesRepository = AppContainer.getInstance().provideUserRepository()
        // Same wiring as AddSearchFragment and SavedSearchesFragment, with a new tracker per
        // fragment.
        fragment.savedSearchTracking = SavedSearchAnalytics(AnalyticsTracker(fragment.requireContext().applicationContext))
    }

    override fun accept(fragment: SearchFragment) {
        // Needs an attached fragment, for the same reason as the other injectors.
        fragment.searchTracking = SearchTracking(fragment.requireContext().applicationContext)
    }
}

/** A Hilt fragment's view-model factory: with no Hilt view models here, the fragment's own. */
object ViewModelFactoryHelper {
    @JvmStatic
    fun createFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = delegate
}

/** Hilt's Fragment.getContext fix flag: not disabled, Hilt's default (no module here sets it). */
object ContextFixFlags {
    @JvmStatic
    fun isFixDisabled(context: Context?): Boolean = false
}
