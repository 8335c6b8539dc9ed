package com.ralratia.http.bean;

/**
 * Has no fields or methods, so an instance holds nothing.
 */
public class QuoteNowBean {
}
