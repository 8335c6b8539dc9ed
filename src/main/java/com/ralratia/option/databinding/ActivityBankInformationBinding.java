/*
 * Binds the bank-information screen to a BankInformationView, in the same way as the other layout
 * bindings here. setView and the view's property events set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits to update the name TextView and the title bar. Only
 * name (field 57) and whole-object changes are tracked, so other properties of BankInformationView
 * never cause a redraw here. The title bar is a child binding and has executeBindingsOn called at
 * the end of every pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralratia.mvvm.view.BankInformationView;
import com.ralratia.option.R;

/**
 * Binds activity_bank_information: the card holder's name comes from the view, the card number,
 * agreement toggle and button are driven by the screen.
 */
public class ActivityBankInformationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the root has an include; the id map gives the three screen-driven views their
        // slots, which the constructor then casts by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_card_no, 3);
        sViewsWithIds.put(R.id.tb_protocol, 4);
        sViewsWithIds.put(R.id.b_ok, 5);
    }

    /**
     * No expression touches these; they are public so the screen can reach them.
     */
    public final Button bOk;
    public final EditText etCardNo;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final ToggleButton tbProtocol;
    private final TitleBarBinding titleBar;
    private BankInformationView mView;
    /**
     * -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityBankInformationBinding(DataBindingComponent bindingComponent, View root) {
        // One observed object, the BankInformationView in local field 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 is found by its binding_1 tag, 2 is the title_bar include, 3 to 5 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[5];
        this.etCardNo = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tbProtocol = (ToggleButton) bindings[4];
        this.titleBar = (TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Passed down so the title bar re-evaluates all of its own expressions too.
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
        // Own bits win; otherwise the title bar decides.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((BankInformationView) variable);
                return true;
        }
        return false;
    }

    public void setView(BankInformationView View) {
        // Registration in local field 0 replaces the previous view's; a null view only
        // unregisters.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 110 is the variable id that setVariable routes here.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public BankInformationView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((BankInformationView) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (0) and name (57) are tracked; any other property id returns
     * false, so no rebind follows it.
     */
    private boolean onChangeView(BankInformationView View, int fieldId) {
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 57: // name
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Consumed in one locked step; the pass works from the copy only.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewName = null;
        BankInformationView view = mView;

        // With no view, the views get null or 0.
        if (view != null) {
            // 0x7 is full refresh 0x4, view 0x1 and name 0x2. A name change alone (0x2) passes
            // this mask but not 0x5, so the TextView updates and the title bar keeps its view.
            if ((dirtyFlags & 0x7L) != 0) {
                viewName = view.getName();
            }
        }
        // Only setView (0x1) or a full refresh (0x4) re-sends the view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setBaseView(view);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewName);
        }
        // After setBaseView, so the title bar binds the current view in this same pass.
        executeBindingsOn(titleBar);
    }

    public static ActivityBankInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default one is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityBankInformationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_information,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityBankInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root is not attached anywhere before bind checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_bank_information, null, false), bindingComponent);
    }

    public static ActivityBankInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBankInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_bank_information carries this tag.
        if (!"layout/activity_bank_information_0".equals(view.getTag())) {
            // Also reached when the view has no tag, since equals on null is false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankInformationBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.name
        flag 2 (0x4L): null
    flag mapping end*/
}
