/*
 * Binds one bank row layout to a BankItemView, showing the bank name in the first text view and
 * the card number in the second. setItem and change callbacks from the observed item only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then rewrites only the texts whose bits are set. The constructor marks everything
 * dirty, so the first pass fills both texts.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.BankItemView;
import com.ralratia.option.R;

public class ItemBindBankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the view with id iv_choosed in slot 3 of the array that mapBindings returns, which
        // is why the constructor reads bindings[3] for ivChoosed.
        sViewsWithIds.put(R.id.iv_choosed, 3);
    }

    public final ImageView ivChoosed;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private BankItemView mItem;
    // 位标记 用于判断 是否需要更新
    private long mDirtyFlags = -1L;

    public ItemBindBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding keeps; setItem registers the item
        // in slot 0.
        super(bindingComponent, root, 1);
        // The array has 4 slots: 0 to 2 hold the root and the two bound text views, and 3 holds
        // ivChoosed, which is located by id and so keeps its tag.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivChoosed = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit and is part of both masks in executeBindings. This
            // assignment replaces any earlier bits instead of adding to them.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 46 is accepted; any other id returns false and leaves the binding
            // unchanged.
            case 46:
                setItem((BankItemView) variable);
            break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setItem(@Nullable BankItemView Item) {
        // Moves the slot 0 listener from the old item to the new one, so field changes on a
        // replaced item no longer reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is in both refresh masks, so a new item, even null, rewrites both texts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public BankItemView getItem() {
        return mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((BankItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BankItemView Item, int fieldId) {
        switch (fieldId) {
            // Field ids map to bits: 0 to 1, 12 to 2 and 22 to 4. Returning true makes the base
            // class request a rebind, while an unknown id returns false and changes nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 12:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            case 22:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String itemCardNo = null;
        String itemBankName = null;
        BankItemView item = mItem;

        if ((dirtyFlags & 15L) != 0) {

            // Mask 13 is bits 1, 4 and 8, and mask 11 is bits 1, 2 and 8. For example, a field 22
            // notice leaves flags at 4: 4 & 13 is 4, so the card number is read, while 4 & 11 is
            // 0, so the bank name is left alone.
            if (((dirtyFlags & 13L) != 0)) {
                // With a null item the local stays null, and that null is still passed to setText.
                if (item != null) {
                    itemCardNo = item.getCardNo();
                }
            }
            if (((dirtyFlags & 11L) != 0)) {
                if (item != null) {
                    itemBankName = item.getBankName();
                }
            }
        }
        if ((dirtyFlags & 11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemBankName);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemCardNo);
        }
    }

    @NonNull
    public static ItemBindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemBindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for the layout, and the result is cast to this
        // type.
        return (ItemBindBankBinding) DataBindingUtil.inflate(inflater, R.layout.item_bind_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBindBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemBindBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.item_bind_bank, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBindBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemBindBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout throws here instead of
        // being wired into the wrong fields.
        if (!"layout/item_bind_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBindBankBinding(bindingComponent, view);
    }
}
