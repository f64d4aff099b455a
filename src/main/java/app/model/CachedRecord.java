/*
 * Turns a Request into an enabled Record flagged as coming from cache, copying its content and
 * source and leaving the key empty.
 */
package app.model;

public class CachedRecord extends Record {
    public CachedRecord(Request request) {
        super();
        this.content = request.getContent();
        this.enabled = true;
        this.key = "";
        // expires one hour from now
        this.expireTime = System.currentTimeMillis() + 3600_000;
        this.source = request.source;
        this.fromCache = true;
    }
}
