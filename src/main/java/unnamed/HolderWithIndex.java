/*
 * Holds one zzhfo source, set once at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfo;

public final class HolderWithIndex {
	public final zzhfo source;


	public HolderWithIndex(zzhfo source, int index) {
		super();
		this.source = source;
	}
}
