/*
 * Binds one editable row layout to an EditChoiceItemView. A selection image value goes to
 * ivSelect, and the stock name and code go to two text views. ivOrder, ivTop and llSelected are
 * exposed as public fields only, with nothing bound to them. setItem and field-change callbacks
 * set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits
 * under the object lock to refresh only the affected views. The constructor sets the full-refresh
 * bit, so the first pass fills all three bound views.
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

import com.ralratia.mvvm.view.EditChoiceItemView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

public class ItemEditChoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views located by id get slots 4 to 6, after the four tagged views in slots 0 to 3; the
        // constructor reads these slots for llSelected, ivTop and ivOrder.
        sViewsWithIds.put(R.id.ll_selected, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.iv_order, 6);
    }

    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llBoot;
    @NonNull
    public final LinearLayout llSelected;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private EditChoiceItemView mItem;
    // 位标记 用于判断 是否需要更新
    private long mDirtyFlags = -1L;

    public ItemEditChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, holds the item registered by setItem.
        super(bindingComponent, root, 1);
        // Seven slots in total. The views located by id keep their tags, and only the four tagged
        // views have their tags cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivOrder = (ImageView) bindings[6];
        this.ivSelect = (ImageView) bindings[1];
        this.ivSelect.setTag(null);
        this.ivTop = (ImageView) bindings[5];
        this.llBoot = (LinearLayout) bindings[0];
        this.llBoot.setTag(null);
        this.llSelected = (LinearLayout) bindings[4];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-refresh bit and is included in every mask in executeBindings.
            mDirtyFlags = 16L;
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
            case 46:
                // Only variable id 46 is accepted; any other id returns false.
                setItem((EditChoiceItemView) variable);
            break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setItem(@Nullable EditChoiceItemView Item) {
        // Moves the slot 0 listener to the new item, so a replaced item's notices no longer set
        // bits here.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is part of every mask, so a new or null item refreshes the image and both
            // texts.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public EditChoiceItemView getItem() {
        return mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((EditChoiceItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(EditChoiceItemView Item, int fieldId) {
        switch (fieldId) {
            // Field ids map to bits: 0 to 1, 82 to 2, 89 to 4 and 88 to 8. Returning true makes
            // the base class request a rebind; an unknown id returns false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 82:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            case 88:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            case 89:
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
            // Reading and zeroing under the lock keeps a change made during this pass for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int itemSelectedImg = 0;
        String itemStockCode = null;
        String itemStockName = null;
        EditChoiceItemView item = mItem;

        if ((dirtyFlags & 31L) != 0) {

            // Each mask is 16 plus 1 plus one field bit: 19 adds 2 for the selection image, 21
            // adds 4 for the stock name, and 25 adds 8 for the stock code. For example, a field 82
            // notice gives flags 2, and only 2 & 19 is nonzero, so only ivSelect is refreshed.
            if (((dirtyFlags & 19L) != 0)) {
                if (item != null) {
                    // With a null item the value stays 0, and that 0 is still passed to setSrc.
                    itemSelectedImg = item.getSelectedImg();
                }
            }
            if (((dirtyFlags & 21L) != 0)) {
                if (item != null) {
                    itemStockName = item.getStockName();
                }
            }
            if (((dirtyFlags & 25L) != 0)) {
                if (item != null) {
                    itemStockCode = item.getStockCode();
                }
            }
        }
        if ((dirtyFlags & 19L) != 0) {
            DataBindingAdapter.setSrc(this.ivSelect, itemSelectedImg);
        }
        if ((dirtyFlags & 21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemStockName);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemStockCode);
        }
    }

    @NonNull
    public static ItemEditChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemEditChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout, and the result is cast to this
        // type.
        return (ItemEditChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_edit_choice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEditChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemEditChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_edit_choice, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEditChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemEditChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws instead of being bound with
        // mismatched fields.
        if (!"layout/item_edit_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditChoiceBinding(bindingComponent, view);
    }
}
