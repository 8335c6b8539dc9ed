package com.ralratia.tcp.socket;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.ralratia.tcp.packet.Command;
import com.ralratia.tcp.packet.QuoteOuterClass;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The quote connection's framing, for both ends: one byte of Command number, the body's length as
 * four bytes (big-endian), then the protobuf body. The lone byte 0x80 is a heartbeat. Messages of
 * quote.proto without a Java class (AuthReqBody, AuthRespBody, QuoteReqBody) are built and read
 * through its descriptor.
 */
public class Frame {
    public static final byte HEART_BEAT = (byte) 0x80;

    public final Command command;
    public final byte[] body;

    private Frame(Command command, byte[] body) {
        this.command = command;
        this.body = body;
    }

    public static byte[] encode(Command command, Message body) {
        byte[] bytes = body.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream(5 + bytes.length);
        out.write(command.getNumber());
        out.write(bytes.length >>> 24);
        out.write(bytes.length >>> 16);
        out.write(bytes.length >>> 8);
        out.write(bytes.length);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    /**
     * The next frame; a heartbeat reads as COMMAND_HEARTBEAT_REQ with an empty body.
     */
    public static Frame read(DataInputStream in) throws IOException {
        int first = in.readUnsignedByte();
        if ((byte) first == HEART_BEAT) {
            return new Frame(Command.COMMAND_HEARTBEAT_REQ, new byte[0]);
        }
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return new Frame(Command.forNumber(first), body);
    }

    public static void write(DataOutputStream out, byte[] frame) throws IOException {
        out.write(frame);
        out.flush();
    }

    /**
     * A builder of the quote.proto message with this name, e.g. "AuthReqBody".
     */
    public static DynamicMessage.Builder newMessage(String name) {
        return DynamicMessage.newBuilder(descriptor(name));
    }

    public static DynamicMessage parse(String name, byte[] body) throws IOException {
        return DynamicMessage.parseFrom(descriptor(name), body);
    }

    public static Descriptors.FieldDescriptor field(DynamicMessage.Builder builder, String name) {
        return builder.getDescriptorForType().findFieldByName(name);
    }

    private static Descriptors.Descriptor descriptor(String name) {
        return QuoteOuterClass.getDescriptor().findMessageTypeByName(name);
    }
}
