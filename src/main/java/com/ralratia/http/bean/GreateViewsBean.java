package com.ralratia.http.bean;

/**
 * Has no fields or methods; an instance holds no values.
 */
public class GreateViewsBean {
}
