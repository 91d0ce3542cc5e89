/*
 * A zzbus implementation whose zza turns a JSONObject into a zzcbx. Its companion holds static
 * helpers for JVM callers. One helper writes an optional key/value pair into a schedule state's
 * encoded field builder. Others check for an empty string and narrow a kotlinx Decoder or Encoder
 * to its JSON form.
 */
package unnamed

import com.google.android.gms.internal.ads.zzbus
import com.google.android.gms.internal.ads.zzcbx
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.json.JSONObject

class JsonSerializers : zzbus {
    companion object {
        @JvmStatic
        fun putOptionalField(scheduleState: ScheduleState2, key: String, value: Any?) {
            // A null value adds nothing
            value?.let {
                // The key and the value are each passed through Codecs.encode, with a different
                // flag for each, before the reference is stored. The value is stored as its
                // toString() form.
                scheduleState.config.fields.encodedBuilder.putReference(
                    Codecs.encode(key, false),
                    Codecs.encode(value.toString(), true)
                )
            }
        }

        @JvmStatic
        fun isNullOrEmpty(data: String?): Boolean {
            return data.isNullOrEmpty()
        }

        /**
         * DEFAULT and ALTERNATE are two separate instances. Code that compares by identity will
         * tell them apart.
         */
        @JvmField
        val DEFAULT = JsonSerializers()

        @JvmField
        val ALTERNATE = JsonSerializers()

        /**
         * Throws IllegalStateException from error() when the decoder is not a JsonDecoder, so a
         * non-JSON format fails at once.
         */
        @JvmStatic
        fun Decoder.asJsonDecoder(): JsonDecoder =
            this as? JsonDecoder ?: error("This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got ${this::class}")

        /**
         * Works like asJsonDecoder, but for encoders.
         */
        @JvmStatic
        fun Encoder.asJsonEncoder(): JsonEncoder =
            this as? JsonEncoder ?: error("This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${this::class}")
    }

    override fun zza(json: JSONObject): Any {
        return zzcbx(json)
    }
}
