/*
 * Binds a BalancePayItemView to a row of three TextViews. The item arrives through setItem or
 * setVariable, change notifications from the item set bits in mDirtyFlags, and executeBindings
 * later copies only the flagged values into the views. setItem registers the item in observer slot
 * 0, so its property changes reach onFieldChange, which hands them to onChangeItem to choose one
 * bit per property. Every flag access holds the binding's lock, and executeBindings takes and
 * clears the flags in one step before it reads the item. The flag mapping block at the end lists
 * what each bit stands for.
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

import com.ralratia.mvvm.view.BalancePayItemView;
import com.ralratia.option.R;

/**
 * Binds one payment row: type, date and amount of a BalancePayItemView.
 */
public class ItemBalancePayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: the three text views are found through their binding_N tags, not by id.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Null until setItem is called; executeBindings reads this field at pass time, so the views
     * show the values of whichever item is current when the pass runs.
     */
    private BalancePayItemView mItem;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-refresh
     * bit 0x10.
     */
    private long mDirtyFlags = -1;

    public ItemBalancePayBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which setItem fills with the item.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 3 are found by their binding_N tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The binding_N tags that were used to find the views are cleared once the views are kept
        // in fields.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x10L;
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
            // 46 is the variable id that this layout routes to setItem, and setItem announces the
            // same id through notifyPropertyChanged. Any other id returns false, so the caller can
            // tell the variable was not taken.
            case 46:
                setItem((BalancePayItemView) variable);
                return true;
        }
        return false;
    }

    public void setItem(BalancePayItemView Item) {
        // Moves the observer in slot 0 from the previous item to this one, so later property
        // changes of the old item no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in all three masks of executeBindings, so a new item refreshes every text
            // view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its item changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public BalancePayItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that setItem fills; no other slot exists.
        switch (localFieldId) {
            case 0:
                return onChangeItem((BalancePayItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BalancePayItemView Item, int fieldId) {
        // Each handled case returns true, which makes the base class schedule a pass. A field id
        // that this row does not show returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 107: // typeName
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 96: // time
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 55: // money
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means that a change arriving during
            // the pass sets a fresh bit and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTypeName = null;
        String itemTime = null;
        String itemMoney = null;
        BalancePayItemView item = mItem;

        // With no item, the views get null or 0.
        if (item != null) {
            // 0x13 combines full refresh (0x10), typeName (0x2) and a new item (0x1); the other
            // two masks swap 0x2 for time (0x4) and money (0x8).
            if ((dirtyFlags & 0x13L) != 0) {
                itemTypeName = item.getTypeName();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                itemTime = item.getTime();
            }
            // Example: a money change alone sets 0x8. Then 0x8 & 0x13 and 0x8 & 0x15 are 0 while
            // 0x8 & 0x19 is 0x8, so only getMoney is called and only the amount view is written.
            if ((dirtyFlags & 0x19L) != 0) {
                itemMoney = item.getMoney();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Each view is written only when its own mask matches, which is the same mask that
            // guarded its getter above.
            TextViewBindingAdapter.setText(this.mboundView1, itemTypeName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemMoney);
        }
    }

    public static ItemBalancePayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBalancePayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemBalancePayBinding) DataBindingUtil.inflate(inflater, R.layout.item_balance_pay,
                root, attachToRoot, bindingComponent);
    }

    public static ItemBalancePayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBalancePayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check runs before the
        // constructor does.
        return bind(inflater.inflate(R.layout.item_balance_pay, null, false), bindingComponent);
    }

    public static ItemBalancePayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBalancePayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_balance_pay carries this tag.
        if (!"layout/item_balance_pay_0".equals(view.getTag())) {
            // A view with a missing or different tag, such as a child view or the root of another
            // layout, ends up here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBalancePayBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.typeName
        flag 2 (0x4L): item.time
        flag 3 (0x8L): item.money
        flag 4 (0x10L): null
    flag mapping end*/
}
