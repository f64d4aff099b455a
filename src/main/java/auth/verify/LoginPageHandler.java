package auth.verify;

import app.model.Token;
import callback.ResultCallback;

/**
 * 登录页面控件行为处理者
 */
public interface LoginPageHandler {

    /**
     * 获取假号码
     *
     * @return 假号码
     */
    String getFakeNumber();

    /**
     * 取消登录处理
     */
    void cancelLogin();

    /**
     * 其他登录处理
     */
    void doOtherLogin();

    /**
     * 自定义登录处理
     */
    void customizeLogin();

    /**
     * 获取登录结果回调
     *
     * @return 登录结果回调
     */
    ResultCallback<Token> getCallback();

}
