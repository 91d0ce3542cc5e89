/*
 * Ignores the input to apply and returns the stored source's zzi() result each time.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcwe;
import com.google.android.gms.internal.ads.zzgub;

public final class SourceValueFunction implements zzgub {
	public final zzcwe source;


	public SourceValueFunction(zzcwe source) {
		super();
		this.source = source;
	}

	@Override
	public final Object apply(Object input) {
		return this.source.zzi();
	}

}
