/*
 * Keeps the included title bar bound to the current BalancePayView with two dirty bits: 0x1 for a
 * new or wholly changed view and 0x2 for a full refresh. executeBindings hands the view over when
 * either bit is set and then runs the title bar's bindings. Pending state in either layout counts
 * in hasPendingBindings.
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

import com.ralratia.mvvm.view.BalancePayView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomRelativeLayout;
import com.ralratia.widget.CustomXRecyclerView;

/**
 * Binds activity_bal_pay_list. The view only feeds the included title bar; the screen drives
 * the list and the loading/empty states of relative itself.
 */
public class ActivityBalPayListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Four slots; title_bar is included in the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative, 2);
        // Neither has a binding expression; both are found by id only, to fill the public relative
        // and rvList.
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    private final LinearLayout mboundView0;
    public final CustomRelativeLayout relative;
    public final CustomXRecyclerView rvList;
    private final TitleBarBinding titleBar;
    private BalancePayView mView;
    /**
     * All bits are set at first; the constructor's invalidateAll leaves just 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityBalPayListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 is the title_bar include, 2 and 3 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relative = (CustomRelativeLayout) bindings[2];
        this.rvList = (CustomXRecyclerView) bindings[3];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar too means a full refresh reaches its views as well.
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
        // True also when only the title bar has unbound changes.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The one variable id this layout accepts; other ids return false, marking the
            // variable as unused here.
            case 110:
                setView((BalancePayView) variable);
                return true;
        }
        return false;
    }

    public void setView(BalancePayView View) {
        // Moves slot 0's property listener to the new view, so its changes come back through
        // onFieldChange.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            // 0x1 is within the 0x3 mask, so the next pass hands the new view to the title bar.
            mDirtyFlags |= 0x1L;
        }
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

    private boolean onChangeView(BalancePayView View, int fieldId) {
        // Only the all-properties notice (field id 0) marks the view dirty. A change of any single
        // property returns false, since executeBindings reads none of them.
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalancePayView view = mView;
        // 0x3 is the view bit 0x1 plus the full-refresh bit 0x2; a null view is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setBaseView(view);
        }
        // After setBaseView, so the title bar binds the current view in this same pass.
        executeBindingsOn(titleBar);
    }

    public static ActivityBalPayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalPayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds this binding; attachToRoot
        // decides whether the root joins that parent.
        return (ActivityBalPayListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bal_pay_list,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityBalPayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalPayListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attach, then given the tag check and construction in
        // bind.
        return bind(inflater.inflate(R.layout.activity_bal_pay_list, null, false), bindingComponent);
    }

    public static ActivityBalPayListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalPayListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_bal_pay_list carries this tag.
        if (!"layout/activity_bal_pay_list_0".equals(view.getTag())) {
            // Any other view, or one with no tag, stops here before a binding exists.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalPayListBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
