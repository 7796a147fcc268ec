/*
 * Resolves a deferred CheckBean response into HttpResult, so callers handle a Success or an Error
 * value instead of a thrown IOException or HttpException.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CheckBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CheckBean>>.checkNotificationLoadAwait1(): HttpResult<CheckBean> {
    try {
        val response = await()
        if (response.isSuccessful) {
            val body = response.body()
            // A 200 status with an empty body becomes an Error.
            return if (body != null) {
                HttpResult.Success(body)
            } else HttpResult.Error(NullPointerException())
        }
        // A 500 status, for example, produces an Error holding a fresh IOException.
        return HttpResult.Error(IOException())
    } catch (e: IOException) {
        return HttpResult.Error(e)
    } catch (e: HttpException) {
        // Other exception types are not caught and reach the caller.
        return HttpResult.Error(e)
    }
}
