/*
 * Binds a title bar layout to a BaseView: the title text and its visibility, left and right icons,
 * a right text, and three click listeners. The constructor maps the seven views and calls
 * invalidateAll; setBaseView registers the object for change events, and onChangeBaseView turns
 * each property change into one bit of mDirtyFlags. executeBindings then reads only the getters
 * whose bits are set and pushes those values into the views, always checking bit 1 (a new
 * BaseView) and bit 1024 (invalidateAll) together with the property bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralratia.base.BaseView;
import com.ralratia.option.R;
import com.ralratia.utils.DataBindingAdapter;

public class TitleBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views carry ids of their own, so mapBindings locates all seven views through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The bound model; it may be null, and then executeBindings shows null text, zero visibility
     * and zero resources.
     */
    private BaseView mBaseView;
    /**
     * Bit 1 is the BaseView reference, bits 2 to 512 are single properties, and 1024 is a full
     * refresh; the value -1 sets every bit until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final ImageView mboundView6;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, slot 0, which setBaseView fills with updateRegistration.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped, so the only tag left is the
        // one setRootTag writes.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; every mask in executeBindings includes 1024, so all
            // ten values are reread and reapplied.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 15 is the only one accepted, and the value is cast to BaseView, so a value of another
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 15:
                setBaseView((BaseView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseView(BaseView baseView) {
        // Moves the change listener from the old object to the new one before the field is
        // replaced, so events from the old BaseView no longer mark this binding dirty.
        updateRegistration(0, baseView);
        this.mBaseView = baseView;
        synchronized (this) {
            // Bit 1 appears in every mask, so a new BaseView refreshes all views on the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public BaseView getBaseView() {
        return this.mBaseView;
    }

    /**
     * Slot 0 is the only one registered, so any other slot leaves the binding clean.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseView((BaseView) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each property id to one dirty bit and returns true to ask for a rebind; id 0 means the
     * whole object changed and sets bit 1, so every value is refreshed.
     */
    private boolean onChangeBaseView(BaseView baseView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Worked example: id 48 sets bit 16, and executeBindings then matches mask 1041 (1024
            // + 16 + 1), so only the left image's visibility is reread.
            case 48:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 60:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 74:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 76:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 77:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 78:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 79:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 97:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 98:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads and clears the flags under the lock, so a change arriving during the view updates sets
     * fresh bits and is applied on the next pass rather than lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is copied once so that every getter in this pass reads the same object.
        BaseView baseView = this.mBaseView;
        String baseViewRightTvTitle = null;
        int baseViewLeftBtnSrc = 0;
        int baseViewLeftImageViewState = 0;
        String baseViewTitle = null;
        View.OnClickListener baseViewOnLeftClickListener = null;
        View.OnClickListener baseViewRightTvClickListener = null;
        View.OnClickListener baseViewRightImageCliskListener = null;
        int baseViewRightBtnSrc = 0;
        int baseViewTitleVisibility = 0;
        int baseViewRightImageDisplayState = 0;
        // 2047 is the sum of all eleven bits; if none is set, nothing is read and no view is
        // touched.
        if ((2047 & dirtyFlags) != 0) {
            if ((1057 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewRightTvTitle = baseView.getRightTvTitle();
                }
            }
            // Mask 1025 holds no property bit, so the left icon is reread only for a new BaseView
            // or a full refresh, not after any property event.
            if ((1025 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewLeftBtnSrc = baseView.getLeftBtnSrc();
                }
            }
            if ((1041 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewLeftImageViewState = baseView.getLeftImageViewState();
                }
            }
            if ((1029 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewTitle = baseView.getTitle();
                }
            }
            if ((1033 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewOnLeftClickListener = baseView.getOnLeftClickListener();
                }
            }
            if ((1089 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewRightTvClickListener = baseView.getRightTvClickListener();
                }
            }
            if ((1281 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewRightImageCliskListener = baseView.getRightImageCliskListener();
                }
            }
            if ((1537 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewRightBtnSrc = baseView.getRightBtnSrc();
                }
            }
            if ((1027 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewTitleVisibility = baseView.getTitleVisibility();
                }
            }
            if ((1153 & dirtyFlags) != 0) {
                if (baseView != null) {
                    baseViewRightImageDisplayState = baseView.getRightImageDisplayState();
                }
            }
        }
        // Each view update uses the same mask as the getter that fed it, so a view is written only
        // when its value was reread in this pass.
        if ((dirtyFlags & 1027) != 0) {
            DataBindingAdapter.setVisibility(this.mboundView0, baseViewTitleVisibility);
        }
        if ((dirtyFlags & 1029) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, baseViewTitle);
        }
        if ((dirtyFlags & 1033) != 0) {
            this.mboundView2.setOnClickListener(baseViewOnLeftClickListener);
        }
        if ((dirtyFlags & 1041) != 0) {
            // The state value goes straight to setVisibility, so it must be one of View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(baseViewLeftImageViewState);
        }
        if ((dirtyFlags & 1025) != 0) {
            // A source of 0, which a null BaseView also gives, is passed unchanged to the
            // project's own adapter.
            DataBindingAdapter.setSrc(this.mboundView3, baseViewLeftBtnSrc);
        }
        if ((dirtyFlags & 1057) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, baseViewRightTvTitle);
        }
        if ((dirtyFlags & 1089) != 0) {
            this.mboundView4.setOnClickListener(baseViewRightTvClickListener);
        }
        if ((dirtyFlags & 1153) != 0) {
            this.mboundView5.setVisibility(baseViewRightImageDisplayState);
        }
        if ((dirtyFlags & 1281) != 0) {
            this.mboundView5.setOnClickListener(baseViewRightImageCliskListener);
        }
        if ((dirtyFlags & 1537) != 0) {
            DataBindingAdapter.setSrc(this.mboundView6, baseViewRightBtnSrc);
        }
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component for this and the other inflate overloads that take
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.title_bar, root, attachToRoot, bindingComponent);
    }

    public static TitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.title_bar, (ViewGroup) null, false), bindingComponent);
    }

    public static TitleBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from the title bar layout fails this check and throws with the tag
        // it found.
        if ("layout/title_bar_0".equals(view.getTag())) {
            return new TitleBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
