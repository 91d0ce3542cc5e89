/*
 * Single-method contract mapping a string key to a KeyedValue.
 */
package unnamed;

public interface KeyedProvider {
    KeyedValue lookup(String key);
}
