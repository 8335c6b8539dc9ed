/*
 * Binds one strategy-news row to a StrategyDynamicItemView, putting the item's name and content
 * into two text views. A third text view, tvPolicyPublishTime, is found by id and exposed but
 * never written here. setItem and observed property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites only the affected
 * text views. The inflate and bind factories create instances after checking the root view's
 * layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.StrategyDynamicItemView;
import com.ralratia.option.R;

public class ItemStrategyDynamicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The time view has an id but no binding tag, so this map tells mapBindings to place the view
     * with that id at index 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_policy_publish_time, 3);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Receives the item's name; the field name is used as is.
     */
    public final TextView tvPolicyPubihsName;
    /**
     * Receives the item's content.
     */
    public final TextView tvPolicyPublishContent;
    /**
     * Exposed for callers; nothing in this binding writes to it.
     */
    public final TextView tvPolicyPublishTime;
    // variables
    private StrategyDynamicItemView mItem;

    public ItemStrategyDynamicBinding(DataBindingComponent bindingComponent, View root) {
        // A single observable slot, slot 0, tracks the current item.
        super(bindingComponent, root, 1);
        // Four entries: three tagged views at 0 to 2, plus the id-mapped view at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPolicyPubihsName = (TextView) bindings[1];
        this.tvPolicyPubihsName.setTag(null);
        this.tvPolicyPublishContent = (TextView) bindings[2];
        this.tvPolicyPublishContent.setTag(null);
        // Unlike the other three views, this one keeps its tag, since it was located by id rather
        // than by a binding tag.
        this.tvPolicyPublishTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and is in both write masks (0xd and 0xb), so the first pass writes
                // name and content, as null when no item is set.
                mDirtyFlags = 0x8L;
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
            // Id 46 is the item variable; other ids return false.
            case 46 :
                setItem((com.ralratia.mvvm.view.StrategyDynamicItemView) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(StrategyDynamicItemView Item) {
        // Observation moves to the new item so later property changes reach onChangeItem; a null
        // item writes null text on the next pass.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in both masks, so a new item refreshes both text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public StrategyDynamicItemView getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StrategyDynamicItemView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StrategyDynamicItemView Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means unspecified properties changed, so both views refresh.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // content sets 0x4 and name sets 0x2; true makes the base class schedule a rebind.
            case 30: { // item.content
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 57: { // item.name
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Any other property id, such as a publish time, causes no rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock, so a change during the writes starts another
            // pass.
            mDirtyFlags = 0;
        }
        com.ralratia.mvvm.view.StrategyDynamicItemView item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: a content change re-reads content but leaves name untouched,
            // and 0xb does the same for name.
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null item keeps both strings null.
                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        // Writes reuse the read masks; for a name-only change the flags are 0x2, which passes 0xb
        // but not 0xd.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvPolicyPubihsName, itemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvPolicyPublishContent, itemContent);
        }
    }

    public static ItemStrategyDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStrategyDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemStrategyDynamicBinding) DataBindingUtil.inflate(inflater, R.layout.item_strategy_dynamic, root,
                attachToRoot, bindingComponent);
    }

    public static ItemStrategyDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStrategyDynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then tag-checked by bind.
        return bind(inflater.inflate(R.layout.item_strategy_dynamic, null, false), bindingComponent);
    }

    public static ItemStrategyDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStrategyDynamicBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from item_strategy_dynamic, or one whose tag was already cleared,
        // throws RuntimeException.
        if (!"layout/item_strategy_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStrategyDynamicBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.content
        flag 3 (0x8L): null
    flag mapping end*/
}
