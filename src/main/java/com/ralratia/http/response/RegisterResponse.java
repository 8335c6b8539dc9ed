package com.ralratia.http.response;

import com.ralratia.bean.UserInfo;

/**
 * 注册
 */

public class RegisterResponse extends ResponseJson<UserInfo> {

}
