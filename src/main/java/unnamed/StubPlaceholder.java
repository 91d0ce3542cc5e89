/*
 * Implements StatusSource with every method executing throw null, which raises a
 * NullPointerException, so no method ever returns.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfx;

public final class StubPlaceholder implements StatusSource {
    @Override
    public final zzfx getPayload() {
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }
}
