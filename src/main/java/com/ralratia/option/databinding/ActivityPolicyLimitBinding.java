/*
 * Binds the policy-limit screen layout to a PolicyLimitView so that four text views and the
 * included title bar show the view's values. The constructor maps the inflated views into fields.
 * setView registers the view object for change callbacks. Each change is recorded as a bit in
 * mDirtyFlags, either directly by setView or through onFieldChange and onChangeView.
 * executeBindings later reads those bits, fetches only the affected strings from the view and
 * writes them into the matching text views and the title bar. The static inflate and bind
 * factories create instances, and bind first checks the layout's root tag.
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

import com.ralratia.mvvm.view.PolicyLimitView;
import com.ralratia.option.R;

public class ActivityPolicyLimitBinding extends ViewDataBinding {
    /**
     * Seven binding slots: slot 0 is the root LinearLayout, 1 to 4 are the bound text views, 5 is
     * the included title bar and 6 is the id-only LinearLayout; the constructor reads the same
     * indexes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds one title_bar include, whose binding object is placed in slot 5.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{5}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // This LinearLayout has no bound value, so it is found by its id and stored in slot 6.
        sViewsWithIds.put(R.id.ll_current_version, 6);
    }

    public final LinearLayout llCurrentVersion;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView2;
    public final TextView tvRiskRatio;
    public final TextView tvTemporaryLimit;
    public final TextView tvTotalMoney;
    private PolicyLimitView mView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x20.
     */
    private long mDirtyFlags = -1;

    public ActivityPolicyLimitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setView fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llCurrentVersion = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (TitleBarBinding) bindings[5];
        // Makes the title bar a child binding so that this binding drives its invalidation and
        // rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRiskRatio = (android.widget.TextView) bindings[4];
        this.tvRiskRatio.setTag(null);
        this.tvTemporaryLimit = (android.widget.TextView) bindings[3];
        this.tvTemporaryLimit.setTag(null);
        this.tvTotalMoney = (android.widget.TextView) bindings[1];
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        // Forces a first full bind so that every text view and the title bar receive values before
        // anything else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        // The included title bar is invalidated too, so both hasPendingBindings and
        // executeBindingsOn find work there.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any bit is set here or if the child title bar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 110 is accepted, the same id that setView reports through
            // notifyPropertyChanged; any other id returns false to tell the caller it was not
            // handled.
            case 110:
                setView((PolicyLimitView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(PolicyLimitView View) {
        // Registers the new object under local slot 0 in place of the previous one, so its
        // property changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 marks the view object as replaced, which makes all four strings and the
            // title bar be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public PolicyLimitView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeView((PolicyLimitView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(PolicyLimitView View, int fieldId) {
        // Field id 0 means the whole object changed and sets the same 0x1 bit as setView; each
        // other recognised id sets one property's bit, as in the flag mapping below, and any
        // unknown id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 14) {
            // view.baseLimit
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 80) {
            // view.riskRato
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 104) {
            // view.totalMoney
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 94) {
            // view.tempLimit
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change notified while this method
            // runs sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewTempLimit = null;
        java.lang.String viewRiskRato = null;
        java.lang.String viewBaseLimit = null;
        java.lang.String viewTotalMoney = null;
        com.ralratia.mvvm.view.PolicyLimitView view = mView;

        // 0x3f is the union of all six bits; when none is set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 = 0x20 | 0x8 | 0x1, so tempLimit is read again on a full refresh, a tempLimit
            // change or a new view object; a baseLimit change alone (0x4) skips it. The three
            // blocks below follow the same pattern, each for its own bit.
            if ((dirtyFlags & 0x29L) != 0) {
                // With a null view the string stays null, and the text view is given that null.
                if (view != null) {
                    // read view.tempLimit
                    viewTempLimit = view.getTempLimit();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (view != null) {
                    // read view.riskRato
                    viewRiskRato = view.getRiskRato();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (view != null) {
                    // read view.baseLimit
                    viewBaseLimit = view.getBaseLimit();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (view != null) {
                    // read view.totalMoney
                    viewTotalMoney = view.getTotalMoney();
                }
            }
        }
        // 0x21 limits this to a full refresh or a replaced view object; a change to a single
        // property leaves the title bar alone.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setBaseView(view);
        }
        // Each setter mask repeats its getter mask, so a text view is written only when its string
        // was just read.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewBaseLimit);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiskRatio, viewRiskRato);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemporaryLimit, viewTempLimit);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewTotalMoney);
        }
        // Runs the title bar's own pending bindings after setBaseView, so that it sees the new
        // value.
        executeBindingsOn(mboundView0);
    }

    public static ActivityPolicyLimitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyLimitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityPolicyLimitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_policy_limit, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityPolicyLimitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyLimitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_policy_limit, null, false), bindingComponent);
    }

    public static ActivityPolicyLimitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPolicyLimitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the root tag does not name this layout, so no binding is
        // built over a different view tree.
        if (!"layout/activity_policy_limit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPolicyLimitBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.totalMoney
        flag 2 (0x4L): view.baseLimit
        flag 3 (0x8L): view.tempLimit
        flag 4 (0x10L): view.riskRato
        flag 5 (0x20L): null
    flag mapping end*/
}
