/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ralratia.http.bean;

public class PeriodViewsBean {
}
