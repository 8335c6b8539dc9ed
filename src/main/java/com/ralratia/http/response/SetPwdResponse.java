package com.ralratia.http.response;

/**
 * @desc 忘记密码，设置新密码
 */

public class SetPwdResponse extends ResponseJson {

}
