/*
 * Binds a fragment layout to a MyChoiceView. Its only expression sets the image in slot 1 from the
 * view's getOrderResId(). The order container, custom relative layout, list and edit icon are
 * public fields for the caller to wire up. setView and property callbacks from the observed view
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and pushes the image resource. Every inflate and bind method ends in the constructor.
 */
package com.ralratia.option.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.MyChoiceView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomRelativeLayout;
import com.ralratia.widget.CustomXRecyclerView;

public class FragmentMyChoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the array mapBindings returns. Slots 0 and 1 are kept for
     * the root and the expression-bound image.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_order, 2);
        sViewsWithIds.put(R.id.myrelative, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
    }

    public final android.widget.ImageView ivEdit;
    public final LinearLayout llOrder;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final CustomRelativeLayout myrelative;
    public final CustomXRecyclerView rvList;
    private MyChoiceView mView;
    /**
     * Bit 0x1 means the view was replaced or all of its properties changed, 0x2 means property 62
     * changed, and 0x4 is a full invalidation. It starts at -1, so everything counts as dirty
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyChoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the MyChoiceView that setView
        // registers.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 6 entries. Each cast below relies on its slot
        // holding the view type the layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivEdit = (android.widget.ImageView) bindings[5];
        this.llOrder = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.myrelative = (CustomRelativeLayout) bindings[3];
        this.rvList = (CustomXRecyclerView) bindings[4];
        setRootTag(root);
        // Schedules the first pass, so the image is set even if setView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes the mask in executeBindings.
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
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 110 is accepted; any other id returns false, so the caller can tell
            // the variable was not set here.
            case 110:
                setView((com.ralratia.mvvm.view.MyChoiceView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(MyChoiceView View) {
        // Moves slot 0's property listener from the old view to the new one, so later changes on
        // the new view call onFieldChange.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public MyChoiceView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((MyChoiceView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(MyChoiceView View, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed, so it sets the same bit as a new view.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 62 has its own bit, and executeBindings still rereads orderResId because
            // 0x2 lies inside its 0x7 mask.
            case 62: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderResId = 0;
        com.ralratia.mvvm.view.MyChoiceView view = mView;

        // 0x7 covers all three bits, so any change rereads orderResId. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x7 = 0x4.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view set, orderResId keeps its default of 0, and setSrc receives 0.
                if (view != null) {
                    // read view.orderResId
                    orderResId = view.getOrderResId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralratia.utils.DataBindingAdapter.setSrc(this.mboundView1, orderResId);
        }
    }
    @NonNull
    public static FragmentMyChoiceBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyChoiceBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyChoiceBinding>inflate(inflater, R.layout.fragment_my_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_choice, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyChoiceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyChoiceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this root tag, so it is rejected before any
        // cast in the constructor can fail.
        if (!"layout/fragment_my_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyChoiceBinding(bindingComponent, view);
    }
}
