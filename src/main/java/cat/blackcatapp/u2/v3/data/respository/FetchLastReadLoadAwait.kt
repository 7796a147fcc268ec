/*
 * Turns the deferred last-read request into an HttpResult, so failures reach the caller as values
 * rather than as thrown exceptions.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.LastReadBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<LastReadBean>>.fetchLastReadLoadAwait(): HttpResult<LastReadBean> {
    return try {
        val response = await()
        if (response.isSuccessful) {
            with(response.body()) {
                if (this != null) {
                    HttpResult.Success(this)
                } else {
                    HttpResult.Error(NullPointerException())
                }
            }
        } else {
            HttpResult.Error(IOException())
        }
    } catch (e: IOException) {
        // Network failures while awaiting land here; other throwables, including coroutine
        // cancellation, are not caught and still propagate.
        HttpResult.Error(e)
    } catch (e: HttpException) {
        HttpResult.Error(e)
    }
}
