package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Reads an id from a system id service: binds to the service the subclass names, lets it read
 * the answer from the binder, and unbinds. The wait for the binding is at most three seconds.
 */
public abstract class ServiceClient {
    public final Context context;

    public ServiceClient(Context context) {
        // The application context is kept, so the binding is not tied to the caller's activity.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public abstract String getToken();

    public abstract Intent createBindIntent();

    public abstract BindResult resolveBinder(IBinder binder);

    /**
     * The id from the service, or null when the service can't be bound or gives none.
     */
    public String readToken() {
        if (context == null) {
            return null;
        }
        Intent intent = createBindIntent();
        // Without an action nothing is bound.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return null;
        }
        // A one-slot array, because the anonymous callback can only write through an effectively
        // final local.
        final BindResult[] result = new BindResult[1];
        // Counted down by whichever comes first, connect or disconnect, which ends the wait early.
        final CountDownLatch latch = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A failing resolveBinder leaves the result null but still releases the waiting
                // thread.
                try {
                    result[0] = resolveBinder(service);
                } catch (Throwable ignored) {
                }
                latch.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                latch.countDown();
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            // After three seconds the wait ends whether or not the service answered.
            latch.await(3, TimeUnit.SECONDS);
        } catch (Throwable ignored) {
        } finally {
            try {
                // Runs on every path, also when bindService returned false. Its error is ignored.
                context.unbindService(connection);
            } catch (Throwable ignored) {
            }
        }
        // Only a result marked valid yields its value.
        return result[0] != null && result[0].valid ? result[0].value : null;
    }

    /**
     * Asks the binder for a string: interface descriptor, then the package prefix, transaction
     * code as given.
     */
    public String queryValue(String descriptor, IBinder binder, String prefix, int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Writes the interface token, then the prefix. reply.readException rethrows an
            // exception from the service side, which the catch turns into null.
            data.writeInterfaceToken(descriptor);
            data.writeString(prefix);
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (Throwable t) {
            return null;
        } finally {
            // Both parcels are recycled on every path.
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Sends a request to the binder without reading an answer.
     */
    public void requestBind(String descriptor, IBinder binder, String prefix, int code) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeString(prefix);
            // Any failure, remote or local, is dropped and nothing is returned.
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (Throwable ignored) {
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
