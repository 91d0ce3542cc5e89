/*
 * Shows the home page as a collapsing app bar over a swipe-to-refresh list of home sections and
 * ties it to HomepageViewModel and the fused location provider. The view model's LiveData drive
 * the section adapter, the refresh spinner, settings screens and location requests, while location
 * fixes and settings checks flow back into the view model to reload sections. The binding exists
 * only between onCreateView and onDestroyView, and location updates are started after a settings
 * check and stopped in onPause. The view model is built by a factory from a shared app component
 * that is created lazily under a lock.
 */
package com.zenrinia.immoweb.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.R as MaterialR
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.HomeSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppComponentHolder
import unnamed.ClassifiedCards
import unnamed.ConsentTracker
import unnamed.HiltBaseFragment
import unnamed.BaseCollapsingBinding
import unnamed.HomepageViewModel
import unnamed.HomeSectionAdapter
import unnamed.HomepageApi
import unnamed.HostViewModel
import unnamed.LocationPermissionRequester
import unnamed.LocationReceiver
import com.zenrinia.immoweb.fragment.ResultListFragment
import unnamed.SearchHeaderBinding
import unnamed.SessionState
import unnamed.debounce
import unnamed.getColorOrDefault
import unnamed.observeChanges
import unnamed.configuration
import unnamed.featureToggle
import unnamed.getPropertyTypes
import unnamed.newComponentRegistry
import unnamed.okHttpClient
import unnamed.preferences
import unnamed.trackScreen
import unnamed.toPropertyCategory
import unnamed.urlProvider

class HomeFragment : HiltBaseFragment() {

    lateinit var searchBinding: SearchHeaderBinding
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions in
     * onViewCreated depend on onCreateView having run first.
     */
    private var binding: BaseCollapsingBinding? = null

    private val hostViewModel: HostViewModel by activityViewModels()
    /**
     * Built by HomeViewModelFactory below, scoped to this fragment rather than the activity.
     */
    private val homeViewModel: HomepageViewModel by viewModels { HomeViewModelFactory() }
    /**
     * Holds the one active update callback so it can be removed in onPause, in
     * requestLocationSettings before being replaced, or by the callback itself after its first
     * result.
     */
    private var locationCallback: LocationUpdateCallback? = null
    /**
     * Created on first use and needs an attached context, since requireContext throws once the
     * fragment is detached.
     */
    private val fusedLocationClient by lazy(LazyThreadSafetyMode.NONE) {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }
    /**
     * The same default request object is used both for the settings check and for the location
     * updates, so the check matches what is later requested.
     */
    private val locationRequest by lazy(LazyThreadSafetyMode.NONE) { LocationRequest.create() }
    private lateinit var locationActivityForResultHelper: LocationPermissionRequester

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 42 that carries an intent is handled; the
        // Query extra is forwarded to whichever ResultListFragment the cast finds, and nothing
        // happens if neither cast matches.
        if (resultCode == Activity.RESULT_OK && requestCode == 42 && data != null) {
            data.getParcelableExtra<Query>("ARG_QUERY")?.let { query ->
                (parentFragment as? ResultListFragment ?: activity as? ResultListFragment)?.applyQuery(query)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val homepageRepository = homeViewModel.homepageRepository
        // Runs in GlobalScope, so the prefetch is not cancelled when the fragment is destroyed.
        GlobalScope.launch(Dispatchers.IO) {
            homepageRepository.prefetch()
        }
        // The requester's callback reloads with a data reset through requestLastLocation(true).
        locationActivityForResultHelper = LocationPermissionRequester(this) {
            requestLastLocation(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding the view model and the view lifecycle owner lets layout expressions observe
        // LiveData only while the view exists.
        val homeBinding = BaseCollapsingBinding.inflate(inflater, container, false).apply {
            setViewModel(homeViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        binding = homeBinding
        return homeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        ConsentTracker.trackScreen(requireContext(), ConsentTracker.ScreenName.HOME_PAGE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            locationBanner.settingsButton.setOnClickListener { openAppSettings() }
            // The adapter's last argument lets section items start the location settings check.
            homeRecyclerView.adapter = HomeSectionAdapter(
                this@HomeFragment,
                homeViewModel,
                ClassifiedCards.getPropertyTypes(this@HomeFragment),
                { requestLocationSettings() }
            )
            swipeRefreshLayout.setColorSchemeColors(
                requireContext().getColorOrDefault(MaterialR.attr.colorPrimary),
                requireContext().getColorOrDefault(MaterialR.attr.colorSecondary)
            )
            // A manual pull resets the data, whereas view-model-driven refreshes pass false.
            swipeRefreshLayout.setOnRefreshListener { refreshHome(true) }
        }
        context?.let { context ->
            val propertyTypes = SharedPreferencesHelper.getQueryOrDefault().propertyTypes
            // Only the first property type sets the category; for a null or empty list the
            // category is null.
            val propertyCategory = if (propertyTypes != null && propertyTypes.isNotEmpty()) {
                propertyTypes[0].toPropertyCategory()
            } else {
                null
            }
            val postalCode = PreferenceManager.getDefaultSharedPreferences(context).getString("curr_postal_code", null)
            // Reload only when nothing is loaded yet or a selection input changed
            if (homeViewModel.applyButton.value == null ||
                propertyCategory != homeViewModel.selectedPropertyCategory ||
                postalCode != homeViewModel.postalCode ||
                homeViewModel.sessionState != SessionState.current()
            ) {
                homeViewModel.sessionState = SessionState.current()
                homeViewModel.selectedPropertyCategory = propertyCategory
                homeViewModel.postalCode = postalCode
                homeViewModel.reload()
                // Setting showSearch to true turns on the refresh spinner through the observer
                // below.
                homeViewModel.showSearch.value = true
            }
        }
        // Cast holds because the adapter was set to a HomeSectionAdapter a few lines above.
        val appBarExpandableItemModels = binding!!.homeRecyclerView.adapter as HomeSectionAdapter
        homeViewModel.refresh.observe(viewLifecycleOwner) {
            appBarExpandableItemModels.reload()
        }
        homeViewModel.fetchedMore.observe(viewLifecycleOwner) {
            appBarExpandableItemModels.onDataLoaded(it)
        }
        homeViewModel.showSearch.observe(viewLifecycleOwner) {
            // Any null or false value hides the spinner.
            binding?.swipeRefreshLayout?.isRefreshing = it == true
        }
        homeViewModel.applyButton.observeChanges(viewLifecycleOwner) {
            openAppSettings()
        }
        homeViewModel.refreshHome.observe(viewLifecycleOwner) {
            refreshHome(false)
        }
        homeViewModel.requestLocation.observeChanges(viewLifecycleOwner) {
            requestLocationSettings()
        }
        // Debounced so a burst of needLocation signals produces fewer last-location lookups, each
        // ending in a non-resetting refresh.
        homeViewModel.needLocation.debounce().observe(viewLifecycleOwner) {
            requestLastLocation(false)
        }
        // Pads the app bar by the system bar height and returns the insets unconsumed so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.appBarLayout) { appBar, insets ->
            appBar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // The pending load-more is retried only after a refresh value exists, that is, once
        // sections have been loaded.
        if (homeViewModel.refresh.value != null) {
            homeViewModel.loadMore.value?.let { it.retry() }
        }
        // With permission already granted, each resume reloads with a reset.
        if (locationActivityForResultHelper.hasLocationPermission) {
            requestLastLocation(true)
        }
        // Reuses the shared component or creates and stores it under the lock, so concurrent first
        // callers end up with one instance.
        val appComponent = synchronized(AppComponentHolder.lock) {
            AppComponentHolder.instance ?: newComponentRegistry().also { AppComponentHolder.instance = it }
        }
        appComponent.preferences.analytics.tracker.trackScreen(bundleOf("av_category" to "homepage"), "homepage")
    }

    override fun onPause() {
        super.onPause()
        // Stops updates while paused and marks the around-me section as having no location, so it
        // shows that state until a new fix arrives.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        homeViewModel.updateSection(HomeSection().apply {
            aroundMeNoLocationState = HomeSection.AroundMeNoLocationState(
                HomeSection.AroundMeNoLocationState.AroundMeState.LOCATION_NOT_AVAILABLE
            )
        })
    }

    private fun openAppSettings() {
        // Opens this app's system details screen; nothing happens when the fragment is not
        // attached to an activity.
        activity?.let { activity ->
            startActivity(
                Intent()
                    .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    private fun requestLastLocation(refresh: Boolean) {
        // The fetched location is not read here; the task only serves as a trigger, so any
        // completion leads to a refresh.
        fusedLocationClient.lastLocation
            .addOnCompleteListener {
                refreshHome(refresh)
            }
            .addOnFailureListener {
                refreshHome(refresh)
            }
    }

    private fun requestLocationSettings() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val task = LocationServices.getSettingsClient(requireContext()).checkLocationSettings(builder.build())

        task.addOnCompleteListener {
            // When the settings check fails, no updates are requested and no resolution is
            // attempted.
            if (task.isSuccessful) {
                // Removes any earlier callback from the client before replacing the reference.
                locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
                // Results from this callback are passed on with refresh set to true.
                locationCallback = LocationUpdateCallback(this, homeViewModel, true)
                locationCallback?.let { locationCallBack ->
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        locationCallBack,
                        null
                    )
                }
            }
        }
    }

    private fun refreshHome(resetData: Boolean) {
        // Ignored unless resumed, so completions that arrive after onPause do not reload.
        if (isResumed) {
            if (resetData) {
                // A reset re-posts the current homepage as the request instead of calling
                // refreshHome; for example, a swipe takes this branch, while the debounced
                // needLocation path calls refreshHome.
                homeViewModel.homepageRequest.value = homeViewModel.homepage
                return
            }
            homeViewModel.refreshHome()
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal class HomeViewModelFactory : AbstractSavedStateViewModelFactory() {

        /**
         * The key and modelClass are ignored and a HomepageViewModel is always returned; a null
         * urlProvider makes the assertion throw.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            val appComponent = synchronized(AppComponentHolder.lock) {
                AppComponentHolder.instance ?: newComponentRegistry().also { AppComponentHolder.instance = it }
            }
            return HomepageViewModel(
                HomepageApi(appComponent.okHttpClient, appComponent.configuration, appComponent.urlProvider!!),
                appComponent.featureToggle
            ) as T
        }

    }

    /**
     * Holds a strong reference to the fragment and forwards fixes to the view model, which acts as
     * the LocationReceiver.
     */
    private class LocationUpdateCallback(private val fragment: HomeFragment, private val receiver: LocationReceiver, val refresh : Boolean) : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Removes whichever callback the fragment currently holds, so updates stop after the
            // first result and behave as a single fix.
            fragment.apply {
                locationCallback?.let { locationCallback ->
                    fusedLocationClient.removeLocationUpdates(locationCallback)
                }
            }
            // A result may carry several locations; each non-null one is forwarded in order with
            // the same refresh flag.
            locationResult.locations.forEach { loc ->
                loc?.let { loc ->
                    val lat = loc.latitude
                    val long = loc.longitude
                    if (lat != null && long != null) {
                        receiver.updateLocation(lat, long, refresh)
                    }
                }
            }
        }
    }
}
