/*
 * Shows the app's own about page: bindView creates the view model and the bound view object,
 * initData fills that view with the installed package's version name, label and icon, and
 * initWidgetAction wires the back action and a tap on the phone row that dials the number held by
 * the view. The view object is the state the layout reads from, so it must exist before initData
 * writes to it.
 */
package com.ralratia.option.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.mvvm.view.AboutUsView;
import com.ralratia.mvvm.viewmodel.AboutUsViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityAboutUsBinding;
import com.ralratia.utils.Utils;

import io.reactivex.functions.Consumer;

/**
 * desc:关于我们
 */
public class AboutUsActivity extends BaseAppCompatActivity<AboutUsViewModel, AboutUsView> {

    private ActivityAboutUsBinding binding;

    @Override
    public void bindView() {
        viewModel = new AboutUsViewModel(this);
        view = new AboutUsView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        binding.setView(view);
    }

    @Override
    public void initData() {
        viewModel.setTitle("关于我们");

        try {
            PackageManager pm = getPackageManager();
            // Looks up this app's own package with no extra flags; the version shown is prefixed
            // with "v", so a versionName of 2.3 appears as v2.3.
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(),0);
            view.setAppVersion("v"+packageInfo.versionName);
            view.setAppName(getResources().getString(packageInfo.applicationInfo.labelRes));
            Drawable drawable = pm.getApplicationIcon(packageInfo.applicationInfo);
            view.setDrawable(drawable);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tap on the phone row dials whatever number the view currently holds, using the
        // application context.
        RxView.clicks(binding.llPhone)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Utils.call(getApplicationContext(),view.getPhone());
                    }
                });

    }
}
