/*
 * Fetches the account balance and the bank card list for the account screen, each through its own
 * MineModel and subscription. Both results go to requestSuccess with distinct tags, "fundBalance"
 * and "bankList". Failures only toast and never reach requestFail.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.BalanceBean;
import com.ralratia.http.bean.BankBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.MyAccountView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MyAccountViewModel extends BaseViewModel<MyAccountView> {
    public MyAccountViewModel(Context context) {
        super(context);
    }

    public void lookBalance(){
        MineModel model = new MineModel(mContext);
        Disposable subscribe = model.lookBalance().subscribe(new Consumer<BalanceBean>() {
            @Override
            public void accept(BalanceBean balanceBean) throws Exception {
                // Unlike MineViewModel.lookBalance, which calls a view setter, this forwards the
                // bean through the tagged requestSuccess.
                requestSuccess(balanceBean,"fundBalance");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(subscribe);
    }

    public void getBankList(){
        MineModel model = new MineModel(mContext);
        Disposable subscribe = model.bankList().subscribe(new Consumer<List<BankBean>>() {
            @Override
            public void accept(List<BankBean> bankBeans) throws Exception {
                // Unlike MineViewModel.bankList, the whole list is forwarded, an empty one
                // included, so any counting or formatting is left to the receiver.
                requestSuccess(bankBeans,"bankList");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(subscribe);
    }
}
