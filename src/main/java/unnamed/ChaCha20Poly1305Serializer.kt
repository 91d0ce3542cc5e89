/*
 * Implements three unrelated interfaces plus a byte-escaping helper. configure adds an interceptor
 * that wraps the given handler to the builder's pipeline. parseKey turns a serialized key record
 * into a ChaCha20Poly1305Key. getEmptyValue returns a new MeasurementMessage. escapeBytes renders
 * a ByteString as printable escaped text. The methods share no state, and the companion holds
 * three instances built the same way.
 */
package unnamed

import com.google.android.gms.internal.ads.ChaCha20Poly1305Key
import com.google.android.gms.internal.ads.ChaCha20Poly1305KeyProto
import com.google.android.gms.internal.ads.ChaCha20Poly1305ProtoSerialization
import com.google.android.gms.internal.ads.CryptoKey
import com.google.android.gms.internal.ads.ExtensionRegistry
import com.google.android.gms.internal.ads.InvalidProtoException
import com.google.android.gms.internal.ads.KeyAccess
import com.google.android.gms.internal.ads.KeyParser
import com.google.android.gms.internal.ads.ProtoKeyParser
import com.google.android.gms.internal.ads.ProtoKeySerialization
import com.google.android.gms.internal.ads.ProtoSerialization
import com.google.android.gms.internal.ads.SecretBytes
import com.google.android.gms.internal.measurement.MeasurementMessage
import com.google.android.gms.internal.pal.ByteString
import com.google.android.gms.measurement.internal.MeasurementFlags
import java.security.GeneralSecurityException

class ChaCha20Poly1305Serializer : Configurator, DefaultValueSupplier, KeyParser {
    override fun configure(id: ConfigBuilder, jwt: SuspendLambda) {
        // The second argument must be a FiveArgFunction, or the cast throws ClassCastException.
        val handler = jwt as FiveArgFunction
        val pipeline: InterceptorPipeline = id.pipeline
        // The handler is wrapped with a null second argument and registered at the DEFAULT
        // intercept point.
        val interceptorHandler: InterceptorHandler = InterceptorHandler(handler, null)
        pipeline.addInterceptor(
            interceptPoint = InterceptPoint.DEFAULT,
            interceptorHandlerClass = interceptorHandler
        )
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(keyProto: ProtoSerialization, icdt: KeyAccess): CryptoKey? {
        val serialization = keyProto as ProtoKeySerialization
        val keyParser: ProtoKeyParser = ChaCha20Poly1305ProtoSerialization.KEY_PARSER
        // A record with any other type URL is logged and rejected with null rather than an
        // exception.
        if (serialization.getTypeUrl() != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            Logger2.error("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey")
            return null
        } else {
            try {
                // Decodes the stored value bytes with an empty extension registry, so only the
                // base message fields are read.
                val protoKey = ChaCha20Poly1305KeyProto.parseFrom(serialization.getValue(), ExtensionRegistry.getEmptyRegistry())
                // Any key version other than 0 is refused by throwing.
                if (protoKey.getVersion() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                } else {
                    val keyBytes = protoKey.getKeyValue().toByteArray()
                    // The output prefix type becomes the key variant, the raw bytes are copied
                    // into SecretBytes under the given access token, and the ID requirement is
                    // passed through.
                    return ChaCha20Poly1305Key.create(
                        ChaCha20Poly1305ProtoSerialization.toVariant(serialization.getOutputPrefixType()),
                        SecretBytes.copyFrom(keyBytes, icdt),
                        serialization.getIdRequirement()
                    )
                }
            } catch (exception: InvalidProtoException) {
                // Malformed protobuf bytes are reported through fail, and the method then returns
                // null.
                StringBuilderHelper.fail("Parsing ChaCha20Poly1305Key failed")
                return null
            }
        }
    }

    override fun getEmptyValue(): Any? {
        val flags: List<*> = MeasurementFlags.VALUES
        return MeasurementMessage.create() as Any?
    }

    companion object {
        /**
         * strictInstance, defaultInstance and lenientInstance are separate objects built with the
         * same constructor, so they behave the same.
         */
        @JvmField
        val strictInstance = ChaCha20Poly1305Serializer()

        @JvmField
        val defaultInstance = ChaCha20Poly1305Serializer()

        @JvmField
        val lenientInstance = ChaCha20Poly1305Serializer()

        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            // Presized to one char per byte; escaped bytes grow the builder past that.
            val builder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                // Masking with 255 makes each byte unsigned, so negative bytes land in 128..255
                // and reach the octal branch.
                val uByteValue = bytes.byteAt(index).toInt() and 255
                // Quote, apostrophe and backslash get a backslash prefix, and the common control
                // bytes get their C-style letter escapes.
                when (uByteValue) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Any other byte outside printable ASCII becomes a backslash and three
                        // octal digits. For example, byte 200 gives digits 3, 1 and 0, so the
                        // output is "\310".
                        if (uByteValue < 32 || uByteValue > 126) {
                            val ch1 = Char(48 + (uByteValue shr 6 and 3))
                            builder.append('\\')
                            builder.append(ch1)
                            val ch2 = Char(48 + (uByteValue shr 3 and 7))
                            builder.append(ch2)
                            val ch3 = Char(48 + (uByteValue and 7))
                            builder.append(ch3)
                        } else {
                            // Printable bytes are copied as the same character.
                            val ch = Char(uByteValue)
                            builder.append(ch)
                        }
                    }
                }
            }
            return builder.toString()
        }
    }
}
