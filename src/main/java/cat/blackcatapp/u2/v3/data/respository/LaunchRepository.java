/*
 * Declares launch-time work: a suspending fetch of an initial bitmap, plus immediate checks and
 * updates of policy, notification, entry-count, banner and announcement state.
 */
package cat.blackcatapp.u2.v3.data.respository;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public abstract interface LaunchRepository {
    public abstract Object fetchInitImageBitmap(Continuation<? super Bitmap> continuation);

    public abstract boolean checkPolicyMode();

    public abstract void changedPolicyMode();

    public abstract void updateUserEnterCount();

    public abstract void checkBottomBanner();

    public abstract void subscribeAnnounce();

    public abstract boolean initImageShow();

    public abstract void updateNotificationMode(boolean notificationMode);
}
