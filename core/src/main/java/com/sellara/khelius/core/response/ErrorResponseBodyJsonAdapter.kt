/*
 * Converts ErrorResponseBody to and from JSON. Reading walks the object and matches each name
 * against a prebuilt option list, skipping any unknown name. Writing always emits the "error"
 * field. The string value itself is handled by a String adapter obtained from Moshi.
 */
package com.sellara.khelius.core.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponseBody>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "errorMessage")

  override fun toString(): String {
    return StringBuilder(39).apply {
      append("GeneratedJsonAdapter(").append("ErrorResponseBody").append(')')
    }.toString()
  }

  override fun fromJson(reader: JsonReader): ErrorResponseBody {
    // Stays null if no "error" key appears in the object.
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "error", the only option; a repeated "error" key overwrites earlier reads, so
        // the last one wins.
        0 -> errorMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponseBody(
        errorMessage = errorMessage
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written whatever value errorMessage holds, including null.
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
