/*
 * Gives typed access to popup_stop_gain: the percentage WheelPicker and the close and OK rows. The
 * constructor finds all three by id and keeps them in final fields for the popup to fill and
 * listen to. Nothing is bound from data, so setVariable and onFieldChange refuse every id, and
 * executeBindings just clears the mark that invalidateAll left. bind accepts only a view carrying
 * this layout's root tag.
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

import com.itheima.wheelpicker.WheelPicker;

import com.ralratia.option.R;

/**
 * Binds popup_stop_gain: the percentage wheel and its close and OK rows, driven by the popup.
 */
public class PopupStopGainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the close row, 2 the OK row and 3 the wheel; the constructor reads the fields
        // back by these numbers.
        sViewsWithIds.put(R.id.ll_down, 1);
        sViewsWithIds.put(R.id.ll_ok, 2);
        sViewsWithIds.put(R.id.wheel_picker, 3);
    }

    public final LinearLayout llDown;
    public final LinearLayout llOk;
    private final LinearLayout mboundView0;
    public final WheelPicker wheelPicker;
    /**
     * At -1 every bit is set, so hasPendingBindings is true from construction until the first
     * pass.
     */
    private long mDirtyFlags = -1;

    public PopupStopGainBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed objects, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 to 3 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llDown = (LinearLayout) bindings[1];
        this.llOk = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The wheel is held as a WheelPicker so the popup can set its items and read the selection
        // without a cast.
        this.wheelPicker = (WheelPicker) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nothing is bound; the bit only marks a pending pass.
            mDirtyFlags = 0x1L;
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
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the mark; no view changes.
            mDirtyFlags = 0;
        }
    }

    public static PopupStopGainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupStopGainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PopupStopGainBinding) DataBindingUtil.inflate(inflater, R.layout.popup_stop_gain,
                root, attachToRoot, bindingComponent);
    }

    public static PopupStopGainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupStopGainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached, then the tag check in bind runs on the new root.
        return bind(inflater.inflate(R.layout.popup_stop_gain, null, false), bindingComponent);
    }

    public static PopupStopGainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupStopGainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of popup_stop_gain carries this tag.
        if (!"layout/popup_stop_gain_0".equals(view.getTag())) {
            // A root with any other tag stops here, before the children are cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupStopGainBinding(bindingComponent, view);
    }
}
