/*
 * A shared singleton whose get casts the result of zzags.zzs() to int and returns it boxed.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzags;

public final class ProcessorCountSupplier implements IntegerSupplier {
    public static final ProcessorCountSupplier INSTANCE = new ProcessorCountSupplier();

    @Override
    public final Object get() {
        return (int) zzags.zzs();
    }
}
