/*
 * Base for a slot tied to one entry of a zzbg configuration: the constructor stores the slot type
 * and index and looks up the matching zzv at once. Subclasses supply a priority and a test for
 * whether two slots fit together.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzv;

public abstract class AdSlot2 {
	public final int configIndex;
	public final zzbg config;
	public final zzv result;
	public final int slotType;

	public AdSlot2(int slotType, zzbg config, int indexInSlots) {
		this.slotType = slotType;
		this.config = config;
		this.configIndex = indexInSlots;
		// This runs during construction, so config must not be null. The result is fixed for the
		// life of the slot.
		this.result = config.zza(indexInSlots);
	}

	public abstract int getPriority();
	public abstract boolean isCompatibleWith(AdSlot2 otherSlot);
}
