/*
 * Turns an awaited Retrofit CommonBean response into an HttpResult, written as a single try
 * expression whose every branch yields the return value.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

private suspend fun sendCommentLoadAwait(deferredLoad: Deferred<Response<CommonBean>>): HttpResult<CommonBean> {
    return try {
        val response = deferredLoad.await()

        if (response.isSuccessful) {
            val commentBean = response.body()
            if (commentBean != null) {
                HttpResult.Success(commentBean)
            } else {
                HttpResult.Error(NullPointerException())
            }
        } else {
            // Failed status codes yield an IOException with no message, so callers cannot tell a
            // 401 from a 500 through this result.
            HttpResult.Error(IOException())
        }
    } catch (e: IOException) {
        HttpResult.Error(e)
    } catch (exception: HttpException) {
        HttpResult.Error(exception)
    }
}
