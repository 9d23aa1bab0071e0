/*
 * Drives the app's account screens end to end against a local stub server, with the main looper
 * paused so that queued work runs only when Start's helpers or ShadowLooper let it. One server is
 * started for the whole class and stopped after it, while Start.end runs after each test. Every
 * test starts from the main screen and reaches its screen by tapping views or text, then follows
 * Start.next from one started activity to the next. The private helpers build the shared paths:
 * the 我的 page, SMS sign-in and the profile page. Results are checked on screen, in LoginHelper's
 * stored state and in the server's accounts, SMS codes and sessions.
 */
package com.calbedor.news.start;

import static com.calbedor.news.start.Start.await;
import static com.calbedor.news.start.Start.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.login.LoginByMsgActivity;
import com.calbedor.nmip.common.ui.login.LoginByPwdActivity;
import com.calbedor.nmip.common.ui.login.PhoneBindingActivity;
import com.calbedor.nmip.common.ui.login.ResetPwdActivity;
import com.calbedor.nmip.common.ui.mine.EditUserInfoActivity;
import com.calbedor.nmip.common.ui.mine.SettingActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v7.main.WenDuMainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * The account jobs from the start: 我的 -> 登录/注册 leads (through the login entry) to the SMS
 * sign-in screen, from where the user signs in by SMS code, by password (its agreement page from
 * the server), or by a third-party account (then binds a phone, and the main screen refreshes the
 * session), or resets a forgotten password; signed in, the user edits the nickname, portrait and
 * address, binds QQ, changes the phone, signs out or logs the account off in the settings.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountJobTest {
    /**
     * Shared by every test in the class; the tests read SMS codes, accounts and sessions from it
     * to know what the app sent.
     */
    private static NewsServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Start.serve();
    }

    @AfterClass
    public static void stop() {
        Start.stop();
    }

    @After
    public void end() {
        // Runs after every test, passed or failed, as JUnit's @After does.
        Start.end();
    }

    @Test
    public void smsLoginSignsInAndTheMinePageShowsTheUser() {
        // This test keeps main so it can reopen 我的 after signing in, so it builds the path itself
        // instead of calling minePage().
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        Activity mine = minePage(main);
        LoginByMsgActivity login = loginScreen(mine);
        Start.shot(login, "login-msg");
        // a wrong code is refused by the server: still signed out
        login.<EditText>findViewById(R.id.et_phone).setText("13800000002");
        tap(login.findViewById(R.id.tv_getcode));
        // The code is read back from the server once the server has one for this phone, so the
        // test never needs to know it beforehand.
        await("the SMS code", () -> server.smsCode("13800000002") != null);
        // wrong gives a six-digit code other than the server's, so the sign-in is sure to be
        // refused.
        login.<EditText>findViewById(R.id.et_code).setText(wrong(server.smsCode("13800000002")));
        agree(login);
        tap(login.findViewById(R.id.tv_login));
        // The refusal is looked for as text inside the most recent dialog's window, not by a view
        // id.
        await("refused", () -> Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && "登录失败".contentEquals(((TextView) v).getText())) != null);
        assertFalse(LoginHelper.haveLogin());
        // Dismissed so the dialog doesn't sit over the screen during the real sign-in that
        // follows.
        ShadowDialog.getLatestDialog().dismiss();

        smsLogin(login, "13800000002");
        assertEquals("李四", LoginHelper.getUserNickname());
        // 我的 opened again shows the user instead of the login row
        tap(main.findViewById(R.id.tv_mine));
        // Start.next(main) is expected to give the 我的 page that this tap started.
        Activity again = Start.next(main);
        TextView name = again.findViewById(R.id.tv_name);
        await("the user's name on 我的", () -> name.getVisibility() == View.VISIBLE && "李四".contentEquals(name.getText()));
        // The login row is gone once signed in, which shows the page read the new state and did
        // not keep the signed-out layout.
        assertEquals(View.GONE, again.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void passwordLoginWithItsAgreementPage() {
        LoginByMsgActivity msg = loginScreen(minePage());
        tap(Start.findText(msg.getWindow().getDecorView(), "密码登录"));
        Activity pwd = Start.next(msg);
        assertTrue(pwd instanceof LoginByPwdActivity);
        Start.shot(pwd, "login-pwd");
        View root = pwd.getWindow().getDecorView();
        // the user agreement opens the page the server's systemConfigs name
        Activity[] page = new Activity[1];
        await("the agreement page", () -> {
            // The tap sits inside the condition, so each check that finds no new screen yet taps
            // the link again.
            tap(Start.findText(root, "《用户服务协议》"));
            return (page[0] = Start.next(pwd)) != null;
        });
        WebView web = (WebView) Start.find(page[0].getWindow().getDecorView(), v -> v instanceof WebView);
        // The page's address comes from the server's configuration, so only the end of its path is
        // checked.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().endsWith("/h5/protocol.html"));

        pwd.<EditText>findViewById(R.id.et_phone).setText("13800000001");
        pwd.<EditText>findViewById(R.id.et_pwd).setText("zs123456");
        agree(pwd);
        tap(Start.findText(root, "登录"));
        await("signed in", LoginHelper::haveLogin);
        // The stored user id must equal the id in the server's account for this phone.
        assertEquals(server.account("13800000001").get("id").getAsString(), LoginHelper.getUserId());
    }

    @Test
    public void resetPasswordBySmsCode() {
        LoginByMsgActivity msg = loginScreen(minePage());
        tap(Start.findText(msg.getWindow().getDecorView(), "密码登录"));
        Activity pwd = Start.next(msg);
        tap(Start.findText(pwd.getWindow().getDecorView(), "忘记密码"));
        Activity reset = Start.next(pwd);
        assertTrue(reset instanceof ResetPwdActivity);
        // Read before the reset so that the change can be proved on the server afterwards.
        String before = server.account("13800000002").get("password").getAsString();

        reset.<EditText>findViewById(R.id.et_phone).setText("13800000002");
        tap(Start.findText(reset.getWindow().getDecorView(), "获取验证码"));
        await("the SMS code", () -> server.smsCode("13800000002") != null);
        reset.<EditText>findViewById(R.id.et_code).setText(server.smsCode("13800000002"));
        reset.<EditText>findViewById(R.id.et_pwd).setText("lisi2024new");
        reset.<EditText>findViewById(R.id.et_pwd_check).setText("lisi2024new");
        agree(reset);
        tap(reset.findViewById(R.id.tv_login));
        // back on the password screen, the phone filled in, the server holding the new password
        await("the password screen", () -> Start.next(reset) instanceof LoginByPwdActivity);
        assertTrue(reset.isFinishing());
        String after = server.account("13800000002").get("password").getAsString();
        // Only that the stored value changed and isn't empty is checked, not the form in which the
        // server keeps it.
        assertFalse(after.isEmpty() || after.equals(before));
        // Resetting the password does not sign the user in.
        assertFalse(LoginHelper.haveLogin());
    }

    @Test
    public void wechatLoginThenBindPhoneThenTheSessionIsRefreshed() {
        LoginByMsgActivity login = loginScreen(minePage());
        agree(login);
        tap(Start.findText(login.getWindow().getDecorView(), "微信"));
        Map<String, String> account = new HashMap<>();
        account.put("userID", "wx-openid-77");
        account.put("nickname", "微信用户");
        account.put("token", "wx-token");
        // The userID given here is what the server must later store in the account's wechat field.
        ShareSDK.deliverUser(Wechat.NAME, account);
        // an unknown WeChat account must bind a phone first
        Activity[] bind = new Activity[1];
        await("the phone binding screen", () -> (bind[0] = Start.next(login)) != null);
        assertTrue(bind[0] instanceof PhoneBindingActivity);
        assertFalse(LoginHelper.haveLogin());

        bind[0].<EditText>findViewById(R.id.et_phone).setText("13900000077");
        tap(Start.findText(bind[0].getWindow().getDecorView(), "获取验证码"));
        await("the SMS code", () -> server.smsCode("13900000077") != null);
        bind[0].<EditText>findViewById(R.id.et_code).setText(server.smsCode("13900000077"));
        agree(bind[0]);
        tap(bind[0].findViewById(R.id.tv_login));
        await("signed in", LoginHelper::haveLogin);
        assertEquals("wx-openid-77", server.account("13900000077").get("wechat").getAsString());

        // bound, it goes on to the main screen, which swaps the session token for a new one
        String token = LoginHelper.getAccessToken();
        Activity[] main = new Activity[1];
        await("the main screen", () -> (main[0] = Start.next(bind[0])) != null);
        assertTrue(main[0] instanceof WenDuMainActivity);
        await("a new token", () -> !token.equals(LoginHelper.getAccessToken()));
        // The server must hold exactly one session for this phone, the new token, so the old
        // session was ended rather than joined by the new one.
        assertEquals(Collections.singletonList(LoginHelper.getAccessToken()), server.sessionsOf("13900000077"));
        assertTrue(LoginHelper.haveLogin());
    }

    @Test
    public void bindingAPhoneWhileSignedOutAsksForASignInFirst() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        LoginHelper.updateThirdMap(null);
        // a page asks for a bound phone (cp_bindmobile) while nobody is signed in
        BaseActivity.bindMobile(main, bound -> { });
        Activity bind = Start.next(main);
        assertTrue(bind instanceof PhoneBindingActivity);
        Activity a = Start.next(bind);
        // Follows each started activity in turn until the SMS sign-in screen appears or nothing
        // more was started, in which case a is null and the assertion fails.
        while (a != null && !(a instanceof LoginByMsgActivity)) {
            a = Start.next(a);
        }
        assertNotNull("the SMS sign-in screen", a);
    }

    @Test
    public void editNickname() {
        Activity edit = editPage("13800000001");
        TextView nick = edit.findViewById(R.id.tv_nick);
        // The nickname comes from the server after sign-in, so the test waits for it before
        // tapping.
        await("the nickname", () -> "张三".contentEquals(nick.getText()));

        tap(nick);
        // the sign-in screen shows its dialog 800 ms after the tap, which can be after this one,
        // so the box is found by its field
        Dialog dialog = Start.dialog("the nickname box", v -> Start.find(v, w -> w instanceof EditText) != null);
        View box = dialog.getWindow().getDecorView();
        ((EditText) Start.find(box, v -> v instanceof EditText)).setText("张三丰");
        Start.shot(dialog, "nickname-box");
        tap(Start.findText(box, "确认"));
        // The rename is checked in three places: the text on screen, the server's record and the
        // locally kept user.
        await("renamed", () -> "张三丰".contentEquals(nick.getText()));
        assertEquals("张三丰", server.account("13800000001").get("nickName").getAsString());
        assertEquals("张三丰", LoginHelper.getUserNickname());
    }

    @Test
    public void logOutInTheSettings() {
        Activity mine = minePage();
        smsLogin(loginScreen(mine), "13800000002");
        tap(mine.findViewById(R.id.iv_setting));
        Activity settings = Start.next(mine);
        assertTrue(settings instanceof SettingActivity);
        tap(settings.findViewById(R.id.tv_login_out));
        await("signed out", () -> !LoginHelper.haveLogin());
        // the server ended the session too
        assertEquals(Collections.emptyList(), server.sessionsOf("13800000002"));
    }

    @Test
    public void editPortraitAddressThirdAccountAndPhone() {
        // A phone number no other test in this class uses, so the changes made here touch no
        // account the other tests depend on.
        Activity edit = editPage("13900000091");

        tap(edit.findViewById(R.id.tv_address));
        Activity address = Start.next(edit);
        address.<EditText>findViewById(R.id.et_address).setText("温州市龙湾区永中街道");
        Start.shot(address, "edit-address");
        // the save button, by its word
        tap(Start.findText(address.getWindow().getDecorView(), "保存"));
        // Waits on the server's record rather than the screen, since only the saved value proves
        // the save went out.
        await("the new address", () -> "温州市龙湾区永中街道".equals(server.account("13900000091").get("address").getAsString()));

        // the head opens the server's portraits; one picked and confirmed becomes the user's head
        tap(edit.findViewById(R.id.iv_head));
        Activity[] portraits = new Activity[1];
        await("the portraits", () -> (portraits[0] = Start.next(edit)) != null);
        RecyclerView grid = portraits[0].findViewById(R.id.recyclerView);
        // Three items laid out means the server's portrait list arrived; the second item, index 1,
        // is expected to become head/2.png.
        await("three portraits", () -> grid.getChildCount() == 3);
        tap(grid.getChildAt(1));
        tap(Start.findText(portraits[0].getWindow().getDecorView(), "确定"));
        await("the new head", () -> server.account("13900000091").get("headPicUrl").getAsString().endsWith("/static/head/2.png"));

        // 账号管理 -> the phone row -> a new number, confirmed by the code sent to it
        tap(Start.findText(edit.getWindow().getDecorView(), "账号管理"));
        Activity manage = Start.next(edit);
        // QQ bound to the account: the QQ row asks QQ for the user's account
        TextView qq = manage.findViewById(R.id.tv_qq);
        tap(qq);
        Map<String, String> account = new HashMap<>();
        account.put("userID", "qq-openid-91");
        account.put("token", "qq-token");
        ShareSDK.deliverUser(QQ.NAME, account);
        // Waits for both the server's qq field and the row's status text, so neither one alone
        // lets the check pass.
        await("QQ bound", () -> "qq-openid-91".equals(server.account("13900000091").get("qq").getAsString())
                && "已绑定".contentEquals(qq.getText()));
        Start.shot(manage, "user-manage");
        // bound, the QQ row asks before it unbinds
        tap(qq);
        Dialog unbind = Start.dialog("the unbind question", v -> Start.findText(v, "确定要解绑吗？") != null);
        Start.shot(unbind, "unbind-alert");
        tap(Start.findText(unbind.getWindow().getDecorView(), "确定"));
        // The unbound account keeps its qq field on the server, now empty; a missing field would
        // fail here on the null.
        await("QQ unbound", () -> server.account("13900000091").get("qq").getAsString().isEmpty()
                && "未绑定".contentEquals(qq.getText()));
        tap(manage.findViewById(R.id.tv_phone));
        Activity phone = Start.next(manage);
        phone.<EditText>findViewById(R.id.et_phone).setText("13900000092");
        tap(Start.findText(phone.getWindow().getDecorView(), "获取验证码"));
        await("the SMS code", () -> server.smsCode("13900000092") != null);
        phone.<EditText>findViewById(R.id.et_code).setText(server.smsCode("13900000092"));
        agree(phone);
        tap(phone.findViewById(R.id.tv_login));
        // The new phone must be the one kept locally; the server must then hold the account under
        // the new number and no longer under the old one.
        await("the phone changed", () -> "13900000092".equals(LoginHelper.getUserInfoFromSP().getMobilePhone()));
        assertNotNull(server.account("13900000092"));
        assertNull(server.account("13900000091"));
    }

    @Test
    public void identityCheckSendsItsThreePhotos() {
        Activity edit = editPage("13900000094");
        tap(edit.findViewById(R.id.rl_authentic));
        Activity auth = Start.next(edit);
        // Granted before any slot is tapped, so picking a picture is not held up by a permission
        // request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // each slot: 选择图片 in its sheet, a picture picked, shown in the slot
        for (int slot : new int[] {R.id.tv_auth_rear, R.id.tv_auth_front, R.id.tv_auth_all}) {
            ImageView view = auth.findViewById(slot);
            // The slot's first drawable is kept so that a picked picture replacing it can be told
            // by identity.
            Drawable placeholder = view.getDrawable();
            tap(view);
            Dialog sheet = Start.dialog("the picture sheet", v -> Start.findText(v, "选择图片") != null);
            tap(Start.findText(sheet.getWindow().getDecorView(), "选择图片"));
            // Each slot gets its own file name, built from its id, so the three pictures differ.
            Start.pickPhoto(auth, slot + ".png");
            await("the picture in its slot", () -> view.getDrawable() != placeholder);
        }
        Start.shot(auth, "authentic");
        tap(auth.findViewById(R.id.tv_submit));
        // An authStatus of "1" on the server is taken to mean the three photos arrived.
        await("the photos on the server", () -> "1".equals(server.account("13900000094").get("authStatus").getAsString()));
    }

    @Test
    public void logOffTheAccount() {
        Activity mine = minePage();
        smsLogin(loginScreen(mine), "13900000093");
        tap(mine.findViewById(R.id.iv_setting));
        Activity settings = Start.next(mine);
        tap(settings.findViewById(R.id.layout_logoff_account));
        Activity notice = Start.next(settings);
        // the notice from the server's systemConfigs, to be read and agreed before going on
        WebView web = notice.findViewById(R.id.webView);
        // String.valueOf turns an address that hasn't loaded yet, still null, into the text
        // "null", so the check just fails and is retried instead of throwing.
        await("the notice", () -> String.valueOf(Shadows.shadowOf(web).getLastLoadedUrl()).endsWith("/h5/logoff.html"));
        Start.shot(notice, "logoff-notice");
        notice.<CompoundButton>findViewById(R.id.cb_read).setChecked(true);
        tap(Start.findText(notice.getWindow().getDecorView(), "下一步"));
        Activity confirm = Start.next(notice);

        confirm.<EditText>findViewById(R.id.et_phone).setText("13900000093");
        Start.shot(confirm, "logoff-confirm");
        tap(confirm.findViewById(R.id.tv_getcode));
        await("the SMS code", () -> server.smsCode("13900000093") != null);
        confirm.<EditText>findViewById(R.id.et_code).setText(server.smsCode("13900000093"));
        tap(Start.findText(confirm.getWindow().getDecorView(), "确认注销"));
        // Both must hold: the server deleted the account, and the app dropped its session.
        await("logged off", () -> server.account("13900000093") == null && !LoginHelper.haveLogin());
    }

    /** From the start to the 我的 page: the top bar's 我的. */
    private static Activity minePage() {
        return minePage(Start.runTo(WenDuMainActivity.class, null));
    }

    private static Activity minePage(WenDuMainActivity main) {
        tap(main.findViewById(R.id.tv_mine));
        Activity mine = Start.next(main);
        // The 登录/注册 row shows that the page rendered in its signed-out form, which the callers
        // rely on before they tap it.
        await("我的", () -> Start.findText(mine.getWindow().getDecorView(), "登录/注册") != null);
        return mine;
    }

    /** Signed in with this phone, the 我的 page's head opens the profile page (编辑资料). */
    private static Activity editPage(String phone) {
        Activity mine = minePage();
        // Signs in before the profile opens, since the head leads to the profile page only for a
        // signed-in user.
        smsLogin(loginScreen(mine), phone);
        tap(mine.findViewById(R.id.iv_head));
        Activity edit = Start.next(mine);
        assertTrue(edit instanceof EditUserInfoActivity);
        return edit;
    }

    /** 登录/注册 on the 我的 page, through the login entry, to the SMS sign-in screen. */
    private static LoginByMsgActivity loginScreen(Activity mine) {
        tap(Start.findText(mine.getWindow().getDecorView(), "登录/注册"));
        Activity a = Start.next(mine);
        // The login entry may pass through other screens first, so started activities are followed
        // until the SMS sign-in screen appears.
        while (a != null && !(a instanceof LoginByMsgActivity)) {
            a = Start.next(a);
        }
        assertNotNull("the SMS sign-in screen", a);
        return (LoginByMsgActivity) a;
    }

    private static void smsLogin(Activity login, String phone) {
        login.<EditText>findViewById(R.id.et_phone).setText(phone);
        tap(login.findViewById(R.id.tv_getcode));
        await("the SMS code", () -> server.smsCode(phone) != null);
        login.<EditText>findViewById(R.id.et_code).setText(server.smsCode(phone));
        agree(login);
        tap(login.findViewById(R.id.tv_login));
        // Returns only once signed in, so callers go on with a session already in place.
        await("signed in", LoginHelper::haveLogin);
    }

    /**
     * Ticks the agreement box, found by its id as a CompoundButton; the tests do this before each
     * submit tap.
     */
    private static void agree(Activity screen) {
        ((CompoundButton) screen.findViewById(R.id.tv_protocol_tips)).setChecked(true);
    }

    private static String wrong(String code) {
        // Gives "000000" unless the real code is that, and then "111111"; either way it differs
        // from the code that was sent.
        return code.equals("000000") ? "111111" : "000000";
    }

    @Test
    public void aRefusedPasswordLoginTappedTwiceAndClosed() {
        LoginByMsgActivity msg = loginScreen(minePage());
        tap(Start.findText(msg.getWindow().getDecorView(), "密码登录"));
        Activity pwd = Start.next(msg);
        View root = pwd.getWindow().getDecorView();
        pwd.<EditText>findViewById(R.id.et_phone).setText("13900000099");
        pwd.<EditText>findViewById(R.id.et_pwd).setText("zs123456");
        agree(pwd);
        // 登录 tapped twice, 0.7 s apart: the refusal shows, and the user closes it
        tap(Start.findText(root, "登录"));
        // With the looper paused, this moves the clock 700 ms and runs whatever falls due, putting
        // the second tap 0.7 s after the first.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        tap(Start.findText(root, "登录"));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Dialog refused = Start.dialog("the refusal", v -> Start.findText(v, "登录失败") != null);
        refused.dismiss();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A second later the password screen must still be open: the refusal leaves the user where
        // they were.
        assertFalse(refused.isShowing());
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void theProfileShowsAnAddressChangedElsewhere() {
        Activity edit = editPage("13900000095");
        // the address changed from elsewhere (another device), then the profile comes back to the front
        Map<String, String> address = new HashMap<>();
        address.put("address", "温州市鹿城区五马街");
        // blockingFirst waits for the server's answer, so the address is stored before the profile
        // comes back.
        HttpUtil.getInstance().patchString(server.baseUrl() + "/hybapp/c/users/" + LoginHelper.getUserId(), address).blockingFirst();
        // Reflection drives the activity through pause and resume in place, so whatever it does on
        // resume runs again against the changed server record.
        ReflectionHelpers.callInstanceMethod(edit, "performPause");
        ReflectionHelpers.callInstanceMethod(edit, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        TextView shown = edit.findViewById(R.id.tv_address);
        // The text only changes if resuming reloads the user from the server.
        await("the new address", () -> "温州市鹿城区五马街".contentEquals(shown.getText()));
    }
}
