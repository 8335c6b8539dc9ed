/*
 * Keeps the five text rows of popup_confirm_strategy in step with a ConfrimStrategyPopView.
 * setView registers the view in observed slot 0 and sets bit 0x1. Later property changes on that
 * view reach onFieldChange, which sets one bit per property through onChangeView. requestRebind
 * then runs executeBindings, which takes and clears the bits and calls only the getters whose mask
 * meets them, so one changed property costs one getter and one setText. tvCancel and tvOk are only
 * exposed by id for the popup to wire up.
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

import com.ralratia.option.R;
import com.ralratia.popupwindow.ConfirmStrategyPopupWindow;

/**
 * Binds popup_confirm_strategy: stop gain, stop loss, size, fee and deposit of the strategy to
 * confirm, and the cancel and OK buttons.
 */
public class PopupConfirmStrategyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two buttons carry no binding tag, so their ids are mapped here to slots 6 and 7 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final TextView tvCancel;
    public final TextView tvOk;
    /**
     * Read once per pass in executeBindings and replaced only through setView.
     */
    private ConfirmStrategyPopupWindow.ConfrimStrategyPopView mView;
    /**
     * One bit per source, as in the flag mapping at the end. Starting at -1 sets every bit, so the
     * binding reports pending work before the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public PopupConfirmStrategyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, which setView and onFieldChange use for the view.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 5 are found by their binding_N tags, 6 and 7 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once a view is held in a field its lookup tag is cleared, leaving the tag free.
        this.mboundView0.setTag(null);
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
        this.tvCancel = (TextView) bindings[6];
        this.tvOk = (TextView) bindings[7];
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Queues the first pass with the full-refresh bit, so every row is written once even
        // before setView is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 110 is the id this binding answers for the view variable. Any other id returns
            // false, so the caller can tell it was not taken.
            case 110:
                setView((ConfirmStrategyPopupWindow.ConfrimStrategyPopView) variable);
                return true;
        }
        return false;
    }

    public void setView(ConfirmStrategyPopupWindow.ConfrimStrategyPopView View) {
        // Moves observed slot 0 to the new view, so changes on the old view no longer mark this
        // binding.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is in all five masks, so a new view re-reads every getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public ConfirmStrategyPopupWindow.ConfrimStrategyPopView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeView((ConfirmStrategyPopupWindow.ConfrimStrategyPopView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(ConfirmStrategyPopupWindow.ConfrimStrategyPopView View, int fieldId) {
        // True is returned only for ids that set a bit, which tells the caller a rebind is needed.
        // Unknown property ids return false and change nothing.
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 90: // stopGain
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 91: // stopLoss
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 92: // strategySize
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 85: // serviceCharge
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 41: // freezeDeposit
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed under the lock. A change that lands while this pass runs
        // then sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewStopGain = null;
        String viewStopLoss = null;
        String viewStrategySize = null;
        String viewServiceCharge = null;
        String viewFreezeDeposit = null;
        ConfirmStrategyPopupWindow.ConfrimStrategyPopView view = mView;

        // With no view, the views get null or 0.
        if (view != null) {
            // Each mask joins full refresh 0x40, new view 0x1 and one property bit. For example, a
            // stopGain change alone leaves 0x2, which meets 0x43 but none of 0x45, 0x49, 0x51 or
            // 0x61, so only getStopGain runs and only the first row is written.
            if ((dirtyFlags & 0x43L) != 0) {
                viewStopGain = view.getStopGain();
            }
            if ((dirtyFlags & 0x45L) != 0) {
                viewStopLoss = view.getStopLoss();
            }
            if ((dirtyFlags & 0x49L) != 0) {
                viewStrategySize = view.getStrategySize();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                viewServiceCharge = view.getServiceCharge();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                viewFreezeDeposit = view.getFreezeDeposit();
            }
        }
        // These masks match the reads above one for one, so a row is written exactly when its
        // value was due to be read.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewStopGain);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewStopLoss);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewStrategySize);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewServiceCharge);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewFreezeDeposit);
        }
    }

    public static PopupConfirmStrategyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupConfirmStrategyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root tag. The cast
        // relies on the layout being popup_confirm_strategy.
        return (PopupConfirmStrategyBinding) DataBindingUtil.inflate(inflater, R.layout.popup_confirm_strategy,
                root, attachToRoot, bindingComponent);
    }

    public static PopupConfirmStrategyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupConfirmStrategyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.popup_confirm_strategy, null, false), bindingComponent);
    }

    public static PopupConfirmStrategyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupConfirmStrategyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of popup_confirm_strategy carries this tag.
        if (!"layout/popup_confirm_strategy_0".equals(view.getTag())) {
            // A view from another layout, or one with no tag, fails here before any child is
            // looked up.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupConfirmStrategyBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.stopGain
        flag 2 (0x4L): view.stopLoss
        flag 3 (0x8L): view.strategySize
        flag 4 (0x10L): view.serviceCharge
        flag 5 (0x20L): view.freezeDeposit
        flag 6 (0x40L): null
    flag mapping end*/
}
