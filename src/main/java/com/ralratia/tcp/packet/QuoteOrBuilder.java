/*
 * Read accessors for a quote message. It has float fields, string fields each offered both as a
 * String and as UTF-8 bytes, and four repeated float fields (ask, ask quantity, bid and bid
 * quantity), each exposed as a whole list, a count and an element at an index. Both the message
 * and its builder implement it.
 */
package com.ralratia.tcp.packet;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface QuoteOrBuilder extends MessageOrBuilder {
    long getTime();

    float getOpen();

    float getLast();

    float getHigh();

    float getLow();

    float getVolume();

    float getAmount();

    float getSumBill();

    String getStockCode();

    ByteString getStockCodeBytes();

    String getStockName();

    ByteString getStockNameBytes();

    String getMarketCode();

    ByteString getMarketCodeBytes();

    String getMarketName();

    ByteString getMarketNameBytes();

    String getSymbol();

    ByteString getSymbolBytes();

    List<Float> getAskList();

    int getAskCount();

    float getAsk(int index);

    List<Float> getAskQtyList();

    int getAskQtyCount();

    float getAskQty(int index);

    List<Float> getBidList();

    int getBidCount();

    float getBid(int index);

    List<Float> getBidQtyList();

    int getBidQtyCount();

    float getBidQty(int index);

    float getPreClose();

    float getVol();
}
