/*
 * Gets a Moshi adapter for List<T> by building the parameterized List type from the element class.
 */
package com.sellara.khelius.core.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

fun <T> Moshi.listAdapter(cls: Class<T>): JsonAdapter<List<T>> {
    val type = Types.newParameterizedType(List::class.java, cls)
    return adapter(type)
}
