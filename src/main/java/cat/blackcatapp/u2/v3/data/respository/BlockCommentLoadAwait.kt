/*
 * Resolves a deferred CommonBean call into an HttpResult: the body wrapped as Success on a
 * successful reply with content, and an Error holding the cause otherwise.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.blockCommentLoadAwait(): HttpResult<CommonBean> {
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
        // Network failures thrown while awaiting, such as a socket timeout, become the Error's
        // cause instead of being rethrown.
        HttpResult.Error(e)
    } catch (e: HttpException) {
        HttpResult.Error(e)
    }
}
