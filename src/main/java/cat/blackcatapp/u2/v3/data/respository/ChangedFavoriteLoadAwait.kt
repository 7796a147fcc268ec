/*
 * Awaits one CommonBean request and reports the outcome as an HttpResult; the await sits inside
 * the try, so its exceptions are caught too.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.changedFavoriteLoadAwait(): HttpResult<CommonBean> {
    return try {
        val response = this.await()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                HttpResult.Success(body)
            } else {
                // Success needs both a 2xx status and a non-null body; a 200 with no body still
                // lands here as a NullPointerException.
                HttpResult.Error(NullPointerException())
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
