package app.model;

import app.storage.JsonMapParser;

import java.util.HashMap;

/**
 * Answer of the cache server: hit tells whether it knows a verified number for this device;
 * on a hit it carries the token to use and the masked number (source).
 */
public class Request extends JsonModel {
    public boolean hit;
    public String token;
    public String source;
    public String content;
    public HashMap<String, Object> data;

    /**
     * A null map clears data but keeps the earlier hit, token, source and content.
     */
    public void setData(HashMap<String, Object> data) {
        this.data = data;
        if (data == null) {
            return;
        }
        Object hitValue = data.get("hit");
        // The hit flag may arrive as a Boolean or as a number. Only the number 1 counts as a hit,
        // and a missing or other value is a miss.
        this.hit = hitValue instanceof Boolean ? (Boolean) hitValue
                : hitValue instanceof Number && ((Number) hitValue).intValue() == 1;
        // A non-String value under these keys throws ClassCastException.
        this.token = (String) data.get("token");
        this.source = (String) data.get("source");
        this.content = (String) data.get("content");
    }

    public String getContent() {
        return content;
    }

    /**
     * Re-serializes the whole answer map, not just content.
     */
    public String getBody() {
        return new JsonMapParser().toJson(data);
    }
}
