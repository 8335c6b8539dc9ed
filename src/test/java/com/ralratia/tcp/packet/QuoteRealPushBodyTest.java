/*
 * Checks that a quote push survives a protobuf round trip. A push with a nested quote and repeated
 * bid lists is written with toByteArray, read back with parseFrom, and compared both whole and
 * field by field.
 */
package com.ralratia.tcp.packet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuoteRealPushBodyTest {

    @Test
    public void pushRoundTripsThroughItsBytes() throws Exception {
        QuoteRealPushBody push = QuoteRealPushBody.newBuilder()
                .setTime(1546300800L)
                .setSymbol("SH600000")
                .setQuote(Quote.newBuilder()
                        .setSymbol("SH600000")
                        .setStockName("浦发银行")
                        .setPreClose(10f)
                        .setLast(10.5f)
                        .addBid(10.49f).addBid(10.48f)
                        .addBidQty(300f).addBidQty(500f))
                .build();

        QuoteRealPushBody read = QuoteRealPushBody.parseFrom(push.toByteArray());

        assertEquals(push, read);
        assertEquals(10.5f, read.getQuote().getLast(), 0f);
        // Index 1 is the second bid added, so this also checks that the repeated field keeps its
        // order.
        assertEquals(10.48f, read.getQuote().getBid(1), 0f);
        assertEquals("浦发银行", read.getQuote().getStockName());
    }
}
