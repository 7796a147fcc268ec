/*
 * Declares reading-screen operations. These cover display settings (read mode, background, font
 * size, explanation view, scroll direction), page text and scale looked up by chapter id and page
 * index, banner and ad checks, bookmarks, saving the last-read position locally or over the
 * network, chapter content loading and analytics. Methods that take a Continuation suspend, and
 * the rest return immediately.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.remote.dto.ReadModeData;
import cat.blackcatapp.u2.v3.model.DetailEpisodeMultiData;
import cat.blackcatapp.u2.v3.model.LoadStatus;
import cat.blackcatapp.u2.v3.model.ReadSpiltData;
import cat.blackcatapp.u2.v3.model.api.BookmarkData;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract interface ReadRepository {
    public abstract void changedReadMode();

    /**
     * Returns the list of background options as ReadModeData. Passing one of them to
     * changedReadBackground applies it.
     */
    public abstract List<ReadModeData> fetchBackgroundColorData();

    public abstract boolean canScrollVertically();

    public abstract boolean canScrollHorizontally();

    public abstract void changedReadBackground(ReadModeData models);

    public abstract boolean checkChapterLoaded(String chapterId);

    /**
     * Receives the display area's width and height and whether layout is vertical.
     */
    public abstract void setUpResolveContent(int width, int height, boolean vertical);

    /**
     * The font size change is tied to a chapter id.
     */
    public abstract void changedFontSize(int fontSize, String chapterId);

    public abstract void changeExplainView(boolean show);

    public abstract boolean checkExplainView();

    public abstract void changedMoveMode();

    /**
     * Pages are addressed by chapter id plus page index; getPageScale uses the same pair.
     */
    public abstract String getPageText(String chapterId, int page);

    public abstract float getPageScale(String chapterId, int page);

    public abstract boolean isShowBanner();

    public abstract boolean isShowAd();

    public abstract void bannerFirebase(String eventName);

    /**
     * Both save methods have two overloads, taking either a ReadSpiltData or a
     * DetailEpisodeMultiData position. Which one runs depends on the argument's static type.
     */
    public abstract Object saveLastReadNetwork(String novelId, ReadSpiltData readSpiltData, Continuation<? super Unit> continuation);

    public abstract Object saveLastReadNetwork(String novelId, DetailEpisodeMultiData detailEpisodeMultiData, Continuation<? super Unit> continuation);

    public abstract Object saveLastRead(String novelId, ReadSpiltData readSpiltData, Continuation<? super Unit> continuation);

    public abstract Object saveLastRead(String novelId, DetailEpisodeMultiData detailEpisodeMultiData, Continuation<? super Unit> continuation);

    /**
     * Content is requested by novel id, chapter id and index, together with a LoadStatus. The
     * result is Unit, so loaded content is not returned to the caller.
     */
    public abstract Object fetchNovelContent(String novelId, String chapterId, int index, LoadStatus loadStatus, Continuation<? super Unit> continuation);

    public abstract Object removeBookmark(BookmarkData bookmarkData, Continuation<? super Unit> continuation);

    /**
     * Adding a bookmark takes the position as ReadSpiltData plus text; removal takes the whole
     * BookmarkData.
     */
    public abstract Object addBookmark(String novelId, ReadSpiltData readSpiltData, String text, Continuation<? super Unit> continuation);

    public abstract Object fetchBookmark(String novelId, String chapterId, Continuation<? super Unit> continuation);

    public abstract int getCurChapterCount(String chapterId);

    /**
     * Sends one analytics event with a single named parameter and an extra string.
     */
    public abstract void firebaseAnalytics(String eventName, String paramName, String paramValue, String extra);
}
