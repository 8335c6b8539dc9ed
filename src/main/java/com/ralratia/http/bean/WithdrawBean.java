package com.ralratia.http.bean;

public class WithdrawBean {
}
