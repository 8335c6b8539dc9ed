/*
 * Empty class with no fields or methods in the TCP message package.
 */
package com.ralratia.tcp.message;

public class AuthMessage {

}
