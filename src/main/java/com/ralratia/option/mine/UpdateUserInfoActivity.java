/*
 * Edits the user's nickname. The current name arrives as the userName intent extra and fills the
 * field. The toolbar's right-hand save text checks that the field is not empty and sends the value
 * through MineViewModel.updateUserName. An UpdateUserInfoResponse posts UpdateInfoEvent on
 * EventBus, shows a toast and closes the screen, while any failure only shows the error message. A
 * text watcher keeps the clear icon visible only while the field has text.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.eventbus.BlackMethodEvent;
import com.ralratia.eventbus.UpdateInfoEvent;
import com.ralratia.http.response.UpdateUserInfoResponse;
import com.ralratia.mvvm.view.MineView;
import com.ralratia.mvvm.viewmodel.MineViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityUpdateUserinfoBinding;
import com.ralratia.takephoto.model.TResult;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateUserInfoActivity extends BaseAppCompatActivity<MineViewModel, MineView> {
    private final String TAG = UpdateUserInfoActivity.class.getSimpleName();
    private ActivityUpdateUserinfoBinding binding;
    private String userName;

    @Override
    public void bindView() {
        // Registered here and released in onDestroy; blackMethod supplies the @Subscribe method
        // that greenrobot EventBus requires for registration.
        EventBus.getDefault().register(this);
        //实例化viewModel..........
        viewModel = new MineViewModel(this);
        //实例化view......
        view = new MineView();
        //绑定当前Activity的xml布局文件...
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_userinfo);
        //对Layout进行动态绑定......
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    //一些初始化操作.................
    @Override
    public void initData() {
        // Null if the caller leaves out the extra; setText then treats it as empty text.
        userName = getIntent().getStringExtra("userName");
        //设置toolbar的标题
        viewModel.setTitle(getString(R.string.nickname));
        //设置左侧图标点击事件
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置右侧文字
        viewModel.setRightTvTitle(getString(R.string.save));
        viewModel.setOnRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the saved value is whatever the field holds at that
                // moment. Whitespace-only text is not empty to TextUtils.isEmpty and is sent.
                String nickeName = binding.edtNickName.getText().toString();
                if (TextUtils.isEmpty(nickeName)) {
                    showToast("昵称不能为空");
                } else {
                    viewModel.updateUserName(nickeName);
                }
            }
        });
        binding.edtNickName.setText(userName);
    }

    @Override
    public void initWidgetAction() {
        binding.edtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the clear from the icon below, so the icon hides
                // as soon as the field becomes empty.
                if (s.toString().length() == 0) {
                    binding.ivClearNickName.setVisibility(View.GONE);
                } else {
                    binding.ivClearNickName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //清除nickName栏文字
        RxView.clicks(binding.ivClearNickName).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Setting empty text fires onTextChanged above, which hides this icon.
                binding.edtNickName.setText("");
            }
        });
    }

    //接受订阅回调的方法
    @SuppressWarnings("unused")
    @Subscribe
    public void blackMethod(BlackMethodEvent methodEvent) {

    }

    @Override
    public void requestSuccess(Object value) {
        // Other value types are ignored, so only an UpdateUserInfoResponse posts the event and
        // closes the screen.
        if (value instanceof UpdateUserInfoResponse) {
            //发送消息
            EventBus.getDefault().post(new UpdateInfoEvent());
            showToast("修改成功");
            finish();
        }
    }

    @Override
    public void requestFail(Throwable error) {
        // Every failure only shows its message; the field keeps the typed name so the user can
        // retry.
        showToast(error.getMessage());
    }

    //在Activity销毁时，注销EventBus.............................................
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match bindView, so EventBus does not keep the finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only passes the result to the base implementation.
        super.takeSuccess(result);
    }
}
