/*
 * A protobuf message with three fields: a 64-bit time, a UTF-8 symbol string and an optional
 * nested Handicap message. Bytes come in through the static parseFrom overloads, which all go to
 * PARSER, and PARSER calls the stream constructor that reads tagged fields until the input ends.
 * The Builder holds mutable copies of the same fields. buildPartial copies them into a new
 * instance, and toBuilder and mergeFrom copy them back the other way. The symbol field is stored
 * as either a String or a ByteString, and each accessor swaps it to the form last asked for. Size
 * and hash code are cached after they are first computed.
 */
package com.ralratia.tcp.packet;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Instances come either from Builder.buildPartial or from the parsing constructor.
 * DEFAULT_INSTANCE holds time 0, an empty symbol and no handicap, and several methods compare
 * against it by identity.
 */
public final class HandicapPushBody extends GeneratedMessageV3 implements HandicapPushBodyOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final HandicapPushBody DEFAULT_INSTANCE;
    private static final Parser<HandicapPushBody> PARSER;
    public static final int TIME_FIELD_NUMBER = 1;
    private long time_;
    public static final int SYMBOL_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString, and getSymbol and getSymbolBytes replace it with the
     * form they return. It is volatile so that a swapped form written by one thread is seen whole
     * by other threads.
     */
    private volatile Object symbol_;
    public static final int HANDICAP_FIELD_NUMBER = 3;
    /**
     * Null means the field is absent. That lets hasHandicap tell an unset field apart from one set
     * to an empty Handicap.
     */
    private Handicap handicap_;
    /**
     * Caches the result of isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Used only by Builder.buildPartial, which assigns the three fields right after this
     * constructor returns.
     */
    private HandicapPushBody(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Starting state for DEFAULT_INSTANCE and for parsing, so any field missing from the input
     * keeps the proto3 default of 0 or "".
     */
    private HandicapPushBody() {
        this.memoizedIsInitialized = -1;
        this.time_ = 0L;
        this.symbol_ = "";
    }

    /**
     * Always returns the empty set; the parse loop skips unknown tags instead of storing them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields in whatever order they arrive. A field seen twice follows protobuf rules: a
     * scalar keeps the last value and a message is merged.
     */
    private HandicapPushBody(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;

        try {
            while(!done) {
                // readTag returns 0 once the input is exhausted, and case 0 ends the loop.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is (field number << 3) | wire type. Here 8 = (1 << 3) | 0, which is
                    // field 1 encoded as a varint.
                    case 8:
                        this.time_ = input.readInt64();
                        break;
                    // 18 = (2 << 3) | 2, a length-delimited field 2. Reading it this way rejects
                    // bytes that are not valid UTF-8.
                    case 18:
                        String s = input.readStringRequireUtf8();
                        this.symbol_ = s;
                        break;
                    // 26 = (3 << 3) | 2. If the handicap appears again, the earlier value is
                    // copied into a builder so the new one can be merged onto it rather than
                    // replacing it.
                    case 26:
                        Handicap.Builder subBuilder = null;
                        if (this.handicap_ != null) {
                            subBuilder = this.handicap_.toBuilder();
                        }

                        this.handicap_ = input.readMessage(Handicap.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.handicap_);
                            this.handicap_ = subBuilder.buildPartial();
                        }
                        break;
                    // Unknown tags are skipped. skipField returns false on an end-group tag, and
                    // that also stops the loop.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The fields read so far are attached to the exception, so Builder.mergeFrom can still
            // merge them before it rethrows.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers only have to handle
            // InvalidProtocolBufferException, with the partial message attached as well.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_HandicapPushBody_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_HandicapPushBody_fieldAccessorTable.ensureFieldAccessorsInitialized(HandicapPushBody.class, HandicapPushBody.Builder.class);
    }

    public long getTime() {
        return this.time_;
    }

    /**
     * Decodes a ByteString held in symbol_ once and stores the String, so later calls return it
     * without decoding again.
     */
    public String getSymbol() {
        Object ref = this.symbol_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.symbol_ = s;
            return s;
        }
    }

    /**
     * Mirror of getSymbol: for example, "AB" is encoded once into a 2-byte ByteString that stays
     * stored for writeTo and getSerializedSize to reuse.
     */
    public ByteString getSymbolBytes() {
        Object ref = this.symbol_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.symbol_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public boolean hasHandicap() {
        return this.handicap_ != null;
    }

    /**
     * Never returns null. When the field is absent it returns the empty default, so use
     * hasHandicap to test whether the field is present.
     */
    public Handicap getHandicap() {
        return this.handicap_ == null ? Handicap.getDefaultInstance() : this.handicap_;
    }

    public HandicapOrBuilder getHandicapOrBuilder() {
        return this.getHandicap();
    }

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Fields are written in field-number order and proto3 defaults are left out. For example, time
     * 0 and an empty symbol write no bytes at all, so the default instance serializes to zero
     * bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.time_ != 0L) {
            output.writeInt64(1, this.time_);
        }

        if (!this.getSymbolBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.symbol_);
        }

        if (this.handicap_ != null) {
            output.writeMessage(3, this.getHandicap());
        }

    }

    /**
     * The value -1 in memoizedSize means not yet computed. The conditions here must match writeTo
     * exactly, or length-delimited framing will disagree with the bytes actually written. Example:
     * time = 1 adds 1 tag byte plus 1 varint byte, which is 2.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.time_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.time_);
            }

            if (!this.getSymbolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.symbol_);
            }

            if (this.handicap_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getHandicap());
            }

            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares by value. Handicaps are compared only when both sides have one, since the
     * hasHandicap check has already failed the comparison if only one side does. Objects of other
     * types fall back to the superclass.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HandicapPushBody)) {
            return super.equals(obj);
        } else {
            HandicapPushBody other = (HandicapPushBody)obj;
            boolean result = true;
            result = result && this.getTime() == other.getTime();
            result = result && this.getSymbol().equals(other.getSymbol());
            result = result && this.hasHandicap() == other.hasHandicap();
            if (this.hasHandicap()) {
                result = result && this.getHandicap().equals(other.getHandicap());
            }

            return result;
        }
    }

    /**
     * A cached value of 0 means not yet computed. Each field number is mixed in before its value,
     * and the handicap only when present, so messages that are equal under equals hash alike.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getTime());
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getSymbol().hashCode();
            if (this.hasHandicap()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getHandicap().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom overload delegates to PARSER. The byte-array and ByteString forms report bad
     * input as InvalidProtocolBufferException, and the stream forms may also throw IOException.
     */
    public static HandicapPushBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HandicapPushBody parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HandicapPushBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HandicapPushBody parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HandicapPushBody parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HandicapPushBody parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can be read one after another from one stream.
     */
    public static HandicapPushBody parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static HandicapPushBody parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static HandicapPushBody parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static HandicapPushBody parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public HandicapPushBody.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starting from the default instance gives a builder whose fields are all at their defaults.
     */
    public static HandicapPushBody.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static HandicapPushBody.Builder newBuilder(HandicapPushBody prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so the merge is skipped for it.
     */
    public HandicapPushBody.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new HandicapPushBody.Builder() : (new HandicapPushBody.Builder()).mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder so that edits made through it can notify that
     * parent.
     */
    protected HandicapPushBody.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        HandicapPushBody.Builder builder = new HandicapPushBody.Builder(parent);
        return builder;
    }

    public static HandicapPushBody getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HandicapPushBody> parser() {
        return PARSER;
    }

    public Parser<HandicapPushBody> getParserForType() {
        return PARSER;
    }

    public HandicapPushBody getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Must be assigned before any newBuilder or getDefaultInstance call, since both
        // dereference it.
        DEFAULT_INSTANCE = new HandicapPushBody();
        // parsePartialFrom runs the stream constructor. The library's parseFrom methods build on
        // it and add the initialization check.
        PARSER = new AbstractParser<HandicapPushBody>() {
            public HandicapPushBody parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HandicapPushBody(input, extensionRegistry);
            }
        };
    }

    /**
     * Mutable counterpart of the message. The handicap is kept either in handicap_ or in
     * handicapBuilder_, never both, and every handicap accessor checks handicapBuilder_ first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<HandicapPushBody.Builder> implements HandicapPushBodyOrBuilder {
        private long time_;
        private Object symbol_;
        private Handicap handicap_;
        /**
         * Once created by getHandicapFieldBuilder, this owns the nested value and handicap_ is set
         * to null.
         */
        private SingleFieldBuilderV3<Handicap, Handicap.Builder, HandicapOrBuilder> handicapBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_HandicapPushBody_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_HandicapPushBody_fieldAccessorTable.ensureFieldAccessorsInitialized(HandicapPushBody.class, HandicapPushBody.Builder.class);
        }

        private Builder() {
            this.symbol_ = "";
            this.handicap_ = null;
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.symbol_ = "";
            this.handicap_ = null;
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (HandicapPushBody.alwaysUseFieldBuilders) {
            }

        }

        /**
         * Resets all three fields and drops any nested handicap builder, leaving the builder equal
         * to a new one.
         */
        public HandicapPushBody.Builder clear() {
            super.clear();
            this.time_ = 0L;
            this.symbol_ = "";
            if (this.handicapBuilder_ == null) {
                this.handicap_ = null;
            } else {
                this.handicap_ = null;
                this.handicapBuilder_ = null;
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_HandicapPushBody_descriptor;
        }

        public HandicapPushBody getDefaultInstanceForType() {
            return HandicapPushBody.getDefaultInstance();
        }

        /**
         * Same as buildPartial plus the initialization check. Because isInitialized always returns
         * true here, the exception is never thrown.
         */
        public HandicapPushBody build() {
            HandicapPushBody result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies field references into a new message. When a nested builder is in use, it is built
         * so the result holds an immutable Handicap.
         */
        public HandicapPushBody buildPartial() {
            HandicapPushBody result = new HandicapPushBody(this);
            result.time_ = this.time_;
            result.symbol_ = this.symbol_;
            if (this.handicapBuilder_ == null) {
                result.handicap_ = this.handicap_;
            } else {
                result.handicap_ = this.handicapBuilder_.build();
            }

            this.onBuilt();
            return result;
        }

        public HandicapPushBody.Builder clone() {
            return super.clone();
        }

        public HandicapPushBody.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public HandicapPushBody.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public HandicapPushBody.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public HandicapPushBody.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public HandicapPushBody.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A HandicapPushBody takes the typed path below. Any other message goes through the
         * superclass's descriptor-based merge.
         */
        public HandicapPushBody.Builder mergeFrom(Message other) {
            return other instanceof HandicapPushBody ? this.mergeFrom((HandicapPushBody)other) : super.mergeFrom(other);
        }

        /**
         * Scalars are copied only when they are not default, so a builder with time 5 merged with
         * a message with time 0 keeps 5. The symbol is copied in its stored form to avoid a
         * conversion, and the handicap is merged field by field.
         */
        public HandicapPushBody.Builder mergeFrom(HandicapPushBody other) {
            if (other == HandicapPushBody.getDefaultInstance()) {
                return this;
            } else {
                if (other.getTime() != 0L) {
                    this.setTime(other.getTime());
                }

                if (!other.getSymbol().isEmpty()) {
                    this.symbol_ = other.symbol_;
                    this.onChanged();
                }

                if (other.hasHandicap()) {
                    this.mergeHandicap(other.getHandicap());
                }

                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * The finally block merges whatever was parsed, even when parsing fails. The builder
         * therefore holds the partial fields when the original IOException is rethrown.
         */
        public HandicapPushBody.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            HandicapPushBody parsedMessage = null;

            try {
                parsedMessage = (HandicapPushBody)HandicapPushBody.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (HandicapPushBody)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public long getTime() {
            return this.time_;
        }

        public HandicapPushBody.Builder setTime(long value) {

            this.time_ = value;
            this.onChanged();
            return this;
        }

        public HandicapPushBody.Builder clearTime() {
            this.time_ = 0L;
            this.onChanged();
            return this;
        }

        public String getSymbol() {
            Object ref = this.symbol_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.symbol_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getSymbolBytes() {
            Object ref = this.symbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.symbol_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected here; clearSymbol resets the field to the empty string.
         */
        public HandicapPushBody.Builder setSymbol(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {

                this.symbol_ = value;
                this.onChanged();
                return this;
            }
        }

        public HandicapPushBody.Builder clearSymbol() {
            this.symbol_ = HandicapPushBody.getDefaultInstance().getSymbol();
            this.onChanged();
            return this;
        }

        /**
         * Throws if the bytes are not valid UTF-8, so a later getSymbol always decodes cleanly.
         */
        public HandicapPushBody.Builder setSymbolBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                HandicapPushBody.checkByteStringIsUtf8(value);

                this.symbol_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * True as soon as a nested builder exists, even if nothing was set through it, because
         * getHandicapBuilder creates one.
         */
        public boolean hasHandicap() {
            return this.handicapBuilder_ != null || this.handicap_ != null;
        }

        public Handicap getHandicap() {
            if (this.handicapBuilder_ == null) {
                return this.handicap_ == null ? Handicap.getDefaultInstance() : this.handicap_;
            } else {
                return this.handicapBuilder_.getMessage();
            }
        }

        /**
         * In builder mode the value goes into the nested builder, which notifies this builder
         * itself, so onChanged is called only on the direct path.
         */
        public HandicapPushBody.Builder setHandicap(Handicap value) {
            if (this.handicapBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.handicap_ = value;
                this.onChanged();
            } else {
                this.handicapBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Builds the given builder right away, so later edits to that builder do not affect this
         * field.
         */
        public HandicapPushBody.Builder setHandicap(Handicap.Builder builderForValue) {
            if (this.handicapBuilder_ == null) {
                this.handicap_ = builderForValue.build();
                this.onChanged();
            } else {
                this.handicapBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value, fields of the argument overwrite or merge onto it. Without one,
         * the argument is adopted as it is.
         */
        public HandicapPushBody.Builder mergeHandicap(Handicap value) {
            if (this.handicapBuilder_ == null) {
                if (this.handicap_ != null) {
                    this.handicap_ = Handicap.newBuilder(this.handicap_).mergeFrom(value).buildPartial();
                } else {
                    this.handicap_ = value;
                }

                this.onChanged();
            } else {
                this.handicapBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Dropping the nested builder also detaches any Handicap.Builder handed out earlier by
         * getHandicapBuilder.
         */
        public HandicapPushBody.Builder clearHandicap() {
            if (this.handicapBuilder_ == null) {
                this.handicap_ = null;
                this.onChanged();
            } else {
                this.handicap_ = null;
                this.handicapBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches the field into builder mode. Edits made through the returned builder show up in
         * later buildPartial calls on this builder.
         */
        public Handicap.Builder getHandicapBuilder() {
            this.onChanged();
            return (Handicap.Builder)this.getHandicapFieldBuilder().getBuilder();
        }

        public HandicapOrBuilder getHandicapOrBuilder() {
            // Avoids creating a nested builder just to read the value; it falls back to the
            // default instance when the field is absent.
            return this.handicapBuilder_ != null ? this.handicapBuilder_.getMessageOrBuilder() : (this.handicap_ == null ? Handicap.getDefaultInstance() : this.handicap_);
        }

        /**
         * Creates the nested builder lazily, seeded with the current value, and then sets
         * handicap_ to null so only one holder remains.
         */
        private SingleFieldBuilderV3<Handicap, Handicap.Builder, HandicapOrBuilder> getHandicapFieldBuilder() {
            if (this.handicapBuilder_ == null) {
                this.handicapBuilder_ = new SingleFieldBuilderV3<>(this.getHandicap(), this.getParentForChildren(), this.isClean());
                this.handicap_ = null;
            }

            return this.handicapBuilder_;
        }

        /**
         * Both methods ignore their argument and return this builder, since this builder stores no
         * unknown fields.
         */
        public final HandicapPushBody.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public final HandicapPushBody.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

    }

}
