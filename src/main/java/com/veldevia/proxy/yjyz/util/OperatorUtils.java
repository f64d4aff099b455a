package com.veldevia.proxy.yjyz.util;

import app.startup.SimInfo;

public class OperatorUtils {

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, -1 unknown or no SIM.
     */
    public static int getCellularOperatorType() {
        // Asks SimInfo on every call; nothing is cached here.
        return SimInfo.getSimType();
    }
}
