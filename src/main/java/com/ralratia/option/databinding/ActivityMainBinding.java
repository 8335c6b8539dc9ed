/*
 * Binds the main screen's layout: a FrameLayout fragment container and a TabLayout found by id
 * under the root. No expression in the layout reads the MainView, so nothing is observed and
 * executeBindings only clears the pending bit. setView just stores the view for getView; it
 * neither sets a dirty bit nor requests a rebind.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.MainView;
import com.ralratia.option.R;

/**
 * Binds activity_main: the fragment container and the bottom tabs. The view is held only; no
 * expression reads it.
 */
public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no binding tags; both views come from the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 1);
        sViewsWithIds.put(R.id.tab, 2);
    }

    public final FrameLayout fragment;
    private final LinearLayout mboundView0;
    public final TabLayout tab;
    private MainView mView;
    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects: setView never registers the view, so no change events reach
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 and 2 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragment = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab = (TabLayout) bindings[2];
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
        // True from construction until the first pass, then false until invalidateAll runs again.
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
            // Returns true for 110 even though the view is only stored.
            case 110:
                setView((MainView) variable);
                return true;
        }
        return false;
    }

    public void setView(MainView View) {
        // getView returns exactly what was last set here, including null.
        this.mView = View;
    }

    public MainView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as there is no observed object to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The whole pass: the pending state is cleared and no view is touched.
            mDirtyFlags = 0;
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_main carries this tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            // Also reached when the root has no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
