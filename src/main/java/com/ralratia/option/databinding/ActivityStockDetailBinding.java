/*
 * Binds one stock-detail screen's views to a single observable view model. Whenever the model or
 * one of its properties changes, a bit is set in a 64-bit dirty mask. A rebind pass then reads
 * only the properties whose bits are set and pushes each value into its text view, text colour or
 * image. `setView` registers the model in observer slot 0, so later property notifications come
 * back through `onFieldChange` and `onChangeView`. Those two methods turn each notification into a
 * dirty bit, and `executeBindings` consumes and clears the whole mask under the instance lock. The
 * static `inflate` and `bind` helpers are the entry points that build an instance from the layout.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.option.R;

/**
 * Holds typed references to every view in the layout that is either bound to an expression or
 * carries an id. It also tracks which bound values are stale so that each rebind touches only the
 * views that need it.
 */
public class ActivityStockDetailBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so `mapBindings` gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have an id but no bound expression to their slot in the
     * bindings array, slots 17 to 30.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 16 are absent here because those views are found through their binding tags,
        // not their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_choice, 17);
        sViewsWithIds.put(R.id.ll_handicap, 18);
        sViewsWithIds.put(R.id.ll_fold, 19);
        sViewsWithIds.put(R.id.iv_fold, 20);
        sViewsWithIds.put(R.id.ll_tab, 21);
        sViewsWithIds.put(R.id.tab, 22);
        sViewsWithIds.put(R.id.chart_up, 23);
        sViewsWithIds.put(R.id.chart_down, 24);
        sViewsWithIds.put(R.id.ll_detail, 25);
        sViewsWithIds.put(R.id.tab_detail, 26);
        sViewsWithIds.put(R.id.list, 27);
        sViewsWithIds.put(R.id.ll_launch, 28);
        sViewsWithIds.put(R.id.b_one, 29);
        sViewsWithIds.put(R.id.b_five, 30);
    }
    /**
     * The public fields are the views with ids, which callers can use directly, for example to
     * attach charts, tabs or click handlers.
     */
    public final android.widget.Button bFive;
    public final android.widget.Button bOne;
    public final com.ralratia.mpchart.mychart.MyCombinedChart chartDown;
    public final com.ralratia.mpchart.mychart.MyCombinedChart chartUp;
    public final android.widget.ImageView ivFold;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.LinearLayout llChoice;
    public final android.widget.LinearLayout llDetail;
    public final android.widget.LinearLayout llFold;
    public final android.widget.LinearLayout llHandicap;
    public final android.widget.LinearLayout llLaunch;
    public final android.widget.LinearLayout llTab;
    /**
     * The private `mboundView` fields are bound views with no id, reachable only through this
     * class.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    /**
     * The current view model, or null until `setView` is called. `executeBindings` reads every
     * property through it.
     */
    private com.ralratia.mvvm.view.StockDetailView mView;
    /**
     * Each set bit marks one stale binding: 0x1 means the whole model changed, 0x2 to 0x8000000
     * each mean one model property changed, and 0x10000000 means everything is stale. The
     * constructor's `invalidateAll` replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView2;
    public final android.support.design.widget.TabLayout tab;
    public final android.support.design.widget.TabLayout tabDetail;
    public final android.widget.TextView tvChange;
    public final android.widget.TextView tvChg;
    public final android.widget.TextView tvClose;
    public final android.widget.TextView tvHigh;
    public final android.widget.TextView tvLow;
    public final android.widget.TextView tvOpen;
    public final android.widget.TextView tvReal;
    public final android.widget.TextView tvUpStop;

    /**
     * Builds the binding for an already-inflated root. It fills all 31 slots in one tree walk,
     * then schedules a full first bind.
     */
    public ActivityStockDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observer slot, the one `setView` registers the model in as slot
        // 0.
        super(bindingComponent, root, 1);
        // Returns an array of 31 entries indexed by slot: tagged views land at 0 to 16 and views
        // with ids at the indexes from `sViewsWithIds`. The casts below rely on that order
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.bFive = (android.widget.Button) bindings[30];
        this.bOne = (android.widget.Button) bindings[29];
        this.chartDown = (com.ralratia.mpchart.mychart.MyCombinedChart) bindings[24];
        this.chartUp = (com.ralratia.mpchart.mychart.MyCombinedChart) bindings[23];
        this.ivFold = (android.widget.ImageView) bindings[20];
        this.list = (android.support.v7.widget.RecyclerView) bindings[27];
        this.llChoice = (android.widget.LinearLayout) bindings[17];
        this.llDetail = (android.widget.LinearLayout) bindings[25];
        this.llFold = (android.widget.LinearLayout) bindings[19];
        this.llHandicap = (android.widget.LinearLayout) bindings[18];
        this.llLaunch = (android.widget.LinearLayout) bindings[28];
        this.llTab = (android.widget.LinearLayout) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag releases the marker that `mapBindings` used to find this view, so the
        // view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tab = (android.support.design.widget.TabLayout) bindings[22];
        this.tabDetail = (android.support.design.widget.TabLayout) bindings[26];
        this.tvChange = (android.widget.TextView) bindings[5];
        this.tvChange.setTag(null);
        this.tvChg = (android.widget.TextView) bindings[6];
        this.tvChg.setTag(null);
        this.tvClose = (android.widget.TextView) bindings[10];
        this.tvClose.setTag(null);
        this.tvHigh = (android.widget.TextView) bindings[7];
        this.tvHigh.setTag(null);
        this.tvLow = (android.widget.TextView) bindings[8];
        this.tvLow.setTag(null);
        this.tvOpen = (android.widget.TextView) bindings[9];
        this.tvOpen.setTag(null);
        this.tvReal = (android.widget.TextView) bindings[4];
        this.tvReal.setTag(null);
        this.tvUpStop = (android.widget.TextView) bindings[11];
        this.tvUpStop.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Without this, no value would reach the views until the model changed; with a null model
        // the first pass writes null text and 0 colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as every writer of `mDirtyFlags`, because notifications and
        // rebinds may come from different threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for variable id 110, which routes to `setView`. The object must then
        // be a `StockDetailView`, or the cast throws `ClassCastException`; any other id leaves the
        // binding untouched and returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 110 :
                setView((com.ralratia.mvvm.view.StockDetailView) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Swaps in a new model, which may be null, and schedules a rebind of every property.
     */
    public void setView(com.ralratia.mvvm.view.StockDetailView View) {
        // Moves observer slot 0 to the new model, so its property notifications arrive at
        // `onFieldChange` with `localFieldId` 0.
        updateRegistration(0, View);
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in `executeBindings`, so replacing the model
            // makes the next pass reread all its properties.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 110 changed.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * Returns the last model passed to `setView`, or null if there was none.
     */
    public com.ralratia.mvvm.view.StockDetailView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; a notification for any other slot is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeView((com.ralratia.mvvm.view.StockDetailView) object, fieldId);
        }
        return false;
    }

    // Maps the changed property id of the view model to its dirty flag
    private boolean onChangeView(com.ralratia.mvvm.view.StockDetailView View, int fieldId) {
        // Returns true when the property id has a binding on this screen, so a rebind is needed,
        // and false for ids it does not know. Every matched case only ORs one bit in; reading
        // values happens later in `executeBindings`.
        switch (fieldId) {
            // Property id 0 signals that the whole model changed, so it sets the same bit as
            // `setView` and all properties are reread.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 5: { // average
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 6: { // averageTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
            case 16: { // bid
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 17: { // bidTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 24: { // change
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 25: { // changeHands
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 26: { // changeHandsTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
            case 27: { // chg
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 38: { // focusResId
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 51: { // maxHigh
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 52: { // maxHighTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 53: { // maxLow
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 54: { // maxLowTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 55: { // money
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 56: { // moneyTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 71: { // quantity_relative_ratio
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 72: { // quantity_relative_ratioTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
            case 88: { // stockCode
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 89: { // stockName
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 99: { // todayOpen
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 100: { // todayOpenTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 102: { // totalHand
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 103: { // totalHandTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 112: { // volume
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 113: { // volumeTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 115: { // yesterdayClose
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 116: { // yesterdayCloseTextColor
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and resets it in one locked step. A change that arrives
        // while the views are being written then sets a fresh bit and causes another pass, instead
        // of being wiped out by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value defaults to null or 0, so an unread property or a null model still writes a
        // defined value to every view its bit selects.
        java.lang.String viewQuantityRelativeRatio = null;
        java.lang.String viewMaxHigh = null;
        int viewYesterdayCloseTextColor = 0;
        int viewTodayOpenTextColor = 0;
        // Reads the field once, so a concurrent `setView` cannot swap the model partway through
        // this pass.
        com.ralratia.mvvm.view.StockDetailView view = mView;
        int viewMaxHighTextColor = 0;
        java.lang.String viewMoney = null;
        java.lang.String viewStockCode = null;
        int viewMoneyTextColor = 0;
        int viewAverageTextColor = 0;
        java.lang.String viewTodayOpen = null;
        int viewChangeHandsTextColor = 0;
        java.lang.String viewMaxLow = null;
        int viewMaxLowTextColor = 0;
        java.lang.String viewChangeHands = null;
        java.lang.String viewChg = null;
        java.lang.String viewBid = null;
        java.lang.String viewChange = null;
        java.lang.String viewTotalHand = null;
        int viewQuantityRelativeRatioTextColor = 0;
        java.lang.String viewStockName = null;
        java.lang.String viewYesterdayClose = null;
        int viewFocusResId = 0;
        java.lang.String viewAverage = null;
        int viewVolumeTextColor = 0;
        int viewBidTextColor = 0;
        java.lang.String viewVolume = null;
        int viewTotalHandTextColor = 0;

        // Skips every getter when no bit in the low 29 is set. Each getter below also requires a
        // non-null model.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            // Each read mask combines one property bit with 0x1 and 0x10000000. A getter therefore
            // runs when its own property changed, the model was replaced, or all was invalidated.
            if ((dirtyFlags & 0x11000001L) != 0 && view != null) {
                // read View.quantity_relative_ratio
                viewQuantityRelativeRatio = view.getQuantity_relative_ratio();
            }
            if ((dirtyFlags & 0x10000101L) != 0 && view != null) {
                // read View.maxHigh
                viewMaxHigh = view.getMaxHigh();
            }
            if ((dirtyFlags & 0x10008001L) != 0 && view != null) {
                // read View.yesterdayCloseTextColor
                viewYesterdayCloseTextColor = view.getYesterdayCloseTextColor();
            }
            if ((dirtyFlags & 0x10002001L) != 0 && view != null) {
                // read View.todayOpenTextColor
                viewTodayOpenTextColor = view.getTodayOpenTextColor();
            }
            if ((dirtyFlags & 0x10000201L) != 0 && view != null) {
                // read View.maxHighTextColor
                viewMaxHighTextColor = view.getMaxHighTextColor();
            }
            if ((dirtyFlags & 0x10040001L) != 0 && view != null) {
                // read View.money
                viewMoney = view.getMoney();
            }
            if ((dirtyFlags & 0x10000005L) != 0 && view != null) {
                // read View.stockCode
                viewStockCode = view.getStockCode();
            }
            if ((dirtyFlags & 0x10080001L) != 0 && view != null) {
                // read View.moneyTextColor
                viewMoneyTextColor = view.getMoneyTextColor();
            }
            if ((dirtyFlags & 0x10800001L) != 0 && view != null) {
                // read View.averageTextColor
                viewAverageTextColor = view.getAverageTextColor();
            }
            if ((dirtyFlags & 0x10001001L) != 0 && view != null) {
                // read View.todayOpen
                viewTodayOpen = view.getTodayOpen();
            }
            if ((dirtyFlags & 0x18000001L) != 0 && view != null) {
                // read View.changeHandsTextColor
                viewChangeHandsTextColor = view.getChangeHandsTextColor();
            }
            if ((dirtyFlags & 0x10000401L) != 0 && view != null) {
                // read View.maxLow
                viewMaxLow = view.getMaxLow();
            }
            if ((dirtyFlags & 0x10000801L) != 0 && view != null) {
                // read View.maxLowTextColor
                viewMaxLowTextColor = view.getMaxLowTextColor();
            }
            if ((dirtyFlags & 0x14000001L) != 0 && view != null) {
                // read View.changeHands
                viewChangeHands = view.getChangeHands();
            }
            if ((dirtyFlags & 0x10000081L) != 0 && view != null) {
                // read View.chg
                viewChg = view.getChg();
            }
            if ((dirtyFlags & 0x10000011L) != 0 && view != null) {
                // read View.bid
                viewBid = view.getBid();
            }
            if ((dirtyFlags & 0x10000041L) != 0 && view != null) {
                // read View.change
                viewChange = view.getChange();
            }
            if ((dirtyFlags & 0x10010001L) != 0 && view != null) {
                // read View.totalHand
                viewTotalHand = view.getTotalHand();
            }
            if ((dirtyFlags & 0x12000001L) != 0 && view != null) {
                // read View.quantity_relative_ratioTextColor
                viewQuantityRelativeRatioTextColor = view.getQuantity_relative_ratioTextColor();
            }
            // Example: a `stockName` notification sets only 0x2, and 0x2 & 0x10000003 is nonzero,
            // so only this getter and the `mboundView1` write run; 0x2 & 0x10040001 is 0, so the
            // money getter and write are skipped.
            if ((dirtyFlags & 0x10000003L) != 0 && view != null) {
                // read View.stockName
                viewStockName = view.getStockName();
            }
            if ((dirtyFlags & 0x10004001L) != 0 && view != null) {
                // read View.yesterdayClose
                viewYesterdayClose = view.getYesterdayClose();
            }
            if ((dirtyFlags & 0x10000009L) != 0 && view != null) {
                // read View.focusResId
                viewFocusResId = view.getFocusResId();
            }
            if ((dirtyFlags & 0x10400001L) != 0 && view != null) {
                // read View.average
                viewAverage = view.getAverage();
            }
            if ((dirtyFlags & 0x10200001L) != 0 && view != null) {
                // read View.volumeTextColor
                viewVolumeTextColor = view.getVolumeTextColor();
            }
            if ((dirtyFlags & 0x10000021L) != 0 && view != null) {
                // read View.bidTextColor
                viewBidTextColor = view.getBidTextColor();
            }
            if ((dirtyFlags & 0x10100001L) != 0 && view != null) {
                // read View.volume
                viewVolume = view.getVolume();
            }
            if ((dirtyFlags & 0x10020001L) != 0 && view != null) {
                // read View.totalHandTextColor
                viewTotalHandTextColor = view.getTotalHandTextColor();
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is only
        // touched when its value was just read, or reset to its default because the model is null.
        if ((dirtyFlags & 0x10000003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewStockName);
        }
        // The `mboundView12` to `mboundView16` pairs each take one text property and its matching
        // colour property, on separate bits, so a colour change alone does not reset the text.
        if ((dirtyFlags & 0x10040001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewMoney);
        }
        if ((dirtyFlags & 0x10080001L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView12, viewMoneyTextColor);
        }
        if ((dirtyFlags & 0x10100001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewVolume);
        }
        if ((dirtyFlags & 0x10200001L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView13, viewVolumeTextColor);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewAverage);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView14, viewAverageTextColor);
        }
        if ((dirtyFlags & 0x11000001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewQuantityRelativeRatio);
        }
        if ((dirtyFlags & 0x12000001L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView15, viewQuantityRelativeRatioTextColor);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewChangeHands);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.mboundView16, viewChangeHandsTextColor);
        }
        if ((dirtyFlags & 0x10000005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewStockCode);
        }
        // `focusResId` is an int handed to `setSrc` for the image view; with a null model 0 is
        // passed.
        if ((dirtyFlags & 0x10000009L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setSrc(this.mboundView3, viewFocusResId);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, viewChange);
        }
        // `bidTextColor` colours three views at once: `tvChange`, `tvChg` and `tvReal`. A change
        // to it repaints all three, while their texts follow their own bits: 0x40, 0x80 and 0x10.
        if ((dirtyFlags & 0x10000021L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.tvChange, viewBidTextColor);
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.tvChg, viewBidTextColor);
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.tvReal, viewBidTextColor);
        }
        if ((dirtyFlags & 0x10000081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChg, viewChg);
        }
        // `tvClose` shows `yesterdayClose`, and `tvOpen` below shows `todayOpen`; each has its own
        // text bit and colour bit.
        if ((dirtyFlags & 0x10004001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, viewYesterdayClose);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.tvClose, viewYesterdayCloseTextColor);
        }
        if ((dirtyFlags & 0x10000101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHigh, viewMaxHigh);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.tvHigh, viewMaxHighTextColor);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLow, viewMaxLow);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.tvLow, viewMaxLowTextColor);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpen, viewTodayOpen);
        }
        if ((dirtyFlags & 0x10002001L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.tvOpen, viewTodayOpenTextColor);
        }
        if ((dirtyFlags & 0x10000011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReal, viewBid);
        }
        // `tvUpStop` gets its text from `totalHand` and its colour from `totalHandTextColor`.
        if ((dirtyFlags & 0x10010001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpStop, viewTotalHand);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {
            com.ralratia.utils.DataBindingAdapter.setTextColor(this.tvUpStop, viewTotalHandTextColor);
        }
    }

    public static ActivityStockDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component for adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // `DataBindingUtil` returns the binding for this layout and attaches the view to `root`
        // only when `attachToRoot` is true.
        return (ActivityStockDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_detail, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityStockDetailBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout parameters from the
        // layout file are not resolved against a parent. It then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_stock_detail, null, false), bindingComponent);
    }

    public static ActivityStockDetailBinding bind(View view) {
        // Binds an existing view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStockDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries that tag. Any other view, including one from an
        // untagged or different layout, is rejected with a `RuntimeException` before slots are
        // mapped.
        if (!"layout/activity_stock_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding and stores it on the view as its root tag.
        return new ActivityStockDetailBinding(bindingComponent, view);
    }
}
