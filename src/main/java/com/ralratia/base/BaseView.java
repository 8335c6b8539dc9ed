/*
 * Holds toolbar and empty-view state as a data-binding observable. Each setter stores its value
 * and calls notifyPropertyChanged with a fixed numeric id so bound layouts refresh, and the
 * @Bindable getters supply the values those layouts read. Implementing IToolbarSetUpListener lets
 * BaseViewModel forward its toolbar calls here unchanged.
 */
package com.ralratia.base;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.ralratia.interfaces.IToolbarSetUpListener;
import com.ralratia.option.R;

public class BaseView extends BaseObservable implements IToolbarSetUpListener{
    private String title;//标题
    private String rightTvTitle;//右边标题
    /**
     * Defaults to the white back icon, so the left button has an image even if setLeftBtnSrc is
     * never called.
     */
    private int leftBtnSrc = R.mipmap.icon_back_white;//左侧按钮资源id
    private int rightBtnSrc;//右侧按钮资源id
    private int rightImageDisplayState;//右侧按钮显示状态
    private int emptyVisible;//空数据显示
    /**
     * The field starts at 0, which equals View.VISIBLE, so the back button is visible until told
     * otherwise.
     */
    private int leftImageViewState;//返回按钮显示隐藏状态。默认显示；

    private int titleVisibility=View.VISIBLE;//默认显示

    private View.OnClickListener onLeftClickListener;//左侧按钮点击监听
    private View.OnClickListener rightTvClickListener;//右侧textview点击监听
    private View.OnClickListener rightImageCliskListener;//右侧按钮点击监听

    @Bindable
    public View.OnClickListener getRightImageCliskListener() {
        return rightImageCliskListener;
    }

    @Bindable
    public View.OnClickListener getRightTvClickListener() {
        return rightTvClickListener;
    }

    @Bindable
    public View.OnClickListener getOnLeftClickListener() {
        return onLeftClickListener;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        // Bound layouts learn of a change only through this call, so a setter that skipped it
        // would leave them showing the old value.
        notifyPropertyChanged(97);
    }

    @Override
    public void setOnLeftClickListener(View.OnClickListener onLeftClickListener){
        this.onLeftClickListener = onLeftClickListener;
        notifyPropertyChanged(60);
    }


    @Override
    public void setOnRightTvClickListener(View.OnClickListener onClickListener) {
        this.rightTvClickListener = onClickListener;
        notifyPropertyChanged(78);
    }

    @Override
    @Bindable
    public void setRightTvTitle(String rightTvTitle) {
        this.rightTvTitle = rightTvTitle;
        notifyPropertyChanged(79);
    }

    @Override
    @Bindable
    public void setRightImageCliskListener(View.OnClickListener rightImageCliskListener) {
        this.rightImageCliskListener = rightImageCliskListener;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getRightTvTitle() {
        return rightTvTitle;
    }

    public int getLeftBtnSrc() {
        return leftBtnSrc;
    }

    @Override
    @Bindable
    public void setLeftBtnSrc(int leftBtnSrc) {
        this.leftBtnSrc = leftBtnSrc;
        notifyPropertyChanged(47);
    }

    @Override
    @Bindable
    public void setRightBtnsrc(int rightBtnSrc) {
        this.rightBtnSrc = rightBtnSrc;
        notifyPropertyChanged(75);
    }

    @Override
    @Bindable
    public void setEmptyView(int emptyVisible) {
        this.emptyVisible = emptyVisible;
        notifyPropertyChanged(35);
    }

    @Override
    @Bindable
    public void setLeftImageViewState(int leftImageViewState) {
        this.leftImageViewState = leftImageViewState;
        notifyPropertyChanged(48);
    }
    @Bindable
    public int getLeftImageViewState() {
        return leftImageViewState;
    }

    @Override
    public void setToolbarVisible(int titleVisibility) {
        // Toolbar visibility is stored as titleVisibility, so both method names drive the same
        // bound property.
        setTitleVisibility(titleVisibility);
    }

    @Bindable
    public int getRightBtnSrc() {
        return rightBtnSrc;
    }


    @Bindable
    public int getRightImageDisplayState() {
        // Visibility is recomputed from rightBtnSrc on every read: 0 (no icon set) yields
        // View.GONE and any other id yields View.VISIBLE. A value stored by
        // setRightImageDisplayState is therefore replaced whenever this getter runs.
        if (rightBtnSrc == 0){
            rightImageDisplayState = View.GONE;
        }else {
            rightImageDisplayState = View.VISIBLE;
        }
        return rightImageDisplayState;
    }

    @Bindable
    public void setRightImageDisplayState(int rightImageDisplayState) {
        this.rightImageDisplayState = rightImageDisplayState;
        notifyPropertyChanged(77);
    }

    @Bindable
    public int getTitleVisibility() {
        return titleVisibility;
    }
    public void setTitleVisibility(int titleVisibility) {
        this.titleVisibility = titleVisibility;
        notifyPropertyChanged(98);
    }
}
