package com.ralratia.http.response;

import com.ralratia.bean.UserInfo;

/**
 * 登录
 */
public class LoginResponse extends ResponseJson<UserInfo> {

}
