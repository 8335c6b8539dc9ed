/*
 * Keeps a two-text row in step with an observable HotSearchItemView. setItem stores the item,
 * registers for its property changes, marks it dirty and schedules a rebind. Property callbacks
 * arrive through onFieldChange, which turns each known field id into one bit of mDirtyFlags.
 * executeBindings later takes and clears those bits and rewrites only the TextViews whose mask
 * overlaps them. The static inflate and bind methods all end in the constructor, which maps the
 * views and forces a first full pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.HotSearchItemView;
import com.ralratia.option.R;

/**
 * Binds one hot search row: stock name and code.
 */
public class ItemHotSearchBinding extends ViewDataBinding {
    /**
     * Both stay null because the layout has no included layouts and no views reached by id, so
     * mapBindings finds views only through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private HotSearchItemView mItem;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with the single
     * full-refresh bit. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1;

    public ItemHotSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 and 2 are found by their binding_N tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, since the field now
        // holds the reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            // Any leftover bit counts as pending, so this stays true until executeBindings clears
            // the flags.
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
                setItem((HotSearchItemView) variable);
                return true;
        }
        return false;
    }

    public void setItem(HotSearchItemView Item) {
        // Moves the slot-0 listener over to this item, so later property changes of an earlier
        // item no longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the binding itself that variable 46, the id setVariable routes to the
        // item, changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public HotSearchItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((HotSearchItemView) object, fieldId);
        }
        return false;
    }

    /**
     * A known id returns true to report that a rebind is needed, and an unknown id returns false
     * and leaves mDirtyFlags as it was. Example: id 89 sets 0x2, which only the 0xb mask in
     * executeBindings matches, so only the name view is redrawn.
     */
    private boolean onChangeItem(HotSearchItemView Item, int fieldId) {
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 89: // stockName
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 88: // stockCode
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a bit set by another thread after
            // this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemStockName = null;
        String itemStockCode = null;
        HotSearchItemView item = mItem;

        // With no item, the views get null or 0.
        if (item != null) {
            // 0xb is item (0x1) plus stockName (0x2) plus full refresh (0x8), and 0xd swaps 0x2
            // for stockCode (0x4). A new item or invalidateAll matches both masks.
            if ((dirtyFlags & 0xbL) != 0) {
                itemStockName = item.getStockName();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                itemStockCode = item.getStockCode();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemStockName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemStockCode);
        }
    }

    public static ItemHotSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemHotSearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_hot_search,
                root, attachToRoot, bindingComponent);
    }

    public static ItemHotSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes have no parent to resolve against, and
        // the view is not attached.
        return bind(inflater.inflate(R.layout.item_hot_search, null, false), bindingComponent);
    }

    public static ItemHotSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHotSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_hot_search carries this tag.
        if (!"layout/item_hot_search_0".equals(view.getTag())) {
            // view.getTag() may be null, and the literal-first equals then returns false, so this
            // exception is thrown rather than a NullPointerException.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotSearchBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.stockName
        flag 2 (0x4L): item.stockCode
        flag 3 (0x8L): null
    flag mapping end*/
}
