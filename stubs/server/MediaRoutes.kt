// Part of the REST server stand-in (see ApiServer.kt): the caller's media (multipart upload, list,
// delete), the uploaded files, and the sample SCPs' image and audio, generated here in code.
package server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Random
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

fun mediaRoutes(store: Store): List<Pair<String, (Call) -> Reply>> {
    val generated = HashMap<String, ByteArray>()
    return listOf(
        "POST media" to { call ->
            val me = call.me()
            val bytes = uploadedFile(call)
            if (bytes.size > 5_000_000) throw ApiError(413, "Image is too large.")
            val input = ImageIO.createImageInputStream(ByteArrayInputStream(bytes))
            val reader = ImageIO.getImageReaders(input).asSequence().firstOrNull()
                ?: throw ApiError(400, "This file is not a supported image.")
            val item = try {
                reader.input = input
                val format = reader.formatName.lowercase()
                synchronized(store) {
                    val id = store.newId()
                    Media(
                        id, me.id, id + "." + (if (format == "jpeg") "jpg" else format),
                        reader.originatingProvider.mimeTypes.first(), bytes,
                        reader.getWidth(0), reader.getHeight(0), store.now(),
                    ).also { store.media[id] = it }
                }
            } catch (e: java.io.IOException) {
                throw ApiError(400, "This image cannot be read.")
            } finally {
                reader.dispose()
            }
            Reply.JsonBody(synchronized(store) { store.mediaJson(item) })
        },
        "GET media" to { call ->
            val me = call.me()
            synchronized(store) {
                val items = store.media.values.filter { item ->
                    item.userId == me.id &&
                        call.filter("id").let { it == null || it == item.id } &&
                        call.filter("uid").let { it == null || it == item.userId }
                }
                call.page(items.map { store.mediaJson(it) }, "createdAt,desc")
            }
        },
        "DELETE media/{id}" to { call ->
            val me = call.me()
            synchronized(store) {
                val item = store.media[call.param("id")] ?: throw ApiError(404, "This media no longer exists.")
                if (item.userId != me.id) throw ApiError(403, "This is not your media.")
                store.media.remove(item.id)
                val url = store.mediaUrl(item)
                store.posts.values.filter { it.media?.url == url }.forEach { it.media = null }
            }
            Reply.Empty
        },
        "GET files/media/{name}" to { call ->
            val item = synchronized(store) { store.media.values.firstOrNull { it.fileName == call.param("name") } }
                ?: throw ApiError(404, "Not found.")
            Reply.Bytes(item.bytes, item.contentType)
        },
        "GET files/art/{name}" to { call ->
            val (seed, width, height) = Regex("(.+)-(\\d{1,4})x(\\d{1,4})\\.png").matchEntire(call.param("name"))?.destructured
                ?: throw ApiError(404, "Not found.")
            val bytes = synchronized(generated) {
                generated.getOrPut(call.param("name")) { art(seed, width.toInt().coerceIn(1, 2048), height.toInt().coerceIn(1, 2048)) }
            }
            Reply.Bytes(bytes, "image/png")
        },
        "GET files/audio/{name}" to { call ->
            val (seed, millis) = Regex("(.+)-(\\d{1,5})\\.wav").matchEntire(call.param("name"))?.destructured
                ?: throw ApiError(404, "Not found.")
            val bytes = synchronized(generated) {
                generated.getOrPut(call.param("name")) { tones(seed, millis.toInt().coerceIn(100, 10_000)) }
            }
            Reply.Bytes(bytes, "audio/wav")
        },
    )
}

/** The content of the multipart body's first part that carries a file name. */
private fun uploadedFile(call: Call): ByteArray {
    val boundary = Regex("boundary=\"?([^\";]+)").find(call.headers["content-type"].orEmpty())?.groupValues?.get(1)
        ?: throw ApiError(400, "Please send the image as multipart/form-data.")
    val body = call.body
    val delimiter = "\r\n--$boundary".toByteArray()
    // The first delimiter has no line break before it; start as if it had.
    var pos = indexOf(body, delimiter.copyOfRange(2, delimiter.size), 0) - 2
    while (pos >= -2) {
        val headersStart = pos + delimiter.size + 2
        val headersEnd = indexOf(body, "\r\n\r\n".toByteArray(), headersStart)
        if (headersEnd < 0) break
        val next = indexOf(body, delimiter, headersEnd + 4)
        if (next < 0) break
        val headers = String(body, headersStart, headersEnd - headersStart, Charsets.UTF_8)
        if (Regex("filename=", RegexOption.IGNORE_CASE).containsMatchIn(headers)) return body.copyOfRange(headersEnd + 4, next)
        pos = next
    }
    throw ApiError(400, "The upload has no file.")
}

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
    if (from < 0) return -1
    outer@ for (i in from..data.size - pattern.size) {
        for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
        return i
    }
    return -1
}

/** A PNG of diagonal bands and a disc, in colours drawn from [seed]. */
private fun art(seed: String, width: Int, height: Int): ByteArray {
    val random = Random(seed.hashCode().toLong())
    val hue = random.nextFloat()
    val light = Color.HSBtoRGB(hue, 0.35f, 0.75f)
    val dark = Color.HSBtoRGB(hue, 0.45f, 0.45f)
    val disc = Color.HSBtoRGB(hue + 0.5f, 0.6f, 0.9f)
    val band = maxOf(4, maxOf(width, height) / (6 + random.nextInt(6)))
    val radius = min(width, height) / 4.0
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    for (y in 0 until height) for (x in 0 until width) {
        val dx = x - width / 2.0
        val dy = y - height / 2.0
        image.setRGB(x, y, when {
            dx * dx + dy * dy <= radius * radius -> disc
            (x + y) / band % 2 == 0 -> light
            else -> dark
        })
    }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** A WAV clip (22.05 kHz, 16-bit mono) of four tones drawn from [seed], each fading out. */
private fun tones(seed: String, millis: Int): ByteArray {
    val rate = 22_050
    val random = Random(seed.hashCode().toLong())
    val notes = List(4) { 220.0 * Math.pow(2.0, listOf(0, 3, 5, 7, 10, 12)[random.nextInt(6)] / 12.0) }
    val samples = rate * millis / 1000
    val data = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
    data.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
    data.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
    data.put("data".toByteArray()).putInt(samples * 2)
    val perNote = samples / 4 + 1
    for (i in 0 until samples) {
        val fade = 1.0 - (i % perNote).toDouble() / perNote
        data.putShort((sin(2 * PI * notes[i / perNote] * i / rate) * fade * 12_000).toInt().toShort())
    }
    return data.array()
}
