/*
 * Data entry with public fields and JSON output inherited from JsonModel; each construction takes
 * its id from IdGenerator.generate.
 */
package app.model;

import app.startup.IdGenerator;

@SuppressWarnings("unused")
public class Record extends JsonModel {
    public String content;
    public boolean enabled;
    public boolean fromCache = false;
    public String source;
    public String key;
    public long expireTime;
    public String id;

    public Record() {
        this.id = IdGenerator.generate();
    }
}
