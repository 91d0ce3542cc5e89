/*
 * Abstract multimap type that adds nothing to MapBackedMultiMap and inherits all of its behavior.
 */
package unnamed;

public abstract class BaseMultiMap<K, V> extends MapBackedMultiMap<K, V> {}
