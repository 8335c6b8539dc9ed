package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.bean.UserInfoBean;
import com.ralratia.mvvm.view.UserInfoView;
import com.ralratia.mvvm.viewmodel.UserInfoViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityUserinfoBinding;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;

/**
 * 个人资料: avatar, nickname and phone of the signed-in member; the nickname row opens its editor,
 * and the profile reloads when that saves.
 */
public class UserInfoActivity extends BaseAppCompatActivity<UserInfoViewModel, UserInfoView> {

    private ActivityUserinfoBinding binding;

    @Override
    public void bindView() {
        EventUtils.register(this);
        viewModel = new UserInfoViewModel(this);
        view = new UserInfoView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("个人资料");
        viewModel.getUserInfo();
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RxView.clicks(binding.llNickName).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString(ModifyNickNameActivity.NICKNAME, view.getNickName());
                mStartActivity(ModifyNickNameActivity.class, bundle);
            }
        });
    }

    @Override
    public void requestSuccess(Object object, String tag) {
        if ("userInfo".equals(tag)) {
            UserInfoBean bean = (UserInfoBean) object;
            view.setLogoUrl(bean.getAvatar());
            view.setNickName(bean.getNickname());
            view.setPhone(bean.getMobile());
        }
    }

    @Subscribe
    public void refreshUserInfo(PageRefreshEvent event) {
        if (event.type == PageRefreshEvent.UPDATEUSERINFO) {
            viewModel.getUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
