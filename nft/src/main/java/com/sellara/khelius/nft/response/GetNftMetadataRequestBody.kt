/*
 * Holds mint account strings, serialized as a JSON object with one mintAccounts array.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetNftMetadataRequestBody(
    @Json(name = "mintAccounts") val mintAccounts: List<String>
)
