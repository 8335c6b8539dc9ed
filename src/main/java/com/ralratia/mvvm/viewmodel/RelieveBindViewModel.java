/*
 * View model typed to RelieveBindView that defines no requests; its constructor only passes the
 * context to BaseViewModel.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.mvvm.view.RelieveBindView;

public class RelieveBindViewModel extends BaseViewModel<RelieveBindView> {

    public RelieveBindViewModel(Context context) {
        super(context);
    }
}
