/*
 * Binds the activity_set_password layout to typed fields; the layout includes title_bar as a
 * nested TitleBarBinding. The constructor maps the tree once, links the nested binding to this one
 * and marks everything dirty. setView stores the SetPasswordView, observes it in slot 0 and
 * requests a rebind. executeBindings then hands the view to the title bar's setBaseView and runs
 * the nested binding's pending work in the same pass. invalidateAll and hasPendingBindings also
 * reach into the nested binding, so the title bar is refreshed and checked together with this
 * layout.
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
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.SetPasswordView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomEditText;

public class ActivitySetPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // At the root (index 0), one include named title_bar goes into slot 1 with its layout id.
        // The IncludedLayouts size of 4 matches the slot array.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the include, so the two id-mapped views take slots 2
        // and 3.
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.b_ok, 3);
    }

    public final Button bOk;
    public final CustomEditText etPhone;
    /**
     * Holds the nested title bar binding from slot 1, not a plain view.
     */
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private SetPasswordView mView;
    /**
     * Bit 0x1 means the view was replaced or reported a change, and bit 0x2 means full
     * invalidation. -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[3];
        this.etPhone = (CustomEditText) bindings[2];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Links the title bar binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Marks the nested binding stale too, so the next pass redraws the title bar.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the nested one has unexecuted work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 110:
                setView((com.ralratia.mvvm.view.SetPasswordView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(SetPasswordView view) {
        // Starts observing the new view in slot 0, so its change notices arrive at onFieldChange
        // with local id 0.
        updateRegistration(0, view);
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the variable with id 110 changed.
        notifyPropertyChanged(110);
        // Schedules executeBindings, which forwards the new view to the title bar.
        super.requestRebind();
    }

    public SetPasswordView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((SetPasswordView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(SetPasswordView view, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets the same bit as setView; any other field id returns false.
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
        // Copies and clears under the lock, so changes during the pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPasswordView view = mView;


        // Mask 0x3 covers both bits. For example, after invalidateAll the flags are 2, and 2 & 3 =
        // 2 is nonzero, so the title bar gets the view; a pass with flags 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The view may be null and is passed as is.
            this.mboundView0.setBaseView(view);
        }
        // Runs the nested binding's pending work now, after its base view has been set.
        executeBindingsOn(mboundView0);
    }

    public static ActivitySetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and may attach to root when attachToRoot is true.
        return (ActivitySetPasswordBinding) DataBindingUtil.inflate(inflater, com.ralratia.option.R.layout.activity_set_password, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached tree.
        return bind(inflater.inflate(com.ralratia.option.R.layout.activity_set_password, null, false), bindingComponent);
    }

    public static ActivitySetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_set_password carries this tag; any other view throws.
        if (!"layout/activity_set_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPasswordBinding(bindingComponent, view);
    }
}
