/*
 * Maps a JSON object with string fields "traitType" and "value" to and from TraitResponseBody.
 * Reading uses the same match, read, check and construct sequence as the other adapter in this
 * package, and writing emits the keys in a fixed order.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NftMetadataResponseBody_OffChainDataResponseBody_TraitResponseBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<NftMetadataResponseBody.OffChainDataResponseBody.TraitResponseBody>() {
    /**
     * Index 0 is "traitType" and index 1 is "value". Any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("traitType", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "traitType")

    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("NftMetadataResponseBody.OffChainDataResponseBody.TraitResponseBody").append(')')
    }

    override fun fromJson(reader: JsonReader):
            NftMetadataResponseBody.OffChainDataResponseBody.TraitResponseBody {
        var traitType: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> traitType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traitType",
                        "traitType", reader)
                // The error names the Kotlin property "value__" and the JSON key "value", so
                // messages show both names.
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent after the loop, missingProperty is thrown, so a partial object
        // is never built.
        return NftMetadataResponseBody.OffChainDataResponseBody.TraitResponseBody(traitType
                ?: throw Util.missingProperty("traitType", "traitType", reader), value_ ?:
        throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter,
            value_: NftMetadataResponseBody.OffChainDataResponseBody.TraitResponseBody?) = if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") else {
        writer.beginObject()
        writer.name("traitType")
        stringAdapter.toJson(writer, value_.traitType)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()

        Unit
    }
}
