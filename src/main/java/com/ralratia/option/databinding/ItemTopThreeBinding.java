/*
 * Shows one TopThreeItemView in a layout with a container, a name TextView, an ImageView, and
 * three TextViews for bid, change and chg. Each of seven item properties has its own dirty bit, so
 * a change to one property rewrites only the views fed by it. Flag 0 (a new item or an
 * all-properties notice) and flag 8 (invalidateAll) rewrite every view. setItem, invalidateAll and
 * onChangeItem set the bits, and executeBindings takes and clears them under the lock before
 * calling getters and writing views. The static inflate and bind factories build instances, and
 * bind checks the root view's tag first.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralratia.mvvm.view.TopThreeItemView;

public class ItemTopThreeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mContainer;
    /**
     * Receives item.commidityName as its text.
     */
    private final android.widget.TextView mCommidityName;
    /**
     * Gets both its image source from imgRes and its visibility, each under its own flag.
     */
    private final android.widget.ImageView mImage;
    /**
     * Text comes from bid; its color, like that of mChange and mChg, comes from bidTextColor.
     */
    private final android.widget.TextView mBid;
    private final android.widget.TextView mChange;
    private final android.widget.TextView mChg;
    // variables
    private TopThreeItemView mItem;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * There is one observed slot, slot 0, for the item. mapBindings yields 6 views in the order
     * container, name, image, bid, change, chg.
     */
    public ItemTopThreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mCommidityName = (android.widget.TextView) bindings[1];
        this.mCommidityName.setTag(null);
        this.mImage = (android.widget.ImageView) bindings[2];
        this.mImage.setTag(null);
        this.mBid = (android.widget.TextView) bindings[3];
        this.mBid.setTag(null);
        this.mChange = (android.widget.TextView) bindings[4];
        this.mChange.setTag(null);
        this.mChg = (android.widget.TextView) bindings[5];
        this.mChg.setTag(null);
        setRootTag(root);
        // Marks every bit, so the first pass writes all view values even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is flag 8, which is not tied to a property but is included in every mask in
            // executeBindings; for example, 0x100 & 0x103 is nonzero, so every view is rewritten.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means recorded changes are waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 46, the item, is accepted; other ids return false.
        boolean variableSet = true;
        switch (variableId) {
            // item
            case 46 :
                setItem((com.ralratia.mvvm.view.TopThreeItemView) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TopThreeItemView Item) {
        // Moves the property listener to the new item in slot 0, whose callbacks onFieldChange
        // forwards to onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 is in every mask, so swapping the item refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public TopThreeItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TopThreeItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TopThreeItemView Item, int fieldId) {
        // Maps each property id to one bit: 0 to 0x1, 16 (bid) to 0x10, 17 (bidTextColor) to 0x20,
        // 24 (change) to 0x40, 27 (chg) to 0x80, 29 (commidityName) to 0x2, 44 (imgRes) to 0x4,
        // and 111 (visibility) to 0x8. Other ids return false and set nothing.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            // bid
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
            // bidTextColor
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
            }
            // change
            case 24: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                return true;
            }
            // chg
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                return true;
            }
            // commidityName
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
            // imgRes
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
            // visibility
            case 111: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemChg = null;
        int itemBidTextColor = 0;
        java.lang.String itemChange = null;
        int itemVisibility = 0;
        int itemImgRes = 0;
        java.lang.String itemCommidityName = null;
        java.lang.String itemBid = null;
        com.ralratia.mvvm.view.TopThreeItemView item = mItem;

        // 0x1ff covers flags 0 through 8.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask below is one property bit plus 0x1 and 0x100; here 0x181 = 0x80 (chg)
                // + 0x1 + 0x100. A change to bid alone (0x10) gives 0x10 & 0x181 = 0, so chg is
                // not read again.
                if ((dirtyFlags & 0x181L) != 0 && item != null) {
                    // read item.chg
                    itemChg = item.getChg();
                }
                if ((dirtyFlags & 0x121L) != 0 && item != null) {
                    // read item.bidTextColor
                    itemBidTextColor = item.getBidTextColor();
                }
                if ((dirtyFlags & 0x141L) != 0 && item != null) {
                    // read item.change
                    itemChange = item.getChange();
                }
                // When item is null, the locals keep their defaults (null strings, 0 ints), and
                // those defaults are still written to the views below.
                if ((dirtyFlags & 0x109L) != 0 && item != null) {
                    // read item.visibility
                    itemVisibility = item.getVisibility();
                }
                if ((dirtyFlags & 0x105L) != 0 && item != null) {
                    // read item.imgRes
                    itemImgRes = item.getImgRes();
                }
                if ((dirtyFlags & 0x103L) != 0 && item != null) {
                    // read item.commidityName
                    itemCommidityName = item.getCommidityName();
                }
                if ((dirtyFlags & 0x111L) != 0 && item != null) {
                    // read item.bid
                    itemBid = item.getBid();
                }
        }
        // Each write below uses the same mask as its read, so a view is updated whenever its value
        // was just read or the item is null.
        if ((dirtyFlags & 0x103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommidityName, itemCommidityName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setSrc(this.mImage, itemImgRes);
        }
        // The image takes two independent bindings, so a visibility change leaves the image source
        // alone.
        if ((dirtyFlags & 0x109L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setVisibility(this.mImage, itemVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBid, itemBid);
        }
        // One bidTextColor value colors the bid, change and chg texts together.
        if ((dirtyFlags & 0x121L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mBid, itemBidTextColor);
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mChange, itemBidTextColor);
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mChg, itemBidTextColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mChange, itemChange);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mChg, itemChg);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.commidityName
        flag 2 (0x4L): item.imgRes
        flag 3 (0x8L): item.visibility
        flag 4 (0x10L): item.bid
        flag 5 (0x20L): item.bidTextColor
        flag 6 (0x40L): item.change
        flag 7 (0x80L): item.chg
        flag 8 (0x100L): null
    flag mapping end*/
    public static ItemTopThreeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopThreeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTopThreeBinding>inflate(inflater, com.ralratia.option.R.layout.item_top_three, root, attachToRoot, bindingComponent);
    }
    public static ItemTopThreeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopThreeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the tag check applies.
        return bind(inflater.inflate(com.ralratia.option.R.layout.item_top_three, null, false), bindingComponent);
    }
    public static ItemTopThreeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTopThreeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout root must carry this tag; otherwise a RuntimeException names the tag that was
        // found.
        if (!"layout/item_top_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTopThreeBinding(bindingComponent, view);
    }
}
