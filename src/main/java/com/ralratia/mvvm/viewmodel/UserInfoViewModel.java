/*
 * Fetches and updates the current user's profile through MineModel and hands results to the bound
 * view via the base class. Each call builds a fresh MineModel, subscribes to its RxJava stream and
 * passes the Disposable to addSubscribe, so the base class can dispose it along with its other
 * subscriptions.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.UpdateUserinfoBean;
import com.ralratia.http.bean.UserInfoBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.UserInfoView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UserInfoViewModel extends BaseViewModel<UserInfoView> {
    public UserInfoViewModel(Context context) {
        super(context);
    }

    /**
     * A failed fetch only shows the throwable's message as a toast. Unlike updateUserinfo, it
     * never reaches requestFail, so the view gets no failure callback under the "userInfo" tag.
     */
    public void getUserInfo() {
        MineModel mineModel = new MineModel(mContext);
        Disposable disposable = mineModel.getUserInfo().subscribe(new Consumer<UserInfoBean>() {
            @Override
            public void accept(UserInfoBean userInfoBean) throws Exception {
                requestSuccess(userInfoBean, "userInfo");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(disposable);
    }

    /**
     * Success and failure both carry the tag "updateUserinfo", which is how the view tells this
     * result from others.
     */
    public void updateUserinfo(String avatar, String nickname) {
        MineModel model = new MineModel(mContext);
        Disposable disposable = model.updateUserInfo(avatar, nickname).subscribe(new Consumer<UpdateUserinfoBean>() {
            @Override
            public void accept(UpdateUserinfoBean updateUserinfoBean) throws Exception {
                requestSuccess(updateUserinfoBean, "updateUserinfo");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestFail(throwable, "updateUserinfo");
            }
        });
        addSubscribe(disposable);
    }
}
