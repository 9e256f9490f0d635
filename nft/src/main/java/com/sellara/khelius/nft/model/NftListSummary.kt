/*
 * The NFTs from a listing response, together with the page count it reports.
 */
package com.sellara.khelius.nft.model

data class NftListSummary(
    val numberOfPages: Int,
    val nfts: List<Nft>,
)
