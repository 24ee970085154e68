/*
 * Exercises NotificationStore through one sequence of saves, lookups and deletes. Counts are
 * checked at each step, so a wrong replace or removal shows up as a wrong size.
 */
package com.ixrerex.app.communal;

import com.ixrerex.app.AppTestRunner;
import com.ixrerex.app.model.NotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The notification store, on the Realm that UApp configures: pushes are written, read back,
 * replaced by message id, removed by key and cleared.
 */
@RunWith(AppTestRunner.class)
public class NotificationStoreTest {

    /**
     * The notifications built here differ only by message id and title; the title fills three of
     * the fields, and every other field is fixed.
     */
    private static NotificationModel push(String messageId, String title) {
        return new NotificationModel("session", messageId, null, "1700000000", title, "*1234", "PUSH",
                null, null, null, "100.00", "980", null, null, null, null, title, null, title);
    }

    @Test
    public void pushesAreWrittenReadReplacedRemovedAndCleared() {
        // The store is built on the application AppTestRunner started, so it uses the storage that
        // application configured.
        NotificationStore store = new NotificationStore(RuntimeEnvironment.getApplication());
        store.saveNotification(push("m1", "Зарахування"));
        store.saveNotification(push("m2", "Списання"));
        assertEquals(2, store.findAll().size());

        // Saving under an existing message id must replace the old entry: the count stays 2 and
        // the title becomes the new one.
        store.saveNotification(push("m1", "Повернення"));
        assertEquals(2, store.findAll().size());
        assertEquals("Повернення", store.findByKey("m1").getTitle());

        // Removal takes the message id as its key.
        store.removeByKey("m2");
        assertNull(store.findByKey("m2"));
        assertEquals(1, store.findAll().size());

        store.deleteAll();
        assertEquals(0, store.findAll().size());
    }
}
