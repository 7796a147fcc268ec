/*
 * Suspends on a deferred Retrofit call and returns its CommonBean body as HttpResult.Success, or
 * an HttpResult.Error for a missing body, a failed status or a thrown network exception.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.changedLikeLoadAwait2(): HttpResult<CommonBean> {
    try {
        val response = await()
        if (response.isSuccessful) {
            val body = response.body()
            // The null check is needed because body() on a successful response may be null.
            return if (body != null) {
                HttpResult.Success(body)
            } else HttpResult.Error(NullPointerException())
        }
        // Every failed status collapses to one bare IOException.
        return HttpResult.Error(IOException())
    } catch (e: IOException) {
        return HttpResult.Error(e)
    } catch (e: HttpException) {
        return HttpResult.Error(e)
    }
}
