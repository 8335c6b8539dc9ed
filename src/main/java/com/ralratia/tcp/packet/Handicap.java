/*
 * Holds one record of eleven fields (a long time, five text fields and five floats) and converts
 * it to and from the protocol buffer wire format. Bytes go through PARSER into the private stream
 * constructor, which fills fields tag by tag. Values are assembled in the nested Builder, and
 * buildPartial copies them into a new instance. Text fields are kept as an Object that is either a
 * String or a UTF-8 ByteString, and the getters switch and cache that form lazily. Unknown fields
 * are skipped on input and never stored, and fields equal to their defaults (zero or "") are left
 * out on output, so an unset field reads the same as a default one.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

//擡盤信息
public final class Handicap extends
        GeneratedMessageV3 implements
    HandicapOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Always reports the empty set. The stream constructor skips unrecognised tags instead of
     * recording them, and the Builder drops any set it is handed, so bytes with extra fields lose
     * them on re-serialization.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    // Use Handicap.newBuilder() to construct.
    private Handicap(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets every field to its default. It builds DEFAULT_INSTANCE and is also the first step of
     * the stream constructor, so any field missing from the input keeps these values.
     */
    private Handicap() {
        time_ = 0L;
        symbol_ = "";
        stockCode_ = "";
        stockName_ = "";
        marketCode_ = "";
        marketName_ = "";
        average_ = 0F;
        sglb_ = 0F;
        upLimit_ = 0F;
        downLimit_ = 0F;
        amplitude_ = 0F;
    }

    /**
     * Loops until readTag returns 0 (input exhausted) or skipField returns false (an end-group
     * tag). Each tag is the field number shifted left three bits plus the wire type. For example,
     * 8 is (1 << 3) | 0, field 1 as a varint. 18 is (2 << 3) | 2, field 2 length-delimited. A
     * field that appears twice keeps the value read last.
     */
    private Handicap(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Covers unknown field numbers and also known numbers arriving with another
                    // wire type. For example, field 1 sent as a fixed64 gives tag 9, which lands
                    // here and is discarded.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        time_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, which ends the parse through the catch below with the fields read
                        // so far attached.
                        String s = input.readStringRequireUtf8();

                        symbol_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        stockCode_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        stockName_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        marketCode_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        marketName_ = s;
                        break;
                    }
                    // 61 is (7 << 3) | 5, so field 7 uses the fixed 32-bit encoding, and each
                    // float read consumes exactly four bytes. Tags 69, 77, 85 and 93 follow the
                    // same pattern for fields 8 to 11.
                    case 61: {

                        average_ = input.readFloat();
                        break;
                    }
                    case 69: {

                        sglb_ = input.readFloat();
                        break;
                    }
                    case 77: {

                        upLimit_ = input.readFloat();
                        break;
                    }
                    case 85: {

                        downLimit_ = input.readFloat();
                        break;
                    }
                    case 93: {

                        amplitude_ = input.readFloat();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled object so that callers, such as
            // Builder.mergeFrom(CodedInputStream, ...), can still recover the fields decoded
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped, so callers of this constructor only ever see
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both the success and the failure path, before either the message or the
            // exception leaves the constructor.
            makeExtensionsImmutable();
        }
    }
    /**
     * Descriptor held in QuoteOuterClass. hashCode mixes its hash into every message hash, and the
     * reflection table below is keyed to it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Handicap_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its Builder on first use, and returns
        // it for reflection-based get and set.
        return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Handicap_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Handicap.class, Handicap.Builder.class);
    }

    /**
     * Each field number here must equal the number encoded in the matching parse tag and passed to
     * writeTo and getSerializedSize. The numbers are also mixed into hashCode.
     */
    public static final int TIME_FIELD_NUMBER = 1;
    private long time_;
    /**
     *<pre>
     * 更新时间
     *</pre>
     *
     * <code>int64 time = 1;</code>
     */
    @Override
    public long getTime() {
        return time_;
    }

    public static final int SYMBOL_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. It is volatile, so a form cached by one thread's
     * getter becomes visible to other threads.
     */
    private volatile Object symbol_;
    /**
     *<pre>
     * 全稱
     *</pre>
     *
     * <code>string symbol = 2;</code>
     */
    @Override
    public String getSymbol() {
        // A ByteString is decoded once and the String is stored back, so later calls return it
        // directly. Because getSymbolBytes does the reverse, the field holds whichever form was
        // asked for last.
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
     *<pre>
     * 全稱
     *</pre>
     *
     * <code>string symbol = 2;</code>
     */
    @Override
    public ByteString
    getSymbolBytes() {
        // Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize call this for their
        // emptiness test, so after serialization symbol_ holds a ByteString.
        Object ref = symbol_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            symbol_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STOCKCODE_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage and lazy caching as symbol_.
     */
    private volatile Object stockCode_;
    /**
     *<pre>
     * 股票代碼
     *</pre>
     *
     * <code>string stockCode = 3;</code>
     */
    @Override
    public String getStockCode() {
        // Decodes and caches the String form, as getSymbol does.
        Object ref = stockCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            stockCode_ = s;
            return s;
        }
    }
    /**
     *<pre>
     * 股票代碼
     *</pre>
     *
     * <code>string stockCode = 3;</code>
     */
    @Override
    public ByteString
    getStockCodeBytes() {
        // Encodes and caches the bytes form. Serialization relies on this for its emptiness check.
        Object ref = stockCode_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            stockCode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int STOCKNAME_FIELD_NUMBER = 4;
    /**
     * Same dual-form storage as symbol_; the two accessors below convert and cache it.
     */
    private volatile Object stockName_;
    /**
     *<pre>
     * 股票名稱
     *</pre>
     *
     * <code>string stockName = 4;</code>
     */
    @Override
    public String getStockName() {
        Object ref = stockName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            stockName_ = s;
            return s;
        }
    }
    /**
     *<pre>
     * 股票名稱
     *</pre>
     *
     * <code>string stockName = 4;</code>
     */
    @Override
    public ByteString
    getStockNameBytes() {
        Object ref = stockName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            stockName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MARKETCODE_FIELD_NUMBER = 5;
    /**
     * Same dual-form storage as symbol_.
     */
    private volatile Object marketCode_;
    /**
     *<pre>
     * 市场代碼
     *</pre>
     *
     * <code>string marketCode = 5;</code>
     */
    @Override
    public String getMarketCode() {
        Object ref = marketCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            marketCode_ = s;
            return s;
        }
    }
    /**
     *<pre>
     * 市场代碼
     *</pre>
     *
     * <code>string marketCode = 5;</code>
     */
    @Override
    public ByteString
    getMarketCodeBytes() {
        Object ref = marketCode_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            marketCode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MARKETNAME_FIELD_NUMBER = 6;
    /**
     * Same dual-form storage as symbol_.
     */
    private volatile Object marketName_;
    /**
     *<pre>
     * 市場名稱
     *</pre>
     *
     * <code>string marketName = 6;</code>
     */
    @Override
    public String getMarketName() {
        Object ref = marketName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            marketName_ = s;
            return s;
        }
    }
    /**
     *<pre>
     * 市場名稱
     *</pre>
     *
     * <code>string marketName = 6;</code>
     */
    @Override
    public ByteString
    getMarketNameBytes() {
        Object ref = marketName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            marketName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Floats have default 0F. writeTo, getSerializedSize and Builder.mergeFrom treat a value equal
     * to 0F as absent.
     */
    public static final int AVERAGE_FIELD_NUMBER = 7;
    private float average_;
    /**
     *<pre>
     * 均价
     *</pre>
     *
     * <code>float average = 7;</code>
     */
    @Override
    public float getAverage() {
        return average_;
    }

    public static final int SGLB_FIELD_NUMBER = 8;
    private float sglb_;
    /**
     *<pre>
     * 委买量
     *</pre>
     *
     * <code>float SGLB = 8;</code>
     */
    @Override
    public float getSglb() {
        return sglb_;
    }

    public static final int UPLIMIT_FIELD_NUMBER = 9;
    private float upLimit_;
    /**
     *<pre>
     * 漲停價
     *</pre>
     *
     * <code>float upLimit = 9;</code>
     */
    @Override
    public float getUpLimit() {
        return upLimit_;
    }

    public static final int DOWNLIMIT_FIELD_NUMBER = 10;
    private float downLimit_;
    /**
     *<pre>
     * 跌停價
     *</pre>
     *
     * <code>float downLimit = 10;</code>
     */
    @Override
    public float getDownLimit() {
        return downLimit_;
    }

    public static final int AMPLITUDE_FIELD_NUMBER = 11;
    private float amplitude_;
    /**
     *<pre>
     * 振幅
     *</pre>
     *
     * <code>float amplitude = 11;</code>
     */
    @Override
    public float getAmplitude() {
        return amplitude_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1. No path ever stores 0, so this always
        // returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in ascending number order, each only when it differs from its
        // default. An all-default message writes zero bytes.
        if (time_ != 0L) {
            output.writeInt64(1, time_);
        }
        // Testing the bytes form avoids decoding text and leaves symbol_ as a ByteString, which
        // writeString then writes without re-encoding.
        if (!getSymbolBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, symbol_);
        }
        if (!getStockCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, stockCode_);
        }
        if (!getStockNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, stockName_);
        }
        if (!getMarketCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, marketCode_);
        }
        if (!getMarketNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, marketName_);
        }
        // -0.0F != 0F is false in Java, so a negative zero is not written and reads back as 0.0F.
        // NaN does differ from 0F and is written.
        if (average_ != 0F) {
            output.writeFloat(7, average_);
        }
        if (sglb_ != 0F) {
            output.writeFloat(8, sglb_);
        }
        if (upLimit_ != 0F) {
            output.writeFloat(9, upLimit_);
        }
        if (downLimit_ != 0F) {
            output.writeFloat(10, downLimit_);
        }
        if (amplitude_ != 0F) {
            output.writeFloat(11, amplitude_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Any value other than -1 is a cached result. The message has no setters, so a size
        // computed once stays correct.
        int size = memoizedSize;
        if (size != -1) return size;

        // Each condition must match writeTo exactly, or length-prefixed framing would misstate the
        // length. For example, with only time = 5 set, the result is 2: one tag byte plus a
        // one-byte varint. Each non-zero float adds 5: one tag byte plus four data bytes.
        size = 0;
        if (time_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, time_);
        }
        if (!getSymbolBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, symbol_);
        }
        if (!getStockCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, stockCode_);
        }
        if (!getStockNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, stockName_);
        }
        if (!getMarketCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, marketCode_);
        }
        if (!getMarketNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, marketName_);
        }
        if (average_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(7, average_);
        }
        if (sglb_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(8, sglb_);
        }
        if (upLimit_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(9, upLimit_);
        }
        if (downLimit_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(10, downLimit_);
        }
        if (amplitude_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(11, amplitude_);
        }
        // Stored so repeated calls, such as those made while writing delimited output, skip the
        // recomputation.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Comparison goes through the getters, so a String in one message and an equal ByteString
        // in the other compare as equal text.
        if (obj == this) {
            return true;
        }
        // Objects of other types are handed to the base-class equals.
        if (!(obj instanceof Handicap)) {
            return super.equals(obj);
        }
        Handicap other = (Handicap) obj;

        boolean result = true;
        result = result && (getTime()
                == other.getTime());
        result = result && getSymbol()
                .equals(other.getSymbol());
        result = result && getStockCode()
                .equals(other.getStockCode());
        result = result && getStockName()
                .equals(other.getStockName());
        result = result && getMarketCode()
                .equals(other.getMarketCode());
        result = result && getMarketName()
                .equals(other.getMarketName());
        // floatToIntBits makes NaN equal to NaN and 0.0F unequal to -0.0F, even though writeTo
        // drops both zeros alike.
        result = result && (
                Float.floatToIntBits(getAverage())
                        == Float.floatToIntBits(
                        other.getAverage()));
        result = result && (
                Float.floatToIntBits(getSglb())
                        == Float.floatToIntBits(
                        other.getSglb()));
        result = result && (
                Float.floatToIntBits(getUpLimit())
                        == Float.floatToIntBits(
                        other.getUpLimit()));
        result = result && (
                Float.floatToIntBits(getDownLimit())
                        == Float.floatToIntBits(
                        other.getDownLimit()));
        result = result && (
                Float.floatToIntBits(getAmplitude())
                        == Float.floatToIntBits(
                        other.getAmplitude()));
        return result;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a message whose hash works out to exactly 0 is
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with the descriptor hash, then for each field folds in 37 times the running hash
        // plus the field number, and 53 times that plus the value's hash. Any change to equals
        // must be matched here, or hash-based collections will misbehave.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTime());
        hash = (37 * hash) + SYMBOL_FIELD_NUMBER;
        hash = (53 * hash) + getSymbol().hashCode();
        hash = (37 * hash) + STOCKCODE_FIELD_NUMBER;
        hash = (53 * hash) + getStockCode().hashCode();
        hash = (37 * hash) + STOCKNAME_FIELD_NUMBER;
        hash = (53 * hash) + getStockName().hashCode();
        hash = (37 * hash) + MARKETCODE_FIELD_NUMBER;
        hash = (53 * hash) + getMarketCode().hashCode();
        hash = (37 * hash) + MARKETNAME_FIELD_NUMBER;
        hash = (53 * hash) + getMarketName().hashCode();
        hash = (37 * hash) + AVERAGE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
                getAverage());
        hash = (37 * hash) + SGLB_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
                getSglb());
        hash = (37 * hash) + UPLIMIT_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
                getUpLimit());
        hash = (37 * hash) + DOWNLIMIT_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
                getDownLimit());
        hash = (37 * hash) + AMPLITUDE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
                getAmplitude());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER and so to the stream constructor. The
     * byte-array and ByteString forms report failures as InvalidProtocolBufferException.
     */
    public static Handicap parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Handicap parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Handicap parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Handicap parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream forms go through parseWithIOException, which passes the underlying IOException
     * through to the caller instead of wrapping it.
     */
    public static Handicap parseFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Handicap parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read in turn from one stream written with writeDelimitedTo.
     */
    public static Handicap parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static Handicap parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an already open CodedInputStream. parseWithIOException still lets its IOException
     * reach the caller.
     */
    public static Handicap parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static Handicap parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the shared default instance. toBuilder sees it is DEFAULT_INSTANCE and returns
     * an empty Builder without any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The fresh Builder holds only defaults, so merging copies every non-default field of
     * prototype, and the result matches prototype field for field.
     */
    public static Builder newBuilder(Handicap prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Identity comparison, not equals, picks the cheap path. Any other instance is copied
        // through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A Builder attached to a parent builder, whose onChanged calls then notify that parent.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.ralratia.tcp.packet.Handicap}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            HandicapOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message's own getDescriptor.
            return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Handicap_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Handicap_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Handicap.class, Handicap.Builder.class);
        }

        // Construct using com.ralratia.tcp.packet.Handicap.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * No message-typed fields exist here, so there is nothing for this method to prepare.
         */
        private void maybeForceBuilderInitialization() {
            if (Handicap.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // The base class resets first, then each field returns to the same default the private
            // Handicap constructor uses.
            super.clear();
            time_ = 0L;

            symbol_ = "";

            stockCode_ = "";

            stockName_ = "";

            marketCode_ = "";

            marketName_ = "";

            average_ = 0F;

            sglb_ = 0F;

            upLimit_ = 0F;

            downLimit_ = 0F;

            amplitude_ = 0F;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Handicap_descriptor;
        }

        @Override
        public Handicap getDefaultInstanceForType() {
            return Handicap.getDefaultInstance();
        }

        @Override
        public Handicap build() {
            // Handicap.isInitialized always returns true, so the exception below is never thrown
            // and build returns the same result as buildPartial.
            Handicap result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Handicap buildPartial() {
            // Values are copied out, so later Builder changes do not touch the returned message.
            // String fields share the Builder's current String or ByteString object, and both
            // types are immutable.
            Handicap result = new Handicap(this);
            result.time_ = time_;
            result.symbol_ = symbol_;
            result.stockCode_ = stockCode_;
            result.stockName_ = stockName_;
            result.marketCode_ = marketCode_;
            result.marketName_ = marketName_;
            result.average_ = average_;
            result.sglb_ = sglb_;
            result.upLimit_ = upLimit_;
            result.downLimit_ = downLimit_;
            result.amplitude_ = amplitude_;
            // Tells the base Builder that a message has been produced from the current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // A Handicap takes the typed field-by-field merge. Any other Message goes through the
            // descriptor-driven merge in the superclass.
            if (other instanceof Handicap) {
                return mergeFrom((Handicap)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Handicap other) {
            // Merging the default instance cannot change anything, so it returns at once without
            // calling onChanged.
            if (other == Handicap.getDefaultInstance()) return this;
            // Only non-default values are copied, so a merge can never reset a field to 0 or "".
            // For example, if this builder holds time 10, merging a message with time 0 keeps 10,
            // and merging one with time 7 gives 7.
            if (other.getTime() != 0L) {
                setTime(other.getTime());
            }
            if (!other.getSymbol().isEmpty()) {
                // Copies the stored object as it stands, String or ByteString, with no conversion.
                // The getSymbol test above may already have cached the String form inside other.
                symbol_ = other.symbol_;
                onChanged();
            }
            if (!other.getStockCode().isEmpty()) {
                stockCode_ = other.stockCode_;
                onChanged();
            }
            if (!other.getStockName().isEmpty()) {
                stockName_ = other.stockName_;
                onChanged();
            }
            if (!other.getMarketCode().isEmpty()) {
                marketCode_ = other.marketCode_;
                onChanged();
            }
            if (!other.getMarketName().isEmpty()) {
                marketName_ = other.marketName_;
                onChanged();
            }
            // Uses != 0F, so a -0.0F in other is not copied either.
            if (other.getAverage() != 0F) {
                setAverage(other.getAverage());
            }
            if (other.getSglb() != 0F) {
                setSglb(other.getSglb());
            }
            if (other.getUpLimit() != 0F) {
                setUpLimit(other.getUpLimit());
            }
            if (other.getDownLimit() != 0F) {
                setDownLimit(other.getDownLimit());
            }
            if (other.getAmplitude() != 0F) {
                setAmplitude(other.getAmplitude());
            }
            // Fires even if every field of other was at its default.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a Builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Handicap parsedMessage = null;
            try {
                // Parses into a separate message first, and merges it into this builder only
                // afterwards, in the finally block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers the partial message attached by the stream constructor. The finally
                // block still merges its fields, so on failure this builder is left partly updated
                // when the exception is rethrown.
                parsedMessage = (Handicap) e.getUnfinishedMessage();
                // Rethrows the wrapped IOException when there is one, and otherwise the parse
                // exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Each field of the Builder starts at its default and is independent of any message built
         * earlier, because buildPartial copies values out.
         */
        private long time_ ;
        /**
         *<pre>
         * 更新时间
         *</pre>
         *
         * <code>int64 time = 1;</code>
         */
        @Override
        public long getTime() {
            return time_;
        }
        /**
         *<pre>
         * 更新时间
         *</pre>
         *
         * <code>int64 time = 1;</code>
         */
        public Builder setTime(long value) {

            // Accepts any long with no range check. onChanged notifies a parent builder, if one is
            // attached.
            time_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 更新时间
         *</pre>
         *
         * <code>int64 time = 1;</code>
         */
        public Builder clearTime() {

            // Restoring 0 makes the field absent from output again.
            time_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Like the message's field, this may hold a String or a ByteString. setSymbolBytes stores
         * bytes, and the two getters convert and cache.
         */
        private Object symbol_ = "";
        /**
         *<pre>
         * 全稱
         *</pre>
         *
         * <code>string symbol = 2;</code>
         */
        @Override
        public String getSymbol() {
            // Decodes a ByteString once and caches the String, so a later getSymbolBytes call
            // re-encodes it.
            Object ref = symbol_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                symbol_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         *<pre>
         * 全稱
         *</pre>
         *
         * <code>string symbol = 2;</code>
         */
        @Override
        public ByteString
        getSymbolBytes() {
            // Encodes and caches the bytes, so a later getSymbol call decodes them again.
            Object ref = symbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                symbol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         *<pre>
         * 全稱
         *</pre>
         *
         * <code>string symbol = 2;</code>
         */
        public Builder setSymbol(
                String value) {
            // null is refused. An empty string is accepted and behaves like clearing, since
            // writeTo skips empty text.
            if (value == null) {
                throw new NullPointerException();
            }

            symbol_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 全稱
         *</pre>
         *
         * <code>string symbol = 2;</code>
         */
        public Builder clearSymbol() {

            // Takes "" from the default instance, the same value clear() uses.
            symbol_ = getDefaultInstance().getSymbol();
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 全稱
         *</pre>
         *
         * <code>string symbol = 2;</code>
         */
        public Builder setSymbolBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are refused with an exception before storing, so the
            // getters decode only well-formed text.
            checkByteStringIsUtf8(value);

            symbol_ = value;
            onChanged();
            return this;
        }

        private Object stockCode_ = "";
        /**
         *<pre>
         * 股票代碼
         *</pre>
         *
         * <code>string stockCode = 3;</code>
         */
        @Override
        public String getStockCode() {
            // Same lazy decode-and-cache as getSymbol.
            Object ref = stockCode_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                stockCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         *<pre>
         * 股票代碼
         *</pre>
         *
         * <code>string stockCode = 3;</code>
         */
        @Override
        public ByteString
        getStockCodeBytes() {
            // Same lazy encode-and-cache as getSymbolBytes.
            Object ref = stockCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                stockCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         *<pre>
         * 股票代碼
         *</pre>
         *
         * <code>string stockCode = 3;</code>
         */
        public Builder setStockCode(
                String value) {
            // null is refused. "" is allowed and is never serialized.
            if (value == null) {
                throw new NullPointerException();
            }

            stockCode_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 股票代碼
         *</pre>
         *
         * <code>string stockCode = 3;</code>
         */
        public Builder clearStockCode() {

            // Back to "", which writeTo leaves out.
            stockCode_ = getDefaultInstance().getStockCode();
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 股票代碼
         *</pre>
         *
         * <code>string stockCode = 3;</code>
         */
        public Builder setStockCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Refuses bytes that are not valid UTF-8 before storing them.
            checkByteStringIsUtf8(value);

            stockCode_ = value;
            onChanged();
            return this;
        }

        private Object stockName_ = "";
        /**
         *<pre>
         * 股票名稱
         *</pre>
         *
         * <code>string stockName = 4;</code>
         */
        @Override
        public String getStockName() {
            // Decodes and caches the String form.
            Object ref = stockName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                stockName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         *<pre>
         * 股票名稱
         *</pre>
         *
         * <code>string stockName = 4;</code>
         */
        @Override
        public ByteString
        getStockNameBytes() {
            // Encodes and caches the bytes form.
            Object ref = stockName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                stockName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         *<pre>
         * 股票名稱
         *</pre>
         *
         * <code>string stockName = 4;</code>
         */
        public Builder setStockName(
                String value) {
            // null is refused. "" is accepted and is the default.
            if (value == null) {
                throw new NullPointerException();
            }

            stockName_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 股票名稱
         *</pre>
         *
         * <code>string stockName = 4;</code>
         */
        public Builder clearStockName() {

            stockName_ = getDefaultInstance().getStockName();
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 股票名稱
         *</pre>
         *
         * <code>string stockName = 4;</code>
         */
        public Builder setStockNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSymbolBytes.
            checkByteStringIsUtf8(value);

            stockName_ = value;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, like the other text fields.
         */
        private Object marketCode_ = "";
        /**
         *<pre>
         * 市场代碼
         *</pre>
         *
         * <code>string marketCode = 5;</code>
         */
        @Override
        public String getMarketCode() {
            Object ref = marketCode_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                marketCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         *<pre>
         * 市场代碼
         *</pre>
         *
         * <code>string marketCode = 5;</code>
         */
        @Override
        public ByteString
        getMarketCodeBytes() {
            Object ref = marketCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                marketCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         *<pre>
         * 市场代碼
         *</pre>
         *
         * <code>string marketCode = 5;</code>
         */
        public Builder setMarketCode(
                String value) {
            // null is refused. "" is accepted and is the default.
            if (value == null) {
                throw new NullPointerException();
            }

            marketCode_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 市场代碼
         *</pre>
         *
         * <code>string marketCode = 5;</code>
         */
        public Builder clearMarketCode() {

            marketCode_ = getDefaultInstance().getMarketCode();
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 市场代碼
         *</pre>
         *
         * <code>string marketCode = 5;</code>
         */
        public Builder setMarketCodeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSymbolBytes.
            checkByteStringIsUtf8(value);

            marketCode_ = value;
            onChanged();
            return this;
        }

        private Object marketName_ = "";
        /**
         *<pre>
         * 市場名稱
         *</pre>
         *
         * <code>string marketName = 6;</code>
         */
        @Override
        public String getMarketName() {
            // Decodes and caches the String form.
            Object ref = marketName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                marketName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         *<pre>
         * 市場名稱
         *</pre>
         *
         * <code>string marketName = 6;</code>
         */
        @Override
        public ByteString
        getMarketNameBytes() {
            Object ref = marketName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                marketName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         *<pre>
         * 市場名稱
         *</pre>
         *
         * <code>string marketName = 6;</code>
         */
        public Builder setMarketName(
                String value) {
            // null is refused. "" is accepted and is the default.
            if (value == null) {
                throw new NullPointerException();
            }

            marketName_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 市場名稱
         *</pre>
         *
         * <code>string marketName = 6;</code>
         */
        public Builder clearMarketName() {

            marketName_ = getDefaultInstance().getMarketName();
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 市場名稱
         *</pre>
         *
         * <code>string marketName = 6;</code>
         */
        public Builder setMarketNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setSymbolBytes.
            checkByteStringIsUtf8(value);

            marketName_ = value;
            onChanged();
            return this;
        }

        private float average_ ;
        /**
         *<pre>
         * 均价
         *</pre>
         *
         * <code>float average = 7;</code>
         */
        @Override
        public float getAverage() {
            return average_;
        }
        /**
         *<pre>
         * 均价
         *</pre>
         *
         * <code>float average = 7;</code>
         */
        public Builder setAverage(float value) {

            // Any float is stored, including NaN and the infinities. NaN is later written because
            // NaN != 0F, while 0F and -0.0F are both left out.
            average_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 均价
         *</pre>
         *
         * <code>float average = 7;</code>
         */
        public Builder clearAverage() {

            // A value of 0F makes the field absent from output.
            average_ = 0F;
            onChanged();
            return this;
        }

        private float sglb_ ;
        /**
         *<pre>
         * 委买量
         *</pre>
         *
         * <code>float SGLB = 8;</code>
         */
        @Override
        public float getSglb() {
            return sglb_;
        }
        /**
         *<pre>
         * 委买量
         *</pre>
         *
         * <code>float SGLB = 8;</code>
         */
        public Builder setSglb(float value) {

            // Stored as given, with no validation. The same zero rule applies on write and merge.
            sglb_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 委买量
         *</pre>
         *
         * <code>float SGLB = 8;</code>
         */
        public Builder clearSglb() {

            sglb_ = 0F;
            onChanged();
            return this;
        }

        private float upLimit_ ;
        /**
         *<pre>
         * 漲停價
         *</pre>
         *
         * <code>float upLimit = 9;</code>
         */
        @Override
        public float getUpLimit() {
            return upLimit_;
        }
        /**
         *<pre>
         * 漲停價
         *</pre>
         *
         * <code>float upLimit = 9;</code>
         */
        public Builder setUpLimit(float value) {

            // Stored as given. No check ties it to downLimit_.
            upLimit_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 漲停價
         *</pre>
         *
         * <code>float upLimit = 9;</code>
         */
        public Builder clearUpLimit() {

            upLimit_ = 0F;
            onChanged();
            return this;
        }

        private float downLimit_ ;
        /**
         *<pre>
         * 跌停價
         *</pre>
         *
         * <code>float downLimit = 10;</code>
         */
        @Override
        public float getDownLimit() {
            return downLimit_;
        }
        /**
         *<pre>
         * 跌停價
         *</pre>
         *
         * <code>float downLimit = 10;</code>
         */
        public Builder setDownLimit(float value) {

            // Stored as given, with no validation.
            downLimit_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 跌停價
         *</pre>
         *
         * <code>float downLimit = 10;</code>
         */
        public Builder clearDownLimit() {

            downLimit_ = 0F;
            onChanged();
            return this;
        }

        private float amplitude_ ;
        /**
         *<pre>
         * 振幅
         *</pre>
         *
         * <code>float amplitude = 11;</code>
         */
        @Override
        public float getAmplitude() {
            return amplitude_;
        }
        /**
         *<pre>
         * 振幅
         *</pre>
         *
         * <code>float amplitude = 11;</code>
         */
        public Builder setAmplitude(float value) {

            // Stored as given. A value of 0F is treated as unset on write and merge.
            amplitude_ = value;
            onChanged();
            return this;
        }
        /**
         *<pre>
         * 振幅
         *</pre>
         *
         * <code>float amplitude = 11;</code>
         */
        public Builder clearAmplitude() {

            amplitude_ = 0F;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is discarded, so unknown fields never reach a built message, matching
            // Handicap.getUnknownFields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also a no-op that keeps no unknown data.
            return this;
        }

    }

    private static final Handicap DEFAULT_INSTANCE;
    static {
        // Built through the private no-argument constructor, so every field holds its default.
        // newBuilder, toBuilder and mergeFrom all compare against it by identity.
        DEFAULT_INSTANCE = new Handicap();
    }

    public static Handicap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single shared parser. parsePartialFrom runs the stream constructor, and the parse
     * helpers on AbstractParser add their checks on top of that result.
     */
    private static final Parser<Handicap>
            PARSER = new AbstractParser<Handicap>() {
        @Override
        public Handicap parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Handicap(input, extensionRegistry);
        }
    };

    public static Parser<Handicap> parser() {
        // Returns the same shared parser the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<Handicap> getParserForType() {
        // Same shared parser, reached through an instance.
        return PARSER;
    }

    @Override
    public Handicap getDefaultInstanceForType() {
        // The shared all-defaults instance, also used by the Builder's clear methods for text
        // fields.
        return DEFAULT_INSTANCE;
    }

}
