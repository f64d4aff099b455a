/*
 * Extras subclass that adds nothing and passes the map straight through.
 */
package camera;

import java.util.Map;

public class ExtraData extends Extras {

    public ExtraData(Map<String, Object> values) {
        super(values);
    }
}
