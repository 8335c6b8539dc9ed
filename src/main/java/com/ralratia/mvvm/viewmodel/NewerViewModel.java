/*
 * Declares a view model typed to NewerView that adds nothing beyond passing the context to
 * BaseViewModel.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.mvvm.view.NewerView;

public class NewerViewModel extends BaseViewModel<NewerView> {
   public NewerViewModel(Context context){
       super(context);
   }
}
