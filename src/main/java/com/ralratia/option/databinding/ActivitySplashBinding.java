/*
 * Keeps the splash image in step with a SplashView. setView registers the view as an observed
 * object and sets a dirty bit, and change callbacks from that view set the bit again.
 * executeBindings runs later through requestRebind, reads the bits once and passes the image
 * resource to the ImageView. The only state that the setter, the callback and the pass share is
 * the mDirtyFlags mask, which is read and written under the object's lock. Instances come from the
 * static inflate and bind methods, which require the root to carry this layout's tag.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralratia.mvvm.view.SplashView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

/**
 * Binds activity_splash: the splash image. imageRes is not bindable, so it is read when the view
 * is set or everything is invalidated.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    private final ImageView mboundView1;
    private SplashView mView;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the
     * full-refresh bit 0x2, so a new binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observed local fields; the one field here has id 0
        // and is used by setView for the SplashView.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 is found by its binding_1 tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The binding tag was only needed by mapBindings to find this view, so it is cleared once
        // the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first pass, so the image source is set even if no view is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            case 110:
                setView((SplashView) variable);
                return true;
        }
        return false;
    }

    public void setView(SplashView View) {
        // Moves the property listener from the old view to the new one under local field id 0, so
        // onFieldChange receives that view's events; passing null only drops the old listener.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 alone is enough here, because the mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its view variable changed.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public SplashView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((SplashView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(SplashView View, int fieldId) {
        switch (fieldId) {
            // Only an all-properties change is handled. A change reported for one named property
            // returns false and leaves the flags alone, so the image is not refreshed for it.
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed together, so a change reported during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewImageRes = 0;
        SplashView view = mView;

        // With no view, the views get null or 0.
        if (view != null) {
            // 0x3 is the view bit plus the full-refresh bit. For example, after setView the flags
            // are 0x1, and 0x1 & 0x3 is nonzero, so the resource id is read again.
            if ((dirtyFlags & 0x3L) != 0) {
                viewImageRes = view.getImageRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The resource id goes to the project's setSrc adapter, which receives 0 when there is
            // no view.
            DataBindingAdapter.setSrc(this.mboundView1, viewImageRes);
        }
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_splash and builds the binding for it, which
        // is this class.
        return (ActivitySplashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_splash,
                root, attachToRoot, bindingComponent);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds the new
        // root through bind.
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }

    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_splash carries this tag.
        if (!"layout/activity_splash_0".equals(view.getTag())) {
            // Any other view, including one with no tag, fails here before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySplashBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
