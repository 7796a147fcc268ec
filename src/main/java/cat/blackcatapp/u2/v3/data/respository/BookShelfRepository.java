/*
 * Declares bookshelf data access: three LiveData streams for history, favorites and notifications,
 * and suspend-style calls that load pages, remove entries, check flags and fetch last-read data.
 */
package cat.blackcatapp.u2.v3.data.respository;

import androidx.lifecycle.LiveData;

import cat.blackcatapp.u2.v3.model.api.LastReadData;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BookShelfRepository {
    
    /**
     * The LiveData is raw, so its element type goes unchecked and observers must cast what they
     * receive.
     */
    LiveData fetchHistoryData();

    LiveData fetchFavoriteData();

    LiveData fetchNotificationData();

    Object fetchHistoryNetworkData(int page, Continuation<? super Unit> completion);

    /**
     * Removal is declared as separate remote and local calls, each taking a list of novel ids.
     */
    Object removeHistoriesRemote(List<String> novelIds, Continuation<? super Unit> completion);

    Object removeHistoriesLocal(List<String> novelIds, Continuation<? super Unit> completion);

    Object fetchFavoriteNetworkData(int page, Continuation<? super Unit> completion);

    Object removeFavorite(List<String> novelIds, Continuation<? super Unit> completion);

    Object checkFavorite(String novelId, Continuation<? super Boolean> completion);

    Object checkNotification(String novelId, Continuation<? super Boolean> completion);

    Object fetchLastRead(String novelId, Continuation<? super LastReadData> completion);

    Object changedHasSeen(String novelId, Continuation<? super Unit> completion);

    Object addNotification(String novelId, Continuation<? super Unit> completion);
}
