/*
 * Drops down a list of six chart intervals below an anchor view and reports the tapped entry to a
 * listener. init builds the PopupWindow around the inflated layout and fills minuteBeanList from
 * the minute labels. It then sets up the list with pull-refresh and load-more turned off, a
 * vertical divider and a MinuteAdapter, and wires the cancel row to dismiss. The adapter binds
 * each bean into a per-holder MinuteItemView and subscribes a click that passes the bean at that
 * position to onMinuteChoiceListener. Choosing an item does not close the popup, so the caller
 * uses dismiss for that.
 */
package com.ralratia.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ItemMinuteBinding;
import com.ralratia.option.databinding.PopupMinuteBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MinutePopupWindow {
    private Context mContext;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private PopupMinuteBinding binding;

    /**
     * Built once in init and handed to the adapter. The adapter reads the same list again when an
     * item is clicked.
     */
    private List<MinuteBean> minuteBeanList = new ArrayList<>();
    /**
     * The order here sets both the list order and the type codes, because each label's type is its
     * index plus four.
     */
    private String[] minute = {"120分", "60分", "30分", "15分", "5分", "1分"};
    private OnMinuteChoiceListener onMinuteChoiceListener;

    public MinutePopupWindow(Context context){
        mContext = context;
        inflater = LayoutInflater.from(mContext);

        init();
    }

    private void init(){
        View view = inflater.inflate(R.layout.popup_minute, null);
        binding = PopupMinuteBinding.bind(view);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        for(int i=0;i<minute.length;i++){
            MinuteBean minuteBean = new MinuteBean();
            minuteBean.setMinute(minute[i]);
            // Types run from 4 to 9: index 0 (120分) gets 4 and index 5 (1分) gets 9. Reordering the
            // array changes which code each label carries.
            minuteBean.setType(i+4);
            minuteBeanList.add(minuteBean);
        }
        // Both list features are switched off because the six entries are fixed and never reload.
        binding.list.setPullRefreshEnabled(false);
        binding.list.setLoadingMoreEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.devider_item_02));
        binding.list.addItemDecoration(dividerItemDecoration);
        binding.list.setAdapter(new MinuteAdapter(mContext,minuteBeanList));

        RxView.clicks(binding.llCancel).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
            }
        });
    }

    public void showAsDropDown(View anchor, int xoff, int yoff){
        popupWindow.showAsDropDown(anchor,xoff,yoff);
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public void setOnMinuteChoiceListener(OnMinuteChoiceListener onMinuteChoiceListener) {
        this.onMinuteChoiceListener = onMinuteChoiceListener;
    }

    public interface OnMinuteChoiceListener{
        void onMinuteChoice(MinuteBean minuteBean);
    }

    public class MinuteBean{
        private int type;
        /**
         * Default label that every bean built in init overwrites through setMinute.
         */
        private String minute = "30分钟";

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMinute() {
            return minute;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }
    }

    private class MinuteAdapter extends BaseRecyclerViewAdapter<MinuteBean>{
        public MinuteAdapter(Context context, List<MinuteBean> list) {
            super(context, list);
        }

        @Override
        public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the outer class's inflater with attachToParent false, because RecyclerView adds
            // the row to the list itself.
            ItemMinuteBinding binding = ItemMinuteBinding.inflate(inflater,parent,false);
            return new MinuteViewHolder(binding);
        }

        @Override
        public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MinuteViewHolder viewHolder = (MinuteViewHolder)holder;
            // The holder's MinuteItemView is reused across rebinds; setBean only copies the label
            // into it.
            viewHolder.view.setBean(mList.get(position));
            // A new click subscription is made on each bind. The callback reads mList at the
            // captured position, so it reports the bean bound at that position, e.g. position 2
            // reports the 30分 bean with type 6.
            RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if(onMinuteChoiceListener!=null)
                        onMinuteChoiceListener.onMinuteChoice(mList.get(position));
                }
            });
        }

        public class MinuteViewHolder extends RecyclerView.ViewHolder{
            ItemMinuteBinding binding;
            MinuteItemView view;
            /**
             * Each holder creates one MinuteItemView and attaches it to its item binding once;
             * later binds only change that object's label.
             */
            public MinuteViewHolder(ItemMinuteBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.view = new MinuteItemView();
                binding.setItem(view);
            }

        }
    }

    /**
     * Row model set on the item binding. setBean copies only the label from a MinuteBean, not its
     * type.
     */
    public class MinuteItemView{
        private String minute = "30分钟";

        public String getMinute() {
            return minute;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }

        public void setBean(MinuteBean bean){
            setMinute(bean.getMinute());
        }
    }
}
