/*
 * Abstract base for a renderable list of classifieds tagged with a tracking source; subclasses
 * supply list, source and rendering, and isSelected holds shared selection state.
 */
package unnamed

import android.content.Context
import com.zenrinia.feature.classified.data.model.Classified

abstract class ClassifiedListHolder(
    classifieds: List<Classified>?,
    dataSource: PageTrackingType
) {
    abstract fun getClassifieds(): List<Classified>?

    abstract fun getDataSource(): PageTrackingType

    var isSelected: Boolean = false

    abstract fun render(context: Context?)
}
