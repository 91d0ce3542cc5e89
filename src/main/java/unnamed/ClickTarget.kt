package unnamed

import com.zenrinia.feature.classified.data.model.Classified

/** What a click on a list entry acts on (ClickDelegate forwards its clicks here). */
interface ClickTarget {
    fun handleClick()

    /** The classified (none for a customer entry) and the page an entry is shown on. */
    class ClassifiedTarget(@JvmField val classified: Classified?, @JvmField val type: PageTrackingType?)
}
