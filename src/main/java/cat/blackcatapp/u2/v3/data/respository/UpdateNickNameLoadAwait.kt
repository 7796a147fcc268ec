/*
 * Awaits the nickname update and reduces it to an HttpResult carrying either the CommonBean reply
 * or the exception that stopped it.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CommonBean>>.updateNickNameLoadAwait(): HttpResult<CommonBean> {
    return try {
        val response = await()
        if (response.isSuccessful) {
            with(response.body()) {
                if (this != null) {
                    HttpResult.Success(this)
                } else {
                    HttpResult.Error(NullPointerException())
                }
            }
        } else {
            // Error replies give a new IOException with no message, so callers cannot tell this
            // apart from a dropped connection by exception type alone.
            HttpResult.Error(IOException())
        }
    } catch (e: IOException) {
        HttpResult.Error(e)
    } catch (e: HttpException) {
        HttpResult.Error(e)
    }
}
