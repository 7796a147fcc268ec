/*
 * Wraps the logout response in HttpResult, with a 2xx non-null body as Success and every other
 * handled outcome as Error.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.LoginInfoBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<LoginInfoBean>>.logOutLoadAwait(): HttpResult<LoginInfoBean> {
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
            HttpResult.Error(IOException())
        }
    } catch (e: HttpException) {
        // retrofit2.HttpException is not an IOException, so the order of these two catches does
        // not change which one handles an exception.
        HttpResult.Error(e)
    }catch (e: IOException) {
        HttpResult.Error(e)
    }
}
