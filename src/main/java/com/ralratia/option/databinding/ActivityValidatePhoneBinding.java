/*
 * Binds the phone-validation screen's layout to a ValidatePhoneView. The view's only bound use is
 * being passed to the included title bar. The code field, send-code text and OK button are public
 * fields that receive no bound values here. setView and change callbacks set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears the bits, gives the view to the
 * title-bar binding if a matching bit is set, and runs that child's pending bindings.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.ValidatePhoneView;
import com.ralratia.option.R;

public class ActivityValidatePhoneBinding extends ViewDataBinding {

    /**
     * The root (slot 0) includes title_bar at slot 1 of a 5-slot array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 2 to 4: the code field, the send-code text and the OK button.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button bOk;
    @NonNull
    public final EditText etCode;
    @NonNull
    private final LinearLayout mboundView01;
    private ValidatePhoneView mView;
    /**
     * Bit 0x1 marks a new or changed view and 0x2 a full invalidation. The -1 start value is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TitleBarBinding mboundView0;
    @NonNull
    public final TextView tvSendCode;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.tv_send_code, 3);
        sViewsWithIds.put(R.id.b_ok, 4);
    }

    public ActivityValidatePhoneBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots watched; setView registers the view in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[4];
        this.etCode = (EditText) bindings[2];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Links the included title-bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, because it is the only mapped plain view that is part
        // of a bound expression here.
        this.mboundView01.setTag(null);
        this.tvSendCode = (TextView) bindings[3];
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass hands the current, null, view to the
        // title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits. 0x2 falls inside the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on to the title-bar binding so it rebinds fully too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar makes this binding report pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // id of the "view" binding variable
            case 110 :
                // A value of the wrong type throws ClassCastException here.
                setView((ValidatePhoneView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(@Nullable ValidatePhoneView View) {
        // Moves the slot-0 change listener to the new view before storing it, so property changes
        // on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, View);
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Nullable
    public ValidatePhoneView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView((ValidatePhoneView) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all properties changed, triggers a rebind. Other property ids
     * return false because no ValidatePhoneView property is read here.
     */
    private boolean onChangeView(ValidatePhoneView View, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValidatePhoneView view = mView;

        // 0x3 matches either a new view (0x1) or a full invalidation (0x2). A null view is passed
        // on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBaseView(view);
        }
        // Runs the title bar's own pending bindings after it has received the view.
        executeBindingsOn(mboundView0);
    }

    public static ActivityValidatePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityValidatePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityValidatePhoneBinding)DataBindingUtil.<ActivityValidatePhoneBinding>inflate(inflater, R.layout.activity_validate_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityValidatePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityValidatePhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, inflation goes through bind, which verifies the root's layout tag.
        return bind(inflater.inflate(R.layout.activity_validate_phone, null, false), bindingComponent);
    }
    public static ActivityValidatePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityValidatePhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this tag, whether from another layout or untagged, is rejected
        // with a RuntimeException instead of being bound.
        if (!"layout/activity_validate_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityValidatePhoneBinding(bindingComponent, view);
    }
}
