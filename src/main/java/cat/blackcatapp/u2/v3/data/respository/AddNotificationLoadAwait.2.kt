package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Wraps the awaited response. Only IOException and HttpException are caught, so cancellation and
 * other throwables propagate.
 */
suspend fun Deferred<Response<CommonBean>>.addNotificationLoadAwait(): HttpResult<CommonBean> {
    return try {
        val response = await()
        if (response.isSuccessful) {
            with(response.body()) {
                if (this != null) {
                    HttpResult.Success(this)
                } else {
                    // A 2xx reply without a body still yields Error.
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
