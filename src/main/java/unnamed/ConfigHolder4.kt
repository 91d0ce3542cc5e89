/*
 * Pairs a fixed configuration source with a target that starts null.
 */
package unnamed

public class ConfigHolder4(
    public val source: ConfigSource,
) {
    public var target: ConfigTarget? = null
}
