/*
 * Stands in for Realm Java's io.realm.Realm (io.realm:realm-android-library 10.x). The real library
 * loads librealm-jni.so, built for Android only (UnsatisfiedLinkError on the JVM), and its annotation
 * processor and bytecode transformer run only under the Realm Gradle plugin, so it can't run in this
 * Maven/Robolectric build. This small replacement has the members the app calls and really stores:
 * - the objects of each Realm file (RealmConfiguration path) live in one RealmStore shared by all
 *   Realm instances of the process, and every commit that changed them writes the file (JSON, field
 *   by field over the models' declared fields), so they are read back after a restart;
 * - Realm.init(Context) marks a process start: the files dir of that context is where
 *   configurations put their file, and stores in memory from before are dropped, so the next
 *   getInstance reads the file again (as a new process would); a store is also dropped when its
 *   last instance closes;
 * - instances are per thread and reference counted, as in Realm; a closed instance or one used
 *   from another thread throws IllegalStateException;
 * - writes need a transaction (one writer at a time); cancel or an exception in executeTransaction
 *   rolls the objects back; after a commit that changed a class, the change listeners of results of
 *   that class are called: on the committing thread at once, on other looper threads through their
 *   Looper;
 * - objects handed out by results are the stored ones ("managed"); insertOrUpdate and
 *   copyToRealmOrUpdate store a copy of an unmanaged object; a field marked
 *   io.realm.annotations.PrimaryKey identifies the object to replace (without one, insertOrUpdate
 *   adds and copyToRealmOrUpdate throws, as in Realm). Linked model objects are kept inside the
 *   object that holds them. Changes made to a stored object outside a transaction are not refused
 *   (the real proxies would throw) but are only written with the next commit.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm implements Closeable {

    static final String INCORRECT_THREAD_MESSAGE =
            "Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.";
    static final String CLOSED_REALM_MESSAGE = "This Realm instance has already been closed, making it unusable.";
    static final String NOT_IN_TRANSACTION_MESSAGE = "Changing Realm data can only be done from inside a transaction.";

    /** The application context given to init; RealmConfiguration.Builder takes its files dir. */
    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Open stores by file path (guarded by Realm.class). */
    private static final Map<String, RealmStore> stores = new HashMap<>();

    final RealmStore store;
    private final Thread thread;
    private final Looper looper;
    private int referenceCount;
    private boolean closed;
    private boolean inTransaction;
    /** Results of this instance that have change listeners. */
    private final List<RealmResults<?>> listenedResults = new ArrayList<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmStore store) {
        this.store = store;
        this.thread = Thread.currentThread();
        this.looper = Looper.myLooper();
    }

    // ------------------------------------------------------------------------- opening and closing

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File filesDir = appContext.getFilesDir();
        if (filesDir != null && !filesDir.exists()) {
            filesDir.mkdirs();
        }
        applicationContext = appContext;
        stores.clear();
        defaultConfiguration = new RealmConfiguration.Builder(appContext).build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (Realm.class) {
            RealmStore store = stores.get(configuration.getPath());
            if (store == null) {
                store = RealmStore.open(configuration);
                stores.put(configuration.getPath(), store);
            } else if (!store.configuration.equals(configuration)) {
                throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                        + "\nCached configuration: \n" + store.configuration + "\n\nNew configuration: \n" + configuration);
            }
            Realm realm = store.instances.get(Thread.currentThread());
            if (realm == null) {
                realm = new Realm(store);
                store.instances.put(Thread.currentThread(), realm);
            }
            realm.referenceCount++;
            return realm;
        }
    }

    /** Deletes the file of a configuration; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (Realm.class) {
            RealmStore store = stores.get(configuration.getPath());
            if (store != null && !store.instances.isEmpty()) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                        + "Remaining open instances: " + store.instances.size());
            }
            stores.remove(configuration.getPath());
            // Deletes only the file and its .tmp file, while Realm also deletes the file's .lock
            // and .note files and its .management folder.
            File file = new File(configuration.getPath());
            new File(file.getPath() + ".tmp").delete();
            return !file.exists() || file.delete();
        }
    }

    @Override
    public void close() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException(
                    "Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        synchronized (Realm.class) {
            if (closed || --referenceCount > 0) {
                return;
            }
            if (inTransaction) {
                cancelTransaction();
            }
            closed = true;
            listenedResults.clear();
            if (store.instances.get(thread) == this) {
                store.instances.remove(thread);
            }
            if (store.instances.isEmpty() && stores.get(store.configuration.getPath()) == store) {
                stores.remove(store.configuration.getPath());
            }
        }
    }

    public boolean isClosed() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException(INCORRECT_THREAD_MESSAGE);
        }
        return closed;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException(CLOSED_REALM_MESSAGE);
        }
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException(INCORRECT_THREAD_MESSAGE);
        }
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException(NOT_IN_TRANSACTION_MESSAGE);
        }
    }

    private static boolean isUiThread() {
        Looper mainLooper = Looper.getMainLooper();
        return mainLooper != null && mainLooper.getThread() == Thread.currentThread();
    }

    void checkAllowQueriesOnUiThread() {
        if (isUiThread() && !store.configuration.isAllowQueriesOnUiThread()) {
            throw new RealmException("Queries on the UI thread have been disabled. They can be enabled by setting "
                    + "'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
        }
    }

    private void checkAllowWritesOnUiThread() {
        if (isUiThread() && !store.configuration.isAllowWritesOnUiThread()) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting "
                    + "'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
    }

    // ----------------------------------------------------------------------------------- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    // ------------------------------------------------------------------------------ transactions

    public boolean isInTransaction() {
        checkIfValid();
        return inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        checkAllowWritesOnUiThread();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + store.configuration.getPath());
        }
        store.beginWrite();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        inTransaction = false;
        Set<String> changed = store.commitWrite();
        if (!changed.isEmpty()) {
            notifyInstances(changed);
        }
    }

    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        inTransaction = false;
        store.cancelWrite();
    }

    /** Runs the transaction and commits it; if it throws, the changes are rolled back and it rethrows. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkAllowWritesOnUiThread();
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    // ----------------------------------------------------------------------------------- writing

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        checkIfInTransaction();
        store.insertOrUpdate(object, true);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkIfValid();
        if (!RealmStore.hasPrimaryKey(object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        checkIfInTransaction();
        return (E) store.insertOrUpdate(object, true);
    }

    // ---------------------------------------------------------------------------- notifications

    // Results are lists, equal by content: they are told apart here by identity.
    void addListenedResults(RealmResults<?> results) {
        for (RealmResults<?> listened : listenedResults) {
            if (listened == results) {
                return;
            }
        }
        listenedResults.add(results);
    }

    void removeListenedResults(RealmResults<?> results) {
        listenedResults.removeIf(listened -> listened == results);
    }

    private void notifyInstances(Set<String> changedClasses) {
        List<Realm> instances;
        synchronized (Realm.class) {
            instances = new ArrayList<>(store.instances.values());
        }
        for (Realm realm : instances) {
            if (realm.thread == Thread.currentThread()) {
                realm.deliverChanges(changedClasses);
            } else if (realm.looper != null) {
                new Handler(realm.looper).post(() -> realm.deliverChanges(changedClasses));
            }
        }
    }

    private void deliverChanges(Set<String> changedClasses) {
        if (closed) {
            return;
        }
        for (RealmResults<?> results : new ArrayList<>(listenedResults)) {
            if (changedClasses.contains(results.className())) {
                results.notifyListeners();
            }
        }
    }
}
