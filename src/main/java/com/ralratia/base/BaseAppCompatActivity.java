package com.ralratia.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.ralratia.takephoto.model.TResult;
import com.ralratia.utils.AppManager;

/**
 * Screen template: bindView creates the view model, the view and the binding; the view is then
 * attached to the view model and this screen set as its RequestListener, before initConfigView,
 * initData and initWidgetAction. A screen that keeps its view model in a field of its own leaves
 * viewModel null here and wires it itself.
 */
public abstract class BaseAppCompatActivity<VM extends BaseViewModel, V extends BaseView> extends AppCompatActivity
        implements RequestListener, Base {
    protected VM viewModel;
    protected V view;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        bindView();
        if (viewModel != null) {
            viewModel.attachView(view);
            viewModel.setRequestListener(this);
        }
        initConfigView();
        initData();
        initWidgetAction();
    }

    public abstract void bindView();

    public abstract void initConfigView();

    public abstract void initData();

    public abstract void initWidgetAction();

    @Override
    protected void onDestroy() {
        dismissLoading();
        if (viewModel != null) {
            viewModel.detachView();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void requestSuccess(Object response) {
    }

    @Override
    public void requestFail(Throwable throwable) {
    }

    @Override
    public void requestSuccess(Object response, String tag) {
    }

    @Override
    public void requestFail(Throwable throwable, String tag) {
    }

    /**
     * A picked photo; screens that take one override this.
     */
    public void takeSuccess(TResult result) {
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resdId) {
        Toast.makeText(this, resdId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void mStartActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void mStartActivity(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    @Override
    public void mStartActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    @Override
    public void mStartActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, clazz).putExtras(bundle), requestCode);
    }
}
