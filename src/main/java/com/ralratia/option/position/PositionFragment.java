/*
 * Builds the position tab screen: one PolicyExecuteFragment per filter (all, published today,
 * expiring today) inside a ViewPager linked to a TabLayout. The tab labels come from the titles
 * passed to each child's constructor.
 */
package com.ralratia.option.position;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.base.BaseFragment;
import com.ralratia.mvvm.view.PositionView;
import com.ralratia.mvvm.viewmodel.PositionViewModel;
import com.ralratia.option.databinding.FragmentPositionBinding;

import java.util.ArrayList;
import java.util.List;

public class PositionFragment extends BaseFragment<PositionViewModel, PositionView> {

    private FragmentPositionBinding binding;

    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPositionBinding.inflate(inflater);
        viewModel = new PositionViewModel(getActivity());
        view = new PositionView();
        binding.setView(view);
        return binding.getRoot();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("策略执行动态");
        // Hides the left title-bar image, so this screen has no back control.
        viewModel.setLeftImageViewState(View.GONE);

        List<BaseFragment> fragmentList = new ArrayList<>();
        // The constructor title is what getPageTitle shows on the tab, and setType picks the
        // filter before the fragment is attached.
        PolicyExecuteFragment policyExecuteFragment = new PolicyExecuteFragment("全部");
        policyExecuteFragment.setType(PolicyExecuteFragment.ALL);
        fragmentList.add(policyExecuteFragment);

        PolicyExecuteFragment policyExecuteFragment1 = new PolicyExecuteFragment("今日发布");
        policyExecuteFragment1.setType(PolicyExecuteFragment.TODAY_PUBLISH);
        fragmentList.add(policyExecuteFragment1);

        PolicyExecuteFragment policyExecuteFragment2 = new PolicyExecuteFragment("今日到期");
        policyExecuteFragment2.setType(PolicyExecuteFragment.TODAY_EXPIRE);
        fragmentList.add(policyExecuteFragment2);

        // With the limit equal to the page count, all three child fragments stay created, so each
        // keeps its event bus registration and keeps taking quote pushes while off screen.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        // The child fragment manager keeps the nested tab fragments tied to this fragment's
        // lifecycle.
        PositionFragmentPagerAdapter pagerAdapter = new PositionFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(pagerAdapter);
        // Builds the tabs from the adapter, taking each label from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    public class PositionFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public PositionFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            fragments = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances by index. FragmentPagerAdapter calls this only when
            // no fragment is attached yet for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            BaseFragment fragment = fragments.get(position);
            // Reads the title given in the child's constructor.
            return fragment.getTitle();
        }
    }

    @Override
    public void initWidgetAction() {

    }

    @Override
    public void requestSuccess(Object object) {

    }

    @Override
    public void requestFail(Throwable throwable) {

    }
}
