/*
 * Converts GetNftMetadataRequestBody to and from a JSON object whose mintAccounts array is handled
 * by a List<String> adapter obtained from Moshi. Reading matches each name against a prebuilt
 * options table, skips unknown keys and builds the data class after endObject.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetNftMetadataRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GetNftMetadataRequestBody>() {
  /**
   * selectName returns 0 for mintAccounts and -1 for any name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mintAccounts")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "mintAccounts")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetNftMetadataRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): GetNftMetadataRequestBody {
    var mintAccounts: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected here instead of being stored, because the property is
        // non-nullable.
        0 -> mintAccounts = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("mintAccounts", "mintAccounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, mintAccounts is still null here, so a missing-property error is
    // thrown.
    return GetNftMetadataRequestBody(
        mintAccounts = mintAccounts ?: throw Util.missingProperty("mintAccounts", "mintAccounts",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetNftMetadataRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mintAccounts")
    listOfStringAdapter.toJson(writer, value_.mintAccounts)
    writer.endObject()
  }
}
