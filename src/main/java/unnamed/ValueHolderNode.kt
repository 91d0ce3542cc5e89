/*
 * Named item that also carries one non-null value of any type, fixed at construction.
 */
package unnamed

public class ValueHolderNode(name: NameEntry, public val value: Any) : NamedItem(name), Named
