/*
 * Reads and writes GetNftsResponseBody JSON, passing numberOfPages to an Int adapter and nfts to a
 * List<NftResponseBody> adapter from Moshi. fromJson loops over the object's names, dispatches by
 * option index, skips unknown keys, then constructs the body once the object is closed.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetNftsResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GetNftsResponseBody>() {
  /**
   * selectName returns 0 for numberOfPages, 1 for nfts and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numberOfPages", "nfts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberOfPages")

  private val nullableListOfNftResponseBodyAdapter: JsonAdapter<List<NftResponseBody>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NftResponseBody::class.java),
      emptySet(), "nfts")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetNftsResponseBody").append(')') }

  public override fun fromJson(reader: JsonReader): GetNftsResponseBody {
    var numberOfPages: Int? = null
    var nfts: List<NftResponseBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // numberOfPages is non-nullable, so a JSON null fails at once instead of defaulting to
        // zero.
        0 -> numberOfPages = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("numberOfPages", "numberOfPages", reader)
        // There is no null check here: an explicit null or an absent nfts key both leave the field
        // null.
        1 -> nfts = nullableListOfNftResponseBodyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only numberOfPages is checked for presence; for example {"nfts":[]} throws a
    // missing-property error.
    return GetNftsResponseBody(
        numberOfPages = numberOfPages ?: throw Util.missingProperty("numberOfPages",
            "numberOfPages", reader),
        nfts = nfts
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetNftsResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberOfPages")
    intAdapter.toJson(writer, value_.numberOfPages)
    writer.name("nfts")
    nullableListOfNftResponseBodyAdapter.toJson(writer, value_.nfts)
    writer.endObject()
  }
}
