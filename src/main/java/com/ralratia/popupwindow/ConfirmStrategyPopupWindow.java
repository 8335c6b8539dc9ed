/*
 * Shows a full-screen popup for confirming a strategy order. An inner observable model holds five
 * display strings, and the layout is bound to that model through data binding. The constructor
 * inflates the layout, attaches the model, builds the PopupWindow and then wires the cancel and OK
 * buttons. setData copies values from a BuyInView into the model, which refreshes the bound texts.
 * Both buttons dismiss the popup, but only OK also notifies the registered listener, and it does
 * so after the dismiss call.
 */
package com.ralratia.popupwindow;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseView;
import com.ralratia.mvvm.view.BuyInView;
import com.ralratia.option.R;
import com.ralratia.option.databinding.PopupConfirmStrategyBinding;

import io.reactivex.functions.Consumer;

public class ConfirmStrategyPopupWindow {
    private Context mContext;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    /**
     * Single model instance, attached to the binding once in init. setData changes its fields
     * rather than replacing it, so the binding keeps observing the same object.
     */
    private ConfrimStrategyPopView popView;
    private PopupConfirmStrategyBinding binding;
    private OnConfirmStrategyListener onConfirmStrategyListener;
    public ConfirmStrategyPopupWindow(Context mContext){
        this.mContext = mContext;
        inflater = LayoutInflater.from(this.mContext);
        init();
    }

    private void init(){
        View view = inflater.inflate(R.layout.popup_confirm_strategy,null);
        // bind is used because the view was inflated with a null parent. The binding must exist
        // before initWidgetAction reads its tvCancel and tvOk fields.
        binding = PopupConfirmStrategyBinding.bind(view);

        popView = new ConfrimStrategyPopView();
        binding.setView(popView);

        // Match-parent in both directions makes the popup cover the whole window of the parent
        // passed to showAtLocation.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // content and the back key can close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        initWidgetAction();
    }

    private void initWidgetAction(){
        RxView.clicks(binding.tvCancel).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
            }
        });
        RxView.clicks(binding.tvOk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Dismisses before calling back, so the listener sees the popup already closed.
                // With no listener set, OK behaves exactly like cancel.
                popupWindow.dismiss();
                if(onConfirmStrategyListener!=null)
                    onConfirmStrategyListener.onConfirm();
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y){
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void setOnConfirmStrategyListener(OnConfirmStrategyListener onConfirmStrategyListener) {
        this.onConfirmStrategyListener = onConfirmStrategyListener;
    }

    public interface OnConfirmStrategyListener{
        /**
         * 确定选定的策略
         */
        void onConfirm();
    }

    /**
     * Copies the five values from the given view into the shared model. Each setter fires its own
     * change notification, so the layout refreshes field by field, and this can be called before
     * or after the popup is shown.
     */
    public void setData(BuyInView view){
        popView.setFreezeDeposit(view.getFreezeDeposit());
        popView.setServiceCharge(view.getServiceCharge());
        popView.setStopGain(view.getStopGain());
        popView.setStopLoss(view.getStopLoss());
        popView.setStrategySize(view.getStrategySize());
    }

    /**
     * Model bound to the layout. Each getter is marked Bindable, and each setter stores its value
     * and then calls notifyPropertyChanged with a literal id; that call is what tells the bound
     * layout to read the getter again.
     */
    public class ConfrimStrategyPopView extends BaseView{
        private String stopGain;//总共止盈(%)
        private String stopLoss;//总共止损(%)
        private String strategySize;//策略手数
        private String serviceCharge;//策略费用
        private String freezeDeposit;//策略保证金

        @Bindable
        public String getStopGain() {
            return stopGain;
        }

        public void setStopGain(String stopGain) {
            this.stopGain = stopGain;
            notifyPropertyChanged(90);
        }

        @Bindable
        public String getStopLoss() {
            return stopLoss;
        }

        public void setStopLoss(String stopLoss) {
            this.stopLoss = stopLoss;
            notifyPropertyChanged(91);
        }

        @Bindable
        public String getStrategySize() {
            return strategySize;
        }

        public void setStrategySize(String strategySize) {
            this.strategySize = strategySize;
            notifyPropertyChanged(92);
        }

        @Bindable
        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
            notifyPropertyChanged(85);
        }

        @Bindable
        public String getFreezeDeposit() {
            return freezeDeposit;
        }

        public void setFreezeDeposit(String freezeDeposit) {
            this.freezeDeposit = freezeDeposit;
            notifyPropertyChanged(41);
        }
    }
}
