/*
 * Shows the sort icon chosen by a ClassifyChoiceView and exposes the sort row and the list for the
 * fragment to wire up. setView observes the view and sets the view bit, and an orderResId change
 * reported by the view sets a bit of its own. executeBindings reads the resource id when any
 * relevant bit is set and passes it to the image view. llSort and rvList are found by id, and the
 * binding never writes to them.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.ClassifyChoiceView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;
import com.ralratia.widget.CustomXRecyclerView;

/**
 * Binds fragment_classify_choice: the sort icon in llSort shows view.orderResId; the list is
 * driven by the fragment.
 */
public class FragmentClassifyChoiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map the sort row to slot 2 and the list to slot 3. Slot 1, the icon, is found by
        // its binding tag instead.
        sViewsWithIds.put(R.id.ll_sort, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public final LinearLayout llSort;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    public final CustomXRecyclerView rvList;
    private ClassifyChoiceView mView;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentClassifyChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, id 0, for the ClassifyChoiceView.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 is found by its binding_1 tag, 2 and 3 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The sort row is found by id, so its tag is left as it is; rvList is handled the same
        // way.
        this.llSort = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags of the root and the icon were only used for lookup, so both are cleared
        // after the views are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvList = (CustomXRecyclerView) bindings[3];
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit is in every mask of executeBindings.
            mDirtyFlags = 0x4L;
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
            case 110:
                setView((ClassifyChoiceView) variable);
                return true;
        }
        return false;
    }

    public void setView(ClassifyChoiceView View) {
        // Moves the property listener to the new view under local field id 0; passing null only
        // drops the old one.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            // The view bit 0x1 is part of the mask in executeBindings, so the icon is read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public ClassifyChoiceView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((ClassifyChoiceView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(ClassifyChoiceView View, int fieldId) {
        switch (fieldId) {
            case 0: // all properties
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // A change to this one property sets bit 0x2, which the mask in executeBindings also
            // includes, so the icon refreshes without a new setView.
            case 62: // orderResId
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // Reading and zeroing in one locked step keeps any change made during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        int viewOrderResId = 0;
        ClassifyChoiceView view = mView;

        // With no view, the views get null or 0.
        if (view != null) {
            // 0x7 joins the view bit 0x1, the orderResId bit 0x2 and the full-refresh bit 0x4. For
            // example, an orderResId change leaves 0x2, and 0x2 & 0x7 is nonzero, so the id is
            // read.
            if ((dirtyFlags & 0x7L) != 0) {
                viewOrderResId = view.getOrderResId();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives the id that was read, or 0 when no view is set.
            DataBindingAdapter.setSrc(this.mboundView1, viewOrderResId);
        }
    }

    public static FragmentClassifyChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_classify_choice and builds this class's
        // binding for it.
        return (FragmentClassifyChoiceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_classify_choice,
                root, attachToRoot, bindingComponent);
    }

    public static FragmentClassifyChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyChoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_classify_choice, null, false), bindingComponent);
    }

    public static FragmentClassifyChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentClassifyChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_classify_choice carries this tag.
        if (!"layout/fragment_classify_choice_0".equals(view.getTag())) {
            // Any other view, including one with no tag, fails before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassifyChoiceBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): view.orderResId
        flag 2 (0x4L): null
    flag mapping end*/
}
