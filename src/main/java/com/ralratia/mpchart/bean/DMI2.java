/*
 * Declares an empty class with no fields or methods.
 */
package com.ralratia.mpchart.bean;

public class DMI2 {

}
