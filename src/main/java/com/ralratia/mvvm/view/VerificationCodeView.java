/*
 * Tracks a verification code typed one entry at a time, with at most four entries. codeList holds
 * the entries in order, and codeArray mirrors them slot by slot for the binding. addCode,
 * deleteCode and clearCode keep the two in step, then notify with the same number that
 * setCodeArray uses. Phone and countDown are plain bound strings.
 */
package com.ralratia.mvvm.view;

import android.databinding.Bindable;

import com.ralratia.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeView extends BaseView {

    private String[] codeArray = new String[4];
    private List<String> codeList = new ArrayList<>();

    private String phone;
    private String countDown;

    @Bindable
    public String[] getCodeArray() {
        return codeArray;
    }

    public void setCodeArray(String[] codeArray) {
        this.codeArray = codeArray;
        notifyPropertyChanged(28);
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
        notifyPropertyChanged(31);
    }

    public void addCode(String code){
        // Input past the fourth entry is ignored. Each new entry lands in the slot matching its
        // list index, so the third code fills codeArray[2].
        if (codeList.size()==4){
            return;
        }
        codeList.add(code);
        codeArray[codeList.size()-1] = codeList.get(codeList.size()-1);
        notifyPropertyChanged(28);
    }

    public void deleteCode(){
        if (codeList.size()==0){
            return;
        }
        // Blanks the last filled slot before removing it from the list, because the slot index
        // comes from the list's size before removal.
        codeArray[codeList.size()-1] = "";
        codeList.remove(codeList.size()-1);
        notifyPropertyChanged(28);
    }

    public void clearCode(){
        codeList.clear();
        for (int i = 0; i < codeArray.length; i++) {
            codeArray[i] = "";
        }
        notifyPropertyChanged(28);
    }
}
