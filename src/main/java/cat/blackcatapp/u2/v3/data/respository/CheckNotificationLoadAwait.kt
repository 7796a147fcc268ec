/*
 * Awaits a pending Retrofit call for the notification check and folds every outcome into
 * HttpResult, so callers branch on Success or Error instead of catching exceptions.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CheckBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CheckBean>>.checkNotificationLoadAwait(): HttpResult<CheckBean> {
    return try {
        val response: Response<CheckBean> = await()
        if (response.isSuccessful) {
            // A 2xx reply can still carry no body, for example a 204, which becomes an Error
            // holding NullPointerException.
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
        HttpResult.Error(e)
    } catch (e: HttpException) {
        HttpResult.Error(e)
    }
}
