/*
 * Shows one customer's detail screen. onCreateView inflates the binding and wires it to three view
 * models. onViewCreated then works out the customer id from the arguments, sends a view stat and
 * publishes the id to the activity-scoped CustomerViewModel. It also embeds a lite-mode map and
 * turns dialer and link events into activity launches. The binding and map fields live only as
 * long as the view: onCreateView must set the binding before onViewCreated dereferences it, and
 * onDestroyView clears both fields.
 */
package com.zenrinia.customerdetail.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.immoweb.R
import com.zenrinia.feature.classified.data.model.Customer
import com.zenrinia.feature.classified.data.model.Stat
import unnamed.CustomerComponent
import unnamed.CustomerDescriptionViewModel
import unnamed.CustomerDetailBinding
import unnamed.CustomerLinkEvent
import unnamed.CustomerRepository
import unnamed.CustomerViewModel
import unnamed.EventObserver
import unnamed.EventViewModel
import unnamed.MapConstants
import unnamed.MapFragment
import unnamed.MapStyleHelper
import androidx.work.impl.model.PreferenceDao_Impl
import unnamed.StatsTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomerDetailFragment : Fragment() {

  /**
   * Non-null only between onCreateView and onDestroyView; any use outside that window fails on the
   * binding!! dereferences.
   */
  private var binding : CustomerDetailBinding? = null

  /**
   * Assigned only from the map-ready callback, so it stays null if the view is destroyed before
   * the map loads.
   */
  private var googleMap : GoogleMap? = null

  private val detailViewModel : CustomerDescriptionViewModel by viewModels()

  /**
   * Scoped to the activity, so every fragment of that activity sees the same selected customer;
   * built by the factory below.
   */
  private val customerViewModel : CustomerViewModel by activityViewModels<CustomerViewModel> {
    ViewModelFactory()
  }

  private val eventViewModel : EventViewModel by viewModels()

  override fun onCreateView(
    inflater : LayoutInflater,
    container : ViewGroup?,
    savedInstanceState : Bundle?
  ) : View {
    // The lifecycle owner is the view's rather than the fragment's, so data-bound LiveData stops
    // updating once the view is destroyed.
    val binding = CustomerDetailBinding.inflate(inflater, container, false)
    binding.bindPageContent(eventViewModel)
    binding.bindPageAction(customerViewModel)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.bindPageState(detailViewModel)
    this.binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Resets the map's style while the reference is still held, before it is dropped.
    googleMap?.let {
      MapStyleHelper.resetMap(it)
    }
    googleMap = null
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning from a launched dialer or link screen logs the event
    // again.
    val statsTracker = CustomerComponent.instance.schedulerModule.statsTracker
    val bundle = Bundle()
    statsTracker.addCommonParams(bundle)
    bundle.putString("av_category", "find_pro")
    statsTracker.analyticsLogger.logEvent(bundle, "agency_detail")
  }

  override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    if (activity != null) {
      (activity as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
    }
    (activity as AppCompatActivity).supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      title = null
      setHomeAsUpIndicator(R.drawable.ic_back_arrow_on_image)
    }

    customerViewModel.customerDialerAction.observe(viewLifecycleOwner, EventObserver {
      startActivity(it)
    })

    arguments?.let {
      // Sources are tried in order: parcelable customer, int id, then string id, falling back to
      // -1. For example, "123" gives 123, while "12a" or "" is reported to Crashlytics and gives
      // -1.
      val customerId = when {
        it.containsKey("EXTRA_CUSTOMER") -> {
          it.getParcelable<Customer>("EXTRA_CUSTOMER")?.getCustomerId() ?: -1
        }

        it.containsKey("EXTRA_CUSTOMER_ID") -> it.getInt("EXTRA_CUSTOMER_ID")

        arguments?.containsKey("customerId") == true -> {
          arguments?.getString("customerId")?.let { idStr ->
            if (idStr.isNotEmpty() && TextUtils.isDigitsOnly(idStr)) {
              idStr.toInt()
            } else {
              FirebaseCrashlytics.getInstance()
                  .recordException(Exception("customerId is not a number: $idStr"))
              -1
            }
          } ?: -1
        }

        else -> -1
      }
      // The bundle is null only on a fresh creation, so a rotation does not send the view stat a
      // second time.
      if (savedInstanceState == null) {
        StatsTracker.getInstance(requireContext()).sender.send(
            StatsTracker.createStat(
                Stat.Characteristics.ObjectType.CUSTOMER,
                customerId.toString(),
                Stat.EventType.VIEW,
                Stat.Characteristics.EventSubtype.DEFAULT,
                Stat.Characteristics.PageType.CLASSIFIED.param
            )
        )
      }
      val selectedCustomerId = customerViewModel.selectedCustomerId
      // Only publish the id when it changed, to avoid reloading the same customer
      if (selectedCustomerId.value != customerId) {
        selectedCustomerId.value = customerId
      }
    }

    // Starts in lite mode with the map toolbar off, centred on MapConstants.BRUSSELS_CENTER at
    // zoom 10.
    MapFragment.newInstance(
        GoogleMapOptions().mapToolbarEnabled(false)
            .camera(
                CameraPosition.fromLatLngZoom(
                    MapConstants.BRUSSELS_CENTER,
                    10f
                )
            )
            .liteMode(true)
    ).apply {
      getMapAsync { map ->
        googleMap = map
        // Styling waits for the map-ready callback because the GoogleMap instance exists only from
        // then on.
        MapStyleHelper.applyStyle(
            map,
            this@CustomerDetailFragment.requireContext(),
            R.raw.map_customer
        )
      }
    }.run {
      // replace swaps out any map fragment kept in the container from an earlier view, so each new
      // view holds exactly one map.
      this@CustomerDetailFragment.childFragmentManager.beginTransaction()
          .replace(
              R.id.fragment_customer_detail_map,
              this
          )
          .commit()
    }

    // Each link string is turned into an Intent and opened in a new activity.
    eventViewModel.customerLinkEvent.observe(
        viewLifecycleOwner,
        EventObserver<String> {
          startActivity(
              CustomerLinkEvent.setIntentData(
                  it,
                  context
              )
          )
        }
    )

    // Pushes the app bar below the status bar by its top inset, then returns the insets unchanged
    // so dispatch goes on to other views.
    ViewCompat.setOnApplyWindowInsetsListener(binding!!.appBar) { appBar, insets ->
      (appBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = insets.systemWindowInsetTop
      insets
    }
  }

  class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass : Class<T>) : T {
      val appComponent = CustomerComponent.instance
      val customerRepository = CustomerRepository(
          appComponent.adRequestFactory,
          appComponent.customerService
      )
      val preferenceStore = PreferenceDao_Impl(CustomerComponent.instance.preferenceRepository)

      return CustomerViewModel(
          customerRepository,
          preferenceStore
      ) as T
    }
  }

}
