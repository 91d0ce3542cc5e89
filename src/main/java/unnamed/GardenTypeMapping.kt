package unnamed

import unnamed.OutdoorSpaceFilter as GardenOption

/**
 * Lookup table for when-branches over GardenOption; unset ordinals stay 0, meaning no branch.
 */
object GardenTypeMapping {
    // Maps each garden option's ordinal to its branch index.
    @JvmField
    val switchMap: IntArray = IntArray(GardenOption.values().size).also { map ->
        try {
            map[GardenOption.DOES_NOT_MATTER.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[GardenOption.TERRACE_ONLY.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[GardenOption.WITH_GARDEN.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[GardenOption.TERRACE_AND_OR_GARDEN.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[GardenOption.WITHOUT_GARDEN.ordinal] = 5
        } catch (e: NoSuchFieldError) {
        }
    }
}
