/*
 * Feeds JSON through Moshi's adapters straight into NftFactory and NftMetadataFactory, without
 * HTTP. It pins the defaults the mapping applies and the parse errors for missing required fields.
 */
package com.sellara.khelius.nft.factory

import com.sellara.khelius.nft.model.NftMetadata
import com.sellara.khelius.nft.model.NftTrait
import com.sellara.khelius.nft.response.GetNftsResponseBody
import com.sellara.khelius.nft.response.NftMetadataResponseBody
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ResponseMappingTest {
    private val moshi = Moshi.Builder().build()
    private val pageAdapter = moshi.adapter(GetNftsResponseBody::class.java)
    private val metadataAdapter = moshi.adapter(NftMetadataResponseBody::class.java)

    @Test
    fun `a page nulls only the exact Unknown collection and reads missing lists as empty`() {
        // Only the exact string "Unknown" becomes null; "unknown" in lower case is kept as it is.
        val page = NftFactory.create(pageAdapter.fromJson("""{"numberOfPages": 1, "nfts": [
            {"name": "A", "tokenAddress": "t1", "collectionName": "Unknown", "collectionAddress": "c1"},
            {"name": "B", "tokenAddress": "t2", "collectionName": "unknown", "collectionAddress": "c2"}]}""")!!)
        assertEquals(listOf(null, "unknown"), page.nfts.map { it.collectionName })
        // An NFT without traits gets an empty list.
        assertEquals(listOf<NftTrait>(), page.nfts[0].traits)
        // A page with no nfts key maps to an empty list, not a failure.
        assertEquals(listOf<Any>(), NftFactory.create(pageAdapter.fromJson("""{"numberOfPages": 2}""")!!).nfts)
    }

    @Test
    fun `a metadata entry reads unset flags as false, absent lists as empty and an unknown standard as null`() {
        // Leaves out primarySaleHappened, both verified flags, collectionDetails, attributes and
        // properties, and uses a standard name the library does not know.
        val metadata = NftMetadataFactory.create(metadataAdapter.fromJson("""{"mint": "m1",
            "onChainData": {"key": "MetadataV1", "mint": "m1", "updateAuthority": "u1", "isMutable": true,
                "tokenStandard": "SemiFungible", "collection": {"key": "c1"},
                "data": {"name": "N", "symbol": "S", "sellerFeeBasisPoints": 0,
                    "creators": [{"address": "a1", "share": "100"}]}},
            "offChainData": {"name": "N", "symbol": "S", "sellerFeeBasisPoints": 0}}""")!!)
        val onChain = metadata.onChainData
        assertEquals(false, onChain.primarySaleHappened)
        assertEquals(NftMetadata.OnChainData.CollectionInfo(key = "c1", verified = false, size = null), onChain.collection)
        assertEquals(listOf(NftMetadata.NftCreator(address = "a1", share = "100", verified = false)), onChain.creators)
        assertEquals(null, onChain.tokenStandard)
        val offChain = metadata.offChainData
        // Concatenates the three lists so one assertion shows they are all empty.
        assertEquals(listOf<Any>(), offChain.traits + offChain.creators + offChain.files)
        assertEquals(null, offChain.category)
    }

    @Test
    fun `a missing required field fails to parse`() {
        assertThrows<JsonDataException> {
            // The NFT lacks tokenAddress.
            pageAdapter.fromJson("""{"numberOfPages": 1, "nfts": [{"name": "A", "collectionAddress": "c1"}]}""")
        }
        // Neither block is present; onChainData, the first missing one checked, throws.
        assertThrows<JsonDataException> { metadataAdapter.fromJson("""{"mint": "m1"}""") }
        assertThrows<JsonDataException> {
            // The on-chain block lacks isMutable, so its own adapter throws before the missing
            // offChainData is reached.
            metadataAdapter.fromJson("""{"mint": "m1", "onChainData": {"key": "k", "mint": "m1", "updateAuthority": "u",
                "data": {"name": "N", "symbol": "S", "sellerFeeBasisPoints": 0}}}""")
        }
    }
}
