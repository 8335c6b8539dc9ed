package com.ralratia.tcp.packet;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors shared by the message and its builder. Each text field has a String getter and a
 * ByteString getter over the same value. Price fields such as upLimit, downLimit and average are
 * floats, so they carry float rounding. Any change here must stay in step with the message class
 * and its builder.
 */
public interface HandicapOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The symbol.
     */
    String getSymbol();

    /**
     * @return The bytes for symbol.
     */
    ByteString
    getSymbolBytes();

    /**
     * <pre>
     * 证券代码
     * </pre>
     *
     * @return The stockCode.
     */
    String getStockCode();

    /**
     * <pre>
     * 证券代码
     * </pre>
     *
     * @return The bytes for stockCode.
     */
    ByteString
    getStockCodeBytes();

    /**
     * <pre>
     * 证券名称
     * </pre>
     *
     * @return The stockName.
     */
    String getStockName();

    /**
     * <pre>
     * 证券名称
     * </pre>
     *
     * @return The bytes for stockName.
     */
    ByteString
    getStockNameBytes();

    /**
     * <pre>
     * 市场代码
     * </pre>
     *
     * @return The marketCode.
     */
    String getMarketCode();

    /**
     * <pre>
     * 市场代码
     * </pre>
     *
     * @return The bytes for marketCode.
     */
    ByteString
    getMarketCodeBytes();

    /**
     * @return The time.
     */
    long getTime();

    /**
     * @return The sglb.
     */
    float getSglb();

    /**
     * <pre>
     * 涨停价
     * </pre>
     *
     * @return The upLimit.
     */
    float getUpLimit();

    /**
     * <pre>
     * 跌停价
     * </pre>
     *
     * @return The downLimit.
     */
    float getDownLimit();

    /**
     * @return The amplitude.
     */
    float getAmplitude();

    /**
     * <pre>
     * 均价
     * </pre>
     *
     * @return The average.
     */
    float getAverage();

    /**
     * <pre>
     * 市场名称
     * </pre>
     *
     * @return The marketName.
     */
    String getMarketName();

    /**
     * <pre>
     * 市场名称
     * </pre>
     *
     * @return The bytes for marketName.
     */
    ByteString
    getMarketNameBytes();
}
