/*
 * Converts the deferred CommonBean response into an HttpResult, throwing only for exception types
 * not caught below, never for HTTP status failures or I/O errors.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.changedFavoriteLoadAwait2(): HttpResult<CommonBean> {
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
        // A separate catch covers Retrofit's status-error type, which extends RuntimeException
        // rather than IOException.
        HttpResult.Error(e)
    }
}
