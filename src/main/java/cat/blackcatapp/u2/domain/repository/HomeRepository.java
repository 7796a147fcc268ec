/*
 * Declares home-screen data loads in the Kotlin suspend form, where results arrive through the
 * Continuation, beside two plain calls for announce state and analytics events.
 */
package cat.blackcatapp.u2.domain.repository;

import cat.blackcatapp.u2.v3.model.AnnounceState;

import cat.blackcatapp.u2.domain.model.HomeData;

import kotlin.coroutines.Continuation;

public interface HomeRepository {
    Object getHomeData(Continuation<? super HomeData> completion);

    Object getLastReadData(Continuation<? super HomeData> completion);

    Object getLotteryData(Continuation<? super HomeData> completion);

    AnnounceState fetchAnnounceState();

    void firebaseAnalytics(String eventName, String type);

}
