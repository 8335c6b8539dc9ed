/*
 * Gives the dialog code direct access to the message text and both buttons of dialog_two_button;
 * nothing is bound from data. The three text views are found by id rather than by binding tags,
 * and they stay public so the dialog can fill them in. The dirty mask only marks the first pass,
 * which has nothing to do except clear it.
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

/**
 * Binds dialog_two_button: the message and the cancel and OK buttons, all set by the dialog.
 */
public class DialogTwoButtonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps a view to its slot in the bindings array: content to 1, cancel to 2 and OK
        // to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    private final LinearLayout mboundView0;
    public final TextView tvCancel;
    public final TextView tvContent;
    public final TextView tvOk;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogTwoButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since no variable exists.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 to 3 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag. The three views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[1];
        this.tvOk = (TextView) bindings[3];
        // Stores this binding on the root so DataBindingUtil can find it from the view.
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
        // Every variable id is rejected, so no data can be set on this layout through the binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered, so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the pending bit; the dialog code sets the text views.
            mDirtyFlags = 0;
        }
    }

    public static DialogTwoButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTwoButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.dialog_two_button and builds this class's binding for
        // it.
        return (DialogTwoButtonBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_two_button,
                root, attachToRoot, bindingComponent);
    }

    public static DialogTwoButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTwoButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.dialog_two_button, null, false), bindingComponent);
    }

    public static DialogTwoButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTwoButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of dialog_two_button carries this tag.
        if (!"layout/dialog_two_button_0".equals(view.getTag())) {
            // Any other view, including one with no tag, fails before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTwoButtonBinding(bindingComponent, view);
    }
}
