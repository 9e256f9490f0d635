/*
 * Maps a JSON object with string fields "type" and "uri" to and from NftFileInfoResponseBody using
 * Moshi's streaming reader and writer. fromJson matches each key against a fixed options table,
 * reads values through a single shared String adapter and builds the object only after the closing
 * brace, once both keys have been seen. toJson writes the same two keys in a fixed order. Both
 * keys are required and neither may be null.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NftMetadataResponseBody_OffChainDataResponseBody_NftPropertiesResponseBody_NftFileInfoResponseBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody.NftFileInfoResponseBody>() {
    /**
     * selectName returns each key's index here (0 for "type", 1 for "uri") and -1 for any other
     * key, so the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "uri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "type")

    override fun toString(): String = buildString(120) {
        append("GeneratedJsonAdapter(").append("NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody.NftFileInfoResponseBody").append(')')
    }

    override fun fromJson(reader: JsonReader):
            NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody.NftFileInfoResponseBody {
        // Null means the key has not been seen yet, which lets the checks after the loop detect an
        // absent key.
        var type__: String? = null
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, which is a different error
                // from an absent key.
                0 -> type__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields in
                    // the payload do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty here. If a key appears twice, the later value wins
        // because the variable is overwritten.
        return NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody.NftFileInfoResponseBody(
                type__ ?: throw Util.missingProperty("type", "type", reader),
                uri ?: throw Util.missingProperty("uri", "uri", reader))
    }

    override fun toJson(writer: JsonWriter,
            value_: NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody.NftFileInfoResponseBody?) = if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") else {
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.endObject()

        Unit
    }
}
