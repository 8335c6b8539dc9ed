/*
 * Shows one TradeDetailItemView in a layout with a container and three TextViews for time, bid and
 * volume, and applies the item's textColor to the volume text only. Only two dirty bits exist:
 * flag 0 for the item and flag 1 for invalidateAll. Any recorded change therefore reads all four
 * getters and rewrites all four view values at once. setItem, invalidateAll and onChangeItem set
 * the bits, and executeBindings takes and clears them under the lock. The static inflate and bind
 * factories build instances, and bind checks the root view's tag first.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralratia.mvvm.view.TradeDetailItemView;

public class ItemTradeDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mContainer;
    private final android.widget.TextView mTime;
    private final android.widget.TextView mBid;
    /**
     * This is the only view that receives a text color as well as text.
     */
    private final android.widget.TextView mVolume;
    // variables
    private TradeDetailItemView mItem;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemTradeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There is one observed slot, for the item. mapBindings yields 4 views ordered container,
        // time, bid, volume.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTime = (android.widget.TextView) bindings[1];
        this.mTime.setTag(null);
        this.mBid = (android.widget.TextView) bindings[2];
        this.mBid.setTag(null);
        this.mVolume = (android.widget.TextView) bindings[3];
        this.mVolume.setTag(null);
        setRootTag(root);
        // Marks flag 1, so the first pass writes all views even when no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1; 0x2 & 0x3 is nonzero, so every view is rewritten.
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
        // Id 46 is the item; other ids return false.
        boolean variableSet = true;
        switch (variableId) {
            // item
            case 46 :
                setItem((com.ralratia.mvvm.view.TradeDetailItemView) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TradeDetailItemView Item) {
        // Listens on the new item in slot 0, the slot whose callbacks onFieldChange forwards.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 alone triggers the full rewrite, since both checks in executeBindings use
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public TradeDetailItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TradeDetailItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TradeDetailItemView Item, int fieldId) {
        // Only fieldId 0, the all-properties notice, sets a flag. A notice naming one property
        // returns false and leaves the flags unchanged.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during the update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVolume = null;
        java.lang.String itemTime = null;
        int itemTextColor = 0;
        java.lang.String itemBid = null;
        com.ralratia.mvvm.view.TradeDetailItemView item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, the strings stay null and the color stays 0, and these
                // defaults are still written below.
                if (item != null) {
                    // read item.volume
                    itemVolume = item.getVolume();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.bid
                    itemBid = item.getBid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTime, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBid, itemBid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mVolume, itemVolume);
            // The text color goes only to the volume view; time and bid are not colored here.
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mVolume, itemTextColor);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public static ItemTradeDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTradeDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTradeDetailBinding>inflate(inflater, com.ralratia.option.R.layout.item_trade_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemTradeDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTradeDetailBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the tag check applies.
        return bind(inflater.inflate(com.ralratia.option.R.layout.item_trade_detail, null, false), bindingComponent);
    }
    public static ItemTradeDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTradeDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout root must carry this tag; otherwise a RuntimeException names the tag that was
        // found.
        if (!"layout/item_trade_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTradeDetailBinding(bindingComponent, view);
    }
}
