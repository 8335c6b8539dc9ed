/*
 * Binds a layout that shows a bank icon, bank name and card number to a CashView model, and passes
 * the same model to an included title bar. setView registers the model, property changes mark one
 * bit each in mDirtyFlags, and executeBindings takes and clears the bits and rewrites only the
 * matching views. The bits are 0x1 for a model swap, 0x2 bankIcon, 0x4 bankName, 0x8 cardNo and
 * 0x10 full invalidation; each mask combines one property bit with 0x1 and 0x10.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.CashView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

public class ActivityCashBinding extends ViewDataBinding {
    /**
     * Title bar included at slot 4, plus ids of views without bound expressions at slots 5 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final EditText edtMoney;
    public final ImageView ivClearMoney;
    public final LinearLayout llCutBank;
    public final LinearLayout llMain;
    /**
     * Starts as -1, but the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1;
    public final TextView tvBankName;
    public final TextView tvBankNumber;
    /**
     * Private, so it is only written by executeBindings from getBankIcon.
     */
    private final ImageView ivBankIcon;

    private CashView mView;

    private final TitleBarBinding titleBar;

    public ActivityCashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots: 0 to 3 are the root and bound views, 4 is the title bar, and 5 to 8 are the
        // id-only views, which keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[8];
        this.edtMoney = (EditText) bindings[6];
        this.ivBankIcon = (ImageView) bindings[1];
        this.ivBankIcon.setTag(null);
        this.ivClearMoney = (ImageView) bindings[7];
        this.llCutBank = (LinearLayout) bindings[5];
        this.llMain = (LinearLayout) bindings[0];
        this.llMain.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[4];
        setContainedBinding(this.titleBar);
        this.tvBankName = (TextView) bindings[2];
        this.tvBankName.setTag(null);
        this.tvBankNumber = (TextView) bindings[3];
        this.tvBankNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, so this rewrites the icon, both texts and the title bar's
            // model.
            mDirtyFlags = 0x10L;
        }
        // The title bar tracks its own flags and is invalidated separately.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 110 is handled, by calling setView.
            case 110:
                setView((CashView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(CashView View) {
        // Re-registers the listener in slot 0 for the new model, dropping the old one.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            // 0x1 appears in every mask, forcing a full refresh on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public CashView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((CashView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(CashView View, int fieldId) {
        // Id 0 (all properties) maps to the model-swap bit, and bankIcon, bankName and cardNo each
        // get one bit. Any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // bankIcon
            case 10: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // bankName
            case 12: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // cardNo
            case 22: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under one lock, so updates that arrive during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewBankIcon = 0;
        java.lang.String viewCardNo = null;
        java.lang.String viewBankName = null;
        com.ralratia.mvvm.view.CashView View = mView;

        if ((dirtyFlags & 0x1fL) != 0) {
            // For example, a bankName change sets 0x4, so 0x15 matches while 0x13 and 0x19 do not;
            // only getBankName is called and only tvBankName is set. With a null model the icon
            // stays 0 and the texts stay null.
            if ((dirtyFlags & 0x13L) != 0 && View != null) {
                viewBankIcon = View.getBankIcon();
            }
            if ((dirtyFlags & 0x15L) != 0 && View != null) {
                viewBankName = View.getBankName();
            }
            if ((dirtyFlags & 0x19L) != 0 && View != null) {
                viewCardNo = View.getCardNo();
            }
        }
        // The title bar receives the model only on a swap or full invalidation (mask 0x11).
        if ((dirtyFlags & 0x11L) != 0) {

                this.titleBar.setBaseView(View);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The int from getBankIcon goes through DataBindingAdapter.setSrc.
            DataBindingAdapter.setSrc(this.ivBankIcon, viewBankIcon);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, viewBankName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankNumber, viewCardNo);
        }
        // Runs the title bar's own pending bindings last, after it has the current model.
        executeBindingsOn(titleBar);
    }

    public static ActivityCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cash, root, attachToRoot, bindingComponent);
    }

    public static ActivityCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_cash, null, false), bindingComponent);
    }

    public static ActivityCashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout with a RuntimeException.
        if (!"layout/activity_cash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCashBinding(bindingComponent, view);
    }

    static {

        // Nine slots; the root at slot 0 includes title_bar at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{4}, new int[]{
        R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_cut_bank, 5);
        sViewsWithIds.put(R.id.edt_money, 6);
        sViewsWithIds.put(R.id.iv_clear_money, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }
}
