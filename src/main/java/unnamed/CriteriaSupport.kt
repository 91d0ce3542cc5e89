/*
 * Supports the search-criteria page. It maps property types to the spinner's kinds, binds
 * fragment_search_criteria by hand to the edited saved search, and provides dialog listeners,
 * progress-button helpers, result counting and the confirm action. Values flow from
 * SearchCriteriaViewModel.savedSearch into FragmentSearchCriteriaBinding.bind, and spinner choices
 * write back into the same Query. A property change on the query goes through SearchQueryCallback,
 * which recounts through the view model and asks the binding for one posted rebind. confirmSearch
 * finally stores the query and returns it to the calling activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import com.github.razir.progressbutton.ProgressParams
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrinia.feature.classified.data.model.TransactionTypes
import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.immoweb.R
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.library.model.SavedSearch
import com.zenrinia.library.model.enums.BuildingConditions
import com.zenrinia.library.model.enums.ConstructionTypes
import com.zenrinia.library.model.enums.Orientations
import di.AppContainer
import java.util.concurrent.Executors

/** The kinds of the criteria page's property-type spinner: the property types, and the student room (KOT). */
enum class HousingKind(val propertyType: PropertyMainType) {
    HOUSE(PropertyMainType.HOUSE),
    APARTMENT(PropertyMainType.APARTMENT),
    HOUSE_AND_APARTMENT(PropertyMainType.HOUSE_AND_APARTMENT),
    OFFICE(PropertyMainType.OFFICE),
    INDUSTRY(PropertyMainType.INDUSTRY),
    COMMERCIAL(PropertyMainType.COMMERCIAL),
    LAND(PropertyMainType.LAND),
    GARAGE(PropertyMainType.GARAGE),
    TENEMENT_BUILDING(PropertyMainType.TENEMENT_BUILDING),
    HOMES_TO_BUILD(PropertyMainType.HOMES_TO_BUILD),
    HOUSE_GROUP(PropertyMainType.HOUSE_GROUP),
    APARTMENT_GROUP(PropertyMainType.APARTMENT_GROUP),
    LOT_SALES(PropertyMainType.LOT_SALES),
    OTHER(PropertyMainType.OTHER),

    /** A kot is searched as an apartment with the KOT subtype (Query.isKotApartment). */
    KOT(PropertyMainType.APARTMENT);

    /** The label of the property type (PropertyTypeMapper's), or the kot's. */
    val labelRes: Int get() = if (this == KOT) R.string.kot else PropertyTypeMapper.mapListingType(propertyType)
}

typealias KindList = List<HousingKind>

/**
 * Matches by enum name, so a PropertyMainType with no same-named HousingKind throws
 * IllegalArgumentException, and KOT is never returned.
 */
fun PropertyMainType.toHousingKind(): HousingKind = HousingKind.valueOf(name)

/** The spinner's kinds for a sale: the buy property types. */
val saleKinds: KindList = PropertyMainType.buyPropertyTypes.map { it.toHousingKind() }

/** The spinner's kinds for a rent: the rent property types, with the kot after the apartments. */
val rentKinds: KindList = PropertyMainType.rentPropertyTypes.map { it.toHousingKind() }
    .let { it.take(3) + HousingKind.KOT + it.drop(3) }

object HousingKindMapper {
    /**
     * KOT gives APARTMENT, so the kot choice is not kept by this mapping alone.
     */
    fun toPropertyType(kind: HousingKind): PropertyMainType = kind.propertyType
}

class CriteriaClickSection(val clickArea: TextView)

class CriteriaSpinnerSection(val spinner: Spinner)

/**
 * The criteria page's views (fragment_search_criteria), bound by hand to the saved search of
 * [viewModel] as the page's generated binding did (the sections that have their generated binding
 * here are given the query and bound at once, as the page's binding binds its includes): each section shows the query's value and, where
 * the query's first property and transaction types allow it (QueryFilters), is visible; the outdoor, orientation and construction spinners write back to the query.
 */
class FragmentSearchCriteriaBinding private constructor(val root: View) {
    val container: View = root
    /**
     * requireViewById throws IllegalArgumentException when an id is missing, so a layout without
     * one of these views fails at construction.
     */
    val startLayout: View = root.requireViewById<View>(R.id.start_layout)
    val frame: View = root.requireViewById<View>(R.id.frame)
    val sectionSearchResult: TextView = root.requireViewById<TextView>(R.id.section_search_result)
    /**
     * The !! fails at construction if the included layout has no data binding.
     */
    val transactionTypeSection: RadioGroupQueryBinding = DataBindingUtil.bind(root.requireViewById(R.id.layout_search_transactiontype))!!
    val newBuildTopSection = CriteriaSpinnerSection(root.requireViewById<Spinner>(R.id.spinner_search_kind_top))
    val newBuildBottomSection = CriteriaSpinnerSection(root.requireViewById<Spinner>(R.id.spinner_search_kind_bottom))
    val locationSection = CriteriaClickSection(root.requireViewById<TextView>(R.id.tv_search_location))
    /** The query's places, one item_chip_location each (SearchLocationChipBinding, through the app's mapper). */
    val locationChips: ChipGroup = root.requireViewById(R.id.chipgroup_search_locations)
    val propertyTypeSection = CriteriaClickSection(root.requireViewById<TextView>(R.id.tv_search_subtype))
    /** The price range, bound by its generated binding (layout_search_price). */
    val priceSection: AbstractPriceCriteriaBinding = AbstractPriceCriteriaBinding.bind(root.requireViewById(R.id.layout_search_price))
    val urgentMoveInSection: RadioGroupQueryBinding = DataBindingUtil.bind(root.requireViewById(R.id.layout_search_pricetyperent))!!
    val filtersSection = CriteriaClickSection(root.requireViewById<TextView>(R.id.tv_search_condition))
    val epcSection = CriteriaClickSection(root.requireViewById<TextView>(R.id.tv_search_epc))
    val outdoorSpaceSection = CriteriaSpinnerSection(root.requireViewById<Spinner>(R.id.spinner_search_outdoor))
    val gardenOrientationSection = CriteriaSpinnerSection(root.requireViewById<Spinner>(R.id.spinner_search_orientation))
    val constructionTypeSection = CriteriaSpinnerSection(root.requireViewById<Spinner>(R.id.spinner_search_construction))
    val tvSearch: MaterialButton = root.requireViewById<MaterialButton>(R.id.tv_search)

    /** The sections that their generated bindings (layout_search_*, through the app's mapper) bind to the query. */
    private val generatedSections: List<ViewDataBinding> = listOf(transactionTypeSection, priceSection, urgentMoveInSection) +
        listOf(R.id.layout_search_businessprice, R.id.layout_search_bedrooms, R.id.layout_search_livingarea, R.id.layout_search_landarea,
            R.id.layout_search_gardensurface, R.id.layout_search_terracesurface, R.id.layout_search_showroomminarea,
            R.id.layout_search_pricetypebuy, R.id.layout_search_lift, R.id.layout_search_swimmingpool, R.id.layout_search_disabledaccess, R.id.layout_search_professionalspace,
            R.id.layout_search_onlyvirtualvisit, R.id.layout_search_publicsale, R.id.layout_search_lifeannuity, R.id.layout_search_isimmediatelyavailable,
            R.id.layout_search_investmentproperty)
            .map { DataBindingUtil.bind<ViewDataBinding>(root.requireViewById(it))!! }

    /**
     * Setting the view model rebinds every section at once.
     */
    var viewModel: SearchCriteriaViewModel? = null
        set(value) {
            field = value
            executePendingBindings()
        }

    /**
     * Null until a view model with a saved search is set; until then the spinner listeners write
     * nothing.
     */
    private val query: Query? get() = viewModel?.savedSearch?.value?.params

    init {
        // The position indexes OutdoorSpaceFilter.entries, so the spinner's items must follow that
        // enum's order.
        outdoorSpaceSection.spinner.onSelected { query?.internalTerraceChoices = OutdoorSpaceFilter.entries[it] }
        // Choosing ANY clears the filter to null rather than a one-item list, and any other choice
        // replaces the list with that single orientation; the construction spinner below follows
        // the same rule.
        gardenOrientationSection.spinner.onSelected { position ->
            query?.gardenOrientations = Orientations.entries[position].takeIf { it != Orientations.ANY }?.let { listOf(it) }
        }
        constructionTypeSection.spinner.onSelected { position ->
            query?.constructionTypes = ConstructionTypes.entries[position].takeIf { it != ConstructionTypes.ANY }?.let { listOf(it) }
        }
    }

    /**
     * Rebinds from the view model's current saved search, and a null one shows the empty defaults.
     */
    fun executePendingBindings() = bind(viewModel?.savedSearch?.value)

    private var rebindPending = false

    /**
     * Shows the query's changes after the current event, once however many properties changed, as
     * a generated binding rebinds on the next frame: a listener that sets several properties is not
     * answered half-way.
     */
    fun requestRebind() {
        // Example: a listener that changes three properties calls this three times, but only the
        // first call posts, so bindSections runs once after the event.
        if (rebindPending) return
        rebindPending = true
        root.post {
            // Cleared before binding, so a change made during the bind can post again.
            rebindPending = false
            // Reads query when the post runs, so it shows the latest state; the generated sections
            // and the spinner selections are not rebound here.
            bindSections(query)
        }
    }

    /** Shows every value of [savedSearch]'s query, then the sections it allows. */
    fun bind(savedSearch: SavedSearch?) {
        val query = savedSearch?.params
        sectionSearchResult.text = savedSearch?.title
        // Shown only in edit mode, and a null view model hides it.
        sectionSearchResult.visibility = if (viewModel?.isEditMode == true) View.VISIBLE else View.GONE
        for (section in generatedSections) {
            // Each included binding gets the same Query object and is flushed at once rather than
            // on the next frame.
            section.setVariable(estate.BR.query, query)
            section.executePendingBindings()
        }
        // A null query or choice selects DOES_NOT_MATTER's ordinal, while the other two spinners
        // fall back to position 0 and read only the first list entry.
        outdoorSpaceSection.spinner.setSelection((query?.internalTerraceChoices ?: OutdoorSpaceFilter.DOES_NOT_MATTER).ordinal)
        gardenOrientationSection.spinner.setSelection(query?.gardenOrientations?.firstOrNull()?.ordinal ?: 0)
        constructionTypeSection.spinner.setSelection(query?.constructionTypes?.firstOrNull()?.ordinal ?: 0)
        bindSections(query)
    }

    /** The kind chosen, the labels of the multiple choices, and which sections show. */
    fun bindSections(query: Query?) {
        val context = root.context
        val transactionType = query?.transactionTypes?.firstOrNull()
        val propertyType = query?.propertyTypes?.firstOrNull()
        val kinds = QueryFilters.kindListFor(query)
        // Only the section chosen by filterPosition is shown and holds the kind list; the other
        // spinner is hidden.
        val kindSection = if (viewModel?.filterPosition == SearchCriteriaViewModel.FilterPosition.NEW_BUILD_BOTTOM_POSITION) newBuildBottomSection else newBuildTopSection
        (if (kindSection === newBuildTopSection) newBuildBottomSection else newBuildTopSection).spinner.visibility = View.GONE
        kindSection.spinner.visibility = View.VISIBLE
        val labels = kinds.map { context.getString(it.labelRes) }
        val adapter = kindSection.spinner.adapter
        // The adapter is replaced only when the labels differ, since a new adapter resets the
        // selection. Example: the same five labels in the same order keep the current adapter.
        if (adapter == null || adapter.count != labels.size || (0 until adapter.count).any { adapter.getItem(it) != labels[it] }) {
            kindSection.spinner.adapter = ArrayAdapter(context, R.layout.item_spinner_dropdown, labels)
        }
        // With a null query, the previous selection stays.
        if (query != null) kindSection.spinner.setSelection(QueryFilters.findKindIndex(query, query.propertyTypes))
        // Chips are rebuilt from scratch on every bind, one per search location.
        locationChips.removeAllViews()
        query?.searchLocations?.forEach { location ->
            DataBindingUtil.inflate<SearchLocationChipBinding>(LayoutInflater.from(context), R.layout.item_chip_location, locationChips, true)
                .apply { setSearchLocation(location) }.executePendingBindings()
        }
        // An empty list shows the same "any" label as null.
        propertyTypeSection.clickArea.text = query?.propertySubTypes?.takeIf { it.isNotEmpty() }?.joinToString { it.name }
            ?: context.getString(R.string.criteria_any_subtype)
        filtersSection.clickArea.text = query?.buildingConditions?.takeIf { it.isNotEmpty() }?.joinToString { context.getString(it.labelRes) }
            ?: context.getString(R.string.criteria_any_condition)
        epcSection.clickArea.text = query?.epcScores?.takeIf { it.isNotEmpty() }?.joinToString { it.value }
            ?: context.getString(R.string.criteria_any_epc)
        // A missing transaction type is treated as a sale, but only for deciding visibility.
        val types = transactionType ?: TransactionTypes.FOR_SALE
        filtersSection.clickArea.visibleIf(QueryFilters.hasBuildingConditions(propertyType, types))
        outdoorSpaceSection.spinner.visibleIf(QueryFilters.hasTerraceOrGarden(propertyType, types))
        gardenOrientationSection.spinner.visibleIf(QueryFilters.hasGardenOrientations(propertyType, types))
        // The construction spinner shows only for land for sale.
        constructionTypeSection.spinner.visibleIf(types == TransactionTypes.FOR_SALE && propertyType == PropertyMainType.LAND)
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchCriteriaBinding(inflater.inflate(R.layout.fragment_search_criteria, parent, attachToParent))
    }
}

private fun View.visibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

private fun Spinner.onSelected(select: (Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // Also fires after a setSelection call that changes the position, so binding can write the
        // same value back into the query.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = select(position)

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

/** Re-counts the results whenever a property of the edited query changes. */
class SearchQueryCallback(private val fragment: SearchCriteriaFragment) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The count refreshes first; once the view is gone and the binding is null, only the count
        // refreshes.
        fragment.criteriaViewModel.refreshQuery()
        fragment.binding?.requestRebind()
    }
}

/** A dialog's cancel button: the dialog is cancelled, nothing else changes. */
class DialogCancelListener : DialogInterface.OnClickListener {
    /**
     * cancel also dismisses the dialog, so its dismiss listener, such as
     * YearPickerDismissListener, still runs.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.cancel()
}

/** The year picker's save button: the picked entry goes into the field (the blank entry clears it). */
class SaveClickListener(private val picker: NumberPicker?, private val field: EditText?, private val items: Array<String>) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Nothing happens without a picker, and since its value indexes items, the picker's range
        // must fit the array.
        val picked = picker?.let { items[it.value] } ?: return
        // Trimming turns the blank entry into empty text, which clears the field.
        field?.setText(picked.trim())
    }
}

/** The year field loses its focus once the picker is gone. */
class YearPickerDismissListener(private val field: EditText?) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        field?.clearFocus()
    }
}

/** The search button's progress: the served progress-button library's spinner while the count loads, the text after. */
object ButtonProgress {
    /**
     * Replaces the button's text with the library's progress spinner, set up by config.
     */
    @JvmStatic
    fun showLoading(button: MaterialButton, config: ProgressConfig) = button.showProgress(config)

    /**
     * Puts the given text back in place of the spinner.
     */
    @JvmStatic
    fun showText(button: MaterialButton, text: String) = button.hideProgress(text)
}

/**
 * The search button's progress look, a first-commit lambda of kind [kind] (its body is nowhere):
 * the library's default spinner, in the button's text colour.
 */
class ProgressConfig(val kind: Int) : (ProgressParams) -> Unit {
    /**
     * Leaves params untouched, so every kind shows the library defaults.
     */
    override fun invoke(params: ProgressParams) {}
}

/** Binds a progress button to [owner] through the library: its spinner is let go when the owner is destroyed. */
object ButtonStyler {
    fun attach(owner: LifecycleOwner, button: MaterialButton) = owner.bindProgressButton(button)
}

/** Reports an unexpected value to Crashlytics, as a non-fatal error. */
fun reportError(message: String) = FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))

/**
 * One thread serves all counts, so requests finish in the order they were made.
 */
private val countExecutor = Executors.newSingleThreadExecutor()

/**
 * The number of classifieds that match [params]: the search's `x-count` header, for its first
 * classified only. LOADING at once, then SUCCESS with the count, or ERROR.
 */
fun SearchCriteriaViewModel.countResults(params: Map<String, String>?): LiveData<Resource<Int>> {
    val result = MutableLiveData<Resource<Int>>()
    // Null params give a LiveData that never receives a value.
    if (params == null) return result
    // Set synchronously, so this must run on the main thread.
    result.value = Resource(LoadStatus.LOADING, null, null, null)
    countExecutor.execute {
        val count = try {
            // Adding range replaces any range already in params. Example: a params entry "range"
            // to "0-29" is sent as 0-0.
            val response = classifiedRepository.search(params + ("range" to "0-0")).execute()
            // A failed response, a missing header or a non-numeric value gives null, which is
            // posted as ERROR with no data and no Error.
            if (response.isSuccessful) response.headers()["x-count"]?.toIntOrNull() else null
        } catch (e: Exception) {
            null
        }
        result.postValue(Resource(if (count != null) LoadStatus.SUCCESS else LoadStatus.ERROR, count, null, null))
    }
    return result
}

/**
 * The search button: the query is stored (the page opens on it next time) and handed back to
 * the caller of request 42 as ARG_QUERY.
 */
fun SearchCriteriaFragment.confirmSearch() {
    // With no query or no attached activity, the page stays open.
    val query = criteriaViewModel.savedSearch.value?.params ?: return
    val activity = activity ?: return
    // Stored before the result is set, so the query is kept even if the caller ignores the result.
    SharedPreferencesHelper.saveQuery(query)
    // The caller reads the query from the ARG_QUERY extra of a RESULT_OK result.
    activity.setResult(Activity.RESULT_OK, Intent().putExtra("ARG_QUERY", query))
    activity.finish()
}
