/*
 * Binds the settings screen layout to a SettingView and pushes its cache-size and version strings
 * into two TextViews, while handing the same SettingView to the included title-bar binding.
 * Changes arrive either through setView or through property-change callbacks on the observed
 * SettingView, and each sets a bit in mDirtyFlags before a rebind is requested. executeBindings
 * later reads and clears those bits under the object lock and updates only the views whose bits
 * are set. Flag 1 means the view object itself changed, 2 means property 101, 4 means property
 * 109, and 8 means everything.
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
import android.widget.ToggleButton;

import com.ralratia.mvvm.view.SettingView;
import com.ralratia.option.R;

public class ActivitySettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llAboutRalratia;
    public final LinearLayout llClearCache;
    public final LinearLayout llCurrentVersion;
    public final LinearLayout llDrawPwd;
    public final LinearLayout llPushSet;
    public final LinearLayout llRoot;
    public final LinearLayout llUpdatePwd;
    /**
     * Bit set of pending work: 1 is the view reference, 2 is the cache text, 4 is the version
     * text, and 8 forces a full refresh. All reads and writes happen while holding this object's
     * lock.
     */
    private long mDirtyFlags;
    private SettingView mView;
    private final TitleBarBinding mboundView0;
    public final ToggleButton tbPush;
    public final TextView tvLoginExit;
    public final TextView tvTotalCache;
    public final TextView tvVersion;

    public SettingView getView() {
        return this.mView;
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Maps the 12 slots. Slot 3 is the included title bar and slots 4 to 11 come from
        // sViewsWithIds. Slots 0, 1 and 2 have no id entry, and their tags are cleared below after
        // mapping.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llAboutRalratia = (LinearLayout) bindings[9];
        this.llClearCache = (LinearLayout) bindings[8];
        this.llCurrentVersion = (LinearLayout) bindings[10];
        this.llDrawPwd = (LinearLayout) bindings[5];
        this.llPushSet = (LinearLayout) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag((Object) null);
        this.llUpdatePwd = (LinearLayout) bindings[4];
        this.mboundView0 = (TitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.tbPush = (ToggleButton) bindings[7];
        this.tvLoginExit = (TextView) bindings[11];
        this.tvTotalCache = (TextView) bindings[1];
        this.tvTotalCache.setTag((Object) null);
        this.tvVersion = (TextView) bindings[2];
        this.tvVersion.setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 set above with 8, so the first pass refreshes every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are zero.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 110 is accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((SettingView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(SettingView View) {
        // Registers the new view in observer slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in the same locked step. Changes that
            // arrive during binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingView viewView = this.mView;
        String viewTotalCache = null;
        String viewVersionName = null;
        // Mask 11 is 8|2|1 and mask 13 is 8|4|1. For example, a property-101 change sets only flag
        // 2, so 2&11 is non-zero but 2&13 is zero, and only tvTotalCache is rewritten.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 11) != 0) {
                // With a null view the getters are skipped, and both TextViews are set to null
                // text.
                if (viewView != null) {
                    viewTotalCache = viewView.getTotalCache();
                }
            }
            if ((dirtyFlags & 13) != 0) {
                if (viewView != null) {
                    viewVersionName = viewView.getVersionName();
                }
            }
        }
        // Mask 9 is 8|1, so the title bar is updated only on a full refresh or when a different
        // SettingView is bound. Property changes alone do not reach it.
        if ((9 & dirtyFlags) != 0) {
            this.mboundView0.setBaseView(viewView);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalCache, viewTotalCache);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.tvVersion, viewVersionName);
        }
        // Runs any pending bindings of the included title bar after this binding's own updates.
        executeBindingsOn(this.mboundView0);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((SettingView) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeView(SettingView view, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole view as changed, which causes every view-dependent
            // binding to be recomputed.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 101:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 109:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Root slot 0 includes the title_bar layout, whose binding occupies slot 3.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{3}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_update_pwd, 4);
        sViewsWithIds.put(R.id.ll_draw_pwd, 5);
        sViewsWithIds.put(R.id.ll_push_set, 6);
        sViewsWithIds.put(R.id.tb_push, 7);
        sViewsWithIds.put(R.id.ll_clear_cache, 8);
        sViewsWithIds.put(R.id.ll_about_ralratia, 9);
        sViewsWithIds.put(R.id.ll_current_version, 10);
        sViewsWithIds.put(R.id.tv_login_exit, 11);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must match this layout's tag. Otherwise a RuntimeException is thrown that
        // reports the tag actually found.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
