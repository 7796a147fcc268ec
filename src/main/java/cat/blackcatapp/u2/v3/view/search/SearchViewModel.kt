/*
 * Exposes search screen state and actions to data binding by passing every request to
 * SearchRepositoryImpl and re-exposing the repository's result holders. Results therefore reach
 * the view through those holders, not through return values. Suspending repository calls run in
 * coroutines on viewModelScope, which are cancelled when the ViewModel is cleared. The theme
 * check, filter, clear and analytics calls run directly on the caller's thread. Building the
 * ViewModel starts the rank and filter loads at once.
 */
package cat.blackcatapp.u2.v3.view.search

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cat.blackcatapp.u2.domain.model.ConfigSearchInsideData
import cat.blackcatapp.u2.v3.data.respository.SearchRepositoryImpl

import kotlinx.coroutines.launch

class SearchViewModel(private val searchRepositoryImpl: SearchRepositoryImpl) : ViewModel() {

    /**
     * Held only for data binding; nothing in this class reads or writes these two fields.
     */
    val isAutoClick = ObservableBoolean(false)

    val keyWord = ObservableField("")

    val themeDark = searchRepositoryImpl.themeMode

    val searchRankData = searchRepositoryImpl.searchRankData
    val searchAuto = searchRepositoryImpl.searchAuto
    val searchFilter = searchRepositoryImpl.searchFilterData
    val searchResult = searchRepositoryImpl.searchResultData
    val searchInterest = searchRepositoryImpl.searchInterestData

    /**
     * The rank fetch is launched as a coroutine and returns at once, while the filter fetch runs
     * to completion before init ends.
     */
    init {
        fetchSearchRank()
        fetchSearchFilter()
    }

    fun checkThemeMode() = searchRepositoryImpl.checkThemeMode()

    private fun fetchSearchRank() {
        viewModelScope.launch {
            searchRepositoryImpl.fetchSearchRank()
        }
    }

    /**
     * Each call launches its own coroutine and returns immediately, so this class neither awaits
     * nor cancels an earlier call when a new keyword arrives.
     */
    fun fetchSearchAuto(keyWord: String) {
        viewModelScope.launch {
            searchRepositoryImpl.fetchSearchAuto(keyWord)
        }
    }

    fun fetchSearchResult(keyWord: String, page: Int) {
        viewModelScope.launch {
            searchRepositoryImpl.fetchSearchResult(keyWord, page)
        }
    }

    fun fetchSearchFilter() {
        searchRepositoryImpl.fetchResultFilter()
    }

    fun changedFilterState(state: Int) {
        searchRepositoryImpl.changedFilterState(state)
    }

    fun insertKeyWord(keyWord: String) {
        viewModelScope.launch {
            searchRepositoryImpl.insertKeyWord(keyWord)
        }
    }

    fun deleteSearchKeyWord(key: String) {
        viewModelScope.launch {
            searchRepositoryImpl.deleteSearchKeyWord(key)
        }
    }

    fun clearSearchAuto() {
        searchRepositoryImpl.clearSearchAuto()
    }

    fun clearSearchFilter() {
        searchRepositoryImpl.clearFilter()
    }

    fun firebaseAnalytics(logEvent: String, event: String) {
        searchRepositoryImpl.firebaseAnalytics(logEvent, event)
    }

    fun changedFilterInsideData(configSearchInsideData: ConfigSearchInsideData) {
        searchRepositoryImpl.changedFilterInsideData(configSearchInsideData)
    }
}
