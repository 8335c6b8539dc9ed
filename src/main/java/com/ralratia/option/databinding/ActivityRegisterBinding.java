/*
 * Connects the registration screen's views to a LoginView. The constructor maps the view tree into
 * fields, and setView stores and observes the model. The model's mobile, pwd and
 * clearMobileBtnState fields are also observed, so each change marks a dirty bit and schedules a
 * rebind. executeBindings then reads only the groups whose bits are set and writes the phone text,
 * the password text and one visibility shared by both clear icons. The static inflate and bind
 * methods are the ways to obtain an instance from the layout.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.option.R;

import lsp.com.lib.PasswordInputEdt;

/**
 * Binds the activity_register layout to a LoginView. Dirty bits: 0x1 clearMobileBtnState, 0x2
 * view, 0x4 mobile, 0x8 set only by invalidateAll, 0x10 pwd.
 */
public class ActivityRegisterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to binding indices 5 through 13 for views found by id rather than by
     * layout tag; mapBindings puts each view at that index in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.ll_register_first_step, 6);
        sViewsWithIds.put(R.id.btn_sendcode, 7);
        sViewsWithIds.put(R.id.ll_register_second_step, 8);
        sViewsWithIds.put(R.id.tv_send_mobile, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.tv_send_code_count, 11);
        sViewsWithIds.put(R.id.ll_register_last_step, 12);
        sViewsWithIds.put(R.id.btn_set_pwd, 13);
    }

    // views
    public final android.widget.Button btnSendcode;
    public final android.widget.Button btnSetPwd;
    public final PasswordInputEdt etCode;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etPwd;
    public final android.widget.ImageView ivClearMobile;
    public final android.widget.ImageView ivClearPwd;
    public final android.widget.LinearLayout ivClose;
    public final android.widget.LinearLayout llRegisterFirstStep;
    public final android.widget.LinearLayout llRegisterLastStep;
    public final android.widget.LinearLayout llRegisterSecondStep;
    /**
     * Root of the layout at index 0; its only use here is clearing its tag in the constructor.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvSendCodeCount;
    public final android.widget.TextView tvSendMobile;
    // variables
    private com.ralratia.mvvm.view.LoginView mView;

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots: 0 clearMobileBtnState, 1 view, 2 mobile, 3 pwd.
        // These match the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // 14 is one more than the highest index used (13), so indices 0 through 13 all fit. Views
        // at 0 to 4 come from layout tags, which are cleared with setTag(null) once mapped; the
        // rest come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnSendcode = (android.widget.Button) bindings[7];
        this.btnSetPwd = (android.widget.Button) bindings[13];
        this.etCode = (PasswordInputEdt) bindings[10];
        this.etPhone = (android.widget.EditText) bindings[1];
        this.etPhone.setTag(null);
        this.etPwd = (android.widget.EditText) bindings[3];
        this.etPwd.setTag(null);
        this.ivClearMobile = (android.widget.ImageView) bindings[2];
        this.ivClearMobile.setTag(null);
        this.ivClearPwd = (android.widget.ImageView) bindings[4];
        this.ivClearPwd.setTag(null);
        this.ivClose = (android.widget.LinearLayout) bindings[5];
        this.llRegisterFirstStep = (android.widget.LinearLayout) bindings[6];
        this.llRegisterLastStep = (android.widget.LinearLayout) bindings[12];
        this.llRegisterSecondStep = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendCodeCount = (android.widget.TextView) bindings[11];
        this.tvSendMobile = (android.widget.TextView) bindings[9];
        // Tags the root so the binding can be looked up from it, then invalidateAll marks every
        // group dirty so the first pass fills all bound views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is part of each mask tested in executeBindings (0xb, 0xe and 0x1a), so every
                // binding runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the one id in the switch is accepted; any other id returns false so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 110 :
                setView((com.ralratia.mvvm.view.LoginView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(com.ralratia.mvvm.view.LoginView View) {
        // Slot 1 watches the LoginView itself, so a whole-object change it reports goes to
        // onChangeView and sets 0x2 again.
        updateRegistration(1, View);
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the variable changed, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public com.ralratia.mvvm.view.LoginView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case marks that
        // slot's dirty bit; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewClearMobileBtnState((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeView((com.ralratia.mvvm.view.LoginView) object, fieldId);
            case 2 :
                return onChangeViewMobile((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewClearMobileBtnState(ObservableField<Integer> ViewClearMobileBtnState, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports, so any other id
        // is ignored and returns false.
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
    private boolean onChangeView(com.ralratia.mvvm.view.LoginView View, int fieldId) {
        // Only whole-object changes of the LoginView mark 0x2; a notification for a single
        // property id returns false here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewMobile(ObservableField<String> ViewMobile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewPwd(ObservableField<String> ViewPwd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Integer viewClearMobileBtnStateGet = null;
        java.lang.String viewMobileGet = null;
        java.lang.String viewPwdGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewClearMobileBtnState = 0;
        ObservableField<Integer> viewClearMobileBtnState = null;
        ObservableField<String> viewMobile = null;
        ObservableField<String> viewPwd = null;
        com.ralratia.mvvm.view.LoginView view = mView;

        // 0x1f covers all five bits. Reads happen only for the groups whose masks match, and the
        // view writes below test the same masks.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: only the mobile field changed, so dirtyFlags is 0x4. 0x4 & 0xe is nonzero,
            // so only that branch runs, while 0x4 & 0xb and 0x4 & 0x1a are both 0. Only etPhone is
            // rewritten.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (view != null) {
                        // read view.clearMobileBtnState
                        viewClearMobileBtnState = view.getClearMobileBtnState();
                    }
                // Registering again on every read keeps slot 0 on the field the current view
                // returns, so after setView the new LoginView's field is the one observed.
                updateRegistration(0, viewClearMobileBtnState);

                    // A null view or null field leaves the value null, which safeUnbox turns into
                    // 0.
                    if (viewClearMobileBtnState != null) {
                        // read view.clearMobileBtnState.get()
                        viewClearMobileBtnStateGet = viewClearMobileBtnState.get();
                    }
                    // read DynamicUtil.safeUnbox(view.clearMobileBtnState.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewClearMobileBtnState = DynamicUtil.safeUnbox(viewClearMobileBtnStateGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (view != null) {
                        // read view.mobile
                        viewMobile = view.getMobile();
                    }
                // Slot 2 follows view.mobile the same way; with a null view the phone text is set
                // to null.
                updateRegistration(2, viewMobile);


                    if (viewMobile != null) {
                        // read view.mobile.get()
                        viewMobileGet = viewMobile.get();
                    }
            }
            // 0x1a is 0x2, 0x8 or 0x10: the password field is rewritten only from view.pwd.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (view != null) {
                        // read view.pwd
                        viewPwd = view.getPwd();
                    }
                // Slot 3 follows view.pwd; its changes set 0x10, which only the 0x1a mask
                // includes.
                updateRegistration(3, viewPwd);

                    if (viewPwd != null) {
                        // read view.pwd.get()
                        viewPwdGet = viewPwd.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewMobileGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, viewPwdGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both clear icons take the same value from clearMobileBtnState; a missing value
            // unboxes to 0, which is View.VISIBLE.
            this.ivClearMobile.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewClearMobileBtnState);
            this.ivClearPwd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewClearMobileBtnState);
        }
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form inflates through DataBindingUtil,
        // which returns the binding created for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the root tag check to bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with a
        // RuntimeException before any field is mapped.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.clearMobileBtnState
        flag 1 (0x2L): view
        flag 2 (0x4L): view.mobile
        flag 3 (0x8L): null
        flag 4 (0x10L): view.pwd
    flag mapping end*/
}
