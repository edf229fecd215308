/*
 * Drives the partner-contract screens against the stub server, checking toasts, started intents,
 * WebView addresses and server replies. The static block starts the shared server before any test
 * runs. The first test goes from an unsigned member through ContractActivity and SignActivity,
 * then reopens AuthorizeActivity, AuthorizeActivity1 and UploadActivity. Each later step relies on
 * the server state that signing left behind, so these steps must stay in this order. The other two
 * tests check the signature screen's checks and the way into the business-qualification screen
 * from settings.
 */
package com.jalverio.zanwu.qualify;

import static com.jalverio.zanwu.member.Flow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.jalverio.zanwu.AuthorizeActivity;
import com.jalverio.zanwu.AuthorizeActivity1;
import com.jalverio.zanwu.ContractActivity;
import com.jalverio.zanwu.GongActivity;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SetActivity;
import com.jalverio.zanwu.SignActivity;
import com.jalverio.zanwu.UploadActivity;
import com.jalverio.zanwu.member.Flow;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.Userutils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contract, its signature, my agreement and my authorization. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    static {
        // Must run before any screen is opened, because the app reads the server address from
        // system properties when it first builds its HTTP clients. Stub.start returns at once if
        // the address is already set, so every test class can call it.
        Stub.start();
    }

    /**
     * Returns the address the screen's WebView last loaded. It is null until the page has been
     * asked for, so callers poll it with idleUntil. The screen's layout must contain
     * gamewebview_web.
     */
    static String loaded(android.app.Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.gamewebview_web)).getLastLoadedUrl();
    }

    @Test
    public void theSignedContractIsMyAgreementAndAuthorization() {
        Stub.loginAs("13800000072"); // a maker asked (alert 11) to sign the partner contract
        // Before signing, CheckHasContract answers 0. The same call answers 1 after signing, which
        // shows that signing caused the change.
        assertEquals(0, HttpService.getInstance().CheckHasContract().blockingFirst().get("result").getAsInt());
        AuthorizeActivity none = Flow.open(AuthorizeActivity.class);
        Flow.waitToast("您还没有签署协议");

        // As UploadActivity opens it once the identity card is confirmed.
        ContractActivity contract = Flow.open(ContractActivity.class, new Intent().putExtra("type", "C04").putExtra("cert_type", 1)
                .putExtra("url", "https://upload.mall.example/files/front.png").putExtra("url1", "https://upload.mall.example/files/back.png")
                .putExtra("name", "冯小创").putExtra("idNumber", "330106199505050072").putExtra("ethnic", "汉").putExtra("gender", "男"));
        Flow.waitText(contract, "赞悟合伙人合作协议");
        // The page loads after the screen's own request returns, so the looper is run until an
        // address appears.
        Stub.idleUntil(() -> loaded(contract) != null);
        // Each assertion's message is the address itself, so a failure prints it. The intent's
        // name and idNumber come back as query parameters.
        assertTrue(loaded(contract), loaded(contract).contains("name=冯小创&idNumber=330106199505050072"));
        assertTrue(loaded(contract), loaded(contract).endsWith("&type=11&userId=72"));
        click(contract, R.id.contract_next);
        // The intent SignActivity was started with carries the signed-in mobile number. It is then
        // reused to open that screen.
        Intent toSign = Flow.started(SignActivity.class);
        assertEquals("13800000072", toSign.getStringExtra("mobile"));
        SignActivity sign = Flow.open(SignActivity.class, toSign);
        QualifyTest.draw(sign.findViewById(R.id.hand_draw_view));
        click(sign, R.id.sign_save);
        // The confirm dialog is not tapped here. The checks below expect the save alone to have
        // answered the alert and recorded the contract.
        Flow.waitDialog(R.id.dialog_sign_confirm);
        assertTrue("the alert to sign is answered", UserUtil.getUser().getAlerts().isEmpty());
        assertEquals(1, HttpService.getInstance().CheckHasContract().blockingFirst().get("result").getAsInt());

        // With a contract on file, the same screen now loads the agreement page instead of showing
        // the no-contract toast.
        AuthorizeActivity agreement = Flow.open(AuthorizeActivity.class);
        Stub.idleUntil(() -> loaded(agreement) != null);
        // matches takes a regular expression, so the question mark is escaped and the contract id
        // may be any run of digits.
        assertTrue(loaded(agreement), loaded(agreement).matches("https://api.shop.example/contract/View\\?id=\\d+&userId=72"));

        // MeFragment's 我的授权 asks for the authorization and opens it.
        JsonObject authorized = HttpService.getInstance().GetAuthorizeUrl().blockingFirst();
        // The reply's result is itself the address. AuthorizeActivity1 must load it unchanged.
        String url = authorized.get("result").getAsString();
        AuthorizeActivity1 shown = Flow.open(AuthorizeActivity1.class, new Intent().putExtra("url", url));
        assertEquals(url, loaded(shown));
        assertTrue(url.endsWith("&level=30"));

        // The identity on file now locks the upload screen and shows the kept pictures.
        UploadActivity upload = Flow.open(UploadActivity.class, new Intent().putExtra("type", "C04"));
        // The front-picture button is disabled once the screen has read the identity on file. That
        // reply comes back asynchronously, so it is polled.
        Stub.idleUntil(() -> !upload.findViewById(R.id.upload_front).isEnabled());
        // The picture shown is the one handed to ContractActivity earlier, so the contract step
        // stored it.
        assertEquals("https://upload.mall.example/files/front.png", Flow.imageOf(upload.findViewById(R.id.img_front)));
    }

    @Test
    public void aContractNeedsTheSignatureAndANameAndAnIdNumber() {
        // A new number means no earlier signature or identity.
        Stub.loginAs(Stub.newPhone());
        SignActivity sign = Flow.open(SignActivity.class, new Intent().putExtra("sign", "1").putExtra("name", "").putExtra("idNumber", ""));
        click(sign, R.id.sign_save);
        // Without a drawing, the save fails before the name check. Once something is drawn, the
        // empty name and idNumber extras produce the second toast.
        assertEquals("请填写签名", Flow.toast());
        QualifyTest.draw(sign.findViewById(R.id.hand_draw_view));
        click(sign, R.id.sign_save);
        Flow.waitToast("姓名和证件号码不能为空");
    }

    @Test
    public void businessQualificationOpensFromSettings() {
        Stub.loginAs(Stub.newPhone());
        SetActivity settings = Flow.open(SetActivity.class);
        click(settings, R.id.set_gong);
        // The intent SetActivity started is reused to open GongActivity, so any extras it set
        // carry over.
        GongActivity gong = Flow.open(GongActivity.class, Flow.started(GongActivity.class));
        assertTrue(Flow.texts(gong).contains("工商资质"));
    }
}
