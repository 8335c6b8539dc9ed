/*
 * Binds the activity_phone layout to a PhoneView, and the only thing it drives is the included
 * title bar. The constructor sorts the inflated views into fields. After that, setView or a
 * field-0 change from the registered PhoneView sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, passes the current view to the
 * title bar's setBaseView, and runs the title bar's own bindings. The static inflate and bind
 * helpers are the entry points, and bind accepts only a root tagged for this layout.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.PhoneView;
import com.ralratia.option.R;
import com.ralratia.widget.CustomEditText;

public class ActivityPhoneBinding extends ViewDataBinding {
    /**
     * Describes the single include: at root index 0 the title_bar layout fills binding slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, with their slots in the mapBindings array:
     * 2 for the phone field and 3 for the button.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button bOk;
    public final CustomEditText etPhone;
    /**
     * Bit 1 means the PhoneView was replaced or reported field 0 changed. Bit 2 means a full
     * invalidation. Every read and write holds this object's monitor.
     */
    private long mDirtyFlags;
    private PhoneView mView;
    private final LinearLayout mboundView01;
    private final TitleBarBinding mboundView0;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.b_ok, 3);
    }

    public ActivityPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // There are four slots: 0 is the root LinearLayout, 1 the title bar binding, and 2 and 3
        // the id-only views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[3];
        this.etPhone = (CustomEditText) bindings[2];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Makes the title bar a child of this binding, so its pending work counts toward this
        // binding and runs in executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's tag held the marker string that bind checks; it is cleared before setRootTag
        // attaches this binding to the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first executeBindings pushes a view to the title bar even if
        // setView was never called (the view is then null).
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops a pending bit 1, but the mask 3 in
            // executeBindings treats both bits alike, so nothing is lost.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit, or while the included title bar still has
     * pending work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 110, and casts the value to PhoneView, so an object of another type
     * throws ClassCastException. Any other id returns false to show it was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 110:
                setView((PhoneView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(PhoneView View) {
        // Moves the listener in slot 0 from the previous view to this one, so onFieldChange hears
        // only from the current view.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public PhoneView getView() {
        return this.mView;
    }

    /**
     * Slot 0 is the only observed object; any other slot is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((PhoneView) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1 and returns true; other field ids change nothing and return
     * false.
     */
    private boolean onChangeView(PhoneView ViewObj, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change that arrives during the view
        // updates sets new bits for the next pass and is not erased.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhoneView view = this.mView;
        // Mask 3 covers bits 1 and 2. After setView the flags are 1, and 1 & 3 is nonzero, so the
        // title bar gets the view.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setBaseView(view);
        }
        // Runs the title bar's bindings after it has received the view.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the same tag check applies.
        return bind(inflater.inflate(R.layout.activity_phone, null, false), bindingComponent);
    }

    public static ActivityPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails the check, and the exception message includes
        // its actual tag.
        if ("layout/activity_phone_0".equals(view.getTag())) {
            return new ActivityPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
