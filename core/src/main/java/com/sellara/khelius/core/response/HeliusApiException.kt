package com.sellara.khelius.core.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The API answered with a status other than 2xx. errorMessage is the API's own message from its
 * {"error": "..."} body, and null when the body was no such JSON; the status is kept either way.
 */
class HeliusApiException(
    val statusCode: Int,
    val errorMessage: String?,
) : IOException(errorMessage ?: "HTTP $statusCode")

/**
 * Runs request blocking and reads its 2xx body with adapter; any other status throws
 * HeliusApiException.
 */
fun <T> OkHttpClient.call(request: Request, moshi: Moshi, adapter: JsonAdapter<T>): T {
    newCall(request).execute().use { response ->
        val body = response.body!!.string()
        if (!response.isSuccessful) {
            throw HeliusApiException(statusCode = response.code, errorMessage = moshi.errorMessage(body))
        }
        return adapter.nonNull().fromJson(body)!!
    }
}

private fun Moshi.errorMessage(body: String): String? {
    return try {
        adapter(ErrorResponseBody::class.java).fromJson(body)?.errorMessage
    } catch (e: IOException) {
        null
    } catch (e: JsonDataException) {
        null
    }
}
