/*
 * Binds the option fragment's layout to an OptionView and passes the same view on to an included
 * title bar binding. The view's stock, visibility and current price each get their own dirty bit
 * from property callbacks in onChangeView. Replacing the view sets 0x1 and a full invalidation
 * sets 0x10, and every mask includes both bits. executeBindings reads only the getters whose bits
 * are set and applies them to the search text, a container's visibility and a price text. It then
 * runs the title bar's pending bindings. The inflate and bind methods lead to the constructor,
 * which maps ten slots and starts a full pass.
 */
package com.ralratia.option.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralratia.mvvm.view.OptionView;
import com.ralratia.option.R;

public class FragmentOptionBinding extends ViewDataBinding {

    /**
     * Ten slots. Slot 4 receives the title_bar include's own binding rather than a view, which is
     * why it is cast to TitleBarBinding below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{4},
                new int[]{R.layout.title_bar});
        // Id-only views take slots 5 to 9. Slots 0 to 3 hold the root, the search text, the
        // container and the price text, which carry expressions.
        sViewsWithIds.put(R.id.et_money, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.tv_three, 7);
        sViewsWithIds.put(R.id.tv_six, 8);
        sViewsWithIds.put(R.id.b_inquiryPrice, 9);
    }

    public final Button bInquiryPrice;
    public final EditText etMoney;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    public final TextView tvOne;
    public final TextView tvSearch;
    public final TextView tvSix;
    public final TextView tvThree;
    private OptionView mView;
    /**
     * Bits: 0x1 is a replaced view or all properties, 0x2 is property 87, 0x4 is property 111, 0x8
     * is property 32, and 0x10 is a full invalidation. The constructor's invalidateAll replaces
     * the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bInquiryPrice = (Button) bindings[9];
        this.etMoney = (EditText) bindings[5];
        this.mboundView0 = (TitleBarBinding) bindings[4];
        // Makes the title bar binding a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOne = (TextView) bindings[6];
        this.tvSearch = (TextView) bindings[1];
        this.tvSearch.setTag(null);
        this.tvSix = (TextView) bindings[8];
        this.tvThree = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidates the title bar too, so a full pass refreshes both layouts.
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
        // A pending change in the title bar alone also counts, because its bindings are executed
        // from this binding's executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 110:
                setView((com.ralratia.mvvm.view.OptionView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(OptionView View) {
        // Moves slot 0's property listener to the new view; the property callbacks then arrive in
        // onChangeView.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public OptionView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((OptionView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeView(OptionView View, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed, so it marks the view bit, which passes
            // every mask.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each tracked property has a separate bit, so a change to one of them updates only
            // the view that depends on it.
            case 87: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 111: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 32: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null or 0 when their bits are clear. Each setter below is guarded by
        // the same mask as its read, so a default is written only when the view itself is null.
        String stock = null;
        int visibility = 0;
        com.ralratia.mvvm.view.OptionView view = mView;
        String currentPrice = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 is the view bit, the full bit and bit 0x2. For example, if only property
                // 111 changed the flags are 0x4. Then 0x4 & 0x13 = 0, so stock is skipped, while
                // 0x4 & 0x15 = 0x4, so visibility is read.
                if ((dirtyFlags & 0x13L) != 0 && view != null) {
                    // read view.stock
                    stock = view.getStock();
                }
                if ((dirtyFlags & 0x15L) != 0 && view != null) {
                    // read view.visibility
                    visibility = view.getVisibility();
                }
                if ((dirtyFlags & 0x19L) != 0 && view != null) {
                    // read view.currentPrice
                    currentPrice = view.getCurrentPrice();
                }
        }
        // Under 0x11 the title bar gets the view only on a new view or a full invalidation. Single
        // property changes leave it alone.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setBaseView(view);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.ralratia.utils.DataBindingAdapter.setVisibility(this.mboundView2, visibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currentPrice);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, stock);
        }
        // Runs the title bar's pending bindings on every pass, after its base view may have been
        // updated above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentOptionBinding>inflate(inflater, R.layout.fragment_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_option, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOptionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOptionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, before the constructor casts
        // its slots.
        if (!"layout/fragment_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOptionBinding(bindingComponent, view);
    }
}
