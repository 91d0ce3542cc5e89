/*
 * Unary operator that calls zza with the stored index on a zzfp argument and returns the result;
 * any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzfp;

import java.util.function.UnaryOperator;

public final class IndexedResultOperator implements UnaryOperator<Object> {
    public final int index;

    public IndexedResultOperator(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        return ((zzfp) obj).zza(this.index);
    }
}
