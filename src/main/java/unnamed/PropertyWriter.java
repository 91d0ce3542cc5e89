/*
 * Writes the stored long under PropertyKeys.LONG_VALUE into the PropertyStore receiver and always
 * returns null.
 */
package unnamed;

public final class PropertyWriter implements Transformer2 {
    public final long value;

    public PropertyWriter(long value) {
        this.value = value;
    }

    @Override
    public final Object transform(Object p0) {
        ((PropertyStore) p0).putLong(PropertyKeys.LONG_VALUE, value);
        return null;
    }
}
