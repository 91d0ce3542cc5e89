/*
 * A protobuf-lite message with two optional fields, an int read under tag 8 and a byte sequence
 * read under tag 18, plus preserved unknown bytes. Presence is tracked in bitField0_, isReady
 * requires both fields, and serialization emits only present fields followed by the unknown bytes.
 * Parsing happens in the stream constructor, which PARSER calls. Builder copies values and
 * presence bits into new messages and merges other messages field by field.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TaggedBytesMessage extends LiteMessageBase implements ReadableMessage {
    public static final TaggedBytesMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    /**
     * Meaningful only when bit 2 of bitField0_ is set.
     */
    public ByteSequence data_;
    /**
     * Meaningful only when bit 1 of bitField0_ is set.
     */
    public int value_;
    public int bitField0_;
    /**
     * -1 means not yet computed, 1 means ready and 0 means not ready; isReady fills it.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize computes and caches the size.
     */
    public int memoizedSerializedSize;
    public final ByteSequence unknownFields;

    /**
     * Reads tags until readTag returns 0 or skipField returns false, keeping the last value seen
     * for a repeated tag.
     */
    public TaggedBytesMessage(CodedInput input) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.value_ = 0;
        this.data_ = ByteSequence.EMPTY;
        ByteSequence.Output unknownFieldsOutput = new ByteSequence.Output();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.j(unknownFieldsOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 8 is field 1 with varint wire type ((1 << 3) | 0), and tag 18 is field 2
                    // with length-delimited wire type ((2 << 3) | 2).
                    if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.value_ = input.readInt();
                        continue;
                    } else if (tag == 18) {
                        this.bitField0_ |= 2;
                        this.data_ = input.readBytes();
                        continue;
                    }
                    // Unrecognised tags are copied into the unknown-field output; a false return
                    // ends parsing.
                    if (input.skipField(tag, unknownFieldsCodedOutput)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch(InvalidProtocolBufferException e) {
            // The partly filled message travels in e.a, so Builder.parseAndMerge can still merge
            // what was read.
            e.a = this;
            throw e;
        } catch(IOException e) {
            // Other IOExceptions are rewrapped with the same message and the partial message
            // attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            try {
                unknownFieldsCodedOutput.k();
            } catch(IOException ignored) {
            } finally {
                // Assigned in the inner finally, so the final field is set on every path,
                // including a partial message attached to a thrown exception.
                this.unknownFields = unknownFieldsOutput.toByteSequence();
            }
        }
    }

    /**
     * Copies only the unknown bytes; buildMessage sets the fields and presence bits afterwards.
     */
    public TaggedBytesMessage(Builder builder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final LazyMessage.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final boolean isReady() {
        byte b = this.memoizedIsInitialized;
        if(b == 1) {
            return true;
        }
        if(b == 0) {
            return false;
        }
        // For example, bitField0_ = 1 caches 0 and returns false, while bitField0_ = 3 caches 1
        // and returns true.
        if((this.bitField0_ & 1) == 1) {
            if((this.bitField0_ & 2) == 2) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final LazyMessage.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Computed once and then reused; a message with only field 2 holding 5 bytes adds f(5) +
        // h(2) + 5 to the unknown size.
        if(size == -1) {
            size = 0;
            if((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.b(1, this.value_);
            }
            if((this.bitField0_ & 2) == 2) {
                ByteSequence data = this.data_;
                size = size + CodedOutputStream.f(data.size()) + CodedOutputStream.h(2) + data.size();
            }
            size = this.unknownFields.size() + size;
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called only to fill the size cache before writing.
        this.getSerializedSize();
        if((this.bitField0_ & 1) == 1) {
            output.m(1, this.value_);
        }
        if((this.bitField0_ & 2) == 2) {
            // Field 2 is written as x(2, 2), then v with the byte count, then r with the bytes.
            output.x(2, 2);
            output.v(this.data_.size());
            output.r(this.data_);
        }
        // Unknown bytes always come after the known fields, whatever order they arrived in.
        output.r(this.unknownFields);
    }

    static {
        // No presence bits are set, so the default instance is never ready.
        TaggedBytesMessage defaultInstance = new TaggedBytesMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.value_ = 0;
        defaultInstance.data_ = ByteSequence.EMPTY;

        PARSER = new MessageParser() {
            // The extension registry is ignored.
            @Override
            public final Object parse(CodedInput input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
                return new TaggedBytesMessage(input);
            }
        };
    }

    public TaggedBytesMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    public static final class Builder extends LiteMessageBase.Builder implements ReadableMessage {
        public int bitField0_;
        public ByteSequence data_;
        public int value_;

        public Builder() {
            this.data_ = ByteSequence.EMPTY;
        }

        @Override
        public final LazyMessage build() {
            // buildMessage does not check presence; only build rejects a message missing either
            // field.
            TaggedBytesMessage message = this.buildMessage();
            if(!message.isReady()) {
                throw new UninitializedMessageException();
            }
            return message;
        }

        @Override
        public final Object clone() {
            Builder builder = new Builder();
            // Round-tripping through buildMessage copies values, presence bits and unknown bytes
            // into the fresh builder.
            builder.mergeFromMessage(this.buildMessage());
            return builder;
        }

        @Override
        public final LiteMessageBase.Builder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFromMessage(this.buildMessage());
            return builder;
        }

        public final TaggedBytesMessage buildMessage() {
            TaggedBytesMessage message = new TaggedBytesMessage(this);
            // Presence bits are copied one for one, so builder bits 2 yield message bits 2, while
            // value_ and data_ are copied even when absent.
            int secondBit = 2;
            int firstBit = 0;
            if((this.bitField0_ & 1) == 1) {
                firstBit = 1;
            }
            message.value_ = this.value_;
            if((this.bitField0_ & 2) != 2) {
                secondBit = 0;
            }
            message.data_ = this.data_;
            message.bitField0_ = secondBit | firstBit;
            return message;
        }

        @Override
        public final AbstractLiteMessage.Builder mergeFrom(CodedInput input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
            this.parseAndMerge(input);
            return this;
        }

        @Override
        public final LazyMessage.Builder mergeFromInternal(CodedInput input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
            this.parseAndMerge(input);
            return this;
        }

        @Override
        public final LiteMessageBase.Builder mergeFromGenerated(LiteMessageBase message) {
            this.mergeFromMessage(((TaggedBytesMessage)message));
            return this;
        }

        public final void parseAndMerge(CodedInput input) throws InvalidProtocolBufferException {
            TaggedBytesMessage parsed;
            TaggedBytesMessage partial = null;
            try {
                MessageParser parser = TaggedBytesMessage.PARSER;
                parser.getClass();
                parsed = new TaggedBytesMessage(input);
            }
            catch(InvalidProtocolBufferException e) {
                // The partial message is merged in the finally before the exception propagates, so
                // fields read before the failure are kept.
                partial = (TaggedBytesMessage)e.a;
                throw e;
            }
            finally {
                if(partial != null) {
                    this.mergeFromMessage(partial);
                }
            }
            this.mergeFromMessage(parsed);
        }

        public final void mergeFromMessage(TaggedBytesMessage other) {
            // Compared by identity, so merging the default instance changes nothing.
            if(other == TaggedBytesMessage.DEFAULT_INSTANCE) {
                return;
            }
            int otherBits = other.bitField0_;
            // Only present fields overwrite this builder; absent ones keep their current values.
            if((otherBits & 1) == 1) {
                int value = other.value_;
                this.bitField0_ |= 1;
                this.value_ = value;
            }
            if((otherBits & 2) == 2) {
                ByteSequence data = other.data_;
                // Throws NullPointerException if the other message holds null data.
                data.getClass();
                this.bitField0_ |= 2;
                this.data_ = data;
            }
            // Unknown bytes are appended, so merging the same message twice duplicates them.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }
    }

}
