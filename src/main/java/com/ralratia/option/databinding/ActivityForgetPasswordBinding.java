/*
 * Binds the forgot-password layout to a ForgetPasswordView. It exposes the phone field and confirm
 * button and feeds the view into an included title bar binding. Changes are tracked in
 * mDirtyFlags: bit 1 when the view is set or notifies a whole-object change, and the value 2 after
 * invalidateAll. executeBindings takes and clears the flags under the lock, hands the view to the
 * title bar when either bit is set, and always runs the title bar's bindings afterwards.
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

import com.ralratia.mvvm.view.ForgetPasswordView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomEditText;

public class ActivityForgetPasswordBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the included title bar at 1, the phone field at 2 and the
        // button at 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.b_ok, 3);
    }

    public final Button bOk;
    public final CustomEditText etPhone;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private ForgetPasswordView mView;
    /**
     * Starts with all bits set so the first pass pushes the view to the title bar even if setView
     * was never called.
     */
    private long mDirtyFlags = -1;

    public ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills the slots from the inflated tree once; each cast below depends on the index given
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[3];
        this.etPhone = (CustomEditText) bindings[2];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Links the title bar to this binding so its execution and invalidation follow this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping has used it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityForgetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag and throws otherwise, reporting the tag
        // it found.
        if ("layout/activity_forget_password_0".equals(view.getTag())) {
            return new ActivityForgetPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is detached and gets no container layout params.
        return bind(inflater.inflate(R.layout.activity_forget_password, null, false), bindingComponent);
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityForgetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2, discarding any view bit, which still satisfies the mask
            // in executeBindings.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any flag bit is set; otherwise the included title bar is asked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 110 is the only one handled; anything else returns false.
            case 110:
                setView((ForgetPasswordView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(ForgetPasswordView View) {
        // Observing the view as local field 0 routes its change notices into onFieldChange and
        // replaces any earlier registration there.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding that variable 110 has a new value.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public ForgetPasswordView getView() {
        return this.mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((ForgetPasswordView) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeView(ForgetPasswordView Object, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; it sets bit 1, and returning true asks
            // the base class for a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means bits set during the pass survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgetPasswordView View = this.mView;
        // Example: flags 1 & 3 is 1 after setView, and 2 & 3 is 2 after invalidateAll. Either way
        // the view, null included, is set on the title bar.
        if ((dirtyFlags & 3) != 0) {

            this.mboundView0.setBaseView(View);
        }
        // Executes the title bar's pending bindings in this same pass.
        executeBindingsOn(this.mboundView0);
    }
}
