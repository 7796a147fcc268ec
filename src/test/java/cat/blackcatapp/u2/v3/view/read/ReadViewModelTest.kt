/*
 * Tests ReadViewModel with its real repositories wired by hand: an in-memory Room database,
 * NovelService, the app's preferences and analytics, all against a local server for each test
 * instance. Each test loads through open, which calls fetchNovelContent and waits on
 * readSpiltLiveData for the ReadSpiltPages subtype that the load status should give. The order of
 * opens therefore decides which neighbouring chapters are already loaded. Splitting is set to 300
 * by 150 before every test, so each chapter spans several pages.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.room.Room
import cat.blackcatapp.u2.await
import cat.blackcatapp.u2.data.local.NovelDataBase
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.respository.DetailRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.ReadRepositoryImpl
import cat.blackcatapp.u2.v3.model.LoadStatus
import cat.blackcatapp.u2.v3.model.ReadSpiltData
import cat.blackcatapp.u2.v3.model.ReadSpiltPages
import cat.blackcatapp.u2.v3.utils.InterstitialManager
import cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.NovelServer

/** The reader's view model and repository against the local server (novel 10001, chapters 10001-1..3). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadViewModelTest {
    private val server = NovelServer.start(0).also { System.setProperty("novel.api.url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the repositories' DAO calls run on the test thread without Room
     * throwing.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, NovelDataBase::class.java).allowMainThreadQueries().build()
    private val service = NovelService.create()
    private val prefs = AppPreferenceImpl(app)
    private val analytics = FirebaseAnalytics.getInstance()
    /**
     * This login repository is kept as a field and also passed to the view model, so the bookmark
     * test can log in first.
     */
    private val login = LoginRepositoryImpl(db.novelDao(), service, prefs, FirebaseMessaging.getInstance(), analytics)
    private val vm = ReadViewModel(
        InterstitialManager(prefs, analytics),
        DetailRepositoryImpl(db.novelDao(), service, prefs, FirebaseMessaging.getInstance(), analytics),
        ReadRepositoryImpl(ResolveContent(app, prefs), prefs, db.novelDao(), service, analytics),
        login
    )

    @Before
    fun smallScreen() = vm.setUpResolveContent(300, 150, false)

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }


    /**
     * Always asks for page 1 with -1 as the paragraph. The predicate accepts only a P that is
     * empty or starts at the requested chapter, so a leftover value of the same subtype from an
     * earlier open is skipped.
     */
    private inline fun <reified P : ReadSpiltPages> open(chapterId: String, status: LoadStatus = LoadStatus.CURRENT): P {
        vm.fetchNovelContent("10001", chapterId, 1, -1, status)
        return await(vm.readSpiltLiveData) { it is P && (it.data.isEmpty() || it.data[0].chapterId == chapterId) } as P
    }

    @Test
    fun aChapterOpensInPagesAndItsNeighboursAreAddedOnce() {
        // Opening chapter 2 as CURRENT gives pages that all link back to chapter 1 and on to
        // chapter 3, and the page count and "1 / n" text agree with them.
        val pages = open<ReadSpiltPages.Current>("10001-2").data
        assertTrue(pages.size > 1)
        assertTrue(pages.all { it.preChapterId == "10001-1" && it.nextChapterId == "10001-3" })
        assertEquals(pages.size, vm.getCurChapterCount("10001-2"))
        assertEquals("1 / ${pages.size}", vm.getPageText("10001-2", 1))

        // Chapter 3 loaded as NEXT arrives as Next; asking for it a second time yields Loaded
        // rather than its pages again.
        assertEquals("10001-3", open<ReadSpiltPages.Next>("10001-3", LoadStatus.NEXT).data[0].chapterId)
        assertTrue(vm.checkChapterIdLoaded("10001-3"))
        open<ReadSpiltPages.Loaded>("10001-3", LoadStatus.NEXT)
        // PREVIOUS gives Prev, whose pages end with chapter 1's, the chapter before the current
        // one.
        assertEquals("10001-1", open<ReadSpiltPages.Prev>("10001-1", LoadStatus.PREVIOUS).data.last().chapterId)

        // An unknown chapter id gives Error carrying this message text.
        assertEquals("找不到此章節！", open<ReadSpiltPages.Error>("10001-9").msg)
    }

    @Test
    fun aFontChangeResplitsTheChapterAndKeepsThePlace() {
        val before = open<ReadSpiltPages.Current>("10001-1").data
        // This is the middle page, counted from 1; with 7 pages, 7 / 2 + 1 gives 4.
        val read = before.size / 2 + 1
        val scale = vm.getScale("10001-1", read)
        vm.changedFontSize(30, "10001-1")
        // Waits for a Current with more pages than before, since font size 30 must take more pages
        // on the same area.
        val after = await(vm.readSpiltLiveData) { it is ReadSpiltPages.Current && it.data.size > before.size }.data
        assertEquals(30, vm.readSetting.value!!.fontSize)

        // The page the reader lands on (as ReadFragment.positionLocation picks it) shows text of the page read.
        val landed = (scale * after.size).toInt() - 1
        val (a, b) = span(before, read - 1)
        val (c, d) = span(after, landed)
        // The half-open character ranges overlap exactly when each range starts before the other
        // one ends.
        assertTrue("[$a,$b) vs [$c,$d)", c < b && a < d)
    }

    private fun span(pages: List<ReadSpiltData>, index: Int): Pair<Int, Int> {
        // Counts characters with newlines removed, so line breaks added by the split don't shift
        // positions. The start is the length of all earlier pages: with pages of 40 and 35 before
        // a page of 38, the span is 75 to 113.
        val start = pages.take(index).sumOf { it.spiltContent.toString().replace("\n", "").length }
        return start to start + pages[index].spiltContent.toString().replace("\n", "").length
    }

    @Test
    fun bookmarksAreSavedAndListedByDateOrByChapter() {
        // Logs in on the shared login repository before any bookmark is added.
        runBlocking { login.login("line", "read-reader") }
        val first = open<ReadSpiltPages.Current>("10001-1").data[0]
        vm.addBookmark("10001", first, "先讀的")
        await(vm.bookmarkStatus) { it?.isSuccess == true }
        // Clears the status so the next await cannot match the first success.
        vm.clearBookmarkStatus()
        // The short pause gives the two bookmarks distinct times, so sorting by date has a strict
        // order.
        Thread.sleep(20)
        val third = open<ReadSpiltPages.Current>("10001-3").data[0]
        vm.addBookmark("10001", third, "後讀的")
        await(vm.bookmarkStatus) { it?.isSuccess == true }

        vm.fetchBookmarkData("10001", "date")
        // By date, the later bookmark comes first; by chapter, chapter 1 comes before chapter 3.
        assertEquals(listOf("後讀的", "先讀的"), await(vm.bookmarkData) { it.size == 2 }.map { it.note })
        vm.fetchBookmarkData("10001", "chapter")
        assertEquals(listOf("10001-1", "10001-3"), await(vm.bookmarkData) { it.firstOrNull()?.chapterId == "10001-1" }.map { it.chapterId })
    }
}
