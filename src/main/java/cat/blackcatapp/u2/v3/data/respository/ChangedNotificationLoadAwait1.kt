/*
 * Waits for a deferred Retrofit response and converts it into an HttpResult, keeping IOException
 * and HttpException inside the result rather than throwing them.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.changedNotificationLoadAwait1(): HttpResult<CommonBean> {
    try {
        val response = await()
        // isSuccessful covers status codes 200 through 299.
        if (response.isSuccessful) {
            val body = response.body()
            return if (body != null) {
                HttpResult.Success(body)
            } else HttpResult.Error(NullPointerException())
        }
        // A 401 reply, for example, arrives here as an IOException with no message.
        return HttpResult.Error(IOException())
    } catch (e: IOException) {
        return HttpResult.Error(e)
    } catch (e: HttpException) {
        // Exceptions of any other type thrown by await() propagate to the caller.
        return HttpResult.Error(e)
    }
}
