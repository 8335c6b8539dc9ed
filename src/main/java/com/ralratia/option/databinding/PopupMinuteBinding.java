/*
 * Gives typed access to the period list, the cancel row and the root of popup_minute, with no
 * bound data. All three views are located once in the constructor; the list and the cancel row are
 * found by id. setVariable and onFieldChange accept nothing, so the dirty flags only record that a
 * pass is queued, and executeBindings just clears them. Callers get an instance through inflate or
 * bind, and bind rejects a view whose tag is not this layout's root tag.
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
import com.ralratia.widget.CustomXRecyclerView;

/**
 * Binds popup_minute: the period list and the cancel row, both driven by the popup.
 */
public class PopupMinuteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids of the list and the cancel row map to slots 1 and 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.ll_cancel, 2);
    }

    public final CustomXRecyclerView list;
    public final LinearLayout llCancel;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so hasPendingBindings is true until the first pass. invalidateAll then narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1;

    public PopupMinuteBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: no object is watched, so onFieldChange never receives a change.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 and 2 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.list = (CustomXRecyclerView) bindings[1];
        this.llCancel = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the same view.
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending mark; no view is written.
            mDirtyFlags = 0;
        }
    }

    public static PopupMinuteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupMinuteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PopupMinuteBinding) DataBindingUtil.inflate(inflater, R.layout.popup_minute,
                root, attachToRoot, bindingComponent);
    }

    public static PopupMinuteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupMinuteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the popup decides where the root goes.
        return bind(inflater.inflate(R.layout.popup_minute, null, false), bindingComponent);
    }

    public static PopupMinuteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupMinuteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of popup_minute carries this tag.
        if (!"layout/popup_minute_0".equals(view.getTag())) {
            // Any other tag fails here, before the constructor casts the children it finds.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupMinuteBinding(bindingComponent, view);
    }
}
