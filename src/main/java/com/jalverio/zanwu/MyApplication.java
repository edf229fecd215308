/*
 * Application subclass that sets up process-wide services when the process starts: a WeChat API
 * handle and HTTPCaller defaults, JPush, Glide's view tag id, OkHttpUtils timeouts, XUpdate
 * version checks, the default HTTPS socket factory, Umeng analytics, preferences, the IM helper
 * and, in the main process only, a push error listener. Lifecycle callbacks track the foreground
 * activity. When the RxBus stream for LoginActivity emits, an expired-login dialog is shown over
 * that activity, and its button restarts LoginActivity. Static accessors hand out the application
 * context and a lazily built video cache proxy.
 */
package com.jalverio.zanwu;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.ansen.http.entity.HttpConfig;
import com.ansen.http.net.HTTPCaller;
import com.bumptech.glide.request.target.ViewTarget;
import com.danikula.videocache.HttpProxyCacheServer;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.jalverio.zanwu.dialog.Reminddialog;
import com.jalverio.zanwu.gengxin.http.OKHttpUpdateHttpService;
import com.jalverio.zanwu.utils.ActivityManagement;
import com.jalverio.zanwu.utils.FileUtils;
import com.jalverio.zanwu.utils.RxBus;
import com.jalverio.zanwu.utils.ToastUtil;
import com.jalverio.zanwu.utils.huanxin.DemoHelper;
import com.jalverio.zanwu.utils.huanxin.Preferences;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    /**
     * Static, so the value written by setHandler is shared by every instance of the class rather
     * than held per object.
     */
    private static String gouwuche;

    private static MyApplication instance;

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }
    public static final String TAG = "CrashApp";
    /**
     * Set at the start of onCreate; getContext returns null before that.
     */
    private static Context appContext;
    private static MyApplication mApplication;
    public static IWXAPI mWxApi;
    private static String Tag;
    /**
     * The activity in the foreground, or null while none is; the expired-login dialog is shown in
     * its window.
     */
    private Activity resumedActivity;
    @Override
    public void onCreate() {
        super.onCreate();


        // Stored first so that getContext already works for the code that follows and for the
        // dialog's button handler.
        appContext = getApplicationContext();

        // Glide keeps its request on views under this id instead of the plain view tag, which
        // leaves setTag free for app code.
        ViewTarget.setTagId(R.id.glide_tag);
        registToWX();
        mApplication=this;
        JPushInterface.setDebugMode(true);        // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this); 
        // Only resume and pause matter here: together they keep resumedActivity pointing at the
        // activity currently in the foreground.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // The identity check stops a pause of one activity from clearing a reference that
                // a later resume of another activity has already set.
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        
        // Each item on the bus's LoginActivity stream is handled on the main thread, because the
        // handler builds and shows a dialog.
        RxBus.getInstance().toObservable(LoginActivity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    System.out.println("ffffffffffoooooooooo");
                    // The dialog is shown in the window of the activity in the foreground. With
                    // none, it is built on the application context, which has no activity window,
                    // so it is given an overlay window type in order to be shown at all.
                    Activity host = resumedActivity;
                    Reminddialog reminddialog = new Reminddialog(host != null ? host : getApplicationContext(), "您的登录状态已经过期,请重新登录", "");
                    if (host == null) {
                        reminddialog.getWindow().setType(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                    }
                    reminddialog.show();
                    Button commit = reminddialog.findViewById(R.id.commit);
                    commit.setText("确定");
                    commit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The intent is started from the application context, so
                            // FLAG_ACTIVITY_NEW_TASK is needed; CLEAR_TOP closes activities above
                            // an existing LoginActivity in its task.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            ActivityManagement.finishAllActivity();
                            reminddialog.dismiss();
                        }
                    });
                });
        initOKHttpUtils();
        initUpdate();
        handleSSLHandshake();
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //初始化偏好设置
        Preferences.init(this);

        //初始化IM SDK
        DemoHelper.getInstance().init(this);

        // Application.onCreate runs once in every process of the app, so the push listener is
        // registered only in the process whose name equals the package name.
        if (isMainProcess(this)) {
            EMPushHelper.getInstance().setPushListener(new PushListener() {
                @Override
                public void onError(EMPushType pushType, long errorCode) {
                    EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
                }
            });
        }

    }

    /**
     * 判断当前是否为主进程
     *
     * @return
     */
    public boolean isMainProcess(Context context) {
        // The current process is found by pid among the running processes; it counts as the main
        // one when its name equals the package name, and false is returned when the pid is not
        // listed.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return context.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }
    public static void handleSSLHandshake() {
        try {
            // 使用系统默认的证书校验
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults; any
            // exception is swallowed, so HttpsURLConnection keeps whatever default factory it had
            // before.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * 版本升级
     */
    private void initUpdate() {
        // Every version check request carries the installed versionCode and, as appKey, the
        // package name.
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)
                .isGet(true)                                            //使用get请求检查版本
                .isAutoMode(false)                                      //非自动模式
                .param("versionCode", UpdateUtils.getVersionCode(this))          //设置公共请求参数
                .param("appKey", this.getPackageName())
                .setOnUpdateFailureListener(error -> {      //设置版本更新出错的监听
                    error.printStackTrace();
                    // Failure code 2004 is passed over without a message; every other failure code
                    // is shown as a toast of the error text.
                    switch (error.getCode()){
                        case 2004:

                            break;
                        default:
                            ToastUtil.showToast(error.toString());
                            break;
                    }


                })
                .supportSilentInstall(false)                             //设置是否支持静默安装
                .setIUpdateHttpService(new OKHttpUpdateHttpService())          //实现网络请求功能
                .init(this);
    }

    private void initOKHttpUtils() {
        // Connect and read timeouts are both 20000 ms, that is 20 seconds, for requests made
        // through OkHttpUtils.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000,TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public static synchronized MyApplication getApplicationInstance() {
        // Once onCreate has run, mApplication holds the running application object, and this
        // returns it.
        if (mApplication==null){
            mApplication = new MyApplication();
        }
        return mApplication;
    }

    private void registToWX(){

        // The handle is created with signature checking on, registered under the same app id and
        // kept in the public static mWxApi.
        mWxApi = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",true);
        mWxApi.registerApp("YOUR_WX_APP_ID");

        // Every HTTPCaller request gets the common fields pf=android and version_code=1, with
        // debug logging under the tag name set below.
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.setAgent(true);
        httpConfig.setDebug(true);

        httpConfig.setTagName("ansen");

        httpConfig.addCommonField( "pf", "android");
        httpConfig.addCommonField("version_code", "1");

        HTTPCaller.getInstance().setHttpConfig(httpConfig);
    }
    public static Context getContext() {
        return appContext;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load on platforms without native multidex support.
        MultiDex.install(this);
    }


    /**
     * Built on first use by getProxy and kept for the life of the process.
     */
    private HttpProxyCacheServer proxy;

    /**
     * The context's application context must be this class, or the cast fails; the first call
     * builds the proxy, and later calls return the same one.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(FileUtils.getVedioFile())
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .build();
    }
    public void setHandler(String gouwuche) {
        this.gouwuche = gouwuche;
    }

    public String getHandler() {
        return this.gouwuche;
    }
}
