/*
 * Binds the edit-choice layout to an EditChoiceView. It exposes the recycler list and the delete
 * row to callers and forwards the view to an included title bar binding. State lives in
 * mDirtyFlags: setView or a whole-object change notice from the observed view sets bit 1, and
 * invalidateAll sets it to 2. executeBindings snapshots and clears the flags, then passes the view
 * to the title bar and runs it. hasPendingBindings consults both this binding and the title bar.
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

import com.ralratia.mvvm.view.EditChoiceView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomXRecyclerView;

public class ActivityEditChoiceBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root LinearLayout, 1 the title bar include, 2 the list and 3 the
        // delete row.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.ll_delete, 3);
    }

    public final LinearLayout llDelete;
    public final CustomXRecyclerView rvList;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private EditChoiceView mView;
    /**
     * The initial -1 has every bit set, so the first executeBindings always hands the view to the
     * title bar.
     */
    private long mDirtyFlags = -1;

    public ActivityEditChoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot order here decides the casts below; a layout change that moves a view must keep
        // these indices in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llDelete = (LinearLayout) bindings[3];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Makes the title bar a child binding, so it is executed from this binding rather than on
        // its own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvList = (CustomXRecyclerView) bindings[2];
        // Attaches this binding to the root, where DataBindingUtil looks it up.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityEditChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects roots from other layouts with a RuntimeException naming the tag
        // found.
        if ("layout/activity_edit_choice_0".equals(view.getTag())) {
            return new ActivityEditChoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityEditChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditChoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached and without parent layout
        // params.
        return bind(inflater.inflate(R.layout.activity_edit_choice, null, false), bindingComponent);
    }

    public static ActivityEditChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_choice, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit with 2 and invalidates the title bar as well, so a full
            // pass follows.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean this binding still has work; otherwise the title bar decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 110 maps to setView, and the cast fails if a different type is passed.
            case 110:
                setView((EditChoiceView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(EditChoiceView View) {
        // Registering the view in local slot 0 lets its change notices come back through
        // onFieldChange.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Raises a change for variable 110 on this binding itself before scheduling the rebind.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public EditChoiceView getView() {
        return this.mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((EditChoiceView) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeView(EditChoiceView Object, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole object, marks the view dirty. The true result
            // makes the base class request a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a concurrent setView is never lost and
            // triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditChoiceView View = this.mView;
        // Either bit qualifies: flags 1 (new view) or 2 (invalidateAll) give a non-zero result
        // with 3, and the view, possibly null, goes to the title bar.
        if ((dirtyFlags & 3) != 0) {

            this.mboundView0.setBaseView(View);
        }
        // Brings the title bar up to date within this same pass.
        executeBindingsOn(this.mboundView0);
    }
}
