/*
 * A plain holder pairing a drawable resource id with a text label.
 */
package com.ralratia.domain;

public class TabContent {
    public int drawableResId;
    public String text;
}
