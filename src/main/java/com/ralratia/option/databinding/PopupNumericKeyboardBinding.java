/*
 * Binds the numeric keypad popup layout: it finds the ten digit keys, the cancel text and the
 * delete row by id and exposes them as public fields. It holds no bound variables, so its only
 * state is the dirty flag that the binding base class checks and clears. Instances come from the
 * static inflate and bind methods, which all end in the constructor.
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
import android.widget.TextView;

import com.ralratia.option.R;

public class PopupNumericKeyboardBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array that the constructor
     * reads, for example R.id.one to slot 1 and R.id.ll_delete to slot 12; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so that hasPendingBindings reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public final TextView eight;
    public final TextView five;
    public final TextView four;
    public final LinearLayout llDelete;
    private final LinearLayout mboundView0;
    public final TextView nine;
    public final TextView one;
    public final TextView seven;
    public final TextView six;
    public final TextView three;
    public final TextView tvCancel;
    public final TextView two;
    public final TextView zero;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.one, 1);
        sViewsWithIds.put(R.id.two, 2);
        sViewsWithIds.put(R.id.three, 3);
        sViewsWithIds.put(R.id.four, 4);
        sViewsWithIds.put(R.id.five, 5);
        sViewsWithIds.put(R.id.six, 6);
        sViewsWithIds.put(R.id.seven, 7);
        sViewsWithIds.put(R.id.eight, 8);
        sViewsWithIds.put(R.id.nine, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.zero, 11);
        sViewsWithIds.put(R.id.ll_delete, 12);
    }

    public PopupNumericKeyboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root at 0 plus the twelve ids in sViewsWithIds; each cast below must
        // match the view type in the layout or the constructor throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.eight = (TextView) bindings[8];
        this.five = (TextView) bindings[5];
        this.four = (TextView) bindings[4];
        this.llDelete = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that the tag setRootTag writes next is the one the binding
        // framework finds.
        this.mboundView0.setTag((Object) null);
        this.nine = (TextView) bindings[9];
        this.one = (TextView) bindings[1];
        this.seven = (TextView) bindings[7];
        this.six = (TextView) bindings[6];
        this.three = (TextView) bindings[3];
        this.tvCancel = (TextView) bindings[10];
        this.two = (TextView) bindings[2];
        this.zero = (TextView) bindings[11];
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, which here only clears the flag.
        invalidateAll();
    }

    /**
     * With no variables there is one flag bit, so invalidating just sets it to 1.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every id, since this layout declares no variables to set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Never asks for a rebind, because no observable fields are registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags: no expressions are bound, so no view is changed here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static PopupNumericKeyboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupNumericKeyboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupNumericKeyboardBinding) DataBindingUtil.inflate(inflater, R.layout.popup_numeric_keyboard, root, attachToRoot, bindingComponent);
    }

    public static PopupNumericKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupNumericKeyboardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params until it is added to
        // a container.
        return bind(inflater.inflate(R.layout.popup_numeric_keyboard, (ViewGroup) null, false), bindingComponent);
    }

    public static PopupNumericKeyboardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupNumericKeyboardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, or one with a
        // null tag, throws.
        if ("layout/popup_numeric_keyboard_0".equals(view.getTag())) {
            return new PopupNumericKeyboardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
