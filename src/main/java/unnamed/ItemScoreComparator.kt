package unnamed

// Single instance w/o captured state
object ItemScoreComparator : Comparator<ScoredItem<*>> {
    override fun compare(o1: ScoredItem<*>, o2: ScoredItem<*>): Int {
        val v1 = o1.score()
        val v2 = o2.score()
        // right descending, top ascending, bottom ascending, left descending
        val byRight = v2.right.compareTo(v1.right)
        if (byRight != 0) {
            return byRight
        }
        val byTop = v1.top.compareTo(v2.top)
        if (byTop != 0) {
            return byTop
        }
        val byBottom = v1.bottom.compareTo(v2.bottom)
        if (byBottom != 0) {
            return byBottom
        }
        return v2.left.compareTo(v1.left)
    }
}
