/*
 * Splits a chapter's text into screen-sized pages for the reader. setWidthAndHeight must run first
 * to store the usable area after margins, and createPageView throws until both sides are nonzero.
 * createPageView lays out the whole text with a StaticLayout at the current text size and cuts a
 * page whenever the next line would pass the visible height. Each slice goes through
 * createReadSpiltData, which counts pages across calls and, when ads are enabled, marks one page
 * as an ad page at a random interval.
 */
package cat.blackcatapp.u2.v3.view.read

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import cat.blackcatapp.u2.data.local.AdsLocal
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.model.ReadSpiltData
import cat.blackcatapp.u2.v3.model.api.ReadData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.dpToPx
import kotlin.random.Random

class ResolveContent(val context: Context, appPreferenceImpl: AppPreferenceImpl) {

    /**
     * Usable text height in pixels, the height passed to setWidthAndHeight minus the bottom layout
     * and height margins; zero until then.
     */
    private var visibleHeight: Int = 0

    private var visibleWidth: Int = 0

    private val marginBottomLayout = dpToPx(context, DEFAULT_LAYOUT_TOP)
    private val marginHeight = dpToPx(context, DEFAULT_MARGIN_HEIGHT)
    private val marginWidth = dpToPx(context, DEFAULT_MARGIN_WIDTH)

    /**
     * One paint shared by every layout, sized from the stored text size preference; setFontSize
     * changes it for later createPageView calls only.
     */
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        typeface = Typeface.MONOSPACE
        textAlign = Paint.Align.CENTER
        textSize = dpToPx(context, appPreferenceImpl.readTextSize()).toFloat()
    }

    /**
     * randomCount is the page count at which the next ad page is placed; bannerShowPosition counts
     * pages since the last ad and carries over between chapters, since only marking an ad resets
     * it.
     */
    private var randomCount = bannerShowCount()
    private var bannerShowPosition = 0
    private var showRectangleAd = false


    private fun bannerShowCount(): Int = with(AdsLocal.data) {
        // Random.nextInt(from, until) excludes the upper bound, so the result lies in
        // [bannerRandomRange + bannerBeginShowCount, 2 * bannerBeginShowCount - 1], and nextInt
        // throws if bannerRandomRange is not below bannerBeginShowCount.
        return Random.nextInt(bannerRandomRange, bannerBeginShowCount) + bannerBeginShowCount
    }

    private fun createReadSpiltData(data: ReadData, i: Int, s: String, i1: Int, s1: String): ReadSpiltData {
        // The page text passes through convertCC before it is stored; the chapter fields are
        // copied from data unchanged.
        val data = ReadSpiltData(data.chapterId, data.prevChapterId, data.nextChapterId, data.chapterIndex, data.chapterName, data.chapterNumber, convertCC(context, s), i, i1, s1)

        // The counter grows on every page even while ads are off, so turning ads on later can mark
        // the very next page.
        val newPosition = ++bannerShowPosition
        // every randomCount-th page is turned into a rectangle ad page (view type 101)
        if (showRectangleAd && newPosition >= randomCount) {
            data.viewType = 101
            // Example: with randomCount 12, pages 1 to 11 stay normal, the 12th becomes view type
            // 101, then a new interval is drawn and counting restarts from zero.
            randomCount = bannerShowCount()
            bannerShowPosition = 0
        }
        return data
    }

    private fun validateWidthAndHeight(): Boolean = visibleHeight != 0 && visibleWidth != 0

    fun createPageView(data: ReadData): List<ReadSpiltData> {
        // Fails with IllegalAccessError until setWidthAndHeight has stored nonzero sizes.
        if (!validateWidthAndHeight()) throw IllegalAccessError("可見視圖高或寬度為零,無法解析。")
        Math.ceil((textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent).toDouble())

        val pages = mutableListOf<ReadSpiltData>()

        var mLineCount = 0

        // Empty content yields a single page holding an error message instead of any layout.
        if (data.content.isEmpty().not()) {
            var y = 0
            var currentCharIndex = 0
            // Every branch builds the layout at the visible width with 1.2x line spacing and no
            // padding; API 28 and up also uses fallback-font line spacing, and API 26 and up turns
            // justification off.
            val layout = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> StaticLayout.Builder.obtain(data.content, 0, data.content.length, textPaint, visibleWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0f, 1.2f).setUseLineSpacingFromFallbacks(true).setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL).setJustificationMode(Layout.JUSTIFICATION_MODE_NONE).setIncludePad(false).build()
                        else -> StaticLayout.Builder.obtain(data.content, 0, data.content.length, textPaint, visibleWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0f, 1.2f).setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL).setJustificationMode(Layout.JUSTIFICATION_MODE_NONE).setIncludePad(false).build()
                    }
                }
                else -> StaticLayout.Builder.obtain(data.content, 0, data.content.length, textPaint, visibleWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0f, 1.2f).setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE).setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL).setIncludePad(false).build()
            }

            for (line in 0 until layout.lineCount) {
                // y is the top of the current page inside the layout: with visibleHeight 1000, y 0
                // and line bottoms 950 then 1020, the second line opens page two.
                if (layout.getLineBottom(line) - y >= visibleHeight) {
                    // this line no longer fits: the page ends at the previous line
                    var endIndex = layout.getLineVisibleEnd(line - 1)
                    val contentText = data.content.substring(currentCharIndex, endIndex)
                    // Only the part before the first blank-line break is kept as the last
                    // argument; the whole slice is still stored as the page text.
                    val contentArray = contentText.split("\r\n\r\n")
                    val contentText01: String = contentArray.first()
                    mLineCount++
                    val spiltData = createReadSpiltData(data = data, i = mLineCount, s = contentText, i1 = line, s1 = contentText01)
                    pages.add(spiltData)
                    if (spiltData.viewType == 101) {
                        // the ad took this page, so the same text is added again with view type 100
                        val spiltData02 = spiltData.copy()
                        spiltData02.viewType = 100
                        // The copy takes the next page number and also advances
                        // bannerShowPosition, which the ad just reset, so the copy counts toward
                        // the next interval.
                        mLineCount++
                        spiltData02.curPagePosition = mLineCount
                        bannerShowPosition++
                        pages.add(spiltData02)
                    }
                    // The next page starts at this line's first character and its top becomes the
                    // new y, so the overflowing line is carried over rather than dropped.
                    currentCharIndex = layout.getLineStart(line)
                    y = layout.getLineTop(line)

                }
            }
            // Whatever follows the last cut becomes the final page, numbered one past the last
            // full page.
            val contentText = data.content.substring(currentCharIndex)
            val contentArray = contentText.split("\r\n\r\n")
            val contentText01: String = contentArray.first()

            val spiltData = createReadSpiltData(data = data, i = mLineCount + 1, s = contentText, i1 = layout.lineCount, s1 = contentText01)
            pages.add(spiltData)
            if (spiltData.viewType == 101) {
                val spiltData02 = spiltData.copy()
                spiltData02.viewType = 100
                mLineCount++
                spiltData02.curPagePosition = mLineCount + 1
                bannerShowPosition++
                pages.add(spiltData02)
            }
        } else pages.add(createReadSpiltData(data, i = 1, s = "  內容出錯,請聯絡客服！", i1 = 0, s1 = ""))

        return pages
    }

    /**
     * Only later layouts use the new size; pages already produced keep their split.
     */
    fun setFontSize(i: Int) {
        this.textPaint.textSize = dpToPx(context, i).toFloat()
    }

    fun setWidthAndHeight(i: Int, i1: Int, showRectangleAd: Boolean) {
        // Width comes first, height second; for a 2000 px height with margins converting to 60 and
        // 36 px, 1904 px remain.
        this.visibleHeight = i1 - marginBottomLayout  - marginHeight
        this.visibleWidth = i - marginWidth
        this.showRectangleAd = showRectangleAd
    }

    companion object {
        /**
         * Margins in dp, converted to pixels once when the object is constructed.
         */
        const val DEFAULT_LAYOUT_TOP = 20

        const val DEFAULT_MARGIN_HEIGHT = 12

        const val DEFAULT_MARGIN_WIDTH = 16

        const val DEFAULT_LINE_EXTRA = 3
    }
}
