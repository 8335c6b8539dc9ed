// Stand-in for Umeng U-Share's SHARE_MEDIA, written for this project: the sign-in platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
