/*
 * Defines an immutable protobuf message carrying a time, a symbol string and an optional nested
 * Quote, plus its mutable Builder. Bytes enter through the static parseFrom overloads or
 * Builder.mergeFrom, which go to PARSER and then to the private stream constructor. That
 * constructor decodes tags one by one into time_, symbol_ and quote_, and it skips any
 * unrecognised field. Messages leave through writeTo, whose byte count getSerializedSize computes
 * and caches. The Builder holds the same three fields, and buildPartial copies them into a new
 * message, so a built message shares no mutable state with later edits to its builder.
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

public final class QuoteRealPushBody extends
        GeneratedMessageV3 implements
        QuoteRealPushBodyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use QuoteRealPushBody.newBuilder() to construct.
    private QuoteRealPushBody(GeneratedMessageV3.Builder<?> builder) {
        // Field values are not taken from the builder here; buildPartial assigns them after this
        // constructor returns.
        super(builder);
    }

    /**
     * Sets the proto3 defaults, zero and the empty string, with quote_ left null to mean absent.
     * Both DEFAULT_INSTANCE and the parsing constructor start from this state.
     */
    private QuoteRealPushBody() {
        time_ = 0L;
        symbol_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns an empty set whatever the input held, because the parsing constructor drops
        // unrecognised fields instead of keeping them.
        return UnknownFieldSet.getDefaultInstance();
    }

    private QuoteRealPushBody(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from defaults means a field missing from the input keeps its default value, for
        // example time_ stays 0 when tag 8 never appears.
        this();
        boolean done = false;
        try {
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type, which is why
                // the cases below are 8, 18 and 26 for fields 1, 2 and 3.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, and that ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Field 1 with wire type 0, a varint. When the field repeats, the last value
                    // read wins.
                    case 8:
                        time_ = input.readInt64();
                        break;
                    // Field 2 is length-delimited. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8, so symbol_ only ever
                    // holds valid text.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        symbol_ = s;
                        break;
                    }
                    case 26: {
                        Quote.Builder subBuilder = null;
                        // Field 3 can occur more than once in one input. A later occurrence is
                        // merged into the earlier one rather than replacing it, so sub-fields set
                        // only in the first copy survive.
                        if (quote_ != null) {
                            subBuilder = quote_.toBuilder();
                        }
                        quote_ = input.readMessage(Quote.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(quote_);
                            quote_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // skipField returns false on an end-group tag, which ends this message as
                        // well. Otherwise the unknown field's bytes are consumed and thrown away.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches whatever was decoded before the error, so Builder.mergeFrom can still merge
            // that partial message.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so that callers see only
            // InvalidProtocolBufferException, carrying the same partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the partial message handed to callers is
            // frozen too.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is filled on first use and is what lets the reflection-based setField
        // and getField calls reach these fields.
        return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        QuoteRealPushBody.class, Builder.class);
    }

    public static final int TIME_FIELD_NUMBER = 1;
    private long time_;

    /**
     * <code>int64 time = 1;</code>
     *
     * @return The time.
     */
    @Override
    public long getTime() {
        return time_;
    }

    public static final int SYMBOL_FIELD_NUMBER = 2;
    /**
     * Holds either a String or its UTF-8 ByteString, whichever was produced last. The two getters
     * below swap in the converted form so that each conversion is paid for once. It is volatile so
     * that a swap done by one thread is seen by others.
     */
    private volatile Object symbol_;

    /**
     * <code>string symbol = 2;</code>
     *
     * @return The symbol.
     */
    @Override
    public String getSymbol() {
        // The first call after parsing from bytes decodes and caches the text, and later calls
        // return the cached String directly.
        Object ref = symbol_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            symbol_ = s;
            return s;
        }
    }

    /**
     * <code>string symbol = 2;</code>
     *
     * @return The bytes for symbol.
     */
    @Override
    public ByteString
    getSymbolBytes() {
        // Encodes once and caches the bytes. Both writeTo and getSerializedSize call this, so
        // serialising does not re-encode the string each time. For example "AB" becomes a 2-byte
        // ByteString.
        Object ref = symbol_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            symbol_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int QUOTE_FIELD_NUMBER = 3;
    private Quote quote_;

    /**
     * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
     *
     * @return Whether the quote field is set.
     */
    @Override
    public boolean hasQuote() {
        // Presence is tracked only through null, so an explicitly set empty Quote still counts as
        // present.
        return quote_ != null;
    }

    /**
     * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
     *
     * @return The quote.
     */
    @Override
    public Quote getQuote() {
        // An absent quote reads as the shared default Quote, never as null.
        return quote_ == null ? Quote.getDefaultInstance() : quote_;
    }

    /**
     * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
     */
    @Override
    public QuoteOrBuilder getQuoteOrBuilder() {
        return getQuote();
    }

    /**
     * Holds -1 until the first check and 1 after it. No branch below ever stores 0, so
     * isInitialized returns true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 fields equal to their default are left off the wire. Time 0 writes nothing, and a
        // reader rebuilds 0 from the absence.
        if (time_ != 0L) {
            output.writeInt64(1, time_);
        }
        // An empty symbol is likewise not written, and this test also caches the UTF-8 bytes in
        // symbol_ for writeString.
        if (!getSymbolBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, symbol_);
        }
        if (quote_ != null) {
            output.writeMessage(3, getQuote());
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means not yet computed. The cache holds because the message is
        // immutable after it is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // For example time 5 costs 1 tag byte and 1 varint byte, 2 in total. A negative time
        // always costs 11 bytes, because int64 negatives take a 10-byte varint.
        if (time_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, time_);
        }
        // The size covers the tag, a length prefix and the bytes. For example "AB" adds 1 + 1 + 2
        // = 4, so time 5 with symbol "AB" gives 6.
        if (!getSymbolBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, symbol_);
        }
        if (quote_ != null) {
            // Adds the tag, a length prefix and the nested Quote's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, getQuote());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type is passed to the superclass comparison rather than treated as unequal
        // here.
        if (!(obj instanceof QuoteRealPushBody)) {
            return super.equals(obj);
        }
        QuoteRealPushBody other = (QuoteRealPushBody) obj;

        boolean result = true;
        result = result && (getTime()
                == other.getTime());
        result = result && getSymbol()
                .equals(other.getSymbol());
        // Presence is compared first, so an absent quote and a set-but-empty quote are unequal
        // even though getQuote returns equal values for both.
        result = result && (hasQuote() == other.hasQuote());
        if (hasQuote()) {
            result = result && getQuote()
                    .equals(other.getQuote());
        }
        return result;
    }

    @Override
    public int hashCode() {
        // 0 marks the cache as empty, so a hash that happens to compute to 0 is simply recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number with its value, so that equal values in
        // different fields hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        // hashLong folds the 64-bit time into an int, so times that differ only in their high bits
        // still hash differently.
        hash = (53 * hash) + Internal.hashLong(
                getTime());
        hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
        hash = (53 * hash) + getSymbol().hashCode();
        // Only a present quote contributes, matching the presence check in equals.
        if (hasQuote()) {
            hash = (37 * hash) + QUOTE_FIELD_NUMBER;
            hash = (53 * hash) + getQuote().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static QuoteRealPushBody parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands the input to PARSER. A parse error surfaces as
        // InvalidProtocolBufferException carrying the partial message.
        return PARSER.parseFrom(data);
    }

    public static QuoteRealPushBody parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuoteRealPushBody parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static QuoteRealPushBody parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static QuoteRealPushBody parseFrom(InputStream input)
            throws IOException {
        // The stream variants unwrap InvalidProtocolBufferException back into the underlying
        // IOException when the read itself failed.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static QuoteRealPushBody parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static QuoteRealPushBody parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read from one stream in turn.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static QuoteRealPushBody parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static QuoteRealPushBody parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static QuoteRealPushBody parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public QuoteRealPushBody.Builder newBuilderForType() {
        return newBuilder();
    }

    public static QuoteRealPushBody.Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the shortcut below and yields an empty builder without
        // copying anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static QuoteRealPushBody.Builder newBuilder(QuoteRealPushBody prototype) {
        // Copies the prototype's non-default fields into a fresh builder through the typed
        // mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public QuoteRealPushBody.Builder toBuilder() {
        // Skips the merge for the default instance because it has nothing non-default to copy.
        return this == DEFAULT_INSTANCE
                ? new QuoteRealPushBody.Builder() : new QuoteRealPushBody.Builder().mergeFrom(this);
    }

    @Override
    protected QuoteRealPushBody.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent receives change notifications when this message is edited as a nested field
        // of another builder.
        QuoteRealPushBody.Builder builder = new QuoteRealPushBody.Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.ralratia.tcp.packet.QuoteRealPushBody}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<QuoteRealPushBody.Builder> implements
            QuoteRealPushBodyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            QuoteRealPushBody.class, QuoteRealPushBody.Builder.class);
        }

        // Construct using com.ralratia.tcp.packet.QuoteRealPushBody.newBuilder()
        private Builder() {
            // Builders are made only through newBuilder, toBuilder or the parent-aware variant.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (QuoteRealPushBody.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public QuoteRealPushBody.Builder clear() {
            // Resets the inherited state, then every field back to its default.
            super.clear();
            time_ = 0L;

            symbol_ = "";

            // Both branches end with the nested builder dropped and quote_ null, so later reads
            // fall back to the default Quote.
            if (quoteBuilder_ == null) {
                quote_ = null;
            } else {
                quote_ = null;
                quoteBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_descriptor;
        }

        @Override
        public QuoteRealPushBody getDefaultInstanceForType() {
            return QuoteRealPushBody.getDefaultInstance();
        }

        @Override
        public QuoteRealPushBody build() {
            // The message's isInitialized returns true, so the exception branch here is not
            // reached.
            QuoteRealPushBody result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public QuoteRealPushBody buildPartial() {
            // The symbol object is shared and not copied, which is sound because both String and
            // ByteString are immutable.
            QuoteRealPushBody result = new QuoteRealPushBody(this);
            result.time_ = time_;
            result.symbol_ = symbol_;
            if (quoteBuilder_ == null) {
                result.quote_ = quote_;
            } else {
                // With an active nested builder, the quote is taken from its build result rather
                // than from quote_, which is null in that mode.
                result.quote_ = quoteBuilder_.build();
            }
            // Tells the base builder that a message was built from its current state.
            onBuilt();
            return result;
        }

        @Override
        public QuoteRealPushBody.Builder clone() {
            return super.clone();
        }

        @Override
        public QuoteRealPushBody.Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public QuoteRealPushBody.Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public QuoteRealPushBody.Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public QuoteRealPushBody.Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public QuoteRealPushBody.Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public QuoteRealPushBody.Builder mergeFrom(Message other) {
            // Routes same-typed messages to the field-by-field merge below and all others to
            // reflection-based merging.
            if (other instanceof QuoteRealPushBody) {
                return mergeFrom((QuoteRealPushBody) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public QuoteRealPushBody.Builder mergeFrom(QuoteRealPushBody other) {
            // Merging the default instance changes nothing, so it returns at once by identity.
            if (other == QuoteRealPushBody.getDefaultInstance()) return this;
            // Proto3 merge rules: only non-default values overwrite. For example merging time 0
            // into a builder holding 7 leaves 7.
            if (other.getTime() != 0L) {
                setTime(other.getTime());
            }
            if (!other.getSymbol().isEmpty()) {
                // Copies the stored String or ByteString as it is, avoiding a decode and
                // re-encode.
                symbol_ = other.symbol_;
                onChanged();
            }
            if (other.hasQuote()) {
                // The quote is merged field by field into any existing quote rather than replaced.
                mergeQuote(other.getQuote());
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public QuoteRealPushBody.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            QuoteRealPushBody parsedMessage = null;
            try {
                // parsePartialFrom decodes into a new message that is then merged, so fields
                // already in this builder survive unless overwritten.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the partially decoded message is recovered from the exception, so
                // that the finally block still merges what was read before the error is rethrown.
                parsedMessage = (QuoteRealPushBody) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder keeps its own copies of the fields, and they are copied into each message in
         * buildPartial.
         */
        private long time_;

        /**
         * <code>int64 time = 1;</code>
         *
         * @return The time.
         */
        @Override
        public long getTime() {
            return time_;
        }

        /**
         * <code>int64 time = 1;</code>
         *
         * @param value The time to set.
         * @return This builder for chaining.
         */
        public QuoteRealPushBody.Builder setTime(long value) {

            // Any value is accepted, but 0 is the default and will not be serialised.
            time_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 time = 1;</code>
         * @return This builder for chaining.
         */
        public QuoteRealPushBody.Builder clearTime() {

            time_ = 0L;
            onChanged();
            return this;
        }

        /**
         * As in the message, this holds either a String or a ByteString and is swapped to
         * whichever form was last requested.
         */
        private Object symbol_ = "";

        /**
         * <code>string symbol = 2;</code>
         *
         * @return The symbol.
         */
        @Override
        public String getSymbol() {
            Object ref = symbol_;
            // Decodes a ByteString set through setSymbolBytes or a merge and caches the String.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                symbol_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string symbol = 2;</code>
         *
         * @return The bytes for symbol.
         */
        @Override
        public ByteString
        getSymbolBytes() {
            Object ref = symbol_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                symbol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string symbol = 2;</code>
         *
         * @param value The symbol to set.
         * @return This builder for chaining.
         */
        public QuoteRealPushBody.Builder setSymbol(
                String value) {
            // Null is rejected, and the empty string is the way to express no symbol.
            if (value == null) {
                throw new NullPointerException();
            }

            symbol_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string symbol = 2;</code>
         * @return This builder for chaining.
         */
        public QuoteRealPushBody.Builder clearSymbol() {

            // The default instance's symbol is the empty string, so this matches what the
            // constructor sets.
            symbol_ = getDefaultInstance().getSymbol();
            onChanged();
            return this;
        }

        /**
         * <code>string symbol = 2;</code>
         *
         * @param value The bytes for symbol to set.
         * @return This builder for chaining.
         */
        public QuoteRealPushBody.Builder setSymbolBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, keeping the
            // same rule the parser enforces.
            checkByteStringIsUtf8(value);

            symbol_ = value;
            onChanged();
            return this;
        }

        /**
         * At most one of quote_ and quoteBuilder_ holds the value. Once the nested builder exists,
         * quote_ is set to null and every access goes through quoteBuilder_.
         */
        private Quote quote_ = null;
        private SingleFieldBuilderV3<
                Quote, Quote.Builder, QuoteOrBuilder> quoteBuilder_;

        /**
         * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
         *
         * @return Whether the quote field is set.
         */
        @Override
        public boolean hasQuote() {
            // An existing nested builder counts as present even if nothing was set on it.
            return quoteBuilder_ != null || quote_ != null;
        }

        /**
         * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
         *
         * @return The quote.
         */
        @Override
        public Quote getQuote() {
            if (quoteBuilder_ == null) {
                return quote_ == null ? Quote.getDefaultInstance() : quote_;
            } else {
                // getMessage builds from the nested builder's current state, so edits made through
                // getQuoteBuilder are visible here.
                return quoteBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
         */
        public QuoteRealPushBody.Builder setQuote(Quote value) {
            // In plain mode the value is stored as given. In builder mode the nested builder takes
            // it over as its message.
            if (quoteBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                quote_ = value;
                onChanged();
            } else {
                quoteBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
         */
        public QuoteRealPushBody.Builder setQuote(
                Quote.Builder builderForValue) {
            if (quoteBuilder_ == null) {
                // The passed builder is built right away, so later changes to it do not reach this
                // field.
                quote_ = builderForValue.build();
                onChanged();
            } else {
                quoteBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
         */
        public QuoteRealPushBody.Builder mergeQuote(Quote value) {
            if (quoteBuilder_ == null) {
                // With an existing quote the two are merged, for example an old quote with two
                // fields set plus a new one setting a third keeps all three. With none, the value
                // is stored as given.
                if (quote_ != null) {
                    quote_ =
                            Quote.newBuilder(quote_).mergeFrom(value).buildPartial();
                } else {
                    quote_ = value;
                }
                onChanged();
            } else {
                quoteBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
         */
        public QuoteRealPushBody.Builder clearQuote() {
            // In builder mode the nested builder is discarded instead of cleared, which also
            // removes its link to this builder.
            if (quoteBuilder_ == null) {
                quote_ = null;
                onChanged();
            } else {
                quote_ = null;
                quoteBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
         */
        public Quote.Builder getQuoteBuilder() {

            // Calling this switches the field into builder mode for good, and from then on it
            // counts as present.
            onChanged();
            return getQuoteFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
         */
        @Override
        public QuoteOrBuilder getQuoteOrBuilder() {
            if (quoteBuilder_ != null) {
                return quoteBuilder_.getMessageOrBuilder();
            } else {
                // Without a nested builder this returns the same read-only view as getQuote.
                return quote_ == null ?
                        Quote.getDefaultInstance() : quote_;
            }
        }

        /**
         * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
         */
        private SingleFieldBuilderV3<
                Quote, Quote.Builder, QuoteOrBuilder>
        getQuoteFieldBuilder() {
            // Seeds the nested builder with the current quote, or the default when absent, and
            // passes getParentForChildren so that edits inside it mark this builder changed.
            // Nulling quote_ keeps the at-most-one rule.
            if (quoteBuilder_ == null) {
                quoteBuilder_ = new SingleFieldBuilderV3<>(
                        getQuote(),
                        getParentForChildren(),
                        isClean());
                quote_ = null;
            }
            return quoteBuilder_;
        }

        @Override
        public final QuoteRealPushBody.Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is ignored, so unknown fields never accumulate on this builder, in
            // line with the message reporting none.
            return this;
        }

        @Override
        public final QuoteRealPushBody.Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merging unknown fields is likewise ignored.
            return this;
        }
    }

    private static final QuoteRealPushBody DEFAULT_INSTANCE;

    static {
        // The no-argument constructor makes the all-default instance that newBuilder,
        // getDefaultInstance and the merge shortcut compare against by identity.
        DEFAULT_INSTANCE = new QuoteRealPushBody();
    }

    public static QuoteRealPushBody getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<QuoteRealPushBody>
            PARSER = new AbstractParser<QuoteRealPushBody>() {
        @Override
        public QuoteRealPushBody parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the stream constructor, and any error
            // carries the partially filled message.
            return new QuoteRealPushBody(input, extensionRegistry);
        }
    };

    public static Parser<QuoteRealPushBody> parser() {
        // The same PARSER is used by the parseFrom overloads, Builder.mergeFrom and generic
        // protobuf code.
        return PARSER;
    }

    @Override
    public Parser<QuoteRealPushBody> getParserForType() {
        return PARSER;
    }

    @Override
    public QuoteRealPushBody getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
