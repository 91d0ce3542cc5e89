/*
 * Small view holders for the location picker. Each inflates its layout and updates its views
 * whenever its item property is assigned.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.chip.Chip
import com.zenrinia.feature.search.criteria.data.model.SearchLocation
import com.zenrinia.immoweb.R
import com.zenrinia.immoweb.features.search.SearchViewModel

/** One chip of a picked location, labelled with its name (its id when it has none). */
class ItemLocationpickerDrawerBinding private constructor(val root: Chip) {
    var location: SearchLocation? = null
        set(value) {
            field = value
            // Example: a location with no displayName and id "x" shows "x", and assigning null
            // clears the text.
            root.text = value?.displayName ?: value?.id
        }

    companion object {
        /**
         * The cast fails with ClassCastException if the layout's root is not a Chip.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemLocationpickerDrawerBinding(inflater.inflate(R.layout.item_locationpicker_drawer, parent, attachToParent) as Chip)
    }
}

/** One level of the top bar; the root is tagged with its level so removals can find it. */
class ItemLocationpickerTopbarBinding private constructor(val root: View) {
    /**
     * The !! throws at construction when the layout lacks the button id.
     */
    val button: Button = root.findViewById<Button>(R.id.button_locationpicker_topbar)!!
    var item: SearchViewModel.LocationLevelItem? = null
        set(value) {
            field = value
            button.text = value?.displayName
            root.tag = value
        }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemLocationpickerTopbarBinding(inflater.inflate(R.layout.item_locationpicker_topbar, parent, attachToParent))
    }
}
