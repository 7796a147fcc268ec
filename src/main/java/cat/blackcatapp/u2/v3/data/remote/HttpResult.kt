/*
 * Two-case result: Success holds non-null data, Error holds the Throwable and fits any T.
 */
package cat.blackcatapp.u2.v3.data.remote

sealed class HttpResult<out T> {
    class Success<out T : Any>(val data: T) : HttpResult<T>()
    class Error(val exception: Throwable) : HttpResult<Nothing>()
}
