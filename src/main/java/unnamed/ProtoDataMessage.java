/*
 * Lite protobuf message with five declared fields: an optional int32 field 1 (default 6), repeated
 * ClassEntry field 2, repeated NestedTypeEntry field 3, repeated int32 field 31 and repeated
 * ExtraEntry field 32, plus extensions and preserved unknown bytes. The parsing constructor reads
 * tags until input ends. It gathers repeated fields into mutable lists and makes them unmodifiable
 * in a finally block. A failed parse carries the partly filled message in its exception. The
 * Builder accumulates fields by merging, sharing lists until it must append. Serialized size and
 * initialization are memoized on first use.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class ProtoDataMessage extends LiteMessage.Extendable<ProtoDataMessage> {
    /**
     * PARSER builds a message through the parsing constructor; Builder.parsePartialFrom calls that
     * constructor directly.
     */
    public static final MessageParser PARSER = new MessageParser() {
        @Override
        public final Object parse(ProtoInput input, RequestCache registry) {
            return new ProtoDataMessage(input, registry);
        }
    };
    /**
     * The shared default instance; Builder.mergeFrom skips it by identity.
     */
    public static final ProtoDataMessage DEFAULT_INSTANCE = new ProtoDataMessage();
    /**
     * -1 means not yet checked, 0 means known uninitialized and 1 means known initialized;
     * isInitialized fills it in.
     */
    public byte initializedMemo = -1;
    /**
     * -1 means not yet computed. The first getSerializedSize stores the result, and later field
     * changes do not reset it.
     */
    public int serializedSize = -1;
    public final ByteData unknownFields;
    public int formatVersion_;
    public List<ClassEntry> classes_;
    public List<Integer> intId_;
    public List<ExtraEntry> extra_;
    public List<NestedTypeEntry> nestedTypes_;
    /**
     * Only bit 1 is used on the message: it marks formatVersion_ as present, so the field is sized
     * and written even when it holds the default 6.
     */
    public int bitField0;

    static {
        // The default instance gets the same defaults that the parsing constructor starts from.
        DEFAULT_INSTANCE.formatVersion_ = 6;
        DEFAULT_INSTANCE.classes_ = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.intId_ = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.extra_ = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.nestedTypes_ = Collections.EMPTY_LIST;
    }

    public ProtoDataMessage(ProtoInput input, RequestCache registry) {
        try {
            // Defaults are set before reading, so any field absent from the input reads as 6 or an
            // empty list.
            this.formatVersion_ = 6;
            this.classes_ = Collections.EMPTY_LIST;
            this.intId_ = Collections.EMPTY_LIST;
            this.extra_ = Collections.EMPTY_LIST;
            this.nestedTypes_ = Collections.EMPTY_LIST;

            boolean ready = false;

            // Bits 2, 4, 8 and 16 record which list this parse has replaced with a mutable
            // ArrayList. Each list is therefore allocated once, and the finally block freezes only
            // those lists.
            int byteFlags = 0;

            ByteData.Output output = new ByteData.Output();

            // Fields that are not recognized are copied into this stream, and its bytes become
            // unknownFields.
            CodedOutputStream unknownFieldsStream = CodedOutputStream.j(output, 1);

            try {
                while (!ready) {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // A tag of 0 means the input is exhausted and ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Each tag is the field number shifted left by 3, ORed with the wire type.
                        // 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 length-delimited.
                        // 248 is field 31 as a single varint, 250 is field 31 packed, and 258 is
                        // field 32 length-delimited.
                        if (tag != 8) {
                            if (tag != 18) {
                                if (tag != 26) {
                                    if (tag != 248) {
                                        if (tag != 250) {
                                            if (tag != 258) {
                                                // A false return ends the loop; otherwise the field
                                                // has been written to the unknown-fields stream.
                                                if (!parseUnknownField(input, unknownFieldsStream, registry, tag)) {
                                                    ready = true;
                                                }
                                            } else {
                                                if ((byteFlags & 8) != 8) {
                                                    this.extra_ = new ArrayList<>();
                                                    byteFlags |= 8;
                                                }
                                                this.extra_.add(input.readMessage(ExtraEntry.PARSER, registry));
                                            }
                                        } else {
                                            // Packed encoding of field 31
                                            int newLimit = input.pushLimit(input.readInt32());
                                            // The list is replaced only when the packed run has
                                            // bytes, so a zero-length run leaves the default list
                                            // alone and the loop below adds nothing.
                                            if ((byteFlags & 4) != 4 && input.getBytesUntilLimit() > 0) {
                                                this.intId_ = new ArrayList<>();
                                                byteFlags |= 4;
                                            }
                                            while (input.getBytesUntilLimit() > 0) {
                                                this.intId_.add(input.readInt32());
                                            }
                                            // Restores the enclosing limit, so fields after the
                                            // packed run are read normally.
                                            input.popLimit(newLimit);
                                        }
                                    } else {
                                        if ((byteFlags & 4) != 4) {
                                            this.intId_ = new ArrayList<>();
                                            byteFlags |= 4;
                                        }
                                        this.intId_.add(input.readInt32());
                                    }
                                } else {
                                    if ((byteFlags & 16) != 16) {
                                        this.nestedTypes_ = new ArrayList<>();
                                        byteFlags |= 16;
                                    }
                                    this.nestedTypes_.add(input.readMessage(NestedTypeEntry.PARSER, registry));
                                }
                            } else {
                                if ((byteFlags & 2) != 2) {
                                    this.classes_ = new ArrayList<>();
                                    byteFlags |= 2;
                                }
                                this.classes_.add(input.readMessage(ClassEntry.PARSER, registry));
                            }
                        } else {
                            // Marks field 1 as present, so a value equal to the default 6 is still
                            // written back out.
                            this.bitField0 |= 1;
                            this.formatVersion_ = input.readInt32();
                        }
                    } else {
                        ready = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception keeps this partly filled message in a, which
                // Builder.parsePartialFrom reads back and merges.
                e.a = this;
                throw e;
            } catch (IOException e) {
                // Any other I/O error is rethrown as InvalidProtocolBufferException carrying the
                // partial message.
                InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                ex.a = this;
                throw ex;
            } finally {
                // The finally block runs on failure too, so a partial message handed out through
                // an exception also has unmodifiable lists.
                if ((byteFlags & 2) == 2) {
                    this.classes_ = Collections.unmodifiableList(this.classes_);
                }
                if ((byteFlags & 16) == 16) {
                    this.nestedTypes_ = Collections.unmodifiableList(this.nestedTypes_);
                }
                if ((byteFlags & 4) == 4) {
                    this.intId_ = Collections.unmodifiableList(this.intId_);
                }
                if ((byteFlags & 8) == 8) {
                    this.extra_ = Collections.unmodifiableList(this.extra_);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    unknownFieldsStream.k();
                } catch (IOException e) {
                } finally {
                    // unknownFields is assigned in a finally block, so it is set even when
                    // finishing the stream throws.
                    this.unknownFields = output.toByteData();
                }
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A stored value other than -1 is returned without recounting.
        int size = this.serializedSize;

        if (size != -1) {
            return size;
        }
        int total;
        // Field 1 adds bytes only when its presence bit is set.
        if ((this.bitField0 & 1) == 1) {
            total = CodedOutputStream.b(1, this.formatVersion_);
        } else {
            total = 0;
        }
        for (int j = 0; j < this.classes_.size(); j++) {
            total += CodedOutputStream.d(2, this.classes_.get(j));
        }
        for (int j = 0; j < this.nestedTypes_.size(); j++) {
            total += CodedOutputStream.d(3, this.nestedTypes_.get(j));
        }
        int dataSize = 0;
        for (int j = 0; j < this.intId_.size(); j++) {
            dataSize += CodedOutputStream.c(this.intId_.get(j).intValue());
        }
        // Each element of field 31 carries a two-byte tag
        int size2 = this.intId_.size() * 2 + (total + dataSize);
        for (int j = 0; j < this.extra_.size(); j++) {
            size2 += CodedOutputStream.d(32, this.extra_.get(j));
        }
        // Extension bytes are added next, then the preserved unknown bytes.
        int withExtensions = extensionsSerializedSize() + size2;
        this.serializedSize = this.unknownFields.size() + withExtensions;
        return this.serializedSize;
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.initializedMemo;
        // Only an unchecked message (-1) walks its nested lists and extensions. The first failure
        // stores 0, and full success stores 1.
        if (b != 1) {
            if (b == 0) {
                return false;
            }
            for (int i = 0; i < this.classes_.size(); i++) {
                if (!this.classes_.get(i).isInitialized()) {
                    this.initializedMemo = (byte) 0;
                    return false;
                }
            }
            for (int i2 = 0; i2 < this.extra_.size(); i2++) {
                if (!this.extra_.get(i2).isInitialized()) {
                    this.initializedMemo = (byte) 0;
                    return false;
                }
            }
            for (int i3 = 0; i3 < this.nestedTypes_.size(); i3++) {
                if (!this.nestedTypes_.get(i3).isInitialized()) {
                    this.initializedMemo = (byte) 0;
                    return false;
                }
            }
            if (!extensionsAreInitialized()) {
                this.initializedMemo = (byte) 0;
                return false;
            }
            this.initializedMemo = (byte) 1;
            return true;
        }
        return true;
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Computes and stores the sizes before any bytes are written.
        getSerializedSize();

        LiteMessage.Extendable.ExtensionWriter writer = new LiteMessage.Extendable.ExtensionWriter();
        // Fields are written in the order 1, 2, 3, 31, 32. Field 31 is written with one tag per
        // element, which matches the two tag bytes per element counted in getSerializedSize.
        if ((this.bitField0 & 1) == 1) {
            output.m(1, this.formatVersion_);
        }
        for (int i = 0; i < this.classes_.size(); i++) {
            output.o(2, this.classes_.get(i));
        }
        for (int i2 = 0; i2 < this.nestedTypes_.size(); i2++) {
            output.o(3, this.nestedTypes_.get(i2));
        }
        for (int i3 = 0; i3 < this.intId_.size(); i3++) {
            output.m(31, this.intId_.get(i3).intValue());
        }
        for (int i4 = 0; i4 < this.extra_.size(); i4++) {
            output.o(32, this.extra_.get(i4));
        }
        // Extensions go after the declared fields, bounded by 19000, and the preserved unknown
        // bytes go last.
        writer.writeUntil(19000, output);
        output.r(this.unknownFields);
    }

    public static final class Builder extends LiteMessage.ExtendableBuilder {
        /**
         * Bit 1 means formatVersion_ was set. Bits 2, 4, 8 and 16 mean the classes, intId, extra
         * or nestedTypes list is a builder-owned ArrayList that may be appended to. A clear bit
         * means the list may be shared and must be copied before adding.
         */
        public int bitField0;
        public int formatVersion_ = 6;
        public List<ClassEntry> classes_ = Collections.EMPTY_LIST;
        public List<Integer> intId_ = Collections.EMPTY_LIST;
        public List<ExtraEntry> extra_ = Collections.EMPTY_LIST;
        public List<NestedTypeEntry> nestedTypes_ = Collections.EMPTY_LIST;

        @Override
        public final ProtoMessage build() {
            ProtoDataMessage result = buildPartial();
            // Unlike buildPartial, build rejects a message whose nested entries or extensions are
            // uninitialized.
            if (!result.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return result;
        }

        @Override
        public final Object clone() {
            // Going through buildPartial freezes this builder's lists, so the clone shares them
            // until its first append copies them.
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final BaseMessage.BaseBuilder readFrom(ProtoInput input, RequestCache extensionRegistry) {
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final LiteMessage.Builder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final LiteMessage.Builder mergeFrom(LiteMessage other) {
            mergeFrom((ProtoDataMessage) other);
            return this;
        }

        public final ProtoDataMessage buildPartial() {
            ProtoDataMessage result = new ProtoDataMessage(this);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            // Only the presence bit for field 1 carries over to the message; the list bits are
            // builder-only.
            if ((from_bitField0_ & 1) == 1) {
                to_bitField0_ = 0 | 1;
            }
            result.formatVersion_ = this.formatVersion_;
            if ((this.bitField0 & 2) == 2) {
                // The list is frozen and bit 2 is cleared (-3 is ~2), so the message and builder
                // can share it. A later append in mergeFrom copies it first.
                this.classes_ = Collections.unmodifiableList(this.classes_);
                this.bitField0 &= -3;
            }
            result.classes_ = this.classes_;
            if ((this.bitField0 & 4) == 4) {
                this.intId_ = Collections.unmodifiableList(this.intId_);
                this.bitField0 &= -5;
            }
            result.intId_ = this.intId_;
            if ((this.bitField0 & 8) == 8) {
                this.extra_ = Collections.unmodifiableList(this.extra_);
                this.bitField0 &= -9;
            }
            result.extra_ = this.extra_;
            if ((this.bitField0 & 16) == 16) {
                this.nestedTypes_ = Collections.unmodifiableList(this.nestedTypes_);
                this.bitField0 &= -17;
            }
            result.nestedTypes_ = this.nestedTypes_;
            result.bitField0 = to_bitField0_;
            return result;
        }

        public final void mergeFrom(ProtoDataMessage other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == ProtoDataMessage.DEFAULT_INSTANCE) {
                return;
            }
            // formatVersion_ is copied only when the other message marked it as present.
            if ((other.bitField0 & 1) == 1) {
                int formatVersion = other.formatVersion_;
                this.bitField0 |= 1;
                this.formatVersion_ = formatVersion;
            }
            if (!other.classes_.isEmpty()) {
                // An empty list simply adopts the other's list and clears the owned bit. For
                // example, taking 2 classes this way and then merging 1 more copies those 2 into a
                // new ArrayList before adding the third.
                if (this.classes_.isEmpty()) {
                    this.classes_ = other.classes_;
                    this.bitField0 &= -3;
                } else {
                    if ((this.bitField0 & 2) != 2) {
                        this.classes_ = new ArrayList<>(this.classes_);
                        this.bitField0 |= 2;
                    }
                    this.classes_.addAll(other.classes_);
                }
            }
            if (!other.intId_.isEmpty()) {
                if (this.intId_.isEmpty()) {
                    this.intId_ = other.intId_;
                    this.bitField0 &= -5;
                } else {
                    if ((this.bitField0 & 4) != 4) {
                        this.intId_ = new ArrayList<>(this.intId_);
                        this.bitField0 |= 4;
                    }
                    this.intId_.addAll(other.intId_);
                }
            }
            if (!other.extra_.isEmpty()) {
                if (this.extra_.isEmpty()) {
                    this.extra_ = other.extra_;
                    this.bitField0 &= -9;
                } else {
                    if ((this.bitField0 & 8) != 8) {
                        this.extra_ = new ArrayList<>(this.extra_);
                        this.bitField0 |= 8;
                    }
                    this.extra_.addAll(other.extra_);
                }
            }
            if (!other.nestedTypes_.isEmpty()) {
                if (this.nestedTypes_.isEmpty()) {
                    this.nestedTypes_ = other.nestedTypes_;
                    this.bitField0 &= -17;
                } else {
                    if ((this.bitField0 & 16) != 16) {
                        this.nestedTypes_ = new ArrayList<>(this.nestedTypes_);
                        this.bitField0 |= 16;
                    }
                    this.nestedTypes_.addAll(other.nestedTypes_);
                }
            }
            mergeExtensionFields(other);
            // Unknown bytes from both sides are kept, this builder's first.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }

        /**
         * Parses a full message through the constructor and merges it. If
         * InvalidProtocolBufferException is thrown, the partial message it carries is merged
         * before the exception propagates, so the builder keeps every field read before the error.
         */
        public final void parsePartialFrom(ProtoInput input, RequestCache extensionRegistry) {
            try {
                ProtoDataMessage partialMessage = null;
                ProtoDataMessage parsedMessage;
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ProtoDataMessage.PARSER.getClass();
                        parsedMessage = new ProtoDataMessage(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        partialMessage = (ProtoDataMessage) e.a;
                        throw e;
                    }
                } catch (Throwable th) {
                    if (partialMessage != null) {
                        mergeFrom(partialMessage);
                    }
                    throw th;
                }
                mergeFrom(parsedMessage);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final ProtoMessage.Builder mergeFrom(ProtoInput input, RequestCache extensionRegistry) {
            parsePartialFrom(input, extensionRegistry);
            return this;
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * unknownFields comes from the builder; buildPartial assigns the lists and presence bits
     * afterwards.
     */
    public ProtoDataMessage(Builder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Used only for the default instance, whose fields are filled by the static block.
     */
    public ProtoDataMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
