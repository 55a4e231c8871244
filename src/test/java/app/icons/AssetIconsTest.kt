/*
 * Checks AssetIcons against the SVGs bundled under assets/icons: the listed names, issuer lookup,
 * and the PNG fallback for issuers without an icon. Lookups are compared byte for byte with the
 * asset files, so getIcon must return the raw file contents.
 */
package app.icons

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import com.caverock.androidsvg.SVG
import `in`.ralrinor.mfauth.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetIconsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MFAuth_Default)
    private val icons = AssetIcons(context)

    @Test
    fun bundledIconsAreListedAndEachIsOneSvg() {
        assertTrue(icons.iconList.containsAll(listOf("Google.svg", "GitHub.svg", "Microsoft.svg")))
        for (name in icons.iconList) {
            val svg = SVG.getFromInputStream(context.assets.open("icons/$name"))
            // Every bundled icon is expected to be 128 units wide. The name is passed as the
            // assertion message, so a mismatch names the file.
            assertEquals(name, 128f, svg.documentWidth)
        }
    }

    @Test
    fun issuerFindsItsIconByPrefixIgnoringCaseAndSpaces() {
        val google = icons.getIcon("google")
        assertNotNull(google)
        assertArrayEquals(context.assets.open("icons/Google.svg").readBytes(), google)
        // "Git Hub" only matches GitHub.svg once the space is dropped and case is ignored.
        assertArrayEquals(context.assets.open("icons/GitHub.svg").readBytes(), icons.getIcon("Git Hub"))
    }

    @Test
    fun unknownOrBlankIssuerHasNoBundledIcon() {
        assertNull(icons.getIcon("Example"))
        // A blank issuer must not match by prefix, because with its space removed it becomes the
        // empty string, which every name starts with.
        assertNull(icons.getIcon(" "))
    }

    @Test
    fun otherwiseAnInitialsIconIsGenerated() {
        val png = icons.generateIcon("alice", "Example")
        // More than eight bytes, so the indexed checks below stay in range.
        assertTrue(png.size > 8)
        // PNG signature
        assertEquals(0x89.toByte(), png[0])
        assertEquals('P'.code.toByte(), png[1])
    }
}
