/*
 * Binds the activity_policy_detail layout to a PolicyDetailView. Fourteen text views show the
 * view's getter values, one of them also takes a text color, and the view is passed on to an
 * included title bar. Changes arrive as setView or as field-change notifications from the
 * registered view; each sets its own dirty bit and requests a rebind. executeBindings reads the
 * getters and updates only the views whose bits are set, then runs the title bar's bindings.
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

import com.ralratia.mvvm.view.PolicyDetailView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

public class ActivityPolicyDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button bBuyIn;
    public final Button bEveningUp;
    public final LinearLayout llMain;
    /**
     * Bit 1 means the view was replaced or field 0 changed, and bits 2, 4 and 8 mean field ids 67,
     * 95 and 105 changed. Bit 16 means a full invalidation. Every access holds this object's
     * monitor.
     */
    private long mDirtyFlags;
    private PolicyDetailView mView;
    private final TitleBarBinding mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    static {
        // There are 18 slots: 0 is the root LinearLayout, 1 to 14 the bound TextViews, 15 the
        // title bar from the single include, and 16 and 17 the two buttons.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{15}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The buttons carry no expressions, so they are located only by id.
        sViewsWithIds.put(R.id.b_eveningUp, 16);
        sViewsWithIds.put(R.id.b_buyIn, 17);
    }

    public ActivityPolicyDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bBuyIn = (Button) bindings[17];
        this.bEveningUp = (Button) bindings[16];
        this.llMain = (LinearLayout) bindings[0];
        // Each bound view's marker tag is cleared after mapping, so only the root keeps this
        // binding through setRootTag.
        this.llMain.setTag(null);
        this.mboundView0 = (TitleBarBinding) bindings[15];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This sets bit 16, so the first pass reads every getter from whatever view is set, or
        // leaves the defaults if the view is still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 drops any pending narrower bits, but every mask in executeBindings
            // includes 16, so all of them run.
            this.mDirtyFlags = 16;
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
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 110 is accepted, and the value is cast to PolicyDetailView; any other id
     * returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((PolicyDetailView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(PolicyDetailView View) {
        // Moves the slot-0 listener to the new view, so later field notifications come only from
        // the current object.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public PolicyDetailView getView() {
        return this.mView;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((PolicyDetailView) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a field id from the observed view to one dirty bit: 0 sets 1, 67 sets 2, 95 sets 4 and
     * 105 sets 8. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeView(PolicyDetailView ViewObj, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 67:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 95:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 105:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps changes that arrive mid-pass as fresh bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PolicyDetailView view = this.mView;
        String viewPublishTime = null;
        String viewMoney = null;
        String viewTurnOverTime = null;
        String viewStockCode = null;
        String viewAmount = null;
        String viewBuyPrice = null;
        String viewExpireTime = null;
        String viewStopLoss = null;
        String viewProfit = null;
        String viewStrategyName = null;
        String viewStockName = null;
        // These defaults stay in place when the view is null, so a null view writes null texts and
        // color 0 into the views.
        int viewTextColor = 0;
        String viewStopGain = null;
        String viewServiceCharge = null;
        String viewFreezeMoeny = null;
        // 31 is all five bits, so the getter reads are skipped entirely when nothing is dirty.
        if ((31 & dirtyFlags) != 0) {
            // 25 is 1|8|16: the turnover time is re-read only for a new view, field 105 or full
            // invalidation. A change to field 67 alone skips this read.
            if (!((25 & dirtyFlags) == 0 || view == null)) {
                viewTurnOverTime = view.getTurnOverTime();
            }
            // 17 is 1|16: these getters have no field bit of their own, so they refresh only on a
            // new view or full invalidation.
            if (!((17 & dirtyFlags) == 0 || view == null)) {
                viewPublishTime = view.getPublishTime();
                viewMoney = view.getMoney();
                viewStockCode = view.getStockCode();
                viewAmount = view.getAmount();
                viewBuyPrice = view.getBuyPrice();
                viewExpireTime = view.getExpireTime();
                viewStopLoss = view.getStopLoss();
                viewStrategyName = view.getStrategyName();
                viewStockName = view.getStockName();
                viewStopGain = view.getStopGain();
                viewServiceCharge = view.getServiceCharge();
                viewFreezeMoeny = view.getFreezeMoeny();
            }
            // 19 is 1|2|16, which ties the profit to field id 67.
            if (!((19 & dirtyFlags) == 0 || view == null)) {
                viewProfit = view.getProfit();
            }
            // 21 is 1|4|16, which ties the text color to field id 95.
            if (!((21 & dirtyFlags) == 0 || view == null)) {
                viewTextColor = view.getTextColor();
            }
        }
        // mboundView3 and mboundView7 are left out here; they are updated in their own blocks, so
        // a single field change touches only its own view.
        if ((17 & dirtyFlags) != 0) {
            this.mboundView0.setBaseView(view);
            TextViewBindingAdapter.setText(this.mboundView1, viewStockName);
            TextViewBindingAdapter.setText(this.mboundView10, viewExpireTime);
            TextViewBindingAdapter.setText(this.mboundView11, viewStopGain);
            TextViewBindingAdapter.setText(this.mboundView12, viewStopLoss);
            TextViewBindingAdapter.setText(this.mboundView13, viewServiceCharge);
            TextViewBindingAdapter.setText(this.mboundView14, viewFreezeMoeny);
            TextViewBindingAdapter.setText(this.mboundView2, viewStockCode);
            TextViewBindingAdapter.setText(this.mboundView4, viewBuyPrice);
            TextViewBindingAdapter.setText(this.mboundView5, viewAmount);
            TextViewBindingAdapter.setText(this.mboundView6, viewMoney);
            TextViewBindingAdapter.setText(this.mboundView8, viewPublishTime);
            TextViewBindingAdapter.setText(this.mboundView9, viewStrategyName);
        }
        if ((19 & dirtyFlags) != 0) {
            // Example: with flags 2 (field 67), 19 & 2 is nonzero but 17 & 2 and 21 & 2 are zero,
            // so only the profit text of mboundView3 is rewritten.
            TextViewBindingAdapter.setText(this.mboundView3, viewProfit);
        }
        // This is the same TextView as the profit, but its color has its own bit, so the text and
        // the color can refresh independently.
        if ((21 & dirtyFlags) != 0) {
            DataBindingAdapter.setTextColor(this.mboundView3, viewTextColor);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewTurnOverTime);
        }
        // Runs last, so the title bar sees any view handed to it above.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityPolicyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPolicyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_policy_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPolicyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.activity_policy_detail, null, false), bindingComponent);
    }

    public static ActivityPolicyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check rejects any view not tagged for this layout by throwing RuntimeException with
        // the tag it found.
        if ("layout/activity_policy_detail_0".equals(view.getTag())) {
            return new ActivityPolicyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
