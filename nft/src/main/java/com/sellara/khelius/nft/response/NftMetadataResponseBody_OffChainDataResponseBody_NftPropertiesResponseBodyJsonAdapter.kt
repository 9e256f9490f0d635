/*
 * Converts the properties object inside off-chain metadata, holding category, creators and files,
 * to and from NftPropertiesResponseBody. All three fields are optional, so fromJson raises no
 * missing or null errors of its own; only malformed JSON or exceptions from the list adapters can
 * stop it. The creators and files arrays are each read through a list adapter built from the Moshi
 * instance, so each element follows its own type's adapter rules.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NftMetadataResponseBody_OffChainDataResponseBody_NftPropertiesResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody>() {

  /**
   * Index 0 is category, 1 is creators and 2 is files, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category",
      "creators",
      "files")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "category")

  /**
   * The element type is nested directly in NftMetadataResponseBody rather than under
   * OffChainDataResponseBody, unlike the element type of files.
   */
  private val nullableListOfNftCreatorInfoResponseBodyAdapter:
      JsonAdapter<List<NftMetadataResponseBody.NftCreatorInfoResponseBody>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NftMetadataResponseBody.NftCreatorInfoResponseBody::class.java), emptySet(), "creators")

  private val nullableListOfNftFileInfoResponseBodyAdapter:
      JsonAdapter<List<NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody.NftFileInfoResponseBody>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody.NftFileInfoResponseBody::class.java),
      emptySet(), "files")

  override fun toString(): String = StringBuilder(96).append("GeneratedJsonAdapter(")
      .append("NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody").append(')').toString()

  override fun fromJson(reader: JsonReader):
      NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody {
    var category: String? = null
    var creators: List<NftMetadataResponseBody.NftCreatorInfoResponseBody>? = null
    var files: List<NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody.NftFileInfoResponseBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = nullableStringAdapter.fromJson(reader)
        // An exception from any single creator element propagates out and fails this whole object.
        1 -> creators = nullableListOfNftCreatorInfoResponseBodyAdapter.fromJson(reader)
        2 -> files = nullableListOfNftFileInfoResponseBodyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked, so an empty object {} yields all three fields null.
    return NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody(
        category = category,
        creators = creators,
        files = files
    )
  }

  /**
   * Writes the three names in fixed order regardless of which values are null.
   */
  override fun toJson(writer: JsonWriter,
      value_: NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("creators")
    nullableListOfNftCreatorInfoResponseBodyAdapter.toJson(writer, value_.creators)
    writer.name("files")
    nullableListOfNftFileInfoResponseBodyAdapter.toJson(writer, value_.files)
    writer.endObject()
  }
}
