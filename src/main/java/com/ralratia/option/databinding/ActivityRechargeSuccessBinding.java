/*
 * Binds the recharge-success screen layout to a BaseView, which is used only by the included title
 * bar. The constructor maps the views into fields. setView registers the view object and marks bit
 * 0x1 dirty, and executeBindings passes the object to the title bar and then runs the title bar's
 * bindings. The amount text view and the next button are exposed as fields, and nothing in this
 * class writes to them. The inflate and bind factories create instances, and bind first checks the
 * root tag.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.base.BaseView;
import com.ralratia.option.R;

public class ActivityRechargeSuccessBinding extends ViewDataBinding {
    /**
     * Four slots: 0 is the root LinearLayout, 1 the title bar include, 2 the amount text view and
     * 3 the next button, the last two found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recharge_money, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }

    public final Button btnNext;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    public final TextView tvRechargeMoney;
    private BaseView mView;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to the full-refresh
     * bit 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityRechargeSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, which setView fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[3];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Makes the title bar a child binding, so that this binding drives its invalidation and
        // rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvRechargeMoney = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass, and the title bar is invalidated with it.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 110:
                setView((BaseView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(BaseView View) {
        // Registers the object under slot 0 in place of the previous one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public BaseView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((BaseView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(BaseView View, int fieldId) {
        // Only field id 0, a change to the whole object, sets a bit, because no single property of
        // the view is bound here; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.ralratia.base.BaseView view = mView;
        // 0x3 covers the view bit and the full-refresh bit, so either one hands the current view,
        // possibly null, to the title bar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBaseView(view);
        }
        // Runs the title bar's pending bindings after setBaseView, so it sees the new value.
        executeBindingsOn(mboundView0);
    }

    public static ActivityRechargeSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityRechargeSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge_success,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityRechargeSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_recharge_success, null, false), bindingComponent);
    }

    public static ActivityRechargeSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root tag does not name this layout, so no binding is
        // built over another view tree.
        if (!"layout/activity_recharge_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeSuccessBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
