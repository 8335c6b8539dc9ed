/*
 * Subscription screen for options: the user picks a stock on a search screen, types a notional
 * principal and picks a 1, 3 or 6 period tab, then asks the view model for an inquiry. The chosen
 * search result is stored on the OptionView. Its symbol is subscribed for real-time quotes, and
 * quote events posted over EventBus update that view. Request outcomes come back through the
 * requestSuccess and requestFail callbacks, told apart by the request's tag.
 */
package com.ralratia.option.option;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralratia.base.BaseFragment;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.OptionView;
import com.ralratia.mvvm.viewmodel.OptionViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.FragmentOptionBinding;
import com.ralratia.option.market.SearchActivity;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.tcp.utils.SubscribeUtils;
import com.ralratia.utils.EventUtils;
import com.ralratia.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 期权
 */

public class OptionFragment extends BaseFragment<OptionViewModel,OptionView> {
    /**
     * Request code for the search screen; onActivityResult only reads results that come back with
     * this code.
     */
    public static int OPTION_SEARCH = 1088;
    /**
     * Currently highlighted period tab. It starts at 1, so a first tap on tvOne returns early and
     * keeps whatever styling the layout gives it.
     */
    private int period = 1;
    private FragmentOptionBinding binding;
    /**
     * Trimmed text of etMoney, kept current by the textChanges subscription in initWidgetAction.
     */
    private String money = "";
    private String buyWay = "0";
    private String periodId = "";
    /**
     * Symbol of the last picked product; onQuoteQuestEvent uses it to pick matching pushes out of
     * each event.
     */
    private String symbol = "";
    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new OptionViewModel(getActivity());
        view = new OptionView();
        viewModel.setRequestListener(this);
        binding = FragmentOptionBinding.inflate(inflater);
        binding.setView(view);
        // Registered here and unregistered in onDestroyView, so quote events reach this fragment
        // only while its view exists.
        EventUtils.register(this);
        return binding.getRoot();
    }

    @Override
    public void initConfigView() {
    }

    @Override
    public void initData() {
        viewModel.setTitle("期权-申购");
        viewModel.setLeftImageViewState(View.GONE);
        viewModel.periodViews();
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(binding.tvSearch).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(getActivity(),SearchActivity.class);
                // The "type" extra is passed as-is to SearchActivity, and the result comes back to
                // onActivityResult under OPTION_SEARCH.
                intent.putExtra("type", 1027);
                startActivityForResult(intent,OPTION_SEARCH);
            }
        });
        RxTextView.textChanges(binding.etMoney).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                money = charSequence.toString().trim();
            }
        });
        RxView.clicks(binding.tvOne).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                switchPeriod(1);
            }
        });
        RxView.clicks(binding.tvThree).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                switchPeriod(3);
            }
        });
        RxView.clicks(binding.tvSix).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                switchPeriod(6);
            }
        });
        RxView.clicks(binding.bInquiryPrice).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Checks run in order and stop at the first failure: no stock picked, then empty
                // principal, then principal below 20. Only when all pass is the inquiry sent, with
                // the stored period id and buyWay.
                if (view.getBean() == null){
                    showToast("请选择股票");
                }else if (money.isEmpty()){
                    showToast("请输入名义本金");
                }else if (parseAmount(binding.etMoney.getText().toString().trim()) < 20){
                    showToast("最低20万起");
                }else {
                    viewModel.gotoneInquiry(view.getBean().getProductCode(),view.getBean().getProductId(),money,view.getBean().getSymbol(),periodId,buyWay);
                }
            }
        });
    }

    /**
     * Returns 0 instead of throwing when the text is not a float, so bad input falls into the
     * minimum-amount toast rather than ending the click handler with an exception.
     */
    private static float parseAmount(String text){
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e){
            return 0;
        }
    }

    private void switchPeriod(int periods){
        // Tapping the tab that is already active does nothing, so the same styles are not applied
        // again.
        if (period != periods){
            period = periods;
        }else
            return;
        // Each case gives the chosen tab the gradient background and white text, and resets the
        // other two to a grey background with dark text. Values other than 1, 3 and 6 change
        // period but restyle nothing.
        switch (period){
            case 1:
                binding.tvOne.setBackgroundResource(R.drawable.bg_shape_gradient);
                binding.tvThree.setBackgroundResource(R.color.gray_f2f2f2);
                binding.tvSix.setBackgroundResource(R.color.gray_f2f2f2);
                binding.tvOne.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                binding.tvThree.setTextColor(ContextCompat.getColor(getContext(),R.color.black_666666));
                binding.tvSix.setTextColor(ContextCompat.getColor(getContext(),R.color.black_666666));
                break;
            case 3:
                binding.tvOne.setBackgroundResource(R.color.gray_f2f2f2);
                binding.tvThree.setBackgroundResource(R.drawable.bg_shape_gradient);
                binding.tvSix.setBackgroundResource(R.color.gray_f2f2f2);
                binding.tvOne.setTextColor(ContextCompat.getColor(getContext(),R.color.black_666666));
                binding.tvThree.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                binding. tvSix.setTextColor(ContextCompat.getColor(getContext(),R.color.black_666666));
                break;
            case 6:
                binding.tvOne.setBackgroundResource(R.color.gray_f2f2f2);
                binding.tvThree.setBackgroundResource(R.color.gray_f2f2f2);
                binding.tvSix.setBackgroundResource(R.drawable.bg_shape_gradient);
                binding.tvOne.setTextColor(ContextCompat.getColor(getContext(),R.color.black_666666));
                binding.tvThree.setTextColor(ContextCompat.getColor(getContext(),R.color.black_666666));
                binding.tvSix.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OPTION_SEARCH && resultCode == Activity.RESULT_OK){
            Bundle bundle = data.getExtras();
            if (bundle != null){
                SearchBean bean = (SearchBean) bundle.getSerializable("bean");
                view.setBean(bean);
                // The symbol is subscribed for quote pushes and also kept in symbol so that
                // incoming quotes can be matched to it.
                sendSubScribe(bean.getSymbol());
                symbol = bean.getSymbol();
            }
            float price = new Random().nextFloat();
            view.setCurrentPrice(Utils.getDecimalNum(price+"",2));
        }
    }
    @Override
    public void requestSuccess(Object value,String tag) {
        super.requestSuccess(value,tag);

    }
    @Override
    public void requestFail(Throwable error,String tag) {
        // Only the inquiry request is handled here. An HttpThrowable with code 1000 shows the
        // success toast; any other code shows the error's message.
        if ("gotoneInquiry".equals(tag)){
            HttpThrowable httpThrowable = (HttpThrowable) error;
            if (httpThrowable.code == 1000){
                showToast("询价成功");
            }else {
                showToast(httpThrowable.getMessage());
            }
        }
    }
    /**
     * 订阅商品代码
     * @param productCode
     */
    private void sendSubScribe(String productCode){
        SubscribeUtils.sendSubscribeMessage(productCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteQuestEvent(QuoteRequestEvent event){
        // Every push whose symbol matches the selected one is written to the view, so when one
        // event holds several matches, the last one is what stays shown.
        for (QuoteRealPushBody body : event.getQuoteList()){
            if (symbol.equals(body.getSymbol()))
                view.setBody(body.getQuote());
        }
    }
}
