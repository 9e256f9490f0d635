/*
 * Converts NftResponseBody between JSON and Kotlin with Moshi, using the same pattern as the other
 * adapters: an indexed key table, one pass over the object, then presence checks. name,
 * tokenAddress and collectionAddress are required strings, while collectionName, imageUrl and
 * traits may be null or missing. toJson writes all six keys in a fixed order, including the null
 * ones.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NftResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NftResponseBody>() {
  /**
   * The position of each name is the index returned by selectName, and fromJson branches on it, so
   * this list and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tokenAddress",
      "collectionName", "collectionAddress", "imageUrl", "traits")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "collectionName")

  private val nullableListOfTraitAdapter: JsonAdapter<List<NftResponseBody.Trait>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NftResponseBody.Trait::class.java),
      emptySet(), "traits")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NftResponseBody").append(')') }

  override fun fromJson(reader: JsonReader): NftResponseBody {
    // Null means not yet seen. After the loop this separates a missing required key from one that
    // was read.
    var name: String? = null
    var tokenAddress: String? = null
    var collectionName: String? = null
    var collectionAddress: String? = null
    var imageUrl: String? = null
    var traits: List<NftResponseBody.Trait>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name, tokenAddress or collectionAddress throws unexpectedNull
        // immediately, and keys not in options are skipped whole.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> tokenAddress = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tokenAddress", "tokenAddress", reader)
        2 -> collectionName = nullableStringAdapter.fromJson(reader)
        3 -> collectionAddress = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collectionAddress", "collectionAddress", reader)
        4 -> imageUrl = nullableStringAdapter.fromJson(reader)
        // A missing or null traits array leaves traits null, not empty.
        5 -> traits = nullableListOfTraitAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"N","tokenAddress":"T"} reaches this point with collectionAddress null,
    // so construction throws missingProperty for it.
    return NftResponseBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tokenAddress = tokenAddress ?: throw Util.missingProperty("tokenAddress", "tokenAddress",
            reader),
        collectionName = collectionName,
        collectionAddress = collectionAddress ?: throw
            Util.missingProperty("collectionAddress", "collectionAddress", reader),
        imageUrl = imageUrl,
        traits = traits
    )
  }

  override fun toJson(writer: JsonWriter, value_: NftResponseBody?) {
    // A null top-level value is rejected, so callers that need nulls must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("tokenAddress")
    stringAdapter.toJson(writer, value_.tokenAddress)
    // Nullable fields are still written with their key, so a null collectionName goes through
    // nullableStringAdapter rather than being left out.
    writer.name("collectionName")
    nullableStringAdapter.toJson(writer, value_.collectionName)
    writer.name("collectionAddress")
    stringAdapter.toJson(writer, value_.collectionAddress)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("traits")
    nullableListOfTraitAdapter.toJson(writer, value_.traits)
    writer.endObject()
  }
}
