package cat.blackcatapp.u2.v3.data.respository;

import common.UnitInstance;

import kotlin.coroutines.Continuation;

/**
 * The update*Count methods take no argument, so each sets the new count itself. Only
 * updateNotificationMode receives a value.
 */
public interface HomeRepository {
    void fetchAnnounceState();

    Object fetchHome(Continuation<? super UnitInstance> completion) ;

    Object fetchLastRead(Continuation<? super UnitInstance> completion);

    Object fetchLottery(Continuation<? super UnitInstance> completion);

    void firebaseAnalytics(String eventName,String type);

    void updateFeedbackUserCount();

    void updateLoginCount();

    void updateMsgCount();

    void updateNotificationMode(boolean mode);

    void updateUserCount();
}
