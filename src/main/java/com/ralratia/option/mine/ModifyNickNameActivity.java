/*
 * Edits the user's nickname: the current name arrives in the starting intent under NICKNAME and is
 * put into the edit field. Each text change keeps a trimmed copy and enables the submit button
 * only when that copy is non-empty, and a click sends it to the view model's updateUserInfo.
 * Completion is handled in requestFail, where an HttpThrowable with code 1000 counts as success:
 * it toasts, posts the user-info refresh event that the profile fragment reloads on, and closes.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.ModifyNickNameView;
import com.ralratia.mvvm.viewmodel.ModifyNickNameViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityModifyNicknameBinding;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

/**
 * 修改昵称页面
 */

public class ModifyNickNameActivity extends BaseAppCompatActivity<ModifyNickNameViewModel,ModifyNickNameView> {

    /**
     * Intent extra key under which callers must pass the current nickname.
     */
    public static final String NICKNAME = "nickname";
    private ActivityModifyNicknameBinding binding;
    private String nickName = "";

    @Override
    public void bindView() {
        viewModel = new ModifyNickNameViewModel(this);
        view = new ModifyNickNameView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_nickname);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("修改昵称");
        // The starting intent must carry extras with a non-null NICKNAME string, since both
        // getExtras() and the length call below are used without checks.
        nickName = getIntent().getExtras().getString(NICKNAME);
        view.setNickName(nickName);
        binding.etNickname.setText(nickName);
        // Places the cursor after the last character, e.g. at position 3 for "Tom".
        binding.etNickname.setSelection(nickName.length());

    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        RxTextView.textChanges(binding.etNickname).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                nickName = charSequence.toString().trim();
                if (TextUtils.isEmpty(nickName)){
                    binding.bOk.setBackgroundResource(R.drawable.bg_shape_cornor_solid_gray_03);
                    binding.bOk.setEnabled(false);
                }else {
                    binding.bOk.setBackgroundResource(R.drawable.bg_shape_cornor_solid_gradient);
                    binding.bOk.setEnabled(true);
                }
            }
        });
        RxView.clicks(binding.bOk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
               // Sends the trimmed text, so " Tom " is submitted as "Tom".
               viewModel.updateUserInfo(nickName);
            }
        });

    }

    @Override
    public void requestSuccess(Object object,String tag) {
        // A success response with this tag does nothing; the code 1000 branch in requestFail
        // carries the success path.
        if ("updateUserinfo".equals(tag)){

        }
    }

    @Override
    public void requestFail(Throwable e,String tag) {
        if ("updateUserinfo".equals(tag)){
            // Every failure for this tag must be an HttpThrowable, or the cast throws.
            HttpThrowable throwable = (HttpThrowable) e;
            if (throwable.code == 1000){
                showToast("修改成功");
                /**
                 * 发送用户信息更新的事件
                 */
                EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.UPDATEUSERINFO));
                finish();
            }else {
                showToast(throwable.getMessage());
            }
        }
    }
}
