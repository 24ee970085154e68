/*
 * Maps a Throwable to an ApiError of title and message, reading the default texts from string
 * resources through the app context. For an HTTP error, the server's message wins over the
 * default. For any other failure, the default message wins over the exception's own message. The
 * title is only ever the default title, so parseError, which passes no defaults, always gives a
 * null title.
 */
package com.welravel.app.core.api.handler

import androidx.annotation.StringRes
import app.config.AppConfig
import com.google.gson.JsonParser
import retrofit2.HttpException
import java.io.IOException

/**
 * Turns a failed business call into a title and a message: the server's own "message" when its
 * error body has one, a connection message for network failures, else the defaults given.
 */
object ApiErrorHandler {

    class ApiError(val title: String?, val message: String?)

    @JvmStatic
    fun parseError(throwable: Throwable): ApiError = parseErrorWithDefaults(throwable, null, null)

    @JvmStatic
    fun parseErrorWithDefaults(throwable: Throwable, @StringRes defaultTitleRes: Int?, @StringRes defaultMessageRes: Int?): ApiError {
        /**
         * A null resource id, or a lookup that fails, gives a null text.
         */
        val title = defaultTitleRes?.let { text(it) }
        val defaultMessage = defaultMessageRes?.let { text(it) }
        return when (throwable) {
            is HttpException -> ApiError(title, serverMessage(throwable) ?: defaultMessage)
            is IOException -> ApiError(title, defaultMessage ?: throwable.message)
            else -> ApiError(title, defaultMessage ?: throwable.message)
        }
    }

    // The "message" field of a JSON error body, if there is one.
    private fun serverMessage(exception: HttpException): String? = try {
        // The error body is read as a string; e.g. {"message": "Limit exceeded"} gives that text,
        // while a JSON array, an object without message, or a non-JSON body gives null.
        val body = exception.response()?.errorBody()?.string()
        if (body.isNullOrBlank()) null else {
            val json = JsonParser.parseString(body)
            if (json.isJsonObject && json.asJsonObject.has("message")) json.asJsonObject.get("message").asString else null
        }
    } catch (e: Exception) {
        null
    }

    private fun text(@StringRes res: Int): String? = try {
        // Null when no app context is available or the resource cannot be read.
        AppConfig.appContext()?.getString(res)
    } catch (e: Exception) {
        null
    }
}
