/*
 * Declares account operations: login and logout, user info and nickname, favorites, last-read
 * position, configuration and ad fetching, login type, theme, and notification tracking. Methods
 * that take a Continuation are Kotlin suspend functions, while the boolean and string checks
 * return immediately.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.v3.model.api.LastReadData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public abstract interface LoginRepository {
    /**
     * Seen from Java, a suspend function returns either its result or the coroutine suspension
     * marker, and the final value reaches the continuation. Unit results carry no data, so effects
     * happen elsewhere.
     */
    public abstract Object login(String account, String password, Continuation<? super Unit> continuation);

    public abstract Object fetchConfig(Continuation<? super Unit> continuation);

    public abstract boolean checkLogin();

    public abstract String getImageUrl();

    public abstract Object fetchUserInfo(Continuation<? super Unit> continuation);

    /**
     * The novel id picks whose last-read position is returned as LastReadData.
     */
    public abstract Object fetchLastRead(String novelId, Continuation<? super LastReadData> continuation);

    public abstract Object fetchFavoriteData(int page, Continuation<? super Unit> continuation);

    public abstract Object updateNickName(String nickName, Continuation<? super Unit> continuation);

    public abstract Object logOut(Continuation<? super Unit> continuation);

    /**
     * Returns an untyped Flow, so collectors receive user info without a declared element type.
     */
    public abstract Flow getUserInfoData();

    public abstract boolean checkLoginType();

    public abstract void changedLoginType(String loginType);

    public abstract Object fetchInit(Continuation<? super Unit> continuation);

    public abstract Object fetchAds(Continuation<? super Unit> continuation);

    public abstract boolean checkThemeDark();

    public abstract Object addNotification(String id, Continuation<? super Unit> continuation);

    public abstract Object checkNotification(String id, Continuation<? super Boolean> continuation);
}
