/*
 * Holds the nullable message read from an error response's "error" JSON field.
 */
package com.sellara.khelius.core.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponseBody(
  @Json(name = "error") val errorMessage: String?
)
