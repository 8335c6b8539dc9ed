/*
 * Wraps an inflated fragment_week_best view tree. The constructor finds the root LinearLayout and
 * the RecyclerView with id rv_list once, and exposes the list so the caller can attach an adapter
 * and items. The layout declares no variables, so each binding pass only clears the pending bit
 * and never writes to a view. The static inflate methods that take no parent inflate the layout
 * and pass the root to bind, which checks the root's tag before building the binding.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralratia.option.R;

/**
 * Binds fragment_week_best: only the list, which the fragment fills.
 */
public class FragmentWeekBestBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts; besides the root, only the views
     * listed in sViewsWithIds are collected.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts rv_list in slot 1 of the array mapBindings returns, so this slot must agree with
        // the cast in the constructor and with the array size of 2.
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    private final LinearLayout mboundView0;
    public final RecyclerView rvList;
    /**
     * -1 has every bit set, so the binding counts as pending from the start; invalidateAll in the
     * constructor narrows it to one bit, and a pass clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentWeekBestBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields: nothing is registered here, so
        // onFieldChange has no field to report.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout marker tag is no longer needed once the root has been found and kept
        // in a field.
        this.mboundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        // Links this binding to the root view so that it can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nothing is bound; the bit only marks a pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due, including the initial -1; a binding without
            // bindable children reports only its own flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused and the caller learns that nothing
        // was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only effect is that hasPendingBindings turns false; there are no bound views to
        // update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentWeekBestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeekBestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentWeekBestBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_week_best,
                root, attachToRoot, bindingComponent);
    }

    public static FragmentWeekBestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeekBestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes get no LayoutParams from a parent;
        // bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.fragment_week_best, null, false), bindingComponent);
    }

    public static FragmentWeekBestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeekBestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_week_best carries this tag.
        if (!"layout/fragment_week_best_0".equals(view.getTag())) {
            // A view with no tag fails as well, because equals(null) is false; the message shows
            // the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWeekBestBinding(bindingComponent, view);
    }
}
