/*
 * Checked exception whose message comes from an exception type's string value, also kept in a
 * field that getDetailMessage returns.
 */
package com.ralratia.takephoto.model;

/**
 * 自定义异常流程,所有Exception信息不要直接传递,都封装为String
 */
public class TException extends Exception  {
    String detailMessage;

    public TException(TExceptionType exceptionType) {
        super(exceptionType.getStringValue());
        this.detailMessage = exceptionType.getStringValue();
    }
    public String getDetailMessage(){
        return detailMessage;
    }
}
