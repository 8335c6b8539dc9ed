/*
 * Binds one gear row to a StockGearItemView. Gear, point and num fill three text views, the item's
 * text colour is applied to the num view, and a visibility value is applied to a plain View
 * through DataBindingAdapter. setItem and observed property changes set bits in mDirtyFlags and
 * request a rebind. executeBindings swaps the bits out under the lock and rewrites only the views
 * whose bits are set. The inflate and bind factories are the entry points, and bind accepts only a
 * view tagged with this layout.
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

import com.ralratia.mvvm.view.StockGearItemView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

public class ItemStockGearBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final View mboundView4;
    // variables
    private StockGearItemView mItem;

    public ItemStockGearBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, holds the current item.
        super(bindingComponent, root, 1);
        // Five tagged views are collected; indices 0 to 4 must match the layout's binding tags for
        // the casts below to hold.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which is in every mask below (0x25, 0x29, 0x31, 0x21, 0x23), so
                // the first pass writes all views, including null text and visibility 0 when no
                // item is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Id 46 routes to setItem; any other id returns false with no state change.
            case 46 :
                setItem((com.ralratia.mvvm.view.StockGearItemView) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(StockGearItemView Item) {
        // Observation moves from any previous item to this one, so its property notifications
        // reach onFieldChange; null just leaves nothing observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x1 is in every mask, so replacing the item rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public StockGearItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StockGearItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StockGearItemView Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers a change to unspecified properties, so every view is refreshed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each listed property ORs its own bit and returns true, which makes the base class
            // schedule a rebind.
            case 42: { // item.gear
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 59: { // item.num
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 66: { // item.point
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 111: { // item.visibility
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Any other property id is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping out the flags under the lock lets changes made while views are being
            // written queue a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPoint = null;
        com.ralratia.mvvm.view.StockGearItemView item = mItem;
        java.lang.String itemNum = null;
        int itemVisibility = 0;
        int itemTextColor = 0;
        java.lang.String itemGear = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Masks combine item 0x1, reset 0x20 and the property bit; for point, 0x25 = 0x20 |
            // 0x4 | 0x1, so a gear-only change (0x2) does not re-read point.
            if ((dirtyFlags & 0x25L) != 0) {

                    // With a null item, the strings stay null and visibility and colour stay 0.
                    if (item != null) {
                        // read item.point
                        itemPoint = item.getPoint();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.num
                        itemNum = item.getNum();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.visibility
                        itemVisibility = item.getVisibility();
                    }
            }
            // textColor has no bit of its own, so it is re-read only when the whole item or the
            // reset bit is dirty, as 0x21 = 0x20 | 0x1 shows.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // read item.textColor
                        itemTextColor = item.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.gear
                        itemGear = item.getGear();
                    }
            }
        }
        // Each write repeats its read mask; for example, a visibility change alone gives 0x10,
        // which passes only 0x31, so mboundView4 is the only view touched.
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemGear);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemPoint);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemNum);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // mboundView3 receives both the num text and the item's text colour, each under its
            // own mask.
            DataBindingAdapter.setTextColor(this.mboundView3, itemTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingAdapter.setVisibility(this.mboundView4, itemVisibility);
        }
    }

    public static ItemStockGearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStockGearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemStockGearBinding) DataBindingUtil.inflate(inflater, R.layout.item_stock_gear, root, attachToRoot,
                bindingComponent);
    }

    public static ItemStockGearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStockGearBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.item_stock_gear, null, false), bindingComponent);
    }

    public static ItemStockGearBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStockGearBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound so its tag is cleared, throws
        // RuntimeException.
        if (!"layout/item_stock_gear_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStockGearBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.gear
        flag 2 (0x4L): item.point
        flag 3 (0x8L): item.num
        flag 4 (0x10L): item.visibility
        flag 5 (0x20L): null
    flag mapping end*/
}
