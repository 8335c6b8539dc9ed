/*
 * Gives typed access to the four action views of popup_relieve_bind: the outer area, unbind,
 * set-default and cancel. The constructor finds them by id and keeps them in final fields for the
 * popup to attach listeners to. No variable or observed object exists, so setVariable and
 * onFieldChange always refuse, and executeBindings only clears the pending mark that invalidateAll
 * set. bind checks the root tag before the constructor runs.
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
import android.widget.TextView;

import com.ralratia.option.R;

/**
 * Binds popup_relieve_bind: the unbind, set-default and cancel actions and the dimmed area
 * around them, all driven by the popup.
 */
public class PopupRelieveBindBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bindings array gets slot 1 for the outer area, 2 for unbind, 3 for default and 4 for
        // cancel. The constructor reads the fields back by these numbers.
        sViewsWithIds.put(R.id.ll_outside, 1);
        sViewsWithIds.put(R.id.tv_relieve, 2);
        sViewsWithIds.put(R.id.tv_default, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    public final LinearLayout llOutside;
    private final LinearLayout mboundView0;
    public final TextView tvCancel;
    public final TextView tvDefault;
    public final TextView tvRelieve;
    /**
     * All bits are set at start, so a pass counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public PopupRelieveBindBinding(DataBindingComponent bindingComponent, View root) {
        // No observed slots, because nothing in this layout takes data.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 to 4 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llOutside = (LinearLayout) bindings[1];
        // The fields are filled by slot number, not in the order they are declared, so a changed
        // slot above must be changed here too.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvDefault = (TextView) bindings[3];
        this.tvRelieve = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit this class uses, and nothing reads it beyond hasPendingBindings.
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
        // No variable ids are known, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view takes a value.
            mDirtyFlags = 0;
        }
    }

    public static PopupRelieveBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupRelieveBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast holds because the layout id and this class name the same layout.
        return (PopupRelieveBindBinding) DataBindingUtil.inflate(inflater, R.layout.popup_relieve_bind,
                root, attachToRoot, bindingComponent);
    }

    public static PopupRelieveBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupRelieveBindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.popup_relieve_bind, null, false), bindingComponent);
    }

    public static PopupRelieveBindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupRelieveBindBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of popup_relieve_bind carries this tag.
        if (!"layout/popup_relieve_bind_0".equals(view.getTag())) {
            // The message includes the tag that was found, to show which layout was passed in.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupRelieveBindBinding(bindingComponent, view);
    }
}
