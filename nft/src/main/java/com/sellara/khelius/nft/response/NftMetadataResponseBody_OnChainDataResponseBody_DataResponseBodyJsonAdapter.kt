/*
 * Converts the on-chain data object of NFT metadata between JSON and
 * NftMetadataResponseBody.OnChainDataResponseBody.DataResponseBody. fromJson reads the object
 * once, matches each key against the options table by index, and hands each value to a child
 * adapter built from the Moshi instance at construction. toJson writes the same five keys in a
 * fixed order. The JSON key "uri" is held in the Kotlin property image.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NftMetadataResponseBody_OnChainDataResponseBody_DataResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NftMetadataResponseBody.OnChainDataResponseBody.DataResponseBody>() {
  /**
   * The index of each name here must match the when branches in fromJson (0 creators through 4
   * uri), so reordering this list would silently swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creators", "name",
      "sellerFeeBasisPoints", "symbol", "uri")

  private val nullableListOfNftCreatorInfoResponseBodyAdapter:
      JsonAdapter<List<NftMetadataResponseBody.NftCreatorInfoResponseBody>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NftMetadataResponseBody.NftCreatorInfoResponseBody::class.java), emptySet(), "creators")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "sellerFeeBasisPoints")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  override fun toString(): String = buildString(86) {
      append("GeneratedJsonAdapter(").append("NftMetadataResponseBody.OnChainDataResponseBody.DataResponseBody").append(')') }

  override fun fromJson(reader: JsonReader):
      NftMetadataResponseBody.OnChainDataResponseBody.DataResponseBody {
    // Every local starts as null, so a null left after the loop means the key never appeared. The
    // required fields then fail through missingProperty.
    var creators: List<NftMetadataResponseBody.NftCreatorInfoResponseBody>? = null
    var name: String? = null
    var sellerFeeBasisPoints: Int? = null
    var symbol: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> creators = nullableListOfNftCreatorInfoResponseBodyAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here at once with unexpectedNull,
        // instead of waiting for the final presence check.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> sellerFeeBasisPoints = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sellerFeeBasisPoints", "sellerFeeBasisPoints", reader)
        3 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        // The value under the "uri" key lands in image. Both an explicit null and an absent key
        // leave image null.
        4 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // creators and image may stay null, while name, sellerFeeBasisPoints and symbol must be
    // present. For example, {"name":"A","symbol":"B"} throws missingProperty for
    // sellerFeeBasisPoints. When a key repeats, the last value read wins.
    return NftMetadataResponseBody.OnChainDataResponseBody.DataResponseBody(
        creators = creators,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sellerFeeBasisPoints = sellerFeeBasisPoints ?: throw
            Util.missingProperty("sellerFeeBasisPoints", "sellerFeeBasisPoints", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        image = image
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NftMetadataResponseBody.OnChainDataResponseBody.DataResponseBody?) {
    // A null top-level value is rejected here, so a null can only be written by a nullSafe wrapper
    // around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("creators")
    nullableListOfNftCreatorInfoResponseBodyAdapter.toJson(writer, value_.creators)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sellerFeeBasisPoints")
    intAdapter.toJson(writer, value_.sellerFeeBasisPoints)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    // image is written back under "uri", the same key fromJson reads it from, so output parses
    // back into an equal value.
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
