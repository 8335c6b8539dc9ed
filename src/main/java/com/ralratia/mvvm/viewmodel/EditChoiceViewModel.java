/*
 * Sends an array of product ids to MarketModel's symbolMyDel request and passes the returned list
 * to the view without a tag. Errors appear only as a toast, and no loading indicator is shown.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.SymbolMyDelBean;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.view.EditChoiceView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class EditChoiceViewModel extends BaseViewModel<EditChoiceView> {

    public EditChoiceViewModel(Context context) {
        super(context);
    }
    /**
     * The whole array goes out in one request, and an empty array is forwarded as is.
     */
    public void symbolMyDel(String[] productIdArray) {
        MarketModel marketModel = new MarketModel(mContext);
        Disposable disposable  = marketModel.symbolMyDel(productIdArray).subscribe(new Consumer<List<SymbolMyDelBean>>() {
            @Override
            public void accept(List<SymbolMyDelBean> beanList) throws Exception {
                // Untagged success is enough here because symbolMyDel is the only request issued.
                requestSuccess(beanList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(disposable);
    }
}
