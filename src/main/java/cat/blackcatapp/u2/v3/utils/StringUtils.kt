/*
 * String helpers: parsing of deep-link JSON, ASCII to full-width mapping, Chinese conversion,
 * Base64 decoding and category lookup.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import android.util.Base64
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.v3.model.SchemeData
import com.zqc.opencc.android.lib.ChineseConverter
import com.zqc.opencc.android.lib.ConversionType
import java.io.UnsupportedEncodingException
import org.json.JSONException
import org.json.JSONObject

/**
 * Missing keys become empty strings; malformed JSON returns null instead of throwing.
 */
fun convertJsonObject(str: String): SchemeData? {
    return try {
        val data = JSONObject(str)
        val secret = if (data.has("secret")) data.getString("secret") else ""
        val novelId = if (data.has("novelId")) data.getString("novelId") else ""
        val chapterId = if (data.has("chapterId")) data.getString("chapterId") else ""
        SchemeData(secret, novelId, chapterId)
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}

/**
 * Maps ASCII space to U+3000 and printable ASCII 33..126 to its full-width form by adding 65248;
 * for example, 'A' (65) becomes 65313. Other characters are left unchanged.
 */
fun fullToHalf(input: String): String {
    val c = input.toCharArray()
    for (i in c.indices) {
        if (c[i] == ' ') {
            c[i] = 12288.toChar()
            continue
        }
        if (c[i].code > 32 && c[i].code < 127) {
            c[i] = (c[i].code + 65248).toChar()
        }
    }
    return String(c)
}

/**
 * Null or empty input gives ""; traditional-to-simplified conversion runs only when isCn is true.
 */
fun convertCC(context: Context, string: String?): String {
    if (string.isNullOrEmpty()) return ""
    return if (isCn) {
        ChineseConverter.convert(string, ConversionType.T2S, context)
    } else {
        string
    }
}

fun decodeToString(str: String): String {
    return try {
        // Expects URL-safe Base64. Base64.decode throws IllegalArgumentException on bad input.
        String(Base64.decode(str.toByteArray(charset("UTF-8")), Base64.URL_SAFE), Charsets.UTF_8)
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        ""
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Returns the text of the first category whose slug matches, or "" if none matches.
 */
fun getCategoryText(slug: String?): String {
    if (slug.isNullOrEmpty()) return ""
    return ConfigLocal.data.categories.firstOrNull { it.slug == slug }?.text ?: ""
}
