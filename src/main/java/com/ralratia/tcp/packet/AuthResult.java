/*
 * Maps the authentication result of the quote protocol between wire numbers, protobuf enum
 * descriptors and Java constants. UNRECOGNIZED carries -1 and has no wire number. forNumber serves
 * wire numbers through the EnumLiteMap. valueOf serves descriptors read from dynamic messages, as
 * SocketThreadManager does with the AuthRespBody result.
 */
package com.ralratia.tcp.packet;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * <pre>
 * 认证结果
 * </pre>
 */
public enum AuthResult
        implements ProtocolMessageEnum {

    AUTH_RESULT_UNKNOW(0),
    AUTH_RESULT_OK(1),
    AUTH_RESULT_FAIL(2),
    AUTH_RESULT_REPEATED(3),
    UNRECOGNIZED(-1),
    ;

    public static final int AUTH_RESULT_UNKNOW_VALUE = 0;
    public static final int AUTH_RESULT_OK_VALUE = 1;
    public static final int AUTH_RESULT_FAIL_VALUE = 2;
    public static final int AUTH_RESULT_REPEATED_VALUE = 3;
    /**
     * Lets the protobuf runtime turn a wire number into a constant; it delegates to forNumber, so
     * unknown numbers give null.
     */
    private static final Internal.EnumLiteMap<
            AuthResult> internalValueMap =
            new Internal.EnumLiteMap<AuthResult>() {
                @Override
                public AuthResult findValueByNumber(int number) {
                    return AuthResult.forNumber(number);
                }
            };
    /**
     * Cached once, because values() returns a new array on every call; valueOf indexes into it.
     */
    private static final AuthResult[] VALUES = values();
    private final int value;

    private AuthResult(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 0 to 3, for example 7; it never returns UNRECOGNIZED.
     */
    public static AuthResult forNumber(int value) {
        switch (value) {
            case 0:
                return AUTH_RESULT_UNKNOW;
            case 1:
                return AUTH_RESULT_OK;
            case 2:
                return AUTH_RESULT_FAIL;
            case 3:
                return AUTH_RESULT_REPEATED;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AuthResult>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // The third enum type of the QuoteOuterClass file descriptor.
        return QuoteOuterClass.getDescriptor().getEnumTypes().get(2);
    }

    /**
     * Relies on the constants being declared in the same order as the values in the descriptor, so
     * descriptor index 1 gives AUTH_RESULT_OK.
     */
    public static AuthResult valueOf(
            Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // Index -1 marks a value unknown to this build, which maps to UNRECOGNIZED instead of an
        // array lookup.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1, which is not a real wire number, so asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
}
