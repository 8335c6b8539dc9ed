/*
 * Binds the profile-update screen's layout to a MineView. Inflating or binding maps the layout's
 * views into fields. The only bound value is the view object, which is passed to the included
 * title bar. setView and change callbacks from the view set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, pushes the view into the title-bar
 * binding when a matching bit is set, and then runs that child binding's pending work.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.MineView;
import com.ralratia.option.R;

public class ActivityUpdateUserinfoBinding extends ViewDataBinding {

    /**
     * Describes the one include inside the root (slot 0): the title_bar layout, whose binding goes
     * into slot 1 of the 4-slot array that mapBindings builds.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found only by id, so the nickname EditText lands in
     * slot 2 and the clear icon in slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtNickName;
    public final ImageView ivClearNickName;
    @NonNull
    private final LinearLayout mboundView01;
    private MineView mView;
    /**
     * Bit 0x1 marks a new or changed view object and 0x2 marks a full invalidation. The -1 start
     * value is overwritten by the constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TitleBarBinding mboundView0;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_nick_name, 2);
        sViewsWithIds.put(R.id.iv_clear_nickName, 3);
    }

    public ActivityUpdateUserinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding watches; setView uses slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.edtNickName = (EditText) bindings[2];
        this.ivClearNickName = (ImageView) bindings[3];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Links the included title-bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass hands the current view, still null here, to
        // the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a full invalidation replaces any
                // pending bits. 0x2 lies inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation on to the included title bar so that it rebinds fully as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title bar still counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the view variable, which tells callers that the variable
     * is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // id of the "view" binding variable
            case 110 :
                // A value of another type fails this cast with ClassCastException.
                setView((MineView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(@Nullable MineView View) {
        // Updating slot 0 before storing the field moves change listening from the old view to the
        // new one. Later property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, View);
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view variable changed, then schedules a rebind.
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Nullable
    public MineView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView((MineView) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property may have changed, so it sets the view bit. Other ids return
     * false because nothing else from MineView is bound here.
     */
    private boolean onChangeView(MineView View, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineView view = mView;

        // 0x3 covers a new view (0x1) and a full invalidation (0x2). A null view is passed on as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBaseView(view);
        }
        // Runs the title bar's own pending bindings after it has received the view.
        executeBindingsOn(mboundView0);
    }

    public static ActivityUpdateUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUpdateUserinfoBinding)DataBindingUtil.<ActivityUpdateUserinfoBinding>inflate(inflater, R.layout.activity_update_userinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateUserinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, inflation goes through bind, which checks the root's layout tag.
     */
    public static ActivityUpdateUserinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_userinfo, null, false), bindingComponent);
    }
    public static ActivityUpdateUserinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateUserinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is accepted. A view from another layout, or one with
        // no tag, causes a RuntimeException.
        if (!"layout/activity_update_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateUserinfoBinding(bindingComponent, view);
    }
}
