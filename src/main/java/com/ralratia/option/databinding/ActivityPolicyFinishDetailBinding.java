/*
 * Binds the activity_policy_finish_detail layout to a PolicyDetailView, and its only bound target
 * is an included title bar. setView or a field-0 notification from the registered view sets bit 1
 * and requests a rebind. executeBindings clears the bits under the lock, then passes the view to
 * the title bar's setBaseView when bit 1 or the invalidation bit is set. The title bar's own
 * bindings run afterwards, and the static helpers inflate or bind the layout, rejecting roots with
 * the wrong tag.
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

import com.ralratia.mvvm.view.PolicyDetailView;
import com.ralratia.option.R;

public class ActivityPolicyFinishDetailBinding extends ViewDataBinding {
    /**
     * Declares one include: title_bar at root index 0, held in binding slot 1.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found only by its id in slot 2; nothing in this class binds values to it.
     */
    public final LinearLayout llMain;
    /**
     * Bit 1 means the view was replaced or field 0 changed, and bit 2 means a full invalidation.
     * Every access holds this object's monitor.
     */
    private long mDirtyFlags;
    private PolicyDetailView mView;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 2);
    }

    public ActivityPolicyFinishDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // There are three slots: 0 is the root LinearLayout, 1 the title bar binding, and 2
        // llMain.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llMain = (LinearLayout) bindings[2];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child, so its pending work shows in hasPendingBindings and
        // runs through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts with bit 2 set, so the first pass gives the title bar the view even if it is
        // still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, but mask 3 below covers both bits, so the title bar
            // update still happens.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any own dirty bit is set or the title bar still has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 110 is taken; the cast to PolicyDetailView throws for any other type, and
     * other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((PolicyDetailView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(PolicyDetailView View) {
        // Moves the slot-0 listener to the new object, so onChangeView hears only from the current
        // view.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public PolicyDetailView getView() {
        return this.mView;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((PolicyDetailView) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the binding dirty. This layout shows no other field, so other ids
     * return false and cause no rebind.
     */
    private boolean onChangeView(PolicyDetailView ViewObj, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps changes that arrive during the
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PolicyDetailView view = this.mView;
        // Mask 3 is bits 1 and 2. Example: after invalidateAll the flags are 2, 2 & 3 is nonzero,
        // and the title bar receives the view.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setBaseView(view);
        }
        // Runs after setBaseView, so the title bar works from the view it was just given.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityPolicyFinishDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyFinishDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPolicyFinishDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_policy_finish_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPolicyFinishDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyFinishDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_policy_finish_detail, null, false), bindingComponent);
    }

    public static ActivityPolicyFinishDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyFinishDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, ends in a RuntimeException that reports the tag actually
        // found.
        if ("layout/activity_policy_finish_detail_0".equals(view.getTag())) {
            return new ActivityPolicyFinishDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
