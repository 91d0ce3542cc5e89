/*
 * Function that discards its input and always returns null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullifyExceptionFunction implements zzgub {
    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        // A non-null input that is not an Exception makes this cast throw ClassCastException
        // before null is returned.
        Exception exc = (Exception) obj;
        return null;
    }
}
