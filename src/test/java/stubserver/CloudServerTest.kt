package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class CloudServerTest {
    private val server = CloudServer.start(0)
    private val http = HttpClient.newHttpClient()
    private var token = ""

    @After
    fun tearDown() = server.stop()

    private fun send(method: String, path: String, body: HttpRequest.BodyPublisher = HttpRequest.BodyPublishers.noBody(),
                     vararg headers: String): HttpResponse<ByteArray> {
        val b = HttpRequest.newBuilder(URI.create(server.url() + path)).method(method, body)
        if (token.isNotEmpty()) b.header("Authorization", "Bearer $token")
        if (headers.isNotEmpty()) b.headers(*headers)
        return http.send(b.build(), HttpResponse.BodyHandlers.ofByteArray())
    }

    private fun json(method: String, path: String, body: String? = null): Pair<Int, JsonObject> {
        val r = send(method, path, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body),
            "Content-Type", "application/json")
        return r.statusCode() to JsonParser.parseString(String(r.body())).asJsonObject
    }

    private fun verifiedUser() {
        token = json("POST", "sign-up", """{"username":"bo@example.org","password":"secret-1","hintText":"h"}""")
            .second["data"].asJsonObject["token"].asString
        assertEquals(403, json("GET", "subscription").first)
        json("POST", "otp/generate")
        val code = server.outbox().last().code
        assertEquals(200, json("POST", "otp/verify", """{"otp":"$code"}""").first)
    }

    @Test
    fun filesSubscriptionsAndHelp() {
        assertEquals(5, json("GET", "resources/help").second["data"].asJsonArray.size())
        assertEquals(401, json("GET", "subscription").first)
        verifiedUser()

        val part = "--B\r\nContent-Disposition: form-data; name=\"safe-20240101-000000.json\"; filename=\"f\"\r\n" +
            "Content-Type: application/json\r\n\r\n{\"a\":1}\r\n--B--\r\n"
        repeat(2) {
            val up = send("POST", "account/data?isSyncMode=false", HttpRequest.BodyPublishers.ofString(part),
                "Content-Type", "multipart/form-data; boundary=B", "X-Token-Data-De", "de", "X-Token-Data-En", "en")
            assertEquals(200, up.statusCode())
        }
        val list = json("GET", "account/data?isSyncMode=false").second["data"].asJsonArray
        assertEquals(2, list.size())
        val id = list[0].asJsonObject["uuid"].asString
        val file = send("GET", "account/data/$id?isSyncMode=false", headers = arrayOf("X-Token-Data-En", "en"))
        assertEquals("{\"a\":1}", String(file.body()))
        assertEquals(404, send("GET", "account/data/$id?isSyncMode=true", headers = arrayOf("X-Token-Data-En", "en")).statusCode())
        json("DELETE", "account/data?isSyncMode=false")
        assertEquals(0, json("GET", "account/data?isSyncMode=false").second["data"].asJsonArray.size())

        val none = json("GET", "subscription").second["data"].asJsonObject
        assertEquals(0, none["status"].asInt)
        assertTrue(none["expiresOnUtc"].isJsonNull)
        val buy = """{"orderId":"GPA.1","skuId":"${CloudServer.SUB_SKU}","purchaseToken":"pt-1"}"""
        assertEquals(400, json("POST", "subscription/add", buy).first)
        server.recordPurchase("GPA.1", CloudServer.SUB_SKU, "pt-1", System.currentTimeMillis())
        assertEquals(1, json("POST", "subscription/add", buy).second["data"].asJsonObject["status"].asInt)
        val cancelled = json("POST", "subscription/cancel", buy).second["data"].asJsonObject
        assertEquals(2, cancelled["status"].asInt)
        assertEquals(400, json("POST", "subscription/cancel", buy).first)
    }

    @Test
    fun refreshTokensRotate() {
        val data = json("POST", "sign-up", """{"username":"cy@example.org","password":"secret-1","hintText":""}""")
            .second["data"].asJsonObject
        val refresh = data["refreshToken"].asString
        val (status, next) = json("POST", "login/refresh", """{"token":"$refresh"}""")
        assertEquals(200, status)
        assertTrue(next["data"].asJsonObject["refreshToken"].asString != refresh)
        assertEquals(400, json("POST", "login/refresh", """{"token":"$refresh"}""").first)
    }
}
