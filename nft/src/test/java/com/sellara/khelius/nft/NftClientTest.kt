/*
 * Runs NftClient against a local MockWebServer. Each test queues canned responses and makes one or
 * two calls. It then checks the request the client sent (method, path with query string, body) and
 * either the mapped model or the HeliusApiException thrown for a non-2xx status.
 */
package com.sellara.khelius.nft

import com.sellara.khelius.common.model.TokenStandard
import com.sellara.khelius.core.response.HeliusApiException
import com.sellara.khelius.nft.model.Nft
import com.sellara.khelius.nft.model.NftListSummary
import com.sellara.khelius.nft.model.NftMetadata
import com.sellara.khelius.nft.model.NftTrait
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class NftClientTest {
    private val server = MockWebServer()
    /**
     * server.url starts the server and gives its root, so every request of the client reaches the
     * queued responses.
     */
    private val client = NftClient(apiKey = "key", baseUrl = server.url("/").toString())

    /**
     * Shuts the server down after each test so its queue and port do not carry into the next one.
     */
    @AfterEach
    fun stop() = server.shutdown()

    @Test
    fun `lists one page of a wallet's NFTs`() {
        // Responses are served in the order queued, one per request.
        server.enqueue(MockResponse().setBody("""{"numberOfPages": 3, "nfts": [{"name": "Ape #1",
            "tokenAddress": "t1", "collectionName": "Apes", "collectionAddress": "c1", "imageUrl": "https://i/1",
            "traits": [{"display_type": "number", "trait_type": "Level", "value": "7"}]}]}"""))

        val page = client.getNfts(address = "wallet1", pageNumber = 2)

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        // api-key comes before pageNumber because the client's url helper adds it before getNfts
        // adds pageNumber.
        assertEquals("/v0/addresses/wallet1/nfts?api-key=key&pageNumber=2", request.path)
        // display_type from the page JSON lands in displayType.
        val trait = NftTrait(displayType = "number", traitType = "Level", value = "7")
        val nft = Nft(name = "Ape #1", tokenAddress = "t1", collectionName = "Apes", collectionAddress = "c1",
            imageUrl = "https://i/1", traits = listOf(trait))
        assertEquals(NftListSummary(numberOfPages = 3, nfts = listOf(nft)), page)
    }

    @Test
    fun `fetches the metadata of mint addresses`() {
        // Every optional field is set, so each one's path through parsing and mapping into the
        // model is checked.
        server.enqueue(MockResponse().setBody("""[{"mint": "m1",
            "onChainData": {"key": "MetadataV1", "mint": "m1", "updateAuthority": "u1", "primarySaleHappened": true,
                "isMutable": false, "editionNonce": 254, "tokenStandard": "ProgrammableNonFungible",
                "collection": {"key": "c1", "verified": true}, "collectionDetails": {"size": 10},
                "data": {"name": "Ape #1", "symbol": "APE", "sellerFeeBasisPoints": 500, "uri": "https://u/1",
                    "creators": [{"address": "a1", "share": "100", "verified": true}]}},
            "offChainData": {"name": "Ape #1", "description": "D", "symbol": "APE", "image": "https://i/1",
                "sellerFeeBasisPoints": 500, "attributes": [{"traitType": "Hat", "value": "Red"}],
                "properties": {"category": "image", "creators": [{"address": "a1", "share": "100", "verified": true}],
                    "files": [{"type": "image/png", "uri": "https://i/1"}]}}}]"""))

        // Two mints are asked for while one entry comes back; the client returns exactly what the
        // API lists.
        val metadata = client.getNftMetadata(mintAccounts = listOf("m1", "m2"))

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v0/tokens/metadata?api-key=key", request.path)
        // The body is compact JSON holding only mintAccounts.
        assertEquals("""{"mintAccounts":["m1","m2"]}""", request.body.readUtf8())
        val creator = NftMetadata.NftCreator(address = "a1", share = "100", verified = true)
        // On-chain imageUrl comes from data.uri, and size 10 from collectionDetails joins key and
        // verified in CollectionInfo.
        val expected = NftMetadata(
            tokenAddress = "m1",
            onChainData = NftMetadata.OnChainData(key = "MetadataV1", mint = "m1", name = "Ape #1",
                imageUrl = "https://u/1", sellerFeeBasisPoints = 500, symbol = "APE", creators = listOf(creator),
                collection = NftMetadata.OnChainData.CollectionInfo(key = "c1", verified = true, size = 10),
                updateAuthority = "u1", primarySaleHappened = true, isMutable = false, editionNonce = 254,
                tokenStandard = TokenStandard.PROGRAMMABLE_NON_FUNGIBLE),
            offChainData = NftMetadata.OffChainData(name = "Ape #1", description = "D", symbol = "APE",
                imageUrl = "https://i/1", sellerFeeBasisPoints = 500,
                traits = listOf(NftTrait(displayType = null, traitType = "Hat", value = "Red")),
                category = "image", creators = listOf(creator),
                files = listOf(NftMetadata.OffChainData.NftFile(uri = "https://i/1", type = "image/png")))
        )
        assertEquals(listOf(expected), metadata)
    }

    @Test
    fun `a failed call throws the API's error message with the status, or the status alone`() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error": "invalid api key"}"""))
        // The first queued response answers getNfts, the second getNftMetadata.
        server.enqueue(MockResponse().setResponseCode(502).setBody("<html>Bad Gateway</html>"))

        val apiError = assertThrows<HeliusApiException> { client.getNfts(address = "wallet1", pageNumber = 1) }
        // With a JSON error body, message is the API's own text.
        assertEquals(401 to "invalid api key", apiError.statusCode to apiError.message)
        val plainError = assertThrows<HeliusApiException> { client.getNftMetadata(mintAccounts = listOf("m1")) }
        // An HTML body is not the error JSON, so errorMessage is null while the status 502 is
        // kept.
        assertEquals(502 to null, plainError.statusCode to plainError.errorMessage)
    }
}
