package com.ralratia.http.bean;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class BankListBean {
}
