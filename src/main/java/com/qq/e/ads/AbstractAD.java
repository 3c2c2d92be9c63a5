/*
 * A base class for ads that obtain a delegate of type T from a plugin factory. The load path is:
 * loadAd checks its arguments, doLoad checks SDK initialization, and initAsync checks the network.
 * initAsync then fetches the POFactory on SdkManager.executor and posts delegate creation to the
 * main thread. There the subclass createDelegate runs, followed by onAdLoaded or a numeric error
 * code. Every error goes through notifyError, so onError runs on the main thread. The volatile
 * flags are shared between the calling, executor and main threads.
 */
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.comm.NetworkUtil;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractAD<T> {

    /**
     * Static and shared by every instance. Only the first isLoaded call that finds its ad
     * uninitialized flips this and records startTime.
     */
    public static final AtomicBoolean firstLoad = new AtomicBoolean(true);
    protected T delegate;
    public volatile boolean initialized = false;
    public volatile boolean loading = false;
    /**
     * A value of -1 means timing never started; only isLoaded sets it.
     */
    public volatile long startTime = -1;

    // for thread switching
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs on the main thread. Returning null reports 200103, and throwing reports 2001.
     */
    public abstract T createDelegate(Context context, POFactory factory, String appId, String mPlacementId, String posId);

    public abstract void onAdLoaded(T delegate);

    public abstract void onError(int code);

    public final void notifyError(final int code) {
        // On the main thread the handler is called synchronously; from other threads it is posted.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            onError(code);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(code);
                }
            });
        }
    }

    public final void reportElapsedTime() {
        // Skips reporting unless isLoaded recorded a start. For example, a start of 1000 and a
        // current time of 1350 stores 350 ms.
        if (startTime <= 0) {
            return;
        }

        try {
            GlobalSetting.getSettings().putOpt("", SystemClock.elapsedRealtime() - startTime);
        } catch (Throwable throwable) {

        }

    }

    public final boolean isReady() {
        return loadRequested && loading;
    }

    /**
     * A side effect: the first uninitialized check across all instances starts the load timer.
     */
    public final boolean isLoaded() {
        if (!initialized) {
            if (firstLoad.compareAndSet(true, false)) {
                startTime = SystemClock.elapsedRealtime();
            }
        }

        return initialized;
    }

    public final void doLoad(Context context, String mPlacementId, String posId) {
        loadRequested = true;
        if (SdkManager.getInstance().isInitialized()) {
            initAsync(context, SdkManager.getInstance().getAppId(), mPlacementId, posId);
        } else {
            // Code 2003 means the SDK is not initialized; no background work starts.
            notifyError(2003);
        }
    }

    public final void initAsync(final Context context, final String appId, final String mPlacementId, final String posId) {
        // This check runs before loading is set, so a 4002 failure leaves loading false.
        if (!NetworkUtil.isAvailable(context)) {
            GDTLogger.e("");
            notifyError(4002);
            return;
        }

        loading = true;
        SdkManager.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final POFactory poFactory = SdkManager.getInstance().getPluginManager().getPOFactory();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (poFactory != null) {
                                    delegate = createDelegate(context, poFactory, appId, mPlacementId, posId);
                                    // This is set on every outcome, including the catch blocks
                                    // below, so it marks that the attempt finished rather than
                                    // that it succeeded.
                                    initialized = true;
                                    if (delegate == null) {
                                        notifyError(200103);
                                    } else {
                                        reportElapsedTime();
                                        onAdLoaded(delegate);
                                    }
                                } else {
                                    initialized = true;
                                    notifyError(200102);
                                }
                            } catch (Throwable throwable) {
                                // This catch also covers exceptions thrown by onAdLoaded.
                                GDTLogger.e("初始化错误：初始化广告实例时发生异常", throwable);
                                initialized = true;
                                notifyError(2001);
                            }
                        }
                    });
                } catch (Throwable throwable) {
                    // Failing to obtain the factory reports the same code as a null factory.
                    GDTLogger.e("初始化错误：初始化插件时发生异常", throwable);
                    initialized = true;
                    notifyError(200102);
                }
            }
        });
    }

    public final void loadAd(Context context, String mPlacementId, String posId) {
        if (context == null || TextUtils.isEmpty(mPlacementId) || TextUtils.isEmpty(posId)) {
            GDTLogger.e("");
            notifyError(2001);
            return;
        }
        doLoad(context, mPlacementId, posId);
    }

    public final void loadAd(Context context, String mPlacementId) {
        if (context == null || TextUtils.isEmpty(mPlacementId)) {
            GDTLogger.e("");
            notifyError(2001);
            return;
        }

        // This overload forwards an empty posId.
        doLoad(context, mPlacementId, "");
    }

    public final void logError(String msg) {
        GDTLogger.e(getClass().getSimpleName() + "" + msg  + "");
    }

    /**
     * Set in doLoad before the SDK check, so it stays true even when that load fails.
     */
    public volatile boolean loadRequested;
}
