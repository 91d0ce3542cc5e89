package unnamed

/**
 * A collection of headers where each header name can hold multiple values.
 */
public interface MultiValueHeaders {
    /**
     * Adds the given [values] to the header [name].
     */
    public fun putValues(name: String, values: Iterable<String>)

    /**
     * Returns the header names, each with its list of values.
     */
    public fun getEntries(): Set<Map.Entry<String, List<String>>>
}
