/*
 * Edits the search filters held in an activity-scoped SearchCriteriaViewModel and keeps its
 * locations in step with the SelectedLocationsViewModel shared by the activity. onCreateView
 * inflates the data binding and gives it the view model. onViewCreated fills spinners from enum
 * entries, attaches listeners and starts observing view model events. Activities launched from
 * navigationEvents return selected indexes to onActivityResult, which maps them onto enum entries
 * and replaces lists on the saved search's params. The nested factory builds the view model from
 * the fragment arguments or from stored preferences.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.zenrinia.feature.classified.data.model.Epc
import com.zenrinia.immoweb.features.search.SearchActivity
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.SavedSearch
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.enums.BuildingConditions
import com.zenrinia.library.model.enums.ConstructionTypes
import com.zenrinia.library.model.enums.Orientations
import com.zenrinia.library.repository.UserRepository
import service.AccessibilityHelper

class SearchCriteriaFragment : InjectableFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, where the !! uses rely on it. The
     * runnable posted in onViewCreated uses ?. because it may run after the view is gone.
     */
    var binding: FragmentSearchCriteriaBinding? = null
    /**
     * Both must be assigned before criteriaViewModel is first read, because
     * SearchCriteriaViewModelFactory passes them into the view model. Reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var savedSearchesRepository: UserRepository
    lateinit var savedSearchTracking: SavedSearchEvents

    /**
     * Scoped to the host activity, so every fragment there that asks activityViewModels for this
     * type gets the same instance.
     */
    val locationViewModel: SelectedLocationsViewModel by activityViewModels()

    /**
     * The factory runs only when the activity has no SearchCriteriaViewModel yet, so the arguments
     * and stored preferences are read once per instance.
     */
    val criteriaViewModel: SearchCriteriaViewModel by activityViewModels { SearchCriteriaViewModelFactory(this) }

    @ActivityResultAnnotation
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu resource follows isEditMode at the moment the menu is created.
        if (criteriaViewModel.isEditMode) {
            inflater.inflate(R.menu.menu_edit_search, menu)
        } else {
            inflater.inflate(R.menu.menu_search, menu)
        }
    }

    @ActivityResultAnnotation
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Rename opens a dialog whose field starts with the current saved search title.
            // SavedSearchNameDialogListener gets the inflated layout and this fragment, and runs
            // on the Save button.
            R.id.item_menueditsearch_rename -> {
                context?.let { dialogContext ->
                    AlertDialog.Builder(dialogContext, 0).apply {
                        val dialogView =
                            (View.inflate(dialogContext, R.layout.view_editsearchdialog_edittext, null) as TextInputLayout).apply {
                                // A null saved search or title gives an empty field and no hint.
                                val searchTitleCharSequence = (criteriaViewModel.savedSearch.value)?.title
                                editText?.setText(searchTitleCharSequence)
                                editText?.hint = searchTitleCharSequence
                            }
                        setTitle(
                            getString(R.string.name_your_search),
                        )
                        setView(dialogView)
                        setNegativeButton(android.R.string.cancel, DialogCancelListener())
                        setPositiveButton(
                            getString(R.string.save),
                            SavedSearchNameDialogListener(
                                dialogView,
                                this@SearchCriteriaFragment,
                            ),
                        )
                        create().show()
                    }
                }
            }
            // Reset needs confirmation: only the positive button runs SearchFilterResetListener.
            R.id.item_menusearch_reset -> {
                context?.let { dialogContext ->
                    AlertDialog.Builder(dialogContext, 0).apply {
                        setMessage(getString(R.string.reset_your_filters))
                        setPositiveButton(
                            getString(R.string.reset),
                            SearchFilterResetListener(this@SearchCriteriaFragment),
                        )
                        setNegativeButton(android.R.string.cancel, DialogCancelListener())
                        create().show()
                    }
                }
            }
            else -> {
                // Other items go to the superclass, and its result is returned.
                return super.onOptionsItemSelected(item)
            }
        }
        // Both handled ids report the event as consumed, even when context is null and no dialog
        // appears.
        return true
    }

    @ActivityResultAnnotation
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val viewModel = criteriaViewModel
        val extras = data?.extras
        // Cancelled results, results without extras, a missing ARG_SELECTED_INDEX list, or a null
        // saved search or params all leave the query unchanged.
        if (resultCode == Activity.RESULT_OK && extras != null) {
            val selectedIndexes = extras.getIntegerArrayList("ARG_SELECTED_INDEX") ?: return
            // Each selected index maps positionally onto BuildingConditions.entries, so reordering
            // that enum changes which conditions a stored index restores.
            if (requestCode == 43) {
                (viewModel.savedSearch.value)?.params?.let { query ->
                    val buildingConditions = ArrayList<BuildingConditions>()
                    // An index outside the entries range throws IndexOutOfBoundsException.
                    // Selections [0, 2] give entries 0 and 2 in that order, and that list replaces
                    // the previous one.
                    for (index in selectedIndexes) {
                        buildingConditions.add(BuildingConditions.entries[index])
                    }
                    query.buildingConditions = buildingConditions
                }
            }
            // Request 44 indexes into the subtypes of one category rather than a fixed enum, so
            // the same index names different subtypes when the first property type differs.
            if (requestCode == 44) {
                (viewModel.savedSearch.value)?.params?.let { query ->

                    val propertyTypes = viewModel.savedSearch.value?.params?.propertyTypes
                    // Only the first property type is used as the category; an empty list gives none.
                    val category = propertyTypes?.firstOrNull()
                    val choices = ArrayList<PropertyType>()
                    for (index in selectedIndexes) {
                        // The category list is fetched once per index, and the collected choices
                        // replace propertySubTypes as a whole.
                        choices.add(PropertyType.getTypesForCategory(category)[index])
                    }
                    query.propertySubTypes = choices
                }
            }
            // Works like request 43 but over Epc.Grade.entries, so the grade order fixes what each
            // index means.
            if (requestCode == 45) {
                (viewModel.savedSearch.value)?.params?.let { query ->
                    val epcScores = ArrayList<Epc.Grade>()
                    for (index in selectedIndexes) {
                        epcScores.add(Epc.Grade.entries[index])
                    }
                    query.epcScores = epcScores
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks.
        setHasOptionsMenu(true)
        binding = FragmentSearchCriteriaBinding.inflate(inflater, container, false).apply {
            // Gives the layout's binding expressions the same activity-scoped view model.
            viewModel = criteriaViewModel
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // Requires an AppCompatActivity host, since the cast throws otherwise. The title comes
        // from initialSavedSearch, not from the current saved search.
        if (criteriaViewModel.isEditMode) {
            (activity!! as AppCompatActivity).supportActionBar?.setTitle((criteriaViewModel.initialSavedSearch.title))
        }

        binding!!.epcSection.clickArea.setOnClickListener(EpcSelectionClickListener(this, context))
        // Spinner positions follow OutdoorSpaceFilter.entries order. The when has no else, so a
        // new entry will not compile until it gets a label.
        binding!!.outdoorSpaceSection.spinner.adapter =
            ArrayAdapter(
                context,
                R.layout.item_spinner_dropdown,
                OutdoorSpaceFilter.entries.map {
                    context.getString(
                        when (it) {
                            OutdoorSpaceFilter.DOES_NOT_MATTER -> R.string.does_not_matter
                            OutdoorSpaceFilter.TERRACE_ONLY -> R.string.terrace_only
                            OutdoorSpaceFilter.WITH_GARDEN -> R.string.with_garden
                            OutdoorSpaceFilter.TERRACE_AND_OR_GARDEN -> R.string.terrace_and_or_garden
                            OutdoorSpaceFilter.WITHOUT_GARDEN -> R.string.without_garden
                        },
                    )
                },
            )

        // Positions follow Orientations.entries order, each labelled by its labelRes; construction
        // types below work the same way.
        binding!!.gardenOrientationSection.spinner.adapter =
            ArrayAdapter(
                context,
                R.layout.item_spinner_dropdown,
                Orientations.entries.map {
                    context.getString(it.labelRes)
                },
            )

        binding!!.constructionTypeSection.spinner.adapter =
            ArrayAdapter(
                context,
                R.layout.item_spinner_dropdown,
                ConstructionTypes.entries.map {
                    context.getString(it.labelRes)
                },
            )

        binding!!.sectionSearchResult.setOnClickListener(ClickActionListener(this, 2))
        // Location picking uses a navigation-graph destination rather than an activity result.
        binding!!.locationSection.clickArea.setOnClickListener {
            findNavController().navigate(R.id.action_searchHostPagerFragment_to_locationPickerFragment)
        }
        binding!!.propertyTypeSection.clickArea.setOnClickListener(OpenPropertyTypeListener(this, context))
        binding!!.filtersSection.clickArea.setOnClickListener(SearchFilterClickListener(this, context))

        // Only the section matching filterPosition gets PropertyTypeListener; the spinner in the
        // other new-build section gets no listener here.
        val newBuildSection = when (criteriaViewModel.filterPosition) {
            SearchCriteriaViewModel.FilterPosition.NEW_BUILD_TOP_POSITION -> binding!!.newBuildTopSection
            SearchCriteriaViewModel.FilterPosition.NEW_BUILD_BOTTOM_POSITION -> binding!!.newBuildBottomSection
        }
        newBuildSection.spinner.onItemSelectedListener = PropertyTypeListener(this)

        binding!!.urgentMoveInSection.radioGroup.setOnCheckedChangeListener(RentalPriceTypeListener(this))
        binding!!.transactionTypeSection.radioGroup.setOnCheckedChangeListener(SearchTransactionListener(this))
        ButtonStyler.attach(this, binding!!.tvSearch)
        AccessibilityHelper.applyTo(binding!!.tvSearch)
        binding!!.tvSearch.setOnClickListener { confirmSearch() }

        // Each event starts an activity with its own requestCode. Results come back through
        // onActivityResult, which acts only on codes 43, 44 and 45.
        criteriaViewModel.navigationEvents.observe(viewLifecycleOwner) { startActivityForResult(it.intent, it.requestCode) }

        // Pending bindings are flushed on a later main-looper turn, and binding?. covers a view
        // destroyed before the post runs.
        Handler(Looper.getMainLooper()).post { binding?.executePendingBindings() }
        // Every saved search emission rebinds the layout, on top of the view model already set in
        // onCreateView.
        criteriaViewModel.savedSearch.observe(viewLifecycleOwner) { binding?.bind(it) }

        // Only inside SearchActivity is SearchQueryCallback attached: first to the current params,
        // then to every object that queryEvents emits.
        if (activity is SearchActivity) {
            val savedSearchCallback =
                SearchQueryCallback(
                    this,
                ).apply {
                    (criteriaViewModel.savedSearch.value?.params?.addOnPropertyChangedCallback(this))
                }

            criteriaViewModel.queryEvents.observe(viewLifecycleOwner) { it.addOnPropertyChangedCallback(savedSearchCallback) }

            // Result emissions reach SearchResultButtonUpdater only while the view lifecycle is at
            // least started.
            criteriaViewModel.resultFlow.observe(
                viewLifecycleOwner,
                SearchResultButtonUpdater(
                    this,
                ),
            )
        }

        criteriaViewModel.refreshQuery()

        // When a selection exists, a copy of it replaces the params' searchLocations, and
        // distributeSearchLocations runs on the copy. A non-empty selection also clears
        // geoSearchAreas, while an empty one keeps them. For example, two selected locations clear
        // the areas and leave two search locations. Afterwards the params' searchLocations are
        // written back into locationViewModel, so when no selection existed, the saved search
        // seeds it.
        locationViewModel.selectedLocations.value?.let { locations ->
            if (locations.isNotEmpty()) (criteriaViewModel.savedSearch.value)?.params?.geoSearchAreas = null

            (criteriaViewModel.savedSearch.value)?.params?.apply {
                searchLocations = ArrayList(locations)
                distributeSearchLocations()
            }
        }

        (criteriaViewModel.savedSearch.value)?.params?.searchLocations?.also { locationSet ->
            locationViewModel.selectedLocations.value = locationSet
        }
        val context1 = requireContext()
        // Records a SEARCH_CRITERIA screen view each time the view is created.
        PageTracking.trackScreen(context1, PageTrackingType.SEARCH_CRITERIA, null, true, false)
        // Insets on container go to BottomInsetListener, which replaces the view's default inset
        // handling.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.container, BottomInsetListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the latest result data, which is null before any result
        // arrives. Nothing is tracked while savedSearch is null.
        criteriaViewModel.savedSearch.value?.apply {
            savedSearchTracking.trackAdvancedCriteriaClick(criteriaViewModel.resultFlow.value?.data, this,)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    /**
     * Ignores modelClass and always builds a SearchCriteriaViewModel, so the unchecked cast
     * depends on callers asking only for that class.
     */
    class SearchCriteriaViewModelFactory(val fragment: SearchCriteriaFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val config = FirebaseRemoteConfig.getInstance()
            // The component is created at most once under NetworkHolder.lock and reused by later
            // factory calls.
            val component = synchronized(NetworkHolder.lock) {
                NetworkHolder.component ?: NetworkComponent().also { NetworkHolder.component = it }
            }
            // A SavedSearch in the saved_search argument wins. Otherwise a new SavedSearch takes
            // its params from SharedPreferencesHelper.getQueryOrDefault.
            fragment.arguments?.getParcelable<SavedSearch>("saved_search")?.let { savedSearch ->
                return SearchCriteriaViewModel(
                    fragment.savedSearchesRepository, component.createNetworkClient(), savedSearch, config, fragment.savedSearchTracking,
                ) as T
            }
            return SearchCriteriaViewModel(
                fragment.savedSearchesRepository, component.createNetworkClient(), SavedSearch().apply {
                    params = SharedPreferencesHelper.getQueryOrDefault()
                }, config, fragment.savedSearchTracking,
            ) as T
        }
    }
}
