/*
 * Converts the collection JSON object with names "key" and "verified" to and from
 * CollectionResponseBody. key must be present and non-null, while verified may be null or absent.
 * Names that are not in options are skipped, so extra fields do not stop parsing.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NftMetadataResponseBody_OnChainDataResponseBody_CollectionResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NftMetadataResponseBody.OnChainDataResponseBody.CollectionResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "verified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verified")

  override fun toString(): String = buildString(92) {
      append("GeneratedJsonAdapter(").append("NftMetadataResponseBody.OnChainDataResponseBody.CollectionResponseBody").append(')')
    }

  override
      fun fromJson(reader: JsonReader): NftMetadataResponseBody.OnChainDataResponseBody.CollectionResponseBody {
    var key: String? = null
    var verified: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once: for example, {"key":null} throws here before any later
        // names are read.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> verified = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // key is checked after the loop because it may come at any position in the object;
    // {"verified":true} reaches this point with key still null and throws a missing-property
    // error.
    return NftMetadataResponseBody.OnChainDataResponseBody.CollectionResponseBody(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        verified = verified
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NftMetadataResponseBody.OnChainDataResponseBody.CollectionResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("verified")
    // A null verified is handed to the nullable adapter instead of throwing.
    nullableBooleanAdapter.toJson(writer, value_.verified)
    writer.endObject()
  }
}
