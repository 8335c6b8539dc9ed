/*
 * Binds the activity_relieve_bind layout to a RelieveBindView. It shows six entries of the view's
 * passwordArray in six text views and hands the view to an included title bar. setView observes
 * the view in slot 0, and both its whole-object changes and its passwordArray property changes
 * mark dirty bits. executeBindings rereads the array and rewrites all six texts when any bit is
 * set. It passes the view to the title bar only when the view itself changed or everything was
 * invalidated.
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

import com.ralratia.mvvm.view.RelieveBindView;
import com.ralratia.option.R;

public class ActivityRelieveBindBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots: the root at index 0 includes title_bar at index 7, and llPassword is
        // found by id at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{7},
                new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_password, 8);
    }

    // views
    public final android.widget.LinearLayout llMain;
    /**
     * llPassword gets no bound value; it is only mapped.
     */
    public final android.widget.LinearLayout llPassword;
    private final TitleBarBinding mboundView0;
    /**
     * mboundView1 through mboundView6 show passwordArray[0] through [5] in order, each one index
     * lower than the field's number.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private RelieveBindView mView;

    public ActivityRelieveBindBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llMain = (android.widget.LinearLayout) bindings[0];
        this.llMain.setTag(null);
        this.llPassword = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (TitleBarBinding) bindings[7];
        // Makes this binding the container of the title bar's binding, so the title bar's rebind
        // requests go through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies in both the 0x7 and 0x5 masks, so the next pass rereads the array and
                // passes the view to the title bar.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 110 :
                setView((com.ralratia.mvvm.view.RelieveBindView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(com.ralratia.mvvm.view.RelieveBindView View) {
        // Slot 0 observes the view; onChangeView turns its notifications into 0x1 or 0x2.
        updateRegistration(0, View);
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public com.ralratia.mvvm.view.RelieveBindView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeView((com.ralratia.mvvm.view.RelieveBindView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(com.ralratia.mvvm.view.RelieveBindView View, int fieldId) {
        // A whole-object change sets 0x1. The passwordArray property sets only 0x2, so the title
        // bar is not handed the view again for it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // passwordArray
            case 63: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            }
            return true;
        }
        // Any other property id of the view is ignored and marks nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewPasswordArrayJavaLangStringViewPasswordArray5 = null;
        java.lang.String[] viewPasswordArray = null;
        int viewPasswordArrayJavaLangStringViewPasswordArrayInt5Int = 5;
        java.lang.String viewPasswordArrayJavaLangStringViewPasswordArray0 = null;
        int viewPasswordArrayJavaLangStringViewPasswordArrayInt0Int = 0;
        com.ralratia.mvvm.view.RelieveBindView view = mView;
        java.lang.String viewPasswordArrayJavaLangStringViewPasswordArray3 = null;
        int viewPasswordArrayJavaLangStringViewPasswordArrayInt3Int = 3;
        java.lang.String viewPasswordArrayJavaLangStringViewPasswordArray1 = null;
        int viewPasswordArrayJavaLangStringViewPasswordArrayInt1Int = 1;
        java.lang.String viewPasswordArrayJavaLangStringViewPasswordArray4 = null;
        int viewPasswordArrayJavaLangStringViewPasswordArrayInt4Int = 4;
        java.lang.String viewPasswordArrayJavaLangStringViewPasswordArray2 = null;
        int viewPasswordArrayJavaLangStringViewPasswordArrayInt2Int = 2;

        // Example: a passwordArray notification leaves dirtyFlags at 0x2. 0x2 & 0x7 is 2, so the
        // array is reread and the texts rewritten, while 0x2 & 0x5 is 0, so setBaseView is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (view != null) {
                    // read view.passwordArray
                    viewPasswordArray = view.getPasswordArray();
                }
                // With no view or a null array, all six strings stay null. getFromArray also gives
                // null for an index past the end, so an array shorter than six leaves its missing
                // entries null.
                if(viewPasswordArray != null) {
                    // read view.passwordArray[5]
                    viewPasswordArrayJavaLangStringViewPasswordArray5 = getFromArray(viewPasswordArray, viewPasswordArrayJavaLangStringViewPasswordArrayInt5Int);
                    // read view.passwordArray[0]
                    viewPasswordArrayJavaLangStringViewPasswordArray0 = getFromArray(viewPasswordArray, viewPasswordArrayJavaLangStringViewPasswordArrayInt0Int);
                    // read view.passwordArray[3]
                    viewPasswordArrayJavaLangStringViewPasswordArray3 = getFromArray(viewPasswordArray, viewPasswordArrayJavaLangStringViewPasswordArrayInt3Int);
                    // read view.passwordArray[1]
                    viewPasswordArrayJavaLangStringViewPasswordArray1 = getFromArray(viewPasswordArray, viewPasswordArrayJavaLangStringViewPasswordArrayInt1Int);
                    // read view.passwordArray[4]
                    viewPasswordArrayJavaLangStringViewPasswordArray4 = getFromArray(viewPasswordArray, viewPasswordArrayJavaLangStringViewPasswordArrayInt4Int);
                    // read view.passwordArray[2]
                    viewPasswordArrayJavaLangStringViewPasswordArray2 = getFromArray(viewPasswordArray, viewPasswordArrayJavaLangStringViewPasswordArrayInt2Int);
                }
        }
        // Only a new view (0x1) or invalidation (0x4) pushes the view into the title bar.
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView0.setBaseView(view);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All six texts are rewritten together whenever the array was reread, even if only
            // some entries differ.
            TextViewBindingAdapter.setText(this.mboundView1, viewPasswordArrayJavaLangStringViewPasswordArray0);
            TextViewBindingAdapter.setText(this.mboundView2, viewPasswordArrayJavaLangStringViewPasswordArray1);
            TextViewBindingAdapter.setText(this.mboundView3, viewPasswordArrayJavaLangStringViewPasswordArray2);
            TextViewBindingAdapter.setText(this.mboundView4, viewPasswordArrayJavaLangStringViewPasswordArray3);
            TextViewBindingAdapter.setText(this.mboundView5, viewPasswordArrayJavaLangStringViewPasswordArray4);
            TextViewBindingAdapter.setText(this.mboundView6, viewPasswordArrayJavaLangStringViewPasswordArray5);
        }
        // Runs the title bar's pending bindings on every pass, after it has received the view.
        executeBindingsOn(mboundView0);
    }

    public static ActivityRelieveBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRelieveBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityRelieveBindBinding) DataBindingUtil.inflate(inflater, R.layout.activity_relieve_bind, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityRelieveBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRelieveBindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_relieve_bind, null, false), bindingComponent);
    }

    public static ActivityRelieveBindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRelieveBindBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws before
        // mapping.
        if (!"layout/activity_relieve_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRelieveBindBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.passwordArray
        flag 2 (0x4L): null
    flag mapping end*/
}
