package com.ralratia.http.bean;

/**
 * Data of SurplusBalanceResponse; no field is read.
 */
public class SurplusBalanceBean {
}
