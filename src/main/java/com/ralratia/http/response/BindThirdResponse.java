package com.ralratia.http.response;

import com.ralratia.bean.UserInfo;

/**
 * 绑定第三方ID
 */
public class BindThirdResponse extends ResponseJson<UserInfo> {

}
