/*
 * Binds one PolicyFinishItemView to a row made of a LinearLayout and eight TextViews, which show
 * publish date, stock name, tactics name, volume, scale, buy price, sell price and profit, and the
 * profit view also gets the item's profit text colour. setItem starts observing the item, and each
 * property event from it sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * calls only the getters whose bits are set and writes those values to their views. Static inflate
 * and bind factories build the binding from the item_policy_finish layout or from a view already
 * inflated from it.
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

import com.ralratia.mvvm.view.PolicyFinishItemView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

public class ItemPolicyFinishBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * mapBindings returns the views by index: 0 is the root LinearLayout, and 1 to 8 are the
     * TextViews filled with publishDate, stockName, tacticsName, volume, scale, buyPrice,
     * sellPrice and profit, in that order.
     */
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
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * This may be null; executeBindings then passes null text to every TextView and colour 0 to
     * the profit view.
     */
    private PolicyFinishItemView mItem;
    // one bit per changed property; 0x400 invalidates everything
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves one observed-object slot, which setItem uses as local field
     * id 0. mapBindings collects the nine views and their tags are cleared after lookup.
     * invalidateAll then replaces the starting all-ones flags with 0x400, so the first
     * executeBindings fills every view.
     */
    public ItemPolicyFinishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView) bindings[8]);
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags instead of ORing them in, because 0x400 alone is part of every
        // read and write mask in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings clears the flags, and again
            // after any setItem call or any handled item property event.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 46 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        switch (variableId) {
            // item
            case 46:
                setItem((PolicyFinishItemView) variable);

                return true;
        }
        return false;
    }

    public void setItem(@Nullable PolicyFinishItemView Item) {
        // This ties the change listener to this item under local field id 0, so its later property
        // events reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new item rereads all nine
            // values and rewrites all nine view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public PolicyFinishItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0, registered by setItem, is the only one handled; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeItem((PolicyFinishItemView) object, fieldId);
        }
        return false;
    }

    /**
     * Each item property id maps to a single dirty bit. For example, buyPrice (21) sets 0x40,
     * which only the 0x441 mask matches, so the next pass rereads getBuyPrice and rewrites
     * mboundView6 alone. Id 0 sets 0x1, the same bit as a new item, and unknown ids return false
     * without touching the flags.
     */
    private boolean onChangeItem(PolicyFinishItemView Item, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // buyPrice
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // profit
            case 67: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // profitTextColor
            case 68: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // publishDate
            case 69: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // scale
            case 81: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // sellPrice
            case 84: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // stockName
            case 89: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // tacticsName
            case 93: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // volume
            case 112: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so an event that arrives while views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local keeps its null, or 0 for the colour, when the item is null or its bit is clear;
        // a value that was not read is never written, because each write below uses the same mask
        // as its read.
        String itemVolume = null;
        String itemTacticsName = null;
        String itemStockName = null;
        String itemSellPrice = null;
        String itemPublishDate = null;
        int itemProfitTextColor = 0;
        String itemProfit = null;
        PolicyFinishItemView item = mItem;
        String itemScale = null;
        String itemBuyPrice = null;

        // 0x7ff covers all eleven bits from 0x1 to 0x400. Each inner mask is 0x400, plus 0x1, plus
        // the property's own bit; for example, 0x411 means volume is read on invalidate-all, on a
        // new item, or on a volume event.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x411L) != 0 && item != null) {
                // read item.volume
                itemVolume = item.getVolume();
            }
            if ((dirtyFlags & 0x409L) != 0 && item != null) {
                // read item.tacticsName
                itemTacticsName = item.getTacticsName();
            }
            if ((dirtyFlags & 0x405L) != 0 && item != null) {
                // read item.stockName
                itemStockName = item.getStockName();
            }
            if ((dirtyFlags & 0x481L) != 0 && item != null) {
                // read item.sellPrice
                itemSellPrice = item.getSellPrice();
            }
            if ((dirtyFlags & 0x403L) != 0 && item != null) {
                // read item.publishDate
                itemPublishDate = item.getPublishDate();
            }
            if ((dirtyFlags & 0x601L) != 0 && item != null) {
                // read item.profitTextColor
                itemProfitTextColor = item.getProfitTextColor();
            }
            if ((dirtyFlags & 0x501L) != 0 && item != null) {
                // read item.profit
                itemProfit = item.getProfit();
            }
            if ((dirtyFlags & 0x421L) != 0 && item != null) {
                // read item.scale
                itemScale = item.getScale();
            }
            if ((dirtyFlags & 0x441L) != 0 && item != null) {
                // read item.buyPrice
                itemBuyPrice = item.getBuyPrice();
            }
        }
        // After setItem(null), bit 0x1 still matches every mask, so each TextView here is passed
        // null text.
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemPublishDate);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemStockName);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemTacticsName);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemVolume);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemScale);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, itemBuyPrice);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, itemSellPrice);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, itemProfit);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // With a null item, or no colour read, the value passed here is 0.
            DataBindingAdapter.setTextColor(this.mboundView8, itemProfitTextColor);
        }
    }

    @NonNull
    public static ItemPolicyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default DataBindingComponent. DataBindingUtil inflates
        // R.layout.item_policy_finish, attaches it to root only when attachToRoot is true, and
        // returns this binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPolicyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPolicyFinishBinding) DataBindingUtil.<ItemPolicyFinishBinding>inflate(inflater, R.layout.item_policy_finish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPolicyFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPolicyFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, then goes through bind, so the root
        // tag check applies.
        return bind(inflater.inflate(R.layout.item_policy_finish, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPolicyFinishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPolicyFinishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged by inflation of item_policy_finish passes this check; any other view,
        // including an untagged one, throws a RuntimeException that names the tag found.
        if (!"layout/item_policy_finish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPolicyFinishBinding(bindingComponent, view);
    }
}
