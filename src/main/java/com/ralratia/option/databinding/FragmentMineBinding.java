/*
 * Connects the fragment_mine layout to a MineView model. An avatar image and five text views show
 * the model's logo URL, nick name, phone, balance, limit money and bank setting, and eight id
 * views are exposed as public fields. setView registers the model for change events, and each
 * watched property change sets its own bit in mDirtyFlags. executeBindings takes and clears those
 * bits under a lock and rewrites only the views whose bits are set. Bit 0 means the model was
 * replaced and bit 7 means a full refresh; both appear in every mask.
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

public class FragmentMineBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sr_mine, 7);
    sViewsWithIds.put(R.id.ll_userinfo_root, 8);
    sViewsWithIds.put(R.id.ll_account, 9);
    sViewsWithIds.put(R.id.ll_have_finish_policy, 10);
    sViewsWithIds.put(R.id.ll_policy_limit, 11);
    sViewsWithIds.put(R.id.ll_bank_card_set, 12);
    sViewsWithIds.put(R.id.ll_set, 13);
    sViewsWithIds.put(R.id.ll_help, 14);
  }
  // views
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.ImageView mboundView1;
  public final android.widget.LinearLayout llAccount;
  public final android.widget.LinearLayout llBankCardSet;
  public final android.widget.LinearLayout llHaveFinishPolicy;
  public final android.widget.LinearLayout llHelp;
  public final android.widget.LinearLayout llPolicyLimit;
  public final android.widget.LinearLayout llSet;
  public final android.widget.LinearLayout llUserinfoRoot;
  public final android.support.v4.widget.SwipeRefreshLayout srMine;
  public final android.widget.TextView tvCardSetState;
  public final android.widget.TextView tvPolicyLimitMoney;
  public final android.widget.TextView tvUserBalanceMoney;
  public final android.widget.TextView tvUserMobile;
  public final android.widget.TextView tvUserName;
  // variables
  private com.ralratia.mvvm.view.MineView mView;

  public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, slot 0, is reserved for the MineView.
    super(bindingComponent, root, 1);
    // Returns fifteen slots: the root at 0, the bound views at 1 to 6 and the id views at 7 to 14.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.llAccount = (android.widget.LinearLayout) bindings[9];
    this.llBankCardSet = (android.widget.LinearLayout) bindings[12];
    this.llHaveFinishPolicy = (android.widget.LinearLayout) bindings[10];
    this.llHelp = (android.widget.LinearLayout) bindings[14];
    this.llPolicyLimit = (android.widget.LinearLayout) bindings[11];
    this.llSet = (android.widget.LinearLayout) bindings[13];
    this.llUserinfoRoot = (android.widget.LinearLayout) bindings[8];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    // Clears the tag mapBindings used to find the image view; the same is done for each bound text
    // view below.
    this.mboundView1.setTag(null);
    this.srMine = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
    this.tvCardSetState = (android.widget.TextView) bindings[6];
    this.tvCardSetState.setTag(null);
    this.tvPolicyLimitMoney = (android.widget.TextView) bindings[5];
    this.tvPolicyLimitMoney.setTag(null);
    this.tvUserBalanceMoney = (android.widget.TextView) bindings[4];
    this.tvUserBalanceMoney.setTag(null);
    this.tvUserMobile = (android.widget.TextView) bindings[3];
    this.tvUserMobile.setTag(null);
    this.tvUserName = (android.widget.TextView) bindings[2];
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Schedules the first pass after the all-ones initial flags are replaced by bit 7.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 7 is part of every mask in executeBindings, so the next pass re-reads and rewrites
        // all six values.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending work.
    synchronized(this) {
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
            setView((com.ralratia.mvvm.view.MineView) variable);
            return true;
    }
    return false;
  }

  public void setView(com.ralratia.mvvm.view.MineView view) {
    // Moves the slot 0 listener from any earlier model to this one, so its property changes reach
    // onFieldChange.
    updateRegistration(0, view);
    this.mView = view;
    synchronized(this) {
      // Bit 0 is in every read mask, so every property is re-read from the new model.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the view variable changed.
    notifyPropertyChanged(110);
    super.requestRebind();
  }
  public com.ralratia.mvvm.view.MineView getView() {
    return mView;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observable slot and holds the MineView from setView.
    switch (localFieldId) {
      case 0 :
        return onChangeView((com.ralratia.mvvm.view.MineView) object, fieldId);
    }
    return false;
  }
  /**
   * Turns the property id into a dirty bit: 0 (all properties) sets bit 0, and logoUrl, nickName,
   * phone, balance, limitMoney and bankSetting set bits 1 to 6 in that order. Returning true
   * schedules a rebind; an id not listed returns false and changes no flags.
   */
  private boolean onChangeView(com.ralratia.mvvm.view.MineView View, int fieldId) {
    // all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // logoUrl
    else if (fieldId == 50) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // nickName
    else if (fieldId == 58) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // phone
    else if (fieldId == 65) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // balance
    else if (fieldId == 9) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // limitMoney
    else if (fieldId == 49) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // bankSetting
    else if (fieldId == 13) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshots and clears the flags under the lock, so changes arriving during the pass set
        // new bits and cause another pass instead of being dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewLogoUrl = null;
    java.lang.String viewBalance = null;
    java.lang.String viewPhone = null;
    java.lang.String viewNickName = null;
    java.lang.String viewBankSetting = null;
    java.lang.String viewLimitMoney = null;
    // Read once, so every getter in this pass is called on the same model.
    com.ralratia.mvvm.view.MineView view = mView;

    // 0xff covers all eight bits, so nothing is read when none is set. A null model leaves every
    // value null, and the views are then set with null.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each mask is the property's own bit plus bits 0 and 7; 0x83 is bits 0, 1 and 7, for
        // logoUrl.
        if (((dirtyFlags & 0x83L) != 0)) {

            if (view != null) {
                // read view.logoUrl
                viewLogoUrl = view.getLogoUrl();
            }
        }
        // Example: a balance change arrives as id 9 and sets 0x10; of all the masks, only 0x91
        // shares that bit, so only getBalance runs and only tvUserBalanceMoney is rewritten.
        if (((dirtyFlags & 0x91L) != 0)) {

            if (view != null) {
                // read view.balance
                viewBalance = view.getBalance();
            }
        }
        if (((dirtyFlags & 0x89L) != 0)) {

            if (view != null) {
                // read view.phone
                viewPhone = view.getPhone();
            }
        }
        if (((dirtyFlags & 0x85L) != 0)) {

            if (view != null) {
                // read view.nickName
                viewNickName = view.getNickName();
            }
        }
        // 0xc1 is bits 0, 6 and 7, for bankSetting.
        if (((dirtyFlags & 0xc1L) != 0)) {

            if (view != null) {
                // read view.bankSetting
                viewBankSetting = view.getBankSetting();
            }
        }
        if (((dirtyFlags & 0xa1L) != 0)) {

            if (view != null) {
                // read view.limitMoney
                viewLimitMoney = view.getLimitMoney();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x83L) != 0) {

        // Passes the logo URL, which is null when no model is set, to the app's DataBindingAdapter
        // for the avatar image view.
        com.ralratia.utils.DataBindingAdapter.setCricleImageUrl(this.mboundView1, viewLogoUrl);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // Each text view is written only when its mask matches, using the same mask that guarded
        // the matching read above.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardSetState, viewBankSetting);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicyLimitMoney, viewLimitMoney);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserBalanceMoney, viewBalance);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobile, viewPhone);
    }
    if ((dirtyFlags & 0x85L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewNickName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): view.logoUrl
      flag 2 (0x4L): view.nickName
      flag 3 (0x8L): view.phone
      flag 4 (0x10L): view.balance
      flag 5 (0x20L): view.limitMoney
      flag 6 (0x40L): view.bankSetting
      flag 7 (0x80L): null
    flag mapping end*/
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_mine and builds this binding for its root.
    return (FragmentMineBinding)DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }
  public static FragmentMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and binds the new root directly.
    return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
  }
  public static FragmentMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws when the root's tag does not mark it as the fragment_mine layout, so a binding is
    // never built over a different view tree.
    if (!"layout/fragment_mine_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMineBinding(bindingComponent, view);
  }
}
