/*
 * Keeps the verification screen in step with a VerificationCodeView and passes the same view to
 * the included title bar. Each per-property change callback sets its own dirty bit, so
 * executeBindings refreshes only the text views tied to properties that changed. setView or
 * invalidateAll refresh every group. After its own views are set, each pass runs the title bar's
 * bindings, and invalidation and pending-work checks are passed on to that included binding as
 * well.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.VerificationCodeView;
import com.ralratia.option.R;

/**
 * Binds activity_verification_code: the phone number, the four code cells (codeArray[0..3]) and
 * the resend countdown, plus the title bar.
 */
public class ActivityVerificationCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 9 covers every slot of the bindings array; the root, in slot 0, includes title_bar
        // in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{7}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // ll_code has no binding expression, so it is found by id and placed in slot 8.
        sViewsWithIds.put(R.id.ll_code, 8);
    }

    public final LinearLayout llCode;
    public final LinearLayout llMain;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final TextView tvCountDown;
    private final TitleBarBinding titleBar;
    private VerificationCodeView mView;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivityVerificationCodeBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, id 0, which holds the VerificationCodeView.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 6 are found by their binding_N tags, 7 is the title_bar include, 8 is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // llCode is found by id rather than by a binding tag, so its tag is left as it is.
        this.llCode = (LinearLayout) bindings[8];
        this.llMain = (LinearLayout) bindings[0];
        // The binding tags of the root and of the five text views were only used for lookup, so
        // each is cleared after the view is stored.
        this.llMain.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCountDown = (TextView) bindings[6];
        this.tvCountDown.setTag(null);
        // The include produces its own binding object, not a view.
        this.titleBar = (TitleBarBinding) bindings[7];
        // Makes this binding the title bar's container, so the title bar's rebind requests are
        // served by this binding's pass rather than scheduled on their own.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The title bar is invalidated too, so the next pass refreshes it fully.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar counts as pending here, because it runs inside this
        // binding's pass.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((VerificationCodeView) variable);
                return true;
        }
        return false;
    }

    public void setView(VerificationCodeView View) {
        // Moves the property listener to the new view under local field id 0; passing null only
        // drops the old one.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            // Sets only the view bit. Every mask in executeBindings includes 0x1, so all groups
            // and the title bar refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public VerificationCodeView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((VerificationCodeView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(VerificationCodeView View, int fieldId) {
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 28: // codeArray
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 65: // phone
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 31: // countDown
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so changes made during the pass
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        String[] viewCodeArray = null;
        String viewPhone = null;
        String viewCountDown = null;
        VerificationCodeView view = mView;

        // With no view, the views get null or 0.
        if (view != null) {
            // Each mask joins the property's bit with the view bit 0x1 and the full-refresh bit
            // 0x10: 0x13 for codeArray, 0x15 for phone and 0x19 for countDown. For example, a
            // phone change sets 0x4; 0x4 & 0x13 and 0x4 & 0x19 are zero, so only the phone is read
            // and shown.
            if ((dirtyFlags & 0x13L) != 0) {
                viewCodeArray = view.getCodeArray();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                viewPhone = view.getPhone();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                viewCountDown = view.getCountDown();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The mask 0x11 leaves out the per-property bits, so the title bar receives a new view
            // only after setView, an all-properties change or a full refresh.
            this.titleBar.setBaseView(view);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewPhone);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // getFromArray returns null for a null array or an index past its end, so a missing or
            // short codeArray blanks the cells instead of throwing.
            TextViewBindingAdapter.setText(this.mboundView2, getFromArray(viewCodeArray, 0));
            TextViewBindingAdapter.setText(this.mboundView3, getFromArray(viewCodeArray, 1));
            TextViewBindingAdapter.setText(this.mboundView4, getFromArray(viewCodeArray, 2));
            TextViewBindingAdapter.setText(this.mboundView5, getFromArray(viewCodeArray, 3));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The countdown text is replaced only under mask 0x19, so changes to phone or
            // codeArray leave it as it is.
            TextViewBindingAdapter.setText(this.tvCountDown, viewCountDown);
        }
        // After setBaseView, so the title bar binds the current view in this same pass.
        executeBindingsOn(titleBar);
    }

    public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityVerificationCodeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_verification_code,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVerificationCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root's tag through
        // bind.
        return bind(inflater.inflate(R.layout.activity_verification_code, null, false), bindingComponent);
    }

    public static ActivityVerificationCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVerificationCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_verification_code carries this tag.
        if (!"layout/activity_verification_code_0".equals(view.getTag())) {
            // Any other view, including one with no tag, fails before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerificationCodeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.codeArray
        flag 2 (0x4L): view.phone
        flag 3 (0x8L): view.countDown
        flag 4 (0x10L): null
    flag mapping end*/
}
