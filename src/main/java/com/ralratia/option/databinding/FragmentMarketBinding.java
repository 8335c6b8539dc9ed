/*
 * Connects the fragment_market layout to a MarketView model and exposes its search bar, tab strip
 * and pager as public fields. No view in this layout takes a value from the model: executeBindings
 * only takes and clears the dirty flags, and setView only stores the reference. Bit 0 of
 * mDirtyFlags stands for the model and bit 1 for a full refresh.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.option.R;

public class FragmentMarketBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings is given null for them.
    sIncludes = null;
    // Id views go to slots 1 to 3, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 1);
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  public final android.widget.LinearLayout llSearch;
  public final android.support.design.widget.TabLayout tab;
  public final android.support.v4.view.ViewPager viewpager;
  // variables
  private com.ralratia.mvvm.view.MarketView mView;

  public FragmentMarketBinding(DataBindingComponent bindingComponent, View root) {
    // Reserves one observable slot, slot 0, for the model.
    super(bindingComponent, root, 1);
    // Returns four slots: the root at 0 and the id views at 1 to 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.llSearch = (android.widget.LinearLayout) bindings[1];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    this.tab = (android.support.design.widget.TabLayout) bindings[2];
    this.viewpager = (android.support.v4.view.ViewPager) bindings[3];
    setRootTag(root);
    // Starts a first pass; the all-ones initial flags are replaced here by bit 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone marks a full refresh, and requestRebind then schedules executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending work; there is no included binding to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 110 is the view variable; other ids return false.
    switch(variableId) {
        // view
        case 110 :
            setView((com.ralratia.mvvm.view.MarketView) variable);
            return true;
    }
    return false;
  }

  public void setView(com.ralratia.mvvm.view.MarketView view) {
    // Only keeps the reference: it registers no listener, sets no dirty bit and schedules no pass,
    // and getView returns the same object.
    this.mView = view;
  }
  public com.ralratia.mvvm.view.MarketView getView() {
    return mView;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 reaches onChangeView only if an observable has been registered there.
    switch (localFieldId) {
      case 0 :
        return onChangeView((com.ralratia.mvvm.view.MarketView) object, fieldId);
    }
    return false;
  }
  /**
   * Only id 0, meaning all properties, is handled, and it sets bit 0; any other id returns false,
   * so no rebind follows.
   */
  private boolean onChangeView(com.ralratia.mvvm.view.MarketView View, int fieldId) {
    // all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flags under the lock; with no bound expressions, there is nothing else to update.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
    flag mapping end*/
  public static FragmentMarketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMarketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_market and builds this binding for its root.
    return (FragmentMarketBinding)DataBindingUtil.<FragmentMarketBinding>inflate(inflater, R.layout.fragment_market, root, attachToRoot, bindingComponent);
  }
  public static FragmentMarketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMarketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and binds the new root directly.
    return bind(inflater.inflate(R.layout.fragment_market, null, false), bindingComponent);
  }
  public static FragmentMarketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMarketBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws when the root's tag does not mark it as the fragment_market layout.
    if (!"layout/fragment_market_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMarketBinding(bindingComponent, view);
  }
}
