/*
 * Turns the awaited CommonBean response into an HttpResult: Success only for a 2xx status with a
 * non-null body, and Error for everything else caught here.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.addNotificationLoadAwait(): HttpResult<CommonBean> {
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
            // Any non-2xx code, 404 or 500 alike, yields a bare IOException that does not carry
            // the status or the error body.
            HttpResult.Error(IOException())
        }
    } catch (e: IOException) {
        HttpResult.Error(e)
    } catch (e: HttpException) {
        HttpResult.Error(e)
    }
}
