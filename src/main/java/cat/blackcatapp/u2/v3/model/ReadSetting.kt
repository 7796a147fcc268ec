/*
 * Reader display settings; colors are held as strings, every field mutable.
 */
package cat.blackcatapp.u2.v3.model

data class ReadSetting(
    var readMode: Boolean,
    var moveMode: Boolean,
    var fontSize: Int,
    var backgroundColor: String,
    var textColor: String,

    )
