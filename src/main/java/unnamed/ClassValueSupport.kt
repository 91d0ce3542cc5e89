package unnamed

public object ClassValueSupport {

    @JvmField
    public val mode: Int = 0

    /**
     * Loading happens once, when the object is first accessed.
     */
    init {
        // Probes whether java.lang.ClassValue is available; the outcome is not used.
        runCatching {
            Class.forName("java.lang.ClassValue")
            true
        }.getOrDefault(false)
    }
}
