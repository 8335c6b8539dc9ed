/*
 * Shows the splash for a fixed 3 s while fetching a token if none is stored, then the version
 * info, and picks the next screen when the timer fires. The timer starts first and decides from
 * showType alone. requestSuccess chains signOpen into signVersion. It sets showType to 2 only when
 * the version reply says so, and then also saves that reply as JSON in preferences. onDestroy
 * disposes the timer.
 */
package com.ralratia.option.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.google.gson.Gson;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.http.bean.SignVersionBean;
import com.ralratia.mvvm.view.SplashView;
import com.ralratia.mvvm.viewmodel.SplashViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivitySplashBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseAppCompatActivity<SplashViewModel, SplashView> {

    private final String TAG = SplashActivity.class.getSimpleName();
    private ActivitySplashBinding binding;
    private Disposable disposable;
    /**
     * 1 means open MainActivity; only a signVersion reply with show type 2 changes it, and
     * versionBean is set whenever it is 2.
     */
    private int showType = 1;
    private SignVersionBean versionBean;

    @Override
    public void bindView() {
        viewModel = new SplashViewModel(this);
        view = new SplashView();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_splash);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        // showType is read when the timer fires, so a version reply that arrives after 3 s does
        // not change the target screen.
        disposable = Observable.timer(3000,TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if(showType == 2){
                            Bundle bundle = new Bundle();
                            bundle.putString("url",versionBean.getShellUrl());
                            mStartActivity(WebViewActivity.class,bundle);
                        }else{
                            mStartActivity(MainActivity.class);
                        }
                        finish();
                    }
                });
        if(PreferencesUtil.getInstance().getToken() == null){
            viewModel.signOpen();
        }else{
            viewModel.signVersion();
        }
    }

    @Override
    public void initWidgetAction() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps the timer from starting another activity after this one is destroyed.
        if(!disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @Override
    public void requestSuccess(Object object, String tag) {
        if("signOpen".equals(tag)){
            String token = (String) object;
            PreferencesUtil.getInstance().setToken(token);
            viewModel.signVersion();
        }else if("signVersion".equals(tag)){
            versionBean = (SignVersionBean) object;
            // Any other show type leaves showType at 1 and saves nothing.
            if(versionBean.getShowType() == 2){
                showType = versionBean.getShowType();
                Gson gson = new Gson();
                String json = gson.toJson(versionBean);
                PreferencesUtil.getInstance().setVersionBean(json);
            }
        }
    }
}
