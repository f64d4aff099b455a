/*
 * Decides which carrier operator a verify may use, from the SIM and the server config. extract()
 * runs its checks in a fixed order: the SDK-wide close flag, then an unknown SIM, then a
 * per-carrier close state. It then looks up the carrier's credential map and builds and
 * credentials the matching operator singleton. The answer is a two-slot array: an AuthException in
 * slot 0 when a check fails, the operator in slot 1 on success, and both null when the config has
 * no usable credentials. SdkConfig receives the carrier name only on success.
 */
package config;

import app.aldavio.core.SdkConfig;
import app.startup.SimInfo;
import auth.verify.CarrierOperator;
import error.AuthErrorCode;
import error.AuthException;
import operator.CmOperatorConfig;
import operator.CtOperatorConfig;
import operator.CuAltOperatorConfig;
import operator.CuOperatorConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the carrier part of the server config. The config carries credentials per carrier:
 * operators: {"CMCC": {"appId", "appKey"}, "CTCC": {"appId", "appSecret", "requireClientId"},
 * "CUCC": {"clientId", "clientSecret"}, "CUCC_ALT": {...}}.
 */
public class ConfigUtil {

    /**
     * Drops entries without a value, so later reads see a missing key rather than null.
     */
    public static void sanitize(HashMap map) {
        // A null map is ignored rather than throwing.
        if (map == null) {
            return;
        }
        // Removing through the iterator is what allows deletion while looping; calling map.remove
        // inside the loop would throw ConcurrentModificationException.
        Iterator<Map.Entry> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue() == null) {
                iterator.remove();
            }
        }
    }

    /**
     * [error, operator]: the operator of this device's SIM, set up with its credentials, or the
     * reason none can be used.
     */
    public static Object[] extract(HashMap config) {
        Object[] result = new Object[2];
        SdkConfig sdkConfig = SdkConfig.getInstance();
        // This check comes before any SIM check, so a server-closed SDK reports the close even on
        // a device with no readable operator.
        if (sdkConfig.isClose == 1) {
            result[0] = new AuthException(AuthErrorCode.C_UNSUPPORTED_OPERATOR.code, "SDK closed by server config");
            return result;
        }
        String name = SimInfo.getOperator();
        if ("UNKNOWN".equals(name)) {
            result[0] = new AuthException(AuthErrorCode.C_UNSUPPORTED_OPERATOR);
            return result;
        }
        // Slots are 0 for CTCC, 1 for CUCC and 2 for CMCC; any nonzero value closes that carrier.
        // For example, name "CUCC" with states {0, 1, 0} fails, while "CMCC" with the same states
        // passes.
        int[] states = SimInfo.getCarrierStates();
        if (("CTCC".equals(name) && states[0] != 0) || ("CUCC".equals(name) && states[1] != 0) || ("CMCC".equals(name) && states[2] != 0)) {
            result[0] = new AuthException(AuthErrorCode.C_UNSUPPORTED_OPERATOR.code, name + " closed by server config");
            return result;
        }
        Object operators = config.get("operators");
        HashMap credentials = null;
        if (operators instanceof HashMap) {
            // With useWocucc set, a Unicom SIM reads the "CUCC_ALT" entry and never the plain
            // "CUCC" one.
            String key = "CUCC".equals(name) && sdkConfig.useWocucc ? "CUCC_ALT" : name;
            Object entry = ((HashMap) operators).get(key);
            if (entry instanceof HashMap) {
                credentials = (HashMap) entry;
            }
        }
        // A missing or non-map entry returns [null, null]: no error and no operator, so the caller
        // must handle both slots being empty.
        if (credentials == null) {
            return result;
        }
        CarrierOperator operator;
        if ("CMCC".equals(name)) {
            CmOperatorConfig cm = CmOperatorConfig.create();
            cm.setCredentials(string(credentials, "appId"), string(credentials, "appKey"));
            operator = cm;
        } else if ("CTCC".equals(name)) {
            CtOperatorConfig ct = CtOperatorConfig.create();
            ct.requireClientId = Boolean.TRUE.equals(credentials.get("requireClientId"));
            ct.setCredentials(string(credentials, "appId"), string(credentials, "appSecret"));
            operator = ct;
        } else {
            CuOperatorConfig cu = sdkConfig.useWocucc ? CuAltOperatorConfig.create() : CuOperatorConfig.create();
            cu.setCredentials(string(credentials, "clientId"), string(credentials, "clientSecret"));
            operator = cu;
        }
        sdkConfig.carrier = name;
        sdkConfig.operator = name;
        sdkConfig.defaultOperator = name;
        result[1] = operator;
        return result;
    }

    /**
     * A missing key becomes "", which the operators' TextUtils.isEmpty checks then reject.
     * Non-string values pass through String.valueOf, so 12345 becomes "12345".
     */
    private static String string(HashMap map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
