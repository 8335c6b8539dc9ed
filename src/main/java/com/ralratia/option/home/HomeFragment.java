/*
 * Builds the home screen: a toolbar whose left button opens a Unicorn customer-service screen,
 * three recommended-stock tiles, an image banner, an activity card and a two-tab pager. initData
 * lays out the tiles and the pager, then fires the network requests through HomeViewModel. Each
 * response comes back to requestSuccess under a tag string, which fills the tiles, the banner or
 * the activity card. Live quote pushes arrive over EventBus and update whichever tile holds the
 * matching symbol. The fragment registers with the default EventBus in bindView and unregisters in
 * onDestroy.
 */
package com.ralratia.option.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.ralratia.base.BaseFragment;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.BlackMethodEvent;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.bean.ActivityBean;
import com.ralratia.http.bean.BannerBean;
import com.ralratia.http.bean.StockBean;
import com.ralratia.mvvm.view.HomeView;
import com.ralratia.mvvm.view.TopThreeItemView;
import com.ralratia.mvvm.viewmodel.HomeViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.FragmentHomeBinding;
import com.ralratia.option.databinding.ItemTopThreeBinding;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.market.StockDetailActivity;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.utils.EventUtils;
import com.ralratia.utils.GlideUtils;
import com.ralratia.utils.Utils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeViewModel, HomeView> {

    /**
     * Set in bindView; every later method reaches its views through it, so none of them may run
     * before bindView.
     */
    private FragmentHomeBinding binding;
    /**
     * Banner pages, filled from "gotoneBannerViews" responses and handed to the banner by
     * reference in initBanner.
     */
    private List<BannerBean> listBanner = new ArrayList<>();
    /**
     * Filled with three entries by initTopThree in screen order (left, middle, right);
     * requestSuccess and onQuoteRequestEvent read tiles from it by position.
     */
    private List<TopThreeItemView> topThreeItemViewList = new ArrayList<>();
    /**
     * Qualification code from the "activity" response, forwarded to NewerActivity, which treats 1
     * as joined; it stays 0 until that response arrives, and it is only requested for logged-in
     * users.
     */
    private int qualifications = 0;

    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needed for onQuoteRequestEvent and blackMethod to receive events; pairs with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // viewModel and view are fields inherited from BaseFragment; initToolbar writes the title
        // through viewModel and the click handler reads it back from view.
        viewModel = new HomeViewModel(getActivity());
        view = new HomeView();

        binding = FragmentHomeBinding.inflate(inflater);
        binding.setView(view);
        return binding.getRoot();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        initToolbar();
        initTopThree();
        showFragment();
        requestMainAll();
    }

    private void initToolbar() {
        viewModel.setLeftBtnSrc(R.drawable.custom);
        viewModel.setTitle(getString(R.string.app_name));
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consult source carries the host activity's simple class name and the current
                // toolbar title; the third argument is a fixed string.
                ConsultSource source = new ConsultSource(getActivity().getClass().getSimpleName(), view.getTitle(), "custom information string");
                // 基本使用
                Unicorn.openServiceActivity(getActivity(), view.getTitle(), source);
            }
        });
    }

    /**
     * 每周战绩和策略动态
     */
    public void showFragment() {
        // Tab order follows list order: index 0 is the weekly record list, index 1 the strategy
        // feed. The adapter's getPageTitle returns each fragment's own title, so
        // setupWithViewPager labels the tabs with these two strings.
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new WeekBestFragment(getString(R.string.every_week_number)));
        fragmentList.add(new StrategyDynamicFragment(getString(R.string.policy_state)));
        CommunityFragmentPagerAdapter adapter = new CommunityFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void initWidgetAction() {
        binding.srMain.setColorSchemeColors(getResources().getColor(R.color.mainColor));
        binding.srMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once rather than when data returns. Only
                // StrategyDynamicFragment reacts to the STRATEGTDYNAMIC event, so the banner,
                // tiles and weekly list are not requested again.
                binding.srMain.setRefreshing(false);
                EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.STRATEGTDYNAMIC));
            }
        });

        binding.llActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users open the newcomer task page with the stored qualification code;
                // everyone else is sent to login first.
                if (PreferencesUtil.getInstance().isLogin()) {
                    //新手任务
                    Bundle bundle = new Bundle();
                    bundle.putInt(NewerActivity.ISJOIN, qualifications);
                    mStartActivity(NewerActivity.class, bundle);
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 网络请求
     */
    private void requestMainAll() {
        // The three requests are independent and their results reach requestSuccess by tag, in
        // whatever order they finish.
        viewModel.getBanner(0);
        viewModel.quoteHome();
        if (PreferencesUtil.getInstance().isLogin()) {
            viewModel.activity();
        }
    }

    @Override
    public void requestSuccess(Object value, String tag) {
        // Each tile takes the stock at its own index; with fewer stocks than tiles (three) the
        // tiles left over stay empty.
        if ("quoteHome".equals(tag)) {
            // Unchecked cast; it relies on the view model delivering a List<StockBean> under this
            // tag.
            List<StockBean> quoteHomeBeanList = (List<StockBean>) value;
            for (int i = 0; i < topThreeItemViewList.size() && i < quoteHomeBeanList.size(); i++) {
                TopThreeItemView item = topThreeItemViewList.get(i);
                item.setBean(quoteHomeBeanList.get(i));

            }
        } else if ("gotoneBannerViews".equals(tag)) {
            List<BannerBean> bannerBeanList = (List<BannerBean>) value;
            // Appended to whatever is already held rather than replaced, so each response adds its
            // pages after the existing ones.
            listBanner.addAll(bannerBeanList);
            initBanner();
        } else if ("activity".equals(tag)) {
            ActivityBean activityBean = (ActivityBean) value;
            // Kept for the llActivity click handler, which passes it on to NewerActivity.
            qualifications = activityBean.getQualifications();
            view.setActivityTitle(activityBean.getTitle());
            view.setActivityContent(activityBean.getDetail());
        }
    }

    /**
     * 初始化自动轮播图
     */
    private void initBanner() {
        // The banner gets a new BannerImageHolderView from the creator for each page it builds and
        // draws its pages from listBanner; the indicator array gives the unselected dot first,
        // then the selected one.
        binding.banner.setPages(new CBViewHolderCreator<BannerImageHolderView>() {
            @Override
            public BannerImageHolderView createHolder() {
                return new BannerImageHolderView();
            }
        }, listBanner).setPageIndicator(new int[]{R.drawable.dot_unselected, R.drawable.dot_selected}).setPageIndicatorAlign(
                ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    @Subscribe
    public void blackMethod(BlackMethodEvent blackMethodEvent) {

    }

    /**
     * createView makes a full-stretch ImageView and keeps it in imageView, and UpdateUI then loads
     * that page's URL into it through GlideUtils.loadRoundImageView, so createView has to run
     * first on each holder.
     */
    private class BannerImageHolderView implements Holder<BannerBean> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, BannerBean data) {
            //这里使用glide
            GlideUtils.loadRoundImageView(getActivity(), data.getBannerUrl(), imageView);

        }


    }

    /**
     * Pages come straight from the given list, and getPageTitle returns each fragment's own title,
     * which the tab layout shows.
     */
    public class CommunityFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public CommunityFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            BaseFragment fragment = fragments.get(position);
            return fragment.getTitle();
        }
    }

    //初始化顶部推荐标的
    private void initTopThree() {
        // Inflating with a null root leaves the view without layout params, so a 0-width,
        // 200-pixel-high set is created. Weight 1 then splits the row equally among the three
        // tiles. Only the middle tile (i == 1) gets 10 density-scaled margins on both sides, which
        // spaces it from its neighbours.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < 3; i++) {
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.item_top_three, null);
            final ItemTopThreeBinding topThreeBinding = ItemTopThreeBinding.bind(linearLayout);
            final TopThreeItemView itemView = new TopThreeItemView();
            // Added in the same order as the views are added to llTopThree, so list position i is
            // the i-th tile on screen.
            topThreeItemViewList.add(itemView);
            topThreeBinding.setItem(itemView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(0, 200);
            }
            params.weight = 1;
            if (i == 1) {
                params.rightMargin = Utils.getScaleByDensity(mContext, 10);
                params.leftMargin = Utils.getScaleByDensity(mContext, 10);
            }
            linearLayout.setLayoutParams(params);
            binding.llTopThree.addView(linearLayout);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing until requestSuccess has bound a stock; after that, the
                    // bean's fields and the bean itself go to StockDetailActivity under these
                    // keys.
                    if (itemView != null && itemView.getBean() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("stockName", itemView.getBean().getStockName());
                        bundle.putString("stockCode", itemView.getBean().getStockCode());
                        bundle.putString("stockId", itemView.getBean().getSymbol());
                        bundle.putString("productId", itemView.getBean().getProductId());
                        bundle.putString("productCode", itemView.getBean().getProductCode());
                        bundle.putInt("stockClass", itemView.getBean().getStockClass());
                        bundle.putInt("transaction", itemView.getBean().getTransaction());
                        bundle.putSerializable("bean", itemView.getBean());
                        mStartActivity(StockDetailActivity.class, bundle);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in bindView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteRequestEvent(QuoteRequestEvent quoteRequestEvent) {
        // Each pushed quote is checked against all three tiles. A tile whose bean has the same
        // symbol takes the new quote, so one push can update more than one tile.
        List<QuoteRealPushBody> list = quoteRequestEvent.getQuoteList();
        for (QuoteRealPushBody body : list) {
            for (TopThreeItemView item : topThreeItemViewList) {
                // 行情可能在首页数据返回前推送，此时尚无绑定的标的
                if (item.getBean() != null && body.getSymbol().equals(item.getBean().getSymbol())) {
                    item.setQuote(body.getQuote());
                }
            }
        }
    }
}
