/*
 * Names the three login phases, init, prelogin and login, with codes 0 to 2.
 */
package auth.verify;

public enum LoginStage {
    /**
     * 初始化
     */
    INIT(0x00, "init"),

    /**
     * 预登录
     */
    PRELOGIN(0x01, "prelogin"),

    /**
     * 登录
     */
    LOGIN(0x02, "login");

    LoginStage(int type, String label) {
    }

}
