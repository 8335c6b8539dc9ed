/*
 * Shows the stocks of one plate, chosen by the plateCode argument, in a list that can be sorted by
 * change percent and is kept live from pushed quotes. When the view model answers the plate
 * request, requestSuccess fills two lists with the same beans. mList is what the adapter shows and
 * what the sorts rearrange. tempList keeps the reply order for the unsorted state. The fragment
 * then subscribes to quotes for every shown symbol, and the EventBus handler writes incoming
 * prices into the beans and into any bound row.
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
import com.ralratia.adapter.ClassifyChoiceAdapter;
import com.ralratia.base.BaseFragment;
import com.ralratia.http.bean.StockBean;
import com.ralratia.mvvm.view.ClassifyChoiceView;
import com.ralratia.mvvm.viewmodel.ClassifyChoiceViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.FragmentClassifyChoiceBinding;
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

public class ClassifyChoiceFragment extends BaseFragment<ClassifyChoiceViewModel, ClassifyChoiceView> {

    public static final String PLATE_CODE = "plateCode";

    private FragmentClassifyChoiceBinding binding;
    private ClassifyChoiceViewModel viewModel;

    /**
     * Current sort state: 0 unsorted, 1 descending, 2 ascending. It also indexes drawableResId, so
     * the icon always matches the state.
     */
    private int order = 0;
    private int[] drawableResId = {R.mipmap.icon_order, R.mipmap.icon_order_down, R.mipmap.icon_order_up};
    private ClassifyChoiceAdapter mAdapter;

    private List<StockBean> mList = new ArrayList<>();
    /**
     * Holds the reply order for state 0. It holds the same bean objects as mList, so quote updates
     * written through mList survive a return to the unsorted order.
     */
    private List<StockBean> tempList = new ArrayList<>();
    private String plateCode = "";

    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ClassifyChoiceViewModel(mContext);
        view = new ClassifyChoiceView();
        viewModel.setRequestListener(this);
        binding = FragmentClassifyChoiceBinding.inflate(inflater);
        binding.setView(view);
        // Registered here and unregistered in onDestroyView, so quote events arrive only while the
        // view exists.
        EventUtils.register(this);
        return binding.getRoot();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            plateCode = bundle.getString(PLATE_CODE);
        }
        binding.rvList.setPullRefreshEnabled(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.devider_item));
        binding.rvList.addItemDecoration(dividerItemDecoration);
        mAdapter = new ClassifyChoiceAdapter(mContext, mList);
        binding.rvList.setAdapter(mAdapter);

        viewModel.symbolPlate(plateCode);
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(binding.llSort).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Cycles 0 to 1 to 2 and back to 0. From state 2 the increment gives 3 and the
                // remainder gives 0, which keeps the index inside the three icons.
                order++;
                order = order % 3;
                view.setOrderResId(drawableResId[order]);
                sort(order);
            }
        });
    }

    @Override
    public void requestSuccess(Object value) {
        if (value instanceof List) {
            // Any List reply is taken as the plate's stocks. An empty one clears the rows and
            // sends an empty subscription list.
            List<StockBean> beanList = (List<StockBean>) value;
            mList.clear();
            tempList.clear();
            mList.addAll(beanList);
            tempList.addAll(beanList);
            mAdapter.notifyDataSetChanged();
            sendSubscribe();
        }
    }

    @Override
    public void requestFail(Throwable error) {

    }


    /**
     * 对自选品种排序
     *
     * @param sort 0不排序，1降序，2升序
     */
    private void sort(int sort) {
        // With no rows nothing is sorted, although the click handler has already switched the
        // icon.
        if (mList.size() == 0) {
            return;
        }
        if (sort == 0) {
            mList.clear();
            mList.addAll(tempList);
        }
        if (sort == 1) {
            sortDown(mList, 0);
        } else if (sort == 2) {
            sortUp(mList, mList.size() - 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 升序
     *
     * @param list
     * @param index
     */
    private void sortUp(List<StockBean> list, int index) {
        // An index past the end is pulled back to the last element. Walking from the end toward 0,
        // the suffix after index is already ascending, and the bean at index moves just after the
        // rightmost suffix element with a smaller chg. Example with chg 3,1,2: indexes 2 and 1
        // stay put. At index 0 the scan finds 2 at position 2, inserts 3 at position 3 and removes
        // position 0, giving 1,2,3. Recursion ends below 0.
        if (index >= list.size()) {
            sortUp(list, list.size() - 1);
        } else if (index >= 0) {
            for (int i = list.size() - 1; i > index; i--) {
                if (list.get(i).getChg() < list.get(index).getChg()) {
                    //保存当前值
                    StockBean choiceBean = list.get(index);
                    //把当前值插入到新位置
                    list.add(i + 1, choiceBean);
                    //删除当前值
                    list.remove(index);
                    sortUp(list, index - 1);
                    return;
                }
            }
            sortUp(list, index - 1);
        }
    }

    /**
     * 降序
     *
     * @param list
     * @param index
     */
    private void sortDown(List<StockBean> list, int index) {
        // Index 0 alone is already in order, so work starts at 1. The prefix before index is
        // descending, and the bean moves in front of the first prefix element with a smaller chg.
        // Equal values are passed over, so their order is kept. Example with chg 1,3,2: at index
        // 1, 3 moves before 1, giving 3,1,2. At index 2, 2 moves before 1, giving 3,2,1. Recursion
        // stops at the list size.
        if (index == 0) {
            sortDown(list, index + 1);
        } else if (index < list.size()) {
            for (int i = 0; i < index; i++) {
                if (list.get(i).getChg() < list.get(index).getChg()) {
                    //保存当前值
                    StockBean choiceBean = list.get(index);
                    //删除当前值
                    list.remove(index);
                    //把当前值插入到新位置
                    list.add(i, choiceBean);
                    sortDown(list, index + 1);
                    return;
                }
            }
            sortDown(list, index + 1);
        }
    }

    /**
     * 发送订阅信息
     */
    private void sendSubscribe() {
        List<String> stringList = new ArrayList<>();
        for (StockBean choiceBean : mList) {
            stringList.add(choiceBean.getSymbol());
        }
        SubscribeUtils.sendSubscribeMessage(stringList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotePushEvent(QuoteRequestEvent event) {
        // Only the first bean with a matching symbol is updated for each pushed quote. Pushes for
        // symbols not in mList are ignored.
        for (QuoteRealPushBody body : event.getQuoteList()) {
            for (int i = 0; i < mList.size(); i++) {
                StockBean bean = mList.get(i);
                if (body.getSymbol().equals(bean.getSymbol())) {
                    Quote quote = body.getQuote();
                    bean.setBid("" + quote.getLast());
                    // With last 10.5 and preClose 10, change is 0.5 and chg is 5.0 percent; a
                    // preClose of 0 gives chg 0.
                    float change = quote.getLast() - quote.getPreClose();
                    bean.setChange(change);
                    float chg = quote.getPreClose() == 0 ? 0 : change / quote.getPreClose() * 100f;
                    bean.setChg(chg);

                    // Writes straight to the row's view instead of notifying the adapter, so a
                    // sorted list keeps its positions when chg changes; a row never bound has no view.
                    ClassifyChoiceAdapter.ClassifyChoiceViewHolder viewHolder = mAdapter.getViewHolder(i);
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
}
