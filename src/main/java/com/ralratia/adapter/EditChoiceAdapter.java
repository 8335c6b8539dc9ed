/*
 * Edits a list of saved stocks. Rows can be selected, pinned to the top, dragged by their order
 * handle through an ItemTouchHelper, or swiped away. The handlers subtract one from adapter
 * positions to get mList indexes. Pinning and moving write the new order through
 * OrderFreeStockUtils and set isChange, which callers read and reset. Every reorder or removal
 * passes through moveSelected, so the stored selection indexes keep pointing at the same beans.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.http.bean.MyChoiceBean;
import com.ralratia.mvvm.view.EditChoiceItemView;
import com.ralratia.option.databinding.ItemEditChoiceBinding;
import com.ralratia.utils.LogUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditChoiceAdapter extends BaseRecyclerViewAdapter<MyChoiceBean> {

    private final String TAG = EditChoiceAdapter.class.getSimpleName();
    /**
     * Selected rows are stored as mList indexes in string form, not as beans; a pin, a drag or a
     * swipe moves them with their rows. getSelectedList parses them back.
     */
    private List<String> selectedList = new ArrayList<>();
    /**
     * Set by a pin and by every onItemMove call, including one the position check rejects. Only
     * setChange clears it.
     */
    private boolean isChange = false;

    public EditChoiceAdapter(Context context, List<MyChoiceBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEditChoiceBinding binding = ItemEditChoiceBinding.inflate(inflater,parent,false);
        return new EditChoiceViewHolder(binding);
    }

    private int formPosition = -1;
    private int toPosition = -1;
    private int removePosition = -1;
    /**
     * Must be set through setHelper before the order handle is touched; the touch listener calls
     * startDrag on it with no check.
     */
    private ItemTouchHelper helper;

    public void setHelper(ItemTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final EditChoiceViewHolder viewHolder = (EditChoiceViewHolder) holder;
        viewHolder.view.setBean(mList.get(position));

        viewHolder.binding.ivOrder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                helper.startDrag(viewHolder);
                // Returning false leaves the touch event unconsumed after the drag is started.
                return false;
            }
        });

        RxView.clicks(viewHolder.binding.ivSelect).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // the row's current list index: a drag moves rows without binding them again
                int position = viewHolder.getAdapterPosition() - 1;
                // Toggles the index string, and the row's view model mirrors the new state.
                if (selectedList.contains(position + "")){
                    selectedList.remove(position + "");
                    viewHolder.view.setSelected(false);
                }else {
                    selectedList.add(position + "");
                    viewHolder.view.setSelected(true);
                }
            }
        });

        RxView.clicks(viewHolder.binding.ivTop).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                int position = viewHolder.getAdapterPosition() - 1;
                MyChoiceBean myChoiceBean = mList.get(position);
                // Pin example: the row at index 4 moves to 0 and rows 0 to 3 shift to 1 to 4.
                // moveSelected(4, 0) then turns a selected "4" into "0" and a "2" into "3".
                mList.remove(position);
                mList.add(0,myChoiceBean);
                moveSelected(position, 0);
                // Every row between index 0 and the old index changed place, so the whole list is
                // redrawn.
                notifyDataSetChanged();
                OrderFreeStockUtils.order(myChoiceBean.getStockName(), myChoiceBean.getStockCode(),0);
                isChange = true;
            }
        });

    }

    public void onItemMove(int fromPosition, int toPosition) {
        LogUtils.i(TAG, fromPosition + "," + toPosition);
        isChange = true;
        // Moves that touch adapter position 0 are ignored, although isChange was already set.
        if (fromPosition <= 0 || toPosition <= 0){
            return;
        }
        notifyItemMoved(fromPosition,toPosition);
        // adapter positions are offset by one from list indices
        int from = fromPosition - 1;
        int to = toPosition - 1;

        // The stocks at from and to are read before the list is rearranged, so the order store
        // gets the moved stock and the one it displaces.
        OrderFreeStockUtils.changeOrder(mList.get(from).getStockName(),mList.get(from).getStockCode(),
                mList.get(to).getStockName(),mList.get(to).getStockCode());

        // Adjacent swaps carry the row to its target and shift the rows in between by one. For
        // example, from 1 to 3 turns [A,B,C,D] into [A,C,D,B].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mList,i,i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mList,i,i - 1);
            }
        }
        moveSelected(from, to);
    }

    /**
     * The position is an adapter position, offset by one from the mList index.
     */
    public void onItemSwipe(int position) {
        int index = position - 1;
        mList.remove(index);
        notifyItemRemoved(position);
        // The removed row's own index is dropped first so moveSelected cannot place it anywhere.
        // Example: with 5 rows, removing index 1 leaves size 4, and moveSelected(1, 4) turns a
        // selected "3" into "2".
        selectedList.remove(index + "");
        // rows below the removed one move up by one
        moveSelected(index, mList.size());
    }

    /**
     * Rewrites stored indexes as if the row at from were taken out and reinserted at to; indexes
     * between them step one toward the gap. Example: from 2 to 5 turns "2" into "5", "3" into "2"
     * and "5" into "4", and leaves "6" alone.
     */
    private void moveSelected(int from, int to) {
        for (int i = 0; i < selectedList.size(); i++) {
            int index = Integer.parseInt(selectedList.get(i));
            if (index == from) {
                index = to;
            } else if (from < to && index > from && index <= to) {
                index--;
            } else if (from > to && index >= to && index < from) {
                index++;
            }
            selectedList.set(i, index + "");
        }
    }

    public List<MyChoiceBean> getSelectedList(){
        List<MyChoiceBean> list = new ArrayList<>();
        for (String str : selectedList){
            // Beans come back in the order they were selected, not in list order.
            MyChoiceBean bean = mList.get(Integer.parseInt(str));
            list.add(bean);
        }
        return list;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public class EditChoiceViewHolder extends RecyclerView.ViewHolder{
        EditChoiceItemView view;
        ItemEditChoiceBinding binding;
        public EditChoiceViewHolder(ItemEditChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            view = new EditChoiceItemView();
            binding.setItem(view);
        }
    }
}
