/*
 * Wraps layout_empty, whose root LinearLayout has nothing bound to it. No variable is accepted and
 * no field change is handled, so the only state is the pending bit that invalidateAll sets.
 * executeBindings clears that bit, ending the pending state that hasPendingBindings reports. The
 * inflate and bind methods meet in the constructor after bind has checked the root's layout tag.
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

/**
 * Binds layout_empty. It has no variables and exposes no views.
 */
public class LayoutEmptyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Holds -1 at first and is replaced by 0x1 when the constructor calls invalidateAll. It is
     * read and written only under the lock on this.
     */
    private long mDirtyFlags = -1;

    public LayoutEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, so nothing is ever registered.
        super(bindingComponent, root, 0);
        // Slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because nothing in this layout takes a variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, this pass only drops the pending bit.
            mDirtyFlags = 0;
        }
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.layout_empty,
                root, attachToRoot, bindingComponent);
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, leaving the root unattached, then goes through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.layout_empty, null, false), bindingComponent);
    }

    public static LayoutEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of layout_empty carries this tag.
        if (!"layout/layout_empty_0".equals(view.getTag())) {
            // A null or foreign tag makes equals false, so this exception is thrown.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyBinding(bindingComponent, view);
    }
}
