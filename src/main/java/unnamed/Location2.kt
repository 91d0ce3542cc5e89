package unnamed

/** Holds a location; [Int.MIN_VALUE] marks a missing location. */
class Location2(@JvmField var location: Int) {
        /**
         * False only for the Int.MIN_VALUE marker.
         */
        val hasLocation: Boolean
            get() = location != Int.MIN_VALUE

        override fun toString(): String {
            return super.toString() + "{ location = $location }"
        }
    }
