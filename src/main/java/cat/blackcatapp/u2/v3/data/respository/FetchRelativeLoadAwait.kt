/*
 * Awaits a deferred Retrofit response and reports a present 2xx RelativeBean body as Success,
 * anything else as Error.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.RelativeBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

private suspend fun fetchRelativeLoadAwait(deferredLoad: Deferred<Response<RelativeBean>>): HttpResult<RelativeBean> {
    try {
        val response = deferredLoad.await()

        if (response.isSuccessful) {
            val relativeBean = response.body()
            if (relativeBean != null) {
                return HttpResult.Success(relativeBean)
            }
            // A 2xx reply with no parsed body, such as 204, becomes a NullPointerException error.
            return HttpResult.Error(NullPointerException())
        }
        return HttpResult.Error(IOException())
    } catch (e: IOException) {
        return HttpResult.Error(e)
    } catch (exception: HttpException) {
        return HttpResult.Error(exception)
    }
}
