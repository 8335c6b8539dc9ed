/*
 * Binds a HotSearchItemView to a layout whose only tracked view is its root LinearLayout, and
 * writes nothing to that view. setItem keeps the reference for getItem, executeBindings only reads
 * and clears the dirty flags, and the static inflate and bind factories check the layout tag
 * before building the binding.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.HotSearchItemView;
import com.ralratia.option.R;

public class ItemSearchHotBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only getItem reads this; executeBindings does not use it.
     */
    private HotSearchItemView mItem;
    // one bit per changed property; 0x2 invalidates everything
    private long mDirtyFlags = -1L;

    /**
     * This maps the single root view and clears its tag. invalidateAll then leaves 0x2 pending
     * until the first executeBindings.
     */
    public ItemSearchHotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; executeBindings clears it and does nothing else with
            // it.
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
        // Only variable id 46 is accepted; any other id returns false.
        switch (variableId) {
            // item
            case 46:
                setItem((HotSearchItemView) variable);

                return true;
        }
        return false;
    }

    public void setItem(@Nullable HotSearchItemView Item) {
        // This stores the reference only: it registers no change listener, sets no dirty bit and
        // requests no rebind, so a new item leaves the view as it was.
        this.mItem = Item;
    }

    public HotSearchItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((HotSearchItemView) object, fieldId);
        }
        return false;
    }

    /**
     * Id 0 (all properties) sets 0x1 and returns true; other ids return false. The bit only keeps
     * hasPendingBindings true until the next executeBindings.
     */
    private boolean onChangeItem(HotSearchItemView Item, int fieldId) {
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
        // The flags are read and zeroed under the lock; with no bound values there is nothing more
        // to write.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchHotBinding) DataBindingUtil.<ItemSearchHotBinding>inflate(inflater, R.layout.item_search_hot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, then goes through bind, so the root
        // tag check applies.
        return bind(inflater.inflate(R.layout.item_search_hot, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged by inflation of item_search_hot passes this check; any other view
        // throws a RuntimeException that names the tag found.
        if (!"layout/item_search_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchHotBinding(bindingComponent, view);
    }
}
