package com.ralratia.http.response;

/**
 * 检测验证码
 */

public class CheckCodeResponse extends ResponseJson {

}
