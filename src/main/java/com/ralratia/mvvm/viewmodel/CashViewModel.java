/*
 * Submits a withdrawal of an amount, a card number and a payment password through MineModel, and
 * separately loads the bank list while a loading indicator shows. A successful withdrawal is
 * reported under the withdraw tag. Withdrawal failures are split by error code: code 1000 goes to
 * requestFail and every other code is shown as a toast. The bank list reports under bankList and
 * shows its error message as a toast.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.BankBean;
import com.ralratia.http.bean.WithdrawBean;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.CashView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CashViewModel extends BaseViewModel<CashView> {

        public CashViewModel(Context context) {
            super(context);
        }

        public void withdraw( String money,
                              String cardNo, String payPassword) {

            MineModel model = new MineModel(mContext);
            Disposable   disposable = model.withdraw(money,cardNo, payPassword).subscribe(new Consumer<WithdrawBean>() {
                @Override
                public void accept(WithdrawBean withdrawBean)  {
                    requestSuccess(withdrawBean, "withdraw");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // Every error reaching this consumer must be an HttpThrowable, because the
                    // cast is unchecked. Only code 1000 reaches the view through requestFail; for
                    // example, code 1001 ends as a toast only.
                    if (((HttpThrowable) throwable).code==1000) {
                        requestFail(throwable, "withdraw");
                    }else {
                        showToast(throwable.getMessage());
                    }
                }
            });
            addSubscribe(disposable);
        }
        /**
         * The indicator is dismissed first on both paths, so it is already hidden when the view
         * reacts to the list or the toast appears.
         */
        public void bankList() {
            MineModel model = new MineModel(mContext);
            showLoading();
            Disposable disposable = model.bankList().subscribe(new Consumer<List<BankBean>>() {
                @Override
                public void accept(List<BankBean> bankBeans) throws Exception {
                    dismissLoading();
                    requestSuccess(bankBeans, "bankList");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    dismissLoading();
                    showToast(throwable.getMessage());
                }
            });
            addSubscribe(disposable);
        }
    }
