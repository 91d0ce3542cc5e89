package unnamed

import com.zenrinia.library.model.enums.BuildingConditions

/**
 * kind 0 orders by BuildingConditions value; any other kind orders by RankedEntry rank.
 */
class KindComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        0 -> ISO6391_continuation.compare((o1 as BuildingConditions).value(), (o2 as BuildingConditions).value())
        else -> ISO6391_continuation.compare((o1 as RankedEntry).rank, (o2 as RankedEntry).rank)
    }
}
