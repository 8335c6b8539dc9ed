/*
 * Binds a FreeChoiceItemView to a cell with two TextViews and an ImageView. setItem stores the
 * item, registers it in observer slot 0 and sets the item bit; notifications from the item reach
 * onChangeItem, which reacts only to selectedImgResId or to "all properties". executeBindings
 * takes and clears the flags under the lock and chooses by mask which getters to call and which
 * views to write. Because name and code have no property bit, a selection change rewrites only the
 * check mark. The flag mapping block at the end lists the three bits.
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

import com.ralratia.mvvm.view.FreeChoiceItemView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

/**
 * Binds one free-choice cell: stock name and code, and the check mark (selectedImgResId,
 * notified by setSelected). Name and code are not bindable, so they are read when the item is
 * set or everything is invalidated.
 */
public class ItemFreeChoiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null: the three bound views are found through their binding_N tags.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    /**
     * Null until setItem is called; each pass reads the item that is current when it runs.
     */
    private FreeChoiceItemView mItem;
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemFreeChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, which holds the item.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 3 are found by their binding_N tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        // The binding_N tags are cleared once the views are kept in fields.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x4L;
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
            // 46 routes to setItem and is the same id that setItem notifies; every other id
            // returns false.
            case 46:
                setItem((FreeChoiceItemView) variable);
                return true;
        }
        return false;
    }

    public void setItem(FreeChoiceItemView Item) {
        // Moves the slot 0 observer to the new item, so the old item's selection changes no longer
        // reach this cell.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is in both masks, 0x5 and 0x7, so a new item rewrites the name, the code and the
            // check mark.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public FreeChoiceItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((FreeChoiceItemView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(FreeChoiceItemView Item, int fieldId) {
        // Only "all properties" and selectedImgResId are handled; any other field id returns false
        // and triggers no pass.
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Example: a selection change sets 0x2. 0x2 & 0x7 is nonzero but 0x2 & 0x5 is 0, so
            // only getSelectedImgResId runs and only the image is written.
            case 83: // selectedImgResId
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a change during the pass sets a
            // fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        int itemSelectedImgResId = 0;
        String itemStockName = null;
        String itemStockCode = null;
        FreeChoiceItemView item = mItem;

        // With no item, the views get null or 0.
        if (item != null) {
            // 0x7 is full refresh (0x4), selectedImgResId (0x2) and a new item (0x1).
            if ((dirtyFlags & 0x7L) != 0) {
                itemSelectedImgResId = item.getSelectedImgResId();
            }
            // 0x5 is only full refresh and a new item; with no property bit, name and code are
            // read only in those two cases.
            if ((dirtyFlags & 0x5L) != 0) {
                itemStockName = item.getStockName();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                itemStockCode = item.getStockCode();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Name and code share one mask, so they are always written together.
            TextViewBindingAdapter.setText(this.mboundView1, itemStockName);
            TextViewBindingAdapter.setText(this.mboundView2, itemStockCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setSrc receives the raw resource id, which is 0 when there is no item.
            DataBindingAdapter.setSrc(this.mboundView3, itemSelectedImgResId);
        }
    }

    public static ItemFreeChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFreeChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemFreeChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_free_choice,
                root, attachToRoot, bindingComponent);
    }

    public static ItemFreeChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFreeChoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the tag check runs before the
        // constructor does.
        return bind(inflater.inflate(R.layout.item_free_choice, null, false), bindingComponent);
    }

    public static ItemFreeChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFreeChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_free_choice carries this tag.
        if (!"layout/item_free_choice_0".equals(view.getTag())) {
            // A view with a missing or different tag, such as a child view or the root of another
            // layout, ends up here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFreeChoiceBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selectedImgResId
        flag 2 (0x4L): null
    flag mapping end*/
}
