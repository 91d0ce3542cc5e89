/*
 * Single shared stateless instance implementing zzhno, with no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhno;

public final class NoOpHandler implements zzhno {
	public static final NoOpHandler instance = new NoOpHandler();
}
