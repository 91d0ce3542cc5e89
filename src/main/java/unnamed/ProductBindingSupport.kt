/*
 * Supplies what a product row's binding reads: a topic-row binding base that keeps its views final
 * and its topic open to change, a view model exposing only a hideSubtypes value, and a lookup from
 * a property type to the string resource of its label.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.zenrinia.library.model.Topic
import com.zenrinia.library.model.enums.PropertySubtypes

// Written from ProductBinding's calls: the generated base of its topic row (item_subscriptions_topic)
// and the criteria pieces the subtype row reads, which the tree holds nowhere.

/** The generated base of item_subscriptions_topic: its bound views and the topic variable. */
abstract class ItemSubscriptionsTopicBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val checkBox: MaterialCheckBox,
    @JvmField val imageView: AppCompatImageView,
    @JvmField val subtopicGroupLayout: LinearLayoutCompat,
    @JvmField val titleView: MaterialTextView,
    @JvmField val subtopicGroupsView: View,
) : DataBindingBase(component, root, 1) {
    /**
     * Starts null, and nothing here assigns it, so bound code must allow for a missing topic.
     */
    @JvmField var topic: Topic? = null
}

/** The criteria page's view model as the subtype row reads it: whether subtypes are hidden. */
class CriteriaViewModel {
    @JvmField val hideSubtypes = ObservableValue2<Boolean>()
}

/** A property subtype's label, as the library's subtype enum gives it. */
object PropertySubTypeLabels {
    /**
     * Goes by subType.value(): the label id is whatever PropertySubtypes.getLabelResByValue
     * returns for that value, so two types with the same value share a label.
     */
    @JvmStatic
    fun labelFor(subType: PropertyType): Int = PropertySubtypes.getLabelResByValue(subType.value())
}
