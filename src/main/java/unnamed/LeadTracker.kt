/*
 * Puts the given bundle list into the bundle under the key "items", replacing any value already
 * stored there.
 */
package unnamed

import android.os.Bundle

/** Lead analytics parameters. */
object LeadTracker {
    /** The analytics items (one bundle each) under "items". */
    @JvmStatic
    fun putItems(bundle: Bundle, items: ArrayList<Bundle>) {
        bundle.putParcelableArrayList("items", items)
    }
}
