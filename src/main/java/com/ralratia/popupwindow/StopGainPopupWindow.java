/*
 * Offers a wheel of stop-gain percentages from 1% to 30% and reports the chosen label when the
 * user confirms. The labels live in a static list, filled once when the class loads and shared by
 * all instances. init binds that list to the wheel and preselects currentPosition. setCurrentData
 * moves the selection to a matching label. The OK row dismisses and then passes the label at the
 * wheel's current position to the listener, while llDown only dismisses.
 */
package com.ralratia.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.interfaces.OnItemClickListener;
import com.ralratia.option.R;
import com.ralratia.option.databinding.PopupStopGainBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StopGainPopupWindow {
    private Context mContext;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private PopupStopGainBinding binding;
    /**
     * Static and filled in the static block, so every instance reads the same 30 entries; index i
     * holds the label (i+1)%.
     */
    private static List<String> list = new ArrayList<>();
    private OnItemClickListener<String> onItemClickListener;
    /**
     * Default index 9, which selects the label 10%.
     */
    private int currentPosition = 9;

    static {
        list.clear();
        for(int i=1;i<=30;i++){
            list.add(i+"%");
        }
    }

    public StopGainPopupWindow(Context mContext){
        this.mContext = mContext;
        inflater = LayoutInflater.from(this.mContext);
        init();
    }

    private void init(){
        View view = inflater.inflate(R.layout.popup_stop_gain,null);
        binding = PopupStopGainBinding.bind(view);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        initData();
        initViewAction();
    }

    private void initData(){
        binding.wheelPicker.setData(list);
        // Applies currentPosition when the popup is built; later changes go through
        // setCurrentData.
        binding.wheelPicker.setSelectedItemPosition(currentPosition);
    }

    private void initViewAction(){
        RxView.clicks(binding.llOk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
                if(onItemClickListener!=null)
                    onItemClickListener.onItemClick(list.get(binding.wheelPicker.getCurrentItemPosition()));
            }
        });
        RxView.clicks(binding.llDown).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Selects the entry equal to currentData, e.g. "25%" goes to index 24. A label not in the list
     * leaves the selection unchanged, and a null or empty value only prints a stack trace.
     */
    public void setCurrentData(String currentData){
        if(currentData!=null && !currentData.isEmpty()){
            for(int i=0;i<list.size();i++){
                if(currentData.equals(list.get(i))){
                    currentPosition = i;
                    // Only moves the wheel when its data holds that index. currentPosition has
                    // already been updated either way.
                    if(binding.wheelPicker!=null && binding.wheelPicker.getData().size()>currentPosition)
                        binding.wheelPicker.setSelectedItemPosition(currentPosition);
                    return;
                }
            }

        }else {
            try {
                throw new Exception("传入数据不能为空");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y){
        popupWindow.showAtLocation(parent, gravity, x ,y);
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
