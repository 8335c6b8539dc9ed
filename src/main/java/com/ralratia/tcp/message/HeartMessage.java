/*
 * Sends a one-byte heartbeat packet through the shared socket thread manager singleton on each
 * call.
 */
package com.ralratia.tcp.message;

import com.ralratia.tcp.socket.SocketThreadManager;

public class HeartMessage {
    public static void sendHeartMessage(){
         byte[]pingreq = new byte[]{(byte)0x80};//push heart beat packets
         SocketThreadManager.getInstance().sendMsg(pingreq);
    }
}
