/*
 * Declares home-screen loads that complete with Unit and return no data, plus plain calls that
 * update counters and modes. Unlike the domain HomeRepository, fetchAnnounceState here returns
 * nothing.
 */
package cat.blackcatapp.u2.v3.data.respository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface HomeRepository {
    void fetchAnnounceState();

    Object fetchHome(Continuation<? super Unit> completion) ;

    Object fetchLastRead(Continuation<? super Unit> completion);

    Object fetchLottery(Continuation<? super Unit> completion);

    void firebaseAnalytics(String eventName,String type);

    void updateFeedbackUserCount();

    void updateLoginCount();

    void updateMsgCount();

    void updateNotificationMode(boolean mode);

    void updateUserCount();
}
