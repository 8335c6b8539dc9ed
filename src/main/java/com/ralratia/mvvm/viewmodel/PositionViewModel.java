/*
 * Position-page view model with no requests of its own; it only hands the context to
 * BaseViewModel.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.mvvm.view.PositionView;

//持仓页面ViewModel
public class PositionViewModel extends BaseViewModel<PositionView> {

    public PositionViewModel(Context context) {
        super(context);
    }

}
