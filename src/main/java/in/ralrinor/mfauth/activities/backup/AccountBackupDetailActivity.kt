/*
 * Shows the detail screen for one saved account backup method. onCreate looks the method up by the
 * id passed in the intent extras, builds a BackupHandler for it with the anonymous listener, and
 * binds a BackupViewModel and the activity to the layout. The public action methods (createBackup,
 * clearData, updateFrequency, updateAutoBackupOnSave, disconnect) drive the handler. The handler
 * reports back through the listener, which toggles the progress bar, shows toasts and writes the
 * method back to app settings through AccountBackupHelper. The order in onCreate matters: the
 * method must be resolved before the handler is built, and the view model must exist before
 * restore is requested.
 */
package `in`.ralrinor.mfauth.activities.backup

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.backup2.BackupHandler
import app.activities.BaseActivity
import app.callbacks.AccountBackupListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.AccountBackupDetailBinding
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.backup.BackupFrequency
import `in`.ralrinor.mfauth.models.safe.Safe
import app.util.AccountBackupHelper
import app.util.AlertDialogs
import app.util.ContextHelper
import app.util.DateHelper
import app.backup.BackupViewModel
import app.backup.BackupViewModelFactory
import ui.ProgressBarViewHelper

class AccountBackupDetailActivity : BaseActivity() {

    companion object {
        /**
         * Fallback id read when the intent has no backup method id, so the lookup in onCreate then
         * matches only a saved method whose id equals 0.
         */
        const val DefaultValue = 0
    }

    private lateinit var binding: AccountBackupDetailBinding
    /**
     * Holds this activity and is assigned first in onCreate; the listener callbacks and dialogs
     * use it, so none of them may run before onCreate.
     */
    private lateinit var context: AccountBackupDetailActivity
    /**
     * Built in onCreate only after accountBackupMethod is resolved, because the handler is bound
     * to that method and to backupListener.
     */
    lateinit var accountBackupFactory: BackupHandler
    lateinit var accountBackupMethod: AccountBackupMethod
    lateinit var viewModel: BackupViewModel
    lateinit var progressBarViewHelper: ProgressBarViewHelper

    /**
     * Shared by backup completion and sync completion. The new last-updated label is formatted
     * from the method's lastBackupDate as relative time, and null is passed to the format when
     * there is no date. The label goes to the view model, and then the method is saved to
     * settings.
     */
    private fun backupCompleted(method: AccountBackupMethod) {
        ContextHelper.print(context, R.string.toast_sync_complete)
        val lastUpdated = String.format(
            getString(R.string.title_last_updated),
            method.lastBackupDate?.let { DateHelper.toTimeAgo(it) }
        )
        viewModel.updateLastBackupDate(lastUpdated)
        AccountBackupHelper.updateAccountBackupMethod(appSettings(), method)
    }

    /**
     * Receives every handler callback. Start events show the progress bar, and complete and error
     * events hide it again. The connection callbacks, onRestoreStart and onRestoreError do
     * nothing.
     */
    private val backupListener = object : AccountBackupListener {

        override fun onConnectionComplete(accountBackupMethod: AccountBackupMethod) {
        }

        override fun onConnectionStart(
            accountBackupMethod: AccountBackupMethod,
            intent: Intent?
        ) {
        }

        override fun onDisconnectStart(accountBackupMethod: AccountBackupMethod) {
        }

        override fun onDisconnectComplete(accountBackupMethod: AccountBackupMethod) {
            // The method is saved before finish() so the disconnected state is stored when the
            // screen closes.
            AccountBackupHelper.updateAccountBackupMethod(appSettings(), accountBackupMethod)
            ContextHelper.print(context, R.string.toast_disconnect_success)
            finish()
        }

        override fun onBackupStart(accountBackupMethod: AccountBackupMethod) {
            progressBarViewHelper.show()
        }

        override fun onBackupComplete(accountBackupMethod: AccountBackupMethod) {
            progressBarViewHelper.hide()
            backupCompleted(accountBackupMethod)
        }

        override fun onBackupError(accountBackupMethod: AccountBackupMethod, error: String?) {
            progressBarViewHelper.hide()
            ContextHelper.print(context, R.string.error_backup)
        }

        override fun onRestoreStart(accountBackupMethod: AccountBackupMethod) {}

        override fun onRestoreComplete(
            accountBackupMethod: AccountBackupMethod,
            file: List<ByteArray>
        ) {
            // Replaces the method resolved in onCreate with the one the handler returns, so later
            // createBackup calls check isSyncAllowed on it.
            this@AccountBackupDetailActivity.accountBackupMethod = accountBackupMethod
            // An empty result list leaves the last-updated label unchanged.
            if (file.isNotEmpty()) {
                val lastUpdated = String.format(
                    getString(R.string.title_last_updated),
                    accountBackupMethod.lastBackupDate?.let { DateHelper.toTimeAgo(it) }
                )
                viewModel.updateLastBackupDate(lastUpdated)
            }
        }

        override fun onRestoreError(accountBackupMethod: AccountBackupMethod, error: String?) {}

        override fun onSyncStart(accountBackupMethod: AccountBackupMethod) {
            progressBarViewHelper.show()
        }

        override fun onSyncComplete(accountBackupMethod: AccountBackupMethod, safe: Safe) {
            progressBarViewHelper.hide()
            backupCompleted(accountBackupMethod)
        }

        override fun onSyncError(accountBackupMethod: AccountBackupMethod, error: String?) {
            progressBarViewHelper.hide()
            ContextHelper.print(context, R.string.error_backup)
        }

        override fun onConsentRequired(accountBackupMethod: AccountBackupMethod) {
            // Only the confirm action of the consent dialog sets the flag. The method is saved
            // first, and then sync is started again with the application's safe manager.
            AlertDialogs.showConsentDialog(context, {
                accountBackupMethod.consentProvided = true
                AccountBackupHelper.updateAccountBackupMethod(appSettings(), accountBackupMethod)
                accountBackupFactory.sync(mfAuthApplication().safeManager)
            })
        }

        override fun onRemoveStart(accountBackupMethod: AccountBackupMethod) {
            progressBarViewHelper.show()
        }

        override fun onRemoveComplete(accountBackupMethod: AccountBackupMethod) {
            progressBarViewHelper.hide()
            AccountBackupHelper.updateAccountBackupMethod(appSettings(), accountBackupMethod)
            ContextHelper.print(context, context.getString(R.string.toast_remove_complete))
        }

        override fun onRemoveError(
            accountBackupMethod: AccountBackupMethod,
            error: String?
        ) {
            progressBarViewHelper.hide()
            // Shows the handler's own message when it gives one, otherwise the general error
            // string.
            ContextHelper.print(context, error ?: context.getString(R.string.error_general))
        }
    }

    /**
     * The index comes from the options dialog, whose entries are built from
     * BackupFrequency.values() in order. The method saved afterwards is the view model's copy, not
     * the accountBackupMethod field.
     */
    private fun onFrequencySelected(index: Int) {
        viewModel.frequencyChanged(index)
        AccountBackupHelper.updateAccountBackupMethod(appSettings(), viewModel.accountBackupMethod)
    }

    fun clearData() {
        val desc = getString(R.string.desc_confirm_remove_all_data)
        // The dialog puts the yes label on the negative button, so BUTTON_NEGATIVE is the only
        // choice that removes the backup; the no button just closes the dialog.
        val clearDataOptionSelected = DialogInterface.OnClickListener { _, pos ->
            when (pos) {
                DialogInterface.BUTTON_NEGATIVE -> {
                    // remove backup
                    accountBackupFactory.remove()
                }
            }
        }
        MaterialAlertDialogBuilder(
            this,
            R.style.Theme_MFAuth_Default_AlertDialogTheme
        )
            .setMessage(desc)
            .setPositiveButton(getString(R.string.action_no), clearDataOptionSelected)
            .setNegativeButton(getString(R.string.action_yes), clearDataOptionSelected)
            .show()
    }

    fun createBackup() {
        // Runs a full sync with the safe manager when the method allows it, otherwise a one-way
        // backup. Progress and results arrive through backupListener.
        if (accountBackupMethod.isSyncAllowed) {
            accountBackupFactory.sync(mfAuthApplication().safeManager)
        } else {
            accountBackupFactory.backup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = AccountBackupDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressBarViewHelper = ProgressBarViewHelper(binding.loader)

        // Missing extras end the activity with an exception. A valid id that matches no saved
        // method shows an error and returns before the handler is created.
        intent?.extras.also { intentExtras ->
            if (intentExtras == null) {
                throw Exception("Cannot open activity")
            } else {
                // With no extra present the id is DefaultValue (0).
                val backupMethodId = intentExtras.getInt("ACCOUNT_BACKUP_METHOD_DATA", DefaultValue)
                val method = appSettings()
                    .dataToolSettings.accountBackupMethodList.firstOrNull { m ->
                        m.id == backupMethodId
                    }

                if (method != null) {
                    accountBackupMethod = method
                } else {
                    ContextHelper.print(context, R.string.error_connection_invalid)
                    finish()
                    return
                }
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        accountBackupFactory = BackupHandler.instance(
            context,
            accountBackupMethod,
            backupListener
        )

        // On a live connection the method takes the handler's connection state and account name,
        // or an empty name when the handler has no account.
        if (!accountBackupFactory.isConnected()) {
            ContextHelper.print(context, R.string.error_connection_invalid)
            finish()
        } else {
            accountBackupMethod.isConnected = accountBackupFactory.isConnected()
            accountBackupMethod.accountName = accountBackupFactory.account ?: ""
        }

        val factoryForViewModel = BackupViewModelFactory(this)
        // The activity is the lifecycle owner, so the view model survives configuration changes
        // while the binding gets the same instance.
        viewModel =
            ViewModelProvider(this, factoryForViewModel)[BackupViewModel::class.java]
        binding.setAccountBackupDetailViewModel(viewModel)
        binding.setAccountBackupDetailActivity(this@AccountBackupDetailActivity)
        // Lets LiveData in the bound view model update the layout while this activity is active.
        binding.lifecycleOwner = this

        // Called last, after the view model is assigned, because onRestoreComplete writes the
        // last-updated label into viewModel.
        accountBackupFactory.restore(1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, so all menu selections count as handled, not only home.
        return true
    }

    // toggle auto backup on save in the view model and store the updated method in the app settings
    fun updateAutoBackupOnSave() {
        // The view model flips the flag on its own copy of the method, and that copy is what gets
        // saved.
        viewModel.toggleAutoBackupOnSave()
        AccountBackupHelper.updateAccountBackupMethod(appSettings(), viewModel.accountBackupMethod)
    }

    fun updateFrequency() {
        // Each enum name is lowercased and then has its first character title-cased; for example,
        // a constant named ABC_DEF becomes "Abc_def".
        val options = BackupFrequency.values().map {
            it.name.lowercase().replaceFirstChar { c -> c.titlecase() }
        }.toTypedArray()
        AlertDialogs.showOptionsDialog(
            context,
            getString(R.string.title_backup_frequency),
            options
        ) { index: Int ->
            onFrequencySelected(index)
        }
    }

    fun disconnect() {
        // The result arrives in onDisconnectComplete, which saves the method and closes the
        // screen.
        accountBackupFactory.disconnect()
    }

}
