package com.sellara.khelius.nft

import com.sellara.khelius.core.response.call
import com.sellara.khelius.core.util.listAdapter
import com.sellara.khelius.nft.factory.NftFactory
import com.sellara.khelius.nft.factory.NftMetadataFactory
import com.sellara.khelius.nft.model.NftListSummary
import com.sellara.khelius.nft.model.NftMetadata
import com.sellara.khelius.nft.response.GetNftMetadataRequestBody
import com.sellara.khelius.nft.response.GetNftsResponseBody
import com.sellara.khelius.nft.response.NftMetadataResponseBody
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private const val HELIUS_BASE_URL = "https://api.helius.xyz"

/**
 * Blocking client for the Helius NFT calls. Every call sends apiKey as the api-key query
 * parameter to baseUrl, and throws HeliusApiException when the API answers with a status other
 * than 2xx.
 */
class NftClient(
    private val apiKey: String,
    private val baseUrl: String = HELIUS_BASE_URL,
) {
    private val httpClient = OkHttpClient()
    private val moshi = Moshi.Builder().build()

    /**
     * One page of the NFTs that address owns; pages count from 1, and numberOfPages in the result
     * tells how many there are.
     */
    fun getNfts(address: String, pageNumber: Int): NftListSummary {
        val url = url("v0/addresses")
            .addPathSegment(address)
            .addPathSegment("nfts")
            .addQueryParameter("pageNumber", pageNumber.toString())
            .build()
        val response = httpClient.call(
            request = Request.Builder().url(url).build(),
            moshi = moshi,
            adapter = moshi.adapter(GetNftsResponseBody::class.java)
        )
        return NftFactory.create(response)
    }

    /**
     * Metadata of the given mint addresses, in the order the API returns them.
     */
    fun getNftMetadata(mintAccounts: List<String>): List<NftMetadata> {
        val body = moshi.adapter(GetNftMetadataRequestBody::class.java)
            .toJson(GetNftMetadataRequestBody(mintAccounts = mintAccounts))
        val response = httpClient.call(
            request = Request.Builder()
                .url(url("v0/tokens/metadata").build())
                .post(body.toRequestBody("application/json".toMediaType()))
                .build(),
            moshi = moshi,
            adapter = moshi.listAdapter(NftMetadataResponseBody::class.java)
        )
        return response.map { NftMetadataFactory.create(it) }
    }

    private fun url(pathSegments: String): HttpUrl.Builder {
        return baseUrl.toHttpUrl().newBuilder()
            .addPathSegments(pathSegments)
            .addQueryParameter("api-key", apiKey)
    }
}
