/*
 * Declares the Retrofit interface the app uses to reach its novel backend, plus the factory that
 * builds it. Each method maps to one HTTP endpoint and returns a Deferred wrapping the raw
 * Response, so callers await it inside a coroutine and check the status and body themselves. The
 * companion's create() wires an OkHttp client (persistent cookies, 3.5 s timeouts, NetInterceptor)
 * into a Retrofit instance rooted at NOVEL_API_URL. Most methods also append lang, device and
 * version query parameters whose defaults are recomputed on every call, so callers pass only the
 * endpoint-specific arguments. Cookies the server sets are stored by the cookie jar and sent back
 * on later requests.
 */
package cat.blackcatapp.u2.v3.data.remote

import cat.blackcatapp.u2.App
import cat.blackcatapp.u2.v3.model.NotificationBean
import cat.blackcatapp.u2.v3.model.api.AdsBean
import cat.blackcatapp.u2.v3.model.api.BookmarkBean
import cat.blackcatapp.u2.v3.model.api.CategoryBean
import cat.blackcatapp.u2.v3.model.api.CheckBean
import cat.blackcatapp.u2.v3.model.api.CommentBean
import cat.blackcatapp.u2.v3.model.api.CommonBean
import cat.blackcatapp.u2.v3.model.api.ConfigBean
import cat.blackcatapp.u2.v3.model.api.DetailBean
import cat.blackcatapp.u2.v3.model.api.HashTagBean
import cat.blackcatapp.u2.v3.model.api.HashTagUserBean
import cat.blackcatapp.u2.v3.model.api.HomeBean
import cat.blackcatapp.u2.v3.model.api.InitBean
import cat.blackcatapp.u2.v3.model.api.LastReadBean
import cat.blackcatapp.u2.v3.model.api.LoginInfoBean
import cat.blackcatapp.u2.v3.model.api.LotteryBean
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
import ie.g_2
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
import java.util.concurrent.TimeUnit

/**
 * Callers get an implementation only through NovelService.create(); Retrofit generates the proxy
 * from the annotations below.
 */
interface NovelService {
    /**
     * Holds the constants used as parameter defaults and the single factory. Each create() call
     * builds a new OkHttpClient and Retrofit, but all instances share cookies through the same
     * SharedPreferences-backed persistor.
     */
    companion object {
        /**
         * Default for every device query parameter.
         */
        const val DEVICE_TYPE = "android"
        /**
         * Sent as the app query parameter, but only by getAds and getInit.
         */
        const val APP_NAME = "b"
        /**
         * Retrofit requires a base URL ending in a slash; without it, baseUrl() throws
         * IllegalArgumentException. The slash also makes relative paths such as "main" resolve to
         * this root plus "main".
         */
        const val NOVEL_API_URL = "https://api.novelsite.example/"
        const val LOGIN_API = "https://auth.novelsite.example/ajax/login"
        const val LOGOUT_API = "https://auth.novelsite.example/ajax/logout"

        /**
         * Builds a fresh client and service on each call, so holding one instance avoids repeating
         * the setup. App.instance must already be initialised, because the cookie persistor reads
         * from it.
         */
        fun create(): NovelService {

            // SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor writes them to
            // disk, so the session survives app restarts. Connect and read each time out after
            // 3500 ms. A slower response makes the awaited Deferred fail with a timeout exception
            // instead of returning a Response. NetInterceptor is an application interceptor, so it
            // sees every request from this client, including those to the auth host.
            val client = OkHttpClient.Builder()
                .cookieJar(
                    PersistentCookieJar(
                        SetCookieCache(),
                        SharedPrefsCookiePersistor(App.instance)
                    )
                )
                .connectTimeout(3500, TimeUnit.MILLISECONDS)
                .readTimeout(3500, TimeUnit.MILLISECONDS)
                .addInterceptor(NetInterceptor())
                .build()

            // Retrofit asks call adapter factories in the order they are added, and the first one
            // that returns an adapter for a method's return type wins. g_2.d() is therefore
            // consulted before CoroutineCallAdapterFactory, which handles the Deferred return
            // types declared here.
            return Retrofit.Builder()
                .baseUrl(NOVEL_API_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(com.google.gson.f_2().c().b()))
                .addCallAdapterFactory(g_2.d())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build().create(NovelService::class.java)
        }
    }

    /**
     * Kotlin evaluates default arguments on each invocation. A call like fetchHomeData() therefore
     * reads the current system language and app version at that moment, and a language change
     * takes effect on the next request.
     */
    @GET("main")
    fun fetchHomeData(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<HomeBean>>

    /**
     * Same three default parameters as fetchHomeData, with no endpoint-specific arguments.
     */
    @GET("config")
    fun getConfig(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<ConfigBean>>

    /**
     * Unlike most endpoints, it also adds app=APP_NAME to the query.
     */
    @GET("ads")
    fun getAds(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("app") app: String = APP_NAME,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<AdsBean>>

    /**
     * Shares getAds' parameter set, app included.
     */
    @GET("init")
    fun getInit(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("app") app: String = APP_NAME,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<InitBean>>

    /**
     * type, category and page are all required. page is an Int that Retrofit turns into text, e.g.
     * 2 becomes page=2. The result model, CategoryBean, is also returned by the search, author,
     * favorite and hashtag list calls.
     */
    @GET("novel/list")
    fun fetchCategorySubData(
        @Query("type") type: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CategoryBean>>

    /**
     * Requires only novelId beyond the shared defaults.
     */
    @GET("novel/detail")
    fun fetchNovelDetail(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<DetailBean>>

    /**
     * Needs both novelId and chapterId, so callers must know the chapter as well as the novel.
     */
    @GET("chapter/detail")
    fun fetchNovelContent(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<ReadBean>>

    /**
     * Takes the same novelId as fetchNovelDetail but returns RelativeBean.
     */
    @GET("novel/relative")
    fun fetchRelativeData(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<RelativeBean>>

    /**
     * All six filters are required. Retrofit skips only null query values, so an empty string is
     * still sent, e.g. category="" adds category= to the URL.
     */
    @GET("novel/search?")
    fun fetchSearchResult(
        @Query("search") search: String,
        @Query("page") page: Int,
        @Query("category") category: String,
        @Query("state") state: String,
        @Query("sort") sort: String,
        @Query("order") order: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CategoryBean>>

    /**
     * Takes no endpoint-specific arguments.
     */
    @GET("search/keywords")
    fun fetchSearchHot(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<SearchHotBean>>

    /**
     * Returns HashTagBean, the same model as fetchHashtagData and autoHashTag.
     */
    @GET("search/autocomplete")
    fun fetchSearchAuto(
        @Query("search") search: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<HashTagBean>>

    /**
     * Paged like fetchCategorySubData and returns the same CategoryBean.
     */
    @GET("novel/author")
    fun fetchAuthorData(
        @Query("author") author: String,
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CategoryBean>>

    /**
     * Takes no endpoint-specific arguments.
     */
    @GET("novel/suggest")
    fun fetchSuggest(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<SuggestBean>>

    // The auth endpoints live on another host, so the full URL is passed in
    @GET
    fun getLoginDataAsync(
        @Url url: String = LOGIN_API,
        @Query("type") type: String,
        @Query("accessToken") accessToken: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<LoginInfoBean>>

    /**
     * Every parameter has a default, so a bare getLogoutInfo() targets LOGOUT_API. The response
     * uses the same LoginInfoBean as login.
     */
    @GET
    fun getLogoutInfo(
        @Url url: String = LOGOUT_API,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<LoginInfoBean>>

    /**
     * Unlike login and logout, this call goes to NOVEL_API_URL. It sends no credentials itself,
     * only the cookies held by the shared jar.
     */
    @GET("user/info")
    fun getLoginInfo(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<LoginInfoBean>>

    /**
     * Takes no endpoint-specific arguments.
     */
    @GET("novel/lottery")
    fun fetchLottery(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<LotteryBean>>

    /**
     * The nickname travels in the query string, and Retrofit URL-encodes it, so spaces and
     * non-ASCII characters are escaped.
     */
    @GET("user/nickname/update")
    fun updateNickName(
        @Query("nickname") nickname: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Takes no endpoint-specific arguments and returns NotificationBean.
     */
    @GET("user/notification/get")
    fun fetchNotification(
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<NotificationBean>>

    /**
     * Returns CheckBean, the same model as checkFavorite.
     */
    @GET("user/notification/check")
    fun checkNotification(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CheckBean>>

    /**
     * addNotification and removeNotification differ only in path and take the same novelId.
     */
    @GET("user/notification/set")
    fun addNotification(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Mirrors addNotification on the remove path.
     */
    @GET("user/notification/remove")
    fun removeNotification(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Paged by an Int page, returning the same CategoryBean used by the other list endpoints.
     */
    @GET("user/favorite/get")
    fun fetchFavoriteData(
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CategoryBean>>

    /**
     * Kotlin picks this overload when novelId is a String, which issues a GET for a single novel.
     */
    @GET("user/favorite/set?")
    fun addFavorite(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * This POST overload takes a JSONArray. With no body annotation, the array goes into the query
     * through its toString(). For example, ids "12" and "34" become novelId=["12","34"],
     * URL-encoded.
     */
    @POST("user/favorite/set?")
    fun addFavorite(
        @Query("novelId") novelId: JSONArray,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Returns CheckBean for one novel.
     */
    @GET("novel/isFavorite?")
    fun checkFavorite(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CheckBean>>

    /**
     * Overload resolution mirrors addFavorite: a String novelId selects this GET.
     */
    @GET("user/favorite/remove?")
    fun removeFavorite(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Like the POST addFavorite, this sends the JSONArray's JSON text as the novelId query value.
     */
    @POST("user/favorite/remove?")
    fun removeFavorite(
        @Query("novelId") novelId: JSONArray,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Pages by the Int page for one novel.
     */
    @GET("novel/comment/list")
    fun fetchComment(
        @Query("novelId") novelId: String,
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommentBean>>

    /**
     * chapterId and chapterName default to empty strings, and Retrofit still sends them with empty
     * values rather than omitting them. message, like every query value, is URL-encoded into the
     * request line.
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
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * This and the following comment actions take only the comment's id, not a novelId.
     */
    @GET("novel/comment/delete")
    fun deleteComment(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Same shape as deleteComment.
     */
    @GET("novel/comment/like")
    fun addCommentLike(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Same shape as addCommentLike.
     */
    @GET("novel/comment/dislike")
    fun removeCommentLike(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Same shape as the other id-only comment calls.
     */
    @GET("novel/comment/ban")
    fun blockComment(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Same shape as blockComment.
     */
    @GET("novel/comment/unban")
    fun unblockComment(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Shares its novelId argument with fetchHashTagUserData but returns HashTagBean instead of
     * HashTagUserBean.
     */
    @GET("novel/hashtag/list")
    fun fetchHashtagData(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<HashTagBean>>

    /**
     * Takes the same novelId argument and returns HashTagUserBean.
     */
    @GET("novel/hashtag/get")
    fun fetchHashTagUserData(
        @Query("novelId") novelId: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<HashTagUserBean>>

    /**
     * Returns the same HashTagBean as fetchSearchAuto, keyed by hashtag instead of search.
     */
    @GET("novel/hashtag/autocomplete")
    fun autoHashTag(
        @Query("hashtag") hashtag: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<HashTagBean>>

    /**
     * Paged by hashtag and returns CategoryBean.
     */
    @GET("novel/hashtag")
    fun fetchHashTagRelativeData(
        @Query("hashtag") hashtag: String,
        @Query("page") page: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CategoryBean>>

    /**
     * Sends novelId and the hashtag text together.
     */
    @GET("novel/hashtag/set")
    fun addHashTag(
        @Query("novelId") novelId: String,
        @Query("hashtag") hashtag: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * Takes only an id; removeHashTag does not take a novelId.
     */
    @GET("novel/hashtag/delete")
    fun removeHashTag(
        @Query("id") id: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * sort is required and sent as given, even when empty.
     */
    @GET("novel/bookmark/get")
    fun fetchBookmark(
        @Query("novelId") novelId: String,
        @Query("sort") sort: String,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<BookmarkBean>>

    /**
     * Int fields are sent as decimal text. The paragraph text and note also travel in the query
     * string, so long selections make the URL correspondingly longer.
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
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * novelId, chapterId and paragraphCount together are the fields this call uses to delete, and
     * addBookmark sends the same three.
     */
    @GET("novel/bookmark/delete")
    fun removeBookmark(
        @Query("novelId") novelId: String,
        @Query("chapterId") chapterId: String,
        @Query("paragraphCount") paragraphCount: Int,
        @Query("lang") lang: String = getSystemLanguage(),
        @Query("device") device: String = DEVICE_TYPE,
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * scale is a Float sent through toString(), e.g. 0.5f becomes scale=0.5. chapterNumber is a
     * String, unlike chapterIndex in addBookmark.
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
        @Query("version") version: String = getAppVersionName()
    ): Deferred<Response<CommonBean>>

    /**
     * It declares no lang, device or version parameters, so only novelId is appended to the query.
     */
    @GET("chapter/lastread/get")
    fun getLastRead(
        @Query("novelId") novelId: String
    ): Deferred<Response<LastReadBean>>
}
