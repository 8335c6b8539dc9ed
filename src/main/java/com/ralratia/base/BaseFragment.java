/*
 * Fragment template for screens built on a view model. onCreateView has the subclass inflate and
 * bind, attaches the view to the view model with this fragment as its request listener, and runs
 * the three init hooks in order before returning the root. The request callbacks are empty
 * defaults for subclasses to override. Loading and toasts are forwarded to the host activity, and
 * navigation starts activities from the context saved in onAttach.
 */
package com.ralratia.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment template, like BaseAppCompatActivity: bindView returns the bound root; the view is
 * attached to the view model, which is detached again with the view. title is the page title
 * that pager adapters show.
 */
public abstract class BaseFragment<VM extends BaseViewModel, V extends BaseView> extends Fragment
        implements RequestListener, Base {
    protected VM viewModel;
    protected V view;
    /**
     * This is set in onAttach. The navigation methods build their intents from it, so they need
     * the fragment to have been attached.
     */
    protected Context mContext;
    private String title;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView must set viewModel and view before it returns. attachView runs only when
        // viewModel is non-null; otherwise the subclass does the wiring itself.
        View root = bindView(inflater, container, savedInstanceState);
        if (viewModel != null) {
            viewModel.attachView(view);
            viewModel.setRequestListener(this);
        }
        // These hooks run after the request listener is set, so requests started in initData
        // already have a listener to report to.
        initConfigView();
        initData();
        initWidgetAction();
        return root;
    }

    public abstract View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initConfigView();

    public abstract void initData();

    public abstract void initWidgetAction();

    @Override
    public void onDestroyView() {
        // The view model is detached with the view, not with the fragment, because onCreateView
        // attaches it again when the view is recreated.
        if (viewModel != null) {
            viewModel.detachView();
        }
        super.onDestroyView();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    @Override
    public void showLoading() {
        // The call is forwarded only when the host implements Base. Otherwise nothing happens,
        // including when getActivity is null, since instanceof is false for null.
        if (getActivity() instanceof Base) {
            ((Base) getActivity()).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (getActivity() instanceof Base) {
            ((Base) getActivity()).dismissLoading();
        }
    }

    /**
     * There is no instanceof check here: a host that is not Base throws ClassCastException, and a
     * null activity throws NullPointerException.
     */
    @Override
    public void showToast(String string) {
        ((Base) getActivity()).showToast(string);
    }

    @Override
    public void showToast(int resdId) {
        ((Base) getActivity()).showToast(resdId);
    }

    @Override
    public void mStartActivity(Class<?> clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    @Override
    public void mStartActivity(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(mContext, clazz).putExtras(bundle));
    }

    @Override
    public void mStartActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(mContext, clazz), requestCode);
    }

    @Override
    public void mStartActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(mContext, clazz).putExtras(bundle), requestCode);
    }
}
