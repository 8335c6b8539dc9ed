/*
 * Binds the user-info screen to a UserInfoView, showing its avatar URL, nickname and phone, and
 * passes the view object to the included title bar. Each bound input has its own bit in
 * mDirtyFlags: 0x1 means the view was replaced or all of its properties changed, 0x2 the logo URL,
 * 0x4 the nickname, 0x8 the phone, and 0x10 a full invalidation. setView, invalidateAll and
 * property callbacks only set bits and ask for a rebind. executeBindings then takes and clears the
 * bits, calls only the getters whose masks match, updates the matching widgets, and finally runs
 * the title bar's pending bindings.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.UserInfoView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

public class ActivityUserinfoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llAvatar;
    @NonNull
    public final LinearLayout llCurrentVersion;
    @NonNull
    public final LinearLayout llNickName;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvNickName;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces that with 0x10 before the first
     * pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TitleBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvWechatNumber;
    private UserInfoView mView;

    static {
        // The root (slot 0) includes title_bar at slot 4 of a 9-slot array. Slots 1 to 3 hold the
        // avatar, nickname and phone views, and the id map below fills slots 5 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {4}, new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 5);
        sViewsWithIds.put(R.id.ll_nick_name, 6);
        sViewsWithIds.put(R.id.ll_current_version, 7);
        sViewsWithIds.put(R.id.tv_wechat_number, 8);
    }

    public ActivityUserinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        // Only the views that show bound values (slots 0 to 3) have their tag cleared after
        // mapping. The views reached by id keep their tags.
        this.ivAvatar.setTag(null);
        this.llAvatar = (LinearLayout) bindings[5];
        this.llCurrentVersion = (LinearLayout) bindings[7];
        this.llNickName = (LinearLayout) bindings[6];
        this.mboundView0 = (TitleBarBinding) bindings[4];
        // Links the included title-bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvMobile = (TextView) bindings[3];
        this.tvMobile.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvWechatNumber = (TextView) bindings[8];
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass reads every property, or null for all
        // of them while no view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes the avatar, phone, nickname and title bar together.
                mDirtyFlags = 0x10L;
        }
        // Passes the invalidation on to the included title bar so it rebinds fully as well.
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
        // Work pending only in the title bar still counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // id of the "view" binding variable
            case 110 :
                setView((UserInfoView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(@Nullable UserInfoView View) {
        // Moves the slot-0 change listener from the old view to the new one, so later property
        // changes reach onChangeView.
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
    public UserInfoView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView((UserInfoView) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the view's property ids to dirty bits so that only the affected widget is refreshed. Id
     * 0 means every property changed and reuses 0x1, which every mask includes. Unknown ids return
     * false, meaning nothing here depends on them.
     */
    private boolean onChangeView(UserInfoView View, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // logo url changed
            case 50 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // nick name changed
            case 58 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // phone changed
            case 65 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewMobile = null;
        String logoUrl = null;
        String viewNickName = null;
        UserInfoView view = mView;

        // 0x1f is the union of all five bits. When none are set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: a nickname change sets only 0x4. Because 0x4 & 0x13 and 0x4 & 0x19 are
                // both 0, the logo and phone getters are skipped, while 0x4 & 0x15 is 0x4, so only
                // getNickName runs.
                if ((dirtyFlags & 0x13L) != 0) {
                        // With a null view each value stays null, and the widgets below are still
                        // updated, with null.
                        if (view != null) {
                            // read view.logoUrl
                            logoUrl = view.getLogoUrl();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (view != null) {
                            // read view.phone
                            viewMobile = view.getPhone();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (view != null) {
                            // read view.nickName
                            viewNickName = view.getNickName();
                        }
                }
        }
        // Uses the same mask as the read above, so the avatar adapter runs only in passes where
        // logoUrl was read.
        if ((dirtyFlags & 0x13L) != 0) {
            DataBindingAdapter.setCricleImageUrl(this.ivAvatar, logoUrl);
        }
        // The title bar depends only on the view object, so property bits 0x2 to 0x8 on their own
        // never reach it.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setBaseView(view);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A phone change (0x8) updates only this field, because 0x8 & 0x15 and 0x8 & 0x13 are
            // both 0.
            TextViewBindingAdapter.setText(this.tvMobile, viewMobile);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickName, viewNickName);
        }
        // Runs the title bar's pending bindings after it may have received a new view.
        executeBindingsOn(mboundView0);
    }

    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserinfoBinding)DataBindingUtil.<ActivityUserinfoBinding>inflate(inflater, R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is checked by bind before a binding is created.
        return bind(inflater.inflate(R.layout.activity_userinfo, null, false), bindingComponent);
    }
    public static ActivityUserinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, including an untagged view, with a
        // RuntimeException.
        if (!"layout/activity_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserinfoBinding(bindingComponent, view);
    }
}
