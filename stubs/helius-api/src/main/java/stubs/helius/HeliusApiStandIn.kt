// A stand-in for the Helius API, not the real service: the API can't be reached from here, so
// this small server answers the two NFT calls that the library makes from a data file, on
// 127.0.0.1, so that the example and its three jobs run on this machine.
package stubs.helius

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

private val jsonAdapter = Moshi.Builder().build().adapter(Any::class.java)

/**
 * Arguments: the port, the API key it accepts, the data file, and the page size (2 by default).
 */
fun main(args: Array<String>) {
    if (args.size !in 3..4) {
        System.err.println("usage: <port> <api key> <data file> [page size]")
        return
    }
    @Suppress("UNCHECKED_CAST")
    val entries = wholeNumbers(jsonAdapter.fromJson(File(args[2]).readText())) as List<Map<String, Any?>>
    val standIn = HeliusApiStandIn(apiKey = args[1], entries = entries, pageSize = args.getOrNull(3)?.toInt() ?: 2)
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", args[0].toInt()), 0)
    server.createContext("/", standIn)
    server.start()
    println("Helius API stand-in on http://127.0.0.1:${args[0]} with ${entries.size} NFTs")
}

/**
 * Each entry of the data file holds an NFT's "owner", its "nft" list entry and its "metadata"
 * entry, served as they stand.
 */
class HeliusApiStandIn(
    private val apiKey: String,
    private val entries: List<Map<String, Any?>>,
    private val pageSize: Int,
) : HttpHandler {
    private val metadataByMint = entries.map { it["metadata"] as Map<*, *> }.associateBy { it["mint"] }

    override fun handle(exchange: HttpExchange) {
        val requestBody = exchange.requestBody.readBytes().decodeToString()
        val (status, body) = answer(exchange.requestMethod, exchange.requestURI, requestBody)
        val bytes = jsonAdapter.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * An unknown path answers 404 before the key is checked; a known one answers 401 unless
     * api-key is the accepted key.
     */
    private fun answer(method: String, uri: URI, requestBody: String): Pair<Int, Any?> {
        val owner = Regex("/v0/addresses/([^/]+)/nfts").matchEntire(uri.path)?.groupValues?.get(1)
        val isNfts = method == "GET" && owner != null
        val isMetadata = method == "POST" && uri.path == "/v0/tokens/metadata"
        if (!isNfts && !isMetadata) {
            return error(404, "Not found: $method ${uri.path}")
        }
        val query = uri.rawQuery.orEmpty().split("&").associate {
            decode(it.substringBefore("=")) to decode(it.substringAfter("=", ""))
        }
        if (query["api-key"] != apiKey) {
            return error(401, "Invalid api-key")
        }
        return if (isNfts) nftsPage(owner!!, query["pageNumber"]) else metadata(requestBody)
    }

    /**
     * The owner's NFTs in file order, cut into pages; a page past the last is empty.
     */
    private fun nftsPage(owner: String, pageNumber: String?): Pair<Int, Any?> {
        val page = pageNumber?.toIntOrNull()?.takeIf { it >= 1 }
            ?: return error(400, "pageNumber must be a whole number of 1 or more")
        val pages = entries.filter { it["owner"] == owner }.map { it["nft"] }.chunked(pageSize)
        return 200 to mapOf("numberOfPages" to pages.size, "nfts" to pages.getOrElse(page - 1) { emptyList() })
    }

    /**
     * The metadata of the mints asked for, in the order asked; mints not in the file are left out.
     */
    private fun metadata(requestBody: String): Pair<Int, Any?> {
        val mintAccounts = try {
            (jsonAdapter.fromJson(requestBody) as? Map<*, *>)?.get("mintAccounts") as? List<*>
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        } ?: return error(400, "The body must be JSON with a mintAccounts list")
        return 200 to mintAccounts.mapNotNull { metadataByMint[it] }
    }

    private fun error(status: Int, message: String): Pair<Int, Any?> = status to mapOf("error" to message)

    private fun decode(value: String): String = URLDecoder.decode(value, Charsets.UTF_8)
}

/**
 * Moshi reads every JSON number as a Double; whole ones are turned back so that they are served
 * as written in the data file.
 */
private fun wholeNumbers(value: Any?): Any? = when (value) {
    is Double -> if (value % 1.0 == 0.0) value.toLong() else value
    is Map<*, *> -> value.mapValues { wholeNumbers(it.value) }
    is List<*> -> value.map(::wholeNumbers)
    else -> value
}
