/*
 * Binds the position fragment's layout, an included title bar plus a TabLayout and a ViewPager, to
 * a PositionView. The only expression hands the view to the title bar binding. The tab layout and
 * pager are public fields for the caller. setView and the all-properties callback set bit 0x1 and
 * invalidateAll sets 0x2. executeBindings passes the view to the title bar when either bit is set,
 * then runs the title bar's own bindings.
 */
package com.ralratia.option.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.PositionView;
import com.ralratia.option.R;

public class FragmentPositionBinding extends ViewDataBinding {

    /**
     * Four slots. Slot 0 is the root, slot 1 is the title bar include's binding, and slots 2 and 3
     * are the tab layout and pager located by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{1},
                new int[]{R.layout.title_bar});
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    public final TabLayout tabLayout;
    public final ViewPager viewpager;
    private PositionView mView;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPositionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Makes the title bar binding a child of this one; its bindings run through
        // executeBindingsOn below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the title bar, so a full pass refreshes it too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the title bar also makes this binding report pending work.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 110:
                setView((com.ralratia.mvvm.view.PositionView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(PositionView View) {
        // Registers a property listener on the new view in slot 0 and drops the one on the
        // previous view.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public PositionView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((PositionView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(PositionView View, int fieldId) {
        switch (fieldId) {
            // Only field id 0 (all properties changed) is handled. A change to any single property
            // returns false and sets no bit, since no expression here reads a property.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together, so changes during the pass schedule a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralratia.mvvm.view.PositionView view = mView;
        // 0x3 covers both bits. For example, after setView the flags are 0x1, and the title bar
        // receives the new view, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBaseView(view);
        }
        // Runs on every pass, so the title bar's own pending changes are applied even when this
        // binding's bits are clear.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPositionBinding>inflate(inflater, R.layout.fragment_position, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_position, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPositionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPositionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws before
        // construction.
        if (!"layout/fragment_position_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPositionBinding(bindingComponent, view);
    }
}
