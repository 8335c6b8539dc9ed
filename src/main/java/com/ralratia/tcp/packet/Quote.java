package com.ralratia.tcp.packet;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

/**
 * Protobuf type {@code com.ralratia.tcp.packet.Quote}
 */
public  final class Quote extends
        GeneratedMessageV3 implements
        QuoteOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use Quote.newBuilder() to construct.
  private Quote(GeneratedMessageV3.Builder<?> builder) {
    // The field values are filled in by buildPartial after this constructor returns.
    super(builder);
  }
  /**
   * Sets every field to its default, both for the default instance and as the first step of
   * parsing. The lists start as the shared empty list and are replaced only when a value arrives.
   */
  private Quote() {
    time_ = 0L;
    symbol_ = "";
    stockCode_ = "";
    stockName_ = "";
    marketCode_ = "";
    marketName_ = "";
    preClose_ = 0F;
    open_ = 0F;
    high_ = 0F;
    low_ = 0F;
    last_ = 0F;
    volume_ = 0F;
    amount_ = 0F;
    sumBill_ = 0F;
    vol_ = 0F;
    bid_ = java.util.Collections.emptyList();
    bidQty_ = java.util.Collections.emptyList();
    ask_ = java.util.Collections.emptyList();
    askQty_ = java.util.Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Unknown fields are skipped by the parser and ignored by the Builder's setUnknownFields and
    // mergeUnknownFields. This method therefore always reports an empty set, and re-serialising
    // never carries unknown fields forward.
    return UnknownFieldSet.getDefaultInstance();
  }
  private Quote(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the defaults, so fields absent from the input keep them.
    this();
    // Bits 15 to 18 (0x8000, 0x10000, 0x20000, 0x40000) mark which of bid_, bidQty_, ask_ and
    // askQty_ were replaced by a fresh ArrayList during this parse. Only those lists are wrapped
    // read-only at the end.
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
    while (!done) {
      // Each tag is the field number shifted left by 3, ORed with the wire type. Tag 8 is field 1
      // as a varint. Tags 18 to 50 are fields 2 to 6 as length-delimited strings. Tags 61 to 125
      // are fields 7 to 15 as fixed 4-byte floats (7 << 3 | 5 = 61).
      int tag = input.readTag();
      switch (tag) {
        // A tag of 0 means the input has ended. An empty input therefore yields a message with
        // every field at its default.
        case 0:
          done = true;
          break;
        // Java matches case labels regardless of their order, so placing default first does not
        // shadow the cases below. Unrecognised tags are skipped and their contents are not kept.
        // skipField returns false on an end-group tag, which also ends the loop.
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
          // readStringRequireUtf8 throws on bytes that are not valid UTF-8, so a malformed string
          // fails the whole parse instead of being stored.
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
        case 61: {

          preClose_ = input.readFloat();
          break;
        }
        case 69: {

          open_ = input.readFloat();
          break;
        }
        case 77: {

          high_ = input.readFloat();
          break;
        }
        case 85: {

          low_ = input.readFloat();
          break;
        }
        case 93: {

          last_ = input.readFloat();
          break;
        }
        case 101: {

          volume_ = input.readFloat();
          break;
        }
        case 109: {

          amount_ = input.readFloat();
          break;
        }
        case 117: {

          sumBill_ = input.readFloat();
          break;
        }
        case 125: {

          vol_ = input.readFloat();
          break;
        }
        // Tag 130 is field 16 with wire type 2 (16 << 3 | 2): a packed block, made of a length
        // followed by raw 4-byte floats. pushLimit stops reads at the block's end so the loop
        // cannot run into the next field. popLimit then restores the outer bound.
        case 130: {
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          // The list is replaced only once a first element exists, so an empty packed block leaves
          // the shared empty list in place. The bit records that bid_ is now a private ArrayList,
          // so a second block for the same field appends to it rather than starting over.
          if (((mutable_bitField0_ & 0x00008000) != 0x00008000) && input.getBytesUntilLimit() > 0) {
            bid_ = new java.util.ArrayList<Float>();
            mutable_bitField0_ |= 0x00008000;
          }
          while (input.getBytesUntilLimit() > 0) {
            bid_.add(input.readFloat());
          }
          input.popLimit(limit);
          break;
        }
        // Tag 133 is field 16 with wire type 5 (16 << 3 | 5): one unpacked float. Both encodings
        // feed the same list, in the order they appear in the stream.
        case 133: {
          if (((mutable_bitField0_ & 0x00008000) != 0x00008000)) {
            bid_ = new java.util.ArrayList<Float>();
            mutable_bitField0_ |= 0x00008000;
          }
          bid_.add(input.readFloat());
          break;
        }
        // Tags 138 and 141 are field 17, packed and unpacked. They follow the same rules as tags
        // 130 and 133.
        case 138: {
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          if (((mutable_bitField0_ & 0x00010000) != 0x00010000) && input.getBytesUntilLimit() > 0) {
            bidQty_ = new java.util.ArrayList<Float>();
            mutable_bitField0_ |= 0x00010000;
          }
          while (input.getBytesUntilLimit() > 0) {
            bidQty_.add(input.readFloat());
          }
          input.popLimit(limit);
          break;
        }
        case 141: {
          if (((mutable_bitField0_ & 0x00010000) != 0x00010000)) {
            bidQty_ = new java.util.ArrayList<Float>();
            mutable_bitField0_ |= 0x00010000;
          }
          bidQty_.add(input.readFloat());
          break;
        }
        // Tags 146 and 149 are field 18, packed and unpacked. They follow the same rules as tags
        // 130 and 133.
        case 146: {
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          if (((mutable_bitField0_ & 0x00020000) != 0x00020000) && input.getBytesUntilLimit() > 0) {
            ask_ = new java.util.ArrayList<Float>();
            mutable_bitField0_ |= 0x00020000;
          }
          while (input.getBytesUntilLimit() > 0) {
            ask_.add(input.readFloat());
          }
          input.popLimit(limit);
          break;
        }
        case 149: {
          if (((mutable_bitField0_ & 0x00020000) != 0x00020000)) {
            ask_ = new java.util.ArrayList<Float>();
            mutable_bitField0_ |= 0x00020000;
          }
          ask_.add(input.readFloat());
          break;
        }
        // Tags 154 and 157 are field 19, packed and unpacked. They follow the same rules as tags
        // 130 and 133.
        case 154: {
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          if (((mutable_bitField0_ & 0x00040000) != 0x00040000) && input.getBytesUntilLimit() > 0) {
            askQty_ = new java.util.ArrayList<Float>();
            mutable_bitField0_ |= 0x00040000;
          }
          while (input.getBytesUntilLimit() > 0) {
            askQty_.add(input.readFloat());
          }
          input.popLimit(limit);
          break;
        }
        case 157: {
          if (((mutable_bitField0_ & 0x00040000) != 0x00040000)) {
            askQty_ = new java.util.ArrayList<Float>();
            mutable_bitField0_ |= 0x00040000;
          }
          askQty_.add(input.readFloat());
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // The partly filled message is attached to the exception, so a caller can still see the fields
    // read before the error.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    // Stream failures are rewrapped so that every parse error leaves as
    // InvalidProtocolBufferException, carrying the partial message.
    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
  } finally {
    // Runs on success and on failure alike, so even a partial message attached to an exception
    // holds read-only lists.
    if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
      bid_ = java.util.Collections.unmodifiableList(bid_);
    }
    if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
      bidQty_ = java.util.Collections.unmodifiableList(bidQty_);
    }
    if (((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
      ask_ = java.util.Collections.unmodifiableList(ask_);
    }
    if (((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
      askQty_ = java.util.Collections.unmodifiableList(askQty_);
    }
    this.makeExtensionsImmutable();
  }
}
public static final Descriptors.Descriptor
getDescriptor() {
    return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Quote_descriptor;
}

@Override
protected FieldAccessorTable
internalGetFieldAccessorTable() {
    return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Quote_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Quote.class, Quote.Builder.class);
}

private int bitField0_;
public static final int TIME_FIELD_NUMBER = 1;
private long time_;
/**
 * <code>int64 time = 1;</code>
 * @return The time.
 */
@Override
public long getTime() {
    return time_;
}

    public static final int SYMBOL_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. Each getter converts to the form it returns and
     * stores that form back, so the held type changes with whichever getter ran last. volatile
     * makes the swapped reference visible to other threads.
     */
    private volatile Object symbol_;
/**
 * <code>string symbol = 2;</code>
 * @return The symbol.
 */
@Override
public String getSymbol() {
        Object ref = symbol_;
        if (ref instanceof String) {
        return (String) ref;
        } else {
        ByteString bs =
        (ByteString) ref;
        // The decoded String replaces the ByteString, so later calls skip decoding until
        // getSymbolBytes swaps the field back.
        String s = bs.toStringUtf8();
        symbol_ = s;
        return s;
        }
        }
/**
 * <code>string symbol = 2;</code>
 * @return The bytes for symbol.
 */
@Override
public ByteString
getSymbolBytes() {
        Object ref = symbol_;
        if (ref instanceof String) {
        // The encoded bytes replace the String. writeTo and getSerializedSize reach this path
        // through their emptiness checks.
        ByteString b =
        ByteString.copyFromUtf8(
        (String) ref);
        symbol_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }

    public static final int STOCKCODE_FIELD_NUMBER = 3;
    private volatile Object stockCode_;
/**
 * <code>string stockCode = 3;</code>
 * @return The stockCode.
 */
@Override
public String getStockCode() {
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
 * <code>string stockCode = 3;</code>
 * @return The bytes for stockCode.
 */
@Override
public ByteString
getStockCodeBytes() {
        Object ref = stockCode_;
        if (ref instanceof String) {
        ByteString b =
        ByteString.copyFromUtf8(
        (String) ref);
        stockCode_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }

    public static final int STOCKNAME_FIELD_NUMBER = 4;
    private volatile Object stockName_;
/**
 * <code>string stockName = 4;</code>
 * @return The stockName.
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
 * <code>string stockName = 4;</code>
 * @return The bytes for stockName.
 */
@Override
public ByteString
getStockNameBytes() {
        Object ref = stockName_;
        if (ref instanceof String) {
        ByteString b =
        ByteString.copyFromUtf8(
        (String) ref);
        stockName_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }

    public static final int MARKETCODE_FIELD_NUMBER = 5;
    private volatile Object marketCode_;
/**
 * <code>string marketCode = 5;</code>
 * @return The marketCode.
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
 * <code>string marketCode = 5;</code>
 * @return The bytes for marketCode.
 */
@Override
public ByteString
getMarketCodeBytes() {
        Object ref = marketCode_;
        if (ref instanceof String) {
        ByteString b =
        ByteString.copyFromUtf8(
        (String) ref);
        marketCode_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }

    public static final int MARKETNAME_FIELD_NUMBER = 6;
    private volatile Object marketName_;
/**
 * <code>string marketName = 6;</code>
 * @return The marketName.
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
 * <code>string marketName = 6;</code>
 * @return The bytes for marketName.
 */
@Override
public ByteString
getMarketNameBytes() {
        Object ref = marketName_;
        if (ref instanceof String) {
        ByteString b =
        ByteString.copyFromUtf8(
        (String) ref);
        marketName_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }

    public static final int PRECLOSE_FIELD_NUMBER = 7;
    private float preClose_;
/**
 * <pre>
 * 昨收
 * </pre>
 *
 * <code>float preClose = 7;</code>
 * @return The preClose.
 */
@Override
public float getPreClose() {
    return preClose_;
}

public static final int OPEN_FIELD_NUMBER = 8;
private float open_;
/**
 * <pre>
 * 开盘
 * </pre>
 *
 * <code>float open = 8;</code>
 * @return The open.
 */
@Override
public float getOpen() {
    return open_;
}

public static final int HIGH_FIELD_NUMBER = 9;
private float high_;
/**
 * <pre>
 * 最高
 * </pre>
 *
 * <code>float high = 9;</code>
 * @return The high.
 */
@Override
public float getHigh() {
    return high_;
}

public static final int LOW_FIELD_NUMBER = 10;
private float low_;
/**
 * <pre>
 * 最低
 * </pre>
 *
 * <code>float low = 10;</code>
 * @return The low.
 */
@Override
public float getLow() {
    return low_;
}

public static final int LAST_FIELD_NUMBER = 11;
private float last_;
/**
 * <pre>
 * 现价
 * </pre>
 *
 * <code>float last = 11;</code>
 * @return The last.
 */
@Override
public float getLast() {
    return last_;
}

public static final int VOLUME_FIELD_NUMBER = 12;
/**
 * A float holds whole numbers exactly only up to 16,777,216 (2^24). A larger volume such as
 * 16,777,217 is stored rounded to 16,777,216.
 */
private float volume_;
/**
 * <pre>
 * 总成交量
 * </pre>
 *
 * <code>float volume = 12;</code>
 * @return The volume.
 */
@Override
public float getVolume() {
    return volume_;
}

public static final int AMOUNT_FIELD_NUMBER = 13;
/**
 * A float carries about 7 significant decimal digits, so large totals are stored rounded.
 */
private float amount_;
/**
 * <pre>
 * 总成交额
 * </pre>
 *
 * <code>float amount = 13;</code>
 * @return The amount.
 */
@Override
public float getAmount() {
    return amount_;
}

public static final int SUMBILL_FIELD_NUMBER = 14;
/**
 * The count is stored as a float, so values above 16,777,216 lose exactness.
 */
private float sumBill_;
/**
 * <pre>
 * 总笔数
 * </pre>
 *
 * <code>float sumBill = 14;</code>
 * @return The sumBill.
 */
@Override
public float getSumBill() {
    return sumBill_;
}

public static final int VOL_FIELD_NUMBER = 15;
private float vol_;
/**
 * <pre>
 * 现手
 * </pre>
 *
 * <code>float vol = 15;</code>
 * @return The vol.
 */
@Override
public float getVol() {
    return vol_;
}

public static final int BID_FIELD_NUMBER = 16;
private List<Float> bid_;
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @return A list containing the bid.
 */
@Override
public List<Float>
getBidList() {
    // The returned list is read-only. It is either the shared empty list or a list wrapped during
    // parsing or building.
    return bid_;
}
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @return The count of bid.
 */
@Override
public int getBidCount() {
    return bid_.size();
}
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @param index The index of the element to return.
 * @return The bid at the given index.
 */
@Override
public float getBid(int index) {
        // index must lie in 0 to getBidCount() - 1, otherwise the list's get throws
        // IndexOutOfBoundsException.
        return bid_.get(index);
        }
private int bidMemoizedSerializedSize = -1;

    public static final int BIDQTY_FIELD_NUMBER = 17;
    private List<Float> bidQty_;
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @return A list containing the bidQty.
 */
@Override
public List<Float>
getBidQtyList() {
        return bidQty_;
        }
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @return The count of bidQty.
 */
@Override
public int getBidQtyCount() {
        return bidQty_.size();
        }
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @param index The index of the element to return.
 * @return The bidQty at the given index.
 */
@Override
public float getBidQty(int index) {
        return bidQty_.get(index);
        }
private int bidQtyMemoizedSerializedSize = -1;

    public static final int ASK_FIELD_NUMBER = 18;
    private List<Float> ask_;
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @return A list containing the ask.
 */
@Override
public List<Float>
getAskList() {
        return ask_;
        }
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @return The count of ask.
 */
@Override
public int getAskCount() {
        return ask_.size();
        }
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @param index The index of the element to return.
 * @return The ask at the given index.
 */
@Override
public float getAsk(int index) {
        return ask_.get(index);
        }
private int askMemoizedSerializedSize = -1;

    public static final int ASKQTY_FIELD_NUMBER = 19;
    private List<Float> askQty_;
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @return A list containing the askQty.
 */
@Override
public List<Float>
getAskQtyList() {
        return askQty_;
        }
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @return The count of askQty.
 */
@Override
public int getAskQtyCount() {
        return askQty_.size();
        }
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @param index The index of the element to return.
 * @return The askQty at the given index.
 */
@Override
public float getAskQty(int index) {
        return askQty_.get(index);
        }
private int askQtyMemoizedSerializedSize = -1;

    private byte memoizedIsInitialized = -1;
    /**
     * No field here is required, so the check always ends true. The byte caches 1 after the first
     * call, while 0 would record a failed check.
     */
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
        // Must run before anything is written. It fills bidMemoizedSerializedSize and the other
        // three packed lengths that are used below as length prefixes. On a fresh message those
        // still hold -1, so skipping this call would write a wrong length for every non-empty
        // list.
        getSerializedSize();
        // Fields equal to their default are left out of the output, so a reader cannot tell a zero
        // or empty value from an absent one.
        if (time_ != 0L) {
        output.writeInt64(1, time_);
        }
        // Calling getSymbolBytes here leaves symbol_ holding a ByteString, so the write reuses the
        // encoded bytes.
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
        // The test != 0F treats -0.0F as zero, so a negative zero is not written and reads back as
        // +0.0. NaN compares unequal to zero, so it is written.
        if (preClose_ != 0F) {
        output.writeFloat(7, preClose_);
        }
        if (open_ != 0F) {
        output.writeFloat(8, open_);
        }
        if (high_ != 0F) {
        output.writeFloat(9, high_);
        }
        if (low_ != 0F) {
        output.writeFloat(10, low_);
        }
        if (last_ != 0F) {
        output.writeFloat(11, last_);
        }
        if (volume_ != 0F) {
        output.writeFloat(12, volume_);
        }
        if (amount_ != 0F) {
        output.writeFloat(13, amount_);
        }
        if (sumBill_ != 0F) {
        output.writeFloat(14, sumBill_);
        }
        if (vol_ != 0F) {
        output.writeFloat(15, vol_);
        }
        // The tag and length go out as raw varints, and the 4-byte values follow with no
        // per-element tag. For an empty list nothing is written, because the loop below also runs
        // zero times.
        if (getBidList().size() > 0) {
        output.writeUInt32NoTag(130);
        output.writeUInt32NoTag(bidMemoizedSerializedSize);
        }
        for (int i = 0; i < bid_.size(); i++) {
        output.writeFloatNoTag(bid_.get(i));
        }
        if (getBidQtyList().size() > 0) {
        output.writeUInt32NoTag(138);
        output.writeUInt32NoTag(bidQtyMemoizedSerializedSize);
        }
        for (int i = 0; i < bidQty_.size(); i++) {
        output.writeFloatNoTag(bidQty_.get(i));
        }
        if (getAskList().size() > 0) {
        output.writeUInt32NoTag(146);
        output.writeUInt32NoTag(askMemoizedSerializedSize);
        }
        for (int i = 0; i < ask_.size(); i++) {
        output.writeFloatNoTag(ask_.get(i));
        }
        if (getAskQtyList().size() > 0) {
        output.writeUInt32NoTag(154);
        output.writeUInt32NoTag(askQtyMemoizedSerializedSize);
        }
        for (int i = 0; i < askQty_.size(); i++) {
        output.writeFloatNoTag(askQty_.get(i));
        }
        }

@Override
public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Caching is sound because the message does not
        // change once built. It also means the packed lengths below are filled on that first call
        // and reused by every later writeTo.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (time_ != 0L) {
        // The size is one tag byte plus a varint of the value. A negative time sign-extends to 10
        // varint bytes, so such a field costs 11 bytes in all.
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
        if (preClose_ != 0F) {
        // A non-zero float in fields 7 to 15 always costs 5 bytes: 1 tag byte and 4 data bytes.
        size += CodedOutputStream
        .computeFloatSize(7, preClose_);
        }
        if (open_ != 0F) {
        size += CodedOutputStream
        .computeFloatSize(8, open_);
        }
        if (high_ != 0F) {
        size += CodedOutputStream
        .computeFloatSize(9, high_);
        }
        if (low_ != 0F) {
        size += CodedOutputStream
        .computeFloatSize(10, low_);
        }
        if (last_ != 0F) {
        size += CodedOutputStream
        .computeFloatSize(11, last_);
        }
        if (volume_ != 0F) {
        size += CodedOutputStream
        .computeFloatSize(12, volume_);
        }
        if (amount_ != 0F) {
        size += CodedOutputStream
        .computeFloatSize(13, amount_);
        }
        if (sumBill_ != 0F) {
        size += CodedOutputStream
        .computeFloatSize(14, sumBill_);
        }
        if (vol_ != 0F) {
        size += CodedOutputStream
        .computeFloatSize(15, vol_);
        }
        {
        int dataSize = 0;
        // Each float is a fixed 4 bytes, so the packed payload is 4 times the count. For example,
        // three bids give a dataSize of 12. Adding the 2-byte tag and the 1-byte length, the whole
        // block costs 15 bytes.
        dataSize = 4 * getBidList().size();
        size += dataSize;
        if (!getBidList().isEmpty()) {
        // Field 16 shifted left by 3, with wire type 2, gives tag 130. That is above 127, so its
        // varint takes two bytes; the same holds for tags 138, 146 and 154. An empty list adds
        // neither tag nor length.
        size += 2;
        size += CodedOutputStream
        .computeInt32SizeNoTag(dataSize);
        }
        // Kept for writeTo, which writes this value as the length prefix of the packed bid block.
        // The cached value stays valid because the message does not change after construction.
        bidMemoizedSerializedSize = dataSize;
        }
        {
        int dataSize = 0;
        dataSize = 4 * getBidQtyList().size();
        size += dataSize;
        if (!getBidQtyList().isEmpty()) {
        size += 2;
        size += CodedOutputStream
        .computeInt32SizeNoTag(dataSize);
        }
        bidQtyMemoizedSerializedSize = dataSize;
        }
        {
        int dataSize = 0;
        dataSize = 4 * getAskList().size();
        size += dataSize;
        if (!getAskList().isEmpty()) {
        size += 2;
        size += CodedOutputStream
        .computeInt32SizeNoTag(dataSize);
        }
        askMemoizedSerializedSize = dataSize;
        }
        {
        int dataSize = 0;
        dataSize = 4 * getAskQtyList().size();
        size += dataSize;
        if (!getAskQtyList().isEmpty()) {
        size += 2;
        size += CodedOutputStream
        .computeInt32SizeNoTag(dataSize);
        }
        askQtyMemoizedSerializedSize = dataSize;
        }
        memoizedSize = size;
        return size;
        }

@Override
public boolean equals(final Object obj) {
        if (obj == this) {
        return true;
        }
        // An object that is not a Quote falls through to the superclass comparison instead of
        // returning false here.
        if (!(obj instanceof Quote)) {
        return super.equals(obj);
        }
        Quote other = (Quote) obj;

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
        // floatToIntBits makes NaN equal to NaN but keeps 0.0 and -0.0 apart. A message set to
        // -0.0 is therefore not equal to one set to 0.0, even though both serialize to the same
        // bytes.
        result = result && (
        Float.floatToIntBits(getPreClose())
        == Float.floatToIntBits(
        other.getPreClose()));
        result = result && (
        Float.floatToIntBits(getOpen())
        == Float.floatToIntBits(
        other.getOpen()));
        result = result && (
        Float.floatToIntBits(getHigh())
        == Float.floatToIntBits(
        other.getHigh()));
        result = result && (
        Float.floatToIntBits(getLow())
        == Float.floatToIntBits(
        other.getLow()));
        result = result && (
        Float.floatToIntBits(getLast())
        == Float.floatToIntBits(
        other.getLast()));
        result = result && (
        Float.floatToIntBits(getVolume())
        == Float.floatToIntBits(
        other.getVolume()));
        result = result && (
        Float.floatToIntBits(getAmount())
        == Float.floatToIntBits(
        other.getAmount()));
        result = result && (
        Float.floatToIntBits(getSumBill())
        == Float.floatToIntBits(
        other.getSumBill()));
        result = result && (
        Float.floatToIntBits(getVol())
        == Float.floatToIntBits(
        other.getVol()));
        // Lists compare element by element in order, using Float.equals, which follows the same
        // bit-level rule as the scalar floats.
        result = result && getBidList()
        .equals(other.getBidList());
        result = result && getBidQtyList()
        .equals(other.getBidQtyList());
        result = result && getAskList()
        .equals(other.getAskList());
        result = result && getAskQtyList()
        .equals(other.getAskQtyList());
        return result;
        }

@Override
public int hashCode() {
        // A value of 0 means not yet computed, so a hash that really comes out as 0 is recomputed
        // on every call.
        if (memoizedHashCode != 0) {
        return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field mixes in its field number and then its value, so swapping equal values
        // between two fields still changes the hash.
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
        hash = (37 * hash) + PRECLOSE_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
        getPreClose());
        hash = (37 * hash) + OPEN_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
        getOpen());
        hash = (37 * hash) + HIGH_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
        getHigh());
        hash = (37 * hash) + LOW_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
        getLow());
        hash = (37 * hash) + LAST_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
        getLast());
        hash = (37 * hash) + VOLUME_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
        getVolume());
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
        getAmount());
        hash = (37 * hash) + SUMBILL_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
        getSumBill());
        hash = (37 * hash) + VOL_FIELD_NUMBER;
        hash = (53 * hash) + Float.floatToIntBits(
        getVol());
        // Empty lists are left out. Two empty lists are equal, so this keeps equal messages on
        // equal hashes.
        if (getBidCount() > 0) {
        hash = (37 * hash) + BID_FIELD_NUMBER;
        hash = (53 * hash) + getBidList().hashCode();
        }
        if (getBidQtyCount() > 0) {
        hash = (37 * hash) + BIDQTY_FIELD_NUMBER;
        hash = (53 * hash) + getBidQtyList().hashCode();
        }
        if (getAskCount() > 0) {
        hash = (37 * hash) + ASK_FIELD_NUMBER;
        hash = (53 * hash) + getAskList().hashCode();
        }
        if (getAskQtyCount() > 0) {
        hash = (37 * hash) + ASKQTY_FIELD_NUMBER;
        hash = (53 * hash) + getAskQtyList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
        }

/**
 * Each overload parses the whole input as one Quote through PARSER. Absent fields take their
 * defaults, and invalid UTF-8 in a string field fails the parse.
 */
public static Quote parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }
public static Quote parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }
public static Quote parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
        }
public static Quote parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
        }
public static Quote parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
        }
public static Quote parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
        }
/**
 * Reads a varint length prefix first and parses only that many bytes, so several messages can
 * follow one another on one stream. Returns null at a clean end of stream.
 */
public static Quote parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
        }
public static Quote parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
public static Quote parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
        }
public static Quote parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
        }

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
        }
public static Builder newBuilder(Quote prototype) {
        // Only the prototype's non-default values are merged. Defaults already match the fresh
        // Builder, so the result is a full copy.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

@Override
public Builder toBuilder() {
        // The check on the default instance saves a merge that would copy nothing.
        return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
        }

@Override
protected Builder newBuilderForType(
        BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
        }
/**
 * Protobuf type {@code com.ralratia.tcp.packet.Quote}
 */
public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        QuoteOrBuilder {
public static final Descriptors.Descriptor
getDescriptor() {
    return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Quote_descriptor;
    }

@Override
protected FieldAccessorTable
internalGetFieldAccessorTable() {
    return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Quote_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Quote.class, Quote.Builder.class);
    }

    // Construct using com.ralratia.tcp.packet.Quote.newBuilder()
private Builder() {
        maybeForceBuilderInitialization();
        }

private Builder(
        BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
        }
/**
 * No field here holds a message, so there are no nested builders to create and the body is empty.
 */
private void maybeForceBuilderInitialization() {
        if (Quote.alwaysUseFieldBuilders) {
        }
        }
@Override
public Builder clear() {
        super.clear();
        time_ = 0L;

        symbol_ = "";

        stockCode_ = "";

        stockName_ = "";

        marketCode_ = "";

        marketName_ = "";

        preClose_ = 0F;

        open_ = 0F;

        high_ = 0F;

        low_ = 0F;

        last_ = 0F;

        volume_ = 0F;

        amount_ = 0F;

        sumBill_ = 0F;

        vol_ = 0F;

        // Clearing the bit along with the list makes the next add copy into a new ArrayList
        // instead of writing into the shared empty list.
        bid_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00008000);
        bidQty_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00010000);
        ask_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00020000);
        askQty_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00040000);
        return this;
        }

@Override
public Descriptors.Descriptor
getDescriptorForType() {
        return QuoteOuterClass.internal_static_com_ralratia_tcp_packet_Quote_descriptor;
        }

@Override
public Quote getDefaultInstanceForType() {
        return Quote.getDefaultInstance();
        }

@Override
public Quote build() {
        Quote result = buildPartial();
        // isInitialized always returns true, so build never throws for missing fields and behaves
        // like buildPartial.
        if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
        }
        return result;
        }

@Override
public Quote buildPartial() {
        Quote result = new Quote(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Strings are handed over in whatever form they hold, String or ByteString.
        result.time_ = time_;
        result.symbol_ = symbol_;
        result.stockCode_ = stockCode_;
        result.stockName_ = stockName_;
        result.marketCode_ = marketCode_;
        result.marketName_ = marketName_;
        result.preClose_ = preClose_;
        result.open_ = open_;
        result.high_ = high_;
        result.low_ = low_;
        result.last_ = last_;
        result.volume_ = volume_;
        result.amount_ = amount_;
        result.sumBill_ = sumBill_;
        result.vol_ = vol_;
        // Wraps the list read-only and clears the bit. The next change on this Builder then copies
        // the list instead of altering the one the new message now holds.
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
        bid_ = java.util.Collections.unmodifiableList(bid_);
        bitField0_ = (bitField0_ & ~0x00008000);
        }
        result.bid_ = bid_;
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
        bidQty_ = java.util.Collections.unmodifiableList(bidQty_);
        bitField0_ = (bitField0_ & ~0x00010000);
        }
        result.bidQty_ = bidQty_;
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
        ask_ = java.util.Collections.unmodifiableList(ask_);
        bitField0_ = (bitField0_ & ~0x00020000);
        }
        result.ask_ = ask_;
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
        askQty_ = java.util.Collections.unmodifiableList(askQty_);
        bitField0_ = (bitField0_ & ~0x00040000);
        }
        result.askQty_ = askQty_;
        result.bitField0_ = to_bitField0_;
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
        // Another Quote takes the typed path below. Any other Message goes through the
        // superclass's descriptor-based merge.
        if (other instanceof Quote) {
        return mergeFrom((Quote)other);
        } else {
        super.mergeFrom(other);
        return this;
        }
        }

public Builder mergeFrom(Quote other) {
        // Merging the default instance changes nothing, so the method returns early without
        // calling onChanged.
        if (other == Quote.getDefaultInstance()) return this;
        // Scalars and strings are copied only when other holds a non-default value, so a merge can
        // never reset a field to zero or empty. The clear methods do that.
        if (other.getTime() != 0L) {
        setTime(other.getTime());
        }
        if (!other.getSymbol().isEmpty()) {
        // Copies the held reference, String or ByteString, without converting it.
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
        if (other.getPreClose() != 0F) {
        setPreClose(other.getPreClose());
        }
        if (other.getOpen() != 0F) {
        setOpen(other.getOpen());
        }
        if (other.getHigh() != 0F) {
        setHigh(other.getHigh());
        }
        if (other.getLow() != 0F) {
        setLow(other.getLow());
        }
        if (other.getLast() != 0F) {
        setLast(other.getLast());
        }
        if (other.getVolume() != 0F) {
        setVolume(other.getVolume());
        }
        if (other.getAmount() != 0F) {
        setAmount(other.getAmount());
        }
        if (other.getSumBill() != 0F) {
        setSumBill(other.getSumBill());
        }
        if (other.getVol() != 0F) {
        setVol(other.getVol());
        }
        // Lists are appended, not replaced. When this list is empty, it takes other's list as is
        // and clears its bit. No copy is made until a later change calls ensureBidIsMutable.
        if (!other.bid_.isEmpty()) {
        if (bid_.isEmpty()) {
        bid_ = other.bid_;
        bitField0_ = (bitField0_ & ~0x00008000);
        } else {
        ensureBidIsMutable();
        bid_.addAll(other.bid_);
        }
        onChanged();
        }
        if (!other.bidQty_.isEmpty()) {
        if (bidQty_.isEmpty()) {
        bidQty_ = other.bidQty_;
        bitField0_ = (bitField0_ & ~0x00010000);
        } else {
        ensureBidQtyIsMutable();
        bidQty_.addAll(other.bidQty_);
        }
        onChanged();
        }
        if (!other.ask_.isEmpty()) {
        if (ask_.isEmpty()) {
        ask_ = other.ask_;
        bitField0_ = (bitField0_ & ~0x00020000);
        } else {
        ensureAskIsMutable();
        ask_.addAll(other.ask_);
        }
        onChanged();
        }
        if (!other.askQty_.isEmpty()) {
        if (askQty_.isEmpty()) {
        askQty_ = other.askQty_;
        bitField0_ = (bitField0_ & ~0x00040000);
        } else {
        ensureAskQtyIsMutable();
        askQty_.addAll(other.askQty_);
        }
        onChanged();
        }
        this.onChanged();
        return this;
        }

@Override
public final boolean isInitialized() {
        return true;
        }

@Override
public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        Quote parsedMessage = null;
        try {
        // On failure, the fields read before the error are still merged in the finally block
        // before the exception leaves. The Builder can therefore hold a partial result.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Quote) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream rather than from bad data.
        throw e.unwrapIOException();
        } finally {
        if (parsedMessage != null) {
        mergeFrom(parsedMessage);
        }
        }
        return this;
        }
/**
 * Bits 15 to 18 (0x8000, 0x10000, 0x20000, 0x40000) mark bid_, bidQty_, ask_ and askQty_ as a
 * private ArrayList that this Builder may change in place. A clear bit means the list may be
 * shared with a built message or be the empty list, so it must be copied before any change.
 */
private int bitField0_;

    private long time_ ;
/**
 * <code>int64 time = 1;</code>
 * @return The time.
 */
@Override
public long getTime() {
    return time_;
}
/**
 * <code>int64 time = 1;</code>
 * @param value The time to set.
 * @return This builder for chaining.
 */
public Builder setTime(long value) {
    
    time_ = value;
    onChanged();
    return this;
}
/**
 * <code>int64 time = 1;</code>
 * @return This builder for chaining.
 */
public Builder clearTime() {
    
    time_ = 0L;
    onChanged();
    return this;
}

    private Object symbol_ = "";
/**
 * <code>string symbol = 2;</code>
 * @return The symbol.
 */
@Override
public String getSymbol() {
        Object ref = symbol_;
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
 * @param value The symbol to set.
 * @return This builder for chaining.
 */
public Builder setSymbol(
        String value) {
        // Null is rejected here because the getters, writeTo and getSerializedSize dereference
        // symbol_ without a check.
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
public Builder clearSymbol() {
    
    // Resets to the default instance's value, which also drops any cached ByteString.
    symbol_ = getDefaultInstance().getSymbol();
    onChanged();
    return this;
    }
/**
 * <code>string symbol = 2;</code>
 * @param value The bytes for symbol to set.
 * @return This builder for chaining.
 */
public Builder setSymbolBytes(
        ByteString value) {
        if (value == null) {
    throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8, so getSymbol can decode them without loss and the
    // output stays decodable by readStringRequireUtf8.
    checkByteStringIsUtf8(value);
    
    symbol_ = value;
    onChanged();
    return this;
    }

    private Object stockCode_ = "";
/**
 * <code>string stockCode = 3;</code>
 * @return The stockCode.
 */
@Override
public String getStockCode() {
        Object ref = stockCode_;
        if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        stockCode_ = s;
        return s;
        } else {
        return (String) ref;
        }
        }
/**
 * <code>string stockCode = 3;</code>
 * @return The bytes for stockCode.
 */
@Override
public ByteString
getStockCodeBytes() {
        Object ref = stockCode_;
        if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        stockCode_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }
/**
 * <code>string stockCode = 3;</code>
 * @param value The stockCode to set.
 * @return This builder for chaining.
 */
public Builder setStockCode(
        String value) {
        if (value == null) {
    throw new NullPointerException();
    }
    
    stockCode_ = value;
    onChanged();
    return this;
    }
/**
 * <code>string stockCode = 3;</code>
 * @return This builder for chaining.
 */
public Builder clearStockCode() {
    
    stockCode_ = getDefaultInstance().getStockCode();
    onChanged();
    return this;
    }
/**
 * <code>string stockCode = 3;</code>
 * @param value The bytes for stockCode to set.
 * @return This builder for chaining.
 */
public Builder setStockCodeBytes(
        ByteString value) {
        if (value == null) {
    throw new NullPointerException();
    }
    // Same UTF-8 check as setSymbolBytes.
    checkByteStringIsUtf8(value);
    
    stockCode_ = value;
    onChanged();
    return this;
    }

    private Object stockName_ = "";
/**
 * <code>string stockName = 4;</code>
 * @return The stockName.
 */
@Override
public String getStockName() {
        Object ref = stockName_;
        if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        stockName_ = s;
        return s;
        } else {
        return (String) ref;
        }
        }
/**
 * <code>string stockName = 4;</code>
 * @return The bytes for stockName.
 */
@Override
public ByteString
getStockNameBytes() {
        Object ref = stockName_;
        if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        stockName_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }
/**
 * <code>string stockName = 4;</code>
 * @param value The stockName to set.
 * @return This builder for chaining.
 */
public Builder setStockName(
        String value) {
        if (value == null) {
    throw new NullPointerException();
    }
    
    stockName_ = value;
    onChanged();
    return this;
    }
/**
 * <code>string stockName = 4;</code>
 * @return This builder for chaining.
 */
public Builder clearStockName() {
    
    stockName_ = getDefaultInstance().getStockName();
    onChanged();
    return this;
    }
/**
 * <code>string stockName = 4;</code>
 * @param value The bytes for stockName to set.
 * @return This builder for chaining.
 */
public Builder setStockNameBytes(
        ByteString value) {
        if (value == null) {
    throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    stockName_ = value;
    onChanged();
    return this;
    }

    private Object marketCode_ = "";
/**
 * <code>string marketCode = 5;</code>
 * @return The marketCode.
 */
@Override
public String getMarketCode() {
        Object ref = marketCode_;
        if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        marketCode_ = s;
        return s;
        } else {
        return (String) ref;
        }
        }
/**
 * <code>string marketCode = 5;</code>
 * @return The bytes for marketCode.
 */
@Override
public ByteString
getMarketCodeBytes() {
        Object ref = marketCode_;
        if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        marketCode_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }
/**
 * <code>string marketCode = 5;</code>
 * @param value The marketCode to set.
 * @return This builder for chaining.
 */
public Builder setMarketCode(
        String value) {
        if (value == null) {
    throw new NullPointerException();
    }
    
    marketCode_ = value;
    onChanged();
    return this;
    }
/**
 * <code>string marketCode = 5;</code>
 * @return This builder for chaining.
 */
public Builder clearMarketCode() {
    
    marketCode_ = getDefaultInstance().getMarketCode();
    onChanged();
    return this;
    }
/**
 * <code>string marketCode = 5;</code>
 * @param value The bytes for marketCode to set.
 * @return This builder for chaining.
 */
public Builder setMarketCodeBytes(
        ByteString value) {
        if (value == null) {
    throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    marketCode_ = value;
    onChanged();
    return this;
    }

    private Object marketName_ = "";
/**
 * <code>string marketName = 6;</code>
 * @return The marketName.
 */
@Override
public String getMarketName() {
        Object ref = marketName_;
        if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        marketName_ = s;
        return s;
        } else {
        return (String) ref;
        }
        }
/**
 * <code>string marketName = 6;</code>
 * @return The bytes for marketName.
 */
@Override
public ByteString
getMarketNameBytes() {
        Object ref = marketName_;
        if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        marketName_ = b;
        return b;
        } else {
        return (ByteString) ref;
        }
        }
/**
 * <code>string marketName = 6;</code>
 * @param value The marketName to set.
 * @return This builder for chaining.
 */
public Builder setMarketName(
        String value) {
        if (value == null) {
    throw new NullPointerException();
    }
    
    marketName_ = value;
    onChanged();
    return this;
    }
/**
 * <code>string marketName = 6;</code>
 * @return This builder for chaining.
 */
public Builder clearMarketName() {
    
    marketName_ = getDefaultInstance().getMarketName();
    onChanged();
    return this;
    }
/**
 * <code>string marketName = 6;</code>
 * @param value The bytes for marketName to set.
 * @return This builder for chaining.
 */
public Builder setMarketNameBytes(
        ByteString value) {
        if (value == null) {
    throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    marketName_ = value;
    onChanged();
    return this;
    }

    private float preClose_ ;
/**
 * <pre>
 * 昨收
 * </pre>
 *
 * <code>float preClose = 7;</code>
 * @return The preClose.
 */
@Override
public float getPreClose() {
    return preClose_;
}
/**
 * <pre>
 * 昨收
 * </pre>
 *
 * <code>float preClose = 7;</code>
 * @param value The preClose to set.
 * @return This builder for chaining.
 */
public Builder setPreClose(float value) {
    
    preClose_ = value;
    onChanged();
    return this;
}
/**
 * <pre>
 * 昨收
 * </pre>
 *
 * <code>float preClose = 7;</code>
 * @return This builder for chaining.
 */
public Builder clearPreClose() {
    
    preClose_ = 0F;
    onChanged();
    return this;
}

    private float open_ ;
/**
 * <pre>
 * 开盘
 * </pre>
 *
 * <code>float open = 8;</code>
 * @return The open.
 */
@Override
public float getOpen() {
    return open_;
}
/**
 * <pre>
 * 开盘
 * </pre>
 *
 * <code>float open = 8;</code>
 * @param value The open to set.
 * @return This builder for chaining.
 */
public Builder setOpen(float value) {
    
    open_ = value;
    onChanged();
    return this;
}
/**
 * <pre>
 * 开盘
 * </pre>
 *
 * <code>float open = 8;</code>
 * @return This builder for chaining.
 */
public Builder clearOpen() {
    
    open_ = 0F;
    onChanged();
    return this;
}

    private float high_ ;
/**
 * <pre>
 * 最高
 * </pre>
 *
 * <code>float high = 9;</code>
 * @return The high.
 */
@Override
public float getHigh() {
    return high_;
}
/**
 * <pre>
 * 最高
 * </pre>
 *
 * <code>float high = 9;</code>
 * @param value The high to set.
 * @return This builder for chaining.
 */
public Builder setHigh(float value) {
    
    high_ = value;
    onChanged();
    return this;
}
/**
 * <pre>
 * 最高
 * </pre>
 *
 * <code>float high = 9;</code>
 * @return This builder for chaining.
 */
public Builder clearHigh() {
    
    high_ = 0F;
    onChanged();
    return this;
}

    private float low_ ;
/**
 * <pre>
 * 最低
 * </pre>
 *
 * <code>float low = 10;</code>
 * @return The low.
 */
@Override
public float getLow() {
    return low_;
}
/**
 * <pre>
 * 最低
 * </pre>
 *
 * <code>float low = 10;</code>
 * @param value The low to set.
 * @return This builder for chaining.
 */
public Builder setLow(float value) {
    
    low_ = value;
    onChanged();
    return this;
}
/**
 * <pre>
 * 最低
 * </pre>
 *
 * <code>float low = 10;</code>
 * @return This builder for chaining.
 */
public Builder clearLow() {
    
    low_ = 0F;
    onChanged();
    return this;
}

    private float last_ ;
/**
 * <pre>
 * 现价
 * </pre>
 *
 * <code>float last = 11;</code>
 * @return The last.
 */
@Override
public float getLast() {
    return last_;
}
/**
 * <pre>
 * 现价
 * </pre>
 *
 * <code>float last = 11;</code>
 * @param value The last to set.
 * @return This builder for chaining.
 */
public Builder setLast(float value) {
    
    last_ = value;
    onChanged();
    return this;
}
/**
 * <pre>
 * 现价
 * </pre>
 *
 * <code>float last = 11;</code>
 * @return This builder for chaining.
 */
public Builder clearLast() {
    
    last_ = 0F;
    onChanged();
    return this;
}

    private float volume_ ;
/**
 * <pre>
 * 总成交量
 * </pre>
 *
 * <code>float volume = 12;</code>
 * @return The volume.
 */
@Override
public float getVolume() {
    return volume_;
}
/**
 * <pre>
 * 总成交量
 * </pre>
 *
 * <code>float volume = 12;</code>
 * @param value The volume to set.
 * @return This builder for chaining.
 */
public Builder setVolume(float value) {
    
    volume_ = value;
    onChanged();
    return this;
}
/**
 * <pre>
 * 总成交量
 * </pre>
 *
 * <code>float volume = 12;</code>
 * @return This builder for chaining.
 */
public Builder clearVolume() {
    
    volume_ = 0F;
    onChanged();
    return this;
}

    private float amount_ ;
/**
 * <pre>
 * 总成交额
 * </pre>
 *
 * <code>float amount = 13;</code>
 * @return The amount.
 */
@Override
public float getAmount() {
    return amount_;
}
/**
 * <pre>
 * 总成交额
 * </pre>
 *
 * <code>float amount = 13;</code>
 * @param value The amount to set.
 * @return This builder for chaining.
 */
public Builder setAmount(float value) {
    
    amount_ = value;
    onChanged();
    return this;
}
/**
 * <pre>
 * 总成交额
 * </pre>
 *
 * <code>float amount = 13;</code>
 * @return This builder for chaining.
 */
public Builder clearAmount() {
    
    amount_ = 0F;
    onChanged();
    return this;
}

    private float sumBill_ ;
/**
 * <pre>
 * 总笔数
 * </pre>
 *
 * <code>float sumBill = 14;</code>
 * @return The sumBill.
 */
@Override
public float getSumBill() {
    return sumBill_;
}
/**
 * <pre>
 * 总笔数
 * </pre>
 *
 * <code>float sumBill = 14;</code>
 * @param value The sumBill to set.
 * @return This builder for chaining.
 */
public Builder setSumBill(float value) {
    
    sumBill_ = value;
    onChanged();
    return this;
}
/**
 * <pre>
 * 总笔数
 * </pre>
 *
 * <code>float sumBill = 14;</code>
 * @return This builder for chaining.
 */
public Builder clearSumBill() {
    
    sumBill_ = 0F;
    onChanged();
    return this;
}

    private float vol_ ;
/**
 * <pre>
 * 现手
 * </pre>
 *
 * <code>float vol = 15;</code>
 * @return The vol.
 */
@Override
public float getVol() {
    return vol_;
}
/**
 * <pre>
 * 现手
 * </pre>
 *
 * <code>float vol = 15;</code>
 * @param value The vol to set.
 * @return This builder for chaining.
 */
public Builder setVol(float value) {
    
    vol_ = value;
    onChanged();
    return this;
}
/**
 * <pre>
 * 现手
 * </pre>
 *
 * <code>float vol = 15;</code>
 * @return This builder for chaining.
 */
public Builder clearVol() {
    
    vol_ = 0F;
    onChanged();
    return this;
}

    private List<Float> bid_ = java.util.Collections.emptyList();
    /**
     * On the first change, copies the current list into a new ArrayList, because it may be the
     * shared empty list or a list owned by a built message. Later calls find the bit set and
     * change the list in place.
     */
    private void ensureBidIsMutable() {
        if (!((bitField0_ & 0x00008000) == 0x00008000)) {
            bid_ = new java.util.ArrayList<Float>(bid_);
            bitField0_ |= 0x00008000;
        }
    }
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @return A list containing the bid.
 */
@Override
public List<Float>
getBidList() {
        // Callers get a read-only view and must use addBid, setBid or clearBid to change the list.
        return java.util.Collections.unmodifiableList(bid_);
        }
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @return The count of bid.
 */
@Override
public int getBidCount() {
    return bid_.size();
}
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @param index The index of the element to return.
 * @return The bid at the given index.
 */
@Override
public float getBid(int index) {
        return bid_.get(index);
        }
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @param index The index to set the value at.
 * @param value The bid to set.
 * @return This builder for chaining.
 */
public Builder setBid(
        int index, float value) {
        ensureBidIsMutable();
        // index must lie in 0 to getBidCount() - 1, or ArrayList.set throws
        // IndexOutOfBoundsException. setBid cannot grow the list; addBid does that.
        bid_.set(index, value);
        onChanged();
        return this;
        }
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @param value The bid to add.
 * @return This builder for chaining.
 */
public Builder addBid(float value) {
    ensureBidIsMutable();
    bid_.add(value);
    onChanged();
    return this;
}
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @param values The bid to add.
 * @return This builder for chaining.
 */
public Builder addAllBid(
        Iterable<? extends Float> values) {
    ensureBidIsMutable();
    // Values are appended after the existing ones, in iteration order.
    AbstractMessageLite.Builder.addAll(
            values, bid_);
    onChanged();
    return this;
}
/**
 * <pre>
 * 买盘报价
 * </pre>
 *
 * <code>repeated float bid = 16;</code>
 * @return This builder for chaining.
 */
public Builder clearBid() {
    // Dropping both the list and the bit lets a later add start from a fresh ArrayList.
    bid_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00008000);
    onChanged();
    return this;
}

    private List<Float> bidQty_ = java.util.Collections.emptyList();
    private void ensureBidQtyIsMutable() {
        if (!((bitField0_ & 0x00010000) == 0x00010000)) {
            bidQty_ = new java.util.ArrayList<Float>(bidQty_);
            bitField0_ |= 0x00010000;
        }
    }
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @return A list containing the bidQty.
 */
@Override
public List<Float>
getBidQtyList() {
        return java.util.Collections.unmodifiableList(bidQty_);
        }
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @return The count of bidQty.
 */
@Override
public int getBidQtyCount() {
        return bidQty_.size();
        }
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @param index The index of the element to return.
 * @return The bidQty at the given index.
 */
@Override
public float getBidQty(int index) {
        return bidQty_.get(index);
        }
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @param index The index to set the value at.
 * @param value The bidQty to set.
 * @return This builder for chaining.
 */
public Builder setBidQty(
        int index, float value) {
        ensureBidQtyIsMutable();
        bidQty_.set(index, value);
        onChanged();
        return this;
        }
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @param value The bidQty to add.
 * @return This builder for chaining.
 */
public Builder addBidQty(float value) {
    ensureBidQtyIsMutable();
    bidQty_.add(value);
    onChanged();
    return this;
}
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @param values The bidQty to add.
 * @return This builder for chaining.
 */
public Builder addAllBidQty(
        Iterable<? extends Float> values) {
    ensureBidQtyIsMutable();
    AbstractMessageLite.Builder.addAll(
            values, bidQty_);
    onChanged();
    return this;
}
/**
 * <pre>
 * 买盘量
 * </pre>
 *
 * <code>repeated float bidQty = 17;</code>
 * @return This builder for chaining.
 */
public Builder clearBidQty() {
    bidQty_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00010000);
    onChanged();
    return this;
}

    private List<Float> ask_ = java.util.Collections.emptyList();
    private void ensureAskIsMutable() {
        if (!((bitField0_ & 0x00020000) == 0x00020000)) {
            ask_ = new java.util.ArrayList<Float>(ask_);
            bitField0_ |= 0x00020000;
        }
    }
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @return A list containing the ask.
 */
@Override
public List<Float>
getAskList() {
        return java.util.Collections.unmodifiableList(ask_);
        }
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @return The count of ask.
 */
@Override
public int getAskCount() {
        return ask_.size();
        }
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @param index The index of the element to return.
 * @return The ask at the given index.
 */
@Override
public float getAsk(int index) {
        return ask_.get(index);
        }
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @param index The index to set the value at.
 * @param value The ask to set.
 * @return This builder for chaining.
 */
public Builder setAsk(
        int index, float value) {
        ensureAskIsMutable();
        ask_.set(index, value);
        onChanged();
        return this;
        }
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @param value The ask to add.
 * @return This builder for chaining.
 */
public Builder addAsk(float value) {
    ensureAskIsMutable();
    ask_.add(value);
    onChanged();
    return this;
}
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @param values The ask to add.
 * @return This builder for chaining.
 */
public Builder addAllAsk(
        Iterable<? extends Float> values) {
    ensureAskIsMutable();
    AbstractMessageLite.Builder.addAll(
            values, ask_);
    onChanged();
    return this;
}
/**
 * <pre>
 * 卖盘报价
 * </pre>
 *
 * <code>repeated float ask = 18;</code>
 * @return This builder for chaining.
 */
public Builder clearAsk() {
    ask_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00020000);
    onChanged();
    return this;
}

    private List<Float> askQty_ = java.util.Collections.emptyList();
    private void ensureAskQtyIsMutable() {
        if (!((bitField0_ & 0x00040000) == 0x00040000)) {
            askQty_ = new java.util.ArrayList<Float>(askQty_);
            bitField0_ |= 0x00040000;
        }
    }
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @return A list containing the askQty.
 */
@Override
public List<Float>
getAskQtyList() {
        return java.util.Collections.unmodifiableList(askQty_);
        }
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @return The count of askQty.
 */
@Override
public int getAskQtyCount() {
        return askQty_.size();
        }
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @param index The index of the element to return.
 * @return The askQty at the given index.
 */
@Override
public float getAskQty(int index) {
        return askQty_.get(index);
        }
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @param index The index to set the value at.
 * @param value The askQty to set.
 * @return This builder for chaining.
 */
public Builder setAskQty(
        int index, float value) {
        ensureAskQtyIsMutable();
        askQty_.set(index, value);
        onChanged();
        return this;
        }
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @param value The askQty to add.
 * @return This builder for chaining.
 */
public Builder addAskQty(float value) {
    ensureAskQtyIsMutable();
    askQty_.add(value);
    onChanged();
    return this;
}
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @param values The askQty to add.
 * @return This builder for chaining.
 */
public Builder addAllAskQty(
        Iterable<? extends Float> values) {
    ensureAskQtyIsMutable();
    AbstractMessageLite.Builder.addAll(
            values, askQty_);
    onChanged();
    return this;
}
/**
 * <pre>
 * 卖盘量
 * </pre>
 *
 * <code>repeated float askQty = 19;</code>
 * @return This builder for chaining.
 */
public Builder clearAskQty() {
    askQty_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00040000);
    onChanged();
    return this;
}
@Override
public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
    // The unknown fields passed in are ignored and nothing is stored, which matches the message,
    // since it never carries any.
    return this;
    }

@Override
public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
    // Ignored for the same reason as setUnknownFields.
    return this;
    }

}

private static final Quote DEFAULT_INSTANCE;
static {
        // The default constructor reads no input, so creating the default instance here does not
        // depend on PARSER, which is declared below.
        DEFAULT_INSTANCE = new Quote();
        }

public static Quote getDefaultInstance() {
        return DEFAULT_INSTANCE;
        }

private static final Parser<Quote>
PARSER = new AbstractParser<Quote>() {
@Override
public Quote parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Each call builds a new message, and the constructor does all the reading. A failure
        // surfaces as InvalidProtocolBufferException carrying the partial message.
        return new Quote(input, extensionRegistry);
        }
        };

public static Parser<Quote> parser() {
        return PARSER;
        }

@Override
public Parser<Quote> getParserForType() {
        return PARSER;
        }

@Override
public Quote getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
        }

        }
