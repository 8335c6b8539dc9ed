/*
 * Wraps a layout that holds a WebView and exposes that view to the caller. The NewerView model is
 * stored and returned by getView, but no view property is computed from it. The factories check
 * the root tag and map two slots. invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings only takes and clears the bits under the lock. With no included layouts, pending
 * work depends on this binding's own bits alone.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.NewerView;
import com.ralratia.option.R;

public class ActivityNewerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final WebView webView;
    private final LinearLayout mboundView0;
    private NewerView mView;
    private long mDirtyFlags;

    public ActivityNewerBinding(final DataBindingComponent bindingComponent, final View root) {
        // Reserves one observable slot, index 0, which onFieldChange expects.
        super(bindingComponent, root, 1);
        // Starts with every bit set until invalidateAll below narrows them to 0x2.
        this.mDirtyFlags = -1L;
        // Two slots: 0 the root LinearLayout and 1 the WebView, whose id is mapped in the static
        // block.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 2, ActivityNewerBinding.sIncludes, ActivityNewerBinding.sViewsWithIds);
        (this.mboundView0 = (LinearLayout) mapBindings[0]).setTag(null);
        this.webView = (WebView) mapBindings[1];
        // Attaches this binding to the root after its plain tag was cleared above.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityNewerBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewerBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only a root from this layout carries this tag. Any other view, including an untagged
        // one, throws.
        if ("layout/activity_newer_0".equals(view.getTag())) {
            return new ActivityNewerBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityNewerBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewerBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so bind gets a detached root to check.
        return bind(layoutInflater.inflate(R.layout.activity_newer, null, false), dataBindingComponent);
    }

    public static ActivityNewerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityNewerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_newer, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Field 0 sets bit 0x1, and any other field id returns false.
     */
    private boolean onChangeView(final NewerView newerView, final int fieldId) {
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
        // Clears the bits under the lock. No view here takes a value from the model, so nothing
        // else is written.
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public NewerView getView() {
        return this.mView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist, so only this binding's bits decide the answer.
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
                return this.onChangeView((NewerView) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            case 110: {
                this.setView((NewerView) variable);
                return true;
            }
        }
    }

    public void setView(final NewerView mView) {
        // Stores the reference only. It registers no listener and sets no bit, so this call
        // requests no rebind.
        this.mView = mView;
    }

    static {
        // There are no included layouts, and only the WebView needs an id slot.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.webView, 1);
    }
}
