package unnamed


/**
 * Lookup table for when-branches over OutdoorSpaceFilter; unset ordinals stay 0, meaning no branch.
 */
object GardenTypeMapping {
    // Maps each garden option's ordinal to its branch index.
    @JvmField
    val switchMap: IntArray = IntArray(OutdoorSpaceFilter.values().size).also { map ->
        try {
            map[OutdoorSpaceFilter.DOES_NOT_MATTER.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[OutdoorSpaceFilter.TERRACE_ONLY.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[OutdoorSpaceFilter.WITH_GARDEN.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[OutdoorSpaceFilter.TERRACE_AND_OR_GARDEN.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[OutdoorSpaceFilter.WITHOUT_GARDEN.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
    }
}
