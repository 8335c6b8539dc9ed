package com.ralratia.http.response;

/**
 * 第三方登陆
 */
public class LoginThirdResponse extends ResponseJson {

}
