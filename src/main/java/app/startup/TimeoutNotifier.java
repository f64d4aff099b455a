/*
 * A Handler callback that hands the monitor's stored timeout error to the listener as a failure.
 */
package app.startup;

import android.os.Handler;
import android.os.Message;

import callback.ResultCallback;

public class TimeoutNotifier implements Handler.Callback {
    public final ResultCallback listener;
    public final TimeoutMonitor monitor;

    @Override
    public boolean handleMessage(Message message) {
        // result is read when the message is handled, so TimeoutTask must set it before posting.
        listener.onFailure(monitor.result);
        return false;
    }

    public TimeoutNotifier(TimeoutMonitor timeoutMonitor,ResultCallback callback){
        monitor=timeoutMonitor;
        listener=callback;

    }
}
