/*
 * Binds the login screen to a LoginView whose clearMobileBtnState and clearPwdBtnState are
 * ObservableField<Integer> values used as visibility codes for the two clear icons. Three objects
 * are observed at once: the view in local field 0 and, once executeBindings has read them, the two
 * fields in local fields 1 and 2. A change on any of them lands in onFieldChange, which turns the
 * local field into a dirty bit. executeBindings then re-reads the field from the current view,
 * moves the registration to it and sets the icon's visibility. The remaining views have no
 * expressions and are only exposed for the screen to use.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.LoginView;
import com.ralratia.option.R;

/**
 * Binds activity_login to a LoginView: the two clear buttons show and hide with the view's
 * clearMobileBtnState and clearPwdBtnState fields; every other view is driven by the screen. Dirty
 * bits: 0x1 view, 0x2 clearMobileBtnState, 0x4 clearPwdBtnState, 0x8 full refresh.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so there is no child binding to invalidate, check or run.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.iv_disply_pwd, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
        sViewsWithIds.put(R.id.tv_forget_pwd, 9);
        sViewsWithIds.put(R.id.ll_wechat_login, 10);
        sViewsWithIds.put(R.id.ll_qq_login, 11);
        sViewsWithIds.put(R.id.ll_weibo_login, 12);
    }

    public final Button btnLogin;
    public final EditText etPassword;
    public final EditText etPhone;
    public final ImageView ivClearMobile;
    public final ImageView ivClearPwd;
    public final ImageView ivDisplyPwd;
    public final LinearLayout llBack;
    public final LinearLayout llQqLogin;
    public final LinearLayout llWechatLogin;
    public final LinearLayout llWeiboLogin;
    private final LinearLayout mboundView0;
    public final TextView tvForgetPwd;
    public final TextView tvRegister;
    private LoginView mView;
    /**
     * -1 until invalidateAll in the constructor sets 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed objects: 0 the view, 1 clearMobileBtnState, 2 clearPwdBtnState.
        super(bindingComponent, root, 3);
        // Slot 0 is the root, 1 and 2 are found by their binding_N tags, 3 to 12 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[7];
        this.etPassword = (EditText) bindings[5];
        this.etPhone = (EditText) bindings[4];
        this.ivClearMobile = (ImageView) bindings[1];
        // Only the two clear icons and the root carry binding tags, so only their tags are
        // cleared.
        this.ivClearMobile.setTag(null);
        this.ivClearPwd = (ImageView) bindings[2];
        this.ivClearPwd.setTag(null);
        this.ivDisplyPwd = (ImageView) bindings[6];
        this.llBack = (LinearLayout) bindings[3];
        this.llQqLogin = (LinearLayout) bindings[11];
        this.llWechatLogin = (LinearLayout) bindings[10];
        this.llWeiboLogin = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetPwd = (TextView) bindings[9];
        this.tvRegister = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No child bindings, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                // Any other type makes this cast throw ClassCastException.
                setView((LoginView) variable);
                return true;
        }
        return false;
    }

    public void setView(LoginView View) {
        // Only the view is registered here; the two fields get local fields 1 and 2 in
        // executeBindings, once they have been read from the view.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public LoginView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (field id 0) count; an ObservableField reports nothing else.
        if (fieldId != 0) {
            return false;
        }
        // Local fields map to bits by position: 0 to 0x1, 1 to 0x2, 2 to 0x4. For example, set()
        // on the password field arrives as local field 2 with field id 0 and sets 0x4; any other
        // local field returns false.
        long bit;
        switch (localFieldId) {
            case 0:
                bit = 0x1L;
                break;
            case 1:
                bit = 0x2L;
                break;
            case 2:
                bit = 0x4L;
                break;
            default:
                return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Consumed under the lock so bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewClearMobileBtnState = null;
        ObservableField<Integer> viewClearPwdBtnState = null;
        Integer clearMobileBtnState = null;
        Integer clearPwdBtnState = null;
        LoginView view = mView;

        // 0xb is full refresh 0x8, view 0x1 and clearMobileBtnState 0x2. With the 0x4 from the
        // example above, 0x4 & 0xb is 0, so this block is skipped and only the block below runs.
        if ((dirtyFlags & 0xbL) != 0) {
            if (view != null) {
                // Read from the view on every run, so a view that hands out a new field object is
                // followed.
                viewClearMobileBtnState = view.getClearMobileBtnState();
            }
            // Also runs with a null field, so a dropped field stops being observed.
            updateRegistration(1, viewClearMobileBtnState);
            if (viewClearMobileBtnState != null) {
                clearMobileBtnState = viewClearMobileBtnState.get();
            }
            // A null value unboxes to 0, which is View.VISIBLE.
            this.ivClearMobile.setVisibility(DynamicUtil.safeUnbox(clearMobileBtnState));
        }
        // 0xd is full refresh 0x8, view 0x1 and clearPwdBtnState 0x4.
        if ((dirtyFlags & 0xdL) != 0) {
            if (view != null) {
                viewClearPwdBtnState = view.getClearPwdBtnState();
            }
            // Replaces the earlier registration in local field 2, so only the current view's field
            // reports changes; null stops observing.
            updateRegistration(2, viewClearPwdBtnState);
            if (viewClearPwdBtnState != null) {
                clearPwdBtnState = viewClearPwdBtnState.get();
            }
            // The field's Integer goes straight to setVisibility, with a missing view or field
            // treated like a null value.
            this.ivClearPwd.setVisibility(DynamicUtil.safeUnbox(clearPwdBtnState));
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then bound only if the root tag matches.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_login carries this tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            // Also reached when the root has no tag at all.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.clearMobileBtnState
        flag 2 (0x4L): view.clearPwdBtnState
        flag 3 (0x8L): null
    flag mapping end*/
}
