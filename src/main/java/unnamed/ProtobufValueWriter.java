/*
 * Encodes values into protobuf wire format on an OutputStream. Each write looks up the field's tag
 * in the descriptor's ProtobufConfig and emits a varint key of the tag shifted left by 3 ORed with
 * the wire type, then the payload. writeObject dispatches on runtime type to string, byte,
 * numeric, collection, map, registered-encoder and enum paths, and nested messages go through
 * writeNested, which encodes them once into a length counter by swapping the shared output field
 * and then again for real. The flag passed down as z drops fields holding their default value;
 * collection elements and map entries are written with it off.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufValueWriter implements EncoderContext {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder FALLBACK_ENCODER;

    /**
     * Looked up with obj.getClass() exactly, so an encoder registered for a supertype or interface
     * is not found for a subclass instance.
     */
    public final HashMap objectEncoders;

    /**
     * Same exact-class lookup, consulted only when objectEncoders has no entry for the class.
     */
    public final HashMap valueEncoders;
    /**
     * One context reused for every value-encoder call; writeObject resets its fields before each
     * use.
     */
    public final ValueEncoderContext valueEncoderContext = new ValueEncoderContext(this);

    /**
     * Not final because writeNested points it at a length counter while measuring and then
     * restores it.
     */
    public OutputStream output;

    static {
        // Map entries are written as nested messages through FALLBACK_ENCODER; these descriptors
        // give key tag 1 and value tag 2, the field numbers protobuf uses for map entries.
        ProtobufConfigBuilder keyConfig = ProtobufConfigBuilder.builder();
        keyConfig.tag = 1;
        HashMap keyProperties = SingletonMaps.of(ProtobufConfig.class, keyConfig.build());
        KEY_DESCRIPTOR = new FieldDescriptor("key", ReadOnlyMaps.wrap(keyProperties));
        ProtobufConfigBuilder valueConfig = ProtobufConfigBuilder.builder();
        valueConfig.tag = 2;
        HashMap valueProperties = SingletonMaps.of(ProtobufConfig.class, valueConfig.build());
        VALUE_DESCRIPTOR = new FieldDescriptor("value", ReadOnlyMaps.wrap(valueProperties));
        FALLBACK_ENCODER = new MapEntryEncoder();
    }

    public ProtobufValueWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap map, HashMap map2) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
    }

    /**
     * Throws EncodingException when the descriptor carries no ProtobufConfig instead of falling
     * back to any tag.
     */
    public static int getTag(FieldDescriptor fieldDescriptor) {
        ProtobufConfig config = (ProtobufConfig) fieldDescriptor.properties.get(ProtobufConfig.class);
        if (config == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return config.tag();
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext add(FieldDescriptor fieldDescriptor, Object obj) {
        writeObject(fieldDescriptor, obj, true);
        return this;
    }

    public final void writeDouble(FieldDescriptor fieldDescriptor, double d2, boolean z) {
        try {
            // Negative zero also equals 0.0d and is skipped, while NaN compares unequal and is
            // always written.
            if (z && d2 == 0.0d) {
                return;
            }
            // Wire type 1 marks a fixed 64-bit value; the 8 bytes follow in little-endian order.
            writeVarint32((getTag(fieldDescriptor) << 3) | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d2).array());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void writeInt(FieldDescriptor fieldDescriptor, int i2, boolean z) {
        try {
            if (z && i2 == 0) {
                return;
            }
            ProtobufConfig config = (ProtobufConfig) fieldDescriptor.properties.get(ProtobufConfig.class);
            if (config == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            switch (config.intEncoding()) {
                case DEFAULT:
                    // Plain varint of the int; a negative value takes five bytes because
                    // writeVarint32 shifts without sign, e.g. -1 becomes FF FF FF FF 0F.
                    writeVarint32(config.tag() << 3);
                    writeVarint32(i2);
                    break;
                case SIGNED:
                    writeVarint32(config.tag() << 3);
                    // ZigZag mapping keeps small magnitudes of either sign short: 0 becomes 0, -1
                    // becomes 1, 1 becomes 2, -2 becomes 3.
                    writeVarint32((i2 >> 31) ^ (i2 << 1));
                    break;
                case FIXED:
                    // Wire type 5 marks a fixed 32-bit value, written as 4 little-endian bytes.
                    writeVarint32((config.tag() << 3) | 5);
                    this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i2).array());
                    break;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext add(FieldDescriptor fieldDescriptor, boolean z) {
        writeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext add(FieldDescriptor fieldDescriptor, int i2) {
        writeInt(fieldDescriptor, i2, true);
        return this;
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext add(FieldDescriptor fieldDescriptor, double d2) {
        writeDouble(fieldDescriptor, d2, true);
        return this;
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext add(FieldDescriptor fieldDescriptor, long j2) {
        writeLong(fieldDescriptor, j2, true);
        return this;
    }

    public final void writeLong(FieldDescriptor fieldDescriptor, long j2, boolean z) {
        try {
            if (z && j2 == 0) {
                return;
            }
            ProtobufConfig config = (ProtobufConfig) fieldDescriptor.properties.get(ProtobufConfig.class);
            if (config == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            switch (config.intEncoding()) {
                case DEFAULT:
                    writeVarint32(config.tag() << 3);
                    // Plain 64-bit varint; a negative long takes ten bytes.
                    writeVarint64(j2);
                    break;
                case SIGNED:
                    writeVarint32(config.tag() << 3);
                    // 64-bit ZigZag with the same mapping as the int case, e.g. -3 becomes 5.
                    writeVarint64((j2 >> 63) ^ (j2 << 1));
                    break;
                case FIXED:
                    // Wire type 1 with 8 little-endian bytes.
                    writeVarint32((config.tag() << 3) | 1);
                    this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j2).array());
                    break;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void writeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) {
        try {
            // A null value writes nothing, whatever z says.
            if (obj == null) {
                return;
            }
            if (obj instanceof CharSequence) {
                CharSequence charSequence = (CharSequence) obj;
                if (z && charSequence.length() == 0) {
                    return;
                }
                // Wire type 2, length-delimited; the prefix is the UTF-8 byte count, not the
                // character count, so "é" is written with length 2.
                writeVarint32((getTag(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                this.output.write(bytes);
                return;
            }
            if (obj instanceof Collection) {
                // Each element repeats the same field with z off, so zero or empty elements are
                // still written and the element count is kept.
                Iterator it = ((Collection) obj).iterator();
                while (it.hasNext()) {
                    writeObject(fieldDescriptor, it.next(), false);
                }
                return;
            }
            if (obj instanceof Map) {
                // Each entry becomes its own nested key/value message under this field, written
                // even when it encodes to zero bytes.
                Iterator it2 = ((Map) obj).entrySet().iterator();
                while (it2.hasNext()) {
                    writeNested(FALLBACK_ENCODER, fieldDescriptor, (Map.Entry) it2.next(), false);
                }
                return;
            }
            // Double and Float are checked before the general Number case, which would otherwise
            // truncate them through longValue().
            if (obj instanceof Double) {
                writeDouble(fieldDescriptor, ((Double) obj).doubleValue(), z);
                return;
            }
            if (obj instanceof Float) {
                float fFloatValue = ((Float) obj).floatValue();
                if (z && fFloatValue == 0.0f) {
                    return;
                }
                // Wire type 5 with 4 little-endian bytes, the 32-bit counterpart of writeDouble.
                writeVarint32((getTag(fieldDescriptor) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fFloatValue).array());
                return;
            }
            if (obj instanceof Number) {
                // Any other Number goes through writeLong, so a negative Integer here takes ten
                // bytes in DEFAULT encoding, against five through writeInt.
                writeLong(fieldDescriptor, ((Number) obj).longValue(), z);
                return;
            }
            if (obj instanceof Boolean) {
                // Booleans become int 1 or 0, so false is skipped when z is set.
                writeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
                return;
            }
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                if (z && bArr.length == 0) {
                    return;
                }
                // Byte arrays are written like strings: wire type 2, varint length, raw bytes.
                writeVarint32((getTag(fieldDescriptor) << 3) | 2);
                writeVarint32(bArr.length);
                this.output.write(bArr);
                return;
            }
            // Registered object encoders produce nested messages through writeNested.
            ResultProvider resultProvider = (ResultProvider) this.objectEncoders.get(obj.getClass());
            if (resultProvider != null) {
                writeNested(resultProvider, fieldDescriptor, obj, z);
                return;
            }
            Converter converter = (ValueConverter) this.valueEncoders.get(obj.getClass());
            if (converter != null) {
                ValueEncoderContext context = this.valueEncoderContext;
                // Reset so the field, skip flag and encoded state of the previous value do not
                // carry over.
                context.encoded = false;
                context.field = fieldDescriptor;
                context.skipDefault = z;
                converter.encode(obj, context);
                return;
            }
            // Enums always pass true, so a number or ordinal of 0 is omitted even when the
            // caller's z is false, as inside a collection.
            if (obj instanceof NumberedEnum) {
                writeInt(fieldDescriptor, ((NumberedEnum) obj).getNumber(), true);
            } else if (obj instanceof Enum) {
                writeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
            } else {
                writeNested(((ProtobufEncoderSetup.Defaults) null).fallbackEncoder, fieldDescriptor, obj, z);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes obj as a length-delimited nested message. The provider's encode runs twice on the
     * same object and must emit the same bytes both times, or the length prefix would not match
     * the body; each nesting level doubles the encode calls for the levels below it.
     */
    public final void writeNested(ResultProvider resultProvider, FieldDescriptor fieldDescriptor, Object obj, boolean z) {
        try {
            // First pass only measures the encoded length of the nested message.
            LengthCountingOutputStream lengthStream = new LengthCountingOutputStream();
            lengthStream.length = 0L;
            long j2;
            try {
                OutputStream outputStream = this.output;
                // While measuring, every write, including deeper writeNested calls, lands in the
                // counter; the finally restores the real stream even if encode throws.
                this.output = lengthStream;
                try {
                    resultProvider.encode(obj, this);
                } finally {
                    this.output = outputStream;
                }
                j2 = lengthStream.length;
            } catch (Throwable th) {
                // A close failure is attached as suppressed so the encoding error is the one that
                // propagates.
                try {
                    lengthStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            lengthStream.close();
            // With z set, a nested message that encodes to zero bytes is omitted entirely.
            if (z && j2 == 0) {
                return;
            }
            // Wire type 2, followed by the measured length as a 64-bit varint.
            writeVarint32((getTag(fieldDescriptor) << 3) | 2);
            writeVarint64(j2);
            resultProvider.encode(obj, this);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void writeVarint32(int i2) {
        try {
            // Emits 7 bits per byte, low group first, setting bit 128 on every byte but the last;
            // e.g. 300 writes AC 02. The unsigned shift lets a negative value end after five
            // bytes.
            while ((i2 & (-128)) != 0) {
                this.output.write((i2 & 127) | 128);
                i2 >>>= 7;
            }
            this.output.write(i2 & 127);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void writeVarint64(long j2) {
        try {
            // Same scheme for longs; a negative value needs ten bytes.
            while (((-128) & j2) != 0) {
                this.output.write((((int) j2) & 127) | 128);
                j2 >>>= 7;
            }
            this.output.write(((int) j2) & 127);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(th); it never
        // returns, and erasure of T lets a checked exception through without a throws clause.
        throw (T) thrown;
    }
}
