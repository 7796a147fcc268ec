/*
 * Builds DetailViewModel and AuthorViewModel by hand on real repositories, an in-memory Room
 * database and a NovelService created against a local server. Each test calls view-model methods
 * and uses await on the LiveData they update. The detail repository and a separate
 * LoginRepositoryImpl share one database, service and preferences instance, and the same login
 * repository is handed to the view model. So a sign-in through login is seen by vm.checkLogin.
 * setUp builds everything fresh for each test, and tearDown closes the database and stops the
 * server.
 */
package cat.blackcatapp.u2.v3.view.detail

import androidx.room.Room
import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.respository.AuthorRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.DetailRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import cat.blackcatapp.u2.v3.view.detail.author.AuthorViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.NovelServer

/** The detail screens' view models on their repositories, against the local server. */
@RunWith(RobolectricTestRunner::class)
class DetailViewModelTest {
    private lateinit var server: NovelServer
    private lateinit var db: NovelDataBase
    private lateinit var service: NovelService
    private lateinit var login: LoginRepositoryImpl
    private lateinit var vm: DetailViewModel
    private val novelId = "10001"

    @Before
    fun setUp() {
        // The property is set before NovelService.create() is called a few lines below.
        server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
        val app = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries stops Room from rejecting queries made on the test's thread.
        db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
        service = NovelService.create()
        val prefs = AppPreferenceImpl(app)
        val analytics = FirebaseAnalytics.getInstance()
        login = LoginRepositoryImpl(db.novelDao(), service, prefs, FirebaseMessaging.getInstance(), analytics)
        vm = DetailViewModel(DetailRepositoryImpl(db.novelDao(), service, prefs, FirebaseMessaging.getInstance(), analytics), login)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }


    private fun signIn() {
        // runBlocking finishes the login before the view model is asked whether the user is signed
        // in.
        runBlocking { login.login("google", "detail-reader") }
        assertTrue(vm.checkLogin())
    }

    @Test
    fun detailLoadsSummaryEpisodesHashtagsAndComments() {
        vm.fetchNovelDetail(novelId, 0)
        val novel = await(vm.novel) { it != null }!!
        assertEquals("星海拾光", novel.title)
        // The hashtag list ends with a "＋" entry after the novel's own tags.
        assertEquals("＋", novel.hashtag!!.last())
        assertEquals(100, await(vm.summaryData) { it != null }!!.first().viewType)
        val episodes = await(vm.episodeData) { it != null }!!
        // For this novel the episode list mixes the two view types in this fixed order.
        assertEquals(listOf(100, 101, 101, 100, 101), episodes.map { it.viewType })
        vm.fetchCommentData(novelId, 1)
        assertTrue(await(vm.commentData) { it != null }!!.items.isNotEmpty())
        // The predicate skips a null or zero count and waits for the server's three comments.
        assertEquals(3, await(vm.commentCount) { it != null && it > 0 })
    }

    @Test
    fun unknownNovelReportsAnError() {
        vm.fetchNovelDetail("nope", 0)
        // An id the server does not know leaves a non-empty message in novelError.
        assertTrue(await(vm.novelError) { !it.isNullOrEmpty() }!!.isNotEmpty())
    }

    @Test
    fun favouriteTogglesBothWaysAndOffersTheNotice() {
        signIn()
        vm.fetchNovelDetail(novelId, 0)
        await(vm.novel) { it != null }
        // The first toggle marks the novel as a favourite and also sets notificationDialogStatus.
        // The second toggle clears the favourite.
        vm.changedFavorite(novelId)
        assertTrue(await(vm.novel) { it!!.isFavorite }!!.isFavorite)
        assertEquals(true, await(vm.notificationDialogStatus) { it != null })
        vm.changedFavorite(novelId)
        assertFalse(await(vm.novel) { !it!!.isFavorite }!!.isFavorite)
    }

    @Test
    fun notificationTogglesAndIsCounted() {
        signIn()
        vm.fetchNovelDetail(novelId, 0)
        await(vm.novel) { it != null }
        vm.changedNotification(novelId)
        assertTrue(await(vm.novel) { it!!.isNotification }!!.isNotification)
        vm.fetchNotification()
        // After one subscription the fetched count is 1.
        assertEquals(1, await(vm.notificationData) { it == 1 })
        vm.changedNotification(novelId)
        assertFalse(await(vm.novel) { !it!!.isNotification }!!.isNotification)
    }

    @Test
    fun ownHashtagIsAddedCountedAndRemoved() {
        signIn()
        vm.fetchNovelDetail(novelId, 0)
        await(vm.novel) { it != null }
        vm.addHashTag(novelId, "星港")
        assertTrue(await(vm.hashTagStatus) { it != null }!!.isSuccess)
        vm.fetchHashTagUserData(novelId)
        // The user count is refetched after each change, because adding or removing a tag does not
        // update it here.
        assertEquals(1, await(vm.hashTagUserCount) { it == 1 })
        val own = await(vm.hashTagData) { l -> l!!.any { it.hashtag == "星港" } }!!.first { it.hashtag == "星港" }
        // The tag's id is taken from hashTagData, because removal goes by id rather than by text.
        vm.removeHashTag(own.id)
        vm.fetchHashTagUserData(novelId)
        assertEquals(0, await(vm.hashTagUserCount) { it == 0 })
    }

    @Test
    fun sentCommentIsListedLikedAndDeleted() {
        signIn()
        vm.sendComment(novelId, "這本書真好看", "")
        // commentLikeStatus carries the send, like and delete results in turn, so each later await
        // waits for a different message.
        assertEquals("送出成功", await(vm.commentLikeStatus) { it != null }!!.msg)
        vm.fetchCommentData(novelId, 1)
        val mine = await(vm.commentData) { d -> d!!.items.any { it.message == "這本書真好看" } }!!.items.first { it.message == "這本書真好看" }
        vm.changedLike(true, mine.id)
        // The predicate skips the send message still held by the same LiveData.
        assertEquals("按讚成功！", await(vm.commentLikeStatus) { it!!.msg != "送出成功" }!!.msg)
        vm.deleteComment(mine.id)
        assertEquals("刪除成功", await(vm.commentLikeStatus) { it!!.msg == "刪除成功" }!!.msg)
    }

    @Test
    fun authorAndHashtagWorksArePaged() {
        // The author view model is built on AuthorRepositoryImpl over the same service.
        val author = AuthorViewModel(AuthorRepositoryImpl(service))
        author.fetchRvData("author", "林晚舟", 1)
        assertEquals(2, await(author.authorResultData).items.size)
        author.fetchRvData("hashtag", "冒險", 1)
        // The wait ends when the author's novel 10003 from the previous query is gone, meaning the
        // hashtag results have replaced the author results.
        assertEquals(setOf("10001", "10005"), await(author.authorResultData) { d -> d.items.none { it.author == "林晚舟" && it.novelId == "10003" } }.items.map { it.novelId }.toSet())
    }
}
