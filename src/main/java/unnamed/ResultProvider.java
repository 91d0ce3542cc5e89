/*
 * Marker interface: a Converter from T to ConvertedValue that adds no members.
 */
package unnamed;

public interface ResultProvider<T> extends Converter<T, ConvertedValue> {
}
