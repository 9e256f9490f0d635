/*
 * Turns a paged NFT listing response into the module's models. The public create keeps the page
 * count and maps each NFT. Each NFT in turn maps its traits through private create overloads. Null
 * NFT or trait lists become empty lists, so callers never get null collections.
 */
package com.sellara.khelius.nft.factory

import com.sellara.khelius.nft.model.Nft
import com.sellara.khelius.nft.model.NftListSummary
import com.sellara.khelius.nft.model.NftTrait
import com.sellara.khelius.nft.response.GetNftsResponseBody
import com.sellara.khelius.nft.response.NftResponseBody

/**
 * A collection name equal to this placeholder is turned into null, so "Unknown" reads the same as
 * no name.
 */
private const val HELIUS_DEFAULT_COLLECTION_NAME = "Unknown"

internal object NftFactory {
    fun create(response: GetNftsResponseBody): NftListSummary {
        return NftListSummary(
            numberOfPages = response.numberOfPages,
            nfts = (response.nfts ?: emptyList()).map { create(it) }
        )
    }

    private fun create(response: NftResponseBody): Nft {
        return Nft(
            name = response.name,
            tokenAddress = response.tokenAddress,
            collectionAddress = response.collectionAddress,
            collectionName = response.collectionName?.takeIf { it != HELIUS_DEFAULT_COLLECTION_NAME },
            imageUrl = response.imageUrl,
            traits = (response.traits ?: emptyList()).map { create(it) },
        )
    }

    private fun create(response: NftResponseBody.Trait): NftTrait {
        return NftTrait(
            displayType = response.displayType,
            traitType = response.traitType,
            value = response.value,
        )
    }
}
