/*
 * Awaits a deferred Retrofit response on the IO dispatcher and folds it into HttpResult, so
 * callers branch on Success or Error instead of catching exceptions.
 */
package cat.blackcatapp.u2.v3.data.remote

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend inline fun <T : Any> Deferred<Response<T>>.loadAwait(): HttpResult<T> {
    return withContext(Dispatchers.IO) {
        try {
            val response = this@loadAwait.await()
            if (response.isSuccessful) {
                // A 2xx reply with a null body becomes an Error holding a NullPointerException,
                // and a non-2xx reply becomes an Error with an empty IOException.
                response.body()?.let {
                    HttpResult.Success(it)
                } ?: HttpResult.Error(NullPointerException())
            } else {
                HttpResult.Error(IOException())
            }
        } catch (ex: IOException) {
            HttpResult.Error(ex)
        } catch (ex: HttpException) {
            HttpResult.Error(ex)
        }
    }
}
