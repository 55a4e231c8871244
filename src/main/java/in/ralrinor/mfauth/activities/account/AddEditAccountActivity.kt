/*
 * Runs a form that creates a new OTP account in the safe or edits an existing one. onCreate must
 * run first, because it sets every lateinit field. It reads the ACCOUNT_UUID extra: a known UUID
 * fills the inputs from the stored entry, and anything else leaves the form in add mode. Icon
 * state is shared by the picker result, the remove and edit buttons and saving: selectedIconData
 * wins, then the issuer's bundled icon, then a generated one. On the tick action the form is
 * validated and OtpParser builds an entry, which either replaces the stored one or is added; the
 * activity then finishes with result 1001.
 */
package `in`.ralrinor.mfauth.activities.account

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.accountform.AddEditAccountValidator
import app.activities.BaseActivity
import app.callbacks.LabelsUpdatedListener
import coil.request.ImageRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.AddEditAccountBinding
import app.icons.AssetIcons
import app.icons.ImageLoaderFactory
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.helpers.otp.OtpParser
import `in`.ralrinor.mfauth.models.otp.HotpInfo
import `in`.ralrinor.mfauth.models.otp.InvalidSecretException
import `in`.ralrinor.mfauth.models.otp.SteamInfo
import `in`.ralrinor.mfauth.models.otp.TotpInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.TagEntry
import kotlinx.coroutines.launch
import labels.LabelDialogHelper
import app.account.listeners.AccountActionListener
import app.account.listeners.AccountTypeWatcher
import app.account.listeners.IssuerWatcher
import app.account.listeners.ListItemClickListener
import app.account.listeners.SecretWatcher
import org.apache.commons.codec.binary.Base32
import app.util.BitmapHelper
import app.util.ColorHelper
import app.util.ContextHelper
import androidx.core.graphics.drawable.toBitmap
import java.util.Locale
import java.util.UUID

class AddEditAccountActivity : BaseActivity(), LabelsUpdatedListener {

    /**
     * Holds this activity itself, assigned first in onCreate so every later helper and dialog can
     * use it.
     */
    lateinit var context: AddEditAccountActivity

    lateinit var appIconHelper: AssetIcons
    lateinit var accountValidationViewHelper: AddEditAccountValidator

    lateinit var labelPicker: LabelDialogHelper
    lateinit var binding: AddEditAccountBinding
    lateinit var accountTypesArray: Array<String>
    lateinit var accountAlgorithmArray: Array<String>

    /**
     * An empty value means add mode. It is reset to empty when the extra is not a valid UUID or
     * names no stored entry, so saving then adds a new entry instead of replacing one.
     */
    private var accountId: String = ""
    /**
     * Set only through labelsUpdated; its uuid becomes the entry's label id when saving, or null
     * when no label is chosen.
     */
    var selectedTag: TagEntry? = null
    /**
     * Icon bytes that take priority over the bundled and generated icons at save time. They come
     * from the picker result (request 1002) or from an edited entry whose stored icon matches
     * neither default.
     */
    var selectedIconData: ByteArray? = null
    var pendingIconChange: Boolean = false

    companion object {
        const val defaultFlag = 0
    }

    // Shows the bundled icon for the issuer, if one exists
    fun loadIconFromDefaults(issuer: String): Boolean {
        // A blank issuer skips the lookup. The method returns true only when a non-empty bundled
        // icon was found and displayed.
        if (!issuer.isBlank()) {
            val icon = appIconHelper.getIcon(issuer)
            if (icon != null && icon.isNotEmpty()) {
                displayIcon(icon, true)
                return true
            }
        }
        return false
    }

    /**
     * Switches the remove and edit buttons first, so true shows remove, then loads the bytes into
     * the account icon view with Coil. The load runs in lifecycleScope, so it is cancelled if the
     * activity is destroyed.
     */
    fun displayIcon(icon: ByteArray?, isVaultEntry: Boolean) {
        setLoading(isVaultEntry)

        val request = ImageRequest.Builder(context)
            .data(icon)
            .target(binding.aaeaAccountIcon)
            .build()

        lifecycleScope.launch {
            val imageLoader = ImageLoaderFactory.getImageLoader(context)
            imageLoader.execute(request)
        }
    }

    /**
     * Returns false with the placeholder when both name and issuer are blank. Otherwise it shows
     * an icon generated from them, with the edit button visible, since displayIcon gets false
     * here.
     */
    fun refreshIconPreview(): Boolean {
        val issuer = binding.issuerInput.text.toString()
        val name = binding.nameInput.text.toString()
        if (issuer.isBlank() && name.isBlank()) {
            // No data — show default user placeholder
            binding.aaeaAccountIcon.setImageDrawable(
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_user_placeholder)
            )
            return false
        }
        val icon = appIconHelper.generateIcon(name, issuer)
        displayIcon(icon, false)
        return true
    }

    /**
     * Shows or hides the type, algorithm, digits and time layouts as one group. The button's arrow
     * is used as drawn when collapsed and rotated 180 degrees when expanded. If the drawable
     * cannot be loaded, the bitmap is null and the button shows no arrow.
     */
    fun setExtraFieldsVisible(newState: Boolean) {
        val icon = ContextCompat.getDrawable(
            context, R.drawable.ic_baseline_keyboard_arrow_down_24
        )
        val iconBitmap = icon?.toBitmap()

        val rotatedBitmap: Bitmap?
        val arrowDrawable: Drawable?
        if (!newState) {
            arrowDrawable = iconBitmap?.let { with(BitmapHelper) { it.toDrawable(context) } }
            binding.showAdvancedSettingsButton.setCompoundDrawablesWithIntrinsicBounds(
                null, null, arrowDrawable, null
            )
            binding.typeInputLayout.visibility = View.GONE
            binding.algoInputLayout.visibility = View.GONE
            binding.digitsInputLayout.visibility = View.GONE
            binding.timeInputLayout.visibility = View.GONE
        } else {
            rotatedBitmap = iconBitmap?.let { with(BitmapHelper) { it.rotateBy(180f) } }
            arrowDrawable = rotatedBitmap?.let { with(BitmapHelper) { it.toDrawable(context) } }
            binding.showAdvancedSettingsButton.setCompoundDrawablesWithIntrinsicBounds(
                null, null, arrowDrawable, null
            )
            binding.typeInputLayout.visibility = View.VISIBLE
            binding.algoInputLayout.visibility = View.VISIBLE
            binding.digitsInputLayout.visibility = View.VISIBLE
            binding.timeInputLayout.visibility = View.VISIBLE
        }
    }

    /**
     * True shows the remove button and hides edit; false does the reverse.
     */
    fun setLoading(newState: Boolean) {
        if (newState) {
            binding.iconRemove.visibility = View.VISIBLE
            binding.iconEdit.visibility = View.GONE
        } else {
            binding.iconRemove.visibility = View.GONE
            binding.iconEdit.visibility = View.VISIBLE
        }
    }

    /**
     * Both buttons share one ListItemClickListener with code 0. Note the positive button carries
     * the "no" text and the negative button the "yes" text.
     */
    fun confirmDiscard(){
        val clickListener = ListItemClickListener(this, 0)
        MaterialAlertDialogBuilder(context, R.style.Theme_MFAuth_Default_AlertDialogTheme)
            .setMessage(getString(R.string.desc_confirm_close))
            .setPositiveButton(
                getString(R.string.action_no),
                clickListener
            )
            .setNegativeButton(
                getString(R.string.action_yes),
                clickListener
            )
            .show()
    }

    /**
     * lastUsed is ignored. A null tag shows the "none" name on the button and tints its icon with
     * the theme's surface color.
     */
    override fun labelsUpdated(lastUsed: OtpEntry?, lastUpdated: TagEntry?) {
        selectedTag = lastUpdated
        val btnText = String.format(
            resources.getString(R.string.title_assign_label),
            selectedTag?.name ?: getString(R.string.content_description_none)
        )
        binding.assignLabelButton.text = btnText
        // The tag's color string goes through Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        val color = if (selectedTag?.color != null)
            Color.parseColor(selectedTag?.color)
        else
            ColorHelper.getColorFromAttr(context, R.attr.colorSurface)
        binding.assignLabelButton.iconTint = ColorStateList.valueOf(color)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 (the icon picker) is handled; the result code is not checked.
        when (requestCode) {
            1002 -> {
                val pickedIconData = data?.getByteArrayExtra("ICON_SELECTED_DATA")
                // A missing or empty result keeps the earlier selection, so saving uses the same
                // icon as before. The icon on screen is left as it was.
                if (pickedIconData == null || pickedIconData.isEmpty()) {
                    return
                }
                selectedIconData = pickedIconData

                // Passing true shows the remove button, since this icon is a chosen one.
                displayIcon(selectedIconData, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this@AddEditAccountActivity
        appIconHelper = AssetIcons(context)
        // The binding must exist before setExtraFieldsVisible and the defaults below, which all
        // touch its views.
        binding = AddEditAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        accountId = intent.getStringExtra("ACCOUNT_UUID") ?: ""

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        accountTypesArray = resources.getStringArray(R.array.account_types_array)
        accountAlgorithmArray = resources.getStringArray(R.array.account_algorithms_array)

        setExtraFieldsVisible(false)
        binding.apply {
            typeInput.setAdapter(ArrayAdapter(
                context, R.layout.view_simple_list_item, accountTypesArray
            ))
            algoInput.setAdapter(ArrayAdapter(
                context, R.layout.view_simple_list_item, accountAlgorithmArray
            ))
            // Defaults are written first and overwritten in edit mode. The false argument sets the
            // text without filtering the dropdown list.
            typeInput.setText(accountTypesArray.first(), false)
            algoInput.setText(accountAlgorithmArray.first(), false)
            timeInput.setText(getString(R.string.default_time))
            digitsInput.setText(getString(R.string.default_digits))
        }

        // Fill inputs when editing an existing account
        if (accountId.isNotEmpty()) {
            var tmpAccount: OtpEntry? = null
            // UUID.fromString throws on a malformed id; the catch turns that case into add mode.
            try {
                tmpAccount = safeManager().entries.getByUUIDOrNull(UUID.fromString(accountId))
            } catch (e: Exception) {
                accountId = ""
            }
            if (tmpAccount == null) accountId = ""
            if (tmpAccount != null) {
                binding.apply {
                    nameInput.setText(tmpAccount.name)
                    issuerInput.setText(tmpAccount.issuer)
                    val otpInfo = tmpAccount.otpInfo
                    if (otpInfo != null) {
                        // The stored secret bytes are turned back into Base32 text for the input.
                        secretInput.setText(Base32().encodeToString(otpInfo.secret))
                        // Type is matched ignoring case, while algorithm is matched exactly. When
                        // find returns null, setText(null) leaves the field empty.
                        typeInput.setText(accountTypesArray.find {
                                account -> account.equals(otpInfo.type, true)
                        })
                        algoInput.setText(accountAlgorithmArray.find {
                                account -> account.equals(otpInfo.getAlgorithm(false))
                        })
                        digitsInput.setText(otpInfo.digits.toString())
                        // The time field holds the period for totp and steam but the counter for
                        // hotp. Any other type keeps the default time.
                        when(otpInfo.type?.lowercase(Locale.getDefault())){
                            "totp" -> timeInput.setText((otpInfo as TotpInfo).tPeriod.toString())
                            "steam" -> timeInput.setText((otpInfo as SteamInfo).tPeriod.toString())
                            "hotp" -> timeInput.setText((otpInfo as HotpInfo).hCounter.toString())
                        }
                        // An icon that is neither the issuer's bundled one nor the generated one
                        // was chosen through the picker: it stays selected, so saving keeps it.
                        val icon = tmpAccount.imageBytes(context)
                        if (icon != null && !icon.contentEquals(appIconHelper.getIcon(tmpAccount.issuer)) &&
                            !icon.contentEquals(appIconHelper.generateIcon(tmpAccount.name, tmpAccount.issuer))) selectedIconData = icon
                        // The second argument is true only when a custom icon was kept, so the
                        // remove button is offered just for that case.
                        displayIcon(icon, selectedIconData != null)

                        // A tagId that matches no tag passes null, which shows the "none" label.
                        val assignedEntry = safeManager().tagEntries.find { tag ->
                            tag.uuid == tmpAccount.tagId
                        }
                        labelsUpdated(null, assignedEntry)
                    }
                }
            }
        } else {
            // In add mode the label button still needs its initial text and tint.
            labelsUpdated(null, null)
        }

        // The buttons are reset to show edit. The watchers are attached only after the fields are
        // filled, so the setText calls above do not trigger them.
        setLoading(false)
        // Text-type watcher
        binding.typeInput.addTextChangedListener(AccountTypeWatcher(this))
        // Settings Button
        binding.showAdvancedSettingsButton.setOnClickListener(
            AccountActionListener(this, 0)
        )
        // Text Inputs watcher
        binding.nameInput.addTextChangedListener(SecretWatcher(this))
        // Name and issuer inputs get separate watchers, each given this activity.
        binding.issuerInput.addTextChangedListener(IssuerWatcher(this))
        // Icon content
        val iconClickListener = AccountActionListener(this, 1)
        // The icon view and the edit button share action code 1. Remove uses 2, the label button 3
        // and the settings button 0.
        binding.aaeaAccountIcon.setOnClickListener(iconClickListener)
        binding.iconEdit.setOnClickListener(iconClickListener)
        binding.iconRemove.setOnClickListener(
            AccountActionListener(this, 2)
        )
        binding.assignLabelButton.setOnClickListener(
            AccountActionListener(this, 3)
        )
        // These two are created last. The tick action reads accountValidationViewHelper, so it has
        // to be set before the menu can be used.
        accountValidationViewHelper = AddEditAccountValidator(context, binding)
        labelPicker = LabelDialogHelper(this, safeManager(), supportFragmentManager, this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu_add_edit_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tmaea_action_tick -> {
                if (accountValidationViewHelper.validateAccountView()) {
                    // Fetch all content
                    val name = binding.nameInput.text.toString()
                    val issuer = binding.issuerInput.text.toString()
                    val secret = binding.secretInput.text.toString()
                    val type = binding.typeInput.text.toString()
                    val algo = binding.algoInput.text.toString()
                    val digits = binding.digitsInput.text.toString()
                    val period = binding.timeInput.text.toString()
                    // A null labelId saves the entry without a label.
                    val labelId: UUID? = selectedTag?.uuid
                    // Setup icon according to new conditions
                    val iconData = selectedIconData
                        ?: appIconHelper.getIcon(issuer)
                        ?: appIconHelper.generateIcon(name, issuer)
                    // Icon choice example: with nothing picked and a bundled icon for the issuer,
                    // the bundled one is saved; with neither, an icon is generated from name and
                    // issuer.
                    try {
                        // Setup the otp entry
                        val otpParser = OtpParser(context)
                        // The same time text is passed twice, so the parser can take it as either
                        // the period or the counter.
                        val otpEntry = otpParser.setupOtpEntry(
                            name, issuer, secret, type, algo,
                            period, period, digits, iconData, labelId
                        )
                        // A null entry shows an error and keeps the form open.
                        if (otpEntry == null) {
                            ContextHelper.print(context, R.string.error_account_add)
                            return true
                        }
                        // When editing, the entry keeps the stored UUID and the stored customPos,
                        // so replaceEntry overwrites the same entry at the same custom position.
                        if (accountId.isNotEmpty()) {
                            // Update old entry
                            otpEntry.uuid = UUID.fromString(accountId)
                            otpEntry.customPos = safeManager().entries.getByUUIDOrNull(otpEntry.uuid)?.customPos
                            safeManager().replaceEntry(otpEntry)
                            // Result 1001 with MANUAL_ADD_DATA 2 reports an update, and 1 (below)
                            // reports an add; the activity then finishes.
                            Intent().apply {
                                putExtra("MANUAL_ADD_DATA", 2)
                                setResult(1001, this)
                                finish()
                            }
                        } else {
                            // Save into database
                            safeManager().addEntry(otpEntry)
                            Intent().apply {
                                putExtra("MANUAL_ADD_DATA", 1)
                                setResult(1001, this)
                                finish()
                            }
                        }
                    } catch (e: InvalidSecretException) {
                        // The parser's message is shown and the form stays open; a null message
                        // shows nothing.
                        e.message?.let { ContextHelper.print(context, it) }
                    }
                }
            }
            // The close icon in the toolbar goes through the same discard confirmation as the back
            // button.
            android.R.id.home -> confirmDiscard()
            else -> return super.onOptionsItemSelected(item)
        }
        // Handled items return true; unknown ones return from the else branch above.
        return true
    }

    override fun onPause() {
        super.onPause()
        // Every pause tells the application object to block auto-lock.
        mfAuthApplication().setBlockAutoLock(true)
    }

    /**
     * super is not called, so a back press never closes the form directly; it only opens the
     * discard dialog.
     */
    override fun onBackPressed() {
        confirmDiscard()
    }
}
