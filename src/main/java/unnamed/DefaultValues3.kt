package unnamed

class DefaultValues3 {
    companion object {
        @JvmField
        val zero: Int = 0

        /**
         * Touching AnimationSize here forces its initialization to run before this class is used.
         */
        init {
            // reading the field makes sure AnimationSize is initialized
            AnimationSize.value
        }
    }
}
