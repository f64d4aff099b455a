package app.aldavio.core;

import android.os.Handler;
import android.os.Message;

import app.model.AuthTrace;
import com.veldevia.proxy.ui.HandlerFactory;

public class VerifyCore2
{
    public static VerifyCore2 instance;
    /**
     * Only what 3 does any work; it requires an AuthTrace in obj. Other codes, or a null trace,
     * are ignored.
     */
    public Handler handler = HandlerFactory.newHandler("VerifyCore", new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message message)
        {
            int t = message.what;

            // A new VerifyCore is built for every message, whatever its code.
            verifier = new VerifyCore();

            if (t == 3)
            {
                AuthTrace trace = (AuthTrace) message.obj;
                if (trace == null)
                {
                    return false;
                }
                // Stamped just before upload, so finishTime marks when the message was handled.
                trace.finishTime = System.currentTimeMillis();
                verifier.uploadLog(trace);
            }

            return false;
        }
    });

    public VerifyCore verifier;
}
