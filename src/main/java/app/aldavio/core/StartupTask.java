/*
 * Runnable that loads StartupLoader with the application context only when Logger.status() returns
 * 0; with any other status, run returns at once.
 */
package app.aldavio.core;

import app.http.AppContext;
import app.startup.StartupLoader;
import logging.Logger;

public class StartupTask implements Runnable
{
    public StartupTask(VerifyImpl v)
    {
    }

    @Override
    public void run()
    {
        int i = Logger.status();

        if (i != 0)
        {
            return;
        }

        StartupLoader.getInstance().load(AppContext.getContext());
    }
}
