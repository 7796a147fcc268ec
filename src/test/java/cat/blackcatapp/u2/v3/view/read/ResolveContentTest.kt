/*
 * Runs ResolveContent directly on a 200-paragraph chapter at width 1080 and a given height, and
 * checks the pages by their content. The type-100 pages joined without newlines must equal the
 * source without newlines, and page positions must run from 1 to n. Type-101 pages must fall where
 * the AdsLocal config puts them. AdsLocal.data is shared global state, so its value is restored
 * after each test.
 */
package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.data.local.AdsLocal
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.model.api.ReadData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Splitting a chapter into pages: by the visible size, with ad pages where the ads config puts them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResolveContentTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each paragraph carries its own number, so any lost or repeated text shows up in the joined
     * comparison.
     */
    private val content = (1..200).joinToString("\n") { "　　第${it}段，黑貓在窗邊讀著一本很長的小說。" }
    private val ads = AdsLocal.data

    @After
    fun restoreAds() {
        AdsLocal.data = ads
    }

    private fun split(height: Int, rectangleAds: Boolean = false, text: String = content) =
        ResolveContent(context, AppPreferenceImpl(context))
            .apply { setWidthAndHeight(1080, height, rectangleAds) }
            .createPageView(ReadData("c2", "c3", "c1", "第二章", 1, 2, "n1", text))

    /**
     * Keeps only type-100 pages and removes newlines, so neither type-101 pages nor the split's
     * line breaks affect the comparison.
     */
    private fun text(pages: List<cat.blackcatapp.u2.v3.model.ReadSpiltData>) =
        pages.filter { it.viewType == 100 }.joinToString("") { it.spiltContent.toString() }.replace("\n", "")

    @Test
    fun aSmallerScreenGivesMorePagesHoldingTheSameText() {
        val tall = split(2000)
        val short = split(800)
        assertTrue("${tall.size} / ${short.size}", short.size > tall.size && tall.size > 1)
        for (pages in listOf(tall, short)) {
            assertEquals(content.replace("\n", ""), text(pages))
            assertEquals((1..pages.size).toList(), pages.map { it.curPagePosition })
            assertTrue(pages.all { it.chapterId == "c2" && it.viewType == 100 })
        }
        // Empty text still yields exactly one page, which carries the error text.
        val empty = split(800, text = "")
        assertEquals(1, empty.size)
        assertTrue(empty[0].spiltContent.contains("內容出錯"))
    }

    @Test
    fun everyThirdPageIsAnAdFollowedByItsTextWhenRectangleAdsAreOn() {
        // With these config values, the test expects type-101 pages at indices 2, 5, 8 and so on,
        // which is two text pages and then one type-101 page.
        AdsLocal.data = ads.copy(bannerBeginShowCount = 2, bannerRandomRange = 1)
        val pages = split(800, rectangleAds = true)
        val adAt = pages.indices.filter { pages[it].viewType == 101 }
        assertEquals((2 until pages.size step 3).toList(), adAt)
        // Each type-101 page has the same content as the page after it, and text() skips it, so no
        // text is counted twice.
        adAt.forEach { assertEquals(pages[it].spiltContent, pages[it + 1].spiltContent) }
        assertEquals(content.replace("\n", ""), text(pages))
        // Without the rectangle flag, no type-101 page appears at all.
        assertTrue(split(800).none { it.viewType == 101 })
    }
}
