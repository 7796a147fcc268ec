/*
 * Awaits a deferred Retrofit response with a CommonBean body and returns HttpResult.Success only
 * for a 2xx reply whose body parsed to non-null; every other handled case returns
 * HttpResult.Error.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

private suspend fun unBlockCommentLoadAwait(deferredLoad: Deferred<Response<CommonBean>>): HttpResult<CommonBean> {
    return try {
        val response = deferredLoad.await()
        if (response.isSuccessful) {
            val commonBean = response.body()
            if (commonBean != null) {
                HttpResult.Success(commonBean)
            } else {
                HttpResult.Error(NullPointerException())
            }
        } else {
            HttpResult.Error(IOException())
        }
    } catch (e: IOException) {
        // Connection or parsing I/O failures thrown by await keep their original exception inside
        // the Error.
        HttpResult.Error(e)
    } catch (exception: HttpException) {
        HttpResult.Error(exception)
    }
}
