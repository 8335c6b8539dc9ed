/*
 * Connects the about layout to an AboutUsView through dirty bits. Each property change of the view
 * sets one bit and requestRebind schedules a pass. executeBindings then reads only the getters
 * whose bits are set and writes them into the image view and three text views. The same view is
 * handed to the included title bar binding, whose pending state also counts in hasPendingBindings.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.AboutUsView;
import com.ralratia.option.R;

/**
 * Binds activity_about_us to an AboutUsView: the app icon, name and version, and the service
 * hotline in llPhone; the view also feeds the included title bar.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all; the title_bar layout is included in the root (index 0) and lands in
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{5}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // ll_phone carries no binding expression; it is located by id and exposed as the public
        // llPhone.
        sViewsWithIds.put(R.id.ll_phone, 6);
    }

    public final LinearLayout llPhone;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TitleBarBinding titleBar;
    private AboutUsView mView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1;

    public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 to 4 are found by their binding_N tags, 5 is the title_bar include, 6 is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llPhone = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[5];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x20L;
        }
        // The title bar is invalidated along with this binding, so a full refresh reaches both
        // layouts.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 110 is the variable id this layout knows; any other id returns false to tell the caller
        // the variable isn't used here.
        switch (variableId) {
            case 110:
                setView((AboutUsView) variable);
                return true;
        }
        return false;
    }

    public void setView(AboutUsView View) {
        // Moves slot 0's property listener onto the new view, so its changes reach onFieldChange.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 is in every mask, so replacing the view reads all four properties again and
            // resets the title bar's view.
            mDirtyFlags |= 0x1L;
        }
        // Fires this binding's own change for the view variable, using the same id setVariable
        // accepts.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public AboutUsView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((AboutUsView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(AboutUsView View, int fieldId) {
        // Turns the view's changed property id into its dirty bit; an unlisted id returns false
        // and schedules nothing. Example: setAppVersion fires id 4, which gives 0x4. In the next
        // pass 0x4 & 0x25 is nonzero, so the version is read into mboundView3. Both 0x4 & 0x23 and
        // 0x4 & 0x21 are zero, so the name and the title bar are left alone.
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 3: // appName
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 4: // appVersion
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 34: // drawable
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 65: // phone
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewAppName = null;
        String viewAppVersion = null;
        Drawable viewDrawable = null;
        String viewPhone = null;
        AboutUsView view = mView;

        // With no view, the views get null or 0.
        if (view != null) {
            // Each mask is the property's own bit plus 0x1 for a new view and 0x20 for a full
            // refresh: 0x23 is name, 0x25 version, 0x29 drawable, 0x31 phone.
            if ((dirtyFlags & 0x23L) != 0) {
                viewAppName = view.getAppName();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                viewAppVersion = view.getAppVersion();
            }
            if ((dirtyFlags & 0x29L) != 0) {
                viewDrawable = view.getDrawable();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                viewPhone = view.getPhone();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Only a new view or a full refresh passes the title bar its view; single property
            // changes leave it as it is.
            this.titleBar.setBaseView(view);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewDrawable);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewAppName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewAppVersion);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewPhone);
        }
        // After setBaseView, so the title bar binds the current view in this same pass.
        executeBindingsOn(titleBar);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding;
        // attachToRoot decides whether the root is added to that parent.
        return (ActivityAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_about_us,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_about_us carries this tag.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            // Any other view, including one whose tag is null, fails here before a binding is
            // built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.appName
        flag 2 (0x4L): view.appVersion
        flag 3 (0x8L): view.drawable
        flag 4 (0x10L): view.phone
        flag 5 (0x20L): null
    flag mapping end*/
}
