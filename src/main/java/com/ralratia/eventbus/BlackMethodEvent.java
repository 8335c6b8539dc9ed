/*
 * Carries no data; receiving an instance is the only information it gives.
 */
package com.ralratia.eventbus;

public class BlackMethodEvent {
    public BlackMethodEvent(){}
}
