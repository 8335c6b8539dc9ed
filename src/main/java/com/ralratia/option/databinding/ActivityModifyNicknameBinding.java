/*
 * Connects the modify-nickname layout to a ModifyNickNameView: it puts the view's nick name into
 * the EditText and passes the same view to the included title bar binding. The static block gives
 * the layout's node count, the included title bar and the Button found by id, and mapBindings uses
 * these in the constructor to fill the fields. setView or a property change from the observed view
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits
 * and updates only the widgets whose bits are set.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.ModifyNickNameView;
import com.ralratia.option.R;

public class ActivityModifyNicknameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button bOk;
    public final EditText etNickname;
    /**
     * Bit 1 means the view was replaced or all its properties changed (field id 0), bit 2 means
     * field id 58 changed, and bit 4 means invalidateAll. Access is synchronized because changes
     * can be flagged on other threads while bindings run.
     */
    private long mDirtyFlags;
    private ModifyNickNameView mView;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;

    public ActivityModifyNicknameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots hold the root LinearLayout at 0, the nickname EditText at 1, the included title
        // bar at 2 and the Button at 3, matching the indexes set in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[3];
        this.etNickname = (EditText) bindings[1];
        // Clears the tag the layout used to mark this bound view, so callers can use the tag for
        // their own data.
        this.etNickname.setTag((Object) null);
        this.mboundView0 = (TitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 4 replaces the -1 from the constructor, and 4 passes both the 7
            // and 5 masks, so the first pass sets the text and binds the title bar.
            this.mDirtyFlags = 4;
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
        // The binding still counts as pending when its own flags are clear but the included title
        // bar has work queued.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((ModifyNickNameView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(ModifyNickNameView View) {
        // Registering under local id 0 sends the view's property callbacks into onFieldChange with
        // localFieldId 0, and replaces any listener on the previous view.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public ModifyNickNameView getView() {
        return this.mView;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((ModifyNickNameView) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true makes the base class request a rebind. Any other field id is ignored and
     * schedules nothing.
     */
    private boolean onChangeView(ModifyNickNameView View, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 58:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String viewNickName;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ModifyNickNameView View = this.mView;
        // A change to field 58 alone leaves flags at 2, and 2 & 7 is nonzero, so getNickName is
        // read again. A null view gives null text.
        if ((dirtyFlags & 7) == 0 || View == null) {
            viewNickName = null;
        } else {
            viewNickName = View.getNickName();
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.etNickname, viewNickName);
        }
        // Mask 5 leaves out bit 2, so a field-58 change updates only the EditText and does not
        // rebind the title bar.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView0.setBaseView(View);
        }
        executeBindingsOn(this.mboundView0);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        // Index 0 is the root, whose included title_bar goes in slot 2.
        includedLayouts.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.b_ok, 3);
    }

    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyNicknameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_nickname, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_nickname, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityModifyNicknameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyNicknameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is written into the inflated layout, so a view from any other layout is rejected
        // with an exception.
        if ("layout/activity_modify_nickname_0".equals(view.getTag())) {
            return new ActivityModifyNicknameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
