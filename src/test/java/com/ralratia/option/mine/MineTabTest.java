/*
 * Checks the Mine tab of the main screen and the screens it leads to. These cover the member
 * summary, the logged-out state and logout, the strategy quota, bound cards, profile, nickname and
 * avatar changes, the older nickname screen and the help page. Member data is put straight onto
 * the stub server's accounts before the tab or a screen loads it. Results are read from data
 * bindings, from the texts a screen shows, or from the server afterwards. mineTab selects tab 3 of
 * the main screen and returns the Mine fragment's binding; opened checks which screen started
 * next; await waits for values that load later.
 */
package com.ralratia.option.mine;

import static com.ralratia.option.JobSupport.await;
import static com.ralratia.option.JobSupport.servers;
import static com.ralratia.option.JobSupport.signIn;
import static com.ralratia.option.JobSupport.start;
import static com.ralratia.option.mine.MineSupport.binding;
import static com.ralratia.option.mine.MineSupport.card;
import static com.ralratia.option.mine.MineSupport.mineTab;
import static com.ralratia.option.mine.MineSupport.opened;
import static com.ralratia.option.mine.MineSupport.paidDeposit;
import static com.ralratia.option.mine.MineSupport.shown;
import static com.ralratia.option.mine.MineSupport.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.ralratia.constants.Constants;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityModifyNicknameBinding;
import com.ralratia.option.databinding.ActivityPolicyLimitBinding;
import com.ralratia.option.databinding.ActivityUserinfoBinding;
import com.ralratia.option.databinding.ActivityWebviewBinding;
import com.ralratia.option.databinding.FragmentMineBinding;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.main.WebViewActivity;
import com.ralratia.stubs.server.Accounts;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /** The Mine tab shows the member's name, phone, balance, quota and card count. */
    @Test
    public void summaryOfTheSignedInMember() throws Exception {
        // A paid deposit of 500 and two cards are set on the server before the tab loads them.
        signIn("13940002801", "pw2801");
        Accounts.Member member = paidDeposit("13940002801", "500");
        member.nickname = "小明";
        card(member, "招商银行", "6225880000002801", 1);
        card(member, "中国银行", "6216610000002802", 0);

        FragmentMineBinding tab = mineTab();
        // The card count reads as two cards, and the balance of 500.0 is the paid deposit. The
        // quota of 100500.0 is the 100000.0 base shown on the quota screen plus that 500.
        await("summary", () -> "2张".equals(tab.tvCardSetState.getText().toString())
                && "500.0".equals(tab.tvUserBalanceMoney.getText().toString())
                && "100500.0".equals(tab.tvPolicyLimitMoney.getText().toString())
                && "小明".equals(tab.tvUserName.getText().toString()));
        // The phone is read only after the await, once the summary has loaded.
        assertEquals("13940002801", tab.tvUserMobile.getText().toString());
    }

    /** Logged out: placeholders, and the member rows send the user to login first. */
    @Test
    public void loggedOutTabAsksForLogin() throws Exception {
        // Starts the stub servers without signing anyone in.
        servers();
        FragmentMineBinding tab = mineTab();
        // The logged-out placeholders are a login prompt as the name, a hint as the phone, and a
        // zero balance.
        assertEquals("点击登录", tab.tvUserName.getText().toString());
        assertEquals("登录后享受更多功能", tab.tvUserMobile.getText().toString());
        assertEquals("0.0", tab.tvUserBalanceMoney.getText().toString());
        // The account row sends a logged-out user to login.
        tab.llAccount.performClick();
        opened(LoginActivity.class);
        // The settings row opens settings even when no one is logged in.
        tab.llSet.performClick();
        opened(SettingActivity.class);
    }

    /** Logging out in settings turns the tab back to its logged-out texts. */
    @Test
    public void logoutResetsTheTab() throws Exception {
        signIn("13940002802", "pw2802");
        // No nickname is set here, so the tab is expected to show a name ending in the mobile's
        // last four digits, 2802.
        paidDeposit("13940002802", "50");
        FragmentMineBinding tab = mineTab();
        await("summary", () -> "50.0".equals(tab.tvUserBalanceMoney.getText().toString())
                && "100050.0".equals(tab.tvPolicyLimitMoney.getText().toString())
                && "用户2802".equals(tab.tvUserName.getText().toString()));
        // The exit row asks for confirmation in a popup, and that popup's OK performs the logout.
        start(SettingActivity.class, null).findViewById(R.id.tv_login_exit).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_ok).performClick();
        // The tab binding, still held from before, returns to the logged-out texts without the tab
        // being reopened.
        await("reset", () -> "点击登录".equals(tab.tvUserName.getText().toString())
                && "0.0".equals(tab.tvUserBalanceMoney.getText().toString()));
        // After logout, quota and card count both read as not logged in.
        assertEquals("未登录", tab.tvPolicyLimitMoney.getText().toString());
        assertEquals("未登录", tab.tvCardSetState.getText().toString());
    }

    /** The quota row opens the strategy quota: base, temporary (paid deposits), risk, total. */
    @Test
    public void strategyQuota() throws Exception {
        signIn("13940002901", "pw2901");
        // A paid deposit of 2000 becomes the temporary quota.
        paidDeposit("13940002901", "2000");
        mineTab().llPolicyLimit.performClick();
        ActivityPolicyLimitBinding quota = binding(opened(PolicyLimitActivity.class));
        // A total of 102000.0 is the base of 100000.0 plus the temporary 2000.0, with a risk ratio
        // of 1.0. The base is then looked for among all texts the screen shows.
        await("quota", () -> "102000.0".equals(quota.tvTotalMoney.getText().toString()));
        assertEquals("2000.0", quota.tvTemporaryLimit.getText().toString());
        assertEquals("1.0", quota.tvRiskRatio.getText().toString());
        assertTrue(shown(quota.getRoot()).contains("100000.0|"));
    }

    /** The bank card row lists the bound cards, masked to their last four digits. */
    @Test
    public void boundBankCards() throws Exception {
        // The member gets two cards: 3501 as default and 3502 not.
        signIn("13940003501", "pw3501");
        Accounts.Member member = servers().accounts.byMobile.get("13940003501");
        card(member, "招商银行", "6225880000003501", 1);
        card(member, "中国银行", "6216610000003502", 0);
        mineTab().llBankCardSet.performClick();
        BankActivity bank = opened(BankActivity.class);
        // Each row joins bank name, card type and the number masked to its last four digits.
        await("cards", () -> shown(bank).contains("中国银行|储蓄卡|**** **** **** 3502|"));
        assertTrue(shown(bank).contains("招商银行|储蓄卡|**** **** **** 3501|"));
    }

    /** The profile shows the member; its nickname row renames, and profile and tab reload. */
    @Test
    public void profileAndNickname() throws Exception {
        signIn("13940004001", "pw4001");
        // The old nickname goes on the server before the tab loads, so both tab and profile start
        // from it.
        servers().accounts.byMobile.get("13940004001").nickname = "旧名";
        FragmentMineBinding tab = mineTab();
        tab.llUserinfoRoot.performClick();
        // The user info row on the tab opens the profile.
        UserInfoActivity profile = opened(UserInfoActivity.class);
        ActivityUserinfoBinding shownProfile = binding(profile);
        await("profile", () -> "旧名".equals(shownProfile.tvNickName.getText().toString()));
        assertEquals("13940004001", shownProfile.tvMobile.getText().toString());

        // The nickname row opens the rename screen, with the field prefilled with the current
        // nickname.
        shownProfile.llNickName.performClick();
        ModifyNickNameActivity rename = opened(ModifyNickNameActivity.class);
        EditText name = MineSupport.<ActivityModifyNicknameBinding>binding(rename).etNickname;
        assertEquals("旧名", name.getText().toString());
        // The spaces around the new name are dropped: the server ends up with the name alone.
        name.setText(" 新名 ");
        rename.findViewById(R.id.b_ok).performClick();
        await("renamed", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success, the rename screen finishes.
        assertTrue(rename.isFinishing());
        assertEquals("新名", servers().accounts.byMobile.get("13940004001").nickname);
        // Both the profile and the tab, opened earlier, reload and show the new name.
        await("reloaded", () -> "新名".equals(shownProfile.tvNickName.getText().toString())
                && "新名".equals(tab.tvUserName.getText().toString()));
    }

    /** The avatar: an image picked in the gallery is uploaded and becomes the avatar of the profile and the tab. */
    @Test
    public void avatarFromTheGallery() throws Exception {
        signIn("13940004003", "pw4003");
        FragmentMineBinding tab = mineTab();
        tab.llUserinfoRoot.performClick();
        UserInfoActivity profile = opened(UserInfoActivity.class);
        ActivityUserinfoBinding shownProfile = binding(profile);
        await("profile", () -> "13940004003".equals(shownProfile.tvMobile.getText().toString()));

        // The avatar row asks another app for an image, through a pick intent for any image type.
        shownProfile.llAvatar.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // the gallery, another app, hands back a content Uri of the picked image
        byte[] png = getClass().getResourceAsStream("/banner/0.png").readAllBytes();
        // Registering the stream lets the app read the PNG through its content resolver at this
        // content Uri. receiveResult then delivers the pick result to the profile.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Accounts.Member member = servers().accounts.byMobile.get("13940004003");
        // The wait lasts until the server holds an avatar URL for the member.
        await("uploaded", () -> !member.avatar.isEmpty());
        // That URL serves exactly the bytes that were picked.
        try (InputStream served = new URL(member.avatar).openStream()) {
            assertArrayEquals(png, served.readAllBytes());
        }
        // Profile and tab both reload to that URL, read as the logo URL of each binding's view
        // variable.
        await("profile and tab reloaded", () -> member.avatar.equals(shownProfile.getView().getLogoUrl())
                && member.avatar.equals(tab.getView().getLogoUrl()));
    }

    /** When the profile can't be had (the server forgot the session), its nickname row still opens. */
    @Test
    public void nicknameRowWithoutProfile() throws Exception {
        servers();
        // A token the stub server does not know, plus a user number, make the app act as signed in
        // while the server refuses the profile.
        PreferencesUtil.getInstance().setToken("forgotten-session");
        PreferencesUtil.getInstance().setUserNo("13940004002");
        UserInfoActivity profile = start(UserInfoActivity.class, null);
        // The refusal shows as a toast asking the user to log in.
        await("refused", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        MineSupport.<ActivityUserinfoBinding>binding(profile).llNickName.performClick();
        ModifyNickNameActivity rename = opened(ModifyNickNameActivity.class);
        // With no profile loaded, the rename field opens empty.
        assertEquals("", MineSupport.<ActivityModifyNicknameBinding>binding(rename).etNickname.getText().toString());
    }

    /** The older nickname screen: a blank name is refused; a name is saved as the username. */
    @Test
    public void updateUserInfoScreen() throws Exception {
        signIn("13940003901", "pw3901");
        Bundle extras = new Bundle();
        // The screen takes the current name from the userName extra and prefills the field with
        // it.
        extras.putString("userName", "旧名");
        UpdateUserInfoActivity screen = start(UpdateUserInfoActivity.class, extras);
        EditText name = screen.findViewById(R.id.edt_nick_name);
        assertEquals("旧名", name.getText().toString());
        name.setText("");
        // The save button is found by its label, the way a user finds it.
        withText(screen.getWindow().getDecorView(), "保存").performClick();
        // An empty name is refused with a toast.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("新名");
        withText(screen.getWindow().getDecorView(), "保存").performClick();
        // The saved name becomes the member's nickname on the server.
        await("saved", () -> "新名".equals(servers().accounts.byMobile.get("13940003901").nickname));
    }

    /** The help row opens the help centre page. */
    @Test
    public void helpCentre() throws Exception {
        servers();
        // The help row works without a signed-in member.
        mineTab().llHelp.performClick();
        WebViewActivity page = opened(WebViewActivity.class);
        ActivityWebviewBinding web = binding(page);
        // The web view loads the help URL from Constants, and the page shows the help centre
        // title.
        assertEquals(Constants.URL_HELP, shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(shown(page).contains("帮助中心|"));
    }
}
