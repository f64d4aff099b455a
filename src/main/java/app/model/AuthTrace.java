package app.model;

/**
 * Record of one step of the login flow for the SDK's log upload: which step (step, type), when
 * and how long, and its outcome (isError, code, msg and the inner code and message it came
 * from). The SDK page's own step records use the action/result names.
 */
public class AuthTrace extends JsonModel implements Cloneable {
    public String type;
    public String step;
    public long startTime;
    public long endTime;
    public long finishTime;
    public long duration;
    public long stageRuntime;
    public boolean isCacheProcess;
    public boolean removeTelcom;
    public boolean isError;
    public int code;
    public String msg;
    public int innercode;
    public String innermsg;

    public String action;
    public String actionName;
    public boolean verified;
    public boolean preVerified;
    public boolean started;
    public int resultCode;
    public String resultMessage;
    public int fallbackCode;
    public String fallbackMessage;
    public long costMillis;
    public long totalMillis;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
