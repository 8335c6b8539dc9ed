/*
 * Binds the recharge screen layout to a BaseView, which is used only to feed the included title
 * bar. The constructor maps the views into fields. setView registers the view object and marks bit
 * 0x1 dirty, and executeBindings later passes the object to the title bar and runs the title bar's
 * bindings. The money field, the clear icon and the next button are only exposed as fields, with
 * no bound values. The inflate and bind factories create instances, and bind first checks the root
 * tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralratia.base.BaseView;
import com.ralratia.option.R;

public class ActivityRechargeBinding extends ViewDataBinding {
    /**
     * Five slots: 0 is the root LinearLayout, 1 the title bar include, and 2 to 4 the money field,
     * clear icon and next button, which are found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_money, 2);
        sViewsWithIds.put(R.id.iv_clear_money, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public final Button btnNext;
    public final EditText edtMoney;
    public final ImageView ivClearMoney;
    public final LinearLayout llMain;
    private final TitleBarBinding mboundView0;
    private BaseView mView;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityRechargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, which setView fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[4];
        this.edtMoney = (android.widget.EditText) bindings[2];
        this.ivClearMoney = (android.widget.ImageView) bindings[3];
        this.llMain = (android.widget.LinearLayout) bindings[0];
        this.llMain.setTag(null);
        this.mboundView0 = (TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 is reserved for a replaced or changed view object.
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
        // Registers the object in slot 0 in place of any earlier one, so its change notifications
        // reach onFieldChange.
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
        // Only field id 0, a change to the whole object, matters here, because the title bar
        // receives the object itself and none of its properties is read; any other id returns
        // false.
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
            // Copies and clears the flags under the lock, so a notification that arrives during
            // this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.ralratia.base.BaseView view = mView;
        // 0x3 covers both bits, so a full refresh or a new view both reach the title bar; for
        // example, setView sets 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBaseView(view);
        }
        // Runs the title bar's pending bindings after it has been handed the view.
        executeBindingsOn(mboundView0);
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }

    public static ActivityRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root tag does not name this layout, so no binding is
        // built over another view tree.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
