/*
 * Shows a full-screen action sheet for a bound account, with two actions, a cancel button and an
 * outside area. The two action buttons only call the listener, if one is set, and leave the popup
 * open. Cancel and the llOutside area both close it. Callers use dismiss to close the popup after
 * handling an action.
 */
package com.ralratia.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.option.R;
import com.ralratia.option.databinding.PopupRelieveBindBinding;

import io.reactivex.functions.Consumer;

public class RelieveBindPopupWindow {
    private Context mContext;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private PopupRelieveBindBinding binding;
    private OnRelieveBindListener onRelieveBindListener;
    public RelieveBindPopupWindow(Context mContext){
        this.mContext = mContext;
        inflater = LayoutInflater.from(this.mContext);
        init();

        // Needs the binding that init creates, so these two calls must run in this order.
        initWidgetAction();
    }

    private void init(){
        View view = inflater.inflate(R.layout.popup_relieve_bind,null);
        binding = PopupRelieveBindBinding.bind(view);

        // Match-parent height makes the popup fill the window, so touches beyond the buttons land
        // on views inside the layout rather than outside the popup.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

    }

    private void initWidgetAction(){
        RxView.clicks(binding.tvRelieve).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // With no listener set, the relieve and default buttons do nothing and the popup
                // stays open.
                if(onRelieveBindListener!=null)
                    onRelieveBindListener.onReliveBind();
            }
        });
        RxView.clicks(binding.tvDefault).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(onRelieveBindListener!=null)
                    onRelieveBindListener.onSetDefault();
            }
        });
        RxView.clicks(binding.tvCancel).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
            }
        });
        // Because the popup fills the window, taps on the area around the sheet reach this view,
        // which closes the popup the same way cancel does.
        RxView.clicks(binding.llOutside).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y){
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void setOnRelieveBindListener(OnRelieveBindListener onRelieveBindListener) {
        this.onRelieveBindListener = onRelieveBindListener;
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public interface OnRelieveBindListener{
        /**
         * 解除绑定
         */
        void onReliveBind();

        /**
         * 默认账户设置
         */
        void onSetDefault();
    }
}
