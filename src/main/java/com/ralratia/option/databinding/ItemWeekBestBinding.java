/*
 * Keeps a five-text ranking row in step with an observable WeekBestItemView. setItem registers for
 * the item's changes in slot 0, sets the item bit and schedules a rebind, and onFieldChange with
 * onChangeItem turns each reported property id into one of seven property bits. executeBindings
 * takes and clears the bits, calls only the getters whose mask overlaps them, and applies the
 * results. The first TextView gets text, text color and background, and the other four get one
 * string each. Inflate and bind all end in the constructor, which maps the six views and forces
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.WeekBestItemView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

/**
 * Binds one weekly ranking row: the ranking badge (text, text color, background), name, stock,
 * published wins and win rate. setPublishWinRate notifies 69, so that id redraws the rate.
 */
public class ItemWeekBestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private WeekBestItemView mItem;
    /**
     * All bits are set at first, and invalidateAll in the constructor narrows them to 0x100.
     * Guarded by the lock on this.
     */
    private long mDirtyFlags = -1;

    public ItemWeekBestBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, slot 0, which setItem fills with the item.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 5 are found by their binding_N tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The root LinearLayout is kept, but executeBindings never writes to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        // Each setTag(null) above clears the binding tag that mapBindings matched on.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x100L;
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
                setItem((WeekBestItemView) variable);
                return true;
        }
        return false;
    }

    public void setItem(WeekBestItemView Item) {
        // Moves the slot-0 listener to the new item, so changes from an earlier item stop reaching
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding that variable 46, the id setVariable routes to
        // setItem, changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public WeekBestItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((WeekBestItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(WeekBestItemView Item, int fieldId) {
        // Case 0 covers a change to every property and sets the item bit, which all seven masks in
        // executeBindings contain. Each other known id sets a single bit, and an unknown id
        // returns false and sets nothing.
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 73: // ranking
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 95: // textColor
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 7: // backgroundRes
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 57: // name
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 89: // stockName
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 70: // publishWin
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 69: // publishWinRate
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock means bits set during the pass by
            // another thread wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemRanking = null;
        int itemTextColor = 0;
        int itemBackgroundRes = 0;
        String itemName = null;
        String itemStockName = null;
        String itemPublishWin = null;
        String itemPublishWinRate = null;
        WeekBestItemView item = mItem;

        // With no item, the views get null or 0.
        if (item != null) {
            // Each mask is 0x101 (item plus full refresh) with one property bit added: 0x2
            // ranking, 0x4 textColor, 0x8 backgroundRes, 0x10 name, 0x20 stockName, 0x40
            // publishWin, 0x80 publishWinRate.
            if ((dirtyFlags & 0x103L) != 0) {
                itemRanking = item.getRanking();
            }
            if ((dirtyFlags & 0x105L) != 0) {
                itemTextColor = item.getTextColor();
            }
            if ((dirtyFlags & 0x109L) != 0) {
                itemBackgroundRes = item.getBackgroundRes();
            }
            if ((dirtyFlags & 0x111L) != 0) {
                itemName = item.getName();
            }
            if ((dirtyFlags & 0x121L) != 0) {
                itemStockName = item.getStockName();
            }
            if ((dirtyFlags & 0x141L) != 0) {
                itemPublishWin = item.getPublishWin();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                itemPublishWinRate = item.getPublishWinRate();
            }
        }
        // Example: a change to id 95 sets 0x4. Then 0x4 & 0x105 is nonzero, but 0x4 & 0x103 and
        // 0x4 & 0x109 are zero, so only the text color of mboundView1 is rewritten, and its text
        // and background stay.
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemRanking);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Text, color and background all target mboundView1, and each has its own bit, so one
            // can change without touching the other two.
            DataBindingAdapter.setTextColor(this.mboundView1, itemTextColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            DataBindingAdapter.setBackground(this.mboundView1, itemBackgroundRes);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemStockName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemPublishWin);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemPublishWinRate);
        }
    }

    public static ItemWeekBestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWeekBestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemWeekBestBinding) DataBindingUtil.inflate(inflater, R.layout.item_week_best,
                root, attachToRoot, bindingComponent);
    }

    public static ItemWeekBestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWeekBestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root is not attached and its layout_ attributes have no
        // parent to resolve against.
        return bind(inflater.inflate(R.layout.item_week_best, null, false), bindingComponent);
    }

    public static ItemWeekBestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWeekBestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_week_best carries this tag.
        if (!"layout/item_week_best_0".equals(view.getTag())) {
            // A null tag fails the equals check and leads here rather than to a
            // NullPointerException.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWeekBestBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.ranking
        flag 2 (0x4L): item.textColor
        flag 3 (0x8L): item.backgroundRes
        flag 4 (0x10L): item.name
        flag 5 (0x20L): item.stockName
        flag 6 (0x40L): item.publishWin
        flag 7 (0x80L): item.publishWinRate
        flag 8 (0x100L): null
    flag mapping end*/
}
