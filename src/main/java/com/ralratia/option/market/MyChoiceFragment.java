/*
 * Shows the user's self-chosen stocks with live prices and a three-state sort. When logged in,
 * requestSuccess receives the view model's list and orders it by the locally stored order table,
 * or seeds that table from the server order the first time. It then subscribes the symbols for
 * pushes and re-applies the current sort. Quote pushes update matching rows in place, and event
 * bus messages reload the list or follow login changes between registration in bindView and
 * unregistration in onDestroyView. list is what the adapter shows, while tempList keeps the
 * unsorted order that sort state 0 restores.
 */
package com.ralratia.option.market;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.adapter.MyChoiceAdapter;
import com.ralratia.base.BaseFragment;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.LoginStateChangeEvent;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.http.bean.StockBean;
import com.ralratia.mvvm.view.MyChoiceView;
import com.ralratia.mvvm.viewmodel.MyChoiceViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.FragmentMyChoiceBinding;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.Quote;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.tcp.utils.SubscribeUtils;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyChoiceFragment extends BaseFragment<MyChoiceViewModel, MyChoiceView> {
    private final String TAG = MyChoiceFragment.class.getSimpleName();

    private FragmentMyChoiceBinding binding;

    private MyChoiceAdapter adapter;

    private View footView;

    /**
     * Sort state 0 keeps the stored order, 1 sorts by chg descending and 2 ascending; it also
     * indexes drawableResId, so that array needs one icon per state.
     */
    private int order = 0;

    private int[] drawableResId = new int[]{R.mipmap.icon_order, R.mipmap.icon_order_down, R.mipmap.icon_order_up};

    private List<StockBean> list = new ArrayList<>();

    private List<StockBean> tempList = new ArrayList<>();

    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new MyChoiceViewModel(mContext);
        view = new MyChoiceView();
        viewModel.setRequestListener(this);
        binding = FragmentMyChoiceBinding.inflate(inflater);
        binding.setView(view);

        EventUtils.register(this);

        return binding.getRoot();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        // The footer is inflated without a parent and doubles as the add button handled in
        // initWidgetAction.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_add_more, null);
        binding.rvList.setFootView(footView);
        binding.rvList.setPullRefreshEnabled(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.devider_item));
        binding.rvList.addItemDecoration(dividerItemDecoration);
        adapter = new MyChoiceAdapter(mContext, list);
        binding.rvList.setAdapter(adapter);

        // Logged out, nothing is requested and the list stays empty until a login event arrives.
        if (PreferencesUtil.getInstance().isLogin()) {
            getMyChoiceList();
        } else {
            binding.ivEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(footView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Logged in with an empty list opens FreeChoiceActivity, with rows opens
                // SearchActivity, and logged out opens LoginActivity.
                if (PreferencesUtil.getInstance().isLogin()) {
                    if (list.size() == 0) {
                        mStartActivity(FreeChoiceActivity.class);
                    } else {
                        mStartActivity(SearchActivity.class);
                    }
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });

        RxView.clicks(binding.llOrder).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Cycles 0, 1, 2, 0: from 2, 3 % 3 gives 0 and the stored order comes back.
                order += 1;
                order = order % 3;
                view.setOrderResId(drawableResId[order]);
                sort(order);
            }
        });

        RxView.clicks(binding.ivEdit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mStartActivity(EditChoiceActivity.class);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefreshEvent(PageRefreshEvent event) {
        // Only FREE_CHOICE reloads the list; other refresh types are ignored.
        switch (event.type) {
            case PageRefreshEvent.FREE_CHOICE:
                getMyChoiceList();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotePushEvent(QuoteRequestEvent event) {
        // Matches pushes to rows by symbol. Only the first matching row is updated per push body.
        // Example: last 10.5 and preClose 10 give change 0.5 and chg 5. A preClose of 0 gives
        // chg 0.
        List<QuoteRealPushBody> bodyList = event.getQuoteList();
        for (QuoteRealPushBody body : bodyList) {
            for (int i = 0; i < list.size(); i++) {
                StockBean bean = list.get(i);
                if (body.getSymbol().equals(bean.getSymbol())) {
                    Quote quote = body.getQuote();

                    bean.setBid("" + quote.getLast());
                    float change = quote.getLast() - quote.getPreClose();
                    bean.setChange(change);
                    float chg = quote.getPreClose() == 0 ? 0 : change / quote.getPreClose() * 100;
                    bean.setChg(chg);

                    // Writes straight into the row's view instead of notifying the adapter, so
                    // only the changed fields are redrawn; a row never bound has no view yet.
                    MyChoiceAdapter.MyChoiceViewHolder viewHolder = adapter.getViewHolder(i);
                    if (viewHolder != null) {
                        viewHolder.view.setBid(bean.getBid());
                        viewHolder.view.setChange(bean.getChange());
                        viewHolder.view.setChg(bean.getChg());
                    }
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent change) {
        // The two codes act oppositely: one hides the edit button and empties the rows, the other
        // shows it and requests the list again; any other code does nothing.
        if (change.type == 7653) {
            binding.ivEdit.setVisibility(View.GONE);
            list.clear();
            adapter.notifyDataSetChanged();
        } else if (change.type == 7654) {
            binding.ivEdit.setVisibility(View.VISIBLE);
            getMyChoiceList();
        }
    }

    private void getMyChoiceList() {
        viewModel.getMyChoiceList();
    }

    private void sort(int sort) {
        // With no rows the adapter is not notified either.
        if (list.size() == 0) return;
        if (sort == 0)//系统默认排序
        {
            // Restores from tempList because states 1 and 2 reorder list itself.
            list.clear();
            list.addAll(tempList);
        }
        if (sort == 1) {//按涨跌幅从大到小排序
            sortDown(list, 0);
        } else if (sort == 2) {
            sortUp(list, list.size() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 递归实现按涨跌幅从小到大的排序
     */
    private void sortUp(List<StockBean> list, int index) {
        // Insertion sort from the back: the tail after index is already ascending, and the element
        // at index moves to just after the last tail element with a smaller chg, or stays if none
        // is smaller. Example chg [3,1,2]: indexes 2 and 1 stay, then 3 moves after 2, giving
        // [1,2,3]. Each element adds one level of recursion, ending when index drops below 0.
        if (index >= list.size())
        {
            sortUp(list, list.size() - 1);
        } else if (index >= 0) {
            for (int i = list.size() - 1; i > index; i--)
            {
                if (list.get(i).getChg() < list.get(index).getChg()) {
                    StockBean choiceBean = list.get(index);
                    // Adding before removing keeps position i + 1 valid: index is below i, so the
                    // removal shifts the moved element back to position i.
                    list.add(i + 1, choiceBean);
                    list.remove(index);
                    sortUp(list, index - 1);
                    return;
                }
            }
            sortUp(list, index - 1);
        } else {
            return;
        }
    }

    /**
     * 递归实现按涨跌幅从大到小的排序
     */
    private void sortDown(List<StockBean> list, int index) {
        // Insertion sort from the front: the prefix before index is already descending, and the
        // element at index moves in front of the first prefix element with a smaller chg, so equal
        // values keep their order. Example chg [1,3,2]: 3 moves to the front giving [3,1,2], then
        // 2 goes before 1 giving [3,2,1].
        if (index == 0)
        {
            sortDown(list, index + 1);
        } else if (index < list.size())
        {
            for (int i = 0; i < index; i++)
            {
                if (list.get(i).getChg() < list.get(index).getChg()) {
                    StockBean choiceBean = list.get(index);
                    // Removing first is fine here because i is below index, so the removal does
                    // not shift position i.
                    list.remove(index);
                    list.add(i, choiceBean);
                    sortDown(list, index + 1);
                    return;
                }
            }
            sortDown(list, index + 1);
        } else {
            return;
        }
    }

    @Override
    public void requestSuccess(Object value, String tag) {
        if ("symbolMy".equals(tag)) {
            List<StockBean> beanList = (List<StockBean>) value;
            list.clear();
            tempList.clear();
            List<OrderFreeStock> freeStockList = OrderFreeStockUtils.loadAll();
            // With no stored order yet, the server order is shown and saved, each stock getting id
            // and order equal to its position 0, 1, 2 and so on. The local counter order shadows
            // the field, which is why this.order is used below.
            if (freeStockList.size() == 0) {
                list.addAll(beanList);
                tempList.addAll(beanList);

                int id = 0;
                int order = 0;
                OrderFreeStock orderFreeStock;
                for (StockBean bean : beanList) {
                    orderFreeStock = new OrderFreeStock();
                    orderFreeStock.setStockName(bean.getStockName());
                    orderFreeStock.setStockCode(bean.getStockCode());
                    orderFreeStock.setSymbol(bean.getSymbol());
                    orderFreeStock.setProductId(bean.getProductId());
                    orderFreeStock.setId(id);
                    orderFreeStock.setOrder(order);
                    freeStockList.add(orderFreeStock);

                    id++;
                    order++;
                }
                OrderFreeStockUtils.insert(freeStockList);
            } else {
                // Otherwise rows follow the stored order: each stored stock pulls in every server
                // bean with the same name and code, and server beans with no stored entry are not
                // shown.
                for (int i = 0; i < freeStockList.size(); i++) {
                    OrderFreeStock stock = freeStockList.get(i);
                    for (StockBean bean : beanList) {
                        if (stock.getStockName().equals(bean.getStockName())
                                && stock.getStockCode().equals(bean.getStockCode())) {
                            list.add(bean);
                            tempList.add(bean);
                        }
                    }
                }
            }
            sendSubscribe();
            adapter.notifyDataSetChanged();
            // Re-applies the user's current sort state to the fresh rows after tempList holds
            // their stored order.
            sort(this.order);
        }
    }

    private void sendSubscribe() {
        List<String> stringList = new ArrayList<>();
        // Symbols are sent in list order; onQuotePushEvent later matches pushes back to rows by
        // symbol.
        for (StockBean choiceBean : list) {
            stringList.add(choiceBean.getSymbol());
        }
        SubscribeUtils.sendSubscribeMessage(stringList);
    }
}
