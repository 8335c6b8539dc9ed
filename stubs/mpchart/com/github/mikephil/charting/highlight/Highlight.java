// Stand-in for MPAndroidChart's Highlight, written for this project: the app passes it on as a type only.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
