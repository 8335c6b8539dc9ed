/*
 * Shows the user's bound bank cards and lets one be unbound: initData loads the cards into the
 * list behind the adapter, tapping a card opens a popup whose 解绑 choice records that card and
 * opens RelieveBindActivity, and the add row opens CertificationActivity. EventBus events drive
 * later updates: a RelieveBindEvent removes the recorded card, and a PageRefreshEvent of type
 * SAVEBANK reloads the list. Registration happens in bindView and is undone in onDestroy.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.adapter.BankAdapter;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.eventbus.RelieveBindEvent;
import com.ralratia.http.bean.BankBean;
import com.ralratia.interfaces.OnItemClickListener;
import com.ralratia.mvvm.view.BankView;
import com.ralratia.mvvm.viewmodel.BankViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityBindBankBinding;
import com.ralratia.popupwindow.RelieveBindPopupWindow;
import com.ralratia.utils.EventUtils;
import com.ralratia.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankActivity extends BaseAppCompatActivity<BankViewModel, BankView> {

    private ActivityBindBankBinding binding;
    private BankAdapter mAdapter;
    private List<BankBean> list = new ArrayList<>();
    /** The card whose 解绑 was chosen last. */
    private BankBean relieveBean;

    @Override
    public void bindView() {
        viewModel = new BankViewModel(this);
        view = new BankView();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bind_bank);
        binding.setView(view);
        // Registration lasts until onDestroy, so events posted while another screen is on top are
        // still delivered here.
        EventUtils.register(this);
    }

    @Override
    public void initData() {
        viewModel.setTitle("绑定银行卡");

        binding.list.setLoadingMoreEnabled(false);
        binding.list.setPullRefreshEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // Cards after the second overlap the previous one; the second gets a small gap
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Position 0 keeps a zero offset, and position 1 is pushed down by a third of the
                // scaled 22 units. Every later card gets a negative top offset of the full 22
                // units, which slides it up over the card above.
                if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                    if (parent.getChildLayoutPosition(view) == 1){
                        outRect.top = Utils.getScaleByDensity(getApplicationContext(),22)/3;
                    }
                }else{
                    outRect.top =- Utils.getScaleByDensity(getApplicationContext(),22);
                }
            }
        });
        mAdapter = new BankAdapter(this,list);
        binding.list.setAdapter(mAdapter);

        // The response comes back through requestSuccess with the tag "bankList".
        viewModel.bankList();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RxView.clicks(binding.llAddBank).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mStartActivity(CertificationActivity.class);
            }
        });

        // Uses mAdapter, which is created in initData, so initData must have run before this.
        mAdapter.setOnItemClickListener(new OnItemClickListener<BankBean>() {
            @Override
            public void onItemClick(BankBean bean) {
                final RelieveBindPopupWindow popupWindow = new RelieveBindPopupWindow(getApplicationContext());
                popupWindow.setOnRelieveBindListener(new RelieveBindPopupWindow.OnRelieveBindListener() {
                    @Override
                    public void onReliveBind() {
                        // The card is remembered only when 解绑 is chosen, and this is the card a
                        // later RelieveBindEvent removes.
                        relieveBean = bean;
                        popupWindow.dismiss();
                        mStartActivity(RelieveBindActivity.class);
                    }

                    @Override
                    public void onSetDefault() {
                        // No request sets a default card.
                        popupWindow.dismiss();
                    }
                });
                popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Override
    public void requestSuccess(Object value, String tag) {
        if ("bankList".equals(tag)) {
            List<BankBean> bankBeanList = (List<BankBean>) value;
            // Clears the list before adding, so a reload after a SAVEBANK refresh replaces the
            // cards instead of adding them a second time.
            list.clear();
            list.addAll(bankBeanList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    /**
     * Delivered on the main thread because it changes the adapter's list. It removes the card
     * whose 解绑 was chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRelieveBindEvent(RelieveBindEvent event) {
        // Only the card last chosen for 解绑 is removed; the list is not fetched again from the
        // server.
        list.remove(relieveBean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * No thread mode is given, so EventBus's default delivers this on the posting thread; only
     * SAVEBANK events trigger a reload.
     */
    @Subscribe
    public void onPageRefreshEvent(PageRefreshEvent event) {
        if (event.type == PageRefreshEvent.SAVEBANK) {
            viewModel.bankList();
        }
    }
}
