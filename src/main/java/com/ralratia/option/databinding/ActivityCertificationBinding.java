/*
 * Connects the certification screen's layout to a CertificationView. It finds the root
 * LinearLayout, an included title bar binding and five named child views, and keeps the title bar
 * in step with the view object. Setting the view, or the view reporting a whole-object change,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, passes the view to the title bar and runs that binding. invalidateAll
 * resets the flags and also invalidates the title bar, so both report pending work until the next
 * pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralratia.mvvm.view.CertificationView;
import com.ralratia.option.R;

public class ActivityCertificationBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: index 0 is the root, 1 the included title bar, and 2 to 6 the views
        // listed below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_id_number, 3);
        sViewsWithIds.put(R.id.et_cardNo, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.b_ok, 6);
    }

    public final Button bOk;
    public final EditText etCardNo;
    public final EditText etIdNumber;
    public final EditText etName;
    public final EditText etPhone;
    private final TitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private CertificationView mView;
    /**
     * Bit value 1 marks a new or changed view and bit value 2 a full invalidation. Starting at -1
     * sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;

    public ActivityCertificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree once and fills the array by the indices above, so
        // each cast below must match the view type in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bOk = (Button) bindings[6];
        this.etCardNo = (EditText) bindings[4];
        this.etIdNumber = (EditText) bindings[3];
        this.etName = (EditText) bindings[2];
        this.etPhone = (EditText) bindings[5];
        this.mboundView0 = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child of this binding, so the two are rebound and
        // invalidated together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag left on the root once it has been mapped.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityCertificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. A view from any other layout fails, and
        // the message carries its tag.
        if ("layout/activity_certification_0".equals(view.getTag())) {
            return new ActivityCertificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityCertificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_certification, null, false), bindingComponent);
    }

    public static ActivityCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCertificationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_certification, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view bit is dropped, but the value 2 still
            // passes the test in executeBindings.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. Otherwise the answer comes from the title bar.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 110 is routed to setView. Any other id returns false, which tells
            // the caller it was not taken.
            case 110:
                setView((CertificationView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setView(CertificationView View) {
        // Observes the new view as local field 0, replacing whatever was registered in that slot,
        // so its change notices reach onFieldChange.
        updateRegistration(0, View);
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 110 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public CertificationView getView() {
        return this.mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeView((CertificationView) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeView(CertificationView Object, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change, and only that marks the view dirty. Returning
            // true makes the base class schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one lock means a change arriving while bindings
            // run sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CertificationView View = this.mView;
        // Worked case: after setView the flags are 1, and 1 & 3 is 1. After invalidateAll they are
        // 2, and 2 & 3 is 2. Both push the view, null included, to the title bar.
        if ((dirtyFlags & 3) != 0) {

            this.mboundView0.setBaseView(View);
        }
        // Runs the title bar's own pending bindings now, so it is updated in the same pass as this
        // binding.
        executeBindingsOn(this.mboundView0);
    }
}
