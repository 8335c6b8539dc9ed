/*
 * Shows one MinuteItemView's text in a single TextView that is also the layout root. setItem
 * stores the item, sets the item bit and schedules a rebind, but registers no observer, so
 * onFieldChange has nothing to handle and always answers false. executeBindings takes and clears
 * the dirty bits and, when the item bit or the full-refresh bit is set, reads getMinute and writes
 * it to the view. Inflate and bind paths meet in the constructor, which maps the root and triggers
 * the first full pass.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralratia.option.R;
import com.ralratia.popupwindow.MinutePopupWindow;

/**
 * Binds one period row of the minute popup. MinuteItemView is not observable, so its label is
 * read when the item is set or everything is invalidated.
 */
public class ItemMinuteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final TextView mboundView0;
    private MinutePopupWindow.MinuteItemView mItem;
    /**
     * Holds all bits set until invalidateAll in the constructor narrows it to 0x2. Every access
     * holds the lock on this.
     */
    private long mDirtyFlags = -1;

    public ItemMinuteBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, which is why setItem never calls updateRegistration.
        super(bindingComponent, root, 0);
        // Slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case 46:
                setItem((MinutePopupWindow.MinuteItemView) variable);
                return true;
        }
        return false;
    }

    public void setItem(MinutePopupWindow.MinuteItemView Item) {
        // Changes made inside the item after this call are not seen until setItem or invalidateAll
        // runs again.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners of this binding know that variable 46, the one setVariable routes here,
        // changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public MinutePopupWindow.MinuteItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps bits set by a later setItem for
            // the next pass.
            mDirtyFlags = 0;
        }
        String itemMinute = null;
        MinutePopupWindow.MinuteItemView item = mItem;

        // With no item, the views get null or 0.
        if (item != null) {
            // 0x3 is the item bit (0x1) plus the full-refresh bit (0x2), and either one makes the
            // label be read and written. Example: after setItem, mDirtyFlags is 0x1, and 0x1 & 0x3
            // is nonzero, so getMinute runs.
            if ((dirtyFlags & 0x3L) != 0) {
                itemMinute = item.getMinute();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemMinute);
        }
    }

    public static ItemMinuteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMinuteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemMinuteBinding) DataBindingUtil.inflate(inflater, R.layout.item_minute,
                root, attachToRoot, bindingComponent);
    }

    public static ItemMinuteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMinuteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is left unattached and its layout_ attributes have no
        // parent to resolve against.
        return bind(inflater.inflate(R.layout.item_minute, null, false), bindingComponent);
    }

    public static ItemMinuteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMinuteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_minute carries this tag.
        if (!"layout/item_minute_0".equals(view.getTag())) {
            // A null tag fails the equals check and leads here instead of to a
            // NullPointerException.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinuteBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
