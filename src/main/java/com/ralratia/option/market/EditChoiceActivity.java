/*
 * Lets the user reorder and delete the locally stored stocks. initData loads every OrderFreeStock
 * from the local store, turns each into a MyChoiceBean for the adapter, and attaches an
 * ItemTouchHelper that the adapter also receives. Confirming a deletion copies the selection into
 * the stockList field and sends its product ids to the view model. A reply whose first element is
 * a SymbolMyDelBean then deletes those stocks locally, broadcasts a page refresh and closes the
 * screen. Closing also broadcasts the refresh whenever the adapter reports a change.
 */
package com.ralratia.option.market;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.adapter.EditChoiceAdapter;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.dialog.TwoButtonDialog;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.http.bean.MyChoiceBean;
import com.ralratia.http.bean.SymbolMyDelBean;
import com.ralratia.mvvm.view.EditChoiceView;
import com.ralratia.mvvm.viewmodel.EditChoiceViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityEditChoiceBinding;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑自选
 */
public class EditChoiceActivity extends BaseAppCompatActivity<EditChoiceViewModel, EditChoiceView> {

    private final String TAG = EditChoiceActivity.class.getSimpleName();

    private EditChoiceAdapter adapter;
    private ActivityEditChoiceBinding binding;
    /**
     * Filled only when a deletion is confirmed. requestSuccess reads it to delete the same stocks
     * from the local store.
     */
    private List<OrderFreeStock> stockList = new ArrayList<>();

    @Override
    public void bindView() {
        viewModel = new EditChoiceViewModel(this);
        view = new EditChoiceView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_choice);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("自选");
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.rvList.setPullRefreshEnabled(false);
        binding.rvList.setLoadingMoreEnabled(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.rvList.addItemDecoration(dividerItemDecoration);
        // This local list shadows the field and is used only to build the rows. The field stays
        // empty until a deletion is confirmed.
        List<OrderFreeStock> stockList = OrderFreeStockUtils.loadAll();
        List<MyChoiceBean> list = new ArrayList<>();
        // Only name, code, symbol and product id are carried over; the stored id and order are
        // not.
        for (OrderFreeStock stock : stockList) {
            MyChoiceBean bean = new MyChoiceBean();
            bean.setStockName(stock.getStockName());
            bean.setStockCode(stock.getStockCode());
            bean.setSymbol(stock.getSymbol());
            bean.setProductId(stock.getProductId());
            list.add(bean);
        }
        adapter = new EditChoiceAdapter(this, list);
        binding.rvList.setAdapter(adapter);
        // Must run after the adapter exists, because initItemTouch hands the helper to it.
        initItemTouch(binding.rvList);
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(binding.llDelete).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<MyChoiceBean> deleteList = adapter.getSelectedList();
                // When nothing is selected, nothing is sent and no dialog opens.
                if (deleteList.size() == 0) {
                    showToast("请选择要删除的品种");
                    return;
                }
                TwoButtonDialog dialog = new TwoButtonDialog(EditChoiceActivity.this);
                dialog.setContent("确定要删除该品种？");
                dialog.setOnTwoButtonOkClickListener(new TwoButtonDialog.OnTwoButtonOkClickListener() {
                    @Override
                    public void onOkClick() {
                        // Replaces the earlier contents, so the ids sent cover only the current
                        // selection.
                        stockList.clear();
                        for (MyChoiceBean bean : deleteList) {
                            OrderFreeStock stock = new OrderFreeStock();
                            stock.setStockName(bean.getStockName());
                            stock.setStockCode(bean.getStockCode());
                            stock.setSymbol(bean.getSymbol());
                            stock.setProductId(bean.getProductId());
                            stockList.add(stock);
                        }

                        String[] productIdArray = new String[stockList.size()];
                        for (int i = 0; i < stockList.size(); i++) {
                            productIdArray[i] = stockList.get(i).getProductId();
                        }

                        // The local store is not touched yet. The stocks are removed only when
                        // requestSuccess receives the delete reply.
                        viewModel.symbolMyDel(productIdArray);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    private void initItemTouch(RecyclerView recyclerView) {
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Swiping both ways is declared, but isItemViewSwipeEnabled returns false, so no
                // swipe starts from a gesture. Only the vertical drag flags take effect through
                // user touch.
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlag = ItemTouchHelper.START | ItemTouchHelper.END;
                return makeMovementFlags(dragFlag, swipeFlag);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // The adapter moves the row. Returning true tells the helper the move took place,
                // so the drag can keep passing further rows.
                adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                adapter.onItemSwipe(viewHolder.getAdapterPosition());
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            // With long-press drag off, a drag can start only through startDrag on the helper.
            // That is why the helper is passed to the adapter at the end of this method.
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Highlights the row while it is dragged or swiped. The idle call that ends an
                // interaction can carry a null view holder, so it is skipped, and clearView
                // restores the white background instead.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_f2f2f2));
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        adapter.setHelper(helper);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the list page to reload when the adapter reports a change, such as a reorder.
        if (adapter.isChange()) {
            EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.FREE_CHOICE));
        }
    }

    @Override
    public void requestSuccess(Object value) {
        // Only a non-empty list whose first element is a SymbolMyDelBean counts as the delete
        // reply. Anything else is ignored.
        if (value instanceof List && ((List) value).size() != 0 && ((List) value).get(0) instanceof SymbolMyDelBean) {
            List<SymbolMyDelBean> beanList = (List<SymbolMyDelBean>) value;
            if (beanList.size() == 0) {
                return;
            }
            // Deletes the stocks built from the confirmed selection, then asks the list page to
            // refresh before closing.
            OrderFreeStockUtils.delete(stockList);
            EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.FREE_CHOICE));
            finish();
        }
    }

    @Override
    public void requestFail(Throwable error) {

    }
}
