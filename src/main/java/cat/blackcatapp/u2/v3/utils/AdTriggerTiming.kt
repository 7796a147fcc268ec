/*
 * Tags for the moments an ad can be triggered, each case carrying a default display message that
 * callers may override.
 */
package cat.blackcatapp.u2.v3.utils

sealed class AdTriggerTiming {
    data class PreChapter(val message: String = "上一章節") : AdTriggerTiming()
    data class NextChapter(val message: String = "下一章節") : AdTriggerTiming()
    data class AppForeground(val message: String = "前景切換") : AdTriggerTiming()
    data class AppOpen(val message: String = "開啟APP") : AdTriggerTiming()
    data class OnBackPress(val message: String = "閱讀頁返回") : AdTriggerTiming()
}
