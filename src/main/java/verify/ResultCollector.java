package verify;

import android.os.Message;

import app.aldavio.core.SdkConfig;
import app.aldavio.core.VerifyCore2;
import app.model.AuthTrace;

import java.util.List;

/**
 * Hands finished stage records to the log uploader thread, except the types the server asked
 * not to upload (clientConfig.notUpload).
 */
public class ResultCollector {

    public static void collect(AuthTrace trace) {
        if (trace == null) {
            return;
        }
        List notUpload = SdkConfig.getInstance().notUpload;
        // Types listed in notUpload are dropped here. A trace with no type always goes through.
        if (notUpload != null && trace.type != null && notUpload.contains(trace.type)) {
            return;
        }
        VerifyCore2 uploader;
        // The uploader is created under the class lock, so concurrent collect calls share one
        // uploader.
        synchronized (ResultCollector.class) {
            if (VerifyCore2.instance == null) {
                VerifyCore2.instance = new VerifyCore2();
            }
            uploader = VerifyCore2.instance;
        }
        Message message = Message.obtain();
        message.what = 3;
        message.obj = trace;
        // The trace is handed to the uploader's handler rather than uploaded on the caller's
        // thread.
        uploader.handler.sendMessage(message);
    }
}
