/*
 * Shows a custom numeric keypad as a popup and forwards key presses to a single listener. The
 * constructor inflates the layout and builds the PopupWindow in init, then initWidgetAction
 * subscribes to the ten digit keys, the delete row and cancel. Digit keys report their digit as a
 * one-character string, and delete calls onNumericDelete. Neither of these closes the popup, so
 * the caller decides when to dismiss. Cancel closes it without notifying the listener.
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
import com.ralratia.option.databinding.PopupNumericKeyboardBinding;

import io.reactivex.functions.Consumer;

public class NumericKeyboardPopupWindow {
    private Context mContext;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private PopupNumericKeyboardBinding binding;
    /**
     * Read on each key press rather than captured at subscribe time, so it can be set after
     * construction. It must be set before the first digit or delete press, because those handlers
     * call it directly.
     */
    private OnNumericItemClickListener onNumericItemClickListener;

    public NumericKeyboardPopupWindow(Context mContext){
        this.mContext = mContext;
        inflater = LayoutInflater.from(this.mContext);
        init();

        // Runs after init because it reads binding, which init assigns.
        initWidgetAction();
    }

    private void init(){
        View view = inflater.inflate(R.layout.popup_numeric_keyboard,null);
        binding = PopupNumericKeyboardBinding.bind(view);

        // Full width with wrap-content height, so the keypad takes only the height of its own
        // layout.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
    }

    private void initWidgetAction(){
        RxView.clicks(binding.tvCancel).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
            }
        });
        RxView.clicks(binding.one).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each digit key sends its own value as a string; for example, the key bound as
                // seven sends "7".
                onNumericItemClickListener.onNumericItem("1");
            }
        });
        RxView.clicks(binding.two).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericItem("2");
            }
        });
        RxView.clicks(binding.three).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericItem("3");
            }
        });
        RxView.clicks(binding.four).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericItem("4");
            }
        });
        RxView.clicks(binding.five).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericItem("5");
            }
        });
        RxView.clicks(binding.six).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericItem("6");
            }
        });
        RxView.clicks(binding.seven).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericItem("7");
            }
        });
        RxView.clicks(binding.eight).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericItem("8");
            }
        });
        RxView.clicks(binding.nine).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericItem("9");
            }
        });
        RxView.clicks(binding.zero).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericItem("0");
            }
        });
        // Delete is a separate callback rather than a special string, so the listener never has to
        // tell it apart from a digit.
        RxView.clicks(binding.llDelete).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onNumericItemClickListener.onNumericDelete();
            }
        });
    }

    /**
     * The caller picks the anchor and gravity, e.g. the bottom of the parent, with x and y as
     * offsets from that position.
     */
    public void showAtLocation(View parent, int gravity, int x, int y){
        popupWindow.showAtLocation(parent,gravity,x,y);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public void setOnNumericItemClickListener(OnNumericItemClickListener onNumericItemClickListener) {
        this.onNumericItemClickListener = onNumericItemClickListener;
    }

    /**
     * Callback contract: onNumericItem receives one digit from 0 to 9 per press, and
     * onNumericDelete takes no argument.
     */
    public interface OnNumericItemClickListener{
        /**数字点击*/
        void onNumericItem(String str);
        /**删除*/
        void onNumericDelete();
    }
}
