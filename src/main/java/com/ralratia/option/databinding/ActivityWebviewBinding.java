/*
 * Passes a WebViewView to the included title bar; the web view is exposed as a field and is not
 * bound to data. setView registers the view for change events and sets its dirty bit.
 * executeBindings runs on a later rebind, hands the view to the title bar and then runs the title
 * bar's own bindings. Invalidation and pending-work checks reach the title bar as well.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.WebViewView;
import com.ralratia.option.R;

/**
 * Binds activity_webview: the web view and the title bar fed by the view.
 */
public class ActivityWebviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 3 covers the root in slot 0, the title_bar include in slot 1 and the web view in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }

    private final LinearLayout mboundView0;
    public final WebView webView;
    private final TitleBarBinding titleBar;
    private WebViewView mView;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, id 0, for the WebViewView.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 is the title_bar include, 2 is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, and it is cleared once the root is stored.
        this.mboundView0.setTag(null);
        // The web view is found by id, so its tag is left untouched.
        this.webView = (WebView) bindings[2];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through this binding's pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the title bar too, so the next pass refreshes it fully.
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
        // Pending work in the title bar counts here, because only this binding's pass runs it.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((WebViewView) variable);
                return true;
        }
        return false;
    }

    public void setView(WebViewView View) {
        // Moves the property listener to the new view under local field id 0; with null it only
        // drops the old listener.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public WebViewView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((WebViewView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(WebViewView View, int fieldId) {
        switch (fieldId) {
            // Only an all-properties change is handled. Any change reported for one named property
            // returns false and causes no rebind here.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step keeps changes made during the pass for a
            // later pass.
            mDirtyFlags = 0;
        }
        WebViewView view = mView;
        // 0x3 is the view bit plus the full-refresh bit, so the title bar gets the view after
        // setView, an all-properties change or invalidateAll. When no view is set, null is passed
        // on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setBaseView(view);
        }
        // After setBaseView, so the title bar binds the current view in this same pass.
        executeBindingsOn(titleBar);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_webview and builds this class's binding for
        // it.
        return (ActivityWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }

    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_webview carries this tag.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            // Any other view, including one with no tag, fails before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
