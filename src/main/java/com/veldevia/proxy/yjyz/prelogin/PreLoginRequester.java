package com.veldevia.proxy.yjyz.prelogin;

/**
 * Returned by YJYZ.preLogin(). Pre-login runs inside the login flow (VerifyManager.preVerify), so
 * this requester offers no separate calls.
 */
public class PreLoginRequester {
}
