/*
 * Binds a BankItemView to a card row: an inner layout's background, an icon and three TextViews.
 * setItem registers the item in observer slot 0, and the item's property notifications reach
 * onChangeItem, which sets one bit in mDirtyFlags per property. executeBindings takes and clears
 * the flags under the lock, calls only the getters whose masks match, and then writes the matching
 * views. Resource ids go through DataBindingAdapter.setBackground and setSrc, and strings go
 * through TextViewBindingAdapter.setText. The flag mapping block at the end names each bit.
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

import com.ralratia.mvvm.view.BankItemView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

/**
 * Binds one bank card: background, bank icon, bank name, card type and masked number of a
 * BankItemView. The row's root background is left to the adapter.
 */
public class ItemBankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: all five bound views are found through their binding_N tags.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * The inner layout in slot 1 is the view whose background follows the item; no pass writes to
     * the root in slot 0.
     */
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * Null until setItem is called; each pass reads whatever item is current at that moment.
     */
    private BankItemView mItem;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to the full-refresh
     * bit 0x40.
     */
    private long mDirtyFlags = -1;

    public ItemBankBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 5 are found by their binding_N tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding_N tag is cleared once its view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x40L;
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
            // 46 is the id that this layout routes to setItem, and setItem also passes it to
            // notifyPropertyChanged. Every other id is refused with false.
            case 46:
                setItem((BankItemView) variable);
                return true;
        }
        return false;
    }

    public void setItem(BankItemView Item) {
        // Moves the slot 0 observer to the new item, so changes on the previous item stop marking
        // this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is part of all five masks in executeBindings, so a new item rewrites the
            // background, the icon and all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Schedules the pass that applies the flag set above.
        super.requestRebind();
    }

    public BankItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((BankItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BankItemView Item, int fieldId) {
        // Returning true makes the base class schedule a pass; an unknown field id returns false
        // and sets no bit.
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 8: // backgroundResId
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 10: // bankIcon
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 12: // bankName
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 23: // cardType
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            // Field ids 23 and 22 map to bits 0x10 and 0x20, so the bits follow the order of the
            // views rather than the order of the ids.
            case 22: // cardNo
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change that lands during the pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults reach a view only when the item is null, because a clear bit skips both the
        // getter and the setter.
        int itemBackgroundResId = 0;
        int itemBankIcon = 0;
        String itemBankName = null;
        String itemCardType = null;
        String itemCardNo = null;
        BankItemView item = mItem;

        // With no item, the views get null or 0.
        if (item != null) {
            // Each mask is 0x40 (full refresh) | 0x1 (new item) | one property bit; for example,
            // 0x43 adds 0x2 for backgroundResId and 0x61 adds 0x20 for cardNo.
            if ((dirtyFlags & 0x43L) != 0) {
                itemBackgroundResId = item.getBackgroundResId();
            }
            if ((dirtyFlags & 0x45L) != 0) {
                itemBankIcon = item.getBankIcon();
            }
            if ((dirtyFlags & 0x49L) != 0) {
                itemBankName = item.getBankName();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                itemCardType = item.getCardType();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                itemCardNo = item.getCardNo();
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // DataBindingAdapter receives the raw resource id, which is 0 when there is no item.
            DataBindingAdapter.setBackground(this.mboundView1, itemBackgroundResId);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // As with the background, the icon id is passed as it is, and it is 0 without an item.
            DataBindingAdapter.setSrc(this.mboundView2, itemBankIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemBankName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemCardType);
        }
        // Example: a cardNo change sets only 0x20. 0x20 & 0x61 is nonzero while the other four
        // masks give 0, so only the number text is written.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemCardNo);
        }
    }

    public static ItemBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemBankBinding) DataBindingUtil.inflate(inflater, R.layout.item_bank,
                root, attachToRoot, bindingComponent);
    }

    public static ItemBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check runs before the
        // constructor does.
        return bind(inflater.inflate(R.layout.item_bank, null, false), bindingComponent);
    }

    public static ItemBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_bank carries this tag.
        if (!"layout/item_bank_0".equals(view.getTag())) {
            // A view with a missing or different tag, such as a child view or the root of another
            // layout, ends up here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.backgroundResId
        flag 2 (0x4L): item.bankIcon
        flag 3 (0x8L): item.bankName
        flag 4 (0x10L): item.cardType
        flag 5 (0x20L): item.cardNo
        flag 6 (0x40L): null
    flag mapping end*/
}
