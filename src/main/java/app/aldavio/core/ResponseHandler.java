/*
 * Adapts an HTTP answer for a ResultCallback. A successful response map is turned into a model by
 * the owner's jsonCodec, wrapped in a new Request and passed on. A failure is forwarded unchanged.
 */
package app.aldavio.core;

import callback.ResultCallback;
import error.AuthException;
import app.model.Request;
import app.network.HttpManager;

import java.util.HashMap;

public class ResponseHandler extends HttpManager.Listener {
    public final VerifyCore core;
    public final ResultCallback callback;

    public ResponseHandler(VerifyCore owner, ResultCallback cb) {
        this.core = owner;
        this.callback = cb;
    }

    public void onSuccess(Object data) {
        HashMap map = (HashMap)data;
        Request request = new Request();
        request.setData(this.core.jsonCodec.toModel(map));
        this.callback.onSuccess(request);
    }

    public void onFailure(AuthException error) {
        this.callback.onFailure(error);
    }
}
