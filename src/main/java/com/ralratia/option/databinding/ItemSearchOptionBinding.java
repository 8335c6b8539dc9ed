/*
 * Binds a SearchOptionItemView to a row of a LinearLayout and two TextViews, the first showing the
 * item's stock name and the second its stock code. setItem observes the item and marks it dirty,
 * and a whole-item change event from it does the same. executeBindings then rereads both getters
 * and writes both views together. Static inflate and bind factories build the binding from the
 * item_search_option layout after checking its root tag.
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

import com.ralratia.mvvm.view.SearchOptionItemView;
import com.ralratia.option.R;

public class ItemSearchOptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * This may be null; both TextViews are then given null text.
     */
    private SearchOptionItemView mItem;
    // one bit per changed property; 0x2 invalidates everything
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super reserves the observed slot that setItem uses as local field 0.
     * mapBindings finds the root and the two text views, and invalidateAll sets 0x2 so the first
     * pass fills both.
     */
    public ItemSearchOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means everything changed and 0x1 means the item, or all of its properties,
            // changed; executeBindings does the same work for either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // item
            case 46:
                setItem((SearchOptionItemView) variable);

                return true;
        }
        return false;
    }

    public void setItem(@Nullable SearchOptionItemView Item) {
        // This ties the change listener to this item so that its property events arrive at
        // onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners on this binding that variable 46 changed; the view update itself
        // waits for the requested rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public SearchOptionItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SearchOptionItemView) object, fieldId);
        }
        return false;
    }

    /**
     * Only id 0 (all properties) sets 0x1. An event for a single property id returns false and
     * marks nothing, so the views refresh only on whole-item events, setItem or invalidateAll.
     */
    private boolean onChangeItem(SearchOptionItemView Item, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized (this) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during the
        // writes sets a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemStockName = null;
        SearchOptionItemView item = mItem;
        String itemStockCode = null;

        // 0x3 matches either bit, so both getters run on any change; with a null item both values
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.stockName
                itemStockName = item.getStockName();
            }
            if (item != null) {
                // read item.stockCode
                itemStockCode = item.getStockCode();
            }
        }
        // Both views are written in the same pass, because no bit separates name from code.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemStockName);
            TextViewBindingAdapter.setText(this.mboundView2, itemStockCode);
        }
    }

    @NonNull
    public static ItemSearchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchOptionBinding) DataBindingUtil.<ItemSearchOptionBinding>inflate(inflater, R.layout.item_search_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, then goes through bind, so the root
        // tag check applies.
        return bind(inflater.inflate(R.layout.item_search_option, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged by inflation of item_search_option passes this check; any other view
        // throws a RuntimeException that names the tag found.
        if (!"layout/item_search_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchOptionBinding(bindingComponent, view);
    }
}
