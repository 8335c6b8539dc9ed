/*
 * Binds one search-result row to a SearchStockItemView. The stock name and stock code go into two
 * text views, and the item's focus image, focus background and focus text colour go through
 * DataBindingAdapter. setItem and each observed property change OR a bit into mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, then pushes only
 * the affected values to their views. The static inflate and bind methods create instances, and
 * bind rejects a root view whose tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.SearchStockItemView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

public class ItemSearchStockBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id-only views, mapBindings finds all six views by their
     * binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivFocus;
    public final LinearLayout llFocus;
    /**
     * Judging by executeBindings, mboundView1 shows the stock name and mboundView2 the stock code;
     * the root is kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final TextView tvFocus;
    // variables
    private SearchStockItemView mItem;

    public ItemSearchStockBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Array indices must match the tag numbers in the layout; if the layout's tags are
        // renumbered, these casts fail with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivFocus = (ImageView) bindings[4];
        this.ivFocus.setTag(null);
        this.llFocus = (LinearLayout) bindings[3];
        this.llFocus.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFocus = (TextView) bindings[5];
        this.tvFocus.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Forces a first pass that writes every view even before an item is set, leaving null text
        // and zero resource values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which is part of every write mask in executeBindings (0x61,
                // 0x49, 0x43, 0x45, 0x51), so all five views refresh; plain assignment is enough
                // because this bit already covers every view.
                mDirtyFlags = 0x40L;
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
            // Id 46 is the item variable, the same id setItem passes to notifyPropertyChanged; any
            // other id returns false and changes nothing.
            case 46 :
                setItem((com.ralratia.mvvm.view.SearchStockItemView) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(SearchStockItemView Item) {
        // Moves observation slot 0 to the new item so its property changes arrive through
        // onFieldChange; a null item leaves nothing observed, and the next pass writes defaults.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every write mask, so a new item refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public SearchStockItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SearchStockItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SearchStockItemView Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to unspecified properties, so it sets the whole-item
            // bit rather than a single property bit.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each named property sets only its own bit; returning true tells the base class to
            // schedule a rebind.
            case 36: { // item.focusBackgroundResId
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 37: { // item.focusImgResId
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 39: { // item.focusTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 88: { // item.stockCode
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 89: { // item.stockName
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // An unlisted property returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means changes that arrive while views are
            // written set fresh bits and trigger another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemFocusTextColor = 0;
        int itemFocusBackgroundResId = 0;
        String itemStockName = null;
        java.lang.String itemStockCode = null;
        int itemFocusImgResId = 0;
        // mItem is read once, so the whole pass works from a single item.
        com.ralratia.mvvm.view.SearchStockItemView item = mItem;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask combines the item bit 0x1, the reset bit 0x40 and the property's own bit;
            // for focusTextColor, 0x61 = 0x40 | 0x20 | 0x1, so a stockName-only change (0x2) skips
            // this read.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null item, the defaults stay: 0 for the colour and resource ids, and
                    // null for both texts.
                    if (item != null) {
                        // read item.focusTextColor
                        itemFocusTextColor = item.getFocusTextColor();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.focusBackgroundResId
                        itemFocusBackgroundResId = item.getFocusBackgroundResId();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.stockName
                        itemStockName = item.getStockName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.stockCode
                        itemStockCode = item.getStockCode();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.focusImgResId
                        itemFocusImgResId = item.getFocusImgResId();
                    }
            }
        }
        // Writes reuse the read masks, so a view is updated only when its value was just read; for
        // example, a focusImgResId change gives 0x10, which passes 0x51 here and no other mask.
        if ((dirtyFlags & 0x51L) != 0) {

            DataBindingAdapter.setSrc(this.ivFocus, itemFocusImgResId);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            DataBindingAdapter.setBackground(this.llFocus, itemFocusBackgroundResId);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemStockName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemStockCode);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            DataBindingAdapter.setTextColor(this.tvFocus, itemFocusTextColor);
        }
    }

    public static ItemSearchStockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchStockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemSearchStockBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_stock, root,
                attachToRoot, bindingComponent);
    }

    public static ItemSearchStockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchStockBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.item_search_stock, null, false), bindingComponent);
    }

    public static ItemSearchStockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchStockBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from item_search_stock, or one whose tag an earlier binding already
        // cleared, fails this check and throws RuntimeException.
        if (!"layout/item_search_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchStockBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.stockName
        flag 2 (0x4L): item.stockCode
        flag 3 (0x8L): item.focusBackgroundResId
        flag 4 (0x10L): item.focusImgResId
        flag 5 (0x20L): item.focusTextColor
        flag 6 (0x40L): null
    flag mapping end*/
}
