/*
 * Resolves which binding class handles a given layout for the Android data binding library, using
 * three independent lookups and no mutable state. getDataBinder maps a layout resource id to the
 * static bind(view, component) of the matching binding class. getLayoutId turns a root view's tag
 * string, such as "layout/activity_login_0", back into that layout id. convertBrIdToString turns a
 * numeric bindable-property id into its name through a fixed array. A caller holding only a tagged
 * view can chain the second lookup into the first (tag to id, then id to binding), and every
 * lookup reports an unknown input with null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityAboutUsBinding;
import com.ralratia.option.databinding.ActivityBalPayListBinding;
import com.ralratia.option.databinding.ActivityBalancePayDetailBinding;
import com.ralratia.option.databinding.ActivityBankInformationBinding;
import com.ralratia.option.databinding.ActivityBindBankBinding;
import com.ralratia.option.databinding.ActivityBuyInBinding;
import com.ralratia.option.databinding.ActivityCashBinding;
import com.ralratia.option.databinding.ActivityCertificationBinding;
import com.ralratia.option.databinding.ActivityEditChoiceBinding;
import com.ralratia.option.databinding.ActivityForgetPasswordBinding;
import com.ralratia.option.databinding.ActivityFreeChoiceBinding;
import com.ralratia.option.databinding.ActivityLoginBinding;
import com.ralratia.option.databinding.ActivityMainBinding;
import com.ralratia.option.databinding.ActivityModifyNicknameBinding;
import com.ralratia.option.databinding.ActivityModifyPasswordBinding;
import com.ralratia.option.databinding.ActivityModifyPayPasswordBinding;
import com.ralratia.option.databinding.ActivityMyAccountBinding;
import com.ralratia.option.databinding.ActivityMyPolicyBinding;
import com.ralratia.option.databinding.ActivityNewerBinding;
import com.ralratia.option.databinding.ActivityOptionSearchBinding;
import com.ralratia.option.databinding.ActivityPhoneBinding;
import com.ralratia.option.databinding.ActivityPolicyDetailBinding;
import com.ralratia.option.databinding.ActivityPolicyFinishDetailBinding;
import com.ralratia.option.databinding.ActivityPolicyLimitBinding;
import com.ralratia.option.databinding.ActivityRechargeBinding;
import com.ralratia.option.databinding.ActivityRechargeSuccessBinding;
import com.ralratia.option.databinding.ActivityRegisterBinding;
import com.ralratia.option.databinding.ActivityRegisterNewBinding;
import com.ralratia.option.databinding.ActivityRelieveBindBinding;
import com.ralratia.option.databinding.ActivitySearchBinding;
import com.ralratia.option.databinding.ActivitySetPasswordBinding;
import com.ralratia.option.databinding.ActivitySetPayPasswordBinding;
import com.ralratia.option.databinding.ActivitySettingBinding;
import com.ralratia.option.databinding.ActivitySplashBinding;
import com.ralratia.option.databinding.ActivityStockDetailBinding;
import com.ralratia.option.databinding.ActivityUpdateUserinfoBinding;
import com.ralratia.option.databinding.ActivityUserinfoBinding;
import com.ralratia.option.databinding.ActivityValidatePhoneBinding;
import com.ralratia.option.databinding.ActivityVerificationCodeBinding;
import com.ralratia.option.databinding.ActivityWebviewBinding;
import com.ralratia.option.databinding.DialogOneButtonBinding;
import com.ralratia.option.databinding.DialogTwoButtonBinding;
import com.ralratia.option.databinding.FragmentClassifyChoiceBinding;
import com.ralratia.option.databinding.FragmentHomeBinding;
import com.ralratia.option.databinding.FragmentMarketBinding;
import com.ralratia.option.databinding.FragmentMineBinding;
import com.ralratia.option.databinding.FragmentMyChoiceBinding;
import com.ralratia.option.databinding.FragmentOptionBinding;
import com.ralratia.option.databinding.FragmentPositionBinding;
import com.ralratia.option.databinding.FragmentStrategyDynamicBinding;
import com.ralratia.option.databinding.FragmentWeekBestBinding;
import com.ralratia.option.databinding.FrgPolicyExecuteBinding;
import com.ralratia.option.databinding.ItemBalancePayBinding;
import com.ralratia.option.databinding.ItemBankBinding;
import com.ralratia.option.databinding.ItemBindBankBinding;
import com.ralratia.option.databinding.ItemClassifyChoiceBinding;
import com.ralratia.option.databinding.ItemEditChoiceBinding;
import com.ralratia.option.databinding.ItemFreeChoiceBinding;
import com.ralratia.option.databinding.ItemHotOptionSearchBinding;
import com.ralratia.option.databinding.ItemHotSearchBinding;
import com.ralratia.option.databinding.ItemMinuteBinding;
import com.ralratia.option.databinding.ItemMyChoiceBinding;
import com.ralratia.option.databinding.ItemPolicyBinding;
import com.ralratia.option.databinding.ItemPolicyFinishBinding;
import com.ralratia.option.databinding.ItemSearchHotBinding;
import com.ralratia.option.databinding.ItemSearchOptionBinding;
import com.ralratia.option.databinding.ItemSearchStockBinding;
import com.ralratia.option.databinding.ItemStockGearBinding;
import com.ralratia.option.databinding.ItemStrategyDynamicBinding;
import com.ralratia.option.databinding.ItemStrategySizeBinding;
import com.ralratia.option.databinding.ItemTabGraphTimeBinding;
import com.ralratia.option.databinding.ItemTopThreeBinding;
import com.ralratia.option.databinding.ItemTradeDetailBinding;
import com.ralratia.option.databinding.ItemWeekBestBinding;
import com.ralratia.option.databinding.LayoutEmptyBinding;
import com.ralratia.option.databinding.NetErrorBinding;
import com.ralratia.option.databinding.PopupConfirmStrategyBinding;
import com.ralratia.option.databinding.PopupMinuteBinding;
import com.ralratia.option.databinding.PopupNumericKeyboardBinding;
import com.ralratia.option.databinding.PopupRelieveBindBinding;
import com.ralratia.option.databinding.PopupStopGainBinding;
import com.ralratia.option.databinding.TitleBarBinding;

/**
 * Package-private, so only code in android.databinding can construct it or reach its
 * package-private lookups; getDataBinder with a single view is the one public method.
 */
class DataBinderMapper {
  /**
   * Minimum API level, 16 here; being static final with a literal initializer it is a compile-time
   * constant, so code in this package that reads it gets the value inlined at compile time.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * Nothing to set up: every lookup reads only its arguments, the R.layout constants and the
   * static key array, so any instance gives the same answers as any other.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by layout id alone and returns whatever that class's bind(view,
   * bindingComponent) returns. It does not check that the view really was inflated from that
   * layout, so the caller must pass the root view of the layout whose id it gives. For example,
   * layoutId R.layout.activity_login reaches the ActivityLoginBinding case and returns
   * ActivityLoginBinding.bind(view, bindingComponent), while an id with no case returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires each case label to be a constant expression and all labels to be distinct, so
    // every R.layout field used here must be a compile-time constant and no two listed layouts may
    // share an id; a duplicate would not compile.
    switch(layoutId) {
      // Cases run in alphabetical order of layout name; that order has no effect on which case is
      // taken, so a new layout can go anywhere, though keeping the order makes a missing entry
      // easy to spot.
      case R.layout.activity_about_us: {
        // The component is passed through unchanged for the binding to obtain instances of
        // non-static binding adapters; this method never inspects it, so whatever the caller
        // supplied reaches every binding class alike.
        return ActivityAboutUsBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_bal_pay_list: {
        return ActivityBalPayListBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_balance_pay_detail: {
        return ActivityBalancePayDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_bank_information: {
        return ActivityBankInformationBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_bind_bank: {
        return ActivityBindBankBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_buy_in: {
        return ActivityBuyInBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_cash: {
        return ActivityCashBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_certification: {
        return ActivityCertificationBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_edit_choice: {
        return ActivityEditChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_forget_password: {
        return ActivityForgetPasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_free_choice: {
        return ActivityFreeChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_modify_nickname: {
        return ActivityModifyNicknameBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_modify_password: {
        return ActivityModifyPasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_modify_pay_password: {
        return ActivityModifyPayPasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_my_account: {
        return ActivityMyAccountBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_my_policy: {
        return ActivityMyPolicyBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_newer: {
        return ActivityNewerBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_option_search: {
        return ActivityOptionSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_phone: {
        return ActivityPhoneBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_policy_detail: {
        return ActivityPolicyDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_policy_finish_detail: {
        return ActivityPolicyFinishDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_policy_limit: {
        return ActivityPolicyLimitBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_recharge: {
        return ActivityRechargeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_recharge_success: {
        return ActivityRechargeSuccessBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_register: {
        return ActivityRegisterBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_register_new: {
        return ActivityRegisterNewBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_relieve_bind: {
        return ActivityRelieveBindBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_search: {
        return ActivitySearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_set_password: {
        return ActivitySetPasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_set_pay_password: {
        return ActivitySetPayPasswordBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_setting: {
        return ActivitySettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_splash: {
        return ActivitySplashBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_stock_detail: {
        return ActivityStockDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_update_userinfo: {
        return ActivityUpdateUserinfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_userinfo: {
        return ActivityUserinfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_validate_phone: {
        return ActivityValidatePhoneBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_verification_code: {
        return ActivityVerificationCodeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_webview: {
        return ActivityWebviewBinding.bind(view, bindingComponent);
      }
      // Dialog, fragment, item, popup and the remaining layouts below bind exactly as the activity
      // layouts above do: the switch tells layouts apart only by id, not by where the view is
      // shown.
      case R.layout.dialog_one_button: {
        return DialogOneButtonBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_two_button: {
        return DialogTwoButtonBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_classify_choice: {
        return FragmentClassifyChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_home: {
        return FragmentHomeBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_market: {
        return FragmentMarketBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_mine: {
        return FragmentMineBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_my_choice: {
        return FragmentMyChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_option: {
        return FragmentOptionBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_position: {
        return FragmentPositionBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_strategy_dynamic: {
        return FragmentStrategyDynamicBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_week_best: {
        return FragmentWeekBestBinding.bind(view, bindingComponent);
      }
      case R.layout.frg_policy_execute: {
        return FrgPolicyExecuteBinding.bind(view, bindingComponent);
      }
      case R.layout.item_balance_pay: {
        return ItemBalancePayBinding.bind(view, bindingComponent);
      }
      case R.layout.item_bank: {
        return ItemBankBinding.bind(view, bindingComponent);
      }
      case R.layout.item_bind_bank: {
        return ItemBindBankBinding.bind(view, bindingComponent);
      }
      case R.layout.item_classify_choice: {
        return ItemClassifyChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.item_edit_choice: {
        return ItemEditChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.item_free_choice: {
        return ItemFreeChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.item_hot_option_search: {
        return ItemHotOptionSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.item_hot_search: {
        return ItemHotSearchBinding.bind(view, bindingComponent);
      }
      case R.layout.item_minute: {
        return ItemMinuteBinding.bind(view, bindingComponent);
      }
      case R.layout.item_my_choice: {
        return ItemMyChoiceBinding.bind(view, bindingComponent);
      }
      case R.layout.item_policy: {
        return ItemPolicyBinding.bind(view, bindingComponent);
      }
      case R.layout.item_policy_finish: {
        return ItemPolicyFinishBinding.bind(view, bindingComponent);
      }
      case R.layout.item_search_hot: {
        return ItemSearchHotBinding.bind(view, bindingComponent);
      }
      case R.layout.item_search_option: {
        return ItemSearchOptionBinding.bind(view, bindingComponent);
      }
      case R.layout.item_search_stock: {
        return ItemSearchStockBinding.bind(view, bindingComponent);
      }
      case R.layout.item_stock_gear: {
        return ItemStockGearBinding.bind(view, bindingComponent);
      }
      case R.layout.item_strategy_dynamic: {
        return ItemStrategyDynamicBinding.bind(view, bindingComponent);
      }
      case R.layout.item_strategy_size: {
        return ItemStrategySizeBinding.bind(view, bindingComponent);
      }
      case R.layout.item_tab_graph_time: {
        return ItemTabGraphTimeBinding.bind(view, bindingComponent);
      }
      case R.layout.item_top_three: {
        return ItemTopThreeBinding.bind(view, bindingComponent);
      }
      case R.layout.item_trade_detail: {
        return ItemTradeDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.item_week_best: {
        return ItemWeekBestBinding.bind(view, bindingComponent);
      }
      // layout_empty and net_error are bound like any other layout; nothing here treats them as
      // fallbacks, and an unlisted id still yields null rather than one of these bindings.
      case R.layout.layout_empty: {
        return LayoutEmptyBinding.bind(view, bindingComponent);
      }
      case R.layout.net_error: {
        return NetErrorBinding.bind(view, bindingComponent);
      }
      case R.layout.popup_confirm_strategy: {
        return PopupConfirmStrategyBinding.bind(view, bindingComponent);
      }
      case R.layout.popup_minute: {
        return PopupMinuteBinding.bind(view, bindingComponent);
      }
      case R.layout.popup_numeric_keyboard: {
        return PopupNumericKeyboardBinding.bind(view, bindingComponent);
      }
      case R.layout.popup_relieve_bind: {
        return PopupRelieveBindBinding.bind(view, bindingComponent);
      }
      case R.layout.popup_stop_gain: {
        return PopupStopGainBinding.bind(view, bindingComponent);
      }
      // title_bar is the last case alphabetically; like every case it hands back the binding
      // class's result as-is, so whatever bind returns, null included, reaches the caller
      // unchanged.
      case R.layout.title_bar: {
        return TitleBarBinding.bind(view, bindingComponent);
      }
    }
    // Reached only when no case matched, for example an id of 0 as returned by getLayoutId for an
    // unknown tag; the caller gets null and must handle it, since nothing is thrown.
    return null;
  }

  /**
   * Overload for a binding whose layout has several root views: it returns null for every input,
   * whatever the component, views or layout id, so a caller passing an array of views gets no
   * binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Converts a root view's tag back to its layout id in two steps: it switches on the tag's
   * String.hashCode to pick at most one candidate case, then confirms with equals, because
   * distinct strings can share a hash. Every accepted tag has the form "layout/<name>_0". Tracing
   * "layout/activity_login_0": its hash selects case -237232145, equals succeeds, and
   * R.layout.activity_login is returned. A null tag, a tag whose hash matches no label, or a
   * colliding tag that fails equals all return 0.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on null would throw NullPointerException; null is
    // treated like any unknown tag and yields 0.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and held in a local so the switch compares plain ints. Each case
    // label must equal the hashCode of the literal tested inside that case, so renaming a layout
    // means changing the string and its number together, or the tag will never be matched.
    final int code = tag.hashCode();
    // Labels are in ascending numeric order, from the most negative hash up to the largest
    // positive one; the order does not affect which case runs, only how easy the list is to search
    // by eye.
    switch(code) {
      // Each case has the same shape: test the one tag string whose hash is this label, return its
      // layout id on a match, otherwise break.
      case -2138529782: {
        if(tag.equals("layout/item_hot_option_search_0")) {
          return R.layout.item_hot_option_search;
        }
        // Leaves the switch when the hash matched but the string did not. Without it, control
        // would fall into the next case and test a different string, which cannot succeed because
        // equal strings always have equal hashes; break skips that wasted check and leads to the
        // final return 0.
        break;
      }
      case -2067739293: {
        if(tag.equals("layout/activity_recharge_0")) {
          return R.layout.activity_recharge;
        }
        break;
      }
      case -2013280334: {
        if(tag.equals("layout/net_error_0")) {
          return R.layout.net_error;
        }
        break;
      }
      case -1968184182: {
        if(tag.equals("layout/item_policy_finish_0")) {
          return R.layout.item_policy_finish;
        }
        break;
      }
      case -1804779968: {
        if(tag.equals("layout/item_tab_graph_time_0")) {
          return R.layout.item_tab_graph_time;
        }
        break;
      }
      case -1803496908: {
        if(tag.equals("layout/item_bank_0")) {
          return R.layout.item_bank;
        }
        break;
      }
      case -1792213628: {
        if(tag.equals("layout/fragment_position_0")) {
          return R.layout.fragment_position;
        }
        break;
      }
      case -1777654196: {
        if(tag.equals("layout/item_minute_0")) {
          return R.layout.item_minute;
        }
        break;
      }
      case -1771452102: {
        if(tag.equals("layout/activity_buy_in_0")) {
          return R.layout.activity_buy_in;
        }
        break;
      }
      case -1725407394: {
        if(tag.equals("layout/item_my_choice_0")) {
          return R.layout.item_my_choice;
        }
        break;
      }
      case -1509116349: {
        if(tag.equals("layout/fragment_classify_choice_0")) {
          return R.layout.fragment_classify_choice;
        }
        break;
      }
      case -1505011438: {
        if(tag.equals("layout/item_hot_search_0")) {
          return R.layout.item_hot_search;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1349802368: {
        if(tag.equals("layout/item_edit_choice_0")) {
          return R.layout.item_edit_choice;
        }
        break;
      }
      case -1245260746: {
        if(tag.equals("layout/item_search_option_0")) {
          return R.layout.item_search_option;
        }
        break;
      }
      case -1191646762: {
        if(tag.equals("layout/activity_my_account_0")) {
          return R.layout.activity_my_account;
        }
        break;
      }
      case -1175060300: {
        if(tag.equals("layout/activity_phone_0")) {
          return R.layout.activity_phone;
        }
        break;
      }
      case -1119127401: {
        if(tag.equals("layout/activity_verification_code_0")) {
          return R.layout.activity_verification_code;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1069966823: {
        if(tag.equals("layout/activity_modify_nickname_0")) {
          return R.layout.activity_modify_nickname;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
      case -938931068: {
        if(tag.equals("layout/item_trade_detail_0")) {
          return R.layout.item_trade_detail;
        }
        break;
      }
      case -924182018: {
        if(tag.equals("layout/item_top_three_0")) {
          return R.layout.item_top_three;
        }
        break;
      }
      case -905826613: {
        if(tag.equals("layout/activity_set_pay_password_0")) {
          return R.layout.activity_set_pay_password;
        }
        break;
      }
      case -801815100: {
        if(tag.equals("layout/activity_bind_bank_0")) {
          return R.layout.activity_bind_bank;
        }
        break;
      }
      case -562121731: {
        if(tag.equals("layout/activity_modify_pay_password_0")) {
          return R.layout.activity_modify_pay_password;
        }
        break;
      }
      case -490921721: {
        if(tag.equals("layout/activity_balance_pay_detail_0")) {
          return R.layout.activity_balance_pay_detail;
        }
        break;
      }
      case -394634858: {
        if(tag.equals("layout/fragment_week_best_0")) {
          return R.layout.fragment_week_best;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      // Matching is exact and case-sensitive: "layout/layout_empty_0" matches here, but a tag with
      // any other suffix, such as "_1", either fails equals or misses every label, and ends at
      // return 0.
      case -195635410: {
        if(tag.equals("layout/layout_empty_0")) {
          return R.layout.layout_empty;
        }
        break;
      }
      case -84478130: {
        if(tag.equals("layout/fragment_strategy_dynamic_0")) {
          return R.layout.fragment_strategy_dynamic;
        }
        break;
      }
      // This hash lies close to the one above for fragment_strategy_dynamic_0, yet the two differ,
      // so each case holds exactly one tag. Two tags with the same hash would need both equals
      // tests inside one case, since duplicate labels do not compile.
      case -84439354: {
        if(tag.equals("layout/item_classify_choice_0")) {
          return R.layout.item_classify_choice;
        }
        break;
      }
      case -73590024: {
        if(tag.equals("layout/title_bar_0")) {
          return R.layout.title_bar;
        }
        break;
      }
      case -73068988: {
        if(tag.equals("layout/activity_policy_detail_0")) {
          return R.layout.activity_policy_detail;
        }
        break;
      }
      case -65155888: {
        if(tag.equals("layout/item_stock_gear_0")) {
          return R.layout.item_stock_gear;
        }
        break;
      }
      // First non-negative label; int hashes are as often negative as positive, so the sign of a
      // label says nothing about its layout.
      case 53339860: {
        if(tag.equals("layout/activity_set_password_0")) {
          return R.layout.activity_set_password;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 117036522: {
        if(tag.equals("layout/item_policy_0")) {
          return R.layout.item_policy;
        }
        break;
      }
      case 137753711: {
        if(tag.equals("layout/activity_cash_0")) {
          return R.layout.activity_cash;
        }
        break;
      }
      case 151763499: {
        if(tag.equals("layout/activity_my_policy_0")) {
          return R.layout.activity_my_policy;
        }
        break;
      }
      case 334402120: {
        if(tag.equals("layout/item_bind_bank_0")) {
          return R.layout.item_bind_bank;
        }
        break;
      }
      case 414498291: {
        if(tag.equals("layout/activity_forget_password_0")) {
          return R.layout.activity_forget_password;
        }
        break;
      }
      case 417153514: {
        if(tag.equals("layout/activity_policy_limit_0")) {
          return R.layout.activity_policy_limit;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 432972279: {
        if(tag.equals("layout/item_search_stock_0")) {
          return R.layout.item_search_stock;
        }
        break;
      }
      case 445026393: {
        if(tag.equals("layout/item_week_best_0")) {
          return R.layout.item_week_best;
        }
        break;
      }
      case 470333333: {
        if(tag.equals("layout/popup_stop_gain_0")) {
          return R.layout.popup_stop_gain;
        }
        break;
      }
      case 511589676: {
        if(tag.equals("layout/activity_policy_finish_detail_0")) {
          return R.layout.activity_policy_finish_detail;
        }
        break;
      }
      case 591355643: {
        if(tag.equals("layout/popup_confirm_strategy_0")) {
          return R.layout.popup_confirm_strategy;
        }
        break;
      }
      case 642660718: {
        if(tag.equals("layout/item_search_hot_0")) {
          return R.layout.item_search_hot;
        }
        break;
      }
      case 726470874: {
        if(tag.equals("layout/activity_free_choice_0")) {
          return R.layout.activity_free_choice;
        }
        break;
      }
      case 811002882: {
        if(tag.equals("layout/popup_numeric_keyboard_0")) {
          return R.layout.popup_numeric_keyboard;
        }
        break;
      }
      case 935602050: {
        if(tag.equals("layout/frg_policy_execute_0")) {
          return R.layout.frg_policy_execute;
        }
        break;
      }
      case 972858913: {
        if(tag.equals("layout/popup_relieve_bind_0")) {
          return R.layout.popup_relieve_bind;
        }
        break;
      }
      case 994908694: {
        if(tag.equals("layout/activity_stock_detail_0")) {
          return R.layout.activity_stock_detail;
        }
        break;
      }
      case 1007736070: {
        if(tag.equals("layout/activity_modify_password_0")) {
          return R.layout.activity_modify_password;
        }
        break;
      }
      case 1012784757: {
        if(tag.equals("layout/activity_update_userinfo_0")) {
          return R.layout.activity_update_userinfo;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return R.layout.activity_about_us;
        }
        break;
      }
      case 1130835755: {
        if(tag.equals("layout/item_strategy_dynamic_0")) {
          return R.layout.item_strategy_dynamic;
        }
        break;
      }
      case 1175158531: {
        if(tag.equals("layout/activity_bal_pay_list_0")) {
          return R.layout.activity_bal_pay_list;
        }
        break;
      }
      case 1218957864: {
        if(tag.equals("layout/dialog_two_button_0")) {
          return R.layout.dialog_two_button;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      case 1266144723: {
        if(tag.equals("layout/activity_newer_0")) {
          return R.layout.activity_newer;
        }
        break;
      }
      case 1339783909: {
        if(tag.equals("layout/activity_bank_information_0")) {
          return R.layout.activity_bank_information;
        }
        break;
      }
      case 1381710849: {
        if(tag.equals("layout/activity_validate_phone_0")) {
          return R.layout.activity_validate_phone;
        }
        break;
      }
      case 1403732263: {
        if(tag.equals("layout/activity_recharge_success_0")) {
          return R.layout.activity_recharge_success;
        }
        break;
      }
      case 1408093309: {
        if(tag.equals("layout/popup_minute_0")) {
          return R.layout.popup_minute;
        }
        break;
      }
      case 1531372366: {
        if(tag.equals("layout/dialog_one_button_0")) {
          return R.layout.dialog_one_button;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case 1609272320: {
        if(tag.equals("layout/activity_register_new_0")) {
          return R.layout.activity_register_new;
        }
        break;
      }
      case 1619829263: {
        if(tag.equals("layout/item_balance_pay_0")) {
          return R.layout.item_balance_pay;
        }
        break;
      }
      case 1678572624: {
        if(tag.equals("layout/fragment_option_0")) {
          return R.layout.fragment_option;
        }
        break;
      }
      case 1709526110: {
        if(tag.equals("layout/item_free_choice_0")) {
          return R.layout.item_free_choice;
        }
        break;
      }
      case 1729898651: {
        if(tag.equals("layout/fragment_my_choice_0")) {
          return R.layout.fragment_my_choice;
        }
        break;
      }
      case 1778547192: {
        if(tag.equals("layout/activity_option_search_0")) {
          return R.layout.activity_option_search;
        }
        break;
      }
      case 1789785012: {
        if(tag.equals("layout/activity_relieve_bind_0")) {
          return R.layout.activity_relieve_bind;
        }
        break;
      }
      case 1804203317: {
        if(tag.equals("layout/activity_userinfo_0")) {
          return R.layout.activity_userinfo;
        }
        break;
      }
      case 1880723456: {
        if(tag.equals("layout/activity_certification_0")) {
          return R.layout.activity_certification;
        }
        break;
      }
      case 1962109692: {
        if(tag.equals("layout/activity_edit_choice_0")) {
          return R.layout.activity_edit_choice;
        }
        break;
      }
      case 2004562519: {
        if(tag.equals("layout/fragment_market_0")) {
          return R.layout.fragment_market;
        }
        break;
      }
      case 2012607063: {
        if(tag.equals("layout/item_strategy_size_0")) {
          return R.layout.item_strategy_size;
        }
        break;
      }
      // Last and largest label. A layout added to getDataBinder needs its own entry here too, with
      // its "_0" tag and that tag's hash placed in the label, for tag-based lookup to find it.
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
    }
    // Reached for any unmatched tag. Android never assigns resource id 0, so this result cannot be
    // mistaken for a real layout, and passing it on to getDataBinder falls through to that
    // method's null.
    return 0;
  }

  /**
   * Maps a numeric bindable-property id to its name by using the id directly as an index into
   * InnerBrLookup.sKeys, so an entry's position in that array is its id. For example, id 0 gives
   * "_all" and id 1 gives "activityContent". Out-of-range ids return null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // Both bounds are needed: a negative id, or one equal to or past the array length, would make
    // the read below throw ArrayIndexOutOfBoundsException, so each such id yields null. The upper
    // bound follows the array, so adding names widens the accepted range with no other change.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Reached only for 0 <= id < length, so this read cannot throw; it takes constant time
    // whatever the id.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Keeping the array in a private nested class means that, under Java class initialization rules,
   * it is built only when sKeys is first read. That happens on the first call to
   * convertBrIdToString, since even the bounds check reads its length, and not when the mapper
   * itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * One array shared by every mapper instance. Names are in sorted order, with "_all" at index 0
     * because the underscore sorts before the lowercase letters. Inserting or removing a name
     * shifts the index of every later name, so the array and the numeric ids it translates must
     * change together.
     */
    static String[] sKeys = new String[]{
            "_all",
            "activityContent",
            "activityTitle",
            "appName",
            "appVersion",
            "average",
            "averageTextColor",
            "backgroundRes",
            "backgroundResId",
            "balance",
            "bankIcon",
            "bankIconBg",
            "bankName",
            "bankSetting",
            "baseLimit",
            "baseView",
            "bid",
            "bidTextColor",
            "buyInBgRes",
            "buyInTextColor",
            "buyNum",
            "buyPrice",
            "cardNo",
            "cardType",
            "change",
            "changeHands",
            "changeHandsTextColor",
            "chg",
            "codeArray",
            "commidityName",
            "content",
            "countDown",
            "currentPrice",
            "dayNum",
            "drawable",
            "emptyView",
            "focusBackgroundResId",
            "focusImgResId",
            "focusResId",
            "focusTextColor",
            "freezeBalance",
            "freezeDeposit",
            "gear",
            "hint",
            "imgRes",
            "income",
            "item",
            "leftBtnSrc",
            "leftImageViewState",
            "limitMoney",
            "logoUrl",
            "maxHigh",
            "maxHighTextColor",
            "maxLow",
            "maxLowTextColor",
            "money",
            "moneyTextColor",
            "name",
            "nickName",
            "num",
            "onLeftClickListener",
            "orderNo",
            "orderResId",
            "passwordArray",
            "payType",
            "phone",
            "point",
            "profit",
            "profitTextColor",
            "publishDate",
            "publishWin",
            "quantity_relative_ratio",
            "quantity_relative_ratioTextColor",
            "ranking",
            "rightBtnSrc",
            "rightBtnsrc",
            "rightImageCliskListener",
            "rightImageDisplayState",
            "rightTvClickListener",
            "rightTvTitle",
            "riskRato",
            "scale",
            "selectedImg",
            "selectedImgResId",
            "sellPrice",
            "serviceCharge",
            "size",
            "stock",
            "stockCode",
            "stockName",
            "stopGain",
            "stopLoss",
            "strategySize",
            "tacticsName",
            "tempLimit",
            "textColor",
            "time",
            "title",
            "titleVisibility",
            "todayOpen",
            "todayOpenTextColor",
            "totalCache",
            "totalHand",
            "totalHandTextColor",
            "totalMoney",
            "turnOverTime",
            "type",
            "typeName",
            "userInfo",
            "versionName",
            "view",
            "visibility",
            "volume",
            "volumeTextColor",
            "webUrl",
            "yesterdayClose",
            "yesterdayCloseTextColor"
    };
  }
}
