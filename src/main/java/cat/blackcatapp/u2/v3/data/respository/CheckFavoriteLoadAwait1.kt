/*
 * Awaits a deferred Retrofit call returning CheckBean and wraps the outcome in HttpResult, turning
 * a missing body, a failed status or a caught IOException or HttpException into an Error.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CheckBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CheckBean>>.checkFavoriteLoadAwait1(): HttpResult<CheckBean> {
    try {
        val response = await()
        if (response.isSuccessful) {
            val body = response.body()
            // Success is returned only when the body is non-null.
            return if (body != null) {
                HttpResult.Success(body)
            } else HttpResult.Error(NullPointerException())
        }
        // The server's error body is ignored for failed statuses.
        return HttpResult.Error(IOException())
    } catch (e: IOException) {
        return HttpResult.Error(e)
    } catch (e: HttpException) {
        return HttpResult.Error(e)
    }
}
