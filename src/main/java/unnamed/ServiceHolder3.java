/*
 * Immutable pair of a ValueSource and a zzzd value, both set once in the constructor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzzd;

public final class ServiceHolder3 {
    public final ValueSource source;
    public final zzzd value;

    public ServiceHolder3(ValueSource source, zzzd value) {
        this.source = source;
        this.value = value;
    }
}
