/*
 * Declares settings-screen operations: toggling test mode, checking for updates, switching theme,
 * read and notification modes, loading and marking notifications, adding and removing notification
 * entries, reading announcements, and logging analytics events.
 */
package cat.blackcatapp.u2.v3.data.respository;

import androidx.lifecycle.LiveData;

import cat.blackcatapp.u2.v3.model.MyMultiItemData;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract interface MyRepository {
    public abstract void openTestMode();

    public abstract void closeTestMode();

    public abstract boolean checkTestMode();

    public abstract boolean checkUpdate();

    public abstract void fetchMyData();

    /**
     * Theme and read-mode changes take the selected MyMultiItemData item itself, not an index.
     */
    public abstract void changedThemeMode(MyMultiItemData modelMyMulti);

    public abstract void changedNotificationMode(boolean isUpdate);

    public abstract void updateNotificationMode(boolean isUpdate);

    public abstract void changedReadMode(MyMultiItemData modelMyMulti);

    /**
     * Notification fetching and changes are suspend functions that return Unit, so their results
     * are not returned to the caller.
     */
    public abstract Object fetchNotification(Continuation<? super Unit> continuation);

    public abstract Object changedSeen(String id, Continuation<? super Unit> continuation);

    public abstract void firebaseAnalytics(String eventName, String value);

    public abstract Object addNotification(String id, Continuation<? super Unit> continuation);

    public abstract Object removeNotification(String id, Continuation<? super Unit> continuation);

    /**
     * Returns an untyped LiveData, so observers receive announcements without suspending and
     * without a declared element type.
     */
    public abstract LiveData fetchAnnounce();
}
