/*
 * Shows the user's profile area: when logged in it asks the view model for user info, balance,
 * quota and the bank card list; when logged out it fills the view with a placeholder name, a
 * prompt and a zero balance. The same loading path runs on first data load, on pull-to-refresh and
 * on two event-bus events. The swipe spinner is stopped by the logged-out path, by a successful
 * userInfo response or by any failure. Most menu rows open their page only when logged in and
 * otherwise open the login screen.
 */
package com.ralratia.option.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseFragment;
import com.ralratia.bean.UserInfo;
import com.ralratia.constants.Constants;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.LoginStateChangeEvent;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.bean.BalanceBean;
import com.ralratia.http.bean.UserInfoBean;
import com.ralratia.mvvm.view.MineView;
import com.ralratia.mvvm.viewmodel.MineViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.FragmentMineBinding;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.main.WebViewActivity;

import io.reactivex.functions.Consumer;

import okhttp3.internal.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的Fragment
 */

public class MineFragment extends BaseFragment<MineViewModel,MineView> {

    private FragmentMineBinding binding;
    private UserInfo userInfo;


    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy, so events reach this fragment
        // from view binding until destruction.
        EventBus.getDefault().register(this);
        binding = FragmentMineBinding.inflate(inflater);
        viewModel = new MineViewModel(getActivity());
        view = new MineView();
        binding.setView(view);
        return binding.getRoot();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        loadUserinfo();

    }

    /**
     * 加载用户信息
     */
    private void loadUserinfo() {
        /**
         * 如果用户已登录
         */
        if (PreferencesUtil.getInstance().isLogin()) {
            // The four requests are issued independently; only the userInfo response stops the
            // refresh spinner in requestSuccess.
            viewModel.getUserInfo(PreferencesUtil.getInstance().getUserNo());
            viewModel.lookBalance();
            viewModel.userquota();
            /**
             * 获取银行卡列表
             */
            viewModel.bankList();
        } else {
            outLoginUserInfo();
        }
    }

    private void outLoginUserInfo() {
        //未登录

        UserInfoBean bean = new UserInfoBean();
        // The placeholder reuses the nickname and mobile slots, so the same bound fields show a
        // login prompt instead of user data.
        bean.setNickname(getResources().getString(R.string.click_login));
        bean.setMobile(getResources().getString(R.string.login_have_more_function));

        view.setUserInfoBean(bean);

        BalanceBean balanceBean = new BalanceBean();
        balanceBean.setBalance(0.0);
        view.setBalanceBean(balanceBean);

        // Stops the spinner here because no request is made in the logged-out case that could stop
        // it later.
        binding.srMine.setRefreshing(false);
    }

    @Override
    public void initWidgetAction() {

        // Each gated row checks login at click time, not at setup, so a later login takes effect
        // without rebinding the listeners.
        RxView.clicks(binding.llUserinfoRoot).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (PreferencesUtil.getInstance().isLogin()) {
                    mStartActivity(UserInfoActivity.class);
                } else {
                    mStartActivity(LoginActivity.class);
                }

            }
        });

        RxView.clicks(binding.llHaveFinishPolicy).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {   //我的保单
                if (PreferencesUtil.getInstance().isLogin()) {
                    mStartActivity(MyPolicyActivity.class);
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });

        RxView.clicks(binding.llPolicyLimit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception { //保单额度
                if (PreferencesUtil.getInstance().isLogin()) {
                    mStartActivity(PolicyLimitActivity.class);
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });

        RxView.clicks(binding.llAccount).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception { //我的账户
                if (PreferencesUtil.getInstance().isLogin()) {
                   mStartActivity(MyAccountMoneyActivity.class);
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });


        RxView.clicks(binding.llBankCardSet).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception { //银行卡设置
                if (PreferencesUtil.getInstance().isLogin()) {
                    mStartActivity(BankActivity.class);
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });

        // Settings and help open without a login check.
        RxView.clicks(binding.llSet).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception { //设置
                mStartActivity(SettingActivity.class);
            }
        });

        RxView.clicks(binding.llHelp).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception { //帮助中心
                // Passes the page title and address under the keys title and url.
                Bundle bundle = new Bundle();
                bundle.putString("title", "帮助中心");
                bundle.putString("url", Constants.URL_HELP);
                mStartActivity(WebViewActivity.class, bundle);
            }
        });

        binding.srMine.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUserinfo();
            }
        });
    }

    /**
     * 登录状态改变
     */
    @Subscribe
    public void loginStateChange(LoginStateChangeEvent stateChangeEvent) {
        //退出登录
        if (stateChangeEvent.type == 7653) {
            // When the event type is 7653, the balance, quota and bank labels are reset to fixed
            // text before reloading; every event type reloads.
            view.setBalance("0.0");
            view.setLimitMoney("未登录");
            view.setBankSetting("未登录");
        }
        loadUserinfo();
    }
    /**
     * 用户信息页面刷新
     */
    @Subscribe
    public void refreshUserInfo(PageRefreshEvent event){
        // Only UPDATEUSERINFO, which the nickname page posts after a change, triggers a reload;
        // other page-refresh types such as the bank-saved one are ignored here.
        if (event.type == PageRefreshEvent.UPDATEUSERINFO){
            loadUserinfo();
        }
    }
    @Override
    public void requestSuccess(Object object, String tag) {
        // Other tags, such as the balance or bank list responses, leave the spinner as it is.
        if ("userInfo".equals(tag)) {
            binding.srMine.setRefreshing(false);
        }
    }

    @Override
    public void requestFail(Throwable e) {
        Util.toHumanReadableAscii(e.getLocalizedMessage());

        // Any failure stops the spinner, whichever of the four requests it came from.
        binding.srMine.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
