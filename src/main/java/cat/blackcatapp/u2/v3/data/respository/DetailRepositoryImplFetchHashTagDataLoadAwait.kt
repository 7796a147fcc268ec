/*
 * Awaits the deferred hashtag request and wraps the parsed HashTagBean in HttpResult.Success,
 * reporting every handled failure as HttpResult.Error.
 */
package cat.blackcatapp.u2.v3.data.respository

import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.model.api.HashTagBean
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun Deferred<Response<HashTagBean>>.loadAwaitFetchHashTagData():HttpResult<HashTagBean>{
    return try {
        val response = this.await()
        // Non-2xx codes yield a message-less IOException; the error body is never read, so the
        // status code is not passed on to the caller.
        if (response.isSuccessful){
            response.body()?.let {
                HttpResult.Success(it)
            }?: HttpResult.Error(NullPointerException())
        }else{
            //拿不到錯誤訊息
            HttpResult.Error(IOException())
        }

    }catch (e:IOException){ // 網絡未連接、連接超時、DNS解析失敗、Http 2 握手失敗
        HttpResult.Error(e)
    }catch (e:HttpException){
        //捕獲錯誤內容
        HttpResult.Error(e)
    }
}
