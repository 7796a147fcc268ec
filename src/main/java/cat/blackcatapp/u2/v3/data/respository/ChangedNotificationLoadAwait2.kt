/*
 * Converts an awaited Retrofit response into HttpResult: a present body is a Success, while an
 * empty body, a non-2xx status or a caught IOException or HttpException is an Error.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.changedNotificationLoadAwait2(): HttpResult<CommonBean> {
    try {
        val response = await()
        if (response.isSuccessful) {
            val body = response.body()
            // A 204 status passes isSuccessful but yields no body, so it takes the
            // NullPointerException branch.
            return if (body != null) {
                HttpResult.Success(body)
            } else HttpResult.Error(NullPointerException())
        }
        return HttpResult.Error(IOException())
    } catch (e: IOException) {
        // Network failures raised while awaiting are wrapped unchanged.
        return HttpResult.Error(e)
    } catch (e: HttpException) {
        return HttpResult.Error(e)
    }
}
