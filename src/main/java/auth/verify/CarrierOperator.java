/*
 * Abstract base for a carrier-specific one-key login backend: subclasses supply start, login,
 * preVerify and cancel, and read the flags and handles kept here. The constructor takes the
 * application context from AppContext and the AuthHelper instance for that context. Both
 * auto-finish flags are primitive copies taken from AuthPageSettings when each operator is built,
 * so later changes to those settings reach only operators created afterwards.
 */
package auth.verify;

import android.content.Context;

import app.http.AppContext;
import app.model.Record;
import app.model.Token;
import app.storage.AuthHelper;
import callback.ResultCallback;
import page.AuthPageSettings;

public abstract class CarrierOperator {

    public boolean loginEnabled = true;
    public boolean preVerifyEnabled = true;
    public boolean cancelled = false;
    /**
     * Whether this operator's auth page closes by itself after a login, and after "other login".
     */
    public boolean autoFinish = AuthPageSettings.getInstance().autoFinish;
    public boolean otherLoginAutoFinish = AuthPageSettings.getInstance().otherLoginAutoFinish;
    public boolean debugMode = false;
    public ResultCallback<Token> callback;
    public Context context = null;
    public AuthHelper sdkHelper = null;

    public CarrierOperator() {
        context = AppContext.getContext();
        sdkHelper = AuthHelper.getInstance(AppContext.getContext());
    }

    /**
     * 启动
     */
    public abstract void start();

    /**
     * 发起免密登录
     */
    public abstract void login(ResultCallback<Token> callback);

    /**
     * 发起预验证
     */
    public abstract void preVerify(ResultCallback<Record> callback);

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * 取消
     */
    public abstract void cancel();

}
