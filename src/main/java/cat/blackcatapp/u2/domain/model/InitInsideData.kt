package cat.blackcatapp.u2.domain.model

import json.FieldName

data class InitInsideData(
    val title: String,
    val message: String,
    @FieldName("url")
    val url: String,
    @FieldName("imgUrl")
    val imgUrl: String,
    @FieldName("version")
    val version: Int,
    @FieldName("always")
    val always: Boolean,
    @FieldName("latestVersionName")
    val latestVersionName: String,
    @FieldName("state")
    var state: Boolean,
)
