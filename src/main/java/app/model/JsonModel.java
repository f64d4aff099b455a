/*
 * Serializable base whose toJSONString passes this object to a new JsonMapParser's toJson.
 */
package app.model;

import app.storage.JsonMapParser;
import java.io.Serializable;

public class JsonModel implements Serializable {

    public String toJSONString() {
        return new JsonMapParser().toJson(this);
    }
}
