package com.ralratia.tcp.packet;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of the message and its builder, so code can accept either. getQuote never
 * returns null; check hasQuote for presence.
 */
public interface QuoteRealPushBodyOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>int64 time = 1;</code>
     *
     * @return The time.
     */
    public long getTime();

    /**
     * <code>string symbol = 2;</code>
     *
     * @return The symbol.
     */
    public String getSymbol();
    /**
     * <code>string symbol = 2;</code>
     *
     * @return The bytes for symbol.
     */
    ByteString
    getSymbolBytes();

    /**
     * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
     *
     * @return Whether the quote field is set.
     */
    boolean hasQuote();
    /**
     * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
     *
     * @return The quote.
     */
    Quote getQuote();
    /**
     * <code>.com.ralratia.tcp.packet.Quote quote = 3;</code>
     */
    QuoteOrBuilder getQuoteOrBuilder();
}
