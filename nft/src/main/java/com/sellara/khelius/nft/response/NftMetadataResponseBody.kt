/*
 * Gives Moshi the JSON shape of the NFT metadata call, one entry per mint. The on-chain block
 * nests the account fields, data, collection and collection details. The off-chain block nests
 * properties, files and traits. Nullable fields may be absent or null in the JSON; non-null ones
 * must be present and non-null, or parsing throws. NftClient turns each entry into an NftMetadata
 * through NftMetadataFactory, where the optional flags and lists get their defaults.
 */
package com.sellara.khelius.nft.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of the NFT metadata call; mint and both data blocks are required.
 */
@JsonClass(generateAdapter = true)
data class NftMetadataResponseBody(
    @Json(name = "mint") val mint: String,
    @Json(name = "onChainData") val onChainData: OnChainDataResponseBody,
    @Json(name = "offChainData") val offChainData: OffChainDataResponseBody
) {
    /**
     * share is kept as the string the API sends; an absent verified stays null here.
     */
    @JsonClass(generateAdapter = true)
    data class NftCreatorInfoResponseBody(
        @Json(name = "address") val address: String,
        @Json(name = "share") val share: String,
        @Json(name = "verified") val verified: Boolean?
    )

    /**
     * collection, collectionDetails, primarySaleHappened, editionNonce and tokenStandard may be
     * absent or null; the other fields are required.
     */
    @JsonClass(generateAdapter = true)
    data class OnChainDataResponseBody(
        @Json(name = "key") val key: String,
        @Json(name = "mint") val mint: String,
        @Json(name = "data") val data: DataResponseBody,
        @Json(name = "collection") val collection: CollectionResponseBody?,
        @Json(name = "collectionDetails") val collectionDetails: CollectionDetailsResponseBody?,
        @Json(name = "updateAuthority") val updateAuthority: String,
        @Json(name = "primarySaleHappened") val primarySaleHappened: Boolean?,
        @Json(name = "isMutable") val isMutable: Boolean,
        @Json(name = "editionNonce") val editionNonce: Int?,
        @Json(name = "tokenStandard") val tokenStandard: String?
    ) {
        /**
         * image is read from the JSON key "uri".
         */
        @JsonClass(generateAdapter = true)
        data class DataResponseBody(
            @Json(name = "creators") val creators: List<NftCreatorInfoResponseBody>?,
            @Json(name = "name") val name: String,
            @Json(name = "sellerFeeBasisPoints") val sellerFeeBasisPoints: Int,
            @Json(name = "symbol") val symbol: String,
            @Json(name = "uri") val image: String?
        )

        /**
         * verified may be absent; per the mapping tests, an absent value ends up false in
         * CollectionInfo.
         */
        @JsonClass(generateAdapter = true)
        data class CollectionResponseBody(
            @Json(name = "key") val key: String,
            @Json(name = "verified") val verified: Boolean?
        )

        /**
         * Both this block and its size are optional; the mapping test shows size as null in
         * CollectionInfo when the block is absent.
         */
        @JsonClass(generateAdapter = true)
        data class CollectionDetailsResponseBody(
            @Json(name = "size") val size: Int?
        )
    }

    /**
     * Only name, symbol and sellerFeeBasisPoints are required. The image comes from the key
     * "image", where the on-chain data reads "uri".
     */
    @JsonClass(generateAdapter = true)
    data class OffChainDataResponseBody(
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "symbol") val symbol: String,
        @Json(name = "image") val image: String?,
        @Json(name = "sellerFeeBasisPoints") val sellerFeeBasisPoints: Int,
        @Json(name = "properties") val properties: NftPropertiesResponseBody?,
        @Json(name = "attributes") val attributes: List<TraitResponseBody>?
    ) {
        /**
         * When properties is absent, the mapped category is null and creators and files are empty,
         * as ResponseMappingTest checks.
         */
        @JsonClass(generateAdapter = true)
        data class NftPropertiesResponseBody(
            @Json(name = "category") val category: String?,
            @Json(name = "creators") val creators: List<NftCreatorInfoResponseBody>?,
            @Json(name = "files") val files: List<NftFileInfoResponseBody>?
        ) {
            /**
             * Both type and uri are required in each file entry.
             */
            @JsonClass(generateAdapter = true)
            data class NftFileInfoResponseBody(
                @Json(name = "type") val type: String,
                @Json(name = "uri") val uri: String
            )
        }

        /**
         * Off-chain traits use the key "traitType" and carry no display type, so the mapped
         * NftTrait has displayType null.
         */
        @JsonClass(generateAdapter = true)
        data class TraitResponseBody(
            @Json(name = "traitType") val traitType: String,
            @Json(name = "value") val value: String
        )
    }
}
