/*
 * Binds one row layout to a ClassifyChoiceItemView. The stock name, stock code, bid, chg and
 * change strings go to five text views, and one color value is applied to the last three of them.
 * setItem and field-change callbacks from the item only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock and refreshes only the
 * views whose masks overlap them. The constructor sets the full-refresh bit, so the first pass
 * fills every view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.ClassifyChoiceItemView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

public class ItemClassifyChoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    private ClassifyChoiceItemView mItem;
    // 位标记 用于判断 是否需要更新
    private long mDirtyFlags = -1L;

    public ItemClassifyChoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1);
        // Six slots: the root LinearLayout and five text views, all of which have their tags
        // cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is the full-refresh bit, and every mask in executeBindings includes it.
            mDirtyFlags = 128L;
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
                setItem((ClassifyChoiceItemView) variable);
            break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    public void setItem(@Nullable ClassifyChoiceItemView Item) {
        // Re-points the slot 0 listener at the new item, so notices from the previous item stop
        // setting bits.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is part of every mask, so replacing the item, even with null, rewrites all
            // five texts and the three colors.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public ClassifyChoiceItemView getItem() {
        return mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ClassifyChoiceItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ClassifyChoiceItemView Item, int fieldId) {
        switch (fieldId) {
            // Field ids map to bits: 0 to 1, 89 to 2, 88 to 4, 16 to 8, 95 to 16, 27 to 32 and 24
            // to 64. Returning true makes the base class request a rebind; an unknown id returns
            // false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 16:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            case 24:
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
            case 27:
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            case 88:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            case 89:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            case 95:
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A locked read-and-clear, so bits set by a notice during this pass survive for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String itemChg = null;
        String itemStockCode = null;
        String itemStockName = null;
        int itemTextColor = 0;
        String itemChange = null;
        String itemBid = null;
        ClassifyChoiceItemView item = mItem;

        // 255 is the union of all eight bits, so this skips every getter when no bit is set.
        if ((dirtyFlags & 255L) != 0) {

            // Each mask is 128 plus 1 plus one field bit: 161 adds 32 for chg, 193 adds 64 for
            // change, 131 adds 2 for stock name, 133 adds 4 for stock code, 145 adds 16 for text
            // color, and 137 adds 8 for bid. For example, a field 27 notice gives flags 32, and
            // only 32 & 161 is nonzero, so only the chg text is read and set.
            if (((dirtyFlags & 161L) != 0)) {
                if (item != null) {
                    itemChg = item.getChg();
                }
            }
            if (((dirtyFlags & 193L) != 0)) {
                if (item != null) {
                    itemChange = item.getChange();
                }
            }
            if (((dirtyFlags & 131L) != 0)) {
                if (item != null) {
                    itemStockName = item.getStockName();
                }
            }
            if (((dirtyFlags & 133L) != 0)) {
                if (item != null) {
                    itemStockCode = item.getStockCode();
                }
            }
            if (((dirtyFlags & 145L) != 0)) {
                if (item != null) {
                    // With a null item the color stays 0, and that 0 is still handed to all three
                    // views.
                    itemTextColor = item.getTextColor();
                }
            }
            if (((dirtyFlags & 137L) != 0)) {
                if (item != null) {
                    itemBid = item.getBid();
                }
            }
        }
        if ((dirtyFlags & 131L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemStockName);
        }
        if ((dirtyFlags & 133L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemStockCode);
        }
        // mboundView3 gets its text under mask 137 and its color under mask 145, so each of the
        // two runs only when its own bits are set.
        if ((dirtyFlags & 137L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemBid);
        }
        if ((dirtyFlags & 145L) != 0) {
            // One color bit drives three views, so a change to the color alone recolors the bid,
            // chg and change texts without rewriting their strings.
            DataBindingAdapter.setTextColor(this.mboundView3, itemTextColor);
            DataBindingAdapter.setTextColor(this.mboundView4, itemTextColor);
            DataBindingAdapter.setTextColor(this.mboundView5, itemTextColor);
        }
        if ((dirtyFlags & 161L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemChg);
        }
        if ((dirtyFlags & 193L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemChange);
        }
    }

    @NonNull
    public static ItemClassifyChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemClassifyChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout, and the result is cast to this
        // type.
        return (ItemClassifyChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_classify_choice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClassifyChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemClassifyChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then uses bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.item_classify_choice, null, false), bindingComponent);
    }

    @NonNull
    public static ItemClassifyChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemClassifyChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag throws, so views from a different layout are never wired
        // into this binding.
        if (!"layout/item_classify_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassifyChoiceBinding(bindingComponent, view);
    }
}
