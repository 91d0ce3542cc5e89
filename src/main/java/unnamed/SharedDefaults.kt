/*
 * Exposes one shared SharedValueHolder that wraps a LazyDefault built from DefaultValueFactory.
 */
package unnamed

public object SharedDefaults {
    public val sharedInstance = SharedValueHolder(LazyDefault(DefaultValueFactory))
}
