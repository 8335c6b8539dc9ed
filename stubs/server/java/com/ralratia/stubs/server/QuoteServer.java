// Stand-in for the app's quote server: TCP on the app's setting (Constants.QUOTE_PORT), the app's own framing (Frame).
package com.ralratia.stubs.server;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.ralratia.constants.Constants;
import com.ralratia.tcp.packet.AuthResult;
import com.ralratia.tcp.packet.Command;
import com.ralratia.tcp.packet.Quote;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.tcp.socket.Frame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Takes AUTH_REQ (the token must be a session of the trading server), heartbeats and
 * QUOTE_ADD_REQ, and pushes a QuoteRealPushBody for every subscribed symbol and every index each
 * second, its prices from the trading server's Market.
 */
public class QuoteServer {
    private static final long PUSH_MILLIS = 1000;
    private static QuoteServer running;

    private final TradingServer trading;

    private QuoteServer(TradingServer trading) {
        this.trading = trading;
    }

    /** Starts the trading server and this one (Constants.HOST:QUOTE_PORT) once per JVM. */
    public static synchronized QuoteServer start() throws IOException {
        if (running == null) {
            final QuoteServer server = new QuoteServer(TradingServer.start());
            final ServerSocket listener = new ServerSocket(Constants.QUOTE_PORT, 50, InetAddress.getByName(Constants.HOST));
            daemon(() -> {
                while (true) {
                    try {
                        Socket socket = listener.accept();
                        daemon(() -> server.serve(socket));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            running = server;
        }
        return running;
    }

    private static void daemon(Runnable body) {
        Thread thread = new Thread(body, "quote-server");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(Socket socket) {
        Set<String> symbols = ConcurrentHashMap.newKeySet();
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            Frame auth = Frame.read(in);
            boolean ok = auth.command == Command.COMMAND_AUTH_REQ && isSession(text(Frame.parse("AuthReqBody", auth.body), "token"));
            DynamicMessage.Builder reply = Frame.newMessage("AuthRespBody");
            reply.setField(Frame.field(reply, "time"), System.currentTimeMillis());
            Descriptors.FieldDescriptor result = Frame.field(reply, "result");
            reply.setField(result, (ok ? AuthResult.AUTH_RESULT_OK : AuthResult.AUTH_RESULT_FAIL).getValueDescriptor());
            send(out, Frame.encode(Command.COMMAND_AUTH_RESP, reply.build()));
            if (!ok) {
                return;
            }
            // The home tiles (/product/symbol/home: the indices) are pushed unasked; the app never subscribes them.
            for (Market.Stock stock : trading.market.stocks) {
                if (stock.stockClass == 1) {
                    symbols.add(stock.symbol);
                }
            }
            daemon(() -> push(s, out, symbols));
            while (true) {
                Frame frame = Frame.read(in);
                if (frame.command == Command.COMMAND_QUOTE_ADD_REQ) {
                    DynamicMessage body = Frame.parse("QuoteReqBody", frame.body);
                    for (Object symbol : (Iterable<?>) body.getField(body.getDescriptorForType().findFieldByName("symbol"))) {
                        symbols.add((String) symbol);
                    }
                    System.out.println("[quote] subscribed " + symbols);
                }
            }
        } catch (IOException e) {
            System.out.println("[quote] connection closed: " + e.getMessage());
        }
    }

    private void push(Socket socket, DataOutputStream out, Set<String> symbols) {
        while (!socket.isClosed()) {
            try {
                for (String symbol : symbols) {
                    Market.Quote q = trading.market.quote(symbol);
                    if (q != null) {
                        send(out, Frame.encode(Command.COMMAND_QUOTE_REAL_PUSH, push(q)));
                    }
                }
                Thread.sleep(PUSH_MILLIS);
            } catch (IOException | InterruptedException e) {
                return;
            }
        }
    }

    /** The quote's time in seconds, as StockDetailActivity reads it (like the K-lines' times). */
    private static QuoteRealPushBody push(Market.Quote q) {
        return QuoteRealPushBody.newBuilder().setTime(q.time).setSymbol(q.symbol).setQuote(Quote.newBuilder()
                .setTime(q.time / 1000).setSymbol(q.symbol).setStockCode(q.stockCode).setStockName(q.stockName)
                .setPreClose(q.preClose).setOpen(q.open).setHigh(q.high).setLow(q.low).setLast(q.last)
                .setVolume(q.volume).setSumBill(q.sumBill)
                .addAllBid(q.bid).addAllBidQty(q.bidQty).addAllAsk(q.ask).addAllAskQty(q.askQty)).build();
    }

    private boolean isSession(String token) {
        synchronized (trading) {
            return trading.accounts.sessions.containsKey(token);
        }
    }

    private static String text(DynamicMessage message, String field) {
        return (String) message.getField(message.getDescriptorForType().findFieldByName(field));
    }

    private static synchronized void send(DataOutputStream out, byte[] frame) throws IOException {
        Frame.write(out, frame);
    }
}
