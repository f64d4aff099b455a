/*
 * Stand-in for RongCloud IM's RongUserInfoManager (io.rong.imkit.userinfo) (cn.rongcloud.sdk im_kit / im_lib 5.x, not served on Maven
 * Central; the real kit also needs RongCloud's servers). A plain stand-in with no network: it
 * never connects, so the app takes its offline path. Only the members the app calls are here.
 */
package io.rong.imkit.userinfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private UserDataProvider.UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** Replaces the process-wide provider the kit asks for names and avatars. */
    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.userInfoProvider = provider;
        this.cacheUserInfo = isCacheUserInfo;
    }
}
