/*
 * Converts the collection-details JSON object, whose only known name is "size", to and from the
 * nested CollectionDetailsResponseBody type using Moshi's streaming reader and writer. The Moshi
 * instance is used only in the constructor, to get the nullable Int adapter that reading and
 * writing share.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NftMetadataResponseBody_OnChainDataResponseBody_CollectionDetailsResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NftMetadataResponseBody.OnChainDataResponseBody.CollectionDetailsResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "size")

  override fun toString(): String = buildString(99) {
      append("GeneratedJsonAdapter(").append("NftMetadataResponseBody.OnChainDataResponseBody.CollectionDetailsResponseBody").append(')')
    }

  override
      fun fromJson(reader: JsonReader): NftMetadataResponseBody.OnChainDataResponseBody.CollectionDetailsResponseBody {
    var size: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the matched name in options, so 0 means "size" and -1
      // means any other name.
      when (reader.selectName(options)) {
        // A JSON null or a missing "size" leaves size null, and if "size" appears twice the last
        // value wins.
        0 -> size = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} and {"other":1} both produce a body whose size is null.
    return NftMetadataResponseBody.OnChainDataResponseBody.CollectionDetailsResponseBody(
        size = size
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NftMetadataResponseBody.OnChainDataResponseBody.CollectionDetailsResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.endObject()
  }
}
