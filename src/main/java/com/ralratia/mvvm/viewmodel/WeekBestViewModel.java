/*
 * Loads one page of week-best entries from HomeModel and passes the list to the view under the tag
 * "greateViews". The subscription is registered with addSubscribe.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.WeekBestBean;
import com.ralratia.mvvm.model.HomeModel;
import com.ralratia.mvvm.view.WeekBestView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class WeekBestViewModel extends BaseViewModel<WeekBestView> {
    public WeekBestViewModel(Context context) {
        super(context);
    }

    public void greateViews(int page) {
        HomeModel model = new HomeModel(mContext);
        Disposable disposable = model.greateViews(page).subscribe(new Consumer<List<WeekBestBean>>() {
            @Override
            public void accept(List<WeekBestBean> greateViewsBeans) throws Exception {
                requestSuccess(greateViewsBeans, "greateViews");
            }
        }, new Consumer<Throwable>() {
            // Errors only show a toast of the throwable's message. requestFail is not called, so
            // the view receives no failure callback for this page.
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(disposable);
    }
}
