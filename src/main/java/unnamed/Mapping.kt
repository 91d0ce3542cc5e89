package unnamed

/**
 * Marker type parameterised by a key type and a value type.
 */
public interface Mapping<K, V>
