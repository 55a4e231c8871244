/*
 * Account screen for a logged-in cloud user. The layout is bound to the view model and to this
 * activity, so the layout can call the public click handlers. onCreate may consume an expiring
 * one-time purchase through the billing service, closes when no account is logged in, and creates
 * the REST client used by the cancel flow. The caller gets RESULT_OK after a logout or a
 * successful upgrade, and DEFAULT_CODE when the toolbar close button is used. A successful cancel
 * writes the server's subscription settings to storage, the backup and the view model.
 */
package `in`.ralrinor.mfauth.activities.mfaCloud

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.auth.AuthManager
import app.auth.MfaCloudClient
import app.activities.BaseActivity
import billing.GooglePlayBillingService
import app.callbacks.LogOutListener
import cloudaccount.AccountViewModel
import cloudaccount.AccountViewModelFactory
import cloudaccount.ClearSubscriptionAction
import cloudaccount.ConsumePurchaseAction
import cloudaccount.LogoutAction
import app.databinding.ActivityMfaCloudAccountBinding
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity
import `in`.ralrinor.mfauth.models.mfaCloud.request.SubscriptionRequest
import app.premium.AccountUtils
import app.storage.AppDataStore
import ui.ProgressBarViewHelper
import app.util.AccountBackupHelper
import app.util.ActivityHelper
import app.util.AlertDialogs
import app.util.ContextHelper

class MfaCloudAccountActivity : BaseActivity(), LogOutListener {
    lateinit var context: MfaCloudAccountActivity
    lateinit var mfaRestApiService: MfaCloudClient
    lateinit var mfaCloudAccountViewModel: AccountViewModel
    lateinit var progressBarViewHelper: ProgressBarViewHelper
    lateinit var binding: ActivityMfaCloudAccountBinding
    lateinit var upgradeResult: ActivityResultLauncher<Intent>
    val accountHelper = AuthManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept as an explicit reference so lambdas passed to dialogs and the REST client can use
        // the activity directly.
        this.context = this
        this.binding = ActivityMfaCloudAccountBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val factory = AccountViewModelFactory(this)
        this.mfaCloudAccountViewModel =
            ViewModelProvider(this, factory).get(AccountViewModel::class.java)
        // These binding variables let layout expressions read the view model and call
        // onChangePasswordClick and the other handlers. Setting the lifecycle owner lets bound
        // live data refresh the views.
        binding.accountViewModel = this.mfaCloudAccountViewModel
        binding.accountActivity = this
        binding.lifecycleOwner = this

        val toolBar = binding.toolbar
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.progressBarViewHelper = ProgressBarViewHelper(binding.fssLoader)

        // The launcher is registered during onCreate because result launchers must exist before
        // the activity starts. Only RESULT_OK is passed on and closes this screen; any other
        // result leaves it open.
        this.upgradeResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

        // A purchase is consumed only when all three conditions hold: it is a one-time purchase,
        // its token is non-empty and it is about to expire. The consume action is handed to
        // connect, so it runs through the billing connection.
        if (appSettings().subscriptionSettings.isOneTimePurchase()) {
            val purchaseToken = appSettings().subscriptionSettings.purchaseToken
            if (!purchaseToken.isNullOrEmpty() && appSettings().subscriptionSettings.aboutToExpire()) {

                GooglePlayBillingService(this, null).also {
                    it.connect(ConsumePurchaseAction(it, this))
                }
            }
        }

        if (AccountUtils.notLoggedIn()) {
            finish()
        }

        // finish() does not end onCreate, so this client is assigned even when the screen is
        // closing.
        this.mfaRestApiService = MfaCloudClient(context)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.toolbar_menu_mfa_account, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                // DEFAULT_CODE is 0, the same value as RESULT_CANCELED, so the caller sees a
                // cancel.
                this.setResult(DEFAULT_CODE)
                finish()
            }
            R.id.tmma_action_logout -> {

                ActivityHelper.hideKeyboard(this)

                // The dialog gets both a logout action and a subscription-clearing action, each
                // built around this activity.
                AlertDialogs.logoutRemoveDataDialog(
                    context,
                    LogoutAction(this),
                    ClearSubscriptionAction(this)
                )
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * Called through LogOutListener. It clears the stored backup method list before finishing, and
     * the caller receives RESULT_OK.
     */
    override fun onLogOut() {
        setResult(RESULT_OK)
        appSettings().dataToolSettings.accountBackupMethodList.clear()
        finish()
    }

    fun onChangePasswordClick() {
        ActivityHelper.hideKeyboard(this)
        startActivity(
            Intent(
                this,
                MfaAuthChangePasswordActivity::class.java
            )
        )
    }

    fun onCancelSubscriptionClick() {
        val title = getString(R.string.action_cancel_subscription)
        val message = SpannableString(getString(R.string.desc_cancel_subscription))
        AlertDialogs.showActionDialog(
            context, title,
            message, null, null, {
                val subscriptionSettings = appSettings().subscriptionSettings
                // The request needs all three purchase identifiers. If any one is null or empty, a
                // general error is shown and no request is sent.
                if (subscriptionSettings.orderId.isNullOrEmpty() ||
                    subscriptionSettings.skuId.isNullOrEmpty() ||
                    subscriptionSettings.purchaseToken.isNullOrEmpty()
                ) {

                    ContextHelper.print(context, R.string.error_general)

                } else {
                    // The loader is shown before the request and hidden in both the success and
                    // error callbacks, so it also goes away when the reply is null.
                    progressBarViewHelper.show()
                    mfaRestApiService.cancelSubscription(
                        SubscriptionRequest(
                            subscriptionSettings.orderId,
                            subscriptionSettings.skuId,
                            subscriptionSettings.purchaseToken,
                        ),
                        {
                            // A null reply leaves the stored settings unchanged. A non-null reply
                            // replaces them, is saved to the backup, and is then pushed to the
                            // view model so the screen shows it.
                            if (it != null) {
                                appSettings().subscriptionSettings = it
                                AccountBackupHelper.save(appSettings())

                                mfaCloudAccountViewModel.updateSubscriptionSettings(it)
                            }

                            progressBarViewHelper.hide()
                        },
                        {
                            ContextHelper.print(context, it.message)
                            progressBarViewHelper.hide()
                        })
                }
            }
        )
    }

    fun onSetupRecoveryClick() {
        startActivity(Intent(context, MfaAuthAddHintTextActivity::class.java))
    }

    fun onUpgradeClick() {
        val premiumValid = AccountUtils.premiumValid()
        // A valid premium blocks a new purchase unless the subscription status is 2
        if (premiumValid &&
            AppDataStore.settings.subscriptionSettings.status != 2
        ) {
            ContextHelper.print(context, R.string.error_already_purchased)
        } else {
            // The upgrade screen is opened through upgradeResult, so a RESULT_OK from it also
            // closes this screen with RESULT_OK.
            upgradeResult.launch(Intent(context, MfaCloudUpgradeActivity::class.java))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
