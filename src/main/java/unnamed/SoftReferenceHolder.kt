/*
 * Holds one soft reference that starts empty and is read across threads.
 */
package unnamed

import java.lang.ref.SoftReference

class SoftReferenceHolder<T> {
    @Volatile
    @JvmField
    var reference: SoftReference<T?> = SoftReference(null)
}
