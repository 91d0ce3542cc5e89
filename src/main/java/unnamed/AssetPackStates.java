/*
 * Value holder for asset-pack download totals: a byte count plus a map from pack name to
 * AssetPackState. Equality and hashing use both fields. equals accepts any AssetPackStatesBase
 * through its getters, so an instance can equal another implementation that holds the same values.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Map;

public final class AssetPackStates extends AssetPackStatesBase {
    public final long totalBytes;
    public final HashMap packStates;

    public AssetPackStates(long j, HashMap hashMap) {
        this.totalBytes = j;
        this.packStates = hashMap;
    }

    @Override
    public final Map<String, AssetPackState> getPackStates() {
        return this.packStates;
    }

    @Override
    public final long getTotalBytes() {
        return this.totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof AssetPackStatesBase) {
                AssetPackStatesBase assetPackStatesBase = (AssetPackStatesBase) obj;
                // The map comparison uses HashMap.equals, which compares entries, so two maps with
                // the same keys and equal states match even if they are different objects.
                if (this.totalBytes == assetPackStatesBase.getTotalBytes() && this.packStates.equals(assetPackStatesBase.getPackStates())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.totalBytes;
        // Folds the long into an int by XOR-ing its high and low halves, then mixes in the map
        // hash. Example: totalBytes 0x100000002 gives 1 ^ 2 = 3, then (3 ^ 1000003) * 1000003 ^
        // mapHash. Both fields are used, so equal objects hash alike.
        return ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.packStates.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = this.packStates.toString();
        StringBuilder sb = new StringBuilder("AssetPackStates{totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", packStates=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
