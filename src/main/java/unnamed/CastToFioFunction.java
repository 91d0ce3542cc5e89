/*
 * Stateless function that casts its input to zzfio and returns it. A wrong type throws
 * ClassCastException, while null passes through.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfio;
import com.google.android.gms.internal.ads.zzgub;

public final class CastToFioFunction implements zzgub {
	public static final CastToFioFunction INSTANCE = new CastToFioFunction();

	@Override
	public final Object apply(Object input) {
		return (zzfio) input;
	}
}
