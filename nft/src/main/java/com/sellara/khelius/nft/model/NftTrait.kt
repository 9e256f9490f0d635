/*
 * One NFT attribute; displayType is null for traits taken from off-chain metadata.
 */
package com.sellara.khelius.nft.model

data class NftTrait(
    val displayType: String?,
    val traitType: String,
    val value: String,
)
