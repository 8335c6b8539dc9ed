/*
 * Each listed binding class's static inflate(LayoutInflater, ViewGroup, boolean) is called
 * reflectively inside a bare host activity. Every non-static View or nested-binding field it
 * declares is read, and then executePendingBindings runs. Problems are collected rather than
 * thrown, so one run reports every broken layout at once. The single assertion at the end compares
 * that list with an empty one.
 */
package com.ralratia.option.databinding;

import static org.junit.Assert.assertEquals;

import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each layout inflated through its binding class and so through DataBinderMapper: the mapper must
 * know the layout, bind() must accept the root tag, every view it maps must be there with the type
 * it casts to, and the first pass with no variable set must run.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** All 82 binding classes the mapper names. */
    private static final List<Class<? extends ViewDataBinding>> BINDINGS = Arrays.asList(
            ActivityAboutUsBinding.class, ActivityBalPayListBinding.class,
            ActivityBalancePayDetailBinding.class, ActivityBankInformationBinding.class,
            ActivityBindBankBinding.class, ActivityBuyInBinding.class, ActivityCashBinding.class,
            ActivityCertificationBinding.class, ActivityEditChoiceBinding.class,
            ActivityForgetPasswordBinding.class, ActivityFreeChoiceBinding.class, ActivityLoginBinding.class,
            ActivityMainBinding.class, ActivityModifyNicknameBinding.class, ActivityModifyPasswordBinding.class,
            ActivityModifyPayPasswordBinding.class, ActivityMyAccountBinding.class,
            ActivityMyPolicyBinding.class, ActivityNewerBinding.class, ActivityOptionSearchBinding.class,
            ActivityPhoneBinding.class, ActivityPolicyDetailBinding.class,
            ActivityPolicyFinishDetailBinding.class, ActivityPolicyLimitBinding.class,
            ActivityRechargeBinding.class, ActivityRechargeSuccessBinding.class, ActivityRegisterBinding.class,
            ActivityRegisterNewBinding.class, ActivityRelieveBindBinding.class, ActivitySearchBinding.class,
            ActivitySetPasswordBinding.class, ActivitySetPayPasswordBinding.class, ActivitySettingBinding.class,
            ActivitySplashBinding.class, ActivityStockDetailBinding.class, ActivityUpdateUserinfoBinding.class,
            ActivityUserinfoBinding.class, ActivityValidatePhoneBinding.class,
            ActivityVerificationCodeBinding.class, ActivityWebviewBinding.class, DialogOneButtonBinding.class,
            DialogTwoButtonBinding.class, FragmentClassifyChoiceBinding.class, FragmentHomeBinding.class,
            FragmentMarketBinding.class, FragmentMineBinding.class, FragmentMyChoiceBinding.class,
            FragmentOptionBinding.class, FragmentPositionBinding.class, FragmentStrategyDynamicBinding.class,
            FragmentWeekBestBinding.class, FrgPolicyExecuteBinding.class, ItemBalancePayBinding.class,
            ItemBankBinding.class, ItemBindBankBinding.class, ItemClassifyChoiceBinding.class,
            ItemEditChoiceBinding.class, ItemFreeChoiceBinding.class, ItemHotOptionSearchBinding.class,
            ItemHotSearchBinding.class, ItemMinuteBinding.class, ItemMyChoiceBinding.class,
            ItemPolicyBinding.class, ItemPolicyFinishBinding.class, ItemSearchHotBinding.class,
            ItemSearchOptionBinding.class, ItemSearchStockBinding.class, ItemStockGearBinding.class,
            ItemStrategyDynamicBinding.class, ItemStrategySizeBinding.class, ItemTabGraphTimeBinding.class,
            ItemTopThreeBinding.class, ItemTradeDetailBinding.class, ItemWeekBestBinding.class,
            LayoutEmptyBinding.class, NetErrorBinding.class, PopupConfirmStrategyBinding.class,
            PopupMinuteBinding.class, PopupNumericKeyboardBinding.class, PopupRelieveBindBinding.class,
            PopupStopGainBinding.class, TitleBarBinding.class);

    /**
     * An empty activity used only for its context and LayoutInflater; it sets no content of its
     * own.
     */
    public static class HostActivity extends AppCompatActivity {
    }

    @Test
    public void everyLayoutMatchesItsBindingClass() throws Exception {
        // setup() runs the host through create, start and resume so its inflater and resources are
        // ready.
        AppCompatActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // This parent serves only for layout params. With attachToParent false no view is added to
        // it, so one parent serves every layout.
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        for (Class<? extends ViewDataBinding> type : BINDINGS) {
            try {
                // inflate is static, hence the null receiver. Anything thrown inside it arrives
                // wrapped in InvocationTargetException.
                ViewDataBinding binding = (ViewDataBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, activity.getLayoutInflater(), parent, false);
                // getDeclaredFields returns only fields declared by the binding class itself,
                // private ones included, hence setAccessible; fields inherited from
                // ViewDataBinding are not checked.
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        field.setAccessible(true);
                        // A null field means no matching view was found in the inflated layout. It
                        // is recorded, and the remaining fields are still checked.
                        if (field.get(binding) == null) {
                            failures.add(type.getSimpleName() + "." + field.getName() + " not in the layout");
                        }
                    }
                }
                // Runs the first binding pass with every variable still unset, so binding
                // expressions must cope with nulls.
                binding.executePendingBindings();
            } catch (InvocationTargetException | RuntimeException e) {
                // Unwraps to the innermost cause. For example, an InvocationTargetException
                // wrapping a RuntimeException is reported as that RuntimeException, not as the
                // reflection wrapper.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Comparing against an empty list makes the failure message print every collected entry.
        assertEquals(Collections.emptyList(), failures);
    }
}
