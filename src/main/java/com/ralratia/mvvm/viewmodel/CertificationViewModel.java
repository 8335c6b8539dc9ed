/*
 * Saves identity and card details through MineModel's bankSave while a loading indicator shows:
 * user number, name, card number, ID number and phone. Success is reported under the bankSave tag.
 * Failure hides the indicator and shows the error message as a toast, without telling the view
 * through requestFail.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.BankSaveBean;
import com.ralratia.mvvm.model.MineModel;
import com.ralratia.mvvm.view.CertificationView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CertificationViewModel extends BaseViewModel<CertificationView> {

        public CertificationViewModel(Context context) {
            super(context);
        }
        /**
         * The five fields are forwarded in the same order and unchanged, with no checks here.
         */
        public void bankSave( String userNo,               String name,
                              String cardNo,               String idNo,
                              String phone) {
            MineModel mineModel = new MineModel(mContext);
            showLoading();
             Disposable disposable = mineModel.bankSave(userNo,name,cardNo,idNo,phone).subscribe(new Consumer<BankSaveBean>() {
                 @Override
                 public void accept(BankSaveBean bankSaveBean) {
                     dismissLoading();
                     requestSuccess(bankSaveBean,"bankSave");
                 }
             }, new Consumer<Throwable>() {
                 @Override
                 public void accept(Throwable throwable)  {
                     // Dismissing first keeps the indicator from staying up behind the toast.
                     dismissLoading();
                     showToast(throwable.getMessage());
                 }
             });
             addSubscribe(disposable);
        }
    }
