/*
 * Serializable mutable holder for a single int code.
 */
package app.http;

import java.io.Serializable;

public class StatusHolder implements Serializable {

    public int code;

}
