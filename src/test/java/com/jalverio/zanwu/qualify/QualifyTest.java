/*
 * Covers the sole-proprietor qualification form, the membership selfie (photo or video) with its
 * signature, and the identity-card upload. Each test signs in through Stub, opens a screen with
 * Flow, taps views and checks either the toast or the intent the screen starts next. Pictures come
 * through Flow.pickPicture, and verification codes are read from the stub server's log with
 * Stub.smsCode. field and draw are shared helpers, and ContractTest also uses draw to sign.
 */
package com.jalverio.zanwu.qualify;

import static com.jalverio.zanwu.member.Flow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalverio.zanwu.BalanceActivty;
import com.jalverio.zanwu.ContractActivity;
import com.jalverio.zanwu.GetiActivity;
import com.jalverio.zanwu.QualificationActivity;
import com.jalverio.zanwu.QualificationSuccse;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.SignActivity;
import com.jalverio.zanwu.UploadActivity;
import com.jalverio.zanwu.UploadSelfieActivity;
import com.jalverio.zanwu.UploadSelfieActivity1;
import com.jalverio.zanwu.member.Flow;
import com.jalverio.zanwu.testing.Stub;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;


/** The sole-proprietor qualification, the membership selfie, and the identity upload. */
@RunWith(RobolectricTestRunner.class)
public class QualifyTest {
    static {
        // Starts the shared stub server before any screen reads its address; later calls return at
        // once.
        Stub.start();
    }

    /**
     * Reads a view's text by id. It throws ClassCastException if the view is not a TextView.
     */
    static String field(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs on the pad with a finger stroke. */
    static void draw(View pad) {
        // A down at (10,10), a move to (40,30) and an up there, at event times 0, 10 and 20 ms,
        // all with down time 0. The move gives the pad a stroke of non-zero length to record.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40, 30, 0));
    }

    @Test
    public void qualificationSendsLicencesAndTheCode() {
        Stub.loginAs("13800000070"); // has a bank card on file
        // As BalanceActivty opens it when the member has not applied yet (ret 8002).
        GetiActivity geti = Flow.open(GetiActivity.class, new Intent().putExtra("isWithdrawPassword", 10));
        // With the member not yet applied, the screen shows its action button, whose tap starts
        // the form.
        assertTrue(Flow.texts(geti).contains("去办理"));
        click(geti, R.id.set_pick1);
        QualificationActivity form = Flow.open(QualificationActivity.class, Flow.started(QualificationActivity.class));
        // The holder's name is filled from the member's bank card once the reply arrives, so the
        // test polls before reading fields.
        Stub.idleUntil(() -> field(form, R.id.bank_name).equals("吴小创"));
        assertEquals("13800000070", field(form, R.id.addbank_phone));
        // Tapping Next with no pictures fails at once, so the toast is read straight away.
        click(form, R.id.upload_next);
        assertEquals("请上传个体工商户或企业营业执照", Flow.toast());

        click(form, R.id.upload_front1);
        Flow.pickPicture(form, Flow.picture("licence"));
        click(form, R.id.upload_front2);
        Flow.pickPicture(form, Flow.picture("permit"));
        click(form, R.id.addbank_isval);
        // Polls until the server log holds a code for this number.
        Stub.idleUntil(() -> Stub.smsCode("13800000070") != null);
        ((EditText) form.findViewById(R.id.bank_mobileCode)).setText("000000x");
        // Next is tapped only after both named fields are set, so the failure expected is the
        // wrong code and not a missing picture.
        Flow.waitField(form, "jsonRootBean");
        Flow.waitField(form, "jsonRootBean1");
        click(form, R.id.upload_next);
        Flow.waitToast("验证码错误");
        // smsCode returns the last code in the log. The test keeps the current one and waits until
        // a newer code replaces it, so the retry uses the fresh code.
        String first = Stub.smsCode("13800000070");
        click(form, R.id.addbank_isval);
        Stub.idleUntil(() -> !first.equals(Stub.smsCode("13800000070")));
        ((EditText) form.findViewById(R.id.bank_mobileCode)).setText(Stub.smsCode("13800000070"));
        click(form, R.id.upload_next);
        // A correct code starts the success screen, which is opened with that same intent.
        QualificationSuccse done = Flow.open(QualificationSuccse.class, Flow.started(QualificationSuccse.class));
        assertTrue(Flow.texts(done).contains("请耐心等待审核"));
    }

    @Test
    public void selfieAndSignatureApplyForMembership() {
        Stub.loginAs("13800000070");
        GetiActivity geti = Flow.open(GetiActivity.class, new Intent().putExtra("isWithdrawPassword", 10));
        // This button opens a dialog. Its commit button starts the selfie screen.
        click(geti, R.id.set_pick);
        Flow.dialog().findViewById(R.id.commit).performClick();
        UploadSelfieActivity1 selfie = Flow.open(UploadSelfieActivity1.class, Flow.started(UploadSelfieActivity1.class));
        click(selfie, R.id.upload_next);
        // Tapping Next with nothing picked fails at once with a toast.
        assertEquals("请上传自拍照", Flow.toast());
        click(selfie, R.id.upload_front);
        Flow.pickPicture(selfie, Flow.picture("face"));
        // Waits for the screen's Path field, which the picked picture's upload fills, before
        // tapping Next.
        Flow.waitField(selfie, "Path");
        click(selfie, R.id.upload_next);
        Intent toSign = Flow.started(SignActivity.class);
        // The signature screen receives the uploaded picture's address rather than the local file.
        assertTrue(toSign.getStringExtra("userFacePic").startsWith("https://upload.mall.example/files/"));
        SignActivity sign = Flow.open(SignActivity.class, toSign);
        click(sign, R.id.sign_save);
        // Saving with an empty pad is refused with a toast.
        assertEquals("请填写签名", Flow.toast());
        draw(sign.findViewById(R.id.hand_draw_view));
        click(sign, R.id.sign_save);
        // This time the confirm button is tapped. That submits the application and closes the
        // signature screen.
        Flow.waitDialog(R.id.dialog_sign_confirm).findViewById(R.id.dialog_sign_confirm).performClick();
        assertTrue(sign.isFinishing());
        // The balance screen, where the application starts, now shows it under audit.
        BalanceActivty balance = Flow.open(BalanceActivty.class);
        // The balance screen reads the new audit state from the server asynchronously, so the text
        // is polled.
        Stub.idleUntil(() -> "审核中".equals(((TextView) balance.findViewById(R.id.bank_gt)).getText().toString()));
    }

    @Test
    public void selfieVideoIsUploadedAndPlayed() throws Exception {
        Stub.loginAs(Stub.newPhone());
        UploadSelfieActivity video = Flow.open(UploadSelfieActivity.class);
        click(video, R.id.upload_next);
        // Tapping Next before any clip is chosen is refused with a toast.
        assertEquals("请上传自拍视频", Flow.toast());
        // A small file with an .mp4 name in the app's cache directory serves as the chosen clip.
        File clip = new File(video.getCacheDir(), "selfie.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        LocalMedia media = new LocalMedia();
        // The clip is passed by its Android Q path and wrapped in a one-item list, the form the
        // screen reads back.
        media.setAndroidQToPath(clip.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        click(video, R.id.upload_front);
        Flow.tapInDialog("从相册选择");
        // Choosing the album option starts an activity for result. The test takes that request so
        // the answer can be matched to it.
        ShadowActivity.IntentForResult ask = shadowOf(video).getNextStartedActivityForResult();
        // The list goes back under the picture.result key with RESULT_OK, and the screen then
        // uploads the clip.
        shadowOf(video).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("picture.result", picked));
        Flow.waitField(video, "Path");
        // For a video, the player view is shown and the still-image view is hidden.
        assertEquals(View.VISIBLE, video.findViewById(R.id.player).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.img_front).getVisibility());
        click(video, R.id.upload_next);
        // The address handed on keeps the .mp4 ending, so the video was uploaded as a clip.
        assertTrue(Flow.started(SignActivity.class).getStringExtra("userFacePic").endsWith(".mp4"));
    }

    @Test
    public void identityPicturesGoOnToTheContract() {
        Stub.loginAs(Stub.newPhone());
        // As StockActivity opens it after the first purchase.
        UploadActivity upload = Flow.open(UploadActivity.class, new Intent().putExtra("type", "C03"));
        // Lets the screen finish its opening requests before the first tap.
        Flow.settle();
        click(upload, R.id.upload_next);
        // Tapping Next without both card sides is refused with a toast.
        assertEquals("请上传身份证", Flow.toast());
        click(upload, R.id.upload_front);
        Flow.pickPicture(upload, Flow.picture("card-front"));
        click(upload, R.id.upload_rear);
        Flow.pickPicture(upload, Flow.picture("card-back"));
        click(upload, R.id.upload_next);
        // After both uploads, a dialog asks for a name and an ID number before going on.
        Flow.waitDialog(R.id.addirm_name);
        ((EditText) Flow.dialog().findViewById(R.id.addirm_name)).setText("张三");
        ((EditText) Flow.dialog().findViewById(R.id.addirm_idcode)).setText("330106199001011234");
        Flow.dialog().findViewById(R.id.commit).performClick();
        // The contract intent carries the typed name, the unchanged C03 type, and the addresses of
        // both uploaded sides.
        Intent contract = Flow.started(ContractActivity.class);
        assertEquals("张三", contract.getStringExtra("name"));
        assertEquals("C03", contract.getStringExtra("type"));
        assertTrue(contract.getStringExtra("url").startsWith("https://upload.mall.example/files/"));
        assertTrue(contract.getStringExtra("url1").startsWith("https://upload.mall.example/files/"));
        // The requests with the pictures and the member's token are logged by their first line only.
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("RetrofitLog");
        // At least one request's first line was logged.
        assertTrue(log.stream().anyMatch(l -> l.msg.startsWith("--> POST")));
        // No logged line begins with the Authorization header, so headers are not logged.
        assertTrue(log.stream().noneMatch(l -> l.msg.startsWith("Authorization")));

        click(upload, R.id.login_msg); // the passport tab checks its fields first
        click(upload, R.id.upload_next1);
        // On the passport tab, an empty Chinese-name field is refused first.
        assertEquals("请输入中文姓名", Flow.toast());
    }
}
