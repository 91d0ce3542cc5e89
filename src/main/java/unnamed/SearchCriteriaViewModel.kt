/*
 * Holds the state of a search-criteria screen seeded from a saved search. Construction pushes the
 * saved search's parameters to queryEvents and derives hasAdvancedFilters and canReset from them;
 * refreshQuery later publishes those parameters to queryState, from which queryFlow derives sorted
 * request parameters and resultFlow the matching count. filterPosition comes from a remote config
 * experiment key, and showYearPicker is a static helper that opens a year-choice dialog for a text
 * field.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrinia.immoweb.R
import com.zenrinia.library.repository.UserRepository

import com.zenrinia.feature.search.criteria.data.model.Query
import com.zenrinia.library.model.SavedSearch

import java.util.Calendar

class SearchCriteriaViewModel(
    val savedSearchesRepository: UserRepository,
    val classifiedRepository: ClassifiedApi,
    val initialSavedSearch: SavedSearch,
    remoteConfig: FirebaseRemoteConfig,
    val savedSearchEvents: SavedSearchEvents
) : ViewModel() {
    val queryState = MutableLiveData<Query?>()
    /** The request parameters of each published query. */
    val queryFlow = queryState.map { it?.toSortedParamMap() }
    /**
     * A null or empty title counts as unnamed; the value is fixed at construction, so a later
     * change to savedSearch doesn't alter it.
     */
    val hasName: Boolean = !initialSavedSearch.title.isNullOrEmpty()

    /** A named (saved) search is edited: the toolbar keeps its name and the menu offers a rename. */
    val isEditMode: Boolean get() = hasName
    /**
     * Set once in init from the initial parameters; nothing here recomputes it.
     */
    val hasAdvancedFilters = MutableLiveData(false)
    val queryEvents = MutableLiveData<Query>()
    val navigationEvents = MutableLiveData<ResultIntent>()
    val savedSearch = MutableLiveData<SavedSearch>()
    val canReset = MutableLiveData(false)
    /**
     * A missing or unrecognised config string falls back to the top position, because fromValue
     * returns null when no entry's value matches.
     */
    val filterPosition: FilterPosition =
        FilterPosition.fromValue(remoteConfig.getString("experiment_new_build_filter_position"))
            ?: FilterPosition.NEW_BUILD_TOP_POSITION
    /** The number of classifieds that match the published query, from the search's x-count header. */
    val resultFlow = queryFlow.switchMap { params -> countResults(params) }
    val editRequested = MutableLiveData<Boolean>()
    val hasChanges = MutableLiveData(false)
    val isModified = MutableLiveData(false)

    companion object {
        @JvmStatic
        fun showYearPicker(view: View) {
            val text = view as? EditText
            text?.run {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
            val context: Context? = view.context
            if (context != null) {
                val builder = AlertDialog.Builder(
                    context, 0
                )
                val dialogView: View? = View.inflate(context, R.layout.view_searchcriteria_yearpicker, null)
                val picker = dialogView?.findViewById<NumberPicker>(R.id.numberpicker)
                // For a view that isn't an EditText this yields the string "null", which matches
                // no item, so no year is preselected.
                val year = text?.text.toString()
                // Index 0 is a blank entry, so index 1 is 1900 and index n is year 1899 + n, up to
                // the current year; the picker's range spans exactly these indexes.
                val years = arrayListOf(" ")
                years.addAll((1900..Calendar.getInstance().get(Calendar.YEAR)).map { it.toString() })
                val items = years.toTypedArray()
                picker?.minValue = 0
                picker?.maxValue = items.lastIndex
                picker?.displayedValues = items
                if (items.contains(year) && picker != null)
                    picker.value = items.indexOf(year)
                builder.setView(dialogView)
                builder.setPositiveButton(
                    context.getString(R.string.save),
                    SaveClickListener(picker, text, items)
                )
                val cancelText = context.getString(R.string.cancel)
                // A null listener makes Cancel only close the dialog, which still fires the
                // dismiss listener set below.
                val cancelListener: android.content.DialogInterface.OnClickListener? = null
                builder.setNegativeButton(cancelText, cancelListener)
                builder.setOnDismissListener(YearPickerDismissListener(text))

                builder.create()
                builder.show()
            }
        }
    }

    init {
        // Set before the derived flags so they read the initial saved search; queryState stays
        // empty until refreshQuery runs, so queryFlow and resultFlow emit nothing before then.
        savedSearch.setValue(initialSavedSearch)
        savedSearch.value?.params?.let { queryEvents.setValue(it) }
        // Both flags end up false when the saved search has no parameters.
        with(savedSearch.value?.params) {
            // True when any filter beyond the basic search criteria is set
            hasAdvancedFilters.setValue(this != null &&
                    (this.minSurface != null ||
                            this.maxSurface != null ||
                            this.minLandSurface != null ||
                            this.maxLandSurface != null ||
                            this.minFacadeCount != null ||
                            this.maxFacadeCount != null ||
                            this.investmentProperty != null ||
                            this.publicSale != null ||
                            this.lifeAnnuitySale != null ||
                            this.newlyBuilt != null ||
                            !(this.buildingConditions.isNullOrEmpty()) ||
                            this.minParkingPlaces != null ||
                            this.maxParkingPlaces != null ||
                            (this.internalTerraceChoices != null &&
                                    this.internalTerraceChoices != OutdoorSpaceFilter.DOES_NOT_MATTER) ||
                            this.minTerraceSurface != null ||
                            this.maxTerraceSurface != null ||
                            this.minGardenSurface != null ||
                            this.maxGardenSurface != null ||
                            !(this.gardenOrientations.isNullOrEmpty()) ||
                            this.furnished != null ||
                            this.disabledAccess != null ||
                            this.lift != null ||
                            this.workSpaceProperty != null ||
                            this.swimmingPool != null ||
                            this.kitchenSetup != null ||
                            this.fireplace != null ||
                            this.minGroundBuildableSurface != null ||
                            this.maxGroundBuildableSurface != null ||
                            this.minPriceOfBusiness != null ||
                            this.maxPriceOfBusiness != null ||
                            this.goodWill != null ||
                            this.minKitchenSurface != null ||
                            this.maxKitchenSurface != null ||
                            this.minAvailableSurface != null ||
                            this.maxAvailableSurface != null ||
                            this.minShowroomSurface != null ||
                            this.maxShowroomSurface != null ||
                            this.receptionDesk != null ||
                            this.constructionPermitObtained != null ||
                            this.minAccessDoorCount != null ||
                            this.maxAccessDoorCount != null ||
                            this.minLoadingBayCount != null ||
                            this.maxLoadingBayCount != null ||
                            !(this.constructionTypes.isNullOrEmpty()) ||
                            this.smallPetsAllowed != null ||
                            this.bigPetsAllowed != null ||
                            !(this.propertySubTypes.isNullOrEmpty()) ||
                            !(this.epcScores.isNullOrEmpty())))
            canReset.setValue(this?.isKotApartment() ?: false)
        }
    }

    /**
     * Publishes a copy of the saved parameters only when they differ from the current query, so an
     * unchanged query doesn't recompute queryFlow or start another count through resultFlow.
     */
    fun refreshQuery() {
        val query = savedSearch.value?.params
        if (queryState.getValue() != query)
            queryState.setValue(query?.copy())
    }

    enum class FilterPosition(val value: String) {
        NEW_BUILD_TOP_POSITION("current_version"), NEW_BUILD_BOTTOM_POSITION("revert_to_old_position");

        companion object {
            /**
             * Matches on the stored string, not the enum name; null or unknown input gives null.
             */
            inline fun fromValue(value: String?): FilterPosition? = entries.firstOrNull { it.value == value }
        }
    }

    /**
     * Pairs a request code with the intent to start; navigationEvents carries these.
     */
    class ResultIntent(val requestCode: Int, val intent: Intent)
}
