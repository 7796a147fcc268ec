/*
 * Backs a novel reader by loading chapters, splitting them into pages, holding reader settings,
 * managing bookmarks and saving reading progress. Reader settings start from preferences, and
 * every change writes preferences first and then republishes them in readSetting. Chapters are
 * fetched from NovelService, split by resolveContent.createPageView, and published through
 * readSpiltData as Current, Next or Prev pages, or as Loaded or Error. Each loaded chapter is
 * cached with its page count, and getPageScale, getPageText, getCurChapterCount and saveLastRead
 * use those counts, so they return fallback values until a chapter has loaded. Bookmark calls
 * publish their results through bookmarkData, bookmarkCount and bookmarkStatus.
 */
package cat.blackcatapp.u2.v3.data.respository

import com.google.firebase.analytics.ktx.ParametersBuilder

import androidx.lifecycle.MutableLiveData

import cat.blackcatapp.u2.data.local.AdsLocal
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.data.local.NovelDao
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.data.remote.dto.ReadModeData
import cat.blackcatapp.u2.domain.model.LastReadData
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.model.AddDeleteStatus
import cat.blackcatapp.u2.v3.model.DetailEpisodeMultiData
import cat.blackcatapp.u2.v3.model.LoadStatus
import cat.blackcatapp.u2.v3.model.ReadSetting
import cat.blackcatapp.u2.v3.model.ReadSpiltData
import cat.blackcatapp.u2.v3.model.ReadSpiltPages
import cat.blackcatapp.u2.v3.model.api.BookmarkData
import cat.blackcatapp.u2.v3.model.api.ReadData
import cat.blackcatapp.u2.v3.view.read.ResolveContent

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Calendar

class ReadRepositoryImpl(
    private val resolveContent: ResolveContent,
    private val appPreferenceImpl: AppPreferenceImpl,
    private val novelDao: NovelDao,
    private val novelService: NovelService,
    private val firebaseAnalytics: FirebaseAnalytics,
) {

    private val _bookmarkStatus = MutableLiveData<AddDeleteStatus>()
    /**
     * Each public property exposes the same MutableLiveData object as its private field, so
     * callers can also write to it.
     */
    val bookmarkStatus: MutableLiveData<AddDeleteStatus> = _bookmarkStatus

    private val _bookmarkData = MutableLiveData<List<BookmarkData>>()
    val bookmarkData: MutableLiveData<List<BookmarkData>> = _bookmarkData

    private val _bookmarkCount = MutableLiveData<Int>()
    val bookmarkCount: MutableLiveData<Int> = _bookmarkCount

    private val _readSpiltData: MutableLiveData<ReadSpiltPages> = MutableLiveData()
    val readSpiltData: MutableLiveData<ReadSpiltPages> = _readSpiltData

    /**
     * Five preference reads seed this at construction, so readSetting.value is non-null from the
     * start, which the !! in the toggle methods relies on.
     */
    private val _readSetting: MutableLiveData<ReadSetting> = MutableLiveData<ReadSetting>().apply {
        setValue(
            ReadSetting(
                appPreferenceImpl.readThemeMode(), appPreferenceImpl.readViewMode(),
                appPreferenceImpl.readTextSize(),
                appPreferenceImpl.readBackgroundColor(), appPreferenceImpl.readTextColor()
            )
        )
    }

    val readSetting: MutableLiveData<ReadSetting> = _readSetting

    // 緩存已載入的章節內容及其分頁數
    private val readSpiltMap = mutableMapOf<String, ReadData>()
    /**
     * The key is the chapterId of the last page that createPageView returns, and the value is the
     * number of pages in that chapter.
     */
    private val readPageMap = mutableMapOf<String, Int>()

    /**
     * This is read once at construction, and changedFontSize does not update it later.
     */
    val fontSize = appPreferenceImpl.readTextSize()

    /**
     * Saves the negation of the current moveMode and then rereads the whole setting, so the
     * LiveData always mirrors what preferences hold.
     */
    fun changedMoveMode() {
        appPreferenceImpl.saveReadViewMode(!readSetting.value!!.moveMode)
        _readSetting.value = appPreferenceImpl.readSetting()
    }

    fun changedReadMode() {
        appPreferenceImpl.saveReadThemeMode(!readSetting.value!!.readMode)

        // Reads the saved mode back after the toggle, and the two colours swap roles between the
        // true and false branches.
        if (appPreferenceImpl.readThemeMode()) {
            appPreferenceImpl.saveReadBackgroundColor("#272728")
            appPreferenceImpl.saveReadTextColor("#979797")
        } else {
            appPreferenceImpl.saveReadBackgroundColor("#979797")
            appPreferenceImpl.saveReadTextColor("#272728")
        }
        _readSetting.value = appPreferenceImpl.readSetting()
    }

    /**
     * The cached chapter is read before both caches are cleared. If it was not cached, the method
     * returns after clearing and neither the size nor the setting is saved.
     */
    fun changedFontSize(size: Int, chapterId: String) {
        val readData = readSpiltMap[chapterId]
        readSpiltMap.clear()
        readPageMap.clear()
        if (readData == null) return
        appPreferenceImpl.saveReadFontSize(size)
        resolveContent.setFontSize(size)
        // Re-splits with the new size, so after this call only this chapter is cached. last()
        // throws if no pages come back.
        val stringPages = resolveContent.createPageView(readData)
        readSpiltMap[chapterId] = readData
        readPageMap[stringPages.last().chapterId] = stringPages.size
        _readSpiltData.postValue(ReadSpiltPages.Current(stringPages))
        // Uses setValue rather than postValue, as the other setting methods do, so this must run
        // on the main thread.
        _readSetting.value = appPreferenceImpl.readSetting()
    }

    fun changedReadBackground(data: ReadModeData) {
        // Picking a background from the list always switches theme mode to true, whatever it was
        // before.
        appPreferenceImpl.saveReadThemeMode(true)
        appPreferenceImpl.saveReadBackgroundColor(data.hex.background)
        appPreferenceImpl.saveReadTextColor(data.hex.textColor)
        _readSetting.value = appPreferenceImpl.readSetting()
    }

    /**
     * Both directions return the same view-mode flag, so the reader scrolls in only one direction
     * at a time.
     */
    fun canScrollVertically(): Boolean = appPreferenceImpl.readViewMode()
    fun canScrollHorizontally(): Boolean = appPreferenceImpl.readViewMode()


    suspend fun fetchNovelContent(
        novelId: String,
        chapterId: String,
        chapterNumber: Int,
        status: LoadStatus
    ) {
        // Opening a chapter as CURRENT drops every cached chapter, so the cache then holds only
        // this chapter and the neighbours loaded after it.
        if (status == LoadStatus.CURRENT) {
            readPageMap.clear()
            readSpiltMap.clear()
        }

        // A neighbour that is already cached posts Loaded with no network call. CURRENT always
        // fetches because its cache was just cleared.
        if (status == LoadStatus.NEXT && readSpiltMap[chapterId] != null ||
            status == LoadStatus.PREVIOUS && readSpiltMap[chapterId] != null
        ) {
            _readSpiltData.postValue(ReadSpiltPages.Loaded())
            return
        }
        val data = novelService.fetchNovelContent(novelId = novelId, chapterId = chapterId)
        data.loadAwait().let { number ->
            when (number) {
                is HttpResult.Success -> {
                    // A reply whose isDone is false counts as a failure, and its first server
                    // message is posted, or the fallback text when there is none.
                    if (number.data.isDone) {
                        number.data.data.let { item ->
                            if (item.chapterName.isNullOrEmpty()) {
                                item.chapterNumber = chapterNumber
                                item.chapterName = "第${chapterNumber}章"
                            }
                            readSpiltMap[chapterId] = item

                            // The !! cannot fail because the entry was stored on the previous
                            // line.
                            val newPages = resolveContent.createPageView(readSpiltMap[chapterId]!!)
                            val stringPages = when (status) {
                                LoadStatus.CURRENT -> ReadSpiltPages.Current(newPages)
                                LoadStatus.NEXT -> ReadSpiltPages.Next(newPages)
                                LoadStatus.PREVIOUS -> ReadSpiltPages.Prev(newPages)
                            }
                            // The page count must be stored before the pages are posted, so
                            // observers reacting to them can already compute scales.
                            readPageMap[newPages.last().chapterId] = newPages.size
                            _readSpiltData.postValue(stringPages)
                        }
                    } else {
                        _readSpiltData.postValue(
                            ReadSpiltPages.Error(
                                number.data.messages?.firstOrNull() ?: "找不到此章節！"
                            )
                        )
                    }
                }

                is HttpResult.Error -> {
                    // Transport failures post the exception message, or the same fallback text
                    // when there is no message.
                    _readSpiltData.postValue(ReadSpiltPages.Error(number.exception.message ?: "找不到此章節！"))
                }

            }

        }
    }

    /**
     * Returns the share of the chapter read as page divided by page count, using Float division.
     */
    fun getPageScale(chapterId: String, page: Int): Float {
        // Example: page 3 of a 12-page chapter gives 0.25. An unknown chapter gives 0.
        val count = readPageMap[chapterId] ?: return 0f
        return page.toFloat() / count
    }

    /**
     * Sets the page area that createPageView splits text into, so it should run before any chapter
     * is paged.
     */
    fun setUpResolveContent(width: Int, height: Int, isLandscape: Boolean) {
        resolveContent.setWidthAndHeight(width, height, isLandscape)
    }

    suspend fun fetchBookmark(novelId: String, chapterId: String) {
        // The chapterId is passed as the service's sort argument.
        val data = novelService.fetchBookmark(novelId = novelId, sort = chapterId)
        data.loadAwait().let { number ->
            when (number) {
                is HttpResult.Success -> {
                    // Unfinished replies and transport errors leave both bookmark LiveData values
                    // unchanged. The count always equals the list size.
                    if (number.data.isDone) {
                        _bookmarkData.postValue(number.data.data)
                        _bookmarkCount.postValue(number.data.data.size)
                    }
                }

                is HttpResult.Error -> {
                }

            }
        }
    }

    /**
     * Transport errors publish a failure status, like a failed server reply.
     */
    suspend fun removeBookmark(data: BookmarkData) {
        val myData = novelService.removeBookmark(
            novelId = data.novelId,
            chapterId = data.chapterId,
            paragraphCount = data.paragraphIndex
        )
        myData.loadAwait().let { number ->
            when (number) {
                is HttpResult.Success -> {
                    if (number.data.isDone) {
                        _bookmarkStatus.postValue(AddDeleteStatus(true, "刪除成功"))
                    } else {
                        _bookmarkStatus.postValue(AddDeleteStatus(false, "刪除失敗"))
                    }
                }

                is HttpResult.Error -> {
                    _bookmarkStatus.postValue(AddDeleteStatus(false, "刪除失敗"))
                }
            }
        }
    }

    /**
     * Uses setValue, so this runs on the main thread. It resets the status so that an old result
     * is not shown again.
     */
    fun clearBookmarkStatus() {
        _bookmarkStatus.value = null
    }

    suspend fun addBookmark(novelId: String, data: ReadSpiltData, bookmarkNote: String) {
        val myData = novelService.addBookmark(
            novelId = novelId,
            chapterId = data.chapterId,
            chapterIndex = data.chapterIndex,
            chapterName = data.chapterName ?: "",
            paragraphCount = data.paragraphIndex,
            paragraph = data.paragraphContent,
            note = bookmarkNote
        )
        myData.loadAwait().let { number ->
            when (number) {
                is HttpResult.Success -> {
                    if (number.data.isDone) {
                        _bookmarkStatus.postValue(AddDeleteStatus(true, "添加成功"))
                    } else {
                        _bookmarkStatus.postValue(AddDeleteStatus(false, "添加失敗"))
                    }
                }

                is HttpResult.Error -> {
                    _bookmarkStatus.postValue(AddDeleteStatus(false, "添加失敗"))
                }
            }
        }
    }

    fun checkExplainView(): Boolean = appPreferenceImpl.readShowExplainView()
    fun changeExplainView(show: Boolean) {
        appPreferenceImpl.saveReadShowExplainView(show)
    }

    /**
     * The event name comes from the caller, and the three parameters use fixed Chinese keys.
     */
    fun firebaseAnalytics(logEvent: String, title: String, novelId: String, author: String) {
        val params = ParametersBuilder().apply {
            param("小說名稱", title)
            param("小說id", novelId)
            param("小說作者", author)
        }
        firebaseAnalytics.logEvent(logEvent, params.bundle)
    }

    fun bannerFirebase(state: String) {
        val params = ParametersBuilder().apply {
            param("adFormats", "banner")
            param("adStatus", state)
        }
        firebaseAnalytics.logEvent("adEvent", params.bundle)
    }

    fun isShowAd(): Boolean {
        // Ads show only after more than four app entries and only when both AdsLocal flags are
        // true.
        return appPreferenceImpl.userEnterCount() > 4 && AdsLocal.data.showAdMob && AdsLocal.data.isBiddingBanner
    }

    fun getCurChapterCount(chapterId: String): Int {
        // Returns -1 for a chapter that has not been paged since the caches were last cleared.
        return readPageMap[chapterId] ?: -1
    }

    fun getPageText(chapterId: String, page: Int): String {
        // The total comes from the page cache. For example, page 3 of a cached 12-page chapter
        // reads "3 / 12".
        return "$page / ${readPageMap[chapterId]}"
    }

    fun isShowBanner(): Boolean {
        // A banner is possible only when the bannerBottom preference is true, and otherwise this
        // always returns false.
        if (appPreferenceImpl.bannerBottom()) {
            val c: Calendar = Calendar.getInstance()
            val hour = c.get(Calendar.HOUR_OF_DAY)
            // HOUR_OF_DAY runs from 0 to 23, so the hours 22, 23 and 0 to 7 hide the banner. Hour
            // 21 returns true and hour 7 returns false.
            val show = hour in 22..24 || hour >= 0 && hour < 8
            return !show
        }
        return false
    }

    fun fetchBackgroundColorData(): List<ReadModeData> {
        // Returns an empty list when the config has no reading-mode list.
        return ConfigLocal.data.readMode ?: emptyList()
    }

    /**
     * Only reports chapters cached since the last CURRENT load or font change.
     */
    fun checkChapterLoaded(chapterId: String): Boolean = readSpiltMap[chapterId] != null

    suspend fun saveLastRead(novelId: String, data: ReadSpiltData) {
        // This is 0 when the chapter has no cached page count.
        val scale = getPageScale(data.chapterId, data.curPagePosition)
        // Preferences always store 0 as the scale, while the DAO gets the computed one. They are
        // written first, before the caller (the back key) moves on to the home screen that reads them.
        appPreferenceImpl.saveLastReadData(
            LastReadData(
                novelId,
                data.chapterId,
                data.chapterName ?: "",
                data.chapterNumber,
                0f,
            )
        )
        // The DAO stores the chapter number as text.
        novelDao.saveLastRead(
            novelId = novelId,
            chapterId = data.chapterId,
            chapterName = data.chapterName ?: "",
            chapterNumber = data.chapterNumber.toString(),
            progress = scale,
        )
    }

    /**
     * Sends the same computed scale as the local save. The reply is awaited, but its result is
     * ignored.
     */
    suspend fun saveLastReadNetwork(novelId: String, data: ReadSpiltData) {
        novelService.setLastRead(
            novelId = novelId, chapterId = data.chapterId,
            chapterName = data.chapterName ?: "", chapterNumber = data.chapterNumber.toString(),
            scale = getPageScale(data.chapterId, data.curPagePosition)
        ).also { it.loadAwait() }
    }

    /**
     * Overloads that take DetailEpisodeMultiData always record progress 0, which is the start of
     * the chapter.
     */
    suspend fun saveLastReadNetwork(novelId: String, data: DetailEpisodeMultiData) {
        val scale = 0f
        novelService.setLastRead(
            novelId = novelId,
            chapterId = data.chapterId,
            chapterName = data.chapterName,
            chapterNumber = data.chapterNumber.toString(),
            scale = scale
        ).also { it.loadAwait() }
    }

    /**
     * Unlike the page-based overload, this one writes the DAO before preferences, and both receive
     * 0.
     */
    suspend fun saveLastRead(novelId: String, data: DetailEpisodeMultiData) {
        val scale = 0f
        novelDao.saveLastRead(
            novelId = novelId,
            chapterId = data.chapterId,
            chapterName = data.chapterName,
            chapterNumber = data.chapterNumber.toString(),
            progress = scale,
        )
        appPreferenceImpl.saveLastReadData(
            LastReadData(
                novelId,
                data.chapterId,
                data.chapterName,
                data.chapterNumber,
                0f,
            )
        )
    }

}
