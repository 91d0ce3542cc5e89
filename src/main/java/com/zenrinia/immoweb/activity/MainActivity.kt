/*
 * Main tabbed screen of the app: it holds the bottom navigation and a navigation host, routes
 * incoming intents and deep links to tabs or other activities, and passes search query changes
 * between screens. Launch data goes through handleIntent, which tries the navigation graph first
 * and falls back to DeepLinksHandler. The query stored through SharedPreferencesHelper is the
 * shared state: openSavedSearch, onSearchQueryApplied and onQueryChanged write it before they
 * switch to the Search tab or notify listeners. navController stays null until setupNavigation
 * runs, either in onCreate on a fresh start or in onRestoreInstanceState after recreation, and
 * navigation calls made through it before then are skipped.
 */
package com.zenrinia.immoweb.activity

import android.app.ActivityOptions
import android.app.Notification
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.databinding.ActivityMainBinding
import com.zenrinia.immoweb.fragment.SavedContainerFragment
import com.zenrinia.immoweb.whitelabel.WhiteLabelActivity
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.HomeClassifiedsRow
import com.zenrinia.library.model.SavedSearch
import java.lang.ref.WeakReference
import java.net.URL
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.HostListener
import unnamed.MainActivityHost
import unnamed.NavKeySerializer
import unnamed.OwnerHubNavigation
import unnamed.SdkReadyGate
import unnamed.SearchActivityViewModel
import unnamed.SsaNudgeHostCollector
import unnamed.ValueRef
import unnamed.SortOption
import unnamed.applySort

class MainActivity : MainActivityBase(), SearchCallbacks, NavigationCallbacks,
    DeepLinkCallbacks, HostListener, MainActivityHost {
    /**
     * Set in onCreate before any other member reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    private val mainViewModel by viewModels<DeepLinkViewModel>()
    private val searchViewModel by viewModels<SearchViewModel>()
    private val savedSearchViewModel by viewModels<SavedSearchViewModel>()
    /**
     * Kept as the Lazy itself rather than as a delegate, so callers read it through value, and it
     * is handed to SsaNudgeHostCollector without being created first.
     */
    private val nudgeViewModel = viewModels<SearchActivityViewModel>()
    /**
     * Holds at most one listener; setNavigationItemListener replaces any earlier one.
     */
    var navigationItemListener: (() -> Unit)? = null
    /**
     * Null until setupNavigation assigns it.
     */
    private var navController: NavController? = null

    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult ->
    }

    @Inject
    lateinit var deepLinksHandler: DeepLinksHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Immoweb_BlueGreen_DayNight)

        super.onCreate(savedInstanceState)

        // Detach the deep link from the intent while the layout is inflated, then restore it
        val data = intent?.data?.takeIf { intent != null && savedInstanceState == null }
        // data is taken only on a fresh launch; after recreation it is null and the intent is left
        // unchanged.
        if (data != null) {
            intent?.data = null
        }

        binding = ActivityMainBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        if (data != null) {
            intent?.data = data
        }

        // The second callback's value is wrapped in an Exception and reported to Crashlytics, but
        // only while ConnectivityHelper reports the device as online.
        SdkReadyGate.whenReady({}) {
            if (ConnectivityHelper.isOnline(this)) {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception(
                        it
                    )
                )
            }
        }

        this.lifecycleScope.launch {
            searchViewModel.load()
        }

        StartupTasks.start(this)

        // The save-search nudge, shown while resumed.
        this.lifecycleScope.launch {
            SsaNudgeHostCollector(activityResultLauncher, this@MainActivity, ValueRef(null), ValueRef(null), nudgeViewModel)()
        }

        // On recreation these steps are skipped: onRestoreInstanceState rebuilds navigation
        // instead, and the launch intent is not handled again, so a deep link is not replayed.
        if (savedInstanceState == null) {
            setupNavigation()

            this.lifecycleScope.launch {
                savedSearchViewModel.load()
            }

            intent?.let {
                handleIntent(it)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A nonzero extra is treated as a bottom navigation item id and selected before the intent
        // is handled; 0, which is also the value when the extra is absent, leaves the current tab.
        val bottomNavIndex = intent.getIntExtra("default_navigation", 0)

        if (bottomNavIndex != DEFAULT_ZERO) {
            binding.navigation.selectedItemId = bottomNavIndex
        }

        handleIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // onCreate skips setupNavigation when there is saved state, so it has to run here after
        // recreation.
        setupNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController?.navigateUp() == true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back from the Search destination selects the Home tab instead of leaving the activity;
        // from any other destination the default back handling runs.
        val endOfStack = navController?.currentBackStackEntry?.destination?.id == R.id.navigation_search_screen
        if (endOfStack) {
            binding.navigation.selectedItemId = R.id.navigation_home_screen
        } else {
            super.onBackPressed()
        }
    }

    override fun openSavedSearch(savedSearch: SavedSearch) {
        // A saved search without params does nothing.
        val params = savedSearch.params ?: return

        when (R.id.item_sort_newest) {
            R.id.item_sort_relevance -> {
                params.sort = null
                params.desc = null
            }
            R.id.item_sort_newest -> {
                params.sort = null
                params.desc = SortOption.PUBLICATION_DATE
            }
            R.id.item_sort_price_desc -> {
                params.sort = null
                params.desc = SortOption.PRICE
            }
            R.id.item_sort_price_asc -> {
                params.sort = SortOption.PRICE
                params.desc = null
            }
            R.id.item_sort_postalcode -> {
                params.sort = SortOption.POSTAL_CODE
                params.desc = null
            }
        }

        // Save selected sort before switching to the Search tab
        SharedPreferencesHelper.saveQuery(params)

        binding.navigation.selectedItemId = R.id.navigation_search_screen

        // postValue delivers on the main thread later, so observers get the saved search after the
        // switch to the Search tab has been requested.
        savedSearchViewModel.savedSearch.postValue(SavedSearchWrapper(savedSearch))
    }

    private fun handleIntent(intent: Intent) {
        // Intents from notification preference settings open the saved searches view and skip deep
        // link handling.
        if (intent.hasCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)) {
            openSavedContainer(SavedContainerFragment.SavedView.SEARCHES)
            return
        }

        val uri = intent.data

        if (uri != null) {
            // With no navController yet, the graph is not tried and the link goes straight to the
            // handler.
            navController?.let { controller ->
                try {
                    // popUpTo the start destination clears the back stack above it, so going back
                    // from the linked screen returns to the start tab.
                    controller.navigate(uri, navOptions { popUpTo(controller.graph.startDestinationId) })
                    return
                } catch (e: IllegalArgumentException) {
                    // Not part of the navigation graph: fall back to the deep links handler
                }
            }

            val handler = deepLinksHandler
            val deepLink = try {
                handler.parse(uri)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(Exception("Failed to parse deeplink [$uri]", e))
                null
            } ?: return

            val navigationScreen = deepLink.toRoute()

            if (navigationScreen is OwnerHubNavigation) {
                // Every owner hub route selects the owner tab. Only the estimation route also
                // opens WhiteLabelActivity, which gets the whole deep link serialized under
                // nav_key and slides in from the bottom.
                binding.navigation.selectedItemId = R.id.navigation_owner_screen

                if (navigationScreen is OwnerHubNavigation.EstimationRoute) {
                    val intent = Intent(this, WhiteLabelActivity::class.java).apply {
                        putExtra("nav_key", NavKeyFormat.Default.encodeToString(NavKeySerializer(), deepLink))
                    }

                    startActivity(intent, ActivityOptions.makeCustomAnimation(this@MainActivity, R.anim.slide_in_from_bottom, R.anim.no_animation).toBundle())
                }
            }
            else if (navigationScreen is EstimationRouteAlt) {
                val viewModel = mainViewModel
                // Runs in viewModelScope, so the unsubscribe is tied to the view model rather than
                // to this activity's lifecycle. Routes of any other kind are ignored.
                viewModel.viewModelScope.launch {
                    viewModel.unsubscribe(navigationScreen)
                }
            }
        }
    }

    override fun openSeeMoreClassifieds(classifieds: HomeClassifiedsRow.Search?, title: String?) {
        // A null argument leaves the previous LiveData value in place, so the next screen can show
        // earlier data.
        if (classifieds != null) {
            searchViewModel.classifieds.postValue(classifieds)
        }

        if (title != null) {
            searchViewModel.title.postValue(title)
        }

        navController?.navigate(R.id.homeSeeMoreClassifiedsFragment)
    }

    override fun setNavigationItemListener(itemSelectedListener: ConfigurableSupplier) {
        this.navigationItemListener = itemSelectedListener
    }

    override fun removeNavigationItemListener(itemSelectedListener: ConfigurableSupplier) {
        // Cleared only when the same instance is passed, so a stale caller cannot remove a newer
        // listener.
        if (this.navigationItemListener === itemSelectedListener) {
            this.navigationItemListener = null
        }
    }

    override fun onSearchQueryApplied(query: Query?) {
        query?.let {
            SharedPreferencesHelper.saveQuery(it)
        }

        // Open Search screen.
        binding.navigation.selectedItemId = R.id.navigation_search_screen
    }

    /**
     * Duplicates are allowed, and each removeListener call drops one matching entry.
     */
    private val queryListeners = mutableListOf<(Query) -> Unit>()

    override fun addListener(listener: (Query) -> Unit) {
        queryListeners.add(listener)
    }

    override fun removeListener(listener: (Query) -> Unit) {
        queryListeners.remove(listener)
    }

    /**
     * Stores [query] and hands it to the screens that show search results.
     */
    override fun onQueryChanged(query: Query) {
        SharedPreferencesHelper.saveQuery(query)
        // Iterates over a copy, so a listener can add or remove listeners during dispatch without
        // a ConcurrentModificationException. The query is stored first, so listeners that read
        // preferences see it.
        queryListeners.toList().forEach { it(query) }
        // Reading value creates the nudge view model on first use.
        nudgeViewModel.value.onSearchRan(query)
    }

    override fun onAfterQueryChanged() {
        // Rebroadcasts the stored query, or the default one when none is stored.
        onQueryChanged(SharedPreferencesHelper.getQueryOrDefault())
    }

    /**
     * Sorts the stored query as the checked item of menu_resultlist_sort says.
     */
    override fun onSortChanged(itemId: Int) {
        val query = SharedPreferencesHelper.getQueryOrDefault()
        query.applySort(itemId)
        onQueryChanged(query)
    }

    fun openSavedContainer(view: SavedContainerFragment.SavedView) {
        // Does nothing before setupNavigation has run.
        navController?.let {
            // Locale.ROOT gives the same argument in every device locale, so SEARCHES becomes
            // searches.
            val savedView = view
                .name
                .lowercase(Locale.ROOT)

            it.navigate(
                R.id.navigation_saves_screen,
                bundleOf("savedView" to savedView),
                navOptions { popUpTo(it.graph.startDestinationId) }
            )
        }
    }

    private fun setupNavigation() {
        val navHost = supportFragmentManager.findFragmentById(
            R.id.nav_host_container
        ) as NavHostFragment

        val navController = navHost.navController
        val navView = binding.navigation

        navView.setOnItemSelectedListener(
            NavigationListener(
                navController
            )
        )

        // The destination listener holds the bottom navigation view only weakly, so the controller
        // does not keep the view alive.
        navController.addOnDestinationChangedListener(
            DestinationListener(
                WeakReference(navView),
                navController
            )
        )

        binding.navigation.setOnItemReselectedListener(
            ReselectListener(
                this
            )
        )

        // Assigned last, so the field is set only after all listeners are attached.
        this.navController = navController
    }

    private fun showConsentForm() {
        val consentInformation =
            ConsentInformation.getInstance(this)
        if (consentInformation.consentStatus == ConsentStatus.UNKNOWN) {
            var loadedForm: ConsentForm? = null
            val privacyUrl = URL(getString(R.string.privacy_url))
            val form = ConsentForm.Builder(this@MainActivity, privacyUrl)
            form.withPersonalizedAdsOption()
            form.withNonPersonalizedAdsOption()
            form.withListener(object : ConsentFormListener() {
                override fun onConsentFormLoaded() {
                    loadedForm?.show()
                }
            })

            val consentForm = form.build()
            loadedForm = consentForm
            consentForm.load()
        }
    }

    fun showSnackbar(text: String) {
        val snackbar = Snackbar.make(binding.root, text, BaseTransientBottomBar.LENGTH_LONG)

        // Keep the snackbar above the bottom navigation
        snackbar.setAnchorView(binding.navigation)

        snackbar.show()
    }

    companion object {
        /**
         * Value of default_navigation that means no tab change.
         */
        const val DEFAULT_ZERO = 0
    }
}
