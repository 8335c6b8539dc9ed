/*
 * Builds the login, registration, verification-code, account-binding and password requests for the
 * sign-in flow. Each method fills a RequestParams named after the server method with its fields,
 * then returns the Flowable from a new RetrofitUtils typed with the expected response, so nothing
 * is shared between calls. Every password argument passes through MD5Util.encryptMD5 before it is
 * put, so callers hand over the plain text.
 */
package com.ralratia.mvvm.model;

import android.content.Context;

import com.ralratia.base.BaseModel;
import com.ralratia.bean.ThirdUserInfo;
import com.ralratia.bean.UserInfo;
import com.ralratia.http.bean.SignPasswordBean;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.response.BindThirdResponse;
import com.ralratia.http.response.CheckCodeResponse;
import com.ralratia.http.response.SendCodeResponse;
import com.ralratia.http.response.SetPwdResponse;
import com.ralratia.http.retrofit.RetrofitUtils;
import com.ralratia.utils.MD5Util;

import io.reactivex.Flowable;

/**
 *
 * 登录注册
 */

public class LoginRegisterModel extends BaseModel {

    /**
     * These are outId values for sendCode; each string equals the CHECKCODE_ constant for the same
     * purpose, so a code sent with one is checked with a matching outId.
     */
    public static final String SENDCODE_REGISTER = "register";//注册
    public static final String SENDCODE_BINDING = "binding";//绑定
    public static final String SENDCODE_FORGETPASSWORD = "forget";//忘记密码

    public static final String CHECKCODE_REGISTER = "register";//注册
    public static final String CHECKCODE_BINDING = "binding";//绑定
    public static final String CHECKCODE_FORGETPASSWORD = "forget";//忘记密码


    public LoginRegisterModel(Context context) {
        super(context);
    }

    /**
     *
     * 密码登录
     */
    public Flowable<UserInfo> login(String account,String pwd){
        String password = MD5Util.encryptMD5(pwd);
        RequestParams requestParams = new RequestParams(mContext, "login");
        requestParams.put("username", account);
        requestParams.put("password", password);
        // Sent as a fixed loginType 3; loginThird calls the same login method with the loginType
        // taken from the third-party user info instead, and with no password.
        requestParams.put("loginType", 3);
        RetrofitUtils<UserInfo> mRetrofitUtils = new RetrofitUtils<>();
        return mRetrofitUtils.enqueue(requestParams);
    }

    /**
     *
     * 发送验证码
     */
    public Flowable<SendCodeResponse> sendCode(String account, String type){
        RequestParams requestParams = new RequestParams(mContext, "sendCode");
        requestParams.put("mobile", account);
        requestParams.put("outId", type);
        RetrofitUtils<SendCodeResponse> mRetrofitUtils = new RetrofitUtils<>();
        return mRetrofitUtils.enqueue(requestParams);
    }

    /**
     * 判断用户是否存在
    */
    public Flowable<UserInfo> loginThird(ThirdUserInfo userInfo){
        RequestParams requestParams = new RequestParams(mContext, "login");
        // Sends only openid and loginType from the user info, with no username or password.
        requestParams.put("openid", userInfo.getOpenid());
        requestParams.put("loginType", userInfo.getThird_flag());
        RetrofitUtils<UserInfo> mRetrofitUtils = new RetrofitUtils<>();
        return mRetrofitUtils.enqueue(requestParams);
    }

    /**
    *
    * 验证码验证
    */
    public Flowable<CheckCodeResponse> checkCode(String account, String type, String smsCode){
        RequestParams requestParams = new RequestParams(mContext, "gotoneSmsVerify");
        requestParams.put("mobile", account);
        requestParams.put("outId", type);
        // parseInt throws NumberFormatException for a code with non-digit characters and drops
        // leading zeros, so "0123" goes out as 123.
        requestParams.put("content", Integer.parseInt(smsCode));
        RetrofitUtils<CheckCodeResponse> mRetrofitUtils = new RetrofitUtils<>();
        return mRetrofitUtils.enqueue(requestParams);
    }

    /**
     *
     * 普通注册
    */
    public Flowable<UserInfo> normalRegister(String username, String password){
        RequestParams requestParams = new RequestParams(mContext, "register");
        requestParams.put("username", username);
        requestParams.put("password", MD5Util.encryptMD5(password));
        RetrofitUtils<UserInfo> mRetrofitUtils = new RetrofitUtils<>();
        return mRetrofitUtils.enqueue(requestParams);
    }

    /**
    *
    * 绑定用户
    */
    public Flowable<BindThirdResponse> bindAccount(ThirdUserInfo userInfo){
        RequestParams requestParams = new RequestParams(mContext, "signBinding");
        // The third-party user's mobile becomes the username, and the head image URL and sex go
        // out as avatar and gender.
        requestParams.put("username", userInfo.getMobile());
        requestParams.put("openid", userInfo.getOpenid());
        requestParams.put("nickname", userInfo.getNickname());
        requestParams.put("avatar", userInfo.getHeadimgurl());
        requestParams.put("gender", userInfo.getSex());
        RetrofitUtils<BindThirdResponse> mRetrofitUtils = new RetrofitUtils<>();
        return mRetrofitUtils.enqueue(requestParams);
    }


    /**
     *
     * 设置密码
     */
    public Flowable<SetPwdResponse> setPwd(String username, String pwd){
        // Resets the password through signForgot with only the username and new password, unlike
        // signPassword, which also sends the current one.
        RequestParams requestParams = new RequestParams(mContext, "signForgot");
        requestParams.put("username", username);
        requestParams.put("password", MD5Util.encryptMD5(pwd));
        RetrofitUtils<SetPwdResponse> mRetrofitUtils = new RetrofitUtils<>();
        return mRetrofitUtils.enqueue(requestParams);
    }

    /**
     *修改用户登录密码
     */
    public Flowable<SignPasswordBean> signPassword(String password,
                                                   String newPassword) {
        // Passes 1088 as the third constructor argument, while the other calls in this class pass
        // none.
        RequestParams requestParams = new RequestParams(mContext, "signPassword", 1088);
        requestParams.put("password", MD5Util.encryptMD5(password));
        requestParams.put("newPassword", MD5Util.encryptMD5(newPassword));
        RetrofitUtils<SignPasswordBean> mRetrofitUtils = new RetrofitUtils<>();
        return mRetrofitUtils.enqueue(requestParams);
    }


}
