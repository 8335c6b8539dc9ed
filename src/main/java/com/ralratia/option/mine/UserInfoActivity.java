/*
 * Shows and edits the signed-in member's profile. initData asks the view model for the profile,
 * and requestSuccess copies avatar, nickname and phone into the view. The avatar row goes through
 * the gallery pick, onActivityResult and takeSuccess to an upload, and the stored address from
 * that upload is passed to updateUserinfo. That update comes back through requestFail, which on
 * code 1000 posts a PageRefreshEvent. refreshUserInfo, subscribed from bindView until onDestroy,
 * turns that event into a fresh profile load.
 */
package com.ralratia.option.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.bean.UserInfoBean;
import com.ralratia.http.callback.RetrofitCallBack;
import com.ralratia.http.response.UploadAvatorResponse;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.http.retrofit.RetrofitUploadFile;
import com.ralratia.mvvm.view.UserInfoView;
import com.ralratia.mvvm.viewmodel.UserInfoViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityUserinfoBinding;
import com.ralratia.takephoto.model.TImage;
import com.ralratia.takephoto.model.TResult;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.greenrobot.eventbus.Subscribe;

/**
 * 个人资料: avatar, nickname and phone of the signed-in member; the avatar row picks an image from
 * the gallery and uploads it as the new avatar, the nickname row opens its editor, and the profile
 * reloads when either saves.
 */
public class UserInfoActivity extends BaseAppCompatActivity<UserInfoViewModel, UserInfoView> {
    /**
     * This request code lets onActivityResult tell the gallery pick apart from other results.
     */
    private static final int PICK_AVATAR = 1;

    private ActivityUserinfoBinding binding;

    @Override
    public void bindView() {
        // Registered before anything else, so refreshUserInfo receives the refresh event this
        // screen posts. onDestroy unregisters.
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
        RxView.clicks(binding.llAvatar).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_AVATAR);
            }
        });
        RxView.clicks(binding.llNickName).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                // The current nickname goes along so the editor can start from it.
                bundle.putString(ModifyNickNameActivity.NICKNAME, view.getNickName());
                mStartActivity(ModifyNickNameActivity.class, bundle);
            }
        });
    }

    /**
     * The gallery's image is copied into the cache, so that it can be sent as a file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request is ignored.
        if (requestCode == PICK_AVATAR && resultCode == RESULT_OK) {
            // The name in the cache directory is fixed, so each pick overwrites the previous copy.
            File file = new File(getCacheDir(), "avatar");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read reports the end; the try block closes both
                // streams either way.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // On a read or write error nothing is uploaded, and the message is shown.
                showToast(e.getMessage());
                return;
            }
            takeSuccess(new TResult(new TImage(file.getPath())));
        }
    }

    /**
     * Uploads the image; the address it is stored at becomes the avatar, with the nickname as it is.
     */
    @Override
    public void takeSuccess(TResult result) {
        new RetrofitUploadFile().uploadImage(result.getImage().getOriginalPath(), new RetrofitCallBack<UploadAvatorResponse>() {
            @Override
            public void onResponse(UploadAvatorResponse response) {
                if (response.getCode() == 1000) {
                    // Code 1000 means the upload worked. The nickname is sent unchanged, so only
                    // the avatar changes.
                    viewModel.updateUserinfo(response.getData(), view.getNickName());
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(UploadAvatorResponse response, Throwable t) {
                // On a failed request the throwable's message is shown, and the profile stays as
                // it was.
                showToast(t.getMessage());
            }
        });
    }

    /**
     * The update answers code 1000 without data, which arrives here: the profile and the Mine tab
     * reload.
     */
    @Override
    public void requestFail(Throwable throwable, String tag) {
        // Only the update's outcome is handled here; failures under other tags are dropped.
        if ("updateUserinfo".equals(tag)) {
            if (((HttpThrowable) throwable).code == 1000) {
                EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.UPDATEUSERINFO));
            } else {
                showToast(throwable.getMessage());
            }
        }
    }

    @Override
    public void requestSuccess(Object object, String tag) {
        if ("userInfo".equals(tag)) {
            // The object is cast to UserInfoBean, and its fields fill the three rows.
            UserInfoBean bean = (UserInfoBean) object;
            view.setLogoUrl(bean.getAvatar());
            view.setNickName(bean.getNickname());
            view.setPhone(bean.getMobile());
        }
    }

    @Subscribe
    public void refreshUserInfo(PageRefreshEvent event) {
        // Only UPDATEUSERINFO events cause a reload; any other type is ignored.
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
