/*
 * Waits for the deferred HashTagBean response and maps it to an HttpResult, so callers branch on
 * Success or Error rather than wrapping the call in try/catch.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.HashTagBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<HashTagBean>>.autoHashTagLoadAwait(): HttpResult<HashTagBean> {
    return try {
        val response = this.await()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                HttpResult.Success(body)
            } else {
                HttpResult.Error(NullPointerException())
            }
        } else {
            HttpResult.Error(IOException())
        }
    } catch (e: IOException) {
        HttpResult.Error(e)
    } catch (e: HttpException) {
        // HttpException is a RuntimeException, not an IOException, so it needs its own catch;
        // other exceptions, including cancellation, still propagate.
        HttpResult.Error(e)
    }
}
