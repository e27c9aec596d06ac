// Stand-in for the remote body-segmentation service that AccessTokenClient and BodySegmentClient
// call (not reachable here): a small HTTP server on this machine, at the aip.host setting. It
// issues access tokens for client credentials and segments a posted JPEG, taking the pixels far
// from the picture's border colour as the person.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.math.abs

class AipServer(port: Int) {

    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        server.createContext("/oauth/2.0/token") { answer(it, token(form(it.requestURI.rawQuery))) }
        server.createContext("/rest/2.0/image-classify/v1/body_seg") {
            val body = it.requestBody.readBytes().toString(Charsets.UTF_8)
            answer(it, segment(form(it.requestURI.rawQuery)["access_token"], form(body)["image"]))
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun token(params: Map<String, String>): String {
        // Any grant of type client_credentials with a non-empty id and secret gets a token here,
        // whereas the real service issues tokens only for registered client credentials.
        if (params["grant_type"] != "client_credentials" || params["client_id"].isNullOrEmpty() ||
            params["client_secret"].isNullOrEmpty()
        ) {
            return """{"error":"invalid_client","error_description":"unknown client id or secret"}"""
        }
        val token = UUID.randomUUID().toString()
        // Tokens stay valid until this server stops, and expires_in is only reported; on the real
        // service a token lapses after that many seconds.
        tokens += token
        return """{"access_token":"$token","expires_in":2592000}"""
    }

    private fun segment(token: String?, image: String?): String {
        if (token == null || token !in tokens) return error(110, "Access token invalid or no longer valid")
        val picture = image?.let { runCatching { ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(it))) }.getOrNull() }
            ?: return error(216201, "image format error")
        val width = picture.width
        val height = picture.height
        val border = (0 until width).flatMap { listOf(picture.getRGB(it, 0), picture.getRGB(it, height - 1)) } +
            (0 until height).flatMap { listOf(picture.getRGB(0, it), picture.getRGB(width - 1, it)) }
        val background = IntArray(3) { channel -> border.sumOf { it shr (16 - 8 * channel) and 0xFF } / border.size }
        // A pixel counts as the person when its summed RGB difference from the mean border colour
        // is above PERSON_DISTANCE, whereas the real service recognises the human body itself, so
        // a person against a background of similar colour is missed here.
        val person = BooleanArray(width * height) { i ->
            val rgb = picture.getRGB(i % width, i / width)
            (0 until 3).sumOf { abs((rgb shr (16 - 8 * it) and 0xFF) - background[it]) } > PERSON_DISTANCE
        }
        val labelmap = BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY)
        val foreground = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        person.forEachIndexed { i, isPerson ->
            if (isPerson) {
                labelmap.raster.setSample(i % width, i / width, 0, 255)
                foreground.setRGB(i % width, i / width, picture.getRGB(i % width, i / width) or (0xFF shl 24))
            }
        }
        return """{"person_num":${countPeople(person, width)},"labelmap":"${png(labelmap)}","foreground":"${png(foreground)}"}"""
    }

    /** Counts the connected regions of person pixels that cover at least a hundredth of the picture. */
    private fun countPeople(person: BooleanArray, width: Int): Int {
        val seen = BooleanArray(person.size)
        val stack = IntArray(person.size)
        var count = 0
        for (start in person.indices) {
            if (!person[start] || seen[start]) continue
            var size = 0
            var top = 0
            stack[top++] = start
            seen[start] = true
            while (top > 0) {
                val i = stack[--top]
                size++
                for (next in intArrayOf(i - width, i + width, if (i % width > 0) i - 1 else -1, if (i % width < width - 1) i + 1 else -1)) {
                    if (next in person.indices && person[next] && !seen[next]) {
                        seen[next] = true
                        stack[top++] = next
                    }
                }
            }
            if (size * 100 >= person.size) count++
        }
        return count
    }

    private fun png(image: BufferedImage): String =
        Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())

    private fun error(code: Int, message: String) = """{"error_code":$code,"error_msg":"$message"}"""

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun answer(exchange: HttpExchange, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Summed channel difference from the border colour above which a pixel is the person's. */
        private const val PERSON_DISTANCE = 96
    }
}
