/*
 * Binds one payment-detail screen to a BalancePayView: the view's typeName, money and time fill
 * three TextViews, and the view itself is handed to the included title bar. setView or a property
 * change on the view sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the TextViews whose mask matches. The title bar is a
 * child binding, so invalidation, pending checks and execution are all passed down to it after
 * this binding's own work.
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

import com.ralratia.mvvm.view.BalancePayView;
import com.ralratia.option.R;

/**
 * Binds activity_balance_pay_detail: the type, amount and date of one payment record, and the
 * title bar.
 */
public class ActivityBalancePayDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all; the only include sits under the root (index 0), tagged title_bar, in
        // slot 4. Nothing is looked up by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{4}, new int[]{R.layout.title_bar});
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TitleBarBinding titleBar;
    private BalancePayView mView;
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to the full-refresh
     * bit 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivityBalancePayDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed objects: local field 0, filled by setView.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 3 are found by their binding_N tags, 4 is the title_bar include.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag has already served to find its view during mapBindings, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[4];
        // Makes the title bar a child binding of this one.
        setContainedBinding(this.titleBar);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x10L;
        }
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
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                // Any other type in variable makes this cast throw ClassCastException.
                setView((BalancePayView) variable);
                return true;
        }
        return false;
    }

    public void setView(BalancePayView View) {
        // Moves the observer from the old view to the new one, or drops it on null, so property
        // changes reach onFieldChange as local field 0.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires for this binding's own listeners; the rebind below schedules executeBindings.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public BalancePayView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((BalancePayView) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true is what makes the base class schedule a rebind; unknown property ids return
     * false and redraw nothing.
     */
    private boolean onChangeView(BalancePayView View, int fieldId) {
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 107: // typeName
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 96: // time
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 55: // money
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
            // Taking and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewTypeName = null;
        String viewTime = null;
        String viewMoney = null;
        BalancePayView view = mView;

        // With no view, the views get null or 0.
        if (view != null) {
            // Each mask is the full-refresh bit 0x10, the view bit 0x1 and one property bit: 0x13
            // typeName, 0x15 time, 0x19 money. A money change alone leaves 0x8, which only 0x19
            // matches, so only mboundView2 is set.
            if ((dirtyFlags & 0x13L) != 0) {
                viewTypeName = view.getTypeName();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                viewTime = view.getTime();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                viewMoney = view.getMoney();
            }
        }
        // 0x11: only setView or a full refresh re-sends the view to the title bar.
        if ((dirtyFlags & 0x11L) != 0) {
            this.titleBar.setBaseView(view);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewTypeName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewMoney);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewTime);
        }
        // After setBaseView, so the title bar binds the current view in this same pass.
        executeBindingsOn(titleBar);
    }

    public static ActivityBalancePayDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalancePayDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityBalancePayDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_balance_pay_detail,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityBalancePayDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalancePayDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.activity_balance_pay_detail, null, false), bindingComponent);
    }

    public static ActivityBalancePayDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalancePayDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_balance_pay_detail carries this tag.
        if (!"layout/activity_balance_pay_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalancePayDetailBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.typeName
        flag 2 (0x4L): view.time
        flag 3 (0x8L): view.money
        flag 4 (0x10L): null
    flag mapping end*/
}
