/*
 * Holds one shared, stateless instance of the zzhno interface.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhno;

public final class DefaultCodec implements zzhno {
    public static final DefaultCodec INSTANCE = new DefaultCodec();
}
