/*
 * Keeps the search screen's state in LiveData and fills it from the remote novel service, the
 * keyword DAO and the shared ConfigLocal filter config. fetchSearchRank loads hot keywords and
 * suggested novels into plain lists, then observes saved keywords and rebuilds the rank list
 * through handleData on each emission. Filter state lives in searchFilterData. fetchResultFilter
 * must fill it before changedFilterState, changedFilterInsideData or getFilterSlug do more than
 * return early or give defaults. fetchSearchResult reads the chosen options through getFilterSlug,
 * and filter objects are changed in place, then the same list is set again to notify observers.
 */
package cat.blackcatapp.u2.v3.data.respository

import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.data.local.NovelDao
import cat.blackcatapp.u2.data.local.SearchKeyEntity
import cat.blackcatapp.u2.data.mapper.toConfigSearchInsideData
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.domain.model.ConfigSearchData
import cat.blackcatapp.u2.domain.model.ConfigSearchInsideData
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.model.SearchRankData
import cat.blackcatapp.u2.v3.model.api.CategoryBean
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class SearchRepositoryImpl (
    private val novelDao: NovelDao,
    private val novelService: NovelService,
    private val appPreferenceImpl: AppPreferenceImpl,
    private val firebaseAnalytics: FirebaseAnalytics
    ) {

    /**
     * Read once at construction; checkThemeMode must be called to pick up a later change in
     * preferences.
     */
    private val _themeMode = MutableLiveData<Boolean>().apply {
        value = appPreferenceImpl.themeMode()
    }
    val themeMode: MutableLiveData<Boolean> = _themeMode

    /**
     * Plain lists, not LiveData: fetchSearchRank fills them and handleData reads them, so they
     * only reach the UI when the history observer fires.
     */
    private val _searchHotData = mutableListOf<SearchRankData>()
    private val _searchSuggestData = mutableListOf<SearchRankData>()
    private val _searchRankData = MutableLiveData<List<SearchRankData>>()
    val searchRankData: MutableLiveData<List<SearchRankData>> = _searchRankData

    private val _searchInterestData = MutableLiveData<List<NovelDto>>()
    val searchInterestData: MutableLiveData<List<NovelDto>> = _searchInterestData

    private val _searchResultData = MutableLiveData<CategoryBean>()
    val searchResultData: MutableLiveData<CategoryBean> = _searchResultData
    private val _searchFilterData = MutableLiveData<MutableList<ConfigSearchData>>()
    val searchFilterData: MutableLiveData<MutableList<ConfigSearchData>> = _searchFilterData

    private val _searchAuto = MutableLiveData<List<String>>()
    val searchAuto: MutableLiveData<List<String>> = _searchAuto

    /**
     * Builds the rank list: hot searches, search history (if any), then suggested novels.
     */
    private fun handleData(listData: List<SearchRankData>): List<SearchRankData> {
        // Headers use viewType 100, history 101, hot 102 and suggestions 103; e.g. hot [a, b] with
        // no history gives [熱門搜尋, a, b, 推薦小說, suggestion block].
        val resultList = arrayListOf<SearchRankData>()
        resultList.add(
            SearchRankData("熱門搜尋",100)
        )
        resultList.addAll(_searchHotData)
        if(listData.isNotEmpty()) {
            resultList.add(SearchRankData("歷史紀錄",100))
            resultList.addAll(listData)
        }
        resultList.add(SearchRankData("推薦小說",100))
        resultList.addAll(_searchSuggestData)
        return resultList
    }

    /**
     * Acts on the first open group only: it closes the group, marks the option whose text matches,
     * and stores that text as the group title, which getFilterSlug later maps back to a slug.
     */
    fun changedFilterInsideData(configSearchInsideData: ConfigSearchInsideData) {
        val list = _searchFilterData.value
        if (list.isNullOrEmpty()) return
        val findData = list.firstOrNull { it.isSelected }
        if (findData != null) {
            val index = list.indexOf(findData)
            val findOption  = findData.options.firstOrNull { it.text == configSearchInsideData.text }
            if (findOption != null) {
                findData.isSelected = false
                findOption.isSelected = true
                /**
                 *  處理列表上標題
                 */
                findData.text = when  {
                    (configSearchInsideData.text == "全部" && index == 0) -> "書籍分類"
                    (configSearchInsideData.text == "全部" && index == 1) -> "連載狀態"
                    (configSearchInsideData.text == "預設" && index == 3) -> "其他"
                    else -> configSearchInsideData.text
                }
            }
        }
        // Set even when nothing matched; setValue means this must run on the main thread.
        _searchFilterData.value = list
    }

    /**
     * state is a list position that marks one group as open; -1 closes all, and any other value
     * outside the list throws.
     */
    fun changedFilterState(state: Int) {
        val list = _searchFilterData.value
        if (list.isNullOrEmpty()) return
        list.forEach {
            it.isSelected = false
        }
        if (state != -1) {
            list[state].isSelected = true
        }
        _searchFilterData.value = list
    }
    fun checkThemeMode() {
        _themeMode.value = appPreferenceImpl.themeMode()
    }
    /**
     * Resets the shared ConfigLocal groups by key. searchFilterData holds these same objects, but
     * it is not set again here, so observers only see the reset on the next update.
     */
    fun clearFilter() {
        val mutableOptionCategory = ConfigLocal.data.categories.map {
            it.toConfigSearchInsideData()
         }.toMutableList()

        // The leading "全部" option with slug "default" is the "no category" choice.
        mutableOptionCategory.add(0, ConfigSearchInsideData(
            slug = "default",
            text = "全部"
        ))

        /**
         * 書籍類型
         */
        ConfigLocal.data.search["category"]?.let { category ->
            category.isSelected = false
            // The category options are replaced, so unlike the other groups its old option flags
            // are not cleared one by one.
            category.options = mutableOptionCategory
            category.text = "書籍分類"
        }

        /**
         * 連載狀態
         */
        ConfigLocal.data.search["state"]?.let { state ->
            state.isSelected = false
            state.text = "連載狀態"
            state.options.forEach {
                it.isSelected = false
            }
        }

        /**
         * 排序
         */
        ConfigLocal.data.search["sort"]?.let { sort ->
            sort.isSelected  = false
            sort.text = "書籍排序"
            sort.options.forEach {
                it.isSelected = false
            }
        }
        ConfigLocal.data.search["order"]?.let { order ->
            order.isSelected = false
            order.text = "其他"
            order.options.forEach {
                it.isSelected = false
            }
        }

    }
    fun clearSearchAuto() {
        _searchAuto.value = emptyList()
    }
    suspend fun deleteAllSearchKeyWord() {
        novelDao.clearAllSearchKeyWord()
    }

    suspend fun deleteSearchKeyWord(keyWord: String) {
        novelDao.removeSearchKeyWord(keyWord)
    }
    /**
     * Positions in this list follow the iteration order of the search map. getFilterSlug assumes 0
     * to 3 are category, state, sort and order, and first() throws if the map is empty.
     */
    fun fetchResultFilter() {
        val mutableOptionBookCategory = ConfigLocal.data.categories.map {
            it.toConfigSearchInsideData()
        }.toMutableList()
        mutableOptionBookCategory.add(0, ConfigSearchInsideData(
            slug = "default",
            text = "全部"
        ))
        val list = ConfigLocal.data.search.values.toMutableList()
        list.first().options = mutableOptionBookCategory
        _searchFilterData.value = list
    }
    suspend fun fetchSearchAuto(keyWord: String) {
        // postValue allows this to run off the main thread; failed or unfinished responses keep
        // the previous suggestions.
        val result = novelService.fetchSearchAuto(keyWord).loadAwait()
        if(result is HttpResult.Success) {
            if(result.data.isDone) {
                _searchAuto.postValue(result.data.data)
            }
        } else if(result is HttpResult.Error) {

        }
    }

    suspend fun fetchSearchRank() {
        /**
         * 熱搜排行
         */
        val resultHot = novelService.fetchSearchHot().loadAwait()
        if(resultHot is HttpResult.Success) {
            if(resultHot.data.isDone) {
                // Cleared only after a finished, successful response, so a failure keeps the last
                // hot list.
                _searchHotData.clear()
                _searchHotData.addAll(resultHot.data.data.map {
                    SearchRankData(key = it, viewType = 102)
                })
            }
        } else if(resultHot is HttpResult.Error) {

        }

        /**
         * 推薦小說
         */
        val resultSuggest = novelService.fetchSuggest().loadAwait()
        if(resultSuggest is HttpResult.Success) {
            if(resultSuggest.data.isDone) {
                val suggestNovelList = resultSuggest.data.data.toMutableList()
                // When the suggestion list is non-empty, the first novel
                // is duplicated at the head of the interest list only.
                suggestNovelList.firstOrNull()?.copy()?.let { firstNovelCopy ->
                    suggestNovelList.add(0,firstNovelCopy)
                }
                // The interest list gets the copy with the duplicate, while the rank block wraps
                // the original data in a single viewType 103 item.
                _searchInterestData.postValue(suggestNovelList)
                _searchSuggestData.clear()
                _searchSuggestData.add(
                    SearchRankData(
                        key = "",
                        viewType = 103,
                        items = resultSuggest.data.data
                    )
                )
            }
        } else if(resultSuggest is HttpResult.Error) {

        }

        /**
         * 搜尋歷史
         */
        novelDao.selectSearchKeyLimitFive().observeForever {
            // Each emission turns the saved keywords into viewType 101 rows and rebuilds the whole
            // rank list with whatever hot and suggest data is present at that moment.
            val recentList = it.map { entity ->
                SearchRankData(key = entity.keyWord, viewType = 101)
            }
            _searchRankData.postValue(handleData(recentList))
        }
    }
    suspend fun fetchSearchResult(keyWord: String, page: Int) {
        /** filters */
        /** category */
        val category = getFilterSlug(0)
        /** state */
        val state = getFilterSlug(1) ?: "default"
        /** sort */
        val sort = getFilterSlug(2) ?: "default"
        /** order */
        val order = getFilterSlug(3) ?: "default"
        // category may be null, meaning no category filter; the other three fall back to
        // "default".
        val result = novelService.fetchSearchResult(keyWord, page,category,state,sort,order).loadAwait()
        if(result is HttpResult.Success) {
            if(result.data.isDone) {
                _searchResultData.postValue(result.data)
            }
        } else if(result is HttpResult.Error) {

        }
    }
    fun firebaseAnalytics(logEvent: String, event: String) {
        // Logs the event name with one parameter, "動作", set to event.
        firebaseAnalytics.logEvent(logEvent) {
            param("動作", event)
        }
    }

    fun getFilterSlug(position: Int): String? {
        val list = _searchFilterData.value
        // With no filters loaded, category gives null and any other position gives "default".
        if (list.isNullOrEmpty()) return if(position == 0) null else "default"
        if (position == 0 && list[position].text == "書籍分類") return null
        if (position == 1 && list[position].text == "連載狀態") return "default"
        // A group's title holds the chosen option's text, so the slug is found by matching text. A
        // sort or order title still at its default label matches no option and gives null, which
        // fetchSearchResult turns into "default".
        list[position].options.firstOrNull { it.text == list[position].text }?.let {
            return it.slug
        }
        return null
    }
    suspend fun insertKeyWord(keyWord: String) {
        // After each insert, rows from index 5 onward are removed, so only the first five rows
        // returned by searchKeyWordData remain.
        novelDao.insertSearchKeyWord(SearchKeyEntity(0, keyWord))
        when {
            (novelDao.searchKeyWordCount() > 5) -> {
                novelDao.searchKeyWordData().forEachIndexed { index, searchKeyEntity ->
                    if (index >= 5) {
                        novelDao.removeSearchKeyWord(searchKeyEntity.keyWord)
                    }
                }
            }
        }
    }
}
