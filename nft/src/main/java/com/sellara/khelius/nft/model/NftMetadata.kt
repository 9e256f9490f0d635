package com.sellara.khelius.nft.model

import com.sellara.khelius.common.model.TokenStandard

/**
 * Metadata of one mint: its on-chain account data and the off-chain JSON it points to.
 */
data class NftMetadata(
    val tokenAddress: String,
    val onChainData: OnChainData,
    val offChainData: OffChainData,
) {
    /**
     * collection is null when the NFT belongs to none; tokenStandard is null when the API gives
     * none or one this library does not know.
     */
    data class OnChainData(
        val key: String,
        val mint: String,
        val name: String,
        val imageUrl: String?,
        val sellerFeeBasisPoints: Int,
        val symbol: String,
        val creators: List<NftCreator>,
        val collection: CollectionInfo?,
        val updateAuthority: String,
        val primarySaleHappened: Boolean,
        val isMutable: Boolean,
        val editionNonce: Int?,
        val tokenStandard: TokenStandard?,
    ) {
        /**
         * size is null when the API gives no collection details.
         */
        data class CollectionInfo(
            val key: String,
            val verified: Boolean,
            val size: Int?,
        )
    }

    /**
     * category is null when the metadata has no properties block.
     */
    data class OffChainData(
        val name: String,
        val description: String?,
        val symbol: String,
        val imageUrl: String?,
        val sellerFeeBasisPoints: Int,
        val traits: List<NftTrait>,
        val category: String?,
        val creators: List<NftCreator>,
        val files: List<NftFile>,
    ) {
        data class NftFile(
            val uri: String,
            val type: String,
        )
    }

    data class NftCreator(
        val address: String,
        val share: String,
        val verified: Boolean,
    )
}
