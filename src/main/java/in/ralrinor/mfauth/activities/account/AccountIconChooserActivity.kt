/*
 * Shows the bundled icons in a four-column grid with an upload tile. The adapter reports the
 * picked icon through iconSelected and asks for an upload through chooseIcon. An uploaded image is
 * read whole into memory and handed back to the adapter, and the tick returns whatever
 * iconSelected last stored.
 */
package `in`.ralrinor.mfauth.activities.account

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import app.accounticon.AccountIconAdapter
import app.activities.BaseActivity
import app.callbacks.IconPickerListener
import app.databinding.AccountIconChooserBinding
import app.icons.AssetIcons
import `in`.ralrinor.mfauth.R
import java.io.IOException

/**
 * Lists the bundled icons after an upload tile. The tick returns the chosen icon's bytes under
 * "ICON_SELECTED_DATA"; closing returns nothing.
 */
class AccountIconChooserActivity : BaseActivity(), IconPickerListener {

    companion object {
        const val REQUEST_UPLOAD_ICON = 1003
    }

    lateinit var binding: AccountIconChooserBinding
    lateinit var adapter: AccountIconAdapter
    /**
     * Stays null until the adapter reports a pick; the tick sends it as it is, so the extra may be
     * null.
     */
    private var selectedIcon: ByteArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountIconChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The close icon takes the place of the up arrow, and its clicks arrive as
        // android.R.id.home.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = AccountIconAdapter(this, AssetIcons(this), this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
    }

    override fun chooseIcon() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/png", "image/jpeg", "image/svg+xml"))
        }
        startActivityForResult(intent, REQUEST_UPLOAD_ICON)
    }

    override fun iconSelected(icon: ByteArray?) {
        selectedIcon = icon
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed upload request is handled; a cancelled picker changes nothing.
        if (requestCode != REQUEST_UPLOAD_ICON || resultCode != RESULT_OK) return
        val uri = data?.data ?: return
        val bytes = try {
            // openInputStream may return null, and an IOException is caught, so the adapter can
            // receive null.
            contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: IOException) {
            null
        }
        adapter.setUploadedIcon(bytes)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu_add_edit_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tmaea_action_tick -> {
                setResult(RESULT_OK, Intent().putExtra("ICON_SELECTED_DATA", selectedIcon))
                finish()
            }
            // Finishing without setResult leaves RESULT_CANCELED as the result.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
