/*
 * Builds and caches one message schema per message class. schemaFor consults the concurrent map
 * first; on a miss it gets a SchemaInfo from the factory's info provider. When zza() is false it
 * parses the RawSchemaInfo info string, a header of counts and field-number bounds followed by one
 * record per field. It resolves field names from the objects array to Unsafe offsets and packs
 * three ints per field into a buffer, alongside side objects and an index array. When zza() is
 * true, a schema built from the default instance is used instead. The first schema stored for a
 * class is returned to every caller.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzadu;
import com.google.android.gms.internal.measurement.zzafc;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class SchemaCache {
    /**
     * Shared instance; schemas cached here are reused by every caller that goes through INSTANCE.
     */
    public static final SchemaCache INSTANCE = new SchemaCache();
    /**
     * Keyed by message class and concurrent, so lookups and inserts from several threads need no
     * external lock.
     */
    public final ConcurrentHashMap<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();
    public final SchemaFactory schemaFactory = new SchemaFactory();

    /**
     * Lock-free: two threads that miss at once may both build a schema, but putIfAbsent keeps only
     * the first and both return it.
     */
    public final MessageSchema schemaFor(Class<?> messageClass) {
        MessageSchema messageSchema = this.schemas.get(messageClass);
        if (messageSchema == null) {
            com.google.android.gms.internal.measurement.g fieldSchema = com.google.android.gms.internal.measurement.f.a;
            if (!zzadu.class.isAssignableFrom(messageClass)) {
                int supportMarker = SchemaSupport.marker;
            }
            // The info decides the branch below; zza() true takes the short path at the end.
            SchemaInfo info = this.schemaFactory.infoProvider.zzc(messageClass);
            MessageSchema schema;
            if (!info.zza()) {
                int supportMarker = SchemaSupport.marker;
                int instanceMarker = InstanceSchemas.marker;
                int listMarker = ListSchemas.marker;
                com.google.android.gms.internal.measurement.g liteFieldSchema = com.google.android.gms.internal.measurement.f.a;
                // zzc() - 1 != 1 means zzc() != 2, so a zzc() of 2 gets no extension schema and
                // every other value gets ExtensionSchemaHolder.schema.
                com.google.android.gms.internal.measurement.b extensionSchema = info.zzc() - 1 != 1 ? ExtensionSchemaHolder.schema : null;
                int mapMarker = MapSchemas.marker;
                int[] emptyInts = com.google.android.gms.internal.measurement.d.m;
                if (!(info instanceof RawSchemaInfo)) {
                    StructuredSchemaInfo structuredInfo = (StructuredSchemaInfo) info;
                    throw null;
                }
                RawSchemaInfo rawInfo = (RawSchemaInfo) info;
                // Numbers in the info string are packed into chars: a char at or above 0xD800
                // carries 13 low bits and means that more chars of the same number follow.
                String infoString = rawInfo.info;
                int length = infoString.length();
                int mapFieldCount = 0;
                int afterFlags;
                // The string opens with one packed number that is not needed here; the loop only
                // walks to the char after it. Example: a first char below 0xD800 gives afterFlags
                // 1, while the chars 0xE001, 0x0003 give afterFlags 2.
                if (infoString.charAt(0) >= '\ud800') {
                    int flagsPos = 1;
                    while (true) {
                        afterFlags = flagsPos + 1;
                        if (infoString.charAt(flagsPos) < '\ud800') {
                            break;
                        }
                        flagsPos = afterFlags;
                    }
                } else {
                    afterFlags = 1;
                }
                int cursor = afterFlags + 1;
                int fieldCount = infoString.charAt(afterFlags);
                // Multi-char numbers are rebuilt 13 bits at a time, lowest chunk first. Example:
                // the chars 0xE005, 0x0002 give 5 | 2 << 13 = 16389, and cursor ends just past the
                // 0x0002. The same decoding repeats for every later number.
                if (fieldCount >= 55296) {
                    int result = fieldCount & 0x1fff;
                    int shift = 13;
                    int next;
                    char ch;
                    while (true) {
                        next = cursor + 1;
                        ch = infoString.charAt(cursor);
                        if (ch < '\ud800') {
                            break;
                        }
                        result |= (ch & 0x1fff) << shift;
                        shift += 13;
                        cursor = next;
                    }
                    // The closing char is below 0xD800, so it is shifted in whole without masking.
                    fieldCount = result | ch << shift;
                    cursor = next;
                }
                int entryCount;
                int objectsPosition;
                int oneofCount;
                int minFieldNumber;
                int[] checkInitialized;
                int checkInitializedCount;
                int maxFieldNumber;
                // With no fields the header stops here: every count and bound is zero,
                // checkInitialized is d.m, and cursor stays just past the field count.
                if (fieldCount == 0) {
                    checkInitialized = com.google.android.gms.internal.measurement.d.m;
                    oneofCount = 0;
                    checkInitializedCount = 0;
                    maxFieldNumber = 0;
                    entryCount = 0;
                    objectsPosition = 0;
                    minFieldNumber = 0;
                } else {
                    // Header numbers follow in a fixed order: oneofCount, hasBitsCount,
                    // minFieldNumber, maxFieldNumber, entryCount, mapFieldCount, one skipped
                    // number, then checkInitializedCount. Each is decoded the same way, and
                    // reading them out of order would shift every later value.
                    int afterOneofCount = cursor + 1;
                    oneofCount = infoString.charAt(cursor);
                    if (oneofCount >= 55296) {
                        int result = oneofCount & 0x1fff;
                        int shift = 13;
                        int next;
                        char ch;
                        while (true) {
                            next = afterOneofCount + 1;
                            ch = infoString.charAt(afterOneofCount);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            afterOneofCount = next;
                        }
                        oneofCount = result | ch << shift;
                        afterOneofCount = next;
                    }
                    int afterHasBitsCount = afterOneofCount + 1;
                    int hasBitsCount = infoString.charAt(afterOneofCount);
                    if (hasBitsCount >= 55296) {
                        int result = hasBitsCount & 0x1fff;
                        int shift = 13;
                        int next;
                        char ch;
                        while (true) {
                            next = afterHasBitsCount + 1;
                            ch = infoString.charAt(afterHasBitsCount);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            afterHasBitsCount = next;
                        }
                        hasBitsCount = result | ch << shift;
                        afterHasBitsCount = next;
                    }
                    int afterMinField = afterHasBitsCount + 1;
                    minFieldNumber = infoString.charAt(afterHasBitsCount);
                    if (minFieldNumber >= 55296) {
                        int result = minFieldNumber & 0x1fff;
                        int shift = 13;
                        int next;
                        char ch;
                        while (true) {
                            next = afterMinField + 1;
                            ch = infoString.charAt(afterMinField);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            afterMinField = next;
                        }
                        minFieldNumber = result | ch << shift;
                        afterMinField = next;
                    }
                    int afterMaxField = afterMinField + 1;
                    maxFieldNumber = infoString.charAt(afterMinField);
                    if (maxFieldNumber >= 55296) {
                        int result = maxFieldNumber & 0x1fff;
                        int shift = 13;
                        int next;
                        char ch;
                        while (true) {
                            next = afterMaxField + 1;
                            ch = infoString.charAt(afterMaxField);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            afterMaxField = next;
                        }
                        maxFieldNumber = result | ch << shift;
                        afterMaxField = next;
                    }
                    int entryPos = afterMaxField + 1;
                    // entryCount sizes both the int buffer and the side-object array below, so
                    // more field records than this would index past their ends.
                    entryCount = infoString.charAt(afterMaxField);
                    int afterEntryCount;
                    if (entryCount >= 55296) {
                        int result = entryCount & 0x1fff;
                        int shift = 13;
                        char ch;
                        while (true) {
                            afterEntryCount = entryPos + 1;
                            ch = infoString.charAt(entryPos);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            entryPos = afterEntryCount;
                        }
                        entryCount = result | ch << shift;
                    } else {
                        afterEntryCount = entryPos;
                    }
                    int mapCountPos = afterEntryCount + 1;
                    mapFieldCount = infoString.charAt(afterEntryCount);
                    int afterMapFieldCount;
                    if (mapFieldCount >= 55296) {
                        int result = mapFieldCount & 0x1fff;
                        int shift = 13;
                        char ch;
                        while (true) {
                            afterMapFieldCount = mapCountPos + 1;
                            ch = infoString.charAt(mapCountPos);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            mapCountPos = afterMapFieldCount;
                        }
                        mapFieldCount = result | ch << shift;
                    } else {
                        afterMapFieldCount = mapCountPos;
                    }
                    // The next number is skipped.
                    int skipPos = afterMapFieldCount + 1;
                    // A first char below 0xD800 is a one-char number, and skipPos already points
                    // past it; otherwise the loop advances to the char after the first char below
                    // 0xD800.
                    if (infoString.charAt(afterMapFieldCount) >= '\ud800') {
                        int current;
                        do {
                            current = skipPos;
                            skipPos = current + 1;
                        } while (infoString.charAt(current) >= '\ud800');
                    }
                    cursor = skipPos + 1;
                    checkInitializedCount = infoString.charAt(skipPos);
                    if (checkInitializedCount >= 55296) {
                        int result = checkInitializedCount & 0x1fff;
                        int shift = 13;
                        int next;
                        char ch;
                        while (true) {
                            next = cursor + 1;
                            ch = infoString.charAt(cursor);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            cursor = next;
                        }
                        checkInitializedCount = result | ch << shift;
                        cursor = next;
                    }
                    // objects starts with two entries per oneof and then one per has-bits word, so
                    // per-field objects begin after them. Example: 1 oneof and 2 has-bits entries
                    // put the first field object at index 4.
                    objectsPosition = oneofCount + oneofCount + hasBitsCount;
                    // checkInitialized holds three regions. From 0 are the bufferIndex values of
                    // entries flagged 0x400. From checkInitializedCount are map entries. From
                    // fieldsEnd are entries whose oneof Field was first resolved; each resolved
                    // Field is written back, so each oneof is recorded at most once.
                    checkInitialized = new int[checkInitializedCount + mapFieldCount + oneofCount];
                }
                Unsafe unsafe = com.google.android.gms.internal.measurement.d.n;
                Object[] objects = rawInfo.objects;
                Class ownerClass = rawInfo.defaultInstance.getClass();
                // fieldsEnd marks where the map region ends and the resolved-oneof region begins.
                int fieldsEnd = mapFieldCount + checkInitializedCount;
                // Every field takes three ints in the buffer: its number, its type and offset, its presence data.
                int[] buffer = new int[entryCount * 3];
                // Two object slots per entry; map entries below use slot 2 * entryNumber and the
                // one after it.
                Object[] bufferObjects = new Object[entryCount + entryCount];
                int mapFieldCursor = checkInitializedCount;
                int resolvedCursor = fieldsEnd;
                int bufferIndex = 0;
                int checkInitializedCursor = 0;
                // Each pass decodes one field record: field number, type bits, then optionally a
                // oneof index or has-bits index, leaving cursor at the next record.
                while (cursor < length) {
                    int numberPos = cursor + 1;
                    int fieldNumber = infoString.charAt(cursor);
                    int afterFieldNumber;
                    if (fieldNumber >= 55296) {
                        int result = fieldNumber & 0x1fff;
                        int shift = 13;
                        char ch;
                        while (true) {
                            afterFieldNumber = numberPos + 1;
                            ch = infoString.charAt(numberPos);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            numberPos = afterFieldNumber;
                        }
                        fieldNumber = result | ch << shift;
                    } else {
                        afterFieldNumber = numberPos;
                    }
                    int typePos = afterFieldNumber + 1;
                    int typeBits = infoString.charAt(afterFieldNumber);
                    int afterTypeBits;
                    if (typeBits >= 55296) {
                        int result = typeBits & 0x1fff;
                        int shift = 13;
                        char ch;
                        while (true) {
                            afterTypeBits = typePos + 1;
                            ch = infoString.charAt(typePos);
                            if (ch < '\ud800') {
                                break;
                            }
                            result |= (ch & 0x1fff) << shift;
                            shift += 13;
                            typePos = afterTypeBits;
                        }
                        typeBits = result | ch << shift;
                    } else {
                        afterTypeBits = typePos;
                    }
                    // Bit 0x400 of the type bits lists the entry in the first checkInitialized
                    // region.
                    if ((typeBits & 0x400) != 0) {
                        checkInitialized[checkInitializedCursor] = bufferIndex;
                        checkInitializedCursor++;
                    }
                    // Only the low 8 bits form the field type; bit 0x800 is carried into the sign
                    // bit of the type slot.
                    int fieldType = typeBits & 0xff;
                    int strictFlag = typeBits & 0x800;
                    int presenceOffset;
                    int fieldOffset;
                    int presenceBit;
                    // Types from 51 up read an extra number, oneofIndex, right after the type
                    // bits. Their offsets come from the two objects at 2 * oneofIndex and the next
                    // index, and their presence bit is always 0.
                    if (fieldType >= 51) {
                        int oneofIndex = infoString.charAt(afterTypeBits);
                        int oneofPos = afterTypeBits + 1;
                        if (oneofIndex >= 55296) {
                            int result = oneofIndex & 0x1fff;
                            int shift = 13;
                            char ch;
                            while (true) {
                                cursor = oneofPos + 1;
                                ch = infoString.charAt(oneofPos);
                                if (ch < '\ud800') {
                                    break;
                                }
                                result |= (ch & 0x1fff) << shift;
                                shift += 13;
                                oneofPos = cursor;
                            }
                            oneofIndex = result | ch << shift;
                        } else {
                            cursor = oneofPos;
                        }
                        // Subtracting 51 maps these types onto the plain ones. 9 and 17 always
                        // consume one side object; 12 consumes one only when rawInfo.zzc() is 1 or
                        // the 0x800 flag is set; others consume none.
                        int oneofType = fieldType - 51;
                        if (oneofType != 9 && oneofType != 17) {
                            if (oneofType == 12) {
                                if (rawInfo.zzc() != 1 && strictFlag == 0) {
                                    strictFlag = 0;
                                } else {
                                    int nextObject = objectsPosition + 1;
                                    bufferObjects[IndexOutline.objectSlot(bufferIndex, 3, 1)] = objects[objectsPosition];
                                    objectsPosition = nextObject;
                                }
                            }
                        } else {
                            bufferObjects[IndexOutline.objectSlot(bufferIndex, 3, 1)] = objects[objectsPosition];
                            objectsPosition++;
                        }
                        int oneofObjectIndex = oneofIndex + oneofIndex;
                        Object oneofObject = objects[oneofObjectIndex];
                        Field oneofField;
                        // A String entry is resolved once into a Field and stored back into
                        // objects, so later records sharing the oneof reuse it and only the first
                        // resolution is recorded.
                        if (oneofObject instanceof Field) {
                            oneofField = (Field) oneofObject;
                        } else {
                            oneofField = com.google.android.gms.internal.measurement.d.w(ownerClass, (String) oneofObject);
                            objects[oneofObjectIndex] = oneofField;
                            checkInitialized[resolvedCursor] = bufferIndex;
                            resolvedCursor++;
                        }
                        // The Unsafe offset is narrowed to int because the type slot keeps it in
                        // its low bits.
                        fieldOffset = (int) unsafe.objectFieldOffset(oneofField);
                        int caseObjectIndex = oneofObjectIndex + 1;
                        Object caseObject = objects[caseObjectIndex];
                        Field caseField;
                        if (caseObject instanceof Field) {
                            caseField = (Field) caseObject;
                        } else {
                            caseField = com.google.android.gms.internal.measurement.d.w(ownerClass, (String) caseObject);
                            objects[caseObjectIndex] = caseField;
                        }
                        presenceOffset = (int) unsafe.objectFieldOffset(caseField);
                        presenceBit = 0;
                    } else {
                        // The String at objectsPosition names this record's Java field. How many
                        // further objects the record consumes depends on its type, and
                        // objectsPosition must end at the next record's name.
                        Field field = com.google.android.gms.internal.measurement.d.w(ownerClass, (String) objects[objectsPosition]);
                        int nextObject = objectsPosition + 1;
                        // Types 9 and 17 store the field's declared class and consume only the
                        // name. Types 27 and 49 store the next object and consume two. Types 12,
                        // 30 and 44 do the same only when zzc() is 1 or the 0x800 flag is set,
                        // otherwise they consume one. Type 50 is handled below, and any other type
                        // consumes one.
                        if (fieldType != 9 && fieldType != 17) {
                            if (fieldType != 27) {
                                if (fieldType != 49) {
                                    if (fieldType != 12 && fieldType != 30 && fieldType != 44) {
                                        // Map entries are listed in the second checkInitialized
                                        // region. Example: bufferIndex 6 is entry 2, whose objects
                                        // go to slots 4 and 5; with the 0x800 flag set three
                                        // objects are consumed, otherwise two are consumed and
                                        // slot 5 stays empty.
                                        if (fieldType == 50) {
                                            int mapDefaultIndex = objectsPosition + 2;
                                            int nextMapFieldCursor = mapFieldCursor + 1;
                                            checkInitialized[mapFieldCursor] = bufferIndex;
                                            int entryNumber = bufferIndex / 3;
                                            Object mapEntryObject = objects[nextObject];
                                            int slotIndex = entryNumber + entryNumber;
                                            bufferObjects[slotIndex] = mapEntryObject;
                                            if (strictFlag != 0) {
                                                slotIndex++;
                                                objectsPosition += 3;
                                                bufferObjects[slotIndex] = objects[mapDefaultIndex];
                                                mapFieldCursor = nextMapFieldCursor;
                                            } else {
                                                objectsPosition = mapDefaultIndex;
                                                mapFieldCursor = nextMapFieldCursor;
                                                strictFlag = 0;
                                            }
                                        } else {
                                            objectsPosition = nextObject;
                                        }
                                    } else if (rawInfo.zzc() != 1 && strictFlag == 0) {
                                        objectsPosition = nextObject;
                                        strictFlag = 0;
                                    } else {
                                        objectsPosition += 2;
                                        bufferObjects[IndexOutline.objectSlot(bufferIndex, 3, 1)] = objects[nextObject];
                                    }
                                } else {
                                    objectsPosition += 2;
                                    bufferObjects[IndexOutline.objectSlot(bufferIndex, 3, 1)] = objects[nextObject];
                                }
                            } else {
                                objectsPosition += 2;
                                bufferObjects[IndexOutline.objectSlot(bufferIndex, 3, 1)] = objects[nextObject];
                            }
                        } else {
                            bufferObjects[IndexOutline.objectSlot(bufferIndex, 3, 1)] = field.getType();
                            objectsPosition = nextObject;
                        }
                        fieldOffset = (int) unsafe.objectFieldOffset(field);
                        // 1048575 has all 20 low bits set, the largest offset that fits beneath
                        // presenceBit << 20, and it stays when no has-bits index is read.
                        presenceOffset = 1048575;
                        // Only types up to 17 with bit 0x1000 read a has-bits index. It picks the
                        // int field at objects index 2 * oneofCount + index / 32 and the bit index
                        // % 32. Example: index 37 with one oneof uses objects[3] and bit 5.
                        if ((typeBits & 0x1000) != 0 && fieldType <= 17) {
                            cursor = afterTypeBits + 1;
                            int hasBitsIndex = infoString.charAt(afterTypeBits);
                            if (hasBitsIndex >= 55296) {
                                int result = hasBitsIndex & 0x1fff;
                                int shift = 13;
                                int next;
                                char ch;
                                while (true) {
                                    next = cursor + 1;
                                    ch = infoString.charAt(cursor);
                                    if (ch < '\ud800') {
                                        break;
                                    }
                                    result |= (ch & 0x1fff) << shift;
                                    shift += 13;
                                    cursor = next;
                                }
                                hasBitsIndex = result | ch << shift;
                                cursor = next;
                            }
                            int hasBitsBase = oneofCount + oneofCount;
                            int hasBitsObjectIndex = hasBitsIndex / 32 + hasBitsBase;
                            Object hasBitsObject = objects[hasBitsObjectIndex];
                            Field hasBitsField;
                            if (hasBitsObject instanceof Field) {
                                hasBitsField = (Field) hasBitsObject;
                            } else {
                                hasBitsField = com.google.android.gms.internal.measurement.d.w(ownerClass, (String) hasBitsObject);
                                objects[hasBitsObjectIndex] = hasBitsField;
                            }
                            presenceOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                            presenceBit = hasBitsIndex % 32;
                        } else {
                            // Without a has-bits index, the next record starts right after the
                            // type bits.
                            cursor = afterTypeBits;
                            presenceBit = 0;
                        }
                    }
                    int typeSlot = bufferIndex + 1;
                    buffer[bufferIndex] = fieldNumber;
                    int presenceSlot = bufferIndex + 2;
                    // In the type slot, 0x100 sets bit 28, 0x200 sets bit 29 and the 0x800 flag
                    // sets bit 31; the field type sits from bit 20 and the offset in the low bits.
                    // Example: type 9, offset 16 and no flags give 9 << 20 | 16 = 9437200.
                    buffer[typeSlot] = ((typeBits & 0x100) != 0 ? 268435456 : 0) | ((typeBits & 0x200) != 0 ? 536870912 : 0)
                            | (strictFlag != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                    bufferIndex += 3;
                    // Example: bit 5 of a has-bits field at offset 12 gives 5 << 20 | 12 =
                    // 5242892.
                    buffer[presenceSlot] = presenceBit << 20 | presenceOffset;
                }
                // The min and max field numbers and both checkInitialized boundaries are passed
                // along with the buffers.
                schema = new com.google.android.gms.internal.measurement.d<>(buffer, bufferObjects, minFieldNumber, maxFieldNumber,
                        rawInfo.defaultInstance, checkInitialized, checkInitializedCount, fieldsEnd, liteFieldSchema, extensionSchema);
            } else {
                int supportMarker = SchemaSupport.marker;
                com.google.android.gms.internal.measurement.g messageSetFieldSchema = com.google.android.gms.internal.measurement.f.a;
                com.google.android.gms.internal.measurement.b extensionSchema = ExtensionSchemaHolder.schema;
                // This branch reads no info string; only the default instance from zzb() goes into
                // the schema.
                zzafc defaultInstance = info.zzb();
                schema = new com.google.android.gms.internal.measurement.e(messageSetFieldSchema, defaultInstance);
            }
            // If another thread stored a schema first, that one is returned and the schema built
            // here is dropped.
            MessageSchema messageSchema2 = this.schemas.putIfAbsent(messageClass, schema);
            return messageSchema2 == null ? schema : messageSchema2;
        }
        return messageSchema;
    }
}
