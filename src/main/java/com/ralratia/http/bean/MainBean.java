package com.ralratia.http.bean;

/**
 * Product classifier row (/product/classifier/list); no field is read.
 */
public class MainBean {
}
