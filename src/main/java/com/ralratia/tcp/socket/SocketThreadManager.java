/*
 * Runs the quote connection across three threads. A daemon thread connects, authenticates and then
 * blocks reading pushes. A single scheduled writer thread sends heartbeats and the frames queued
 * by sendMsg. Callers only enqueue frames and never block on the socket. The shared state is the
 * current output stream and the kept subscriptions, and both are touched only while holding the
 * instance lock. sendMsg may be called before start: subscriptions are then only kept, and start
 * must run before any connection is made.
 */
package com.ralratia.tcp.socket;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.ralratia.constants.Constants;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.tcp.constants.TCPConstants;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.message.HeartMessage;
import com.ralratia.tcp.packet.AuthResult;
import com.ralratia.tcp.packet.Command;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.utils.EventUtils;
import com.ralratia.utils.LogUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The quote connection (TCP to Constants.HOST:QUOTE_PORT). Once a session token exists it
 * connects, authenticates with the token (AUTH_REQ, AUTH_RESP), sends a heartbeat every 10 s and
 * posts every quote push to EventBus as a QuoteRequestEvent. Subscriptions given to sendMsg are
 * kept and sent again on each new connection; a lost connection is made again after 3 s.
 */
public class SocketThreadManager {
    /**
     * The same pause applies when there is no token yet, so the loop polls for a token every 3 s.
     */
    private static final long RETRY_MILLIS = 3000;
    private static final long HEART_BEAT_SECONDS = 10;
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static SocketThreadManager instance;

    /**
     * Using one thread means heartbeats and queued sends run one at a time. Because write is
     * synchronized like connected, frames from different threads never interleave on the stream.
     */
    private final ScheduledExecutorService writer = Executors.newSingleThreadScheduledExecutor();
    /**
     * Holds encoded QUOTE_ADD_REQ frames. Duplicates are kept, so a symbol subscribed twice is
     * sent twice on every new connection.
     */
    private final List<byte[]> subscriptions = new ArrayList<>();
    /**
     * Non-null only between a successful authorization and the socket closing; it is guarded by
     * this.
     */
    private DataOutputStream out;
    private boolean started;

    public static synchronized SocketThreadManager getInstance() {
        if (instance == null) {
            instance = new SocketThreadManager();
        }
        return instance;
    }

    /**
     * Starts the connection thread and the heartbeat, once.
     */
    public synchronized void start() {
        // A repeated start does nothing, even after the connection thread has ended.
        if (started) {
            return;
        }
        started = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                connectLoop();
            }
        }, TCPConstants.TAG);
        // A daemon thread does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
        // The first heartbeat runs 10 s after start and then every 10 s on the writer thread,
        // whether or not a connection is up.
        writer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                HeartMessage.sendHeartMessage();
            }
        }, HEART_BEAT_SECONDS, HEART_BEAT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Sends a frame while connected; a subscription (QUOTE_ADD_REQ) is also kept for the next
     * connections, anything else is dropped while not connected.
     */
    public void sendMsg(final byte[] msg) {
        synchronized (this) {
            // Byte 0 is the command number, as Frame.encode writes it first. A subscription is
            // kept even when it cannot be sent now.
            if (msg[0] == Command.COMMAND_QUOTE_ADD_REQ_VALUE) {
                subscriptions.add(msg);
            }
            if (out == null) {
                return;
            }
        }
        // The write happens later on the writer thread. write checks out again there, because the
        // connection may have dropped in between.
        writer.execute(new Runnable() {
            @Override
            public void run() {
                write(msg);
            }
        });
    }

    private synchronized void write(byte[] msg) {
        if (out != null) {
            try {
                Frame.write(out, msg);
            } catch (IOException e) {
                LogUtils.i(TCPConstants.TAG, "send failed: " + e.getMessage());
            }
        }
    }

    private void connectLoop() {
        while (true) {
            String token = PreferencesUtil.getInstance().getToken();
            if (token != null) {
                // try-with-resources closes the socket on every exit, including a failed
                // authorization or a read error.
                try (Socket socket = new Socket(Constants.HOST, Constants.QUOTE_PORT)) {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    DataOutputStream output = new DataOutputStream(socket.getOutputStream());
                    // The auth request is written on the local stream before out is published, so
                    // no queued frame can go out ahead of it.
                    Frame.write(output, authRequest(token));
                    // The first frame read must be an AUTH_RESP with an OK result. Anything else
                    // closes the socket and retries after the pause.
                    if (isAuthorized(Frame.read(in))) {
                        // Publishing out and replaying subscriptions happen under one lock. A
                        // sendMsg racing with it either lands in the list before the replay or
                        // finds out set, so each subscription goes out exactly once.
                        connected(output);
                        // Returns only by throwing, once the socket breaks or closes.
                        readPushes(in);
                    }
                } catch (IOException e) {
                    LogUtils.i(TCPConstants.TAG, "connection lost: " + e.getMessage());
                }
                // Cleared after the socket is gone, so sends are dropped until the next
                // authorization.
                synchronized (this) {
                    out = null;
                }
            }
            try {
                Thread.sleep(RETRY_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private byte[] authRequest(String token) {
        DynamicMessage.Builder body = Frame.newMessage("AuthReqBody");
        body.setField(Frame.field(body, "time"), System.currentTimeMillis());
        body.setField(Frame.field(body, "deviceId"), PreferencesUtil.getInstance().getDeviceId());
        body.setField(Frame.field(body, "token"), token);
        Descriptors.FieldDescriptor deviceType = Frame.field(body, "deviceType");
        // The message is built through its descriptor, so the enum field takes an
        // EnumValueDescriptor, looked up by name, instead of a Java enum constant.
        body.setField(deviceType, deviceType.getEnumType().findValueByName("DEVICE_TYPE_ANDROID"));
        body.setField(Frame.field(body, "appVersion"), PreferencesUtil.getInstance().getAppVersion());
        return Frame.encode(Command.COMMAND_AUTH_REQ, body.build());
    }

    private boolean isAuthorized(Frame reply) throws IOException {
        if (reply.command != Command.COMMAND_AUTH_RESP) {
            return false;
        }
        DynamicMessage body = Frame.parse("AuthRespBody", reply.body);
        // DynamicMessage returns enum fields as EnumValueDescriptor; AuthResult.valueOf maps that
        // back to a constant.
        Descriptors.EnumValueDescriptor result = (Descriptors.EnumValueDescriptor) body.getField(
                body.getDescriptorForType().findFieldByName("result"));
        return AuthResult.valueOf(result) == AuthResult.AUTH_RESULT_OK;
    }

    private synchronized void connected(DataOutputStream output) throws IOException {
        out = output;
        for (byte[] subscription : subscriptions) {
            Frame.write(out, subscription);
        }
    }

    private void readPushes(DataInputStream in) throws IOException {
        while (true) {
            Frame frame = Frame.read(in);
            // Other frames, including heartbeats that Frame.read reports as COMMAND_HEARTBEAT_REQ,
            // are skipped. Their bodies were already read in full, so the stream stays aligned.
            if (frame.command == Command.COMMAND_QUOTE_REAL_PUSH) {
                QuoteRealPushBody push = QuoteRealPushBody.parseFrom(frame.body);
                // Each push is posted as its own one-element list.
                EventUtils.sendEvent(new QuoteRequestEvent(Collections.singletonList(push)));
            }
        }
    }
}
