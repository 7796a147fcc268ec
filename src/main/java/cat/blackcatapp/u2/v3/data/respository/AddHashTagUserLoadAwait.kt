/*
 * Awaits a deferred Retrofit call returning CommonBean and folds every handled outcome (success,
 * bad status or thrown I/O error) into an HttpResult instead of throwing.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.addHashTagUserLoadAwait(): HttpResult<CommonBean> {
    return try {
        val response = this.await()
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                HttpResult.Success(body)
            } else {
                // A 204 or 205 reply counts as successful but has a null body, so it becomes an
                // error here.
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
