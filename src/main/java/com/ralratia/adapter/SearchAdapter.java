/*
 * Shows stock search results (SearchBean) and handles two kinds of tap on each row. A tap on the
 * row, when hosted by SearchActivity, either records the search and opens StockDetailActivity or
 * returns the bean to the caller, chosen by SearchActivity.getType(). A tap on llFocus adds the
 * stock to, or removes it from, the user's chosen list. Users who are not logged in are sent to
 * LoginActivity; otherwise a MarketModel request runs, and on success the code flips the row's
 * focus state, updates the local OrderFreeStock store and posts a PageRefreshEvent.
 */
package com.ralratia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.greendao.utils.SearchRecordUtils;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.http.bean.SymbolMyAddBean;
import com.ralratia.http.bean.SymbolMyDelBean;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.view.SearchStockItemView;
import com.ralratia.option.databinding.ItemSearchStockBinding;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.market.SearchActivity;
import com.ralratia.option.market.StockDetailActivity;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchAdapter extends BaseRecyclerViewAdapter<SearchBean> {
    private final String TAG = SearchAdapter.class.getSimpleName();

    public SearchAdapter(Context context, List<SearchBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSearchStockBinding binding = ItemSearchStockBinding.inflate(inflater, parent, false);
        SearchViewHolder searchViewHolder = new SearchViewHolder(binding);
        return searchViewHolder;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final SearchViewHolder viewHolder = (SearchViewHolder) holder;

        viewHolder.view.setBean(mList.get(position));

        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Both branches need SearchActivity, for getType and for setResult and finish; in
                // any other context a row tap does nothing.
                if (mContext instanceof SearchActivity) {

                    int type = ((SearchActivity) mContext).getType();
                    // 1028 opens the detail screen and 1027 returns the bean to the caller; any
                    // other type leaves the tap without effect.
                    if (type == 1028)//跳转
                    {
                        // Only this branch writes a search record, and it does so before the
                        // detail screen opens.
                        SearchRecordUtils.insert(mList.get(position).getStockName(), mList.get(position).getStockCode(), mList.get(position).getSymbol(), mList.get(position).getStockClass(), mList.get(position).getTransaction());

                        // These are the same keys MyChoiceAdapter uses to open
                        // StockDetailActivity, with "stockId" taken from getSymbol(), but without
                        // the "bean" extra.
                        Bundle bundle = new Bundle();
                        bundle.putString("stockName", mList.get(position).getStockName());
                        bundle.putString("stockCode", mList.get(position).getStockCode());
                        bundle.putString("stockId", mList.get(position).getSymbol());

                        bundle.putString("productId", mList.get(position).getProductId());
                        bundle.putString("productCode", mList.get(position).getProductCode());

                        bundle.putInt("stockClass", mList.get(position).getStockClass());
                        bundle.putInt("transaction", mList.get(position).getTransaction());

                        mStartActivity(StockDetailActivity.class, bundle);
                    } else if (type == 1027)//返回所选结果
                    {
                        // Here the whole SearchBean travels back as a Serializable under "bean"
                        // and is set as RESULT_OK before the activity finishes.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", mList.get(position));

                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        ((SearchActivity) mContext).setResult(Activity.RESULT_OK, intent);

                        ((SearchActivity) mContext).finish();
                    }
                }
            }
        });

        /*
         * 自选
         */
        RxView.clicks(viewHolder.binding.llFocus).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Login is checked at tap time through PreferencesUtil; a logged-out user goes to
                // LoginActivity and no request is made.
                if (!PreferencesUtil.getInstance().isLogin()) {
                    mStartActivity(LoginActivity.class);
                } else {
                    // The add and delete calls take an array of product ids; this wraps the single
                    // row's id in a one-element array.
                    String[] productIdArray = new String[]{mList.get(position).getProductId()};
                    MarketModel marketModel = new MarketModel(mContext);
                    // The direction comes from the row's current focus state in its item view:
                    // focused means delete, otherwise add.
                    if (viewHolder.view.isFocus())//处于要取消自选
                    {
                        // The success and error callbacks each call dismissLoading first, so the
                        // indicator is cleared on either path.
                        showLoading();
                        marketModel.symbolMyDel(productIdArray)
                                .subscribe(new Consumer<List<SymbolMyDelBean>>() {
                                    @Override
                                    public void accept(List<SymbolMyDelBean> beanList) throws Exception {
                                        dismissLoading();
                                        //要取消自选
                                        viewHolder.view.setFocus(false);
                                        // The local entry is deleted by stock name and code, while
                                        // the server request used the product id.
                                        OrderFreeStockUtils.delete(mList.get(position).getStockName(),mList.get(position).getStockCode());
                                        // Posted after the local delete, so anything reloading on
                                        // FREE_CHOICE reads the updated store.
                                        EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.FREE_CHOICE));
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        dismissLoading();
                                        // On failure the focus state and local store are left as
                                        // they were, and the throwable's message is shown as a
                                        // toast.
                                        showToast(throwable.getMessage());
                                    }
                                });
                    } else {//处于要添加自选
                        showLoading();
                        marketModel.symbolMyAdd(productIdArray)
                                .subscribe(new Consumer<List<SymbolMyAddBean>>() {
                                    @Override
                                    public void accept(List<SymbolMyAddBean> beanList) throws Exception {
                                        dismissLoading();
                                        //要加自选
                                        viewHolder.view.setFocus(true);

                                        // Name, code, symbol and product id are stored locally;
                                        // the edit list deletes by product id.
                                        OrderFreeStock bean =new OrderFreeStock();
                                        bean.setStockName(mList.get(position).getStockName());
                                        bean.setStockCode(mList.get(position).getStockCode());
                                        bean.setSymbol(mList.get(position).getSymbol());
                                        bean.setProductId(mList.get(position).getProductId());
                                        OrderFreeStockUtils.insert(bean);

                                        // Posted after the insert, so a reload on FREE_CHOICE sees
                                        // the new entry.
                                        EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.FREE_CHOICE));
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        dismissLoading();
                                        // As with removal, a failed add changes nothing locally
                                        // and only shows the error message.
                                        showToast(throwable.getMessage());
                                    }
                                });
                    }
                }
            }
        });

    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        ItemSearchStockBinding binding;
        SearchStockItemView view;

        /**
         * The view model is attached once here; the focus handler later reads and sets its focus
         * state through viewHolder.view.
         */
        public SearchViewHolder(ItemSearchStockBinding bindind) {
            super(bindind.getRoot());
            this.binding = bindind;
            this.view = new SearchStockItemView();
            this.binding.setItem(view);
        }
    }
}
