/*
 * Combines a callback whose method only casts its argument to zznt with a companion factory that
 * builds a SerializedField from a key and a kotlinx serializer.
 */
package unnamed

import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zznt
import kotlinx.serialization.KSerializer

class SerializedFieldFactory : zzeb {


    companion object {
        fun <T> createSerializedField(serializedKey: String, serializer: KSerializer<T>): SerializedField<T> {
            // Wraps the serializer in a SerializerAdapter before passing it on.
            return SerializedField<T>(serializedKey, SerializerAdapter(serializer))
        }
    }

    override fun zza(value: Any?) {
        value as zznt
    }
}
