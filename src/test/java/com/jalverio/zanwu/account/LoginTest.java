/*
 * Tests LoginActivity, LoginActivity1, AccountActivity and MobileAreaActivity against Stub, using
 * Ui's static helpers and Stub's fresh phones and SMS codes. AccountActivity's mode comes from the
 * "posinn" extra: "0" gives code login and "1" password login, as the toolbar titles confirm. A
 * successful login finishes the screen and leaves the member in UserUtil, checked by phone, level
 * or SetActivity's fields. The find helper searches a view tree for a TextView by exact text, so
 * the area picker's rows can be clicked.
 */
package com.jalverio.zanwu.account;

import static com.jalverio.zanwu.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalverio.zanwu.AccountActivity;
import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.LoginActivity1;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.MobileAreaActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SetActivity;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.Userutils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** The login screens, phone login with the code the stand-in sends, the area-code picker. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static {
        Stub.start();
    }

    /** MeFragment's login link, then 手机登录: code sent, login, token stored and sent with the next calls. */
    @Test
    public void phoneLoginWithTheSentCodeStoresTheTokenTheNextCallsCarry() {
        // Starts with no cached member, so the login below is the only source of the stored one.
        UserUtil.clearCache();
        Intent fromMe = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("logintype", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, fromMe).setup().get();
        // The phone-login link must open AccountActivity in code mode, posinn "0".
        click(login, R.id.login_sj);
        Intent toAccount = next();
        assertEquals("0", toAccount.getStringExtra("posinn"));
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, toAccount).setup().get();
        assertEquals("验证码登录", text(account, R.id.toolbar_title));

        String phone = Stub.newPhone();
        type(account, R.id.phone, phone);
        click(account, R.id.login_isValid);
        Stub.idleUntil(() -> Stub.smsCode(phone) != null);
        type(account, R.id.login_code, Stub.smsCode(phone));
        click(account, R.id.loadingBtn);
        Stub.idleUntil(account::isFinishing);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(phone, UserUtil.getUser().getMobie());

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        Stub.idleUntil(() -> text(settings, R.id.set_binding_tv).equals(phone));
        // The default nickname is 用户 plus the last four digits of the 11-digit phone. For example,
        // 13912345678 gives substring(7) "5678", so the nickname is 用户5678.
        assertEquals("用户" + phone.substring(7), text(settings, R.id.set_nickname));
    }

    /** 验证码登录 checks the phone and the code; 账号登录 checks the password, the stand-in rejects a wrong one. */
    @Test
    public void accountScreenRejectsBadInputAndAcceptsTheRightPassword() {
        Intent codeMode = new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("posinn", "0");
        AccountActivity code = Robolectric.buildActivity(AccountActivity.class, codeMode).setup().get();
        // Seven digits fails the phone check before any request is made.
        type(code, R.id.phone, "1234567");
        click(code, R.id.login_isValid);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        String phone = Stub.newPhone();
        type(code, R.id.phone, phone);
        click(code, R.id.loadingBtn);
        assertEquals("请输入您的验证码", ShadowToast.getTextOfLatestToast());
        click(code, R.id.login_isValid);
        Stub.idleUntil(() -> Stub.smsCode(phone) != null);
        // Chooses a code that is certain to differ from the one that was sent.
        String wrong = Stub.smsCode(phone).equals("000000") ? "000001" : "000000";
        type(code, R.id.login_code, wrong);
        click(code, R.id.loadingBtn);
        waitForToast("验证码错误");
        // A refused code leaves the screen open.
        assertFalse(code.isFinishing());

        Intent pwMode = new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("posinn", "1");
        AccountActivity pw = Robolectric.buildActivity(AccountActivity.class, pwMode).setup().get();
        assertEquals("账号登录", text(pw, R.id.toolbar_title));
        // Stub holds this account with password zanwu456 and level 30. The wrong password is
        // refused by Stub, so its toast is awaited.
        type(pw, R.id.phone, "13800000002");
        click(pw, R.id.loadingBtn);
        assertEquals("请输入您的密码", ShadowToast.getTextOfLatestToast());
        type(pw, R.id.loginpwd_password, "zanwu000");
        click(pw, R.id.loadingBtn);
        waitForToast("账号或密码错误");
        type(pw, R.id.loginpwd_password, "zanwu456");
        click(pw, R.id.loadingBtn);
        Stub.idleUntil(pw::isFinishing);
        assertEquals(30, UserUtil.getUser().getLevel());
    }

    /** 国际区号: the picker lists the stand-in's areas; the picked code and pattern drive the code request. */
    @Test
    public void pickedAreaCodeIsShownCheckedAndSentWithThePhone() {
        Intent codeMode = new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("posinn", "0");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, codeMode).setup().get();
        click(account, R.id.accout_moblie_lay);
        // The picker is started for a result, so its intent comes from the for-result record.
        Intent toPicker = shadowOf(account).getNextStartedActivityForResult().intent;
        MobileAreaActivity picker = Robolectric.buildActivity(MobileAreaActivity.class, toPicker).setup().get();
        waitForText(picker, "+852");
        List<String> shown = Stub.texts(picker.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("常用", "中国大陆", "+86", "中国香港")));
        // Clicks the parent of the "+852" label, not the label itself.
        View row = (View) find(picker.getWindow().getDecorView(), "+852").getParent();
        row.performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities built separately, so the picker's
        // result is handed to the account screen by hand.
        shadowOf(account).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+852", text(account, R.id.accout_moblie));

        // An 11-digit mainland number fails once the +852 pattern is in force.
        type(account, R.id.phone, "13912345678");
        click(account, R.id.login_isValid);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Builds an eight-digit number starting with 6. %07d pads nextInt to seven digits, so
        // 1234567 gives 61234567 and 42 gives 60000042.
        String phone = String.format("6%07d", new Random().nextInt(10_000_000));
        type(account, R.id.phone, phone);
        click(account, R.id.login_isValid);
        // Stub keys the code by area code, a dash and the number. The stored member's phone takes
        // the same form.
        Stub.idleUntil(() -> Stub.smsCode("852-" + phone) != null);
        type(account, R.id.login_code, Stub.smsCode("852-" + phone));
        click(account, R.id.loadingBtn);
        Stub.idleUntil(account::isFinishing);
        assertEquals("852-" + phone, UserUtil.getUser().getMobie());
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose text equals the
     * string exactly, or null if none does.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** 微信登录 without WeChat installed sends nothing and says so; the older login screen plays the login video and its code tab signs in. */
    @Test
    public void wechatLoginNeedsWechatAndTheOlderScreenSignsInWithACode() {
        // Without WeChat installed, both login screens stop at the install prompt and send
        // nothing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_wx);
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        LoginActivity1 login1 = Robolectric.buildActivity(LoginActivity1.class).setup().get();
        // The video must come from the app's raw loginvideo resource, addressed as an
        // android.resource URI of this package.
        assertEquals("android.resource://com.jalverio.zanwu/" + R.raw.loginvideo,
                shadowOf((VideoView) login1.findViewById(R.id.videoview)).getVideoURIString());
        click(login1, R.id.login_wx);
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());

        // The message tab must make msg_lay visible; the phone and code fields used below sit
        // there.
        click(login1, R.id.login_msg);
        assertEquals(View.VISIBLE, login1.findViewById(R.id.msg_lay).getVisibility());
        String phone = Stub.newPhone();
        type(login1, R.id.phone, phone);
        click(login1, R.id.login_isValid);
        Stub.idleUntil(() -> Stub.smsCode(phone) != null);
        type(login1, R.id.login_code, Stub.smsCode(phone));
        click(login1, R.id.loadingBtn);
        Stub.idleUntil(login1::isFinishing);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(phone, UserUtil.getUser().getMobie());
    }
}
