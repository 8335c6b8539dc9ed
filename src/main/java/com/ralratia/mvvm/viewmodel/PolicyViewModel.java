/*
 * Three user-profile requests share one pattern: build a MineModel, subscribe, and report the
 * outcome through requestListener instead of the tagged requestSuccess used elsewhere. Each
 * failure shows a toast and then calls requestFail, so the listener receives every result or
 * error. Since no tag is passed, the listener can tell the calls apart only by the result type.
 * Each Disposable is registered with the base class.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.UserInfoBean;
import com.ralratia.http.response.UpdateUserInfoResponse;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.PolicyView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PolicyViewModel extends BaseViewModel<PolicyView> {

    public PolicyViewModel(Context context) {
        super(context);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String userNo) {
        MineModel mainModel = new MineModel(mContext);
        Disposable disposable = mainModel.getUserInfo()
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean result) throws Exception {
                        // Success here delivers a UserInfoBean, while both update methods deliver
                        // UpdateUserInfoResponse.
                        requestListener.requestSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The toast comes before requestFail, so the message is shown whatever the
                        // listener then does with the error.
                        showToast(throwable.getMessage());
                        requestListener.requestFail(throwable);
                    }
                });
        addSubscribe(disposable);
    }


    /**
     * 更新用户名
     *
     * @param name 用户名
     */
    public void updateUserName(String name) {
        MineModel mainModel = new MineModel(mContext);
        // The new name goes to the model as given, with no trimming or empty check here.
        Disposable disposable = mainModel.updateUserName(name)
                .subscribe(new Consumer<UpdateUserInfoResponse>() {
                    @Override
                    public void accept(UpdateUserInfoResponse result) throws Exception {
                        requestListener.requestSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        requestListener.requestFail(throwable);
                    }
                });
        addSubscribe(disposable);
    }


    /**
     * 更新头像
     *
     * @param avatar 头像
     */
    public void updateAvatar(String avatar) {
        MineModel mainModel = new MineModel(mContext);
        // The avatar string is forwarded unchanged, and the result type matches updateUserName's,
        // so the listener sees the same type for both updates.
        Disposable disposable = mainModel.updateAvatar(avatar)
                .subscribe(new Consumer<UpdateUserInfoResponse>() {
                    @Override
                    public void accept(UpdateUserInfoResponse result) throws Exception {
                        requestListener.requestSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        requestListener.requestFail(throwable);
                    }
                });
        addSubscribe(disposable);
    }

}
