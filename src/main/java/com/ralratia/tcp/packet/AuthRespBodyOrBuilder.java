package com.ralratia.tcp.packet;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors shared by the message and its builder. getResultValue returns the raw wire
 * number, which stays readable even when no AuthResult constant matches it. getSecurityKey and
 * getSecurityKeyBytes are two views of one field.
 */
public interface AuthRespBodyOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * 认证结果
     * </pre>
     *
     * @return The enum numeric value on the wire for result.
     */
    int getResultValue();

    /**
     * <pre>
     * 认证结果
     * </pre>
     *
     * @return The result.
     */
    AuthResult getResult();

    /**
     * <pre>
     * TCP连接秘钥
     * </pre>
     *
     * @return The securityKey.
     */
    String getSecurityKey();

    /**
     * <pre>
     * TCP连接秘钥
     * </pre>
     *
     * @return The bytes for securityKey.
     */
    ByteString
    getSecurityKeyBytes();

    /**
     * @return The time.
     */
    long getTime();
}
