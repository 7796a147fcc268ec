/*
 * Awaits a pending Retrofit call for novel detail and turns each outcome into an HttpResult, so
 * callers branch on Success or Error rather than catch exceptions.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.DetailBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

private suspend fun fetchNovelDetailLoadAwait(deferredLoad: Deferred<Response<DetailBean>>): HttpResult<DetailBean> {
    try {
        val response = deferredLoad.await()

        if (response.isSuccessful) {
            val detailBean = response.body()
            if (detailBean != null) {
                return HttpResult.Success(detailBean)
            }
            return HttpResult.Error(NullPointerException())
        }
        // A non-2xx reply, such as 404, becomes a bare IOException, dropping the status code.
        return HttpResult.Error(IOException())
    } catch (e: IOException) {
        return HttpResult.Error(e)
    } catch (exception: HttpException) {
        return HttpResult.Error(exception)
    }
}
