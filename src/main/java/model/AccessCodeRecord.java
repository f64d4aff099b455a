package model;

import app.model.Record;

/**
 * A carrier's pre-login answer: the one-time access code, the masked number it was issued for,
 * and when it stops being valid.
 */
public class AccessCodeRecord extends Record {

    /**
     * @param accessCode the carrier's one-time access code
     * @param expires    seconds the access code stays valid, counted from now
     * @param mobile     the masked number the code was issued for
     */
    public AccessCodeRecord(String accessCode, long expires, String mobile) {
        this.content = accessCode;
        // expires is in seconds: 120 gives now plus 120000 ms.
        this.expireTime = System.currentTimeMillis() + expires * 1000L;
        this.source = mobile;
        this.enabled = true;
    }
}
