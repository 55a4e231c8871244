package stubserver.drive

import app.util.DriveExtensions
import app.util.DriveExtensions.Companion.MimeTypes
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Runs the app's Drive calls (DriveExtensions, as GoogleDriveBackupTool uses them) against the
 * Drive stand-in.
 */
class DriveStandInServerTest {
    private lateinit var server: DriveStandInServer
    private lateinit var drive: Drive

    @Before
    fun setUp() {
        server = DriveStandInServer()
        val url = server.start()
        drive = Drive.Builder(
            NetHttpTransport(),
            GsonFactory.getDefaultInstance(),
            HttpRequestInitializer { it.headers.authorization = "Bearer test-user@example.com" }
        ).setRootUrl(url).setApplicationName("MFAuth Application").build()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun appFolderIsCreatedOnceAndReused() = runBlocking {
        val first = DriveExtensions.fetchOrCreateAppFolder(drive, "MFAuthSync")
        val second = DriveExtensions.fetchOrCreateAppFolder(drive, "MFAuthSync")
        val other = DriveExtensions.fetchOrCreateAppFolder(drive, "MFAuthBackups")
        assertEquals(first, second)
        assertTrue(first != other)
        assertEquals(2, server.files().size)
        assertTrue(server.files().all { it.parents == listOf("appDataFolder") })
        assertEquals("Bearer test-user@example.com", server.authorizations().first())
    }

    @Test
    fun uploadListAndDownload() = runBlocking {
        val folder = DriveExtensions.fetchOrCreateAppFolder(drive, "MFAuthSync")
        val id = DriveExtensions.createFile(drive, folder, "mf-auth-20240101-000000.json")
        val data = "{\"entries\":[]}".toByteArray()
        DriveExtensions.saveFile(drive, id, "mf-auth-20240101-000000.json", data, MimeTypes.APPLICATION_JSON_MIME_TYPE)

        val listed = DriveExtensions.getRecentFiles(
            drive, folder, MimeTypes.APPLICATION_JSON_MIME_TYPE, "", 10, null, "mf-auth"
        )
        assertEquals(listOf(id), listed.files.map { it.id })
        assertNull(listed.nextPageToken)

        val (file, content) = DriveExtensions.readFile(drive, id)
        assertEquals("mf-auth-20240101-000000.json", file.name)
        assertEquals(MimeTypes.APPLICATION_JSON_MIME_TYPE, file.mimeType)
        assertTrue(file.modifiedTime != null)
        assertArrayEquals(data, content)
    }

    @Test
    fun listIsNewestFirstAndPaged() = runBlocking {
        val folder = DriveExtensions.fetchOrCreateAppFolder(drive, "MFAuthSync")
        val ids = (1..5).map { n ->
            val id = DriveExtensions.createFile(drive, folder, "mf-auth-$n.json")
            DriveExtensions.saveFile(drive, id, "mf-auth-$n.json", "$n".toByteArray(), MimeTypes.APPLICATION_JSON_MIME_TYPE)
            id
        }
        val credsId = DriveExtensions.createFile(drive, folder, "creds.v1_2.json")
        DriveExtensions.saveFile(drive, credsId, "creds.v1_2.json", "pw".toByteArray(), MimeTypes.APPLICATION_JSON_MIME_TYPE)

        val byName = DriveExtensions.getRecentFiles(drive, folder, MimeTypes.APPLICATION_JSON_MIME_TYPE, "creds.v1_2.json", 10, null)
        assertEquals(listOf(credsId), byName.files.map { it.id })

        val page1 = DriveExtensions.getRecentFiles(drive, folder, MimeTypes.APPLICATION_JSON_MIME_TYPE, "", 2, "", "mf-auth")
        assertEquals(listOf(ids[4], ids[3]), page1.files.map { it.id })
        val page2 = DriveExtensions.getRecentFiles(drive, folder, MimeTypes.APPLICATION_JSON_MIME_TYPE, "", 2, page1.nextPageToken, "mf-auth")
        val page3 = DriveExtensions.getRecentFiles(drive, folder, MimeTypes.APPLICATION_JSON_MIME_TYPE, "", 2, page2.nextPageToken, "mf-auth")
        assertEquals(listOf(ids[2], ids[1]), page2.files.map { it.id })
        assertEquals(listOf(ids[0]), page3.files.map { it.id })
        assertNull(page3.nextPageToken)

        // Files created but not yet uploaded stay text/plain and are not listed as json.
        DriveExtensions.createFile(drive, folder, "mf-auth-empty.json")
        val again = DriveExtensions.getRecentFiles(drive, folder, MimeTypes.APPLICATION_JSON_MIME_TYPE, "", 100, null, "mf-auth")
        assertEquals(5, again.files.size)
    }

    @Test
    fun deleteRemovesFile() = runBlocking {
        val folder = DriveExtensions.fetchOrCreateAppFolder(drive, "MFAuthBackups")
        val id = DriveExtensions.createFile(drive, folder, "mf-auth-1.json")
        DriveExtensions.saveFile(drive, id, "mf-auth-1.json", "x".toByteArray(), MimeTypes.APPLICATION_JSON_MIME_TYPE)
        DriveExtensions.deleteFile(drive, id)
        val listed = DriveExtensions.getRecentFiles(drive, folder, MimeTypes.APPLICATION_JSON_MIME_TYPE, "", 10, null)
        assertTrue(listed.files.isEmpty())
        assertEquals(1, server.files().size)
    }
}
