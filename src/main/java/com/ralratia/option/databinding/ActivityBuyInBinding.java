/*
 * Binds the buy-in screen's layout to a BuyInView model. The constructor locates nineteen views,
 * and the model is attached through setView or setVariable. Property-change callbacks from that
 * model then set bits in mDirtyFlags. executeBindings later takes and clears those bits, calls
 * only the getters whose bits are set, and pushes the values into text views, the OK button's
 * colour and background, and the included title bar. Bit 0x1 means the model was replaced and
 * 0x8000 means everything is invalid, so every mask contains both; each other bit belongs to one
 * model property. mDirtyFlags is only touched inside synchronized(this).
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralratia.mvvm.view.BuyInView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;
import com.ralratia.widget.CustomXRecyclerView;

public class ActivityBuyInBinding extends ViewDataBinding {
    /**
     * Describes the title_bar layout included at binding slot 13 of the root; filled in by the
     * static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expressions to slots 14 to 18, so mapBindings returns
     * them as well.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button bOk;
    public final CustomXRecyclerView list;
    /**
     * Starts as -1 (all bits), but the constructor's invalidateAll call replaces it with 0x8000
     * before any binding runs.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout llMain;
    public final LinearLayout llStopGain;

    /**
     * Null until setView is called; while null, executeBindings writes null text and 0 colours and
     * backgrounds.
     */
    private BuyInView mView;

    private final LinearLayout rootLayout;
    /**
     * Included title bar binding; its dirty state is checked, invalidated and executed together
     * with this binding's.
     */
    private final TitleBarBinding titleBar;
    public final ToggleButton tbProtocol;
    public final TextView tvProtocol;
    /**
     * These views are private, so they are only written through executeBindings.
     */
    private final TextView tvBid,  tvBuyNum,  tvChange,  tvChg,  tvFreezeDeposit,  tvHint,  tvServiceCharge,  tvStockCode,  tvStockName,  tvStopGain,  tvStopLoss;

    public ActivityBuyInBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setView registers the model
        // in.
        super(bindingComponent, root, 1);
        // Returns 19 views indexed by slot: 0 to 12 carry bound expressions, 13 is the included
        // title bar, and 14 to 18 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[12];
        // Views located through their binding tag have that tag cleared once stored; views found
        // by id, such as tbProtocol and tvProtocol, keep theirs.
        this.bOk.setTag(null);
        this.list = (CustomXRecyclerView) bindings[15];
        this.llMain = (LinearLayout) bindings[14];
        this.llStopGain = (LinearLayout) bindings[16];
        this.titleBar = (TitleBarBinding) bindings[13];
        // Links the title bar binding to this binding as its container.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tbProtocol = (ToggleButton) bindings[17];
        this.tvBid = (TextView) bindings[3];
        this.tvBid.setTag(null);
        this.tvBuyNum = (TextView) bindings[6];
        this.tvBuyNum.setTag(null);
        this.tvChange = (TextView) bindings[4];
        this.tvChange.setTag(null);
        this.tvChg = (TextView) bindings[5];
        this.tvChg.setTag(null);
        this.tvFreezeDeposit = (TextView) bindings[10];
        this.tvFreezeDeposit.setTag(null);
        this.tvHint = (TextView) bindings[11];
        this.tvHint.setTag(null);
        this.tvProtocol = (TextView) bindings[18];
        this.tvServiceCharge = (TextView) bindings[9];
        this.tvServiceCharge.setTag(null);
        this.tvStockCode = (TextView) bindings[2];
        this.tvStockCode.setTag(null);
        this.tvStockName = (TextView) bindings[1];
        this.tvStockName.setTag(null);
        this.tvStopGain = (TextView) bindings[7];
        this.tvStopGain.setTag(null);
        this.tvStopLoss = (TextView) bindings[8];
        this.tvStopLoss.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; because every mask in executeBindings includes
            // 0x8000, all views are rewritten on the next pass.
            mDirtyFlags = 0x8000L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the title bar also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 110 is the only variable this layout accepts; any other id returns false so the
        // caller knows it was ignored.
        switch (variableId) {
            case 110:
                setView((BuyInView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(BuyInView View) {
        // Moves the change listener from the previous model to this one in slot 0; later changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is in every mask, so swapping the model refreshes every view and the title
            // bar.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners, then schedules a rebind rather than binding
        // immediately.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public BuyInView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeView((BuyInView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(BuyInView View, int fieldId) {
        // Maps each property id the model raises to its own dirty bit; id 0 means all properties
        // changed and is treated like a model swap (0x1). Unknown ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // bid
            case 16: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // bidTextColor
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // buyInBgRes
            case 18: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // buyInTextColor
            case 19: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // buyNum
            case 20: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // change
            case 24: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // chg
            case 27: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // freezeDeposit
            case 41: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // hint
            case 43: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // serviceCharge
            case 85: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // stockCode
            case 88: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // stockName
            case 89: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // stopGain
            case 90: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // stopLoss
            case 91: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHint = null;
        int viewBuyInBgRes = 0;
        int viewBidTextColor = 0;
        java.lang.String viewChange = null;
        java.lang.String viewFreezeDeposit = null;
        java.lang.String viewBuyNum = null;
        java.lang.String viewBid = null;
        java.lang.String viewStopGain = null;
        java.lang.String viewServiceCharge = null;
        com.ralratia.mvvm.view.BuyInView View = mView;
        java.lang.String viewStockName = null;
        java.lang.String viewChg = null;
        java.lang.String viewStopLoss = null;
        int viewBuyInTextColor = 0;
        java.lang.String viewStockCode = null;

        // 0xffff is the union of all sixteen bits, so no getter is called when nothing is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each getter runs when its own bit, 0x1 or 0x8000 is set. For example, a bid change
            // sets 0x8, so 0x8009 matches and getBid is read, while 0x9001 for hint does not
            // match. A null model leaves the defaults in place.
            if ((dirtyFlags & 0x9001L) != 0 && View != null) {
                viewHint = View.getHint();
            }
            if ((dirtyFlags & 0xa001L) != 0 && View != null) {
                viewBuyInBgRes = View.getBuyInBgRes();
            }
            if ((dirtyFlags & 0x8005L) != 0 && View != null) {
                viewStockCode = View.getStockCode();
            }
            if ((dirtyFlags & 0x8801L) != 0 && View != null) {
                viewFreezeDeposit = View.getFreezeDeposit();
            }
            if ((dirtyFlags & 0x8081L) != 0 && View != null) {
                viewBuyNum = View.getBuyNum();
            }
            if ((dirtyFlags & 0xc001L) != 0 && View != null) {
                viewBuyInTextColor = View.getBuyInTextColor();
            }
            if ((dirtyFlags & 0x8201L) != 0 && View != null) {
                viewStopLoss = View.getStopLoss();
            }
            if ((dirtyFlags & 0x8041L) != 0 && View != null) {
                viewChg = View.getChg();
            }
            if ((dirtyFlags & 0x8009L) != 0 && View != null) {
                viewBid = View.getBid();
            }
            if ((dirtyFlags & 0x8021L) != 0 && View != null) {
                viewChange = View.getChange();
            }
            if ((dirtyFlags & 0x8003L) != 0 && View != null) {
                viewStockName = View.getStockName();
            }
            if ((dirtyFlags & 0x8101L) != 0 && View != null) {
                viewStopGain = View.getStopGain();
            }
            if ((dirtyFlags & 0x8401L) != 0 && View != null) {
                viewServiceCharge = View.getServiceCharge();
            }
            // Bit 0x10 drives three views below, so a single getter call feeds all of them.
            if ((dirtyFlags & 0x8011L) != 0 && View != null) {
                viewBidTextColor = View.getBidTextColor();
            }
        }
        // Writes use the same masks as the reads, so a view changes only when its value was just
        // read or, with a null model, reset to its null or 0 default.
        if ((dirtyFlags & 0xa001L) != 0) {
            // The OK button's background and text colour follow buyInBgRes (0x2000) and
            // buyInTextColor (0x4000).
            DataBindingAdapter.setBackground(this.bOk, viewBuyInBgRes);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            DataBindingAdapter.setTextColor(this.bOk, viewBuyInTextColor);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

                // The title bar receives the whole model only on a model swap or full
                // invalidation; single property changes do not re-send it.
                titleBar.setBaseView(View);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockName, viewStockName);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreezeDeposit, viewFreezeDeposit);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewHint);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockCode, viewStockCode);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBid, viewBid);
        }
        // tvBid, tvChange and tvChg share the bid colour, so one bidTextColor change recolours all
        // three.
        if ((dirtyFlags & 0x8011L) != 0) {
            DataBindingAdapter.setTextColor(this.tvBid, viewBidTextColor);
            DataBindingAdapter.setTextColor(this.tvChange, viewBidTextColor);
            DataBindingAdapter.setTextColor(this.tvChg, viewBidTextColor);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, viewChange);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChg, viewChg);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyNum, viewBuyNum);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopGain, viewStopGain);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopLoss, viewStopLoss);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCharge, viewServiceCharge);
        }
        // Runs the title bar's pending bindings after setBaseView has given it the current model.
        executeBindingsOn(titleBar);
    }

    public static ActivityBuyInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and creates this
        // binding.
        return (ActivityBuyInBinding) DataBindingUtil.inflate(inflater, R.layout.activity_buy_in, root, attachToRoot, bindingComponent);
    }

    public static ActivityBuyInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyInBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_buy_in, null, false), bindingComponent);
    }

    public static ActivityBuyInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyInBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws a
        // RuntimeException.
        if (!"layout/activity_buy_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyInBinding(bindingComponent, view);
    }

    static {

        // Sized to the 19 binding slots; slot 0, the root, includes title_bar at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{13}, new int[]{
        R.layout.title_bar});
        // Id-only views take the slots after the included layout, so slots 0 to 18 are contiguous.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.ll_stop_gain, 16);
        sViewsWithIds.put(R.id.tb_protocol, 17);
        sViewsWithIds.put(R.id.tv_protocol, 18);
    }
}
