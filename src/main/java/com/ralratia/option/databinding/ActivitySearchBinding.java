/*
 * Binds the activity_search layout to typed view fields. The constructor walks the inflated tree
 * once, using sViewsWithIds to fill a slot array, casts each slot to its field, then marks
 * everything dirty. The static inflate and bind methods all end in that constructor, and bind
 * first checks the root's tag. A SearchView can be attached through setVariable or setView, and
 * change notices from it reach onChangeView through onFieldChange, which sets bit 0x1 of
 * mDirtyFlags. executeBindings takes and clears the dirty bits; it writes no view from the
 * SearchView.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.SearchView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomXRecyclerView;

public class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no nested binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the array that mapBindings returns. Slot 0 is taken by
     * the root, so the ids use slots 1 to 8 and the array is sized 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.ll_search_record, 3);
        sViewsWithIds.put(R.id.ll_delete_record, 4);
        sViewsWithIds.put(R.id.ll_delete, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.ll_hot_search, 7);
        sViewsWithIds.put(R.id.hot_list, 8);
    }

    /**
     * The root LinearLayout from slot 0, kept private.
     */
    private final LinearLayout mboundView0;
    public final EditText etSearch;
    public final CustomXRecyclerView hotList;
    public final CustomXRecyclerView list;
    public final LinearLayout llDelete;
    public final LinearLayout llDeleteRecord;
    public final LinearLayout llHotSearch;
    public final LinearLayout llSearchRecord;
    public final TextView tvSearch;
    private SearchView mView;
    /**
     * Bit field of stale state: 0x1 means the view changed and 0x2 means full invalidation. The
     * start value -1 sets every bit, so the first pass treats everything as stale.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed-object slot, the one onFieldChange handles as
        // local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.hotList = (CustomXRecyclerView) bindings[8];
        this.list = (CustomXRecyclerView) bindings[6];
        this.llDelete = (LinearLayout) bindings[5];
        this.llDeleteRecord = (LinearLayout) bindings[4];
        this.llHotSearch = (LinearLayout) bindings[7];
        this.llSearchRecord = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping relied on; setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        this.tvSearch = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, because full invalidation already
            // covers a pending 0x1.
            mDirtyFlags = 2;
        }
        // Asks the framework to run executeBindings later instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers take, so a bit set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 110 is the only variable id accepted here. Any other id returns false so the caller
        // knows this binding has no such variable. A non-SearchView value under 110 fails the
        // cast.
        switch (variableId) {
            case 110:
                setView((com.ralratia.mvvm.view.SearchView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(SearchView view) {
        // Stores the reference only; unlike the other bindings' setView, it sets no dirty bit and
        // requests no rebind.
        this.mView = view;
    }

    public SearchView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the single observed slot; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeView((SearchView) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the view dirty; any other field id returns false, so no rebind follows.
     */
    private boolean onChangeView(SearchView View, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and may attach it to root when attachToRoot is true.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, com.ralratia.option.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds the detached tree.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralratia.option.R.layout.activity_search, null, false), bindingComponent);
    }
    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_search carries this tag. Any other view, including one whose
        // tag is null, throws.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
