/*
 * Fetches a wallet's NFT pages one after another, printing each NFT with its traits and collecting
 * every token address, then asks for all their metadata in one call and prints it. Only
 * HeliusApiException is caught; any other failure ends main with the exception.
 */
package com.sellara.khelius.example

import com.sellara.khelius.core.response.HeliusApiException
import com.sellara.khelius.nft.NftClient
import com.sellara.khelius.nft.model.Nft

/**
 * Prints every page of a wallet's NFTs, then the metadata of those NFTs.
 * Arguments: the base URL, the API key and the wallet address.
 */
fun main(args: Array<String>) {
    if (args.size != 3) {
        System.err.println("usage: <base URL> <API key> <wallet address>")
        return
    }
    val (baseUrl, apiKey, address) = args
    val client = NftClient(apiKey = apiKey, baseUrl = baseUrl)
    try {
        val nfts = mutableListOf<Nft>()
        var pageNumber = 1
        // A do-while fetches page 1 before numberOfPages is known. With numberOfPages 3 it fetches
        // pages 1, 2 and 3 and stops when pageNumber reaches 4. With 0 it still fetches page 1
        // only.
        do {
            val page = client.getNfts(address = address, pageNumber = pageNumber)
            println("Page $pageNumber of ${page.numberOfPages}")
            for (nft in page.nfts) {
                println("  ${nft.name} (${nft.tokenAddress}), collection: ${nft.collectionName ?: "none"}")
                nft.traits.forEach { println("    ${it.traitType}: ${it.value}") }
            }
            nfts += page.nfts
            pageNumber++
        } while (pageNumber <= page.numberOfPages)

        println("Metadata")
        // One POST carries every collected address, and the results print in the order the API
        // returns them.
        for (metadata in client.getNftMetadata(mintAccounts = nfts.map { it.tokenAddress })) {
            val onChain = metadata.onChainData
            val offChain = metadata.offChainData
            println("  ${onChain.name} (${onChain.symbol}), ${onChain.tokenStandard ?: "unknown standard"}")
            println("    collection: " + (onChain.collection
                ?.let { "${it.key}, verified: ${it.verified}, size: ${it.size ?: "unknown"}" } ?: "none"))
            onChain.creators.forEach { println("    creator ${it.address}, share ${it.share}, verified: ${it.verified}") }
            println("    ${offChain.description ?: "no description"} (category: ${offChain.category ?: "none"})")
            offChain.files.forEach { println("    file ${it.uri} (${it.type})") }
        }
    } catch (e: HeliusApiException) {
        // message is the API's error text, or the form "HTTP 502" when the body held none.
        println("Error ${e.statusCode}: ${e.message}")
    }
}
