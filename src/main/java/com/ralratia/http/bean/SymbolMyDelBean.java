package com.ralratia.http.bean;

/**
 * Stock removed from the watch list (/product/symbol/my/del); the app reads only the count.
 */
public class SymbolMyDelBean {
}
