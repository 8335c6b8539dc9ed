/*
 * Hosts the four bottom tabs and the fragments they switch between, and starts an update check on
 * launch. bindView builds the view model and binding. initData adds one tab per static TabContent
 * entry, then either asks the view model for a token or builds the fragments straight away; a
 * signOpen reply in requestSuccess stores the token and builds them later. The tab listener drives
 * FragmentSwitchUtils, which stays null until the fragments exist. The back key runs a two-press
 * exit guarded by isExit and mHandler.
 */
package com.ralratia.option.main;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.allenliu.versionchecklib.core.AllenChecker;
import com.allenliu.versionchecklib.core.VersionParams;
import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.constants.AppConstants;
import com.ralratia.constants.Constants;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.domain.TabContent;
import com.ralratia.mvvm.view.MainView;
import com.ralratia.mvvm.viewmodel.MainViewModel;
import com.ralratia.option.R;
import com.ralratia.option.activity.CustomVersionDialogActivity;
import com.ralratia.option.databinding.ActivityMainBinding;
import com.ralratia.option.home.HomeFragment;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.market.MarketFragment;
import com.ralratia.option.mine.MineFragment;
import com.ralratia.option.position.PositionFragment;
import com.ralratia.service.VersionService;
import com.ralratia.utils.AppManager;
import com.ralratia.utils.FragmentSwitchUtils;
import com.ralratia.utils.Utils;
import com.meituan.android.walle.WalleChannelReader;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAppCompatActivity<MainViewModel,MainView> {

    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Shared by every instance and filled once by the static block; the order here is the tab
     * order, so entry i pairs with fragment i in initFragment.
     */
    private static List<TabContent> tabList = new ArrayList<>();
    static {
        // The text and drawable arrays are parallel and the loop indexes both by i, so they must
        // stay the same length.
        String[] tabTextArray = {"首页","行情","持仓","我的"};
        int[] drawableResId = {R.drawable.tab_home,R.drawable.tab_launch,R.drawable.tab_stare,R.drawable.tab_mine};
        for(int i = 0 ; i < tabTextArray.length ; i ++){
            TabContent tabContent = new TabContent();
            tabContent.text = tabTextArray[i];
            tabContent.drawableResId = drawableResId[i];
            tabList.add(tabContent);
        }
    }
    private ActivityMainBinding binding;
    private FragmentSwitchUtils switchUtils;

    @Override
    public void bindView() {
        viewModel = new MainViewModel(this);
        view = new MainView();
        // initData and initFragment read binding.tab and binding.fragment, so they depend on this
        // call having already run.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        for(int i = 0 ; i < tabList.size() ; i ++){
            TabLayout.Tab tab = binding.tab.newTab();
            tab.setIcon(tabList.get(i).drawableResId);
            tab.setText(tabList.get(i).text);
            binding.tab.addTab(tab);
        }
        // A missing token means signOpen runs first and the fragments wait for its reply; with a
        // stored token they are built at once. The update check runs in both cases.
        if(PreferencesUtil.getInstance().getToken() == null){
            viewModel.signOpen();
        }else{
            initFragment();
        }
        checkVersionUpdate();
    }

    @Override
    public void initWidgetAction() {
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // While signOpen is still pending switchUtils is null, so selecting a tab only
                // changes the tab itself.
                if(switchUtils != null){
                    switchUtils.swtichFragment(tab.getPosition());
                }
                // Position 2 is the third tab; its fragment still switches, and the login screen
                // opens on top when the user is not logged in.
                if(tab.getPosition() == 2){
                    if(!PreferencesUtil.getInstance().isLogin()){
                        mStartActivity(LoginActivity.class);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void requestSuccess(Object object) {

    }

    @Override
    public void requestSuccess(Object object, String tag) {
        // Only the signOpen tag is handled; replies with any other tag are ignored.
        if("signOpen".equals(tag)){
            String token = (String) object;
            PreferencesUtil.getInstance().setToken(token);
            initFragment();
        }
    }

    private void initFragment(){
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new MarketFragment());
        fragmentList.add(new PositionFragment());
        fragmentList.add(new MineFragment());
        // Four fragments in the same order as tabList, so tab position i shows fragment i.
        switchUtils = new FragmentSwitchUtils(fragmentList,getSupportFragmentManager(),binding.fragment.getId());
    }

    @Override
    public void requestFail(Throwable throwable) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and super is skipped, so the framework's default back handling does
        // not run and exit decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return  false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * True during the 2 s window after the first back press; the delayed mHandler message sets it
     * back to false.
     */
    private boolean isExit;

    private void exit() {
        // Example: back at 0 s sets isExit and queues the reset for 2 s. A second press at 1.5 s
        // finishes every activity and ends the process 0.5 s later. A press at 2.5 s finds isExit
        // already reset and shows the toast again.
        if (!isExit) {
            isExit = true;
            Utils.toastShow("再按一次退出" + getString(R.string.app_name));
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            AppManager.getInstance().finishAllActivity();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            },500);
        }
    }

    /**
     * Any message clears isExit; within this class only exit sends one, the delayed empty message
     * 0.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * 版本更新
     */
    private void checkVersionUpdate() {
        // A fixed default channel is used unless debug_status equals AppConstants.APP_FORMAT, in
        // which case the channel is read from the APK with Walle.
        String channel = "huawei";
        if (MyApplication.debug_status == AppConstants.APP_FORMAT) {
            channel = WalleChannelReader.getChannel(this);
        }
        String url = Constants.URL + "/sign/version/" + channel;
        HttpHeaders httpHeaders = new HttpHeaders();
        // With no token yet, because signOpen is still pending, the header is sent as an empty
        // string.
        httpHeaders.put("Authentication", PreferencesUtil.getInstance().getToken() == null ? ""
                : PreferencesUtil.getInstance().getToken());
        httpHeaders.put("Device", PreferencesUtil.getInstance().getDeviceId());
        httpHeaders.put("OS", "0");
        httpHeaders.put("AppVersion", PreferencesUtil.getInstance().getAppVersion());
        httpHeaders.put("OSVersion", PreferencesUtil.getInstance().getOSVersion());
        HttpParams params = new HttpParams();
        params.put("packageName", Utils.getPackageName());
        // GET request to the version path for this channel, with packageName as a request
        // parameter and a pause time of 0; VersionService is passed as the service for the check.
        VersionParams.Builder builder = new VersionParams.Builder()
                .setRequestMethod(HttpRequestMethod.GET)
                .setHttpHeaders(httpHeaders)
                .setRequestParams(params)
                .setRequestUrl(url)
                .setPauseRequestTime(0)
                .setService(VersionService.class);
        // The static index is set before the check starts, so CustomVersionDialogActivity sees 1
        // if it is opened.
        CustomVersionDialogActivity.customVersionDialogIndex = 1;
        builder.setCustomDownloadActivityClass(CustomVersionDialogActivity.class);
        AllenChecker.startVersionCheck(this, builder.build());
    }
}
