/*
 * Shows the user's strategy quota: initData sets the title and back action and requests the quota,
 * and the "userquota" response is handed to the bound view for display.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.http.bean.UserquotaBean;
import com.ralratia.mvvm.view.PolicyLimitView;
import com.ralratia.mvvm.viewmodel.PolicyLimitViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityPolicyLimitBinding;

//策略额度
public class PolicyLimitActivity extends BaseAppCompatActivity<PolicyLimitViewModel, PolicyLimitView> {

    private ActivityPolicyLimitBinding binding;

    @Override
    public void bindView() {
        viewModel = new PolicyLimitViewModel(this);
        view = new PolicyLimitView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_limit);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.policy_limit));
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fired once at start; this screen offers no refresh action.
        viewModel.userquota();
    }

    @Override
    public void initWidgetAction() {

    }


    @Override
    public void requestSuccess(Object object, String type) {
        // Other response types are ignored. The object is cast to UserquotaBean and stored on the
        // view, so the data-bound layout can read it.
        if ("userquota".equals(type)) {
            UserquotaBean bean = (UserquotaBean) object;
            view.setBean(bean);
        }
    }

}
