/*
 * Connects the modify-password layout to a ModifyPasswordView. Its one binding expression passes
 * that view to the included title bar. The two password EditTexts and the Button are found by id
 * only, so nothing here writes their contents. setView or a whole-object change on the view sets
 * bits in mDirtyFlags, and executeBindings reads and clears them before it rebinds the title bar.
 * The pending title bar bindings then run in the same pass.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.ModifyPasswordView;
import com.ralratia.option.R;

public class ActivityModifyPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button bOk;
    public final EditText etNewPassword;
    public final EditText etOldPassword;
    private long mDirtyFlags;
    private ModifyPasswordView mView;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;

    public ActivityModifyPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects; the view is registered under local id 0 in
        // setView.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots hold the root at 0, the included title bar at 1, the old and new password fields
        // at 2 and 3, and the Button at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[4];
        this.etNewPassword = (EditText) bindings[3];
        this.etOldPassword = (EditText) bindings[2];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and bit 1 marks a view change; executeBindings tests
            // both through mask 3.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included title bar also counts as pending.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((ModifyPasswordView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(ModifyPasswordView View) {
        // From here on, property callbacks from this view arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public ModifyPasswordView getView() {
        return this.mView;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((ModifyPasswordView) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeView(ModifyPasswordView View, int fieldId) {
        switch (fieldId) {
            // Only a field id 0 callback is handled here, so a change to a single named property
            // of the view never schedules a rebind.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change flagged during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ModifyPasswordView View = this.mView;
        // Example: invalidateAll leaves flags at 2, and 3 & 2 is nonzero, so the title bar gets
        // the current view even if it is null.
        if ((3 & dirtyFlags) != 0) {
            this.mboundView0.setBaseView(View);
        }
        executeBindingsOn(this.mboundView0);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        // The root at index 0 includes title_bar, which goes in slot 1.
        includedLayouts.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids let mapBindings find views that carry no binding expression.
        sparseIntArray.put(R.id.et_old_password, 2);
        sViewsWithIds.put(R.id.et_new_password, 3);
        sViewsWithIds.put(R.id.b_ok, 4);
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_password, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityModifyPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag, so binding it throws.
        if ("layout/activity_modify_password_0".equals(view.getTag())) {
            return new ActivityModifyPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
