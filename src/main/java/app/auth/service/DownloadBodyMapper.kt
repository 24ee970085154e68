/*
 * Unwraps a Retrofit Response to its ResponseBody, which body() returns as null for unsuccessful
 * responses.
 */
package app.auth.service

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

object DownloadBodyMapper : Function<Response<ResponseBody>, ResponseBody?> {
    override fun apply(it: Response<ResponseBody>): ResponseBody? {
        return it.body()
    }

}
