/*
 * Base view model that holds an optional BaseView and forwards each toolbar call to it. It also
 * collects RxJava disposables so that detachView can cancel them all together. Request results are
 * handed on to an optional RequestListener.
 */
package com.ralratia.base;

import android.content.Context;
import android.view.View;

import com.ralratia.interfaces.IToolbarSetUpListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel<T extends BaseView> extends Common implements IToolbarSetUpListener{
    public T view;
    public RequestListener requestListener;
    private final String TAG = BaseViewModel.class.getSimpleName();

    public BaseViewModel(Context context) {
        super(context);
    }

    public void attachView(T view){
        this.view = view;
    }

    public void detachView(){
        view = null;
        unSubscribe();
    }

    @Override
    public void setTitle(String title) {
        // Every forwarder checks view first, so calls made before attachView or after detachView
        // are dropped silently.
        if(view!=null) {
            view.setTitle(title);
        }
    }



    @Override
    public void setOnLeftClickListener(View.OnClickListener onLeftClickListener) {
        if(view!=null) {
            view.setOnLeftClickListener(onLeftClickListener);
        }
    }

    @Override
    public void setOnRightTvClickListener(View.OnClickListener onClickListener) {
        if(view!=null) {
            view.setOnRightTvClickListener(onClickListener);
        }
    }

    @Override
    public void setLeftBtnSrc(int leftBtnSrc) {
        if(view != null) {
            view.setLeftBtnSrc(leftBtnSrc);
        }
    }

    @Override
    public void setRightBtnsrc(int rightBtnSrc) {
        if(view != null) {
            view.setRightBtnsrc(rightBtnSrc);
        }
    }

    @Override
    public void setEmptyView(int visible) {
        if(view != null){
            view.setEmptyView(visible);
        }
    }

    @Override
    public void setLeftImageViewState(int visible) {
        if(view != null){
            view.setLeftImageViewState(visible);
        }
    }

    @Override
    public void setToolbarVisible(int visible) {
        if(view != null){
            view.setToolbarVisible(visible);
        }
    }


    @Override
    public void setRightImageCliskListener(View.OnClickListener rightImageCliskListener) {
        if(view != null){
            view.setRightImageCliskListener(rightImageCliskListener);
        }
    }

    @Override
    public void setRightTvTitle(String rightTvTitle) {
        if(view != null){
            view.setRightTvTitle(rightTvTitle);
        }
    }

    private CompositeDisposable compositeDisposable;
    /**
     * Once unSubscribe sets this flag it is never reset. After detachView, every later
     * addSubscribe disposes its argument at once, even if attachView is called again.
     */
    private boolean disposed= false;
    protected void addSubscribe(Disposable subscription) {
        if(subscription!= null){
            if (disposed){
                subscription.dispose();
            }else {
                // The container is created lazily on the first subscription kept; a null
                // subscription is ignored.
                if (compositeDisposable == null) {
                    compositeDisposable = new CompositeDisposable();
                }
                compositeDisposable.add(subscription);
            }
        }
    }

    private void unSubscribe() {
        disposed = true;
        if (compositeDisposable != null) {
            // dispose cancels every held subscription and makes the container refuse new ones.
            // clear and the null reference then release it.
            compositeDisposable.dispose();
            compositeDisposable.clear();
            compositeDisposable= null;
        }
    }



    public void setRequestListener(RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    /**
     * Each result helper forwards to requestListener only when one is set; with none, the response
     * or error is discarded.
     */
    public void requestSuccess(Object response){
        if (requestListener != null) {
            requestListener.requestSuccess(response);
        }
    }

    public void requestFail(Throwable throwable){
        if (requestListener != null) {
            requestListener.requestFail(throwable);
        }
    }

    /**
     * The tagged overloads pass the tag through unchanged, letting one listener tell several
     * requests apart.
     */
    public void requestSuccess(Object response, String tag){
        if (requestListener != null) {
            requestListener.requestSuccess(response, tag);
        }
    }

    public void requestFail(Throwable throwable, String tag){
        if (requestListener != null) {
            requestListener.requestFail(throwable, tag);
        }
    }


}
