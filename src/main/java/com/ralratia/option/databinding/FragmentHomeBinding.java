/*
 * Connects the fragment_home layout to a HomeView model. The constructor finds the layout's views
 * once, setView registers the model for change events, and executeBindings copies its activity
 * title and content into two text views and passes the model to the included title bar binding.
 * Changes are recorded as bits in mDirtyFlags under a lock on this object: bit 0 means the model
 * was replaced, bit 1 the title, bit 2 the content, and bit 3 a full refresh. Each binding pass
 * takes and clears those bits, so only the affected views are rewritten.
 */
package com.ralratia.option.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralratia.mvvm.view.HomeView;
import com.ralratia.option.R;
import com.ralratia.view.VpSwipeRefreshLayout;
import com.ralratia.view.WrapContentHeightViewPager;

public class FragmentHomeBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven view slots in total; the title_bar layout is included inside the view at slot 0, and
    // its binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
      new String[] {"title_bar"},
      new int[] {3},
      new int[] {R.layout.title_bar});
    // Views that have an id but no binding expression are mapped to slots 4 to 10, so the
    // constructor can expose them as public fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sr_main, 4);
    sViewsWithIds.put(R.id.ll_main_root, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.ll_top_three, 7);
    sViewsWithIds.put(R.id.ll_activity, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.viewpager, 10);
  }
  // views
  private final TitleBarBinding mboundView0;
  private final LinearLayout mboundView01;
  private final TextView mboundView1;
  private final TextView mboundView2;
  public final ConvenientBanner banner;
  public final LinearLayout llActivity;
  public final LinearLayout llMainRoot;
  public final LinearLayout llTopThree;
  public final VpSwipeRefreshLayout srMain;
  public final TabLayout tabLayout;
  public final WrapContentHeightViewPager viewpager;
  // variables
  private HomeView mView;

  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument reserves one observable slot, slot 0, which setView uses for the HomeView.
    super(bindingComponent, root, 1);
    // Walks the view tree once and returns an array indexed by the slot numbers set up in the
    // static block.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.banner = (ConvenientBanner) bindings[6];
    this.llActivity = (LinearLayout) bindings[8];
    this.llMainRoot = (LinearLayout) bindings[5];
    this.llTopThree = (LinearLayout) bindings[7];
    this.mboundView0 = (TitleBarBinding) bindings[3];
    // Registers the title bar binding as a child, so it is refreshed together with this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find this view; the same is done for both bound text
    // views.
    this.mboundView01.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.srMain = (VpSwipeRefreshLayout) bindings[4];
    this.tabLayout = (TabLayout) bindings[9];
    this.viewpager = (WrapContentHeightViewPager) bindings[10];
    setRootTag(root);
    // Schedules the first binding pass; here the all-ones initial value of mDirtyFlags is replaced
    // by the single full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets only bit 3, which every mask in executeBindings includes, so the next pass rewrites all
    // bound views; the included title bar is invalidated as well.
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title bar also counts, even when this binding has nothing of
    // its own to do.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 110 is the view variable; any other id is refused with false.
    switch(variableId) {
        // view
        case 110 :
            setView((HomeView) variable);
            return true;
    }
    return false;
  }

  public void setView(HomeView view) {
    // Moves the slot 0 listener from the previous model to this one, so later property changes on
    // the new model reach onFieldChange.
    updateRegistration(0, view);
    this.mView = view;
    synchronized(this) {
      // Bit 0 makes the next pass re-read both strings and rebind the title bar.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }
  public HomeView getView() {
    return mView;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeView((HomeView) object, fieldId);
    }
    return false;
  }
  /**
   * Maps the changed property id to its dirty bit and returns true so a rebind is scheduled; an
   * unknown id returns false and leaves the flags alone. Id 0 means every property changed, and it
   * is handled like a new model.
   */
  private boolean onChangeView(HomeView ViewModel, int fieldId) {
    // all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // activityContent
    else if (fieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // activityTitle
    else if (fieldId == 2) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock, so a change that arrives while
    // views are being updated sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewActivityContent = null;
    java.lang.String viewActivityTitle = null;
    com.ralratia.mvvm.view.HomeView view = mView;

    // 0xf covers all four bits, so nothing is read when none is set.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is bits 0, 2 and 3: the content is re-read when the model was replaced, the content
        // changed, or everything was invalidated. With a null model both strings stay null, and
        // the text views are set to null.
        if (((dirtyFlags & 0xdL) != 0)) {

            if (view != null) {
                // read view.activityContent
                viewActivityContent = view.getActivityContent();
            }
        }
        // 0xb is bits 0, 1 and 3. Example: an activityTitle change sets only 0x2; 0x2 & 0xb is
        // nonzero, so the title is read and shown, while 0x2 & 0xd and 0x2 & 0x9 are zero, so the
        // content view and title bar are left untouched.
        if (((dirtyFlags & 0xbL) != 0)) {

            if (view != null) {
                // read view.activityTitle
                viewActivityTitle = view.getActivityTitle();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {

        // Runs only for bits 0 and 3 (0x9), because the title bar depends on which model is set,
        // not on the two strings.
        this.mboundView0.setBaseView(view);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewActivityTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewActivityContent);
    }
    // Flushes the included binding after it has received the model.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): view.activityTitle
      flag 2 (0x4L): view.activityContent
      flag 3 (0x8L): null
    flag mapping end*/
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_home and builds this binding for its root.
    return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, then binds the resulting root directly.
    return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
  }
  public static FragmentHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
    // Refuses any root whose tag does not mark it as the fragment_home layout, so a binding is
    // never built over a different view tree.
    if (!"layout/fragment_home_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentHomeBinding(bindingComponent, view);
  }
}
