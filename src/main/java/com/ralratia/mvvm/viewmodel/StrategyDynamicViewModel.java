/*
 * Loads the strategy trend list through MainModel and passes it to the base class. Success and
 * failure both use the tag "productTrendsViews" rather than the method name getPolicyTrends, so
 * code that routes on tags sees that string.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.StrategyDynamicBean;
import com.ralratia.mvvm.model.MainModel;
import com.ralratia.mvvm.view.StrategyDynamicView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

//策略动态Viewmodel
public class StrategyDynamicViewModel extends BaseViewModel<StrategyDynamicView> {

    public StrategyDynamicViewModel(Context context) {
        super(context);
    }

    /**
     * 策略动态
     */
    public void getPolicyTrends(){
        MainModel mainModel = new MainModel(mContext);
        // No loading indicator is shown and no arguments are sent, so every call issues the same
        // request.
        Disposable disposable = mainModel.getPolicyTrends().subscribe(new Consumer<List<StrategyDynamicBean>>() {
            @Override
            public void accept(List<StrategyDynamicBean> result) throws Exception {
                requestSuccess(result, "productTrendsViews");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                requestFail(throwable, "productTrendsViews");
            }
        });
        addSubscribe(disposable);
    }
}
