/*
 * Thread whose run calls execute and discards any Throwable, so a failing task ends silently.
 */
package auth.verify;

/**
 * 安全线程，忽略执行过程中抛出的所有异常
 */
public abstract class SafeThread extends Thread{

    public SafeThread(String name) {
        super(name);
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable ignored) {

        }
    }
}
