/*
 * UI-state wrapper: Success carries data, Error a message and optional data, Loading neither.
 */
package cat.blackcatapp.u2.v3.data.remote

sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<T> : Resource<T>()
}
