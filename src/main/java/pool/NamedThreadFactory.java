/*
 * Thread factory for executors. Each thread gets the pool's name plus a running number and is a
 * daemon.
 */
package pool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads named after their pool ("FetchConfig-1", "FetchConfig-2", ...).
 */
public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger(1);

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + count.getAndIncrement());
        // Daemon threads do not keep the process from exiting.
        thread.setDaemon(true);
        return thread;
    }
}
