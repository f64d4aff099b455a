/*
 * Token callback that adds hooks for the other-login and user-cancel outcomes.
 */
package auth;

import app.model.Token;

public abstract class LoginCallback extends ResultCallback<Token> {

    public abstract void onOtherLogin();

    public abstract void onUserCanceled();
}
