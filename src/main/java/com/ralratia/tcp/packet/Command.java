/*
 * Defines the message kinds exchanged over the TCP link, each tied to a fixed wire number from 0
 * to 13, plus UNRECOGNIZED for anything else. forNumber is the single number-to-constant lookup:
 * the deprecated valueOf(int) and the protobuf value map both delegate to it. The descriptor
 * methods tie the enum to the second enum type in QuoteOuterClass's schema. Constant declaration
 * order must match that schema's value order, because both valueOf(descriptor) and
 * getValueDescriptor index by position.
 */
package com.ralratia.tcp.packet;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * <pre>
 * 消息类型
 * </pre>
 */
public enum Command
        implements ProtocolMessageEnum {

    COMMAND_UNKNOW(0),
    COMMAND_HANDSHAKE_REQ(1),
    COMMAND_HANDSHAKE_RESP(2),
    /**
     * <pre>
     * 认证请求
     * </pre>
     */
    COMMAND_AUTH_REQ(3),
    COMMAND_AUTH_RESP(4),
    /**
     * <pre>
     * 订阅行情
     * </pre>
     */
    COMMAND_QUOTE_ADD_REQ(5),
    COMMAND_QUOTE_ADD_RESP(6),
    /**
     * <pre>
     * 退订实时行情
     * </pre>
     */
    COMMAND_QUOTE_DEL_REQ(7),
    COMMAND_QUOTE_DEL_RESP(8),
    /**
     * <pre>
     * 实时行情推送
     * </pre>
     */
    COMMAND_QUOTE_REAL_PUSH(9),
    COMMAND_HANDICAP_PUSH(10),
    COMMAND_SYSTEM_TIME(11),
    COMMAND_HEARTBEAT_REQ(12),
    COMMAND_CLOSE_REQ(13),
    /**
     * Placeholder for numbers outside 0..13. forNumber never returns it, and getNumber throws for
     * it because -1 is not a real wire value.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int COMMAND_UNKNOW_VALUE = 0;
    public static final int COMMAND_HANDSHAKE_REQ_VALUE = 1;
    public static final int COMMAND_HANDSHAKE_RESP_VALUE = 2;
    /**
     * <pre>
     * 认证请求
     * </pre>
     */
    public static final int COMMAND_AUTH_REQ_VALUE = 3;
    public static final int COMMAND_AUTH_RESP_VALUE = 4;
    /**
     * <pre>
     * 订阅行情
     * </pre>
     */
    public static final int COMMAND_QUOTE_ADD_REQ_VALUE = 5;
    public static final int COMMAND_QUOTE_ADD_RESP_VALUE = 6;
    /**
     * <pre>
     * 退订实时行情
     * </pre>
     */
    public static final int COMMAND_QUOTE_DEL_REQ_VALUE = 7;
    public static final int COMMAND_QUOTE_DEL_RESP_VALUE = 8;
    /**
     * <pre>
     * 实时行情推送
     * </pre>
     */
    public static final int COMMAND_QUOTE_REAL_PUSH_VALUE = 9;
    public static final int COMMAND_HANDICAP_PUSH_VALUE = 10;
    public static final int COMMAND_SYSTEM_TIME_VALUE = 11;
    public static final int COMMAND_HEARTBEAT_REQ_VALUE = 12;
    public static final int COMMAND_CLOSE_REQ_VALUE = 13;
    /**
     * Protobuf runtime lookups go through this map, so unknown numbers reach callers as null,
     * exactly as forNumber returns them.
     */
    private static final Internal.EnumLiteMap<
            Command> internalValueMap =
            new Internal.EnumLiteMap<Command>() {
                @Override
                public Command findValueByNumber(int number) {
                    return Command.forNumber(number);
                }
            };
    /**
     * Cached once because values() builds a fresh array on each call. valueOf(descriptor) indexes
     * it by descriptor index, so declaration order must follow the schema.
     */
    private static final Command[] VALUES = values();
    private final int value;

    private Command(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)}
     * instead.
     */
    @Deprecated
    public static Command valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Command forNumber(int value) {
        // Plain switch on the wire number. For example, 9 yields COMMAND_QUOTE_REAL_PUSH.
        switch (value) {
            case 0:
                return COMMAND_UNKNOW;
            case 1:
                return COMMAND_HANDSHAKE_REQ;
            case 2:
                return COMMAND_HANDSHAKE_RESP;
            case 3:
                return COMMAND_AUTH_REQ;
            case 4:
                return COMMAND_AUTH_RESP;
            case 5:
                return COMMAND_QUOTE_ADD_REQ;
            case 6:
                return COMMAND_QUOTE_ADD_RESP;
            case 7:
                return COMMAND_QUOTE_DEL_REQ;
            case 8:
                return COMMAND_QUOTE_DEL_RESP;
            case 9:
                return COMMAND_QUOTE_REAL_PUSH;
            case 10:
                return COMMAND_HANDICAP_PUSH;
            case 11:
                return COMMAND_SYSTEM_TIME;
            case 12:
                return COMMAND_HEARTBEAT_REQ;
            case 13:
                return COMMAND_CLOSE_REQ;
            // Any number outside 0..13, such as 14 or -1, yields null rather than UNRECOGNIZED, so
            // callers must null-check the result.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Command>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // Index 1 selects the second enum declared in the schema. Reordering the enums there would
        // bind this type to the wrong descriptor.
        return QuoteOuterClass.getDescriptor().getEnumTypes().get(1);
    }

    public static Command valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Rejects value descriptors belonging to another enum type, so an index from a foreign
        // enum is never used against VALUES.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value the descriptor does not know, which maps to UNRECOGNIZED
        // instead of indexing the array.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // The ordinal serves as the position in the descriptor's value list, e.g. COMMAND_AUTH_REQ
        // has ordinal 3 and gets the fourth value descriptor.
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
}
