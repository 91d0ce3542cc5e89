package unnamed

/**
 * Maps each SecureMode ordinal to a branch number; unlisted constants keep 0.
 */
object SecureModeSwitchMap {
    // Branch number for each SecureMode constant, indexed by ordinal
    @JvmField
    val switchMap: IntArray = IntArray(SecureMode.values().size).also { map ->
        map[SecureMode.SecureOff.ordinal] = 1
        map[SecureMode.SecureOn.ordinal] = 2
        map[SecureMode.Inherit.ordinal] = 3
    }
}
