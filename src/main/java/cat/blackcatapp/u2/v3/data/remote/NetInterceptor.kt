/*
 * OkHttp interceptor that stamps each request with a form content type, an escaped user agent and
 * an API accept header. When the call throws an IOException or returns a non-2xx reply, it resends
 * the request to a retry endpoint. The original path, host and stored session cookie travel as
 * headers on that retry.
 */
package cat.blackcatapp.u2.v3.data.remote

import android.util.Log
import android.webkit.WebSettings
import cat.blackcatapp.u2.App
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

open class NetInterceptor : Interceptor {

    companion object {
        const val TAG = "NetInterceptor"
    }

    /**
     * Tries the WebView default agent first and falls back to the http.agent system property if
     * that throws.
     */
    private fun getUserAgent(): String {
        var userAgent: String? = null
        userAgent = try {
            WebSettings.getDefaultUserAgent(App.instance)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }

        val sb = StringBuffer()
        for (i in 0 until userAgent!!.length) {
            val c = userAgent[i]
            if (c.toInt() <= 31 || c.toInt() >= 127) {
                sb.append(String.format("\\u%04x", c.toInt()))
            } else {
                sb.append(c)
            }
        }
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
            .header("Content-Type", "application/x-www-form-urlencoded")
            .header("User-Agent", getUserAgent())
            .header("Accept", "application/vnd.api.v4+json")

        val request: Request = builder.build()
        val response = try {
            val proceed = chain.proceed(request)
            // The failed response is closed before retrying so its connection is released.
            if (!proceed.isSuccessful) {
                proceed.close()
                return makeRefreshCall(request, chain)
            }
            Log.d(TAG, "requestUrl: ${request.url}")
            return proceed
        } catch (ex: IOException) {
            makeRefreshCall(request, chain)
        }
        return response
    }

    @Throws(IOException::class)
    private fun makeRefreshCall(
        originalRequest: Request,
        chain: Interceptor.Chain
    ): Response {
        val url = (System.getProperty("novel.api.url")?.let { it.trimEnd('/') + "/retry?" } ?: "https://novel-api.example/retry?") + originalRequest.url.encodedPath
        // The retry endpoint receives the original path, query, host and stored session cookie as
        // headers; with no query the path is sent alone.
        val retrypath: String = originalRequest.url.encodedPath + (originalRequest.url.encodedQuery?.let { "?$it" } ?: "")
        val retryhost = originalRequest.url.host
        val cookieJar = SharedPrefsCookiePersistor(App.instance)
        // Takes the first persisted cookie with this name, whatever its domain; with none, the
        // header is sent as "blackcat_SESSID=".
        val persisteCookie = cookieJar.loadAll().firstOrNull { it.name == "blackcat_SESSID" }?.value ?: ""
        // The copied builder keeps the method, body and headers set in intercept, and only the URL
        // changes.
        val request = originalRequest.newBuilder()
            .url(url)
            .header("retrycookie", "blackcat_SESSID=$persisteCookie")
            .header("retrypath", retrypath)
            .header("retryhost", retryhost)
            .build()
        // Proceeding on the chain goes to later interceptors, not back into this one, so a failed
        // retry is returned or thrown rather than retried again.
        return chain.withConnectTimeout(15000, TimeUnit.MILLISECONDS)
            .withReadTimeout(15000, TimeUnit.MILLISECONDS).proceed(request)
    }
}
