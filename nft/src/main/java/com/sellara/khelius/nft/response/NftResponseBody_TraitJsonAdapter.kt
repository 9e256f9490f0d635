/*
 * Converts NftResponseBody.Trait to and from a JSON object with the keys display_type, trait_type
 * and value, using Moshi's string adapters. fromJson collects the fields in any order, skips
 * unknown keys and then builds the Trait, requiring trait_type and value. toJson writes the three
 * names in a fixed order.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NftResponseBody_TraitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NftResponseBody.Trait>() {
  /**
   * selectName returns an index into this list, so 0, 1 and 2 in the when below mean display_type,
   * trait_type and value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_type", "trait_type",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "traitType")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NftResponseBody.Trait").append(')') }

  override fun fromJson(reader: JsonReader): NftResponseBody.Trait {
    var displayType: String? = null
    var traitType: String? = null
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayType = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null fails here at once, while an absent key fails only after the
        // object ends.
        1 -> traitType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("traitType", "trait_type", reader)
        2 -> value__ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read is kept, and display_type may stay null.
    return NftResponseBody.Trait(
      displayType = displayType,
      traitType =
      traitType ?: throw Util.missingProperty("traitType", "trait_type", reader),
      value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NftResponseBody.Trait?) {
    // Null is rejected here, and wrapping the adapter with nullSafe handles it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_type")
    nullableStringAdapter.toJson(writer, value_.displayType)
    writer.name("trait_type")
    stringAdapter.toJson(writer, value_.traitType)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
