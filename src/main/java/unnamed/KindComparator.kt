package unnamed

/**
 * kind 0 orders by BuildingCondition value; any other kind orders by RankedEntry rank.
 */
class KindComparator(private val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        0 -> ISO6391_continuation.compare((o1 as BuildingCondition).value(), (o2 as BuildingCondition).value())
        else -> ISO6391_continuation.compare((o1 as RankedEntry).rank, (o2 as RankedEntry).rank)
    }
}
