package com.sellara.khelius.common.model

/**
 * The token standards this library knows, named after the API's NonFungible, FungibleAsset,
 * Fungible, NonFungibleEdition and ProgrammableNonFungible.
 */
enum class TokenStandard {
    NON_FUNGIBLE,
    FUNGIBLE_ASSET,
    FUNGIBLE,
    NON_FUNGIBLE_EDITION,
    PROGRAMMABLE_NON_FUNGIBLE,
}
