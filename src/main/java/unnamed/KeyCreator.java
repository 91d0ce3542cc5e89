/*
 * Singleton key factory that casts the parameters to zzhjh and forwards them, with zzicj.zzb(32)
 * and the optional integer, to zzhjc.zzd.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhjc;
import com.google.android.gms.internal.ads.zzhjh;
import com.google.android.gms.internal.ads.zzhmt;
import com.google.android.gms.internal.ads.zzicj;

import java.security.GeneralSecurityException;

public final class KeyCreator implements zzhmt {
	public static final KeyCreator INSTANCE = new KeyCreator();

	@Override
	public final zzhes zza(zzhfj parameters, Integer num) throws GeneralSecurityException {
		// A parameters object of another type fails here with a ClassCastException, not a
		// GeneralSecurityException.
		return zzhjc.zzd((zzhjh) parameters, zzicj.zzb(32), num);
	}
}
