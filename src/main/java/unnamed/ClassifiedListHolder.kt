package unnamed

import android.content.Context
import com.zenrinia.feature.classified.data.model.Classified

abstract class ClassifiedListHolder(
    open val classifieds: List<Classified>?,
    open val dataSource: PageTrackingType
) {
    /**
     * Selection state is mutable and kept apart from the list data.
     */
    var isSelected: Boolean = false

    abstract fun render(context: Context)
}
