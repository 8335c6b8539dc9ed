/*
 * Builds a QuoteReqBody holding the current time and the given symbols, and hands the encoded
 * frame to SocketThreadManager. Because it is a QUOTE_ADD_REQ, the manager also keeps it and
 * resends it on later connections.
 */
package com.ralratia.tcp.utils;

import com.google.protobuf.DynamicMessage;
import com.ralratia.tcp.packet.Command;
import com.ralratia.tcp.socket.Frame;
import com.ralratia.tcp.socket.SocketThreadManager;

import java.util.Collections;
import java.util.List;

/**
 * 订阅行情: asks the quote server to push the quotes of these symbols (QUOTE_ADD_REQ with a
 * QuoteReqBody).
 */
public class SubscribeUtils {

    public static void sendSubscribeMessage(String symbol) {
        sendSubscribeMessage(Collections.singletonList(symbol));
    }

    public static void sendSubscribeMessage(List<String> symbols) {
        DynamicMessage.Builder body = Frame.newMessage("QuoteReqBody");
        body.setField(Frame.field(body, "time"), System.currentTimeMillis());
        for (String symbol : symbols) {
            // Symbols are appended in list order. An empty list sends a request that carries only
            // the time.
            body.addRepeatedField(Frame.field(body, "symbol"), symbol);
        }
        SocketThreadManager.getInstance().sendMsg(Frame.encode(Command.COMMAND_QUOTE_ADD_REQ, body.build()));
    }
}
