/*
 * Raw ResponseJson subclass with no members and no payload type argument.
 */
package com.ralratia.http.response;

public class PaymentResponse extends ResponseJson {


}
