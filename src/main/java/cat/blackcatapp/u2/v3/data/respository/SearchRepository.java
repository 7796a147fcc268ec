/*
 * Declares search operations. Filters are addressed by position or set from
 * ConfigSearchInsideData, keywords are stored or deleted, rank, autocomplete and paged results are
 * fetched, and analytics events are logged. Suspend methods return Unit, so their data is not
 * returned to the caller.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.domain.model.ConfigSearchInsideData;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract interface SearchRepository {
    /**
     * Filters are identified by an integer position; getFilterSlug uses the same index.
     */
    public abstract void changedFilterState(int position);

    public abstract void changedFilterInsideData(ConfigSearchInsideData configSearchInsideData);

    public abstract String getFilterSlug(int position);

    public abstract void clearFilter();

    public abstract void clearSearchAuto();

    public abstract void fetchResultFilter();

    public abstract void checkThemeMode();

    public abstract Object insertKeyWord(String keyWord, Continuation<? super Unit> continuation);

    public abstract Object deleteSearchKeyWord(String keyWord, Continuation<? super Unit> continuation);

    public abstract Object deleteAllSearchKeyWord(Continuation<? super Unit> continuation);

    public abstract Object fetchSearchRank(Continuation<? super Unit> continuation);

    public abstract Object fetchSearchAuto(String keyWord, Continuation<? super Unit> continuation);

    /**
     * Results are fetched by keyword and page number, so each page is a separate call.
     */
    public abstract Object fetchSearchResult(String keyWord, int page, Continuation<? super Unit> continuation);

    public abstract void firebaseAnalytics(String eventName, String value);
}
