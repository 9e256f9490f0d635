/*
 * Converts one creator entry between a JSON object and NftCreatorInfoResponseBody, where address
 * and share are required strings and verified is an optional boolean. fromJson collects values in
 * local variables as names arrive, in any order, then checks the required ones and builds the
 * object once the closing brace is consumed. toJson writes the three names back in a fixed order,
 * and both directions use adapters taken from the Moshi instance passed to the constructor.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NftMetadataResponseBody_NftCreatorInfoResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NftMetadataResponseBody.NftCreatorInfoResponseBody>() {

  /**
   * The position of each name sets the index that selectName returns, so 0, 1 and 2 must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "share",
      "verified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * Requested with the boxed Boolean class, matching the nullable verified field.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verified")

  override fun toString(): String = StringBuilder(72).append("GeneratedJsonAdapter(")
      .append("NftMetadataResponseBody.NftCreatorInfoResponseBody").append(')').toString()

  override fun fromJson(reader: JsonReader): NftMetadataResponseBody.NftCreatorInfoResponseBody {
    var address: String? = null
    var share: String? = null
    var verified: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null address fails here with unexpectedNull, while an absent one fails
        // later with missingProperty; if a key repeats, the last value wins.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> share = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("share", "share",
            reader)
        2 -> verified = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so {"address":"a","share":"1","extra":5} still parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NftMetadataResponseBody.NftCreatorInfoResponseBody(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        share = share ?: throw Util.missingProperty("share", "share", reader),
        verified = verified
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NftMetadataResponseBody.NftCreatorInfoResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("share")
    stringAdapter.toJson(writer, value_.share)
    writer.name("verified")
    nullableBooleanAdapter.toJson(writer, value_.verified)
    writer.endObject()
  }
}
