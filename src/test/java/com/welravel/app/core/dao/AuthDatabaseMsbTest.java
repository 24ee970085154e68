/*
 * Exercises the business login database: inserting names, rejecting a duplicate, deleting one,
 * clearing all tables, and reading back after a close and reopen. Every DAO call goes through off,
 * which runs it on one worker thread and returns its result or its own exception, so no query runs
 * on the test's thread. open builds the database before each test and close shuts it and the
 * worker afterwards, always under the file name "database".
 */
package com.welravel.app.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import androidx.room.Room;

import com.welravel.app.core.dao.entity.UserEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The business part's login database, opened by name as RoomAuthStorage opens it (no main-thread
 * queries, so the calls run on a worker thread as they do in the app).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthDatabaseMsbTest {

    /**
     * One thread, and each call waits for its result, so writes and reads happen strictly one
     * after another.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Context context;
    private AuthDatabaseMsb db;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        db = Room.databaseBuilder(context, AuthDatabaseMsb.class, "database").build();
    }

    @After
    public void close() {
        db.close();
        worker.shutdownNow();
    }

    private <T> T off(Callable<T> call) throws Exception {
        try {
            return worker.submit(call).get();
        } catch (ExecutionException e) {
            // Rethrows the call's own exception instead of the ExecutionException wrapper, so a
            // test can catch SQLiteConstraintException directly.
            throw (Exception) e.getCause();
        }
    }

    private static List<String> names(List<UserEntity> users) {
        List<String> names = new ArrayList<>();
        for (UserEntity user : users) {
            names.add(user.getName());
        }
        return names;
    }

    @Test
    public void keepsEachNameOnceAndForgetsDeletedAndClearedOnes() throws Exception {
        UserDao dao = db.userDao();
        off(() -> { dao.insert(new UserEntity("ivan.petrenko")); dao.insert(new UserEntity("olena")); return null; });
        // List equality also checks order, so getAll, and getAllUsers below, must return the names
        // in exactly this order.
        assertEquals(List.of("ivan.petrenko", "olena"), names(off(dao::getAll)));

        try {
            // The name is the primary key, so a second "olena" fails with a constraint error and
            // the table keeps its two rows.
            off(() -> { dao.insert(new UserEntity("olena")); return null; });
            fail("the name is the primary key");
        } catch (SQLiteConstraintException expected) {
        }
        assertEquals(List.of("ivan.petrenko", "olena"), names(off(dao::getAllUsers)));

        // The delete is given an entity built from the name alone, and it still removes the stored
        // row.
        off(() -> { dao.delete(new UserEntity("ivan.petrenko")); return null; });
        assertEquals(List.of("olena"), names(off(dao::getAll)));

        off(() -> { db.clearAllTables(); return null; });
        assertTrue(off(dao::getAll).isEmpty());
    }

    @Test
    public void namesOutliveTheDatabaseObject() throws Exception {
        off(() -> { db.userDao().insert(new UserEntity("olena")); return null; });
        db.close();

        // Reopening under the same name reads the same database file, so the row written before
        // the close is still there. The @After method then closes this new instance.
        db = Room.databaseBuilder(context, AuthDatabaseMsb.class, "database").build();
        assertEquals(List.of("olena"), names(off(db.userDao()::getAllUsers)));
    }
}
