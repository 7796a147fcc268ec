/*
 * Derives a lowercase "country-language" tag from the app's primary configured locale, and a
 * cached flag built on that tag that turns on simplified-Chinese handling elsewhere.
 */
package cat.blackcatapp.u2.v3.utils

import android.os.Build
import cat.blackcatapp.u2.App
import java.util.Locale

/**
 * Example: a locale with language "zh" and country "TW" gives "tw-zh".
 */
fun getSystemLanguage(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        App.instance.resources.configuration.locales[0]
    } else {
        App.instance.resources.configuration.locale
    }.let {
        "${it.country}-${it.language}".lowercase(Locale.ROOT)
    }
}

/**
 * Evaluated once per process, so later locale changes are not seen; displayCountry is localized,
 * so the match depends on the default locale's language.
 */
val isCn: Boolean by lazy {
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        App.instance.resources.configuration.locales[0]
    } else {
        App.instance.resources.configuration.locale
    }
    // getSystemLanguage() is "country-language", so the language is the suffix
    getSystemLanguage().endsWith("-zh") && (locale.displayCountry == "中国" || locale.displayCountry == "澳门")
}
