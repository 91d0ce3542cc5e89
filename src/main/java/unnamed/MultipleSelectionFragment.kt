/*
 * Builds a multi-choice ListView from the arguments: the data type picks the labels, earlier
 * chosen positions are checked again, and every tap publishes the full checked set. Selections
 * travel only as positions, so they stay correct only while the label list keeps the same order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.zenrinia.feature.classified.data.model.Epc
import com.zenrinia.immoweb.R
import com.zenrinia.library.model.enums.BuildingConditions

/**
 * Checkable list of one kind of choice, picked by ARG_DATA_TYPE: 0 the subtypes of the
 * ARG_PROPERTY_MAIN_TYPE category, 1 the building conditions, 2 the EPC grades. Positions follow
 * PropertyType.getTypesForCategory, BuildingConditions.entries and Epc.Grade.entries, the lists the
 * search criteria map the returned ARG_SELECTED_INDEX positions back onto.
 */
class MultipleSelectionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val labels = labels(context)
        return ListView(context).apply {
            choiceMode = ListView.CHOICE_MODE_MULTIPLE
            adapter = ArrayAdapter(context, R.layout.item_multiple_selection, labels)
            arguments?.getIntegerArrayList(ARG_SELECTED_INDEX)?.forEach { index ->
                // Indexes outside this list (a stale selection for another category) are ignored.
                if (index in labels.indices) setItemChecked(index, true)
            }
            // Any tap, check or uncheck, rebuilds the list of positions from scratch rather than
            // tracking the single change.
            setOnItemClickListener { _, _, _, _ -> publishSelection(this) }
        }
    }

    private fun labels(context: Context): List<String> {
        // Missing arguments or an unknown type give an empty list, so the screen offers nothing to
        // choose.
        return when (arguments?.getInt(ARG_DATA_TYPE, -1)) {
            0 -> {
                // A missing category is passed on as null. Each label turns an enum name into
                // words: a type named X_Y is shown as "X y".
                val category = arguments?.getSerializable(ARG_PROPERTY_MAIN_TYPE) as PropertyMainType?
                PropertyType.getTypesForCategory(category).map { type ->
                    type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
                }
            }
            // Null labels become empty rows, so positions still line up with
            // BuildingConditions.entries.
            1 -> BuildingConditions.getLabels(context).map { it.orEmpty() }
            2 -> Epc.Grade.entries.map { it.value }
            else -> emptyList()
        }
    }

    /**
     * Every change becomes the activity's result at once, so leaving the screen by any way returns
     * the current selection; it is kept in the arguments too, for a recreated fragment.
     */
    private fun publishSelection(list: ListView) {
        val checked = list.checkedItemPositions
        val selected = ArrayList<Int>()
        // Positions are collected in ascending order; the sparse array's get returns false for
        // positions that were never touched.
        for (position in 0 until list.count) {
            if (checked.get(position)) selected.add(position)
        }
        arguments?.putIntegerArrayList(ARG_SELECTED_INDEX, selected)
        activity?.setResult(Activity.RESULT_OK, Intent().putIntegerArrayListExtra(ARG_SELECTED_INDEX, selected))
    }

    companion object {
        const val ARG_SELECTED_INDEX = "ARG_SELECTED_INDEX"
        const val ARG_PROPERTY_MAIN_TYPE = "ARG_PROPERTY_MAIN_TYPE"
        const val ARG_DATA_TYPE = "ARG_DATA_TYPE"
    }
}
