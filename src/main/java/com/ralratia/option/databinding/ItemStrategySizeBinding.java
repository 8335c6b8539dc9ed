/*
 * Shows one StrategySizeItemView in a layout with a LinearLayout container and a TextView, writing
 * the item's size as the TextView text and its backgroundResId as the TextView background. Changes
 * are recorded as bits in mDirtyFlags by setItem, by invalidateAll, or by property callbacks that
 * onFieldChange routes to onChangeItem. setItem and invalidateAll also request a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose bits are set. The static inflate and bind factories build instances, and every path
 * through bind checks the root view's tag first.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralratia.mvvm.view.StrategySizeItemView;

public class ItemStrategySizeBinding extends ViewDataBinding {
    /**
     * A null value tells mapBindings that the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mContainer;
    /**
     * Receives both the size text and the background resource; the container gets no values.
     */
    private final android.widget.TextView mSizeText;
    // variables
    private StrategySizeItemView mItem;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed slots, and slot 0 holds the item.
     * mapBindings returns 2 views: index 0 is the root container and index 1 is the size text.
     */
    public ItemStrategySizeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mSizeText = (android.widget.TextView) bindings[1];
        this.mSizeText.setTag(null);
        // Tags the root so this binding can later be found from its root view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes both view values even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, which is not tied to any property but is part of both masks in
            // executeBindings: 0x8 & 0xb and 0x8 & 0xd are both nonzero, so a full invalidate
            // rewrites the text and the background.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 46 stands for the item variable; any other id returns false, so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            // item
            case 46 :
                setItem((com.ralratia.mvvm.view.StrategySizeItemView) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(StrategySizeItemView Item) {
        // Registers for property changes on the new item in slot 0, the slot that onFieldChange
        // checks, so later changes on the item arrive through onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 is in both masks, so replacing the item, even with null, refreshes both the
            // text and the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public StrategySizeItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StrategySizeItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StrategySizeItemView Item, int fieldId) {
        // Maps property ids to flags: 0 (all properties) to flag 0, 8 (backgroundResId) to flag 2,
        // and 86 (size) to flag 1. Returning true reports that the change concerns this binding;
        // unknown ids return false and leave the flags untouched.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            // backgroundResId
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
            // size
            case 86: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackgroundResId = 0;
        java.lang.String itemSize = null;
        com.ralratia.mvvm.view.StrategySizeItemView item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is item, backgroundResId and invalidate; a change to size alone (0x2) gives
                // 0x2 & 0xd = 0, so the background is not read again.
                if ((dirtyFlags & 0xdL) != 0 && item != null) {
                    // read item.backgroundResId
                    itemBackgroundResId = item.getBackgroundResId();
                }
                // 0xb is item, size and invalidate. With a null item the defaults stay, so the
                // text is set to null and the background to 0.
                if ((dirtyFlags & 0xbL) != 0 && item != null) {
                    // read item.size
                    itemSize = item.getSize();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSizeText, itemSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ralratia.utils.DataBindingAdapter.setBackground(this.mSizeText, itemBackgroundResId);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.size
        flag 2 (0x4L): item.backgroundResId
        flag 3 (0x8L): null
    flag mapping end*/
    public static ItemStrategySizeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemStrategySizeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStrategySizeBinding>inflate(inflater, com.ralratia.option.R.layout.item_strategy_size, root, attachToRoot, bindingComponent);
    }
    public static ItemStrategySizeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemStrategySizeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralratia.option.R.layout.item_strategy_size, null, false), bindingComponent);
    }
    public static ItemStrategySizeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemStrategySizeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout root must carry this tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/item_strategy_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStrategySizeBinding(bindingComponent, view);
    }
}
