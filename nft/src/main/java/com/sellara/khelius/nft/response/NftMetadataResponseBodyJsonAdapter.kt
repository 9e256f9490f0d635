/*
 * Reads and writes one NftMetadataResponseBody by hand over Moshi's streaming API. fromJson keeps
 * each known field in a nullable local and skips unknown names. It builds the object only after
 * the whole JSON object is read, so the order of keys does not matter. The two nested blocks go to
 * adapters looked up from moshi once, at construction.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts one metadata entry; "mint", "onChainData" and "offChainData" are all required and
 * non-null.
 */
class NftMetadataResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NftMetadataResponseBody>() {
  /**
   * Order fixes the indices 0 to 2 handled in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mint", "onChainData",
      "offChainData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mint")

  private val onChainDataResponseBodyAdapter:
      JsonAdapter<NftMetadataResponseBody.OnChainDataResponseBody> =
      moshi.adapter(NftMetadataResponseBody.OnChainDataResponseBody::class.java, emptySet(),
      "onChainData")

  private val offChainDataResponseBodyAdapter:
      JsonAdapter<NftMetadataResponseBody.OffChainDataResponseBody> =
      moshi.adapter(NftMetadataResponseBody.OffChainDataResponseBody::class.java, emptySet(),
      "offChainData")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NftMetadataResponseBody").append(')') }

  override fun fromJson(reader: JsonReader): NftMetadataResponseBody {
    var mint: String? = null
    var onChainData: NftMetadataResponseBody.OnChainDataResponseBody? = null
    var offChainData: NftMetadataResponseBody.OffChainDataResponseBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, while an absent key is caught after the loop; a repeated key
        // keeps its last value.
        0 -> mint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mint", "mint",
            reader)
        1 -> onChainData = onChainDataResponseBodyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("onChainData", "onChainData", reader)
        2 -> offChainData = offChainDataResponseBodyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("offChainData", "offChainData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue passes over the whole value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"mint": "m1"} this throws for onChainData, the first missing field checked.
    return NftMetadataResponseBody(
        mint = mint ?: throw Util.missingProperty("mint", "mint", reader),
        onChainData = onChainData ?: throw Util.missingProperty("onChainData", "onChainData",
            reader),
        offChainData = offChainData ?: throw Util.missingProperty("offChainData", "offChainData",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NftMetadataResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("mint")
    stringAdapter.toJson(writer, value_.mint)
    writer.name("onChainData")
    onChainDataResponseBodyAdapter.toJson(writer, value_.onChainData)
    writer.name("offChainData")
    offChainDataResponseBodyAdapter.toJson(writer, value_.offChainData)
    writer.endObject()
  }
}
