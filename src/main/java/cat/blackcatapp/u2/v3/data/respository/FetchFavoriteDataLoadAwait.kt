/*
 * Follows the same await-and-wrap flow for the favorites call typed as CategoryDto: a non-null 2xx
 * body becomes Success, anything else an Error.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.data.remote.dto.CategoryDto
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<CategoryDto>>.fetchFavoriteDataLoadAwait(): HttpResult<CategoryDto> {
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
            // Any status outside 200–299 maps to an IOException with no message, so the status
            // code and error body are dropped.
            HttpResult.Error(IOException())
        }
    } catch (e: IOException) {
        HttpResult.Error(e)
    } catch (e: HttpException) {
        HttpResult.Error(e)
    }
}
