/*
 * Base class that serves its constructor name through the Named interface.
 */
package unnamed

public abstract class NamedItem(@JvmField public val name: ItemName) : Named {

    final override fun getName(): ItemName = name
}
