/*
 * Declares the Retrofit description of the novel backend's HTTP endpoints, and in its companion
 * the factory that builds the OkHttp client and Retrofit instance behind them. Callers get an
 * implementation from create() and then call its methods. Every method sends its arguments as URL
 * query parameters, and most also append device and version values, usually with a language,
 * filled from Kotlin default arguments. Two calling styles coexist: suspend methods return the
 * parsed DTO directly, while the rest return a Deferred<Response<…>> built by the coroutine call
 * adapter registered in create(). Cookies the server sets are kept by the client's persistent
 * cookie jar and resent on later calls.
 */
package cat.blackcatapp.u2.data.remote

import cat.blackcatapp.u2.App
import cat.blackcatapp.u2.data.remote.dto.AdsDto
import cat.blackcatapp.u2.data.remote.dto.CategoryDto
import cat.blackcatapp.u2.data.remote.dto.CommonDto
import cat.blackcatapp.u2.data.remote.dto.ConfigDto
import cat.blackcatapp.u2.data.remote.dto.HomeDto
import cat.blackcatapp.u2.data.remote.dto.InitDto
import cat.blackcatapp.u2.data.remote.dto.LastReadDto
import cat.blackcatapp.u2.data.remote.dto.LoginInfoDto
import cat.blackcatapp.u2.data.remote.dto.LotteryDto
import cat.blackcatapp.u2.v3.data.remote.NetInterceptor
import cat.blackcatapp.u2.v3.model.NotificationBean
import cat.blackcatapp.u2.v3.model.api.BookmarkBean
import cat.blackcatapp.u2.v3.model.api.CategoryBean
import cat.blackcatapp.u2.v3.model.api.CheckBean
import cat.blackcatapp.u2.v3.model.api.CommentBean
import cat.blackcatapp.u2.v3.model.api.CommonBean
import cat.blackcatapp.u2.v3.model.api.DetailBean
import cat.blackcatapp.u2.v3.model.api.HashTagBean
import cat.blackcatapp.u2.v3.model.api.HashTagUserBean
import cat.blackcatapp.u2.v3.model.api.LastReadBean
import cat.blackcatapp.u2.v3.model.api.LoginInfoBean
import cat.blackcatapp.u2.v3.model.api.ReadBean
import cat.blackcatapp.u2.v3.model.api.RelativeBean
import cat.blackcatapp.u2.v3.model.api.SearchHotBean
import cat.blackcatapp.u2.v3.model.api.SuggestBean
import cat.blackcatapp.u2.v3.utils.getAppVersionName
import cat.blackcatapp.u2.v3.utils.getSystemLanguage

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred

import okhttp3.OkHttpClient

import org.json.JSONArray

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * A parameter left at its default is computed at the call site on each call, so
 * getSystemLanguage() and getAppVersionName() are read per request, not once; passing an explicit
 * value overrides them. Suspend methods throw Retrofit's HttpException on a non-2xx status and an
 * IOException on network failure. Deferred methods instead complete with a Response whose
 * isSuccessful must be checked, and complete exceptionally only when the transport fails.
 */
interface NovelService {

    /**
     * Needs no caller arguments; Gson parses the whole response body into HomeDto.
     */
    @GET("main")
    suspend fun fetchHomeData(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): HomeDto

    /**
     * Unlike main and config, ads and init also send app=APP_NAME.
     */
    @GET("ads")
    suspend fun getAds(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("app") app: String = APP_NAME,
        @Query("version") version: String = getAppVersionName(),
    ): AdsDto

    @GET("config")
    suspend fun getConfig(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): ConfigDto

    @GET("init")
    suspend fun getInit(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("app") app: String = APP_NAME,
        @Query("version") version: String = getAppVersionName(),
    ): InitDto

    /**
     * Sends only the shared lang, device and version values; the returned LotteryDto is taken
     * as-is from the body.
     */
    @GET("novel/lottery")
    suspend fun fetchLottery(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): LotteryDto

    /**
     * Shares its path and its parameters with fetchNewBookData below, so the server can tell the
     * two apart only by the type, category and page values the caller passes.
     */
    @GET("novel/list")
    suspend fun fetchCategorySubData(
        @Query("type") type: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): CategoryDto

    @GET("novel/list")
    suspend fun fetchNewBookData(
        @Query("type") type: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): CategoryDto

    /**
     * Returns at once with the request already enqueued; cancelling the Deferred cancels the HTTP
     * call.
     */
    @GET("search/autocomplete")
    fun fetchSearchAuto(
        @Query("search") search: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<HashTagBean>>


    @GET("novel/search?")
    fun fetchSearchResult(
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("category") category: String?,
        @Query("state") state: String,
        @Query("sort") sort: String,
        @Query("order") order: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CategoryBean>>

    @GET("search/keywords")
    fun fetchSearchHot(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<SearchHotBean>>

    @GET("novel/suggest")
    fun fetchSuggest(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<SuggestBean>>

    @GET("novel/detail")
    fun fetchNovelDetail(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<DetailBean>>

    /**
     * Both novelId and chapterId are required; the chapter is fetched in the context of its novel.
     */
    @GET("chapter/detail")
    fun fetchNovelContent(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<ReadBean>>

    @GET("novel/relative")
    fun fetchRelativeData(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<RelativeBean>>

    /**
     * Paged by the caller's page number; the author is matched by the string passed, not by an id.
     */
    @GET("novel/author")
    fun fetchAuthorData(
        @Query("author") author: String,
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CategoryBean>>

    @GET("novel/hashtag")
    fun fetchHashTagRelativeData(
        @Query("hashtag") hashtag: String,
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CategoryBean>>

    /**
     * Paged list of comments for one novel; the page number is passed straight through.
     */
    @GET("novel/comment/list")
    fun fetchComment(
        @Query("novelId") novelId: String,
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommentBean>>

    /**
     * Uses GET, so the comment text travels URL-encoded in the query string. replyId is required
     * on every call, while chapterId and chapterName can be left at their defaults.
     */
    @GET("novel/comment/send")
    fun sendComment(
        @Query("novelId") novelId: String,
        @Query("message") message: String,
        @Query("replyId") replyId: String,
        @Query("chapterId") chapterId: String = "",
        @Query("chapterName") chapterName: String = "",
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("novel/comment/delete")
    fun deleteComment(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("user/notification/get")
    fun fetchNotification(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<NotificationBean>>

    @GET("novel/hashtag/get")
    fun fetchHashTagUserData(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<HashTagUserBean>>

    @GET("novel/hashtag/autocomplete")
    fun autoHashTag(
        @Query("hashtag") hashtag: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<HashTagBean>>

    @GET("novel/hashtag/list")
    fun fetchHashtagData(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<HashTagBean>>

    /**
     * The sort string is passed through unchanged; the server decides which values it accepts.
     */
    @GET("novel/bookmark/get")
    fun fetchBookmark(
        @Query("novelId") novelId: String,
        @Query("sort") sort: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<BookmarkBean>>

    /**
     * Defaults to 100 items per page. Unlike the other Deferred methods, it wraps a DTO type,
     * CategoryDto.
     */
    @GET("user/favorite/get")
    fun fetchFavoriteData(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 100,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CategoryDto>>

    /**
     * Sends only novelId, with no lang, device, version or app values. fetchLastRead further down
     * hits the same path with device, version and app added and returns LastReadDto directly.
     */
    @GET("chapter/lastread/get")
    fun getLastRead(
        @Query("novelId") novelId: String,
    ): Deferred<Response<LastReadBean>>

    /**
     * Sends chapter position, paragraph text and note together. removeBookmark keys only on
     * novelId, chapterId and paragraphCount, so those three values identify the bookmark to
     * delete.
     */
    @GET("novel/bookmark/set")
    fun addBookmark(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("chapterIndex") chapterIndex: Int,
        @Query("chapterName") chapterName: String,
        @Query("paragraphCount") paragraphCount: Int,
        @Query("paragraph") paragraph: String,
        @Query("note") note: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("novel/bookmark/delete")
    fun removeBookmark(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("paragraphCount") paragraphCount: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("novel/comment/unban")
    fun unblockComment(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("novel/comment/ban")
    fun blockComment(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("user/nickname/update")
    fun updateNickName(
        @Query("nickname") nickname: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    /**
     * The Kotlin parameter id is sent under the query key novelId.
     */
    @GET("user/notification/remove")
    fun removeNotification(
        @Query("novelId") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("user/notification/check")
    fun checkNotification(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CheckBean>>

    @GET("user/notification/set")
    fun addNotification(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("novel/isFavorite?")
    fun checkFavorite(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CheckBean>>

    /**
     * The single-id form; the overload below takes several ids at once as a JSONArray.
     */
    @GET("user/favorite/set?")
    fun addFavorite(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @POST("user/favorite/set?")
    fun addFavorite(
        @Query("novelId") novelId: JSONArray,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("user/favorite/remove?")
    fun removeFavorite(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    /**
     * Same JSONArray-to-text conversion as the POST addFavorite overload, but this one uses GET.
     */
    @GET("user/favorite/remove?")
    fun removeFavorite(
        @Query("novelId") novelId: JSONArray,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("novel/comment/like")
    fun addCommentLike(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("novel/comment/dislike")
    fun removeCommentLike(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("novel/hashtag/set")
    fun addHashTag(
        @Query("novelId") novelId: String,
        @Query("hashtag") hashtag: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET("novel/hashtag/delete")
    fun removeHashTag(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    @GET
    suspend fun getLoginDataAsync(
        @Url url: String = LOGIN_API,
        @Query("type") type: String,
        @Query("accessToken") accessToken: String,
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): LoginInfoDto

    /**
     * Identifies the user only through the cookies the client already holds; no token parameter is
     * sent.
     */
    @GET("user/info")
    suspend fun getLoginInfo(
        @Query("app") app: String = APP_NAME,
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): LoginInfoDto

    @GET
    fun getLogoutInfo(
        @Url url: String = LOGOUT_API,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<LoginInfoBean>>

    /**
     * Paged with a default limit of 100, and sends app rather than lang.
     */
    @GET("user/history/get")
    suspend fun fetchHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 100,
        @Query("app") app: String = APP_NAME,
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): CategoryDto

    @GET("chapter/lastread/get")
    suspend fun fetchLastRead(
        @Query("novelId") novelId: String,
        @Query("app") app: String = APP_NAME,
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): LastReadDto

    /**
     * scale is a Float, which Retrofit writes with toString(), so 0.5f goes out as scale=0.5.
     * chapterNumber is a String, so it is sent exactly as the caller formats it.
     */
    @GET("chapter/lastread/set")
    fun setLastRead(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("chapterName") chapterName: String,
        @Query("chapterNumber") chapterNumber: String,
        @Query("scale") scale: Float,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): Deferred<Response<CommonBean>>

    /**
     * Marks a novel as read in history, returning CommonDto directly from the suspend call.
     */
    @GET("user/history/set")
    suspend fun setHistory(
        @Query("novelId") novelId: String,
        @Query("app") app: String = APP_NAME,
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): CommonDto

    @GET("user/history/remove")
    suspend fun removeHistory(
        @Query("novelId") novelId: String,
        @Query("app") app: String = APP_NAME,
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): CommonDto

    /**
     * JSONArray overload of removeHistory: the array's JSON text becomes one novelId value, just
     * as in the JSONArray addFavorite overload.
     */
    @GET("user/history/remove?")
    suspend fun removeHistory(
        @Query("novelId") novelId: JSONArray,
        @Query("app") app: String = APP_NAME,
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName(),
    ): CommonDto

    /**
     * Holds the default query values, the endpoint addresses and the factory; the URL getters are
     * re-evaluated on every read.
     */
    companion object {
        /**
         * Compile-time constants supplied as the device and app query values whenever a caller
         * leaves those parameters at their defaults.
         */
        const val DEVICE_TYPE = "android"
        const val APP_NAME = "b"

        /**
         * Read from the system property on each access, falling back to a fixed address.
         * Retrofit's baseUrl throws IllegalArgumentException for a URL that doesn't end in "/", so
         * a value set through novel.api.url must keep its trailing slash or create() fails.
         */
        val NOVEL_API_URL: String get() = System.getProperty("novel.api.url") ?: "https://api.novel.example/"
        /**
         * trimEnd('/') strips every trailing slash before appending, so a property ending in
         * "api/" or "api//" yields "api/ajax/login" with one slash. Because this is the default of
         * getLoginDataAsync's url, it is read per call, and a changed property takes effect
         * without rebuilding the service.
         */
        val LOGIN_API: String get() = System.getProperty("novel.api.url")?.let { it.trimEnd('/') + "/ajax/login" } ?: "https://auth.novel.example/ajax/login"
        /**
         * Built the same way as LOGIN_API from the same property, ending in ajax/logout.
         */
        val LOGOUT_API: String get() = System.getProperty("novel.api.url")?.let { it.trimEnd('/') + "/ajax/logout" } ?: "https://auth.novel.example/ajax/logout"
        /**
         * Each call builds a new client and a new in-memory cookie cache, so callers that want one
         * shared connection pool must keep and reuse the returned service. Connect and read each
         * time out after 3500 ms. The write timeout stays at OkHttp's default. NetInterceptor is
         * added as an application interceptor, so it runs once per call, before OkHttp attaches
         * the jar's cookies to the outgoing request.
         */
        fun create(): NovelService {
            // Cookies persist across restarts through SharedPreferences on App.instance. This
            // means create() must not run before the application context is set.
            val client: OkHttpClient = OkHttpClient.Builder()
                .cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(App.instance)))
                .connectTimeout(3500, TimeUnit.MILLISECONDS)
                .readTimeout(3500, TimeUnit.MILLISECONDS)
                .addInterceptor(NetInterceptor())
                .build()
            // Gson parses response bodies into the DTO and Bean types. CoroutineCallAdapterFactory
            // is what lets the non-suspend methods return Deferred; without it, Retrofit would
            // throw when such a method is first invoked.
            return Retrofit.Builder()
                .baseUrl(NOVEL_API_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                    CoroutineCallAdapterFactory()
                )
                .build().create(NovelService::class.java)
        }
    }
}
