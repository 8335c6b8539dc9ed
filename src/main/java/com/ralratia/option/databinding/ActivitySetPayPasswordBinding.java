/*
 * Binds the activity_set_pay_password layout: six tagged TextViews show entries of the view's
 * password array, and a nested title_bar binding receives the view. setView, or a change notice
 * from the observed SetPayPasswordView, sets dirty bits. executeBindings then reads
 * getPasswordArray once, takes indexes 0 to 5 through getFromArray and writes them in order to
 * mboundView1 through mboundView6. The nested binding is invalidated, checked for pending work and
 * executed together with this one. The static inflate and bind methods end in the constructor once
 * bind has checked the root's tag.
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
import android.widget.TextView;

import com.ralratia.mvvm.view.SetPayPasswordView;
import com.ralratia.option.R;

public class ActivitySetPayPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 to 6 are the tagged text views, 7 is the title_bar include,
        // and 8 and 9 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{7}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.ll_password, 9);
    }

    public final LinearLayout llMain;
    public final LinearLayout llPassword;
    public final TextView tvHint;
    private final TitleBarBinding mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private SetPayPasswordView mView;
    /**
     * Bit 0x1 means the view was replaced or reported fieldId 0, bit 0x2 means fieldId 63, and bit
     * 0x4 means full invalidation. -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetPayPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The root is slot 0 and, unlike in the other bindings, is exposed as a public field.
        this.llMain = (LinearLayout) bindings[0];
        this.llMain.setTag(null);
        this.llPassword = (LinearLayout) bindings[9];
        this.mboundView0 = (TitleBarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        // Slots 1 to 6 are found by their tags rather than by ids, so each tag is cleared once
        // mapping is done.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHint = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit, which both the text mask 0x7 and the title bar mask
            // 0x5 include.
            mDirtyFlags = 4;
        }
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
                setView((com.ralratia.mvvm.view.SetPayPasswordView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(SetPayPasswordView view) {
        // Starts observing the new view in slot 0, so its notices reach onChangeView.
        updateRegistration(0, view);
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the variable with id 110 changed, then schedules a
        // pass.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public SetPayPasswordView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((SetPayPasswordView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(SetPayPasswordView view, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // fieldId 63 sets bit 0x2, which only the password-text mask 0x7 includes, so the
            // title bar is left alone.
            case 63: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPayPasswordView view = mView;
        // All start null, so a null view or a null array writes null to every text view.
        String viewpasswordArray5 = null;
        java.lang.String[] viewpasswordArray = null;
        java.lang.String viewpasswordArray0 = null;
        java.lang.String viewpasswordArray3 = null;
        java.lang.String viewpasswordArray1 = null;
        java.lang.String viewpasswordArray4 = null;
        java.lang.String viewpasswordArray2 = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null view leaves the array null and skips every read below.
            if (view != null) {
                // read view.passwordArray
                viewpasswordArray = view.getPasswordArray();
            }


            // getFromArray returns null for an index past the end, so a four-entry array leaves
            // indexes 4 and 5 null instead of throwing.
            if (viewpasswordArray != null) {
                // read getFromArray(view.passwordArray, 5)
                viewpasswordArray5 = getFromArray(viewpasswordArray, 5);
                // read getFromArray(view.passwordArray, 0)
                viewpasswordArray0 = getFromArray(viewpasswordArray, 0);
                // read getFromArray(view.passwordArray, 3)
                viewpasswordArray3 = getFromArray(viewpasswordArray, 3);
                // read getFromArray(view.passwordArray, 1)
                viewpasswordArray1 = getFromArray(viewpasswordArray, 1);
                // read getFromArray(view.passwordArray, 4)
                viewpasswordArray4 = getFromArray(viewpasswordArray, 4);
                // read getFromArray(view.passwordArray, 2)
                viewpasswordArray2 = getFromArray(viewpasswordArray, 2);
            }
        }
        // Mask 0x5 means the view was replaced or everything was invalidated. A fieldId-63 change
        // alone (flags 2) gives 2 & 5 = 0 and skips this step.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setBaseView(view);
        }
        // Same mask as the reads, so the text views are written exactly when their values were
        // read. Index i goes to mboundView(i+1); for example, {"1","2"} shows "1" and "2" in the
        // first two views and null in the other four.
        if ((dirtyFlags & 0x7L) != 0) {


            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewpasswordArray0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewpasswordArray1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewpasswordArray2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewpasswordArray3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewpasswordArray4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewpasswordArray5);
        }
        // Runs the title bar's pending work in the same pass, after setBaseView.
        executeBindingsOn(mboundView0);
    }

    public static ActivitySetPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and may attach to root when attachToRoot is true.
        return (ActivitySetPayPasswordBinding) DataBindingUtil.inflate(inflater, com.ralratia.option.R.layout.activity_set_pay_password, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetPayPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPayPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached tree.
        return bind(inflater.inflate(com.ralratia.option.R.layout.activity_set_pay_password, null, false), bindingComponent);
    }

    public static ActivitySetPayPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetPayPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_set_pay_password carries this tag; any other view, including
        // one with a null tag, throws.
        if (!"layout/activity_set_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPayPasswordBinding(bindingComponent, view);
    }
}
