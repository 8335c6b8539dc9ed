/*
 * Wraps the activity_register_new layout, whose root includes a title bar that has its own
 * binding. The RegisterView given to setView is observed in slot 0 and passed to the title bar
 * through setBaseView. The phone field and OK button are only mapped by id and get no bound
 * values. invalidateAll, hasPendingBindings and executeBindings also act on the title bar's
 * binding, so it refreshes together with this one.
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

import com.ralratia.mvvm.view.RegisterView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomEditText;

public class ActivityRegisterNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots; the root at index 0 includes title_bar, whose binding fills index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        // etPhone and bOk are found by id at indices 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.b_ok, 3);
    }

    // views
    public final android.widget.Button bOk;
    public final CustomEditText etPhone;
    private final LinearLayout mboundView0;
    /**
     * Binding of the included title bar. setContainedBinding makes this binding its container, so
     * the title bar's rebind requests go through this one.
     */
    private final TitleBarBinding mboundView01;
    // variables
    private RegisterView mView;

    public ActivityRegisterNewBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the RegisterView.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bOk = (android.widget.Button) bindings[3];
        this.etPhone = (CustomEditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask in executeBindings, so the title bar gets the view
                // on the next pass; the include is invalidated as well so its own views refresh.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 110 :
                setView((RegisterView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(RegisterView View) {
        // Observing the view lets its whole-object changes set 0x1 through onChangeView.
        updateRegistration(0, View);
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public RegisterView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView((RegisterView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(RegisterView View, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralratia.mvvm.view.RegisterView view = mView;

        // 0x3 means the view changed (0x1) or everything was invalidated (0x2); either one hands
        // the current view, possibly null, to the title bar.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView01.setBaseView(view);
        }
        // Runs the title bar's own pending bindings after it has received the view, on every pass.
        executeBindingsOn(mboundView01);
    }

    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityRegisterNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register_new, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register_new, null, false), bindingComponent);
    }

    public static ActivityRegisterNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws before
        // mapping.
        if (!"layout/activity_register_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterNewBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
