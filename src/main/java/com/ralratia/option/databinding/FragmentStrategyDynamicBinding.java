/*
 * Wraps the strategy dynamic fragment's layout and exposes its custom relative layout and
 * RecyclerView as public fields. The root is a NestedScrollView. The layout has no binding
 * expressions. setView only stores a StrategyDynamicView for getView, and executeBindings just
 * takes and clears the dirty bits. The inflate and bind methods check the root tag and then
 * construct the binding, which maps three slots.
 */
package com.ralratia.option.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.ralratia.mvvm.view.StrategyDynamicView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomRelativeLayout;

public class FragmentStrategyDynamicBinding extends ViewDataBinding {

    /**
     * No included layouts. The two id-only views take slots 1 and 2, and the root takes slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.crl_root, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public final CustomRelativeLayout crlRoot;
    private final NestedScrollView mboundView0;
    public final RecyclerView rvList;
    private StrategyDynamicView mView;
    /**
     * Bit 0x1 comes from onChangeView and 0x2 from invalidateAll; -1 lasts only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentStrategyDynamicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots, matching the root plus the two views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.crlRoot = (CustomRelativeLayout) bindings[1];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[2];
        setRootTag(root);
        // Sets the bits to 0x2 and schedules a pass; that pass only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings has cleared the bits.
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
            // Variable id 110 is the only one accepted; others return false.
            case 110:
                setView((com.ralratia.mvvm.view.StrategyDynamicView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. Unlike setView in the other bindings here, it registers no
     * listener, sets no dirty bit and requests no rebind.
     */
    public void setView(StrategyDynamicView View) {
        this.mView = View;
    }

    public StrategyDynamicView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((StrategyDynamicView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(StrategyDynamicView View, int fieldId) {
        switch (fieldId) {
            // Field id 0 (all properties changed) sets bit 0x1; other field ids return false.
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
        // Clears the bits under the lock, which makes hasPendingBindings report false afterwards;
        // no view is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentStrategyDynamicBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStrategyDynamicBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentStrategyDynamicBinding>inflate(inflater, R.layout.fragment_strategy_dynamic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStrategyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStrategyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_strategy_dynamic, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStrategyDynamicBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStrategyDynamicBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout, before the constructor casts
        // its slots.
        if (!"layout/fragment_strategy_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStrategyDynamicBinding(bindingComponent, view);
    }
}
