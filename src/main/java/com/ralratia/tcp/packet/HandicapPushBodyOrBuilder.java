/*
 * Read-only view implemented by both HandicapPushBody and its Builder, so code can read time,
 * symbol and handicap from either.
 */
package com.ralratia.tcp.packet;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface HandicapPushBodyOrBuilder extends MessageOrBuilder {
    long getTime();

    String getSymbol();

    ByteString getSymbolBytes();

    boolean hasHandicap();

    Handicap getHandicap();

    HandicapOrBuilder getHandicapOrBuilder();
}
