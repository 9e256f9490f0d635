/*
 * Converts an off-chain metadata JSON object to and from OffChainDataResponseBody. name, symbol
 * and sellerFeeBasisPoints must be present and non-null, while description, image, properties and
 * attributes may be null or absent. The nested properties object and the attributes array go to
 * adapters that the given Moshi supplies for those types, so their parsing rules and errors apply
 * inside this one. fromJson accepts keys in any order and validates only after the object closes,
 * and toJson emits all seven names in a fixed order.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NftMetadataResponseBody_OffChainDataResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NftMetadataResponseBody.OffChainDataResponseBody>() {

  /**
   * Name order here fixes the indices 0 to 6 used by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "description",
      "symbol",
      "image",
      "sellerFeeBasisPoints",
      "properties",
      "attributes")

  /**
   * Serves both name and symbol; its result is null-checked at each use because both fields are
   * required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sellerFeeBasisPoints")

  private val nullableNftPropertiesResponseBodyAdapter:
      JsonAdapter<NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody?> = moshi.adapter(NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody::class.java,
      emptySet(), "properties")

  /**
   * Types.newParameterizedType describes List<TraitResponseBody>, so Moshi returns a list adapter
   * that reads each array element with the element type's adapter.
   */
  private val nullableListOfTraitResponseBodyAdapter:
      JsonAdapter<List<NftMetadataResponseBody.OffChainDataResponseBody.TraitResponseBody>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NftMetadataResponseBody.OffChainDataResponseBody.TraitResponseBody::class.java), emptySet(),
      "attributes")

  override fun toString(): String = StringBuilder(70).append("GeneratedJsonAdapter(")
      .append("NftMetadataResponseBody.OffChainDataResponseBody").append(')').toString()

  override fun fromJson(reader: JsonReader):
      NftMetadataResponseBody.OffChainDataResponseBody {
    var name: String? = null
    var description: String? = null
    var symbol: String? = null
    var image: String? = null
    // Held as Int? so that a key never seen stays null and can be reported as missing, even though
    // the built field is a plain Int.
    var sellerFeeBasisPoints: Int? = null
    var properties:
        NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody? = null
    var attributes:
        List<NftMetadataResponseBody.OffChainDataResponseBody.TraitResponseBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> sellerFeeBasisPoints = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sellerFeeBasisPoints", "sellerFeeBasisPoints", reader)
        // A JSON null and an absent properties key both leave this null; otherwise the nested
        // object is parsed fully before the loop moves on.
        5 -> properties = nullableNftPropertiesResponseBodyAdapter.fromJson(reader)
        6 -> attributes = nullableListOfTraitResponseBodyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order written here, so input missing both name and symbol
    // reports name; arguments are passed by name, so this does not depend on the JSON key order.
    return NftMetadataResponseBody.OffChainDataResponseBody(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        image = image,
        sellerFeeBasisPoints = sellerFeeBasisPoints ?: throw
            Util.missingProperty("sellerFeeBasisPoints", "sellerFeeBasisPoints", reader),
        properties = properties,
        attributes = attributes
    )
  }

  /**
   * Every key is written, including ones whose value is null; whether those nulls appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter,
      value_: NftMetadataResponseBody.OffChainDataResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("sellerFeeBasisPoints")
    intAdapter.toJson(writer, value_.sellerFeeBasisPoints)
    writer.name("properties")
    nullableNftPropertiesResponseBodyAdapter.toJson(writer, value_.properties)
    writer.name("attributes")
    nullableListOfTraitResponseBodyAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
