/*
 * Maps the free-choice layout: it finds the root LinearLayout and four named views (skip text,
 * container, list and confirm button) and holds a FreeChoiceView. No include is involved, and no
 * view here is set from that variable. mDirtyFlags starts with every bit set, and invalidateAll
 * sets it to 2. executeBindings only takes and clears the flags under the lock, so their effect is
 * on what hasPendingBindings reports until a pass runs.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.FreeChoiceView;
import com.ralratia.option.R;

public class ActivityFreeChoiceBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skip, 1);
        sViewsWithIds.put(R.id.ll_contain, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.b_ok, 4);
    }

    public final Button bOk;
    public final RecyclerView list;
    public final LinearLayout llContain;
    public final TextView tvSkip;
    private final LinearLayout mboundView0;
    private FreeChoiceView mView;
    private long mDirtyFlags = -1;

    public ActivityFreeChoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root and 1 to 4 are the views put in the table above, and each cast
        // below follows that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[4];
        this.list = (RecyclerView) bindings[3];
        this.llContain = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping has read it.
        this.mboundView0.setTag(null);
        this.tvSkip = (TextView) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can find it again.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityFreeChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFreeChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is refused with a RuntimeException naming the tag.
        if ("layout/activity_free_choice_0".equals(view.getTag())) {
            return new ActivityFreeChoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityFreeChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFreeChoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent to supply layout params.
        return bind(inflater.inflate(R.layout.activity_free_choice, null, false), bindingComponent);
    }

    public static ActivityFreeChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFreeChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFreeChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_free_choice, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 keeps hasPendingBindings true until the next executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flags count, because there is no child binding to ask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 110 is routed to setView; other ids return false.
            case 110:
                setView((FreeChoiceView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(FreeChoiceView View) {
        // Stores the reference only, leaving the flags unchanged and requesting no rebind.
        this.mView = View;
    }

    public FreeChoiceView getView() {
        return this.mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((FreeChoiceView) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeView(FreeChoiceView Object, int fieldId) {
        switch (fieldId) {
            // Field id 0, a whole-object change, sets bit 1 and returns true, which makes the base
            // class request a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock leaves hasPendingBindings false
            // afterwards; nothing else is bound from the snapshot.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
