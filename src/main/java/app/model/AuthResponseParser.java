/*
 * Parses the telecom login JSON into the inherited success, token and message fields, all in the
 * constructor; any parse error leaves success false and puts the exception's message in message.
 */
package app.model;

import org.json.JSONObject;

/**
 * Reads the telecom SDK's JSON answer: {"result":0,"msg":..,"data":{"accessCode":..},"reqId":..}.
 * result 0 with an access code is a success.
 */
public class AuthResponseParser extends AuthResponse {

    public AuthResponseParser(String json) {
        try {
            JSONObject object = new JSONObject(json);
            int result = object.optInt("result", -1);
            this.message = object.optString("msg", "");
            JSONObject data = object.optJSONObject("data");
            if (data != null) {
                this.token = data.optString("accessCode", null);
            }
            // A missing "result" reads as -1, so even {"data":{"accessCode":"x"}} fails; an empty
            // accessCode also fails.
            this.success = result == 0 && token != null && token.length() > 0;
        } catch (Throwable t) {
            this.success = false;
            this.message = t.getMessage();
        }
    }
}
