/*
 * Sets up the process-wide services when the app starts: JPush with a custom notification layout,
 * Tencent IM offline push, Bugly crash reporting and upgrades, TalkingData analytics, the X5 web
 * core, FileDownloader and the share platforms. onCreate performs these steps in a fixed order.
 * The static instance and context are assigned partway through, so getInstance() and getContext()
 * return null before onCreate reaches that point. It also keeps two records of activities: a
 * static pointer to the activity most recently created, started or resumed, and a stack of weak
 * references that removeAll() finishes.
 */
package com.lanbelio.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.liulishuo.filedownloader.FileDownloader;
import com.lanbelio.client.contacts.db.ArtBaseDB;
import com.lanbelio.client.im.utils.Foreground;
import com.lanbelio.client.im.utils.PyqPresenter;
import com.lanbelio.client.util.AppManager;
import com.lanbelio.client.util.AppUtils;
import com.lanbelio.client.util.Commons;
import com.lanbelio.client.util.GlobalConstants;
import com.lanbelio.client.util.ImgLoader;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushListener;
import com.tencent.TIMOfflinePushNotification;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class MainApplication extends Application {
     /**
      * PushTool reads these instance fields through getInstance(); they hold the values of
      * BuildConfig.
      */
     public final String MIPUSH_APPID = BuildConfig.MIPUSH_APPID;
     public final String MIPUSH_APPKEY = BuildConfig.MIPUSH_APPKEY;
     public final long MIPUSH_BUSSID = BuildConfig.MIPUSH_BUSSID;
     public final long HWPUSH_BUSSID = BuildConfig.HWPUSH_BUSSID;
    /**
     * Updated only by the lifecycle callbacks registered in onCreate and null until the first
     * activity is created; it keeps its last value when activities stop or are destroyed.
     */
    public static Activity newContext;
    /**
     * Weak references let stacked activities be garbage collected; pushTask adds entries and
     * removeAll finishes them without emptying the stack.
     */
    private final Stack<WeakReference<Activity>> activitys = new Stack<>();
    /**
     * Application context, assigned in onCreate.
     */
    private static Context context;

    /**
     * Returns theApp, which onCreate assigns after JPush init, so it is null until then.
     */
    public static MainApplication getInstance() {
        return theApp;
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onCreate() {
        super.onCreate();
        // The Beta fields are set here, before Bugly.init further down; autoCheckUpgrade and
        // largeIconId are assigned again after init, and smallIconId is then changed to
        // ic_launcher_new.
        autoCheckUpgrade();
        //初始化极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        setDefaultPushNotificationBuilder();
        // Both statics are assigned only after JPush init and the notification builder have run,
        // so anything those steps reach through getInstance() or getContext() would see null.
        theApp = this;
        Foreground.init(this);
        context = getApplicationContext();
        //腾讯云通信离线推送
        if (MsfSdkUtils.isMainProcess(this)) {
            TIMManager.getInstance().setOfflinePushListener(new TIMOfflinePushListener() {
                @Override
                public void handleNotification(TIMOfflinePushNotification notification) {
                    // A notification is shown only for the ReceiveAndNotify option; every other
                    // group receive option drops it without notifying.
                    if (notification.getGroupReceiveMsgOpt() == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                        //消息被设置为需要提醒
                        notification.doNotify(getApplicationContext(), R.drawable.ic_launcher_new);
                    }
                }
            });
        }
        TCAgent.LOG_ON = true;
        initRealm();
        /*bugly 动态更新配置*/
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // For example, version name 1.3.0 and version code 13000 give "1.3.0(13000)".
        strategy.setAppVersion(AppUtils.getVersionName(this) + "(" + AppUtils.getVersionCode(this) + ")");
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG, strategy);
        Beta.autoCheckUpgrade = true;
        // 5 * 60 * 1000 = 300000 ms, so upgrade checks are at least five minutes apart.
        Beta.upgradeCheckPeriod = 5 * 60 * 1000;
        Beta.largeIconId = R.drawable.ic_launcher_new;
        Beta.smallIconId = R.drawable.ic_launcher_new;
        /*TA数据统计*/
        TCAgent.init(getApplicationContext());
        TCAgent.setReportUncaughtExceptions(true);

        // This work runs only in the main process; onTerminate unregisters the lifecycle callback
        // under the same check, so registration and unregistration stay paired.
        if (AppUtils.inMainProcess(this)) {
            // 注册初始化全局常量
            GlobalConstants.init(this);

            // 注册初始化异步加载图片类
            ImgLoader.init(MainApplication.this);

            AppManager.getAppManager().registerActivityLifecycleCallback(this);

            //推送别名和标签
            Commons.setAliasAndTags();


        }

        // 初始化Tbs
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean x5CoreLoaded) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("app", " onViewInitFinished is " + x5CoreLoaded);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);

        // Created, started and resumed all set newContext the same way: the parent is preferred
        // when an activity is embedded in another, so the hosting activity is recorded.
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity.getParent() != null) {
                    newContext = activity.getParent();
                } else {
                    newContext = activity;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity.getParent() != null) {
                    newContext = activity.getParent();
                } else {
                    newContext = activity;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity.getParent() != null) {
                    newContext = activity.getParent();
                } else {
                    newContext = activity;
                }
            }
        });

        FileDownloader.init(this);

        new PyqPresenter();

        // Share keys are registered last, after every other SDK has been set up.
        initShare();
    }


    /*
    初始化TIM的Realm
     */
    private void initRealm() {
        ArtBaseDB.initRealm(this);
    }


    /**
     * Configures Beta before Bugly starts: initDelay is 1 * 1000 = 1000 ms, and the icons are used
     * for the upgrade notification and banner.
     */
    private void autoCheckUpgrade() {
        // 设置是否开启自动检查更新SDK。默认为true，即开启自动检查更新sdk，false则不开启。
        Beta.initDelay = 1 * 1000;
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        Beta.largeIconId = R.drawable.ic_launcher_new;
        Beta.smallIconId = R.drawable.icon_notif_status;
        Beta.defaultBannerId = R.drawable.ic_launcher_new;
    }

    @Override
    public void onTerminate() {
        // This is the same main-process check used in onCreate, so the callback is unregistered
        // only where it was registered.
        if (AppUtils.inMainProcess(this)) {
            AppManager.getAppManager().unRegisterActivityLifecycleCallback(this);
        }
        super.onTerminate();
    }
    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex has to be installed here, before onCreate runs, so that classes in secondary
        // dex files can be loaded when onCreate references them.
        super.attachBaseContext(base);
        //解决65536方法数限制问题
        MultiDex.install(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Entries are pushed as given, without checking for duplicates or nulls.
     */
    public void pushTask(WeakReference<Activity> task) {
        activitys.push(task);
    }

    /**
     * Finishes each still-referenced activity that is not already finishing and skips null or
     * collected references; the references stay on the stack afterwards.
     */
    public void removeAll() {
        if (activitys.size() > 0) {
            for (WeakReference<Activity> task : activitys) {
                if (task != null && task.get() != null && !task.get().isFinishing()) {
                    task.get().finish();
                }
            }
        }
    }

    private static MainApplication theApp;

    /**
     * Builds the JPush notification from a custom layout with icon, title and text views; the
     * status bar icon is icon_notif_status on API 21 and above and icon_notif below that, while
     * the in-layout icon is always icon_notif.
     */
    private void setDefaultPushNotificationBuilder() {
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(MainApplication.this, R.layout.customer_notitfication_layout, R.id.icon, R.id.title, R.id.text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.statusBarDrawable = R.drawable.icon_notif_status;
        } else {
            builder.statusBarDrawable = R.drawable.icon_notif;
        }
        builder.layoutIconDrawable = R.drawable.icon_notif;
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    private void initShare() {
        // The share SDK's debug flag follows BuildConfig.DEBUG, which is false in this build.
        Config.DEBUG = BuildConfig.DEBUG;
        //微信
        PlatformConfig.setWeixin(BuildConfig.weixinAppId, BuildConfig.weixinAppSecret);
        //新浪微博
        PlatformConfig.setSinaWeibo(BuildConfig.weiboAppKey, BuildConfig.weiboAppSecret, "http://sns.whalecloud.com");
        //qq
        PlatformConfig.setQQZone(BuildConfig.qzoneAppId, BuildConfig.qzoneAppKey);

        // Obtains the share API instance bound to this application once the platform keys are set.
        UMShareAPI.get(this);
    }
}
