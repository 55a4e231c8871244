/*
 * Shows the safe's account list and connects it to the toolbar, the floating action buttons, the
 * unlock flow and cloud sync. The fragment passes itself as the callback to the list adapter, the
 * unlock controller, the label dialog and the sort menu, so those objects report back through the
 * overridden listener methods here. After a successful unlock, one-time migrations run, then a
 * non-forced sync, then the view state and list are refreshed. Custom sort is a separate mode: it
 * swaps the toolbar menu and attaches the drag helper until the tick action saves the new order.
 * The view binding is only usable between onCreateView and onDestroyView.
 */
package `in`.ralrinor.mfauth.activities.home.ui.dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.accounts.list.AccountListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import barcode.BarCodeProcessor
import app.callbacks.AccountSyncListener
import app.callbacks.DragStartListener
import app.callbacks.LabelsUpdatedListener
import app.callbacks.OtpEntryActionListener
import app.callbacks.QrCodeListener
import app.callbacks.SafeUnlockListener
import app.callbacks.SortPreferencesListener
import dashboard.DashboardClickListener
import dashboard.DashboardResultListener
import app.databinding.DashboardFragmentBinding
import app.settings.DialogClickListener
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.account.AddEditAccountActivity
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthCloudActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.SafeSortPreferences
import `in`.ralrinor.mfauth.models.safe.TagEntry
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import labels.LabelDialogHelper
import app.premium.AccountUtils
import app.accountform.AccountSortMenu
import app.storage.AppDataStore
import app.safe.unlock.SafeUnlockController
import app.util.AccountBackupHelper
import app.util.ActivityHelper
import app.util.AlertDialogs
import app.util.ContextHelper
import app.util.UriParser

/**
 * Implements every callback interface itself, so each helper built in onCreateView is handed this
 * fragment rather than a separate listener object.
 */
class DashboardFragment : Fragment(), SafeUnlockListener, OtpEntryActionListener, QrCodeListener, LabelsUpdatedListener,
    SortPreferencesListener, DragStartListener, AccountSyncListener {

    companion object {
        /**
         * Tag passed to DashboardResultListener for the cloud login launcher; the upgrade launcher
         * is registered with tag 1 so the two results can be told apart.
         */
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Both launchers are registered in onCreate, because the Activity Result API only accepts
     * registration before the fragment is started.
     */
    lateinit var mfaCloudResult: ActivityResultLauncher<Intent>
    lateinit var mfaUpgradeResult: ActivityResultLauncher<Intent>

    /**
     * Points at the activity's sync button, not a menu item; it is set only when the default menu
     * is inflated, so every use checks isInitialized first.
     */
    lateinit var refreshMenuItem: View
    lateinit var labelDialogHelper: LabelDialogHelper
    lateinit var securityCheckViewHelper: SafeUnlockController
    /**
     * Chooses which toolbar menu onCreateOptionsMenu inflates; sortUpdate sets it when CUSTOM is
     * picked and the tick action clears it.
     */
    var customSortEnabled = false
    @JvmField
    var fabMenuOpen = false
    @JvmField
    var binding: DashboardFragmentBinding? = null
    lateinit var adapter: AccountListAdapter
    lateinit var homeActivity: HomeActivity

    lateinit var recyclerView: RecyclerView

    /**
     * Created on first use and attached to the list only while custom sort is active. Drag is
     * allowed in all four directions, and the swipe mask of 0 turns swiping off, so onSwiped is
     * never reached.
     */
    val itemTouchHelper by lazy {
        val swipeGestureCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val adapter = recyclerView.adapter as AccountListAdapter
                // The adapter does the reorder; its return value tells ItemTouchHelper whether the
                // move was accepted.
                return adapter.moveItem(source, source.adapterPosition, target.adapterPosition)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //Do nothing
            }
        }
        return@lazy ItemTouchHelper(swipeGestureCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result goes to DashboardResultListener tagged with DEFAULT_REQUEST_CODE.
        mfaCloudResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DashboardResultListener(this, DEFAULT_REQUEST_CODE)
        )
        mfaUpgradeResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DashboardResultListener(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DashboardFragmentBinding.inflate(inflater, container, false)
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        // Enable the sync option menu to tool bar
        homeActivity = (activity as HomeActivity)
        homeActivity.menuSyncButtonContainer.visibility = View.VISIBLE
        homeActivity.menuHelpButton.visibility = View.VISIBLE
        // Apply underline for the message text
        val tialogSourceView = binding!!.noRecordsPlaceholder.messageText
        val linkText = tialogSourceView.text
        val content = SpannableString(linkText)
        // The span covers the whole message, for example characters 0 to 20 for a 20-character
        // text, so the placeholder reads like a link; the flags value is 0.
        content.setSpan(UnderlineSpan(), 0, tialogSourceView.text.length, 0)
        tialogSourceView.text = content
        // Registering click listeners
        homeActivity.menuSyncButton.setOnClickListener(
            DashboardClickListener(this, 0)
        )
        homeActivity.menuHelpButton.setOnClickListener(
            DashboardClickListener(this, 1)
        )
        binding!!.addButton.setOnClickListener(
            DashboardClickListener(this, 2)
        )
        binding!!.barCodeButton.setOnClickListener(
            DashboardClickListener(this, 3)
        )
        binding!!.scanButton.setOnClickListener(
            DashboardClickListener(this, 4)
        )
        binding!!.addManualButton.setOnClickListener(
            DashboardClickListener(this, 5)
        )
        binding!!.fileLockedPlaceholder.root.setOnClickListener(
            DashboardClickListener(this, 6)
        )
        binding!!.noRecordsPlaceholder.messageText.setOnClickListener(
            DashboardClickListener(this, 7)
        )
        // For action select list
        recyclerView = binding!!.fdRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(homeActivity)
        // The fragment is passed twice, once for each adapter callback slot it fills.
        adapter = AccountListAdapter(
            homeActivity,
            homeActivity.safeManager(),
            this,
            this,
            homeActivity.appSettings()
        )
        recyclerView.adapter = adapter
        // Sync the time if enabled in the settings
        if (homeActivity.appSettings().dataToolSettings.isTimeSyncOn) {
            // Time sync runs in a main-thread coroutine only when enabled in data tool settings,
            // so view creation does not wait for it.
            MainScope().launch { runTimeSync(this@DashboardFragment) }
        }
        // Manage safe file
        securityCheckViewHelper = SafeUnlockController(
            homeActivity.safeManager(), this, homeActivity, this, homeActivity.appSettings()
        )
        labelDialogHelper = LabelDialogHelper(
            homeActivity, homeActivity.safeManager(), homeActivity.supportFragmentManager, this
        )
        return binding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first avoids duplicate items when the menu is rebuilt after
        // invalidateOptionsMenu switches between the custom-order and default menus.
        menu.clear()
        if (customSortEnabled) {
            inflater.inflate(R.menu.toolbar_menu_dashboard_fragment_custom_order, menu)
        } else {
            inflater.inflate(R.menu.toolbar_menu_dashboard_fragment, menu)
            // The custom-order menu does not run this branch, so the sync button is not made
            // visible while drag mode is on.
            refreshMenuItem = homeActivity.menuSyncButton
            refreshMenuItem.visibility = View.VISIBLE
            // Search view code
            val searchView: SearchView = menu.findItem(R.id.tmdf_action_search).actionView as SearchView
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // Each keystroke filters the list through the adapter; returning false leaves
                    // the SearchView's default handling in place.
                    adapter.refreshData(newText)
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.tmdf_action_sort -> {
                // Show the sort options popup
                if (!homeActivity.safeManager().isLocked()) {
                    AccountSortMenu(
                        requireContext(),
                        homeActivity.findViewById<View>(R.id.tmdf_action_sort)!!,
                        homeActivity.safeManager().sortPreferences,
                        this
                    ).show()
                }
                true
            }

            R.id.tmdfco_action_tick -> {
                // Drag and Drop tick button click
                itemTouchHelper.attachToRecyclerView(null)
                customSortEnabled = false
                adapter.disableCustomSort()
                // Writes each item's list index as its customPos, so the third visible item gets
                // 2. Entries are replaced with false, and the safe is written once after the loop
                // with saveSafe.
                adapter.otpEntryItems.forEachIndexed { i, item ->
                    homeActivity.safeManager().replaceEntry(item.entry.apply {
                        customPos = i
                    }, false)
                }
                homeActivity.safeManager().saveSafe()
                // Rebuilds the toolbar; since customSortEnabled is now false, the default menu
                // with search comes back.
                homeActivity.invalidateOptionsMenu()
                homeActivity.backup(this)
                adapter.manageRefresher(true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The widget file is checked before the list refresher is stopped and any sync spin is
        // cleared.
        homeActivity.safeManager().checkAndUpdateWidgetFile()
        super.onPause()
        if (::adapter.isInitialized) {
            adapter.manageRefresher(false)
        }
        if (::refreshMenuItem.isInitialized) {
            clearAndResetRefreshAnimation(refreshMenuItem)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When permission request 100 is granted, the barcode button is clicked again so the
        // action that needed the permission runs now.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding!!.barCodeButton.performClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // The guards avoid touching lateinit fields that onCreateView would normally have set.
        if (::securityCheckViewHelper.isInitialized) {
            securityCheckViewHelper.unlockView()
            updateViewState()
        }
        if (::adapter.isInitialized) {
            adapter.refreshData()
            adapter.manageRefresher(true)
        }
        // Sets an absolute rotation of 0 to undo the relative 45-degree turns that collapseFab
        // adds.
        binding!!.addButton.animate().rotation(0f)
        // The premium sync badge is visible only when premium is not valid.
        homeActivity.menuSyncButtonPremium.visibility =
            if (AccountUtils.premiumValid()) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Scan result: the raw scanned string arrives in the BARCODE_SCAN_DATA extra.
            1000 -> {
                // Reading the barcode and adding to database account list
                addAccountFromUri(data?.getStringExtra("BARCODE_SCAN_DATA"))
            }

            // Result of AddEditAccountActivity, which editAccount starts with the same code.
            // MANUAL_ADD_DATA 1 means added and 2 means updated; any other value shows no toast,
            // but backup and refresh still run.
            1001 -> {
                // Updating the updated data to the recycler view
                val resultCode = data?.getIntExtra(
                    "MANUAL_ADD_DATA", 0
                )
                when (resultCode) {
                    1 -> {
                        // Successfully added the account
                        ContextHelper.print(requireContext(), R.string.toast_account_added_success)
                    }

                    2 -> {
                        // Successfully updated the account
                        ContextHelper.print(requireContext(), R.string.toast_account_updated_success)
                    }
                }
                homeActivity.backup(this)
                adapter.refreshData()
            }

            // Picked images: several selections come through clipData, for example 3 images give 3
            // URIs. A single pick may only set data.data, which is used when clipData yields
            // nothing.
            1005 -> {
                if (data != null) {
                    val clipData = data.clipData
                    val uris = ArrayList<Uri>()
                    val itemCount = clipData?.itemCount ?: 0
                    for (i in 0 until itemCount) {
                        uris.add(clipData!!.getItemAt(i).uri)
                    }
                    if (uris.isEmpty() && data.data != null) {
                        uris.add(data.data!!)
                    }
                    BarCodeProcessor(this@DashboardFragment).process(requireContext(), uris)
                }
            }
        }
        // Runs for every request code, including ones not handled above.
        collapseFab()
    }

    /**
     * @param resultCode The result code of scanned barCode after scanning the bar or QR code
     */
    fun addAccountFromUri(resultCode: String?) {
        // Returns without a message when there is no scan string or the fragment is detached,
        // since requireContext would throw.
        if (resultCode == null || context == null) {
            return
        }
        // A null entry means the string could not be read as an account, and the user gets an
        // error toast.
        val otpEntry = UriParser.toOtpEntry(Uri.parse(resultCode), requireContext())
        if (otpEntry != null) {
            // Add the account to account file
            homeActivity.safeManager().addEntry(otpEntry)
            homeActivity.backup(this)
            adapter.refreshData()
            updateViewState()
        } else {
            // For invalid QR code
            ContextHelper.print(requireContext(), R.string.error_account_add)
        }
    }

    /**
     * To manage FAB behaviour on its actions
     */
    fun collapseFab() {
        fabMenuOpen = false
        binding!!.addManualButton.animate().translationY(0f)
        binding!!.barCodeButton.animate().translationY(0f)
        binding!!.scanButton.animate().translationY(0f)
        binding!!.addButton.animate().rotationBy(45f)
    }

    /**
     * Clearing the binding lets the view tree be released while the fragment instance lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs after each successful unlock. Rating and reminder prompts come first, then one-time
     * migrations keyed on first-launch version markers, then secret migration, a non-forced sync
     * and a refresh of view and list.
     */
    override fun safeUnlockSuccess(channelType: ChannelType, decryptedPassword: String?) {
        // Manage app rating review dialog if satisfied with criteria
        homeActivity.manageAppRatingDialog()
        // Manage password reminder dialog
        if (channelType == ChannelType.BIOMETRIC) {
            homeActivity.managePasswordReminder()
        }

        // First app launch tasks
        if (!AppDataStore.isDefaultLabelsAdded()) {
            // Defaults are added only when the safe has no labels; the flag is set only in that
            // case, so a safe that already has labels is checked again on the next unlock.
            if (homeActivity.safeManager().tagEntries.values.isEmpty()) {
                homeActivity.safeManager().saveTagEntries(
                    TagEntry.getDefaults(requireContext())
                )
                AppDataStore.setDefaultLabelsAdded()
            }
        }
        // Each version marker is set right after its step, so that step runs once.
        if (AppDataStore.isAppFirstLaunchVersion("1_1")) {
            // Store the current encryption state in the security settings
            homeActivity.appSettings().apply {
                securitySettings.encryptedWithPassword =
                    homeActivity.safeManager().isSafeFileLockedWithPassword()
                securitySettings.encryptedWithBiometric =
                    homeActivity.safeManager().isSafeFileLockedWithBiometric()
                AccountBackupHelper.save(this)
            }
            AppDataStore.setAppFirstLaunchVersion("1_1")
        }
        if (AppDataStore.isAppFirstLaunchVersion("1_2")) {
            // Migrate old app icons to the new format
            homeActivity.safeManager().migrateAppIcons()
            AppDataStore.setAppFirstLaunchVersion("1_2")
        }
        // Migrate the account secrets
        homeActivity.safeManager().migrateSecrets()
        // Sync accounts to cloud
        syncAccounts(false)
        updateViewState()
        adapter.refreshData()
    }

    override fun safeUnlockFailed(channelType: ChannelType, errorMessage: String?) {
        // If biometric authentication fails, default go to password input
        if (channelType == ChannelType.BIOMETRIC) {
            securityCheckViewHelper.unlockWithPassword()
        }
    }

    override fun editAccount(otpEntry: OtpEntry) {
        // Update the account
        val intent = Intent(context, AddEditAccountActivity::class.java)
        // The account is identified by its UUID string; the result returns under request code
        // 1001.
        intent.putExtra("ACCOUNT_UUID", otpEntry.UUID.toString())
        startActivityForResult(
            intent,
            1001
        )
    }

    override fun deleteAccount(otpEntry: OtpEntry) {
        // Show the delete confirmation dialog
        val dialogClickListener = DialogClickListener(this, otpEntry, 2)
        AlertDialogBuilder(homeActivity, R.style.Theme_MFAuth_Default_AlertDialogTheme).setMessage(
            getString(R.string.desc_confirm_delete)
        ).setNegativeButton(
            getString(R.string.action_yes),
            dialogClickListener
        ).setPositiveButton(
            getString(R.string.action_no),
            dialogClickListener
        ).show()
    }

    override fun groupByUpdate(safeSortPreferences: SafeSortPreferences) {
        // Saves the grouping choice right away, unlike custom sort, which waits for the tick
        // action.
        homeActivity.safeManager().saveSortPreferences(safeSortPreferences)
        // Update list
        adapter.refreshData()
    }

    /**
     * @param tagEntry 1. `null` if user wants to remove label.
     *                  (Check [removeLabelFromAccount])
     *                 2. Non-null value if user wants to assign label
     * @param otpEntry The account is applicable for label assignment.
     */
    override fun labelsUpdated(otpEntry: OtpEntry?, tagEntry: TagEntry?) {
        // A null tagEntry sets tagId to null, which removes the label; a null otpEntry only
        // refreshes the list.
        if (otpEntry != null) {
            otpEntry.tagId = tagEntry?.UUID
            homeActivity.safeManager().replaceEntry(otpEntry)
        }
        adapter.refreshData()
    }

    override fun updateAccount(otpEntry: OtpEntry) {
        // Persists the entry without refreshing the list.
        homeActivity.safeManager().replaceEntry(otpEntry)
    }

    override fun removeLabelFromAccount(otpEntry: OtpEntry) {
        otpEntry.tagId = null
        homeActivity.safeManager().replaceEntry(otpEntry)
        adapter.refreshData()
    }

    override fun assignLabelToAccount(otpEntry: OtpEntry) {
        labelDialogHelper.showDialog(otpEntry, otpEntry.tagId)
    }

    override fun qrCodeAnalyzed(data: List<String>) {
        // Shows the scan error when the list is empty or every string is blank; otherwise each
        // string goes through addAccountFromUri, which shows its own error for any it cannot read.
        if (data.any { it.isNotBlank() }.not()) {
            ContextHelper.print(requireContext(), R.string.error_qr_code_scan)
        } else {
            data.forEach { addAccountFromUri(it) }
            ContextHelper.print(requireContext(), R.string.toast_account_added_success)
        }
    }

    override fun sortUpdate(safeSortPreferences: SafeSortPreferences) {
        // CUSTOM does not save preferences here; it stops the refresher, attaches the drag helper
        // and swaps the menu, and the order is only saved on the tick action. Any other order is
        // saved and applied at once.
        if (safeSortPreferences.sortOrder == SafeSortPreferences.SortOrder.CUSTOM) {
            adapter.manageRefresher(false)
            itemTouchHelper.attachToRecyclerView(recyclerView)
            customSortEnabled = true
            adapter.enableCustomSort()
            homeActivity.invalidateOptionsMenu()
        } else {
            homeActivity.safeManager().saveSortPreferences(safeSortPreferences)
            adapter.refreshData()
        }
    }

    override fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        // Called by the adapter to start a drag; it only has an effect while the helper is
        // attached to the list.
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * Picks one of three layouts: locked shows only the locked placeholder and hides the bottom
     * bar; unlocked with 0 entries shows the empty placeholder; otherwise the list is shown.
     */
    fun updateViewState() {
        if (homeActivity.safeManager().isLocked()) {
            binding!!.container.visibility = View.GONE
            binding!!.fdRecyclerView.visibility = View.GONE
            binding!!.noRecordsPlaceholder.root.visibility = View.GONE
            binding!!.fileLockedPlaceholder.root.visibility = View.VISIBLE
            homeActivity.manageBottomBar(false)
        } else if (homeActivity.safeManager().isLocked().not() && homeActivity.safeManager().entries.count() == 0) {
            binding!!.container.visibility = View.VISIBLE
            binding!!.fdRecyclerView.visibility = View.GONE
            binding!!.noRecordsPlaceholder.root.visibility = View.VISIBLE
            binding!!.fileLockedPlaceholder.root.visibility = View.GONE
            homeActivity.manageBottomBar(true)
        } else {
            binding!!.container.visibility = View.VISIBLE
            binding!!.fdRecyclerView.visibility = View.VISIBLE
            binding!!.noRecordsPlaceholder.root.visibility = View.GONE
            binding!!.fileLockedPlaceholder.root.visibility = View.GONE
            homeActivity.manageBottomBar(true)
        }
    }

    /**
     * @param forcedSync `true` for user initiated sync
     */
    fun syncAccounts(forcedSync: Boolean) {
        // ActivityHelper.premiumValid gets two lambdas. The first syncs directly. The second syncs
        // only when logged in, and for a forced sync it also opens cloud login, or the upgrade
        // screen when logged in, and shows a premium-required toast.
        val activity = homeActivity
        ActivityHelper.premiumValid(activity, {
            activity.mfAuthApplication().syncAccounts(this, forcedSync)
        }, {
            if (AccountUtils.loggedIn()) {
                activity.mfAuthApplication().syncAccounts(this, forcedSync)
            }
            if (forcedSync) {
                if (AccountUtils.notLoggedIn()) {
                    mfaCloudResult.launch(
                        Intent(activity, MfaAuthCloudActivity::class.java).apply {
                            // This extra is set to true on the cloud login intent.
                            putExtra(
                                "ACCOUNT_BACKUP_MODE_PREVENT_RESTORE_DATA", true
                            )
                        })
                } else {
                    mfaUpgradeResult.launch(Intent(homeActivity, MfaCloudUpgradeActivity::class.java))
                }
                ContextHelper.print(
                    activity, R.string.error_premium_required
                )
            }
        })
    }

    override fun syncAccountsStarted(forcedSync: Boolean) {
        if (::refreshMenuItem.isInitialized) {
            // The button cannot be clicked while spinning, so it cannot start a second sync;
            // clearAndResetRefreshAnimation makes it clickable again.
            refreshMenuItem.isClickable = false
            // Spins 0 to 360 degrees around the view's centre (0.5, 0.5 relative), one turn every
            // 2000 ms, repeating until cleared.
            val animation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            animation.duration = 2000
            animation.repeatCount = Animation.INFINITE
            animation.interpolator = LinearInterpolator()
            refreshMenuItem.startAnimation(animation)
        }
    }

    override fun syncAccountsComplete(forcedSync: Boolean) {
        // Exceptions are swallowed; for example, binding!! throws here if the sync finishes after
        // onDestroyView.
        try {
            if (::refreshMenuItem.isInitialized) {
                clearAndResetRefreshAnimation(refreshMenuItem)
            }
            updateViewState()
            adapter.refreshData()
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * @param forcedSync   for user initiated sync
     * @param errorMessage message to be shown when the sync is completed
     */
    override fun syncAccountsError(forcedSync: Boolean, errorMessage: String?) {
        // Errors are shown only for a user-started sync with a non-empty message; the spin is
        // cleared only when the button field is set.
        if (::refreshMenuItem.isInitialized) {
            clearAndResetRefreshAnimation(refreshMenuItem)
            if (forcedSync) {
                if (errorMessage.isNullOrEmpty().not()) {
                    context?.apply {
                        ContextHelper.print(this, errorMessage!!)
                    }
                }
            }
        }
    }

    override fun consentRequired(
        forcedSync: Boolean, accountBackupMethod: AccountBackupMethod
    ) {
        // For an automatic sync that was already rejected, the error icon is shown without asking
        // again; a forced sync always shows the consent dialog.
        if (!forcedSync && accountBackupMethod.consentRejected) {
            updateSyncMenuButtons(true)
            return
        }
        // The first lambda records consent and hides the error icon; the second records the
        // rejection and shows it. Both save the updated method through AccountBackupHelper.
        AlertDialogs.showConsentDialog(requireContext(), {
            accountBackupMethod.apply {
                consentProvided = true
                consentRejected = false
            }
            AccountBackupHelper.updateAccountBackupMethod(
                homeActivity.appSettings(), accountBackupMethod
            )
            updateSyncMenuButtons(false)
        }, {
            accountBackupMethod.apply {
                consentProvided = false
                consentRejected = true
            }
            AccountBackupHelper.updateAccountBackupMethod(
                homeActivity.appSettings(), accountBackupMethod
            )
            updateSyncMenuButtons(true)
        })
    }

    fun updateSyncMenuButtons(syncConsentRejected: Boolean) {
        // Rejection swaps the premium badge for the error icon. Otherwise the error icon is hidden
        // and the premium badge is shown only when premium is invalid; a valid-premium badge is
        // not hidden here.
        if (syncConsentRejected) {
            homeActivity.menuSyncButtonPremium.visibility = View.GONE
            homeActivity.menuSyncButtonError.visibility = View.VISIBLE
        } else {
            if (AccountUtils.premiumInvalid()) {
                homeActivity.menuSyncButtonPremium.visibility = View.VISIBLE
            }
            homeActivity.menuSyncButtonError.visibility = View.GONE
        }
    }

    /**
     * To reset the refresh button animation
     */
    fun clearAndResetRefreshAnimation(view: View) {
        // Detaching the animation stops the spin started in syncAccountsStarted, and the button
        // becomes clickable again.
        view.isClickable = true
        view.animation = null
    }
}
