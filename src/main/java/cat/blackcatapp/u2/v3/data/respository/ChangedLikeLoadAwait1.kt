/*
 * Awaits a deferred Retrofit response and maps each handled outcome to an HttpResult, so callers
 * branch on Success or Error instead of catching.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.changedLikeLoadAwait1(): HttpResult<CommonBean> {
    try {
        val response = await()
        if (response.isSuccessful) {
            val body = response.body()
            // A 2xx reply without a body, such as 204, becomes an Error wrapping
            // NullPointerException, never a Success.
            return if (body != null) {
                HttpResult.Success(body)
            } else HttpResult.Error(NullPointerException())
        }
        // Non-2xx statuses such as 404 or 500 end here, and the status code is not kept.
        return HttpResult.Error(IOException())
    } catch (e: IOException) {
        return HttpResult.Error(e)
    } catch (e: HttpException) {
        return HttpResult.Error(e)
    }
}
