/*
 * Holds one bindable nickname; setting it stores the value and fires a change notification with a
 * fixed id.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;

public class ModifyNickNameView extends BaseView {
    private String nickName;

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(58);
    }
}
