/*
 * Drives the profile screen with several independent requests, each through a fresh MineModel, and
 * registers every Disposable with addSubscribe. Results reach the screen by three routes. Some are
 * pushed straight into view setters, getUserInfo calls both a setter and the tagged
 * requestSuccess, and the two update methods report through the inherited requestListener. Error
 * handling varies per method: toast plus requestFail, toast only, or nothing at all in bankList.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.BalanceBean;
import com.ralratia.http.bean.BankBean;
import com.ralratia.http.bean.UserInfoBean;
import com.ralratia.http.bean.UserquotaBean;
import com.ralratia.http.response.UpdateUserInfoResponse;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.MineView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MineViewModel extends BaseViewModel<MineView> {

    public MineViewModel(Context context) {
        super(context);
    }

    public void getUserInfo(String userNo) {
        MineModel model = new MineModel(mContext);
        Disposable subscribe = model.getUserInfo().subscribe(new Consumer<UserInfoBean>() {
            @Override
            public void accept(UserInfoBean userInfoBean) throws Exception {
                // The view is updated before requestSuccess runs, so when the "userInfo" success
                // callback fires the view already holds the bean.
                view.setUserInfoBean(userInfoBean);
                requestSuccess(userInfoBean,"userInfo");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
                // The toast is shown first, then the failure is forwarded under the same
                // "userInfo" tag used on the success path.
                requestFail(throwable,"userInfo");
            }
        });
        addSubscribe(subscribe);
    }

    public void updateUserName(String name) {
        MineModel mainModel = new MineModel(mContext);
        Disposable subscribe = mainModel.updateUserName(name).subscribe(new Consumer<UpdateUserInfoResponse>() {
            @Override
            public void accept(UpdateUserInfoResponse result) throws Exception {
                // Reports straight to requestListener without a tag. updateAvatar does the same
                // with the same UpdateUserInfoResponse type, so a listener serving both cannot
                // tell the two apart from the arguments alone.
                requestListener.requestSuccess(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
                requestListener.requestFail(throwable);
            }
        });
        addSubscribe(subscribe);

    }

    /**
     * Same flow as updateUserName; only the model call it subscribes to differs.
     */
    public void updateAvatar(String avatar) {
        MineModel mainModel = new MineModel(mContext);
        Disposable subscribe = mainModel.updateAvatar(avatar).subscribe(new Consumer<UpdateUserInfoResponse>() {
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
        addSubscribe(subscribe);
    }

    public void lookBalance() {
        MineModel mainModel = new MineModel(mContext);
        Disposable subscribe = mainModel.lookBalance().subscribe(new Consumer<BalanceBean>() {
            @Override
            public void accept(BalanceBean result) throws Exception {
                // Only the view setter is called here, with no requestSuccess. The balance
                // therefore reaches the screen without any tagged callback.
                view.setBalanceBean(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(subscribe);
    }
    public void userquota() {
        MineModel model = new MineModel(mContext);
        Disposable subscribe = model.userquota().subscribe(new Consumer<UserquotaBean>() {
            @Override
            public void accept(UserquotaBean userquotaBean) throws Exception {
                // Like lookBalance, the result goes only to a view setter, and errors only toast.
                view.setUserquotaBean(userquotaBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(subscribe);
    }

    public void bankList() {
        MineModel model = new MineModel(mContext);
        Disposable subscribe = model.bankList().subscribe(new Consumer<List<BankBean>>() {
            @Override
            public void accept(List<BankBean> bankBeans) throws Exception {
              // An empty list leaves the bank setting text untouched. With two cards the view
              // receives 2 followed by the fixed counter suffix.
              if (bankBeans.size()!=0){
                  view.setBankSetting(bankBeans.size()+"张");
              }
            }
        }, new Consumer<Throwable>() {
            // Errors are dropped with no toast or view change. Passing this consumer at all keeps
            // RxJava from routing the error to its global error handler.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
        addSubscribe(subscribe);
    }

}
