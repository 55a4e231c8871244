/*
 * Lists the account backup methods and drives connecting to the one the user taps, either to back
 * up or, when the launching intent asks for restore mode, to restore. onCreate registers five
 * result launchers, reads the restore flag and builds the sorted list. A tap reaches
 * backupOptionSelected, which creates a BackupHandler with a listener and starts it. The
 * listener's onConnectionStart sends each method id to its own launch path. onConnectionComplete
 * saves the method, then either returns its id to the caller (restore) or opens
 * AccountBackupDetailActivity (backup).
 */
package `in`.ralrinor.mfauth.activities.backup

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.AccountBackupAdapter
import app.activities.BaseActivity
import app.backup.BackupResultHandler
import app.backup2.BackupHandler
import app.callbacks.AccountBackupListener
import app.callbacks.BackupOptionListener
import app.databinding.AccountBackupBinding
import app.util.AccountBackupHelper
import app.util.ActivityHelper
import app.util.ContextHelper
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.safe.Safe

class AccountBackupActivity : BaseActivity(), BackupOptionListener {

    companion object {
        /**
         * Fallback for lastConnectedId when no backup method has been saved in settings.
         */
        const val DEFAULT_ID = 0
    }

    // Activity Variables
    private lateinit var context: AccountBackupActivity
    /**
     * These members are public because the Function0 launch classes in this package read the
     * launchers, the selected method and the handler through the activity.
     */
    lateinit var binding: AccountBackupBinding
    lateinit var selectedBackupMethod: AccountBackupMethod
    /**
     * Assigned on each selection in backupOptionSelected; MfaConnect reads it, so it must not run
     * before a selection has been made.
     */
    lateinit var accountBackupFactoryInstance: BackupHandler
    lateinit var mfaCloudResult: ActivityResultLauncher<Intent>
    lateinit var mfaGoogleResult: ActivityResultLauncher<Intent>
    lateinit var googleCloudResult: ActivityResultLauncher<Intent>
    lateinit var localSignInResult: ActivityResultLauncher<Intent>
    lateinit var accountBackupDetailActivityResult: ActivityResultLauncher<Intent>
    var restoreMode = false
    /**
     * Starts as the id of the first saved method, or DEFAULT_ID when the saved list is empty, and
     * decides whether the "connected" toast is shown again.
     */
    var lastConnectedId = DEFAULT_ID

    // Activity Lifecycle Callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = AccountBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Init Variables
        restoreMode = intent.getBooleanExtra("ACCOUNT_BACKUP_MODE_RESTORE_DATA", false)

        // Activity Results
        mfaCloudResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BackupResultHandler(context, 0)
        )
        // Each launcher gets a BackupResultHandler with a distinct index from 0 to 4. All five are
        // registered in onCreate because AndroidX requires registration before the activity is
        // started.
        mfaGoogleResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BackupResultHandler(context, 1)
        )
        googleCloudResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BackupResultHandler(context, 2)
        )
        localSignInResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BackupResultHandler(context, 3)
        )
        accountBackupDetailActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            BackupResultHandler(context, 4)
        )

        // Init last connected ID
        lastConnectedId = appSettings().dataToolSettings.accountBackupMethodList.firstOrNull()?.id ?: DEFAULT_ID

        // Init Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set toolbar text
        binding.toolbarText.text = getString(
            if (restoreMode) R.string.title_restore
            else R.string.title_backup
        )

        // Runs after restoreMode is read, because the list contents depend on it.
        setupRecyclerView()
    }

    /**
     * In backup mode each default method is replaced by the saved one with the same id, so saved
     * state is shown; restore mode shows the plain defaults. Saved methods whose id is not in
     * defaultList are left out. For example, with defaults 1, 2 and 3 and a saved list holding 2,
     * the rows are default 1, saved 2 and default 3, ordered by sortOrder.
     */
    fun setupRecyclerView() {
        val recyclerView = binding.abRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        val list = arrayListOf<AccountBackupMethod>()
        val accountBackupMethodList = appSettings().dataToolSettings.accountBackupMethodList
        for (item in AccountBackupMethod.defaultList()) {
            if (!restoreMode) {
                val accountBackupMethod = accountBackupMethodList
                    .firstOrNull { it.id == item.id } ?: item
                list.add(accountBackupMethod)
            } else list.add(item)
        }
        // sortedWith returns a new sorted list, and this activity is passed as the
        // BackupOptionListener for taps.
        recyclerView.adapter = AccountBackupAdapter(context, this, list.sortedWith(SortOrderComparator()))
    }

    /**
     * Every menu item is reported as handled; only the home (close) button finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    override fun backupOptionSelected(accountBackupMethod: AccountBackupMethod) {
        // Proceed only if backup method is enabled
        if (accountBackupMethod.isLive.not()) return

        // In restore mode the tapped item is used as it is; otherwise a saved copy with the same
        // id replaces it when one exists.
        selectedBackupMethod = accountBackupMethod

        // Fetch latest values from settings if we are not in restore mode
        if (restoreMode.not()) {
            val accountBackupMethodSaved = appSettings().dataToolSettings.accountBackupMethodList
                .firstOrNull { it.id == accountBackupMethod.id }
            if (accountBackupMethodSaved != null) {
                selectedBackupMethod = accountBackupMethodSaved
            }
        }

        // A new handler replaces any earlier one on each tap, so later callbacks and MfaConnect
        // act on the latest selection.
        accountBackupFactoryInstance = BackupHandler.instance(context, selectedBackupMethod, object: AccountBackupListener {
            override fun onConsentRequired(accountBackupMethod: AccountBackupMethod) {
            }

            override fun onConnectionStart(accountBackupMethod: AccountBackupMethod, intent: Intent?) {
                // Ids other than 1, 2 and 3 start nothing here.
                when (accountBackupMethod.id) {

                    // With a null intent, id 2 does nothing; otherwise both Google launch actions
                    // are handed to ActivityHelper.premiumValid.
                    2 -> {
                        intent?.let { mfaIntent ->
                            ActivityHelper.premiumValid(this@AccountBackupActivity,
                                GoogleCloudLaunch(this@AccountBackupActivity, mfaIntent),
                                MfaGoogleLaunch(this@AccountBackupActivity, mfaIntent))
                        }
                    }

                    1 -> {
                        intent?.let { localIntent ->
                            localSignInResult.launch(localIntent)
                        }
                    }

                    // The intent may be null here; MfaCloudLaunch then launches nothing.
                    3 -> {
                        ActivityHelper.premiumValid(this@AccountBackupActivity,
                            MfaConnect(accountBackupMethod, this@AccountBackupActivity),
                            MfaCloudLaunch(intent, this@AccountBackupActivity))
                    }

                }
            }

            override fun onConnectionComplete(accountBackupMethod: AccountBackupMethod) {
                // The method is saved to settings before either branch, so the caller or the
                // detail screen can read its updated state.
                AccountBackupHelper.updateAccountBackupMethod(appSettings(), accountBackupMethod)
                if (restoreMode) {
                    val intent = Intent()
                    intent.putExtra("ACCOUNT_BACKUP_METHOD_DATA", accountBackupMethod.id)
                    // The caller receives result code 1005 with the method id under
                    // ACCOUNT_BACKUP_METHOD_DATA.
                    setResult(1005, intent)
                    finish()
                } else {
                    // The toast shows only when the id changes. With lastConnectedId 1, connecting
                    // 2 shows it and stores 2, and connecting 2 again stays silent.
                    if (lastConnectedId != accountBackupMethod.id) {
                        ContextHelper.print(
                            context,
                            String.format(getString(R.string.title_method_connected), accountBackupMethod.getName(context))
                        )
                        lastConnectedId = accountBackupMethod.id
                    }
                    val intent = Intent(this@AccountBackupActivity, AccountBackupDetailActivity::class.java)
                    intent.putExtra("ACCOUNT_BACKUP_METHOD_DATA", accountBackupMethod.id)
                    accountBackupDetailActivityResult.launch(intent)
                }
            }

            override fun onDisconnectStart(accountBackupMethod: AccountBackupMethod) {
            }

            override fun onDisconnectComplete(accountBackupMethod: AccountBackupMethod) {
                AccountBackupHelper.updateAccountBackupMethod(appSettings(), accountBackupMethod)
                if (restoreMode) {
                    // In restore mode the disconnect started below completes here, and only then
                    // is a connect begun, so the method always reconnects from a disconnected
                    // state.
                    accountBackupFactoryInstance.connect()
                }
            }

            override fun onSyncStart(accountBackupMethod: AccountBackupMethod) {
            }

            override fun onSyncComplete(accountBackupMethod: AccountBackupMethod, safe: Safe) {
            }

            override fun onSyncError(accountBackupMethod: AccountBackupMethod, error: String?) {
            }

            override fun onBackupStart(accountBackupMethod: AccountBackupMethod) {
            }

            override fun onBackupComplete(accountBackupMethod: AccountBackupMethod) {
            }

            override fun onBackupError(accountBackupMethod: AccountBackupMethod, error: String?) {
            }

            override fun onRestoreStart(accountBackupMethod: AccountBackupMethod) {
            }

            override fun onRestoreComplete(accountBackupMethod: AccountBackupMethod, file: List<ByteArray>) {
            }

            override fun onRestoreError(accountBackupMethod: AccountBackupMethod, error: String?) {
            }

            override fun onRemoveComplete(accountBackupMethod: AccountBackupMethod) {
            }

            override fun onRemoveError(accountBackupMethod: AccountBackupMethod, error: String?) {
            }

            override fun onRemoveStart(accountBackupMethod: AccountBackupMethod) {
            }

        })

        // Restore mode disconnects first and relies on onDisconnectComplete to connect; backup
        // mode connects at once.
        if (restoreMode) {
            accountBackupFactoryInstance.disconnect()
        } else {
            accountBackupFactoryInstance.connect()
        }
    }

    override fun onPause() {
        super.onPause()
        // The auto-lock block is set on every pause, including when a launcher opens another
        // activity.
        mfAuthApplication().setBlockAutoLock(true)
    }
}
