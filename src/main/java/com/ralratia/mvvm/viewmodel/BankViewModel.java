/*
 * Loads the bank list through MineModel and shows a loading indicator until the request ends. The
 * list reaches the base class under the tag bankList, and the indicator is dismissed on both
 * success and failure.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseView;
import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.BankBean;
import com.ralratia.mvvm.model.MineModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Typed to the generic BaseView instead of a screen-specific view, so any BaseView implementation
 * can host it.
 */
public class BankViewModel extends BaseViewModel<BaseView> {

        public BankViewModel(Context context) {
            super(context);
        }

        public void bankList() {
            showLoading();
            MineModel mineModel = new MineModel(mContext);
            Disposable disposable = mineModel.bankList().subscribe(new Consumer<List<BankBean>>() {
                @Override
                public void accept(List<BankBean> bankListBeans) throws Exception {
                    dismissLoading();
                    requestSuccess(bankListBeans, "bankList");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On failure the indicator is dismissed, but nothing is reported or shown, so
                    // the view gets no callback for a failed load.
                    dismissLoading();
                }
            });
            addSubscribe(disposable);
        }
    }
