/*
 * Reads and writes the on-chain block of a metadata entry over Moshi's streaming API, field by
 * field into nullable locals, in the same way as the entry adapter, which reaches this class
 * through Moshi. The required fields throw when null or missing. The five optional ones are stored
 * as read, so both a JSON null and an absent key leave them null. The nested data, collection and
 * collectionDetails objects go to adapters looked up from moshi at construction.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts on-chain data. "key", "mint", "data", "updateAuthority" and "isMutable" are required
 * and non-null; the other fields may be absent or null.
 */
class NftMetadataResponseBody_OnChainDataResponseBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NftMetadataResponseBody.OnChainDataResponseBody>() {
  /**
   * Order fixes the indices 0 to 9 handled in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "mint", "data",
      "collection", "collectionDetails", "updateAuthority", "primarySaleHappened", "isMutable",
      "editionNonce", "tokenStandard")

  /**
   * Shared by key, mint and updateAuthority, none of which accepts a null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val dataResponseBodyAdapter:
      JsonAdapter<NftMetadataResponseBody.OnChainDataResponseBody.DataResponseBody> =
      moshi.adapter(NftMetadataResponseBody.OnChainDataResponseBody.DataResponseBody::class.java,
      emptySet(), "data")

  private val nullableCollectionResponseBodyAdapter:
      JsonAdapter<NftMetadataResponseBody.OnChainDataResponseBody.CollectionResponseBody?> =
      moshi.adapter(NftMetadataResponseBody.OnChainDataResponseBody.CollectionResponseBody::class.java,
      emptySet(), "collection")

  private val nullableCollectionDetailsResponseBodyAdapter:
      JsonAdapter<NftMetadataResponseBody.OnChainDataResponseBody.CollectionDetailsResponseBody?> =
      moshi.adapter(NftMetadataResponseBody.OnChainDataResponseBody.CollectionDetailsResponseBody::class.java,
      emptySet(), "collectionDetails")

  /**
   * javaObjectType asks for the boxed Boolean adapter, whose value may be null; isMutable below
   * uses the primitive type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "primarySaleHappened")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMutable")

  /**
   * Boxed Int for the same reason: editionNonce, such as 254, may be absent or null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "editionNonce")

  /**
   * tokenStandard stays the raw API string here. The mapping to TokenStandard happens after
   * parsing, where an unknown name such as "SemiFungible" becomes null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tokenStandard")

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("NftMetadataResponseBody.OnChainDataResponseBody").append(')') }

  override fun fromJson(reader: JsonReader): NftMetadataResponseBody.OnChainDataResponseBody {
    var key: String? = null
    var mint: String? = null
    var data: NftMetadataResponseBody.OnChainDataResponseBody.DataResponseBody? = null
    var collection: NftMetadataResponseBody.OnChainDataResponseBody.CollectionResponseBody? = null
    var collectionDetails:
        NftMetadataResponseBody.OnChainDataResponseBody.CollectionDetailsResponseBody? = null
    var updateAuthority: String? = null
    var primarySaleHappened: Boolean? = null
    var isMutable: Boolean? = null
    var editionNonce: Int? = null
    var tokenStandard: String? = null
    // Throws if the value is not a JSON object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index in options, 0 for key through 9 for tokenStandard, or -1 for a
      // name not listed.
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> mint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mint", "mint",
            reader)
        // A present data object must parse fully, so its own required name, symbol and
        // sellerFeeBasisPoints are checked inside its adapter.
        2 -> data = dataResponseBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
        // No null check: an explicit null and an absent collection both leave null, which the
        // model reads as no collection.
        3 -> collection = nullableCollectionResponseBodyAdapter.fromJson(reader)
        4 -> collectionDetails = nullableCollectionDetailsResponseBodyAdapter.fromJson(reader)
        5 -> updateAuthority = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateAuthority", "updateAuthority", reader)
        // Left null when unset; the mapping turns that into false.
        6 -> primarySaleHappened = nullableBooleanAdapter.fromJson(reader)
        7 -> isMutable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMutable",
            "isMutable", reader)
        8 -> editionNonce = nullableIntAdapter.fromJson(reader)
        9 -> tokenStandard = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Also skips nested values of unknown keys, so extra API fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so an object missing both updateAuthority
    // and isMutable reports updateAuthority.
    return NftMetadataResponseBody.OnChainDataResponseBody(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        mint = mint ?: throw Util.missingProperty("mint", "mint", reader),
        data = data ?: throw Util.missingProperty("data", "data", reader),
        collection = collection,
        collectionDetails = collectionDetails,
        updateAuthority = updateAuthority ?: throw Util.missingProperty("updateAuthority",
            "updateAuthority", reader),
        primarySaleHappened = primarySaleHappened,
        isMutable = isMutable ?: throw Util.missingProperty("isMutable", "isMutable", reader),
        editionNonce = editionNonce,
        tokenStandard = tokenStandard
    )
  }

  /**
   * Writes all ten keys; whether a null optional appears in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter,
      value_: NftMetadataResponseBody.OnChainDataResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("mint")
    stringAdapter.toJson(writer, value_.mint)
    writer.name("data")
    dataResponseBodyAdapter.toJson(writer, value_.data)
    writer.name("collection")
    nullableCollectionResponseBodyAdapter.toJson(writer, value_.collection)
    writer.name("collectionDetails")
    nullableCollectionDetailsResponseBodyAdapter.toJson(writer, value_.collectionDetails)
    writer.name("updateAuthority")
    stringAdapter.toJson(writer, value_.updateAuthority)
    writer.name("primarySaleHappened")
    nullableBooleanAdapter.toJson(writer, value_.primarySaleHappened)
    writer.name("isMutable")
    booleanAdapter.toJson(writer, value_.isMutable)
    writer.name("editionNonce")
    nullableIntAdapter.toJson(writer, value_.editionNonce)
    writer.name("tokenStandard")
    nullableStringAdapter.toJson(writer, value_.tokenStandard)
    writer.endObject()
  }
}
