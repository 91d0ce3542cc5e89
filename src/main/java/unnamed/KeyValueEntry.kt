/*
 * Key-value holder with two forms: an EntryKey paired with a TimestampStore, or a pair of strings.
 */
package unnamed

import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzdkx

class KeyValueEntry : zzdjm {
    val key: Any
    val value: Any
    constructor(store: TimestampStore, entryKey: EntryKey) {
        key = entryKey
        value = store
    }

    constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }

    /**
     * Valid only for the TimestampStore form. With string values the cast throws
     * ClassCastException.
     */
    fun isEmpty(): Boolean = (value as TimestampStore).latest() == null

    /**
     * Valid only for the string form. It passes key and value to zzc on the zzdkx instance.
     */
    override fun zza(instance: Any) {
        (instance as zzdkx).zzc(key as String, value as String)
    }
}
