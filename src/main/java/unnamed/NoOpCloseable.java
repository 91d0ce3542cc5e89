/*
 * A Closeable whose close() does nothing, so it fits try-with-resources and other Closeable APIs
 * with no cleanup to do.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaaw;

import java.io.Closeable;

public final class NoOpCloseable extends zzaaw implements Closeable
{
    @Override
    public final void close() {}
}
