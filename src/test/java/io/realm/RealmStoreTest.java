package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.solvitor.daweihumall.models.Store;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.utils.RealmUtils;

import io.realm.exceptions.RealmFileException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The Realm replacement (stubs/io/realm) with the app's UserInfo and RealmUtils configuration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmStoreTest {

    private RealmConfiguration start() {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        RealmConfiguration config = RealmUtils.Companion.config(app);
        Realm.deleteRealm(config);
        return config;
    }

    private static UserInfo user(String id, String nickname) {
        UserInfo user = new UserInfo();
        user.setUserId(id);
        user.setNickname(nickname);
        user.setRoleId(2);
        Store store = new Store();
        store.setStoreName("Shop of " + nickname);
        user.setStoreInfo(store);
        return user;
    }

    @Test
    public void storedUserIsReadBackByAnotherInstanceAndAfterRestart() throws Exception {
        RealmConfiguration config = start();
        Realm realm = Realm.getInstance(config);
        int[] changes = {0};
        RealmResults<UserInfo> users = realm.where(UserInfo.class).findAll();
        users.addChangeListener(results -> changes[0]++);

        realm.executeTransaction(r -> r.insertOrUpdate(user("u1", "Ann")));
        assertEquals("the listener fires on commit", 1, changes[0]);
        assertEquals(1, users.size());
        UserInfo stored = users.get(0);

        // Another instance (its own thread) reads it and changes it; the main thread's listener is
        // told through its looper.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        String seen = worker.submit(() -> {
            Realm other = Realm.getInstance(config);
            try {
                UserInfo u = other.where(UserInfo.class).findAll().get(0);
                other.executeTransaction(r -> {
                    u.setNickname("Anna");
                    r.insertOrUpdate(u);
                });
                return u.getStoreInfo().getStoreName();
            } finally {
                other.close();
            }
        }).get();
        worker.shutdown();
        assertEquals("Shop of Ann", seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, changes[0]);
        assertEquals("Anna", users.get(0).getNickname());

        realm.close();
        assertTrue(new File(config.getPath()).isFile());

        // Process restart: the in-memory store is dropped, the file is read again.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm again = Realm.getInstance(RealmUtils.Companion.config(RuntimeEnvironment.getApplication()));
        try {
            RealmResults<UserInfo> reread = again.where(UserInfo.class).findAll();
            assertEquals(1, reread.size());
            assertNotSame(stored, reread.get(0));
            assertEquals("u1", reread.get(0).getUserId());
            assertEquals("Anna", reread.get(0).getNickname());
            assertEquals(2, reread.get(0).getRoleId());
            assertEquals("Shop of Ann", reread.get(0).getStoreInfo().getStoreName());
        } finally {
            again.close();
        }
    }

    @Test
    public void logoutDeletesTheUserAndWritesNeedATransaction() {
        RealmConfiguration config = start();
        Realm realm = Realm.getInstance(config);
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(user("u2", "Bo")));
            try {
                realm.insertOrUpdate(user("u3", "Cy"));
                fail("a write outside a transaction must throw");
            } catch (IllegalStateException expected) {
                // as in Realm
            }
            int[] changes = {0};
            RealmResults<UserInfo> users = realm.where(UserInfo.class).findAll();
            users.addChangeListener(results -> changes[0]++);
            realm.executeTransaction(r -> r.where(UserInfo.class).findAll().deleteAllFromRealm());
            assertEquals(0, users.size());
            assertEquals(1, changes[0]);
            // An exception inside the transaction rolls it back.
            try {
                realm.executeTransaction(r -> {
                    r.insertOrUpdate(user("u4", "Di"));
                    throw new IllegalArgumentException("boom");
                });
                fail();
            } catch (IllegalArgumentException expected) {
                assertEquals(0, users.size());
            }
        } finally {
            realm.close();
        }
    }

    @Test
    public void unreadableFileIsReportedAndDeleteRealmRecovers() throws Exception {
        RealmConfiguration config = start();
        Files.write(new File(config.getPath()).toPath(), "not a realm".getBytes(StandardCharsets.UTF_8));
        Realm.setDefaultConfiguration(config);
        try {
            Realm.getDefaultInstance();
            fail("a file that is not a Realm file must not open");
        } catch (RealmFileException expected) {
            // BaseApplication's probe answers this by deleting the file
        }
        assertTrue(Realm.deleteRealm(config));
        Realm realm = Realm.getInstance(config);
        assertEquals(0, realm.where(UserInfo.class).findAll().size());
        realm.close();
    }
}
