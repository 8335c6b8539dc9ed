/*
 * Runs the LoginRegisterModel calls for password login, third-party login, sending and checking
 * verification codes, plain registration, third-party account binding and password reset. Most
 * results go straight to the requestListener inherited from the base class. They are untagged for
 * login, loginThird, normalRegister and bindAccount, and tagged for sendCode and signForgot.
 * sendCode and checkCode report failures through the base requestFail helper instead. Only
 * sendCode shows a loading indicator. Each call builds its own model and registers its
 * subscription with addSubscribe, so the calls do not depend on each other's order.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.base.BaseViewModel;
import com.ralratia.bean.ThirdUserInfo;
import com.ralratia.bean.UserInfo;
import com.ralratia.http.response.BindThirdResponse;
import com.ralratia.http.response.CheckCodeResponse;
import com.ralratia.http.response.SendCodeResponse;
import com.ralratia.http.response.SetPwdResponse;
import com.ralratia.mvvm.model.LoginRegisterModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Uses BaseViewModel as a raw type, with no view type argument, and reaches callers mostly through
 * requestListener.
 */
public class LoginViewModel extends BaseViewModel {
    private BaseAppCompatActivity activity;

    public LoginViewModel(Context context) {
        super(context);
    }

    /**
     * The UserInfo result and any error go to requestListener directly with no tag, so the
     * listener must be set before a response arrives. loginThird and normalRegister report through
     * the same untagged path, so a listener shared by them cannot tell which call produced a
     * UserInfo.
     */
    public void login(String mobile, String pwd) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        Disposable disposable = mainModel.login(mobile, pwd).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo result) throws Exception {
                requestListener.requestSuccess(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestListener.requestFail(throwable);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * This is the same request as in the forgot-password view model. Here, success goes to
     * requestListener directly while failure goes through the base requestFail helper, both tagged
     * sendCode.
     */
    public void sendCode(String mobile, String type) {

        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        showLoading();
        Disposable disposable = mainModel.sendCode(mobile, type).subscribe(new Consumer<SendCodeResponse>() {
            @Override
            public void accept(SendCodeResponse result) throws Exception {
                dismissLoading();
                requestListener.requestSuccess(result, "sendCode");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                // Failure goes through the base helper, unlike success two lines above, so the two
                // outcomes of this call take different paths to the caller.
                requestFail(throwable, "sendCode");
            }
        });
        addSubscribe(disposable);
    }

    /**
     * ThirdUserInfo is passed whole to the model. The result has the same UserInfo type as
     * password login, and the listener receives it the same way, untagged.
     */
    public void loginThird(ThirdUserInfo wechatUserInfo) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        Disposable disposable = mainModel.loginThird(wechatUserInfo).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo result) throws Exception {
                requestListener.requestSuccess(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestListener.requestFail(throwable);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * The parameters arrive as mobile, code, type, but the model is called with mobile, type,
     * code, so the argument order differs between the two signatures.
     */
    public void checkCode(String mobile, String code, String type) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        // The success consumer is empty, so a correct code produces no callback. Only failures are
        // reported, and they carry the tag gotoneSmsVerify rather than checkCode.
        Disposable disposable = mainModel.checkCode(mobile, type, code).subscribe(new Consumer<CheckCodeResponse>() {
            @Override
            public void accept(CheckCodeResponse result) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestFail(throwable, "gotoneSmsVerify");
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Registration returns UserInfo, like login, and both outcomes are reported untagged to
     * requestListener.
     */
    public void normalRegister(String mobile, String password) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        Disposable disposable = mainModel.normalRegister(mobile, password).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo result) throws Exception {
                requestListener.requestSuccess(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestListener.requestFail(throwable);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Binding yields a BindThirdResponse, which goes untagged to requestListener; failures take
     * the same untagged route.
     */
    public void bindAccount(ThirdUserInfo userInfo) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        Disposable disposable = mainModel.bindAccount(userInfo).subscribe(new Consumer<BindThirdResponse>() {
            @Override
            public void accept(BindThirdResponse result) throws Exception {
                requestListener.requestSuccess(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestListener.requestFail(throwable);
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Password reset passes userName and pwd unchanged and reports both outcomes to
     * requestListener under the signForgot tag.
     */
    public void setPwd(String userName, String pwd) {
        LoginRegisterModel mainModel = new LoginRegisterModel(mContext);
        Disposable disposable = mainModel.setPwd(userName, pwd).subscribe(new Consumer<SetPwdResponse>() {
            @Override
            public void accept(SetPwdResponse result) throws Exception {
                requestListener.requestSuccess(result, "signForgot");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestListener.requestFail(throwable, "signForgot");
            }
        });
        addSubscribe(disposable);
    }
}
