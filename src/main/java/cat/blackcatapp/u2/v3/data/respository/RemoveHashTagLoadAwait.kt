/*
 * Awaits a deferred Retrofit reply carrying CommonBean and wraps it in an HttpResult; only a 2xx
 * status with a non-null body counts as Success.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

private suspend fun removeHashTagLoadAwait(deferredLoad: Deferred<Response<CommonBean>>): HttpResult<CommonBean> {
    try {
        // await rethrows whatever failure the deferred call ended with, so network errors surface
        // here and are caught below.
        val response = deferredLoad.await()

        if (response.isSuccessful) {
            val commentBean = response.body()
            if (commentBean != null) {
                return HttpResult.Success(commentBean)
            }
            return HttpResult.Error(NullPointerException())
        }
        return HttpResult.Error(IOException())
    } catch (e: IOException) {
        return HttpResult.Error(e)
    } catch (exception: HttpException) {
        return HttpResult.Error(exception)
    }
}
