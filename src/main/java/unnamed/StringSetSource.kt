package unnamed

/** Static string set source. */
class StringSetSource(@JvmField val values: Set<String>) : ValueSource
