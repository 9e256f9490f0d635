package com.sellara.khelius.common.factory

import com.sellara.khelius.common.model.TokenStandard

object TokenStandardFactory {
    /**
     * Names match exactly, case included; null, or a name this library does not know, becomes
     * null rather than failing.
     */
    fun create(tokenStandard: String?): TokenStandard? {
        return when (tokenStandard) {
            "NonFungible" -> TokenStandard.NON_FUNGIBLE
            "FungibleAsset" -> TokenStandard.FUNGIBLE_ASSET
            "Fungible" -> TokenStandard.FUNGIBLE
            "NonFungibleEdition" -> TokenStandard.NON_FUNGIBLE_EDITION
            "ProgrammableNonFungible" -> TokenStandard.PROGRAMMABLE_NON_FUNGIBLE
            else -> null
        }
    }
}
