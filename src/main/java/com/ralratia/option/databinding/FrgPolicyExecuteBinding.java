/*
 * Wraps an inflated frg_policy_execute view tree. The constructor collects the root LinearLayout
 * and the views with ids relative and rv_list into three slots, and keeps the last two as public
 * fields for the caller to drive. The layout declares no variables, so setVariable refuses every
 * id, nothing is observed, and each binding pass only clears the pending bit. The inflate methods
 * without a parent go through bind, which rejects any view whose tag does not mark the root of
 * this layout.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralratia.option.R;
import com.ralratia.widget.CustomRelativeLayout;
import com.ralratia.widget.CustomXRecyclerView;

/**
 * Binds frg_policy_execute: the list and its loading/empty container, both driven by the
 * fragment.
 */
public class FrgPolicyExecuteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the constructor: relative is cast to
        // CustomRelativeLayout at slot 1 and rv_list to CustomXRecyclerView at slot 2. A mismatch
        // fails with a ClassCastException during construction.
        sViewsWithIds.put(R.id.relative, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * Public so that callers use it directly; no binding pass ever writes to it.
     */
    public final CustomRelativeLayout relative;
    public final CustomXRecyclerView rvList;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start; invalidateAll then narrows
     * it to 0x1 until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public FrgPolicyExecuteBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed, so nothing here is registered for change callbacks.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 and 2 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relative = (CustomRelativeLayout) bindings[1];
        this.rvList = (CustomXRecyclerView) bindings[2];
        setRootTag(root);
        // Schedules the first pass, and that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nothing is bound; the bit only marks a pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No ids are accepted, so a caller that sets a variable gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this binding, and the false return asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FrgPolicyExecuteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrgPolicyExecuteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FrgPolicyExecuteBinding) DataBindingUtil.inflate(inflater, R.layout.frg_policy_execute,
                root, attachToRoot, bindingComponent);
    }

    public static FrgPolicyExecuteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrgPolicyExecuteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check runs before the
        // constructor does.
        return bind(inflater.inflate(R.layout.frg_policy_execute, null, false), bindingComponent);
    }

    public static FrgPolicyExecuteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgPolicyExecuteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of frg_policy_execute carries this tag.
        if (!"layout/frg_policy_execute_0".equals(view.getTag())) {
            // A view with a missing or different tag, such as a child view or the root of another
            // layout, ends up here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FrgPolicyExecuteBinding(bindingComponent, view);
    }
}
