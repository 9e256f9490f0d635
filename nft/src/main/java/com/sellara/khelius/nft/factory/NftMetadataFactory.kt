/*
 * Turns an NFT metadata response into NftMetadata, split into an on-chain and an off-chain part.
 * Each part is built by its own private create overload, and smaller overloads map creators,
 * traits and files. The token standard is converted by TokenStandardFactory. Throughout, nullable
 * lists become empty lists and nullable booleans become false, so the models carry no null lists
 * or flags.
 */
package com.sellara.khelius.nft.factory

import com.sellara.khelius.common.factory.TokenStandardFactory
import com.sellara.khelius.nft.model.NftMetadata
import com.sellara.khelius.nft.model.NftTrait
import com.sellara.khelius.nft.response.NftMetadataResponseBody
import com.sellara.khelius.nft.response.NftMetadataResponseBody.NftCreatorInfoResponseBody
import com.sellara.khelius.nft.response.NftMetadataResponseBody.OffChainDataResponseBody
import com.sellara.khelius.nft.response.NftMetadataResponseBody.OffChainDataResponseBody.NftPropertiesResponseBody
import com.sellara.khelius.nft.response.NftMetadataResponseBody.OnChainDataResponseBody

internal object NftMetadataFactory {
    fun create(response: NftMetadataResponseBody): NftMetadata {
        return NftMetadata(
            tokenAddress = response.mint,
            onChainData = create(response.onChainData),
            offChainData = create(response.offChainData)
        )
    }

    /**
     * Most fields come from the nested data object rather than the on-chain body itself.
     * primarySaleHappened is compared with true, so both null and false give false.
     */
    private fun create(response: OnChainDataResponseBody): NftMetadata.OnChainData {
        return NftMetadata.OnChainData(
            key = response.key,
            mint = response.mint,
            name = response.data.name,
            imageUrl = response.data.image,
            sellerFeeBasisPoints = response.data.sellerFeeBasisPoints,
            symbol = response.data.symbol,
            creators = (response.data.creators ?: emptyList()).map { create(it) },
            collection = createCollectionInfo(response),
            updateAuthority = response.updateAuthority,
            primarySaleHappened = response.primarySaleHappened == true,
            isMutable = response.isMutable,
            editionNonce = response.editionNonce,
            tokenStandard = TokenStandardFactory.create(response.tokenStandard)
        )
    }

    /**
     * Returns null when the response has no collection. The size is read from collectionDetails on
     * the on-chain body, not from the collection, so it can be null even when a collection is
     * present. A null verified flag becomes false.
     */
    private fun createCollectionInfo(response: OnChainDataResponseBody): NftMetadata.OnChainData.CollectionInfo? {
        val collection = response.collection ?: return null
        return NftMetadata.OnChainData.CollectionInfo(
            key = collection.key,
            verified = collection.verified == true,
            size = response.collectionDetails?.size
        )
    }

    /**
     * When properties is null, category is null and both creators and files become empty lists.
     * The orEmpty calls apply to the whole safe-call chain.
     */
    private fun create(response: OffChainDataResponseBody): NftMetadata.OffChainData {
        return NftMetadata.OffChainData(
            name = response.name,
            description = response.description,
            symbol = response.symbol,
            imageUrl = response.image,
            sellerFeeBasisPoints = response.sellerFeeBasisPoints,
            traits = response.attributes.orEmpty().map { create(it) },
            category = response.properties?.category,
            creators = response.properties?.creators.orEmpty().map { create(it) },
            files = response.properties?.files.orEmpty().map { create(it) }
        )
    }

    /**
     * Off-chain attributes carry no display type, so every trait built here has a null
     * displayType, unlike the traits built by NftFactory.
     */
    private fun create(response: OffChainDataResponseBody.TraitResponseBody): NftTrait {
        return NftTrait(
            traitType = response.traitType,
            value = response.value,
            displayType = null
        )
    }

    private fun create(response: NftPropertiesResponseBody.NftFileInfoResponseBody): NftMetadata.OffChainData.NftFile {
        return NftMetadata.OffChainData.NftFile(
            uri = response.uri,
            type = response.type,
        )
    }

    /**
     * The share is passed through unchanged. A missing verified flag counts as unverified.
     */
    private fun create(response: NftCreatorInfoResponseBody): NftMetadata.NftCreator {
        return NftMetadata.NftCreator(
            address = response.address,
            share = response.share,
            verified = response.verified == true
        )
    }
}
