/*
 * Holds either a NodeTreeSet ordered by DepthComparator (kind 0, no-arg constructor) or a zze
 * (kind 1), and kind decides how toString behaves. add and remove check that the node is attached
 * and cast to NodeTreeSet, so they require kind 0; zza requires kind 1 and passes the zze's zza
 * field to the given zzbh.
 */
package unnamed

import com.google.android.gms.ads.internal.client.zze
import com.google.android.gms.ads.internal.client.zzbh
import com.google.android.gms.internal.ads.zzfii

class DepthSortedNodeSet : zzfii {
    /**
     * 0 means set is a NodeTreeSet; 1 means set is the zze given to the constructor.
     */
    val kind: Int
    val set: Any

    constructor() {
        this.kind = 0
        val comparator = DepthComparator
        this.set = NodeTreeSet(comparator)
    }

    constructor(b: zze) {
        this.kind = 1
        this.set = b
    }

    fun add(node: CacheEntry) {
        if (!node.isAttached()) {
            Checks.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (this.set as NodeTreeSet).add(node)
    }

    fun remove(node: CacheEntry): Boolean {
        if (!node.isAttached()) {
            Checks.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (this.set as NodeTreeSet).remove(node)
    }

    override fun toString(): String {
        when (this.kind) {
            0 -> return (this.set as NodeTreeSet).toString()
            else -> return super.toString()
        }
    }

    override fun zza(obj: Any) {
        (obj as zzbh).zzb((set as zze).zza)
    }
}
