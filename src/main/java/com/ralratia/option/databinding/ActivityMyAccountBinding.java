/*
 * Connects the account screen's inflated views to a MyAccountView model. The bind and inflate
 * factories build the binding, and setView or setVariable hand it the model. Changes reported
 * through onFieldChange set bits in mDirtyFlags. executeBindings reads those bits, fetches the
 * balance and frozen balance from the model, writes them into two text views and passes the model
 * to the included title bar binding. Every read and write of mDirtyFlags holds the binding's own
 * lock.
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

import com.ralratia.mvvm.view.MyAccountView;
import com.ralratia.option.R;

public class ActivityMyAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llCashRoot;
    public final LinearLayout llRechargeRoot;
    public final TextView tvCanUserMoney;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView2;
    private MyAccountView mView;
    /**
     * Pending-update bits: 0x1 means the model object or its field 0 changed, 0x2 its field 9, 0x4
     * its field 40, and 0x8 a full refresh set by invalidateAll.
     */
    private long mDirtyFlags;

    public ActivityMyAccountBinding(final DataBindingComponent bindingComponent, final View root) {
        // The last argument reserves one observable slot, index 0, which setView fills with the
        // model.
        super(bindingComponent, root, 1);
        // Starts with every bit set until invalidateAll at the end of the constructor replaces
        // them with the full-refresh bit 0x8.
        this.mDirtyFlags = -1L;
        // Six slots, matching the indices read below: 0 the root layout, 1 the balance text, 2 the
        // frozen balance text, 3 the included title bar binding, and 4 and 5 the recharge and cash
        // rows.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 6, ActivityMyAccountBinding.sIncludes, ActivityMyAccountBinding.sViewsWithIds);
        this.llCashRoot = (LinearLayout) mapBindings[5];
        this.llRechargeRoot = (LinearLayout) mapBindings[4];
        this.mboundView0 = (TitleBarBinding) mapBindings[3];
        // Registers the title bar as a child binding, so it is tracked and rebound together with
        // this one.
        this.setContainedBinding(this.mboundView0);
        (this.mboundView01 = (LinearLayout) mapBindings[0]).setTag(null);
        (this.mboundView2 = (TextView) mapBindings[2]).setTag(null);
        (this.tvCanUserMoney = (TextView) mapBindings[1]).setTag(null);
        // Attaches this binding to the root after the plain tags above were cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityMyAccountBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAccountBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // with no tag, ends in the RuntimeException below.
        if ("layout/activity_my_account_0".equals(view.getTag())) {
            return new ActivityMyAccountBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityMyAccountBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAccountBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the detached root can be checked by bind.
        return bind(layoutInflater.inflate(R.layout.activity_my_account, null, false), dataBindingComponent);
    }

    public static ActivityMyAccountBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAccountBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityMyAccountBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_account, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Maps a model change to a dirty bit. Field 0 sets 0x1, which every mask treats like a new
     * model and so refreshes both balances and the title bar. Field 9 sets 0x2 for the balance,
     * and field 40 sets 0x4 for the frozen balance. Any other id returns false.
     */
    private boolean onChangeView(final MyAccountView myAccountView, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 40: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 9: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MyAccountView view = this.mView;
        String balance = null;
        String freezeBalance = null;
        if ((0xFL & dirtyFlags) != 0x0L) {
            // Mask 0xB covers bits 1, 2 and 8, and 0xD covers bits 1, 4 and 8. For example, a
            // change to field 40 leaves dirtyFlags at 0x4. Since 0x4 & 0xB is 0, the balance is
            // not read and tvCanUserMoney keeps its text. Since 0x4 & 0xD is 4, only the frozen
            // balance is fetched. With a null model both strings stay null, and the texts are set
            // to null.
            if ((dirtyFlags & 0xBL) != 0x0L && view != null) {
                balance = view.getBalance();
            }
            if ((dirtyFlags & 0xDL) != 0x0L && view != null) {
                freezeBalance = view.getFreezeBalance();
            }
        }
        if ((0x9L & dirtyFlags) != 0x0L) {
            // Mask 0x9 passes only on a new model or a full refresh, so a change to field 9 or 40
            // does not hand the model to the title bar again.
            this.mboundView0.setBaseView(view);
        }
        if ((0xDL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView2, freezeBalance);
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvCanUserMoney, balance);
        }
        // Runs the title bar's own pending bindings on every pass, whichever bits were set here.
        this.executeBindingsOn(this.mboundView0);
    }

    public MyAccountView getView() {
        return this.mView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports work that is pending only in the included title bar.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits collapse into 0x8, and every mask in
            // executeBindings includes that bit.
            this.mDirtyFlags = 8L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeView((MyAccountView) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            case 110: {
                this.setView((MyAccountView) variable);
                return true;
            }
        }
    }

    public void setView(final MyAccountView mView) {
        // Moves the change listener in slot 0 to the new model, so its notifications reach
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, mView);
        this.mView = mView;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Announces a change to variable id 110, the same id that setVariable accepts.
        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 holds the title_bar layout, whose binding goes into slot 3. The two row ids
        // map to slots 4 and 5.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{3}, new int[]{R.layout.title_bar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_recharge_root, 4);
        ActivityMyAccountBinding.sViewsWithIds.put(R.id.ll_cash_root, 5);
    }
}
