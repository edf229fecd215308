/*
 * Opens the app's web-view activities with hand-built intents and checks through ShadowWebView
 * what each one loaded: a URL, a javascript: call, or HTML text given to loadDataWithBaseURL. The
 * intent and tap helpers are imported statically from GoodsListTest. The activity page's
 * JavaScript bridge is looked up under the name "android" and called directly, taking the page's
 * part. Member state goes through UserUtil, either set by Stub.loginAs or cleared.
 */
package com.jalverio.zanwu;

import static com.jalverio.zanwu.GoodsListTest.intent;
import static com.jalverio.zanwu.GoodsListTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalverio.zanwu.testing.Stub;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web pages load the address or the text their code builds and answer the page's calls. */
@RunWith(RobolectricTestRunner.class)
public class GoodsWebTest {
    static {
        Stub.start();
    }

    /**
     * Short name for the Robolectric shadow, which records the loads and the registered JavaScript
     * interfaces.
     */
    private static ShadowWebView web(android.webkit.WebView v) {
        return shadowOf(v);
    }

    @Test
    public void activityPageLoadsWithTheAppFlagAndAnswersTheBridge() {
        Stub.loginAs("13901400001");
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent(WebviewActivity.class)
                .putExtra("Linkurl", "/activity/list?cat=2").putExtra("text", "活动")).setup().get();
        Stub.idleUntil(() -> web(page.gamewebview_web).getLastLoadedUrl() != null);
        // A relative Linkurl is appended to the h5 base address, and the app flag joins the
        // existing query with "&". For example, "/activity/list?cat=2" becomes
        // ".../h5/activity/list?cat=2&isFromApp=true".
        assertEquals("https://api.mall.example/h5/activity/list?cat=2&isFromApp=true", web(page.gamewebview_web).getLastLoadedUrl());

        WebviewActivity.JavaScriptObject bridge = (WebviewActivity.JavaScriptObject) web(page.gamewebview_web).getJavascriptInterface("android");
        // Two setCode calls in a row. After the looper runs, the last load must be the call to the
        // second name, with the code held in mebean1.
        bridge.setCode("alert(1)");
        bridge.setCode("app.onCode");
        // Runs the main looper so the work queued by the bridge calls finishes before mebean1 and
        // the last URL are read.
        shadowOf(Looper.getMainLooper()).idle();
        String code = page.mebean1.getResult();
        // The code must be exactly twelve lowercase hex digits, for example a1b2c3d4e5f6. The
        // message argument prints the actual value if the match fails.
        assertTrue(code, code.matches("[0-9a-f]{12}"));
        // The function name given to setCode is called with the code quoted as its single
        // argument.
        assertEquals("javascript:app.onCode('" + code + "')", web(page.gamewebview_web).getLastLoadedUrl());

        // The goods id goes in as a string and comes out as the int extra goodsId on the started
        // DetailActivity intent.
        bridge.setGoodsId("2");
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("goodsId", 0));
    }

    @Test
    public void activityPageNeedsASignedInMember() {
        // With no cached member, the page must show the login-expired toast and load no URL at
        // all.
        UserUtil.clearCache();
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, intent(WebviewActivity.class)
                .putExtra("Linkurl", "/activity/list").putExtra("text", "活动")).setup().get();
        Stub.idleUntil(() -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(web(page.gamewebview_web).getLastLoadedUrl());
    }

    @Test
    public void pushPageLoadsItsLinkAndRefreshesTheMemberOnLeaving() {
        Stub.loginAs("13901400002");
        // Keeps the current token, so the outdated member written below can still be refreshed as
        // the same account.
        String before = UserUtil.getUser().getJwtToken();
        Pushwebview page = Robolectric.buildActivity(Pushwebview.class, intent(Pushwebview.class)
                .putExtra("Linkurl", "https://c.promo.example/#/activity6?title=t&id=3").putExtra("text", "活动")).setup().get();
        Stub.idleUntil(() -> web(page.gamewebview_web).getLastLoadedUrl() != null);
        // An absolute Linkurl is loaded as given, with &isFromApp=true added after the query
        // inside its fragment.
        assertEquals("https://c.promo.example/#/activity6?title=t&id=3&isFromApp=true", web(page.gamewebview_web).getLastLoadedUrl());

        // Replaces the cached member with level 0 but the same token. Leaving the page must bring
        // back the server's record.
        UserUtil.commitUser(new Gson().fromJson("{\"jwtToken\":\"" + before + "\",\"level\":0}", User.class)); // stale
        tap(page.findViewById(R.id.toolbar_back));
        Stub.idleUntil(page::isFinishing);
        // Level 10 can only come from the refreshed member, not the written 0. The token stays the
        // same.
        assertEquals(10, UserUtil.getUser().getLevel());
        assertEquals(before, UserUtil.getUser().getJwtToken());
    }

    @Test
    public void servicePageShowsTheAgreementAndConsultPageItsText() {
        FuwuActivity terms = Robolectric.buildActivity(FuwuActivity.class, intent(FuwuActivity.class)).setup().get();
        Stub.idleUntil(() -> "用户服务协议".contentEquals(terms.toolbar_title.getText()));
        // The agreement is rendered from HTML text rather than a URL, so the check reads the data
        // of the last loadDataWithBaseURL call.
        assertTrue(web(terms.gamewebview_web).getLastLoadDataWithBaseURL().data.contains("注册即表示您同意本协议的全部条款"));

        Webview1Activity consult = Robolectric.buildActivity(Webview1Activity.class, intent(Webview1Activity.class)
                .putExtra("id", 5).putExtra("Linkurl", "<p>退货请在七天内申请</p>").putExtra("text", "如何退货")
                .putExtra("text1", "退货说明").putExtra("time", "2024-01-01 10:00:00").putExtra("img", "")).setup().get();
        // The title comes from the "text" extra. The Linkurl HTML ends the loaded data, so
        // anything the page adds to it comes before.
        assertEquals("如何退货", consult.toolbar_title.getText().toString());
        assertTrue(web(consult.gamewebview_web).getLastLoadDataWithBaseURL().data.endsWith("<p>退货请在七天内申请</p>"));
    }
}
