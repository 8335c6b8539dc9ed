package com.ralratia.tcp.packet;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

public final class QuoteOuterClass {
    private QuoteOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static FileDescriptor descriptor;
    static final Descriptor internal_static_com_ralratia_tcp_packet_AuthReqBody_descriptor;
    static final FieldAccessorTable internal_static_com_ralratia_tcp_packet_AuthReqBody_fieldAccessorTable;
    static final Descriptor internal_static_com_ralratia_tcp_packet_AuthRespBody_descriptor;
    static final FieldAccessorTable internal_static_com_ralratia_tcp_packet_AuthRespBody_fieldAccessorTable;
    static final Descriptor internal_static_com_ralratia_tcp_packet_QuoteReqBody_descriptor;
    static final FieldAccessorTable internal_static_com_ralratia_tcp_packet_QuoteReqBody_fieldAccessorTable;
    static final Descriptor internal_static_com_ralratia_tcp_packet_QuoteRespBody_descriptor;
    static final FieldAccessorTable internal_static_com_ralratia_tcp_packet_QuoteRespBody_fieldAccessorTable;
    static final Descriptor internal_static_com_ralratia_tcp_packet_Quote_descriptor;
    static final FieldAccessorTable internal_static_com_ralratia_tcp_packet_Quote_fieldAccessorTable;
    static final Descriptor internal_static_com_ralratia_tcp_packet_Handicap_descriptor;
    static final FieldAccessorTable internal_static_com_ralratia_tcp_packet_Handicap_fieldAccessorTable;
    static final Descriptor internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_descriptor;
    static final FieldAccessorTable internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_fieldAccessorTable;
    static final Descriptor internal_static_com_ralratia_tcp_packet_HandicapPushBody_descriptor;
    static final FieldAccessorTable internal_static_com_ralratia_tcp_packet_HandicapPushBody_fieldAccessorTable;
    static final Descriptor internal_static_com_ralratia_tcp_packet_SystemTimePushBody_descriptor;
    static final FieldAccessorTable internal_static_com_ralratia_tcp_packet_SystemTimePushBody_fieldAccessorTable;

    // Stores the built file descriptor once protobuf has parsed the embedded data
    private static final class DescriptorAssigner implements InternalDescriptorAssigner {
        DescriptorAssigner() {
        }

        @Override
        public ExtensionRegistry assignDescriptors(FileDescriptor root) {
            descriptor = root;
            return null;
        }
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u000bquote.proto\u0012\u0016com.liangke.tcp.packet\"\u00c4\u0001\n\u000bAuthReqBody\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0003\u0012\u0010\n\bdeviceId\u0018\u0002 \u0001(\t\u0012\r\n\u0005token\u0018\u0003 \u0001(\t\u00126\n\ndeviceType\u0018\u0004 \u0001(\u000e2\".com.liangke.tcp.packet.DeviceType\u0012\u000b\n\u0003cid\u0018\u0005 \u0001(\t\u0012\u0012\n\nappVersion\u0018\u0006 \u0001(\t\u0012\u0012\n\ndeviceInfo\u0018\u0007 \u0001(\t\u0012\u000b\n\u0003seq\u0018\b \u0001(\u0003\u0012\f\n\u0004sign\u0018\t \u0001(\t\"e\n\fAuthRespBody\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0003\u00122\n\u0006result\u0018\u0002 \u0001(\u000e2\".com.liangke.tcp.packet.AuthResult\u0012\u0013\n\u000bsecurityKey\u0018\u0003 \u0001(\t\",\n\fQuoteReqBody\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006symbol\u0018\u0002 \u0003(\t\"-\n\rQuoteRespBo", "dy\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006symbol\u0018\u0002 \u0003(\t\"\u00b4\u0002\n\u0005Quote\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006symbol\u0018\u0002 \u0001(\t\u0012\u0011\n\tstockCode\u0018\u0003 \u0001(\t\u0012\u0011\n\tstockName\u0018\u0004 \u0001(\t\u0012\u0012\n\nmarketCode\u0018\u0005 \u0001(\t\u0012\u0012\n\nmarketName\u0018\u0006 \u0001(\t\u0012\u0010\n\bpreClose\u0018\u0007 \u0001(\u0002\u0012\f\n\u0004open\u0018\b \u0001(\u0002\u0012\f\n\u0004high\u0018\t \u0001(\u0002\u0012\u000b\n\u0003low\u0018\n \u0001(\u0002\u0012\f\n\u0004last\u0018\u000b \u0001(\u0002\u0012\u000e\n\u0006volume\u0018\f \u0001(\u0002\u0012\u000e\n\u0006amount\u0018\r \u0001(\u0002\u0012\u000f\n\u0007sumBill\u0018\u000e \u0001(\u0002\u0012\u000b\n\u0003vol\u0018\u000f \u0001(\u0002\u0012\u000b\n\u0003bid\u0018\u0010 \u0003(\u0002\u0012\u000e\n\u0006bidQty\u0018\u0011 \u0003(\u0002\u0012\u000b\n\u0003ask\u0018\u0012 \u0003(\u0002\u0012\u000e\n\u0006askQty\u0018\u0013 \u0003(\u0002\"\u00cc\u0001\n\bHandicap\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006symbol\u0018\u0002 \u0001(\t\u0012\u0011\n\tstockCode\u0018", "\u0003 \u0001(\t\u0012\u0011\n\tstockName\u0018\u0004 \u0001(\t\u0012\u0012\n\nmarketCode\u0018\u0005 \u0001(\t\u0012\u0012\n\nmarketName\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007average\u0018\u0007 \u0001(\u0002\u0012\f\n\u0004sglb\u0018\b \u0001(\u0002\u0012\u000f\n\u0007upLimit\u0018\t \u0001(\u0002\u0012\u0011\n\tdownLimit\u0018\n \u0001(\u0002\u0012\u0011\n\tamplitude\u0018\u000b \u0001(\u0002\"_\n\u0011QuoteRealPushBody\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006symbol\u0018\u0002 \u0001(\t\u0012,\n\u0005quote\u0018\u0003 \u0001(\u000b2\u001d.com.liangke.tcp.packet.Quote\"d\n\u0010HandicapPushBody\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006symbol\u0018\u0002 \u0001(\t\u00122\n\bhandicap\u0018\u0003 \u0001(\u000b2 .com.liangke.tcp.packet.Handicap\"\"\n\u0012SystemTimePushBody\u0012\f\n\u0004time\u0018\u0001 \u0001(\u0003*z\n\nDeviceType\u0012", "\u0016\n\u0012DEVICE_TYPE_UNKNOW\u0010\0\u0012\u0012\n\u000eDEVICE_TYPE_PC\u0010\u0001\u0012\u0017\n\u0013DEVICE_TYPE_ANDROID\u0010\u0002\u0012\u0013\n\u000fDEVICE_TYPE_IOS\u0010\u0003\u0012\u0012\n\u000eDEVICE_TYPE_H5\u0010\u0004*\u00f2\u0002\n\u0007Command\u0012\u0012\n\u000eCOMMAND_UNKNOW\u0010\0\u0012\u0019\n\u0015COMMAND_HANDSHAKE_REQ\u0010\u0001\u0012\u001a\n\u0016COMMAND_HANDSHAKE_RESP\u0010\u0002\u0012\u0014\n\u0010COMMAND_AUTH_REQ\u0010\u0003\u0012\u0015\n\u0011COMMAND_AUTH_RESP\u0010\u0004\u0012\u0019\n\u0015COMMAND_QUOTE_ADD_REQ\u0010\u0005\u0012\u001a\n\u0016COMMAND_QUOTE_ADD_RESP\u0010\u0006\u0012\u0019\n\u0015COMMAND_QUOTE_DEL_REQ\u0010\u0007\u0012\u001a\n\u0016COMMAND_QUOTE_DEL_RESP\u0010\b\u0012\u001b\n\u0017COMMAND_QUOTE_REAL_PUSH\u0010\t\u0012\u0019\n\u0015COMMAND_HANDICAP", "_PUSH\u0010\n\u0012\u0017\n\u0013COMMAND_SYSTEM_TIME\u0010\u000b\u0012\u0019\n\u0015COMMAND_HEARTBEAT_REQ\u0010\f\u0012\u0015\n\u0011COMMAND_CLOSE_REQ\u0010\r*h\n\nAuthResult\u0012\u0016\n\u0012AUTH_RESULT_UNKNOW\u0010\0\u0012\u0012\n\u000eAUTH_RESULT_OK\u0010\u0001\u0012\u0014\n\u0010AUTH_RESULT_FAIL\u0010\u0002\u0012\u0018\n\u0014AUTH_RESULT_REPEATED\u0010\u0003B\u001a\n\u0016com.liangke.tcp.packetP\u0001b\u0006proto3"};
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], new DescriptorAssigner());
        internal_static_com_ralratia_tcp_packet_AuthReqBody_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_ralratia_tcp_packet_AuthReqBody_fieldAccessorTable = new FieldAccessorTable(internal_static_com_ralratia_tcp_packet_AuthReqBody_descriptor, new String[]{"Time", "DeviceId", "Token", "DeviceType", "Cid", "AppVersion", "DeviceInfo", "Seq", "Sign"});
        internal_static_com_ralratia_tcp_packet_AuthRespBody_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_com_ralratia_tcp_packet_AuthRespBody_fieldAccessorTable = new FieldAccessorTable(internal_static_com_ralratia_tcp_packet_AuthRespBody_descriptor, new String[]{"Time", "Result", "SecurityKey"});
        internal_static_com_ralratia_tcp_packet_QuoteReqBody_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_com_ralratia_tcp_packet_QuoteReqBody_fieldAccessorTable = new FieldAccessorTable(internal_static_com_ralratia_tcp_packet_QuoteReqBody_descriptor, new String[]{"Time", "Symbol"});
        internal_static_com_ralratia_tcp_packet_QuoteRespBody_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_com_ralratia_tcp_packet_QuoteRespBody_fieldAccessorTable = new FieldAccessorTable(internal_static_com_ralratia_tcp_packet_QuoteRespBody_descriptor, new String[]{"Time", "Symbol"});
        internal_static_com_ralratia_tcp_packet_Quote_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(4);
        internal_static_com_ralratia_tcp_packet_Quote_fieldAccessorTable = new FieldAccessorTable(internal_static_com_ralratia_tcp_packet_Quote_descriptor, new String[]{"Time", "Symbol", "StockCode", "StockName", "MarketCode", "MarketName", "PreClose", "Open", "High", "Low", "Last", "Volume", "Amount", "SumBill", "Vol", "Bid", "BidQty", "Ask", "AskQty"});
        internal_static_com_ralratia_tcp_packet_Handicap_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(5);
        internal_static_com_ralratia_tcp_packet_Handicap_fieldAccessorTable = new FieldAccessorTable(internal_static_com_ralratia_tcp_packet_Handicap_descriptor, new String[]{"Time", "Symbol", "StockCode", "StockName", "MarketCode", "MarketName", "Average", "Sglb", "UpLimit", "DownLimit", "Amplitude"});
        internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(6);
        internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_fieldAccessorTable = new FieldAccessorTable(internal_static_com_ralratia_tcp_packet_QuoteRealPushBody_descriptor, new String[]{"Time", "Symbol", "Quote"});
        internal_static_com_ralratia_tcp_packet_HandicapPushBody_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(7);
        internal_static_com_ralratia_tcp_packet_HandicapPushBody_fieldAccessorTable = new FieldAccessorTable(internal_static_com_ralratia_tcp_packet_HandicapPushBody_descriptor, new String[]{"Time", "Symbol", "Handicap"});
        internal_static_com_ralratia_tcp_packet_SystemTimePushBody_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(8);
        internal_static_com_ralratia_tcp_packet_SystemTimePushBody_fieldAccessorTable = new FieldAccessorTable(internal_static_com_ralratia_tcp_packet_SystemTimePushBody_descriptor, new String[]{"Time"});
    }
}
