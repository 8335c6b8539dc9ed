/*
 * Binds the search screen's layout and exposes its search box, search button text, hot-search row
 * and label, and the result list as fields for the caller to drive. The OptionSearchView model is
 * stored and returned by getView, but no view property is read from it. The factories check the
 * root tag and map six slots. invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings only takes and clears the bits under the lock.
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

import com.ralratia.mvvm.view.OptionSearchView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomXRecyclerView;

public class ActivityOptionSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etSearch;
    public final CustomXRecyclerView list;
    public final LinearLayout llHotSearch;
    public final TextView tvHot;
    public final TextView tvSearch;
    private final LinearLayout mboundView0;
    private OptionSearchView mView;
    private long mDirtyFlags;

    public ActivityOptionSearchBinding(final DataBindingComponent bindingComponent, final View root) {
        // Reserves one observable slot, index 0, which onFieldChange expects.
        super(bindingComponent, root, 1);
        // Starts with every bit set until invalidateAll at the end narrows them to 0x2.
        this.mDirtyFlags = -1L;
        // Six slots: 0 the root, then 1 to 5 the search box, search text, hot-search row, hot
        // label and list, in the order given in the static block.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, ActivityOptionSearchBinding.sIncludes, ActivityOptionSearchBinding.sViewsWithIds);
        this.etSearch = (EditText) mapBindings[1];
        this.list = (CustomXRecyclerView) mapBindings[5];
        this.llHotSearch = (LinearLayout) mapBindings[3];
        (this.mboundView0 = (LinearLayout) mapBindings[0]).setTag(null);
        this.tvHot = (TextView) mapBindings[4];
        this.tvSearch = (TextView) mapBindings[2];
        // Attaches this binding to the root after its plain tag was cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityOptionSearchBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOptionSearchBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view throws the
        // RuntimeException below.
        if ("layout/activity_option_search_0".equals(view.getTag())) {
            return new ActivityOptionSearchBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityOptionSearchBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOptionSearchBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the detached root can be checked by bind.
        return bind(layoutInflater.inflate(R.layout.activity_option_search, null, false), dataBindingComponent);
    }

    public static ActivityOptionSearchBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOptionSearchBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityOptionSearchBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_option_search, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Field 0 sets bit 0x1, and every other field id returns false, meaning nothing here depends
     * on it.
     */
    private boolean onChangeView(final OptionSearchView optionSearchView, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the bits under the lock. No view takes a value from the model, so no view is
        // written.
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public OptionSearchView getView() {
        return this.mView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Without child bindings, only this binding's bits decide whether work is pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2 and schedules a rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeView((OptionSearchView) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            // Id 110 is the only variable accepted, and any other id returns false.
            case 110: {
                this.setView((OptionSearchView) variable);
                return true;
            }
        }
    }

    public void setView(final OptionSearchView mView) {
        // Stores the reference only. It registers no listener and sets no bit, so this call
        // triggers no rebind.
        this.mView = mView;
    }

    static {
        // There are no included layouts, and each of the five ids below gets its own slot after
        // the root.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.et_search, 1);
        ActivityOptionSearchBinding.sViewsWithIds.put(R.id.tv_search, 2);
        ActivityOptionSearchBinding.sViewsWithIds.put(R.id.ll_hot_search, 3);
        ActivityOptionSearchBinding.sViewsWithIds.put(R.id.tv_hot, 4);
        ActivityOptionSearchBinding.sViewsWithIds.put(R.id.list, 5);
    }
}
