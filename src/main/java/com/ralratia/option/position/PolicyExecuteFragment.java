/*
 * Lists unfinished positions under one of three filters and keeps the quote of each visible row
 * live. The type field picks the filter. ALL sends empty dates, TODAY_PUBLISH sends today's date
 * as the creation date, and TODAY_EXPIRE sends it as the end date. The type is set through setType
 * before the fragment is shown and is kept in saved state. requestSuccess fills the shared list,
 * redraws the adapter, toggles the empty view and subscribes to the distinct symbols. Login,
 * refresh and quote events from the event bus trigger reloads and per-row updates.
 */
package com.ralratia.option.position;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.adapter.PolicyAdapter;
import com.ralratia.base.BaseFragment;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.LoginStateChangeEvent;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.http.bean.ProductTacticsViewsBean;
import com.ralratia.mvvm.model.PositionModel;
import com.ralratia.mvvm.view.PolicyExecuteView;
import com.ralratia.mvvm.viewmodel.PolicyExecuteViewModel;
import com.ralratia.option.databinding.FrgPolicyExecuteBinding;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.tcp.utils.SubscribeUtils;
import com.ralratia.utils.DateUtils;
import com.ralratia.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyExecuteFragment extends BaseFragment<PolicyExecuteViewModel, PolicyExecuteView> {

    private final String TAG = PolicyExecuteFragment.class.getSimpleName();
    /**
     * Filter codes compared with == against type in requestPosition and onLoginStateChangeEvent.
     */
    public static final int ALL = 1066;
    public static final int TODAY_PUBLISH = 1067;
    public static final int TODAY_EXPIRE = 1068;
    private int type = ALL;
    private FrgPolicyExecuteBinding binding;
    /**
     * The adapter receives this same list instance, so changes here show only after
     * notifyDataSetChanged.
     */
    private List<PolicyExecuteBean> list = new ArrayList<>();
    private PolicyAdapter adapter;
    /**
     * Set only to 1 in this class. At 1, a successful load replaces the list instead of appending
     * to it.
     */
    private int page = 1;

    public PolicyExecuteFragment() {

    }

    /**
     * The title set here lives only on this instance. A fragment recreated by the system through
     * the no-arg constructor does not have this title; its type is restored from saved state.
     */
    @SuppressLint("ValidFragment")
    public PolicyExecuteFragment(String title) {
        setTitle(title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the filter after the system recreates the fragment, and keeps the current
            // value if the key is missing.
            type = savedInstanceState.getInt("type", type);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new PolicyExecuteViewModel(getActivity());
        view = new PolicyExecuteView();
        // Routes view model results to requestSuccess on this fragment.
        viewModel.setRequestListener(this);
        binding = FrgPolicyExecuteBinding.inflate(inflater);
        // Registered per view; the unregister in onDestroyView keeps registrations balanced across
        // view recreation.
        EventUtils.register(this);
        return binding.getRoot();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {

        // Pull-to-refresh and load-more are off, so reloads come only from initData and event bus
        // messages.
        binding.rvList.setPullRefreshEnabled(false);
        binding.rvList.setLoadingMoreEnabled(false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PolicyAdapter(getActivity(), list);
        binding.rvList.setAdapter(adapter);

        requestPosition();
    }

    private void requestPosition() {
        // Filters that are not in use stay as empty strings; under ALL both dates are empty.
        String createData = "";
        String endDate = "";
        if (type == TODAY_PUBLISH) {
            createData = DateUtils.getYearMonthDay(System.currentTimeMillis());

        } else if (type == TODAY_EXPIRE) {
            endDate = DateUtils.getYearMonthDay(System.currentTimeMillis());
        }
        // While logged out no request is sent and no loading indicator appears.
        if (PreferencesUtil.getInstance().isLogin()) {
            binding.relative.showLoading();
            viewModel.productTacticsViews(page, createData, endDate, PositionModel.POSITION_UNFINISH);
        }

    }

    @Override
    public void initWidgetAction() {

    }

    @Override
    public void requestSuccess(Object object, String tag) {
        if ("productTacticsViews".equals(tag)) {
            binding.relative.dismissLoading();
            if (page == 1) {
                list.clear();
            }
            ProductTacticsViewsBean bean = (ProductTacticsViewsBean) object;
            // Appends to whatever is in the list; it is cleared above only when page is 1.
            list.addAll(bean.getList());
            adapter.notifyDataSetChanged();
            if (list.size() == 0) {
                binding.relative.showEmptyView();
            } else {
                binding.relative.hideEmptyView();
            }

            // Resubscribes after every load with all symbols currently listed.
            sendSubscribe();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    private void sendSubscribe() {
        List<String> symbolsList = new ArrayList<>();
        for (PolicyExecuteBean policyExecuteBean : list) {
            // Sends each symbol once; rows with symbols A, A and B produce [A, B].
            if (!symbolsList.contains(policyExecuteBean.getSymbol())) {
                symbolsList.add(policyExecuteBean.getSymbol());
            }
        }
        SubscribeUtils.sendSubscribeMessage(symbolsList);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // 7654: logged in, 7653: logged out
        if (event.type == 7654) {
            // Unlike requestPosition, this skips the isLogin check, because the event itself
            // reports a login.
            binding.relative.showLoading();
            String createData = "";
            String endDate = "";
            if (type == TODAY_PUBLISH) {
                createData = DateUtils.getYearMonthDay(System.currentTimeMillis());
            } else if (type == TODAY_EXPIRE) {
                endDate = DateUtils.getYearMonthDay(System.currentTimeMillis());
            }
            viewModel.productTacticsViews(page, createData, endDate, PositionModel.POSITION_UNFINISH);
        } else if (event.type == 7653) {
            // On logout, empties the list and shows the empty view without sending any request.
            list.clear();
            adapter.notifyDataSetChanged();
            binding.relative.showEmptyView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteQuestEvent(QuoteRequestEvent requestEvent) {
        // Every row whose symbol matches a pushed quote is updated, so one push can reach several
        // rows.
        for (QuoteRealPushBody quoteRealPushBody : requestEvent.getQuoteList()) {

            for (int i = 0; i < list.size(); i++) {
                PolicyExecuteBean bean = list.get(i);
                if (quoteRealPushBody.getSymbol().equals(bean.getSymbol())) {
                    PolicyAdapter.PolicyExecuteViewHolder viewHolder = adapter.getViewHolder(i);
                    // getViewHolder can return null for a row with no bound holder, and such rows
                    // are skipped.
                    if (viewHolder != null) {
                        viewHolder.view.setQuote(quoteRealPushBody.getQuote());
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefreshEvent(PageRefreshEvent event) {
        if (event.type == PageRefreshEvent.UPDATEPOSITION) {
            // Resets paging so the reload replaces the list instead of appending to it.
            page = 1;
            requestPosition();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }
}
