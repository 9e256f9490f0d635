/*
 * Checks TokenStandardFactory.create against every TokenStandard constant by its exact API name,
 * and shows that both null input and a differently cased name give null instead of throwing.
 */
package com.sellara.khelius.common.factory

import com.sellara.khelius.common.model.TokenStandard
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TokenStandardFactoryTest {
    @Test
    fun `each API name maps to its standard, and null or an unknown name to null`() {
        assertEquals(TokenStandard.NON_FUNGIBLE, TokenStandardFactory.create("NonFungible"))
        assertEquals(TokenStandard.FUNGIBLE_ASSET, TokenStandardFactory.create("FungibleAsset"))
        assertEquals(TokenStandard.FUNGIBLE, TokenStandardFactory.create("Fungible"))
        assertEquals(TokenStandard.NON_FUNGIBLE_EDITION, TokenStandardFactory.create("NonFungibleEdition"))
        assertEquals(TokenStandard.PROGRAMMABLE_NON_FUNGIBLE, TokenStandardFactory.create("ProgrammableNonFungible"))
        assertEquals(null, TokenStandardFactory.create(null))
        // Differs from "NonFungible" only in case, so this assertion fails if matching ever starts
        // to ignore case.
        assertEquals(null, TokenStandardFactory.create("nonfungible"))
    }
}
