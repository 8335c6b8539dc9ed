/*
 * Collects a six-entry payment password one key at a time. passwordList records the entry order,
 * and passwordArray mirrors it slot by slot for binding. Each add, delete or clear fires the same
 * change notification.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class ModifyPayPasswordView extends BaseView {
    private String[] passwordArray = new String[6];
    private List<String> passwordList = new ArrayList<>();

    @Bindable
    public String[] getPasswordArray() {
        return passwordArray;
    }

    public void setPasswordArray(String[] passwordArray) {
        this.passwordArray = passwordArray;
    }


    public void addPassword(String  keyCode) {
        // Input past six entries is ignored. Otherwise the new key lands in the slot that matches
        // the new list length, so the third key fills index 2.
        if (passwordList.size() != 6) {
            passwordList.add(keyCode);
            passwordArray[passwordList.size() - 1] = passwordList.get(passwordList.size() - 1);
            notifyPropertyChanged(63);
        }
    }

    public void deletePassword() {
        // Deleting from an empty list does nothing. Otherwise the last filled slot is blanked
        // before the entry is removed, because the slot index comes from the current size.
        if (passwordList.size() != 0) {
            passwordArray[passwordList.size() - 1] = "";
            passwordList.remove(passwordList.size() - 1);
            notifyPropertyChanged(63);
        }
    }

    public List<String> getPasswordList() {
        return passwordList;
    }

    public void clearPassword() {
        passwordList.clear();
        for (int i = 0; i < passwordArray.length; i++) {
            passwordArray[i] = "";
        }
        notifyPropertyChanged(63);
    }
}
