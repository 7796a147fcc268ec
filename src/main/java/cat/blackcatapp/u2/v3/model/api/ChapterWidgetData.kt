package cat.blackcatapp.u2.v3.model.api

import a9.c_2

/**
 * Held in ConfigData.chapterWidget, a list that may itself be null.
 */
data class ChapterWidgetData(
    @c_2("show")
    val show: Boolean,
    @c_2("text")
    val text: String,
    @c_2("icon")
    val icon: String,
    @c_2("url")
    val url: String,
    @c_2("store")
    val store: StoreData,
    @c_2("ok")
    val ok: String,
    @c_2("cancel")
    val cancel: String
)
