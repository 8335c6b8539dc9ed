/*
 * Shows the market screen as tabs over a pager: a fixed first page, then one page per plate in the
 * plate list. A JSON copy of the plate list cached in preferences lets the tabs appear before the
 * network answers. initData builds the pages from that cache and then asks the view model for a
 * fresh list. requestSuccess rebuilds the pages only when nothing was cached or the fresh list
 * serialises differently.
 */
package com.ralratia.option.market;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.adapter.MyFragmentPagerAdapter;
import com.ralratia.base.BaseFragment;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.http.bean.PlateListBean;
import com.ralratia.mvvm.view.MarketView;
import com.ralratia.mvvm.viewmodel.MarketViewModel;
import com.ralratia.option.databinding.FragmentMarketBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseFragment<MarketViewModel, MarketView> {
    private final String TAG = MarketFragment.class.getSimpleName();

    private FragmentMarketBinding binding;

    private MarketViewModel viewModel;

    private List<PlateListBean> listBeans;

    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new MarketViewModel(getActivity());
        viewModel.setRequestListener(this);
        view = new MarketView();
        binding = FragmentMarketBinding.inflate(inflater);
        binding.setView(view);
        return binding.getRoot();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        // A missing cache leaves listBeans null, which requestSuccess reads as nothing shown yet,
        // so it then builds the pages unconditionally.
        if (PreferencesUtil.getInstance().getPlateList() != null) {
            String str = PreferencesUtil.getInstance().getPlateList();
            listBeans = new Gson().fromJson(str, new TypeToken<List<PlateListBean>>() {
            }.getType());
            initFragment(listBeans);
        }
        viewModel.plateList();
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(binding.llSearch).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mStartActivity(SearchActivity.class);
            }
        });

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reaches into the TabLayout's view tree: child 0 is taken as the strip holding
                // one LinearLayout per tab, and child 1 of that layout as its title text; the
                // casts throw if the tree is shaped otherwise.
                LinearLayout parent = (LinearLayout) binding.tab.getChildAt(0);
                LinearLayout view = (LinearLayout) parent.getChildAt(tab.getPosition());
                TextView mTabTextView = (TextView) view.getChildAt(1);
                TextPaint tp = mTabTextView.getPaint();
                tp.setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout parent = (LinearLayout) binding.tab.getChildAt(0);
                LinearLayout view = (LinearLayout) parent.getChildAt(tab.getPosition());
                TextView mTabTextView = (TextView) view.getChildAt(1);
                TextPaint tp = mTabTextView.getPaint();
                tp.setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void requestSuccess(Object value) {
        // Only list results are handled, and their elements are cast unchecked to PlateListBean.
        if (value instanceof List) {
            List<PlateListBean> beanList = (List<PlateListBean>) value;
            if (listBeans == null) {
                PreferencesUtil.getInstance().setPlateList(new Gson().toJson(beanList));
                initFragment(beanList);
            } else {
                // The fresh list is compared with the stored string by its JSON text, so an
                // identical answer keeps the existing pages and only a change in content or order
                // rebuilds them; listBeans itself is not updated here.
                String tempStr = new Gson().toJson(beanList);
                if (!tempStr.equals(PreferencesUtil.getInstance().getPlateList())) {
                    PreferencesUtil.getInstance().setPlateList(new Gson().toJson(beanList));
                    initFragment(beanList);
                }
            }
        }
    }

    private void initFragment(List<PlateListBean> listBeans) {
        // Page 0 is always the self-chosen list, and plate pages follow in the order received,
        // each given its code under "plateCode"; three plates give four pages.
        List<BaseFragment> fragmentList = new ArrayList<>();
        MyChoiceFragment myChoiceFragment = new MyChoiceFragment();
        myChoiceFragment.setTitle("自选");
        fragmentList.add(myChoiceFragment);

        for (int i = 0; i < listBeans.size(); i++) {
            ClassifyChoiceFragment fragment = new ClassifyChoiceFragment();
            fragment.setTitle(listBeans.get(i).getPlateName());
            Bundle bundle = new Bundle();
            bundle.putString("plateCode", listBeans.get(i).getPlateCode());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        // The offscreen limit equals the page count, four in that example, so no created page is
        // destroyed when swiped away.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(pagerAdapter);

        // Regenerates the tabs from the new adapter's pages and keeps them in step with swipes.
        binding.tab.setupWithViewPager(binding.viewpager);

    }
}
