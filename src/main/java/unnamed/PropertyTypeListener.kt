/*
 * Spinner listener that rewrites the property type of the saved search query when the user picks a
 * different housing kind.
 */
package unnamed

import android.view.View
import android.widget.AdapterView

class PropertyTypeListener(val screen: SearchCriteriaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val viewModel = screen.criteriaViewModel
        viewModel.savedSearch.value?.params?.let { query ->
            if (QueryFilters.findKindIndex(query, query.propertyTypes) != position) {
                val kind = QueryFilters.kindListFor(query)[position]
                query.propertyTypes = listOf(HousingKindMapper.toPropertyType(QueryFilters.kindListFor(query)[position]))
                val isKot = kind == HousingKind.KOT
                // Choosing KOT forces the subtype to KOT. Leaving KOT clears only a subtype list
                // that is exactly [KOT], and other subtypes stay.
                if (kind == HousingKind.KOT) {
                    query.propertySubTypes = listOf(PropertyType.KOT)
                } else if (query.propertySubTypes == listOf(PropertyType.KOT)) {
                    query.propertySubTypes = null
                }
                viewModel.canReset.value = isKot
                QueryFilters.clearInapplicableFilters(query)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
