/*
 * Walks three phone-binding flows end to end against Stub. Each phone comes from Stub.newPhone,
 * and its SMS code is read back with Stub.smsCode once the screen has asked for it. The type,
 * click, text, next and waitForToast helpers come statically from Ui. WeChat's answer is delivered
 * by building WXEntryActivity from the intent that Stub.fromWechat builds around a SendAuth.Resp.
 * Results are checked in SetActivity's bound-phone field and in UserUtil's cached member.
 */
package com.jalverio.zanwu.account;

import static com.jalverio.zanwu.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalverio.zanwu.AccountActivity;
import com.jalverio.zanwu.BindingActivity;
import com.jalverio.zanwu.BindingActivity1;
import com.jalverio.zanwu.GhActivity;
import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.MainActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SetActivity;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in and binding a phone after it, binding a phone with a password, changing the phone. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    static {
        Stub.start();
    }

    /**
     * WeChat's answer to 微信登录 (the user approved, a code): a new WeChat user is sent to bind a
     * phone with its code, and is signed in; that user's next WeChat sign-in signs straight in.
     */
    @Test
    public void wechatSignInBindsANewPhoneThenSignsStraightIn() {
        // With the cache cleared, the first WeChat sign-in starts with no member.
        UserUtil.clearCache();
        // Taking the WeChat user from a fresh phone keeps it unseen on every run. The ".1" and
        // ".2" codes below both carry this prefix.
        String wechatUser = "wx" + Stub.newPhone();
        ActivityController<LoginActivity> login = signInWithWechat(wechatUser + ".1");
        Intent toBinding = next();
        assertEquals(BindingActivity.class.getName(), toBinding.getComponent().getClassName());
        BindingActivity bind = Robolectric.buildActivity(BindingActivity.class, toBinding).setup().get();
        assertEquals("绑定手机", text(bind, R.id.toolbar_title));
        // On submit, an empty phone is rejected first. A valid phone with no code is rejected
        // next.
        click(bind, R.id.loadingBtn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        String phone = Stub.newPhone();
        type(bind, R.id.phone, phone);
        click(bind, R.id.loadingBtn);
        assertEquals("请输入您的验证码", ShadowToast.getTextOfLatestToast());
        // Requests the SMS code, then waits until Stub holds one for this phone before typing it.
        click(bind, R.id.login_isValid);
        Stub.idleUntil(() -> Stub.smsCode(phone) != null);
        type(bind, R.id.login_code, Stub.smsCode(phone));
        click(bind, R.id.loadingBtn);
        // Binding finishes this screen and opens MainActivity. The login screen below it finishes
        // too, and it is destroyed before the second round.
        Stub.idleUntil(bind::isFinishing);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(login.get().isFinishing());
        login.destroy();

        // Second round with no cached member: the same WeChat user must go straight to
        // MainActivity. Settings must then show the phone bound in round one.
        UserUtil.clearCache();
        signInWithWechat(wechatUser + ".2");
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        Stub.idleUntil(() -> text(settings, R.id.set_binding_tv).equals(phone));
    }

    /** The login screen as MeFragment opens it, then WeChat's answer to its sign-in request, until the screen goes on. */
    private static ActivityController<LoginActivity> signInWithWechat(String code) {
        // Carries the same logintype extra that MeFragment's link sets.
        Intent fromMe = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("logintype", "1");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, fromMe).setup();
        SendAuth.Resp answer = new SendAuth.Resp();
        // ERR_OK together with a code makes this an approved answer. The state field holds the
        // fixed value this test sends.
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        answer.state = "wx_login_duzun";
        Robolectric.buildActivity(WXEntryActivity.class, Stub.fromWechat(WXEntryActivity.class, answer)).setup();
        // Returns once the login screen has started its next activity. That intent is left for the
        // caller to read with next().
        Stub.idleUntil(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        return login;
    }

    /** SetActivity's 绑定手机号: a code to the new phone, two equal passwords; then that phone and password sign in. */
    @Test
    public void bindingAPhoneWithAPasswordLetsThemSignIn() {
        Stub.loginAs(Stub.newPhone());
        BindingActivity1 bind = Robolectric.buildActivity(BindingActivity1.class).setup().get();
        // Stub already has this number bound to another account, so the code request ends in the
        // already-bound toast.
        type(bind, R.id.pick_phone, "13800000001");
        click(bind, R.id.pick_isValid);
        waitForToast("该手机号已被其他账号绑定");
        String phone = Stub.newPhone();
        type(bind, R.id.pick_phone, phone);
        click(bind, R.id.pick_isValid);
        Stub.idleUntil(() -> Stub.smsCode(phone) != null);
        type(bind, R.id.pick_password, "bind1234");
        // The passwords differ by one character. That mismatch is reported before the missing
        // code, which shows the order of the checks.
        type(bind, R.id.pick_password1, "bind12345");
        click(bind, R.id.pick_bt);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.pick_password1, "bind1234");
        click(bind, R.id.pick_bt);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.pick_code, Stub.smsCode(phone));
        click(bind, R.id.pick_bt);
        Stub.idleUntil(bind::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Result code 3 with hasSetPassword 1 tells the caller that the account now has a
        // password.
        assertEquals(3, shadowOf(bind).getResultCode());
        assertEquals(1, shadowOf(bind).getResultIntent().getIntExtra("hasSetPassword", 0));

        // posinn "1" opens the account screen in password mode, where the new phone and password
        // must sign in.
        Intent pwMode = new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class).putExtra("posinn", "1");
        AccountActivity login = Robolectric.buildActivity(AccountActivity.class, pwMode).setup().get();
        type(login, R.id.phone, phone);
        type(login, R.id.loginpwd_password, "bind1234");
        click(login, R.id.loadingBtn);
        Stub.idleUntil(login::isFinishing);
        assertEquals(phone, UserUtil.getUser().getMobie());
    }

    /** 更换手机号: shows the bound phone, checks the new one, binds it with its code. */
    @Test
    public void changingThePhoneBindsTheNewOne() {
        String old = Stub.newPhone();
        Stub.loginAs(old);
        GhActivity change = Robolectric.buildActivity(GhActivity.class).setup().get();
        // Waits until the current bound phone, the old one, appears in pick_password1.
        Stub.idleUntil(() -> text(change, R.id.pick_password1).equals(old));
        // A four-digit number fails the format check before any request is sent.
        type(change, R.id.pick_phone, "2345");
        click(change, R.id.pick_isValid);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        String phone = Stub.newPhone();
        type(change, R.id.pick_phone, phone);
        // Submitting before any code was requested is refused on the screen itself.
        click(change, R.id.pick_bt);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(change, R.id.pick_isValid);
        Stub.idleUntil(() -> Stub.smsCode(phone) != null);
        // Picks a code certain to differ from the real one: 000001 if the real one is 000000,
        // otherwise 000000.
        type(change, R.id.pick_code, Stub.smsCode(phone).equals("000000") ? "000001" : "000000");
        click(change, R.id.pick_bt);
        // The wrong code is refused by Stub, so the toast arrives after the call returns, which is
        // why waitForToast is used.
        waitForToast("验证码错误");
        type(change, R.id.pick_code, Stub.smsCode(phone));
        click(change, R.id.pick_bt);
        Stub.idleUntil(change::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        Stub.idleUntil(() -> text(settings, R.id.set_binding_tv).equals(phone));
    }
}
