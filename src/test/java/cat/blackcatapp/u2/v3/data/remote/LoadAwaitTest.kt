/*
 * Checks that loadAwait turns both a completed non-success Response and an exceptionally completed
 * Deferred into HttpResult.Error.
 */
package cat.blackcatapp.u2.v3.data.remote

import cat.blackcatapp.u2.v3.model.api.CommonBean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class LoadAwaitTest {
    @Test
    fun aFailedAnswerAndATransportErrorBecomeError() = runBlocking {
        // A 500 answer completes the deferred normally, so the Error must come from the response's
        // status, not from an exception.
        val failed = CompletableDeferred(Response.error<CommonBean>(500, "{}".toResponseBody()))
        assertTrue(failed.loadAwait() is HttpResult.Error)

        val broken = CompletableDeferred<Response<CommonBean>>().apply { completeExceptionally(IOException("down")) }
        val result = broken.loadAwait()
        // The IOException that was thrown is kept as the result's exception, with its message
        // unchanged.
        assertTrue(result is HttpResult.Error && result.exception.message == "down")
    }
}
