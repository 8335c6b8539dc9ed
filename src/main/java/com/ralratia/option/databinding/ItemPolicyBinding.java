/*
 * Binds one PolicyExecuteItemView to a row made of a LinearLayout and ten TextViews. It sets
 * publish date, day number, stock name, tactics name, volume, scale, bid, buy price, chg and
 * change as text, and applies one color to the chg and change views. mDirtyFlags is a bitmask
 * named by the flag mapping block at the end: setItem sets bit 0, onChangeItem sets one bit per
 * observed property, and invalidateAll sets bit 12. requestRebind leads to executeBindings, which
 * takes and clears the mask, then fetches and writes only the values whose tests pass. bind checks
 * the root's layout tag before calling the constructor.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.option.R;

public class ItemPolicyBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * Each mboundViewN holds mapBindings slot N. Views 1 to 9 show the values of flags 1 to 9.
     * View 10 shows change, which is flag 11, because flag 10 is the text color.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private com.ralratia.mvvm.view.PolicyExecuteItemView mItem;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 4096 (0x1000, bit
     * 12), and every refresh mask includes that bit.
     */
    private long mDirtyFlags = -1L;

    public ItemPolicyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 counts observed local fields; only the item, as local field 0, is ever registered.
        super(bindingComponent, root, 1);
        // Eleven slots, 0 to 10, one per tagged view; the tag on each view is cleared once it has
        // been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root before the first invalidateAll schedules a full refresh.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4096 is bit 12. Overwriting with it alone is enough, since every test in
            // executeBindings contains 0x1000.
            mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means executeBindings has not yet applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 46 is accepted, as item; any other id leaves the binding unchanged and
            // returns false.
            case 46 : // item
                setItem((com.ralratia.mvvm.view.PolicyExecuteItemView) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(com.ralratia.mvvm.view.PolicyExecuteItemView Item) {
        // Registers the item as observed local field 0, so its property notifications are routed
        // to onFieldChange and then onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 appears in every per-property mask, so a new item, including null, refreshes
            // all ten texts and the color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.ralratia.mvvm.view.PolicyExecuteItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ralratia.mvvm.view.PolicyExecuteItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ralratia.mvvm.view.PolicyExecuteItemView Item, int fieldId) {
        // Translates the item's property ids into flag bits. For example, 33 sets 0x4 (dayNum) and
        // 112 sets 0x20 (volume), while 0 marks the whole item changed. Ids that are not listed
        // set nothing and return false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 69: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 81: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 93: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 112: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so changes reported while this pass runs
        // land in a new mask for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once into a local, so every getter in this pass uses the same object. When
        // it is null, all reads are skipped, leaving texts null and the color 0.
        com.ralratia.mvvm.view.PolicyExecuteItemView item = mItem;
        java.lang.String itemPublishDate = null;
        java.lang.String itemTacticsName = null;
        java.lang.String itemChange = null;
        int itemBidTextColor = 0;
        java.lang.String itemChg = null;
        java.lang.String itemVolume = null;
        java.lang.String itemDayNum = null;
        java.lang.String itemBuyPrice = null;
        java.lang.String itemStockName = null;
        java.lang.String itemScale = null;
        java.lang.String itemBid = null;

        // 0x1fff covers bits 0 to 12. Example: 0x1401 is 0x1000|0x400|0x1, so bidTextColor is read
        // after invalidateAll, a new item, or a bidTextColor notification (id 17).
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1021L) != 0) {
                if (item != null) {
                    // read item.volume
                    itemVolume = item.getVolume();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (item != null) {
                    // read item.bidTextColor
                    itemBidTextColor = item.getBidTextColor();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (item != null) {
                    // read item.chg
                    itemChg = item.getChg();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (item != null) {
                    // read item.change
                    itemChange = item.getChange();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (item != null) {
                    // read item.buyPrice
                    itemBuyPrice = item.getBuyPrice();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (item != null) {
                    // read item.stockName
                    itemStockName = item.getStockName();
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (item != null) {
                    // read item.scale
                    itemScale = item.getScale();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (item != null) {
                    // read item.dayNum
                    itemDayNum = item.getDayNum();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (item != null) {
                    // read item.bid
                    itemBid = item.getBid();
                }
            }
            // 0x1003 pairs the publishDate bit (0x2, id 69) with the item and full-refresh bits.
            if ((dirtyFlags & 0x1003L) != 0) {
                if (item != null) {
                    // read item.publishDate
                    itemPublishDate = item.getPublishDate();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (item != null) {
                    // read item.tacticsName
                    itemTacticsName = item.getTacticsName();
                }
            }
        }
        // Every write uses the same mask as the read that produced its value, so a view is written
        // only when its value was fetched in this pass.
        if ((dirtyFlags & 0x1003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPublishDate);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // mboundView10 shows change under mask 0x1801, whose property bit 0x800 is flag 11;
            // the view number and flag number differ here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemChange);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // A single bidTextColor value colors both the change and chg views, so a notification
            // for it recolors both while their texts stay as they are.
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView10, itemBidTextColor);
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView9, itemBidTextColor);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDayNum);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStockName);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTacticsName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemVolume);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemScale);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemBid);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBuyPrice);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemChg);
        }
    }

    public static ItemPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that inflates
        // R.layout.item_policy through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemPolicyBinding) DataBindingUtil.inflate(inflater, R.layout.item_policy, root, attachToRoot,
                bindingComponent);
    }

    public static ItemPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPolicyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the root through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.item_policy, null, false), bindingComponent);
    }

    public static ItemPolicyBinding bind(View view) {
        // Uses the default binding component for the tag check and construction.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPolicyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_policy layout tag; any other view is rejected with a
        // RuntimeException that shows the tag actually found.
        if (!"layout/item_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPolicyBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.publishDate
        flag 2 (0x4L): item.dayNum
        flag 3 (0x8L): item.stockName
        flag 4 (0x10L): item.tacticsName
        flag 5 (0x20L): item.volume
        flag 6 (0x40L): item.scale
        flag 7 (0x80L): item.bid
        flag 8 (0x100L): item.buyPrice
        flag 9 (0x200L): item.chg
        flag 10 (0x400L): item.bidTextColor
        flag 11 (0x800L): item.change
        flag 12 (0x1000L): null
    flag mapping end*/
}
