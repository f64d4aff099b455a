/*
 * Constructing an instance starts SDK initialization. When Logger.status() is already 0, it marks
 * the INIT stage and runs an InitStarter on the ConfigFetcher pool, which reports back through
 * WifiRecoveryCallback. It also starts a thread that caches AppContext.isMob(), registers
 * CtccAuthLifecycle for activity callbacks and starts a StartupTask thread. VerifyCallback and
 * VerifyResultCallback update the idle flag and the two TimeoutMonitor fields.
 */
package app.aldavio.core;

import android.app.Application;
import android.os.SystemClock;

import app.ctcc.CtccAuthLifecycle;
import app.http.AppContext;
import app.model.AuthTrace;
import app.startup.TimeoutMonitor;
import app.startup.VerifyReporter;
import logging.Logger;
import verify.VerifyStage;

public class VerifyImpl
{
    /**
     * Starts true and is set true again by VerifyCallback after each pre-verify result; volatile
     * so that writes from callback threads are visible.
     */
    public volatile boolean idle;
    public TimeoutMonitor preVerifyTask;
    public TimeoutMonitor verifyTask;

    public static boolean mobileFlag;
    public long startTime;

    public VerifyImpl()
    {
        this.idle = true;
        Logger.prepare();

        if (Logger.status() == 0)
        {
            AuthTrace trace = VerifyReporter.getInstance().initRecord;
            if (trace != null)
            {
                // Only labels an existing initRecord; when it is null, nothing is recorded here.
                trace.step = "init";
            }

            VerifyReporter.getInstance().markStart(VerifyStage.INIT);
            ConfigFetcher fetcher = ConfigFetcher.instance;
            WifiRecoveryCallback callback = new WifiRecoveryCallback(this);
            InitStarter task = new InitStarter(fetcher, callback);
            fetcher.executor.execute(task);
        }

        // Start time for the 180-second wait in the polling thread below.
        this.startTime = System.currentTimeMillis();
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // 等待初始化状态就绪，最多 180 秒
                    while (true)
                    {
                        // Checks once per second; status 0 ends the wait early.
                        if (Logger.status() == 0)
                        {
                            break;
                        }

                        long timeDiff = System.currentTimeMillis() - startTime;
                        // 180000 ms is 180 seconds; after that, mobileFlag is set whatever the
                        // status.
                        if (timeDiff >= 180000)
                        {
                            break;
                        }

                        SystemClock.sleep(1000);
                    }

                    // mobileFlag is static, so each constructed instance's thread overwrites the
                    // same value.
                    VerifyImpl.mobileFlag = AppContext.isMob();
                }
                catch (Throwable e)
                {
                    Logger.log.warnWithThrowable(e, "[AldaVio][%s][%s] ==>%s",
                            "VerifyImpl",
                            "isMob",
                            Logger.builder("isMob exception").append(e.getMessage()).toString());
                }
            }
        }).start();

        // Failures here, such as an application context that is not an Application, are only
        // logged and do not stop construction.
        try
        {
            ((Application) AppContext.getContext().getApplicationContext())
                    .registerActivityLifecycleCallbacks(CtccAuthLifecycle.getInstance(AppContext.getContext()));
        } catch (Throwable e) {
            Logger.log.warnWithThrowable(e,
                    "[AldaVio][%s][%s] ==>%s",
                    "VerifyImpl",
                    "registerActivityLifecycleCallbacks",
                    e.getMessage());
        }

        // StartupTask checks Logger.status() itself and does nothing unless it is 0.
        new Thread(new StartupTask(this)).start();
    }
}
