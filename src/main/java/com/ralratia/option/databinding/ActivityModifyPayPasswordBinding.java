/*
 * Connects the modify-pay-password layout to a ModifyPayPasswordView. It shows the first six
 * entries of the view's password array in six TextViews and passes the view to the included title
 * bar. The static block sets the node count, the title bar include and the views found by id; the
 * constructor uses them through mapBindings. setView and property changes on the observed view set
 * bits in mDirtyFlags. executeBindings clears the bits and refreshes either the TextViews or the
 * title bar, depending on which bits are set.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.ModifyPayPasswordView;
import com.ralratia.option.R;

public class ActivityModifyPayPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button bOk;
    public final LinearLayout llMain;
    public final LinearLayout llPassword;
    /**
     * Bit 1 is a view change or a field-0 change, bit 2 is a field-63 change, and bit 4 is
     * invalidateAll. Mask 7 rewrites all six TextViews, while mask 5 rebinds the title bar.
     */
    private long mDirtyFlags;
    private ModifyPayPasswordView mView;
    private final TitleBarBinding mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final TextView tvHint;

    public ActivityModifyPayPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots 1 to 6 are the bound TextViews, 0 is the root LinearLayout, 7 is the included
        // title bar, and 8 to 10 are the hint, the password row and the Button, which are found by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[10];
        this.llMain = (LinearLayout) bindings[0];
        this.llMain.setTag((Object) null);
        this.llPassword = (LinearLayout) bindings[9];
        this.mboundView0 = (TitleBarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (TextView) bindings[1];
        // Tags on the six bound TextViews are cleared so they are free for other uses. The views
        // found by id have no binding tag.
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.tvHint = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 replaces the constructor's -1 and passes both masks, so the first pass
            // fills every TextView and the title bar.
            this.mDirtyFlags = 4;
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
        // Pending work in the included title bar also counts.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((ModifyPayPasswordView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(ModifyPayPasswordView View) {
        // The observed view reports its property changes to onFieldChange under localFieldId 0.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public ModifyPayPasswordView getView() {
        return this.mView;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((ModifyPayPasswordView) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeView(ModifyPayPasswordView View, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 63 sets only bit 2, so it refreshes the six TextViews but not the title bar.
            case 63:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String viewPasswordArray5;
        String viewPasswordArray0;
        String viewPasswordArray3;
        String viewPasswordArray1;
        String viewPasswordArray4;
        String viewPasswordArray2;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock keeps bits set during this pass for the next one.
            this.mDirtyFlags = 0;
        }
        ModifyPayPasswordView View = this.mView;
        if ((dirtyFlags & 7) != 0) {
            // The array is read once per pass, and only when some bit in mask 7 is set.
            String[] viewPasswordArray = View != null ? View.getPasswordArray() : null;
            if (viewPasswordArray != null) {
                // getFromArray returns null for an index past the array's end. With a 4-element
                // array, the TextViews at indexes 4 and 5 are therefore cleared, and no exception
                // is thrown.
                viewPasswordArray0 = getFromArray(viewPasswordArray, 0);
                viewPasswordArray1 = getFromArray(viewPasswordArray, 1);
                viewPasswordArray2 = getFromArray(viewPasswordArray, 2);
                viewPasswordArray3 = getFromArray(viewPasswordArray, 3);
                viewPasswordArray4 = getFromArray(viewPasswordArray, 4);
                viewPasswordArray5 = getFromArray(viewPasswordArray, 5);
            } else {
                viewPasswordArray0 = null;
                viewPasswordArray1 = null;
                viewPasswordArray2 = null;
                viewPasswordArray3 = null;
                viewPasswordArray4 = null;
                viewPasswordArray5 = null;
            }
        } else {
            viewPasswordArray5 = null;
            viewPasswordArray0 = null;
            viewPasswordArray3 = null;
            viewPasswordArray1 = null;
            viewPasswordArray4 = null;
            viewPasswordArray2 = null;
        }
        // With flags at 2, 2 & 5 is zero, so the title bar keeps its current view.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setBaseView(View);
        }
        // The same mask as the array read, so each TextView gets the value computed for it in this
        // pass.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewPasswordArray0);
            TextViewBindingAdapter.setText(this.mboundView2, viewPasswordArray1);
            TextViewBindingAdapter.setText(this.mboundView3, viewPasswordArray2);
            TextViewBindingAdapter.setText(this.mboundView4, viewPasswordArray3);
            TextViewBindingAdapter.setText(this.mboundView5, viewPasswordArray4);
            TextViewBindingAdapter.setText(this.mboundView6, viewPasswordArray5);
        }
        // The included binding runs its pending work after this binding's own updates.
        executeBindingsOn(this.mboundView0);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Index 0, the root, includes title_bar into slot 7.
        includedLayouts.setIncludes(0, new String[]{"title_bar"}, new int[]{7}, new int[]{R.layout.title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.ll_password, 9);
        sViewsWithIds.put(R.id.b_ok, 10);
    }

    public static ActivityModifyPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyPayPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_pay_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyPayPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPayPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_pay_password, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityModifyPayPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPayPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by this layout is accepted; any other view causes a RuntimeException.
        if ("layout/activity_modify_pay_password_0".equals(view.getTag())) {
            return new ActivityModifyPayPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
