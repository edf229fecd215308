/*
 * Robolectric tests that drive the signed-in settings screen and the screens it opens, from
 * profile fields and pictures to passwords, referrer, privacy page and logout. Each test first
 * signs in through Stub.loginAs, most with a fresh phone from Stub.newPhone, so no test sees
 * another's changes. Ui's static helpers type, tap and read views. open builds the screen that a
 * started-for-result intent names, and back hands that screen's result to its caller, so a child
 * must be opened with open and waited on until it finishes before back is called. Checks wait
 * through Stub.idleUntil with a condition, so they run only once the awaited text, toast or finish
 * has appeared.
 */
package com.jalverio.zanwu.account;

import static com.jalverio.zanwu.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.jalverio.zanwu.LoginActivity;
import com.jalverio.zanwu.PrivacyActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SetActivity;
import com.jalverio.zanwu.SetCode;
import com.jalverio.zanwu.SetNickActivity;
import com.jalverio.zanwu.PinDtetsilsActivity;
import com.jalverio.zanwu.SetPcikActivity;
import com.jalverio.zanwu.SetWechatActivity;
import com.jalverio.zanwu.Setpassword;
import com.jalverio.zanwu.Setreferrer;
import com.jalverio.zanwu.member.Flow;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.wildma.pictureselector.PictureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The settings screen and the screens it opens; logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static {
        // Runs once when the class loads, before any test builds an activity; AddressTest does the
        // same.
        Stub.start();
    }

    /** MeFragment's 设置 (signed in): the stand-in's record of the member. */
    static SetActivity settings() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The id field is filled only once the member's record has arrived, so tests read the
        // other fields after this wait rather than the layout's defaults.
        Stub.idleUntil(() -> !text(set, R.id.set_id).isEmpty());
        return set;
    }

    /** Starts the screen the activity asked for a result, hands that result back. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Takes the oldest startActivityForResult of this activity not yet taken, so each tap must
        // be followed by exactly one open; the assertion fails at once if the tap opened a
        // different screen.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        // The child is built from the very intent the parent sent, so it gets the same extras as
        // in the app.
        T shown = Robolectric.buildActivity(screen, asked.intent).setup().get();
        Stub.quiet();
        return shown;
    }

    /** The result the screen finished with, handed to the screen that asked for it. */
    static void back(Activity from, Activity to) {
        // Calls the parent's onActivityResult with the original request intent and the code and
        // data the child passed to setResult; tests wait for the child's isFinishing first, so the
        // result is final.
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    /** Settings show the member; logout ends the token at the stand-in and forgets it in the app. */
    @Test
    public void settingsShowTheMemberAndLogoutEndsTheSignIn() {
        String phone = Stub.newPhone();
        User user = Stub.loginAs(phone);
        SetActivity set = settings();
        assertEquals(phone, text(set, R.id.set_binding_tv));
        // The default nickname is "用户" followed by the phone from its eighth character on; for an
        // 11-digit phone such as 13800000070, substring(7) gives 0070.
        assertEquals("用户" + phone.substring(7), text(set, R.id.set_nickname));
        assertEquals("游客", text(set, R.id.set_level));
        assertEquals("未填写", text(set, R.id.set_wxName));
        // Tapping the bound phone row only shows a toast, because the phone is already bound.
        click(set, R.id.set_binding_lay);
        assertEquals("已绑定", ShadowToast.getTextOfLatestToast());
        click(set, R.id.set_ban);
        waitForToast("已是最新版本");

        // Logout first asks in a dialog; only the commit button's click ends the sign-in, and the
        // screen then finishes, so the test waits for isFinishing before checking LoginActivity
        // and the cleared token.
        click(set, R.id.set_logout);
        Button commit = ShadowDialog.getLatestDialog().findViewById(R.id.commit);
        commit.performClick();
        Stub.idleUntil(set::isFinishing);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(UserUtil.getUser().getJwtToken() == null);

        // Putting the old user back restores its token in the app; a fresh settings screen then
        // sends that token and gets the expiry toast, showing the token was ended at Stub and not
        // only forgotten locally.
        UserUtil.commitUser(user);
        Robolectric.buildActivity(SetActivity.class).setup();
        waitForToast("登录已过期，请重新登录");
    }

    /** 昵称 and 微信号: an empty value is refused; a new one is saved and shown on the settings screen. */
    @Test
    public void nicknameAndWechatIdAreSavedAndShown() {
        Stub.loginAs(Stub.newPhone());
        SetActivity set = settings();
        click(set, R.id.set_nick);
        SetNickActivity nick = open(set, SetNickActivity.class);
        assertEquals(text(set, R.id.set_nickname), text(nick, R.id.setnick_name));
        // Two spaces count as empty, so the save is refused with the same message as a blank
        // field.
        type(nick, R.id.setnick_name, "  ");
        click(nick, R.id.setnick_bt);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.setnick_name, "小马哥");
        click(nick, R.id.setnick_bt);
        Stub.idleUntil(nick::isFinishing);
        // Delivering the finished screen's result updates the open settings screen without
        // rebuilding it.
        back(set, nick);
        assertEquals("小马哥", text(set, R.id.set_nickname));

        click(set, R.id.set_wechat);
        SetWechatActivity wechat = open(set, SetWechatActivity.class);
        click(wechat, R.id.setweixin_bt);
        assertEquals("请输入微信号码", ShadowToast.getTextOfLatestToast());
        type(wechat, R.id.setwei_name, "mage-wx");
        click(wechat, R.id.setweixin_bt);
        Stub.idleUntil(wechat::isFinishing);
        back(set, wechat);
        assertEquals("mage-wx", text(set, R.id.set_wxName));

        // A second settings screen loads the member again, so these checks prove both values were
        // saved and not only passed back in a result.
        SetActivity again = settings();
        assertEquals("小马哥", text(again, R.id.set_nickname));
        assertEquals("mage-wx", text(again, R.id.set_wxName));
    }

    /** 头像 and 微信二维码: the picked picture is uploaded and its address saved with the member; a pin list shows the head picture. */
    @Test
    public void pickedPicturesAreUploadedAndSaved() throws Exception {
        Stub.loginAs("13800000070"); // the head of join-in group 1
        SetActivity set = settings();
        // A 40 by 40 PNG written to the app cache serves as the picked picture; the screen reads
        // it from the "picture_result" extra as a PictureBean.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putExtra("picture_result", new PictureBean(png.getPath(), Uri.fromFile(png), false));
        click(set, R.id.set_photo);
        // No picker is launched; the intent the tap started for a result is answered directly with
        // RESULT_OK and the picture, as a picker would answer.
        shadowOf(set).receiveResult(shadowOf(set).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        waitForToast("修改成功");
        // As DetailPinActivity's 我的团 opens it.
        PinDtetsilsActivity pin = Flow.open(PinDtetsilsActivity.class, new Intent().putExtra("pin_order_id", 1L));
        // Row 0 of the pin list is the group's head, this member, so its image address starting
        // with the upload host shows the new head picture is stored with the member.
        String head = Flow.imageOf(Flow.row(pin.findViewById(R.id.pindetails_recy), 0).findViewById(R.id.item_details_img));
        assertTrue(head, head.startsWith("https://upload.mall.example/files/"));

        click(set, R.id.set_code);
        SetCode code = open(set, SetCode.class);
        click(code, R.id.setcode_img);
        shadowOf(code).receiveResult(shadowOf(code).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Waits until the latest dialog has closed after the picture comes back, before tapping
        // save.
        Stub.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(code, R.id.setcode_bt);
        Stub.idleUntil(code::isFinishing);
        String url = shadowOf(code).getResultIntent().getStringExtra("wxcode");
        assertTrue(url.startsWith("https://upload.mall.example/files/"));
        back(set, code);
        // The QR image view is shown once the returned result carries an address.
        assertEquals(View.VISIBLE, set.findViewById(R.id.set_wxBarCode_img).getVisibility());

        SetActivity again = settings();
        click(again, R.id.set_code);
        // A fresh settings screen passes the saved address in the "wxcode" extra when it opens the
        // code screen, showing the address was stored with the member.
        assertEquals(url, shadowOf(again).getNextStartedActivityForResult().intent.getStringExtra("wxcode"));
    }

    /** 密码管理: both passwords are set with the code sent to the member's own phone; the rules before sending. */
    @Test
    public void passwordsAreSetWithTheCodeSentToTheOwnPhone() {
        String phone = Stub.newPhone();
        Stub.loginAs(phone);
        SetActivity set = settings();
        click(set, R.id.set_pick);
        // Password management starts with a plain startActivity, not for a result, so it is taken
        // with next and built directly.
        Intent toPasswords = next();
        Setpassword passwords = Robolectric.buildActivity(Setpassword.class, toPasswords).setup().get();
        assertEquals("未设置", text(passwords, R.id.setpassword_isWithdrawPassword));

        click(passwords, R.id.set_pick);
        SetPcikActivity pay = open(passwords, SetPcikActivity.class);
        // The phone appears with a "+86 " prefix only after the screen has loaded it, so the test
        // waits for it before any code is sent.
        Stub.idleUntil(() -> text(pay, R.id.pick_phone).equals("+86 " + phone));
        assertEquals("设置支付密码", text(pay, R.id.toolbar_title));
        // The checks run in a fixed order: password, confirmation, match, then code. Each toast
        // names only the first rule that fails, so each step fills one more field and expects the
        // next message.
        click(pay, R.id.pick_bt);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.pick_password, "123456");
        click(pay, R.id.pick_bt);
        assertEquals("请确认密码", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.pick_password1, "654321");
        click(pay, R.id.pick_bt);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.pick_password1, "123456");
        click(pay, R.id.pick_bt);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.pick_isValid);
        Stub.idleUntil(() -> Stub.smsCode(phone) != null);
        // Any six-digit code other than the sent one must be refused; entering 000001 when the
        // sent code happens to be 000000 keeps the entered code wrong in every case.
        type(pay, R.id.pick_code, Stub.smsCode(phone).equals("000000") ? "000001" : "000000");
        click(pay, R.id.pick_bt);
        waitForToast("验证码错误");
        type(pay, R.id.pick_code, Stub.smsCode(phone));
        click(pay, R.id.pick_bt);
        Stub.idleUntil(pay::isFinishing);
        back(passwords, pay);
        assertEquals("已设置", text(passwords, R.id.setpassword_isWithdrawPassword));

        click(passwords, R.id.set_pick1);
        // The login password uses the same screen class as the pay password; its title tells the
        // two modes apart.
        SetPcikActivity login = open(passwords, SetPcikActivity.class);
        Stub.idleUntil(() -> text(login, R.id.toolbar_title).equals("设置登录密码"));
        // The earlier code is kept so the wait below ends only once a new code has been sent, not
        // on the code left over from the pay password.
        String before = Stub.smsCode(phone);
        click(login, R.id.pick_isValid);
        Stub.idleUntil(() -> !Stub.smsCode(phone).equals(before));
        type(login, R.id.pick_password, "login789");
        type(login, R.id.pick_password1, "login789");
        type(login, R.id.pick_code, Stub.smsCode(phone));
        click(login, R.id.pick_bt);
        Stub.idleUntil(login::isFinishing);
        back(passwords, login);
        assertEquals("已设置", text(passwords, R.id.setpassword_isPassword));
    }

    /** 我的推荐人: the referrer's WeChat name (copied on tap) and QR code; a member without one sees so. */
    @Test
    public void referrerShowsTheReferrersWechat() {
        Stub.loginAs("13800000010");
        SetActivity set = settings();
        click(set, R.id.set_referrer);
        Setreferrer referrer = Robolectric.buildActivity(Setreferrer.class, next()).setup().get();
        assertEquals("zanwu-lin", text(referrer, R.id.setreferrer_name));
        click(referrer, R.id.referrer_copy);
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // The copied name is read back from the system clipboard, so the test checks more than the
        // toast.
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zanwu-lin", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // A newly created member has no referrer, so the screen shows its notice text and hides
        // the referrer layout.
        Stub.loginAs(Stub.newPhone());
        SetActivity other = settings();
        click(other, R.id.set_referrer);
        Setreferrer none = Robolectric.buildActivity(Setreferrer.class, next()).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.setreferrer_text).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.setreferrer_lay).getVisibility());
    }

    /** 隐私权政策: the policy page in the screen's web view. */
    @Test
    public void privacyPolicyLoadsThePolicyPage() {
        // Built with no intent extras and no sign-in step of its own.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("隐私权政策", text(privacy, R.id.toolbar_title));
        WebView web = privacy.findViewById(R.id.gamewebview_web);
        // Robolectric's WebView shadow records the URL passed to loadUrl; no page is fetched.
        assertEquals("https://api.shop-host.example/agreement.html", shadowOf(web).getLastLoadedUrl());
    }
}
