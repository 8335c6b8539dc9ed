/*
 * Collects up to six password characters for the unbind page. It keeps a list of entered
 * characters and a six-slot array that mirrors it for display, and add, delete and clear each
 * notify one shared binding id.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 解绑页面view
 */
public class RelieveBindView extends BaseView {
    /**
     * 密码的输入
     */
    private String[] passwordArray = new String[6];
    /**
     * 密码集合
     */
    private List<String> passwordList = new ArrayList<>();

    @Bindable
    public String[] getPasswordArray() {
        return passwordArray;
    }

    public void setPasswordArray(String[] passwordArray) {
        this.passwordArray = passwordArray;
    }

    /**
     * 增加密码
     */
    public void addPassword(String password) {
        // Input past the sixth character is ignored, which keeps the array index below six.
        if (passwordList.size() == 6) {
            return;
        }
        passwordList.add(password);
        passwordArray[passwordList.size() - 1] = passwordList.get(passwordList.size() - 1);
        notifyPropertyChanged(63);
    }

    /**
     * 删除一位密码
     */
    public void deletePassword() {
        if (passwordList.size() == 0) {
            return;
        }
        // The last slot is blanked before removal, while the size still points at it; with three
        // entries, slot 2 is cleared.
        passwordArray[passwordList.size() - 1] = "";
        passwordList.remove(passwordList.size() - 1);
        notifyPropertyChanged(63);
    }

    /**
     * 获取密码集合
     */
    public List<String> getPasswordList() {
        return passwordList;
    }

    /**
     * 清空所有输入的密码
     */
    public void clearPassword() {
        passwordList.clear();
        for (int i = 0; i < passwordArray.length; i++) {
            passwordArray[i] = "";
        }
        notifyPropertyChanged(63);
    }
}
