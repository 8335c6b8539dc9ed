/*
 * Binds the policy list screen to a MyPolicyView model, which is only forwarded to the included
 * title bar. The list and the relative layout are exposed as plain view fields for the caller to
 * drive. setView registers the model and sets bit 0x1, and invalidateAll sets the full-refresh bit
 * 0x2. When either bit is set, executeBindings hands the model to the title bar. Dirty bits are
 * read and written under the binding's lock.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.MyPolicyView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomRelativeLayout;
import com.ralratia.widget.CustomXRecyclerView;

public class ActivityMyPolicyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomXRecyclerView list;
    public final CustomRelativeLayout relative;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private MyPolicyView mView;
    /**
     * Bit 0x1 means the model or its field 0 changed, and bit 0x2 means a full refresh from
     * invalidateAll.
     */
    private long mDirtyFlags;

    public ActivityMyPolicyBinding(final DataBindingComponent bindingComponent, final View root) {
        // The last argument reserves one observable slot, index 0, for the model.
        super(bindingComponent, root, 1);
        // Starts with every bit set until invalidateAll at the end of the constructor narrows them
        // to 0x2.
        this.mDirtyFlags = -1L;
        // Four slots: 0 the root, 1 the included title bar binding, 2 the relative layout, and 3
        // the list.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 4, ActivityMyPolicyBinding.sIncludes, ActivityMyPolicyBinding.sViewsWithIds);
        this.list = (CustomXRecyclerView) mapBindings[3];
        this.mboundView0 = (TitleBarBinding) mapBindings[1];
        // Registers the title bar as a child binding, so its pending work and refreshes follow
        // this binding.
        this.setContainedBinding(this.mboundView0);
        (this.mboundView01 = (LinearLayout) mapBindings[0]).setTag(null);
        this.relative = (CustomRelativeLayout) mapBindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityMyPolicyBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyPolicyBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view throws the
        // RuntimeException below.
        if ("layout/activity_my_policy_0".equals(view.getTag())) {
            return new ActivityMyPolicyBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityMyPolicyBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyPolicyBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the detached root can go straight to bind.
        return bind(layoutInflater.inflate(R.layout.activity_my_policy, null, false), dataBindingComponent);
    }

    public static ActivityMyPolicyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyPolicyBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityMyPolicyBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_policy, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Only field 0 of the model matters here. It sets the same bit as a new model, and every other
     * field id returns false.
     */
    private boolean onChangeView(final MyPolicyView myPolicyView, final int fieldId) {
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
        final long mDirtyFlags;
        // Takes and clears the bits under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyPolicyView mView = this.mView;
        // Mask 0x3 covers both bits, so a new model, a field-0 change or a full refresh all pass
        // the model to the title bar. A null model is passed on as null.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.mboundView0.setBaseView(mView);
        }
        // Runs the title bar's pending bindings on every pass.
        this.executeBindingsOn(this.mboundView0);
    }

    public MyPolicyView getView() {
        return this.mView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also counts work that is pending only in the included title bar.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2, which the mask in executeBindings includes, and also
            // invalidates the title bar.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeView((MyPolicyView) object, fieldId);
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
                this.setView((MyPolicyView) variable);
                return true;
            }
        }
    }

    public void setView(final MyPolicyView mView) {
        // Moves the slot 0 listener to the new model, so its changes arrive through onFieldChange.
        this.updateRegistration(0, mView);
        this.mView = mView;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 includes title_bar, whose binding goes into slot 1. The relative and list
        // ids take slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.relative, 2);
        ActivityMyPolicyBinding.sViewsWithIds.put(R.id.list, 3);
    }
}
