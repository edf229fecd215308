package com.jalverio.zanwu.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalverio.zanwu.network.APIParam;
import com.jalverio.zanwu.network.HttpService;
import com.jalverio.zanwu.utils.Userutils.UserUtil;
import com.jalverio.zanwu.utils.Userutils.userbean.User;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.LongPredicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/**
 * Test helpers: one backend stand-in for the whole test run (the app reads its address from the
 * system properties before its HTTP clients are first built), sign-in through the app's own
 * network layer, and waiting on the main looper while the stand-in replies.
 */
public final class Stub {
    private Stub() {
    }

    /**
     * The stand-in's "quiet for so many ms", kept JVM-wide: a test class in another Robolectric
     * sandbox (another graphics mode) loads its own copy of this class.
     */
    private static final String QUIET = "zanwu.stub.quiet";
    private static int phones;

    /** Work handed to RxJava's io scheduler, where the app sends its requests, not yet finished. */
    private static final AtomicInteger sending = new AtomicInteger();

    static {
        ExecutorService threads = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-io");
            thread.setDaemon(true);
            return thread;
        });
        Scheduler counted = Schedulers.from(task -> {
            sending.incrementAndGet();
            threads.execute(() -> {
                try {
                    task.run();
                } finally {
                    sending.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(io -> counted);
    }

    /** Starts the stand-in once per JVM; call it from a static block of each test class. */
    public static synchronized void start() {
        if (System.getProperty("zanwu.base_url") != null) {
            return;
        }
        try {
            Path log = Paths.get(System.getProperty("zanwu.build.dir", "target"), "stub-server.log");
            Files.deleteIfExists(log);
            StubServer s = StubServer.start(0, Paths.get("stubs/server/data"), log);
            System.getProperties().put(QUIET, (LongPredicate) s::quietFor);
            System.setProperty("zanwu.stub.log", log.toAbsolutePath().toString());
            System.setProperty("zanwu.upload_url", s.url());
            System.setProperty("zanwu.weixin_url", s.url());
            System.setProperty("zanwu.base_url", s.url());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The verification code the stand-in last sent to the phone, read from its log. */
    public static String smsCode(String mobile) {
        try {
            String log = new String(Files.readAllBytes(Paths.get(System.getProperty("zanwu.stub.log"))), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("sms to " + Pattern.quote(mobile) + ": verification code (\\d+)").matcher(log);
            String code = null;
            while (m.find()) {
                code = m.group(1);
            }
            return code;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A mobile number that no member has yet in this run (one counter for every test class). */
    public static String newPhone() {
        return String.format("139%04d%04d", System.nanoTime() % 10000, ++phones);
    }

    /** Signs in with a code through the app's own HttpService and stores the user as the app does. */
    public static User loginAs(String mobile) {
        try {
            HttpService.getInstance().getisValid(mobile).blockingFirst();
            String body = APIParam.getlogin(mobile, smsCode(mobile), "");
            JsonObject reply = HttpService.getInstance()
                    .getlogin(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)).blockingFirst();
            User user = new Gson().fromJson(reply.get("result"), User.class);
            UserUtil.commitUser(user);
            return user;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The intent with which the WeChat app starts the app's callback screen (entry) with its
     * answer: built by the SDK's own channel from the answer's bundle, sent from WeChat's package,
     * with WeChat's token.
     */
    public static Intent fromWechat(Class<?> entry, BaseResp answer) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.launchMode = 0; // a plain startActivity
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        return shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    /**
     * Runs the main looper until the condition holds (the stand-in answers on other threads).
     * Counts its rounds instead of reading the clock, which Robolectric holds still.
     */
    public static void idleUntil(BooleanSupplier condition) {
        for (int round = 0; ; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (round > 750) {
                fail("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The screens take a second tap only 500 ms after the first (CommonUtils.isFastDoubleClick). */
    public static void waitOutDoubleTap() {
        long from = System.currentTimeMillis();
        idleUntil(() -> System.currentTimeMillis() - from > 500);
    }

    /**
     * Runs the main looper until every request the screen sent has been answered and its reply
     * handled, and the stand-in has heard nothing for a moment: the screen has loaded all its
     * replies. A request counts from the moment the app hands it to the io scheduler, so one that
     * has not reached the stand-in yet still holds the wait. The count is read before the looper:
     * a request posts its reply to the looper before it stops counting.
     */
    public static void quiet() {
        idleUntil(() -> sending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() && ((LongPredicate) System.getProperties().get(QUIET)).test(300));
    }

    /** The texts a person sees in the view tree: shown TextViews (buttons and fields included). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
