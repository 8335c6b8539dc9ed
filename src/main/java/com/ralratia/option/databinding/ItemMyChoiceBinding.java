/*
 * Binds one MyChoiceItemView to a row made of a LinearLayout and five TextViews. It writes stock
 * name, stock code, bid, chg and change as text, and applies one text color to three of those
 * views. Pending work is kept in mDirtyFlags, a bitmask whose bits are named by the flag mapping
 * block at the end: setItem sets bit 0, onChangeItem sets one bit per observed property, and
 * invalidateAll sets bit 7. requestRebind leads to executeBindings, which takes and clears the
 * mask, then reads and writes only the values whose mask tests pass. bind checks the root's layout
 * tag before calling the constructor.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.option.R;

public class ItemMyChoiceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 hold mapBindings slots 1 to 5 and show stock name, stock code,
     * bid, chg and change in that order.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.ralratia.mvvm.view.MyChoiceItemView mItem;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 7 alone
     * (128). Every refresh test in executeBindings includes 0x80, so the first pass still fills
     * all five TextViews.
     */
    private long mDirtyFlags = -1L;

    public ItemMyChoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; only the item, registered as local field 0
        // in setItem, uses it.
        super(bindingComponent, root, 1);
        // Collects the six tagged views into slots 0 to 5; sIncludes and sViewsWithIds are passed
        // as null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because bit 7 alone already passes every test in
            // executeBindings.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 46 is the id this binding accepts as item; any other id returns false, so the caller can
        // tell the variable was not taken.
        switch (variableId) {
            case 46 : // item
                setItem((com.ralratia.mvvm.view.MyChoiceItemView) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(com.ralratia.mvvm.view.MyChoiceItemView Item) {
        // Registers the new item as observed local field 0, which is how its property
        // notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is part of every per-property mask, so swapping the item refreshes all six
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.ralratia.mvvm.view.MyChoiceItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one ever registered, so any other id is ignored and reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.ralratia.mvvm.view.MyChoiceItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.ralratia.mvvm.view.MyChoiceItemView Item, int fieldId) {
        // Maps the item's property id to a flag; 0 marks the whole item changed. For example, 16
        // sets 0x8, the bid bit, so only mboundView3's text is rewritten. Ids not listed set
        // nothing and return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 88: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 95: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so notifications that arrive while views are
        // being written set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStockName = null;
        java.lang.String itemChg = null;
        // With a null item every getter call is skipped, so the texts stay null and the color
        // stays 0.
        com.ralratia.mvvm.view.MyChoiceItemView item = mItem;
        java.lang.String itemChange = null;
        java.lang.String itemStockCode = null;
        int itemTextColor = 0;
        java.lang.String itemBid = null;

        // 0xff covers all eight flags, and each inner test combines one property bit with bits 0
        // and 7. Example: 0xa1 is 0x80|0x20|0x1, so chg is read after invalidateAll, a new item,
        // or a chg notification (id 27).
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {
                if (item != null) {
                    // read item.chg
                    itemChg = item.getChg();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.change
                    itemChange = item.getChange();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (item != null) {
                    // read item.stockName
                    itemStockName = item.getStockName();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (item != null) {
                    // read item.stockCode
                    itemStockCode = item.getStockCode();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (item != null) {
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (item != null) {
                    // read item.bid
                    itemBid = item.getBid();
                }
            }
        }
        // Each write repeats the mask of the read that produced its value, so a view is written
        // only in a pass that fetched that value.
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStockName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStockCode);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBid);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // One textColor value colors the bid, chg and change views together; a textColor
            // notification (bit 4, 0x10) recolors all three without touching their text.
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView3, itemTextColor);
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView4, itemTextColor);
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView5, itemTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemChg);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemChange);
        }
    }

    public static ItemMyChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload inflates
        // R.layout.item_my_choice through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemMyChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_choice, root, attachToRoot,
                bindingComponent);
    }

    public static ItemMyChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyChoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind's
        // tag check.
        return bind(inflater.inflate(R.layout.item_my_choice, null, false), bindingComponent);
    }

    public static ItemMyChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_my_choice layout tag; a view from any other layout fails
        // here with a RuntimeException that shows the tag it found.
        if (!"layout/item_my_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyChoiceBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.stockName
        flag 2 (0x4L): item.stockCode
        flag 3 (0x8L): item.bid
        flag 4 (0x10L): item.textColor
        flag 5 (0x20L): item.chg
        flag 6 (0x40L): item.change
        flag 7 (0x80L): null
    flag mapping end*/
}
