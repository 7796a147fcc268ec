/*
 * Declares the novel detail screen's data access: a LiveData view of a stored novel, chapter
 * position lookups, and suspend-style calls for hashtags, comments, favorites, notifications,
 * history and last-read data. Calls that complete with HttpResult hand the server result back to
 * the caller, while those completing with Unit return no data.
 */
package cat.blackcatapp.u2.v3.data.respository;

import androidx.lifecycle.LiveData;

import cat.blackcatapp.u2.data.local.NovelEntity;
import cat.blackcatapp.u2.v3.data.remote.HttpResult;
import cat.blackcatapp.u2.v3.model.api.CheckBean;
import cat.blackcatapp.u2.v3.model.api.HashTagBean;
import cat.blackcatapp.u2.v3.model.api.LastReadBean;
import cat.blackcatapp.u2.v3.model.api.LastReadData;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DetailRepository {
    /**
     * Returns raw LiveData, so the element type goes unchecked and observers must cast.
     */
    LiveData getNovelLiveData(String novelId);

    /**
     * Overloaded with the no-argument getCurChapterNumber below; this one takes a chapter id.
     */
    int getCurChapterNumber(String curChapterId);

    Object fetchNovelLocal(String novelId, Continuation<? super NovelEntity> completion);

    Object fetchCommentData(String novelId, int page, Continuation<? super Unit> completion);

    /**
     * This returns HttpResult<HashTagBean>, while fetchHashTagUserData only completes with
     * Unit.
     */
    Object fetchHashTagData(String novelId, Continuation<? super HttpResult<HashTagBean>> completion);

    void changedCurEpisode(String curChapterId);

    void changedDetailShowExplainView(boolean showExplainView);

    boolean checkDetailShowExplainView();

    void firebaseAnalytics(String eventName, String type, String id, String name);

    Object addHashTagUser(

            String novelId,
            String hashTag,
            Continuation<? super Unit> completion
    );

    int getCurChapterNumber();

    String getCurChapterId();

    Object removeHashTag(String novelId, Continuation<? super Unit> completion);

    Object autoHashTag(String novelId, Continuation<? super Unit> completion);

    Object fetchHashTagUserData(
            String novelId,
            Continuation<? super Unit> completion
    );

    /**
     * Completes with HttpResult<CheckBean>, whereas the method of the same name in
     * BookShelfRepository completes with a plain Boolean.
     */
    Object checkFavorite(String novelId, Continuation<? super HttpResult<CheckBean>> completion);

    Object checkNotification(String novelId, Continuation<? super HttpResult<CheckBean>> completion);

    Object fetchRelative(String novelId, Continuation<? super Unit> completion);

    /**
     * Takes the favorite and notification flags, last-read data and chapter ids as inputs, so the
     * caller must gather them before this call.
     */
    Object fetchNovelDetail(

            String novelId,
            boolean isFavorite,
            boolean isNotification,
            LastReadData lastReadData,
            List<String> chapterIds,
            Continuation<? super Unit> completion
    );

    Object setHistory(String novelId, Continuation<? super Unit> completion);

    /**
     * LastReadBean here differs from the LastReadData that BookShelfRepository.fetchLastRead
     * completes with. The LastReadData parameter above is the v3.model.api type, not the one in
     * PreferenceRepository.
     */
    Object fetchLastRead(String novelId, Continuation<? super HttpResult<LastReadBean>> completion);

    Object changedFavorite(String novelId, Continuation<? super Unit> completion);

    Object changedNotification(String novelId, Continuation<? super Unit> completion);

    Object fetchNotification(Continuation<? super Unit> completion);

    Object addNotification(String novelId, Continuation<? super Unit> completion);

    Object sendComment(

            String novelId,
            String content,
            String replyId,
            String commentId,
            String type,
            Continuation<? super Unit> completion
    );

    Object changedLike(

            boolean isComment,
            String commentId,
            Continuation<? super Unit> completion
    );

    Object deleteComment(String commentId, Continuation<? super Unit> completion);

    Object blockComment(String userId, Continuation<? super Unit> completion);

    Object unBlockComment(String userId, Continuation<? super Unit> completion);
}
