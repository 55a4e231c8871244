/*
 * Runs the screen that upgrades to a cloud subscription through Google Play billing. onCreate
 * builds the binding and view model, shows the loader, checks the network, then connects billing
 * with an action that loads subscriptions, plus a consume action when a one-time purchase token is
 * stored. The layout receives this activity, so its views can reach restorePurchase and goPremium,
 * which reconnect billing and call it inside main-scope coroutines. Billing reports back through
 * the PurchaseListener callbacks, where a success is sent to the cloud client and the returned
 * settings are saved before the screen closes.
 */
package `in`.ralrinor.mfauth.activities.mfaCloud.upgrade

import app.activities.BaseActivity
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.auth.MfaCloudClient
import billing.GooglePlayBillingService
import app.callbacks.PurchaseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.databinding.ActivityMfaCloudUpgradeBinding
import ui.ProgressBarViewHelper
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.mfaCloud.request.SubscriptionRequest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.upgrade.ConsumePurchaseAction
import app.upgrade.LoadSubscriptionsAction
import app.upgrade.UpgradeViewModel
import app.upgrade.UpgradeViewModelFactory
import app.util.AccountBackupHelper
import app.util.ContextHelper

class MfaCloudUpgradeActivity: BaseActivity(), PurchaseListener {

    /**
     * Holds the activity itself and is set first in onCreate, because the helpers and the cloud
     * client below take it as their Context.
     */
    lateinit var context: MfaCloudUpgradeActivity
    lateinit var mfaRestApiService: MfaCloudClient
    lateinit var progressBarViewHelper: ProgressBarViewHelper
    lateinit var googlePlayBillingService: GooglePlayBillingService

    lateinit var binding: ActivityMfaCloudUpgradeBinding

    lateinit var viewModel: UpgradeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        binding = ActivityMfaCloudUpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider keys the view model to this activity, and the factory receives the
        // activity to build it.
        viewModel = ViewModelProvider(
            this,
            UpgradeViewModelFactory(this)
        )[UpgradeViewModel::class.java]

        // The layout gets this activity, the view model and the lifecycle owner, so its
        // expressions can call methods here and follow the lifecycle.
        binding.setUpgradeActivity(this)
        binding.setLifecycleOwner(this)
        binding.setUpgradeViewModel(viewModel)

        mfaRestApiService = MfaCloudClient(context)
        progressBarViewHelper = ProgressBarViewHelper(binding.fssLoader)
        // In this class the loader is hidden only by the purchase callbacks below.
        progressBarViewHelper.show()

        if (!ContextHelper.isNetworkAvailable(context)) {
            ContextHelper.print(context, R.string.error_network_unavailable)
            finish()
        }

        // Initialize billing service
        googlePlayBillingService = GooglePlayBillingService(this, this).apply {
            connect(LoadSubscriptionsAction(this@MfaCloudUpgradeActivity))
        }

        // The consume step connects only when a one-time purchase is set and its token is neither
        // null nor empty.
        if (appSettings().subscriptionSettings.isOneTimePurchase()
            && !appSettings().subscriptionSettings.purchaseToken.isNullOrEmpty()
        ) {
            googlePlayBillingService.connect(ConsumePurchaseAction(googlePlayBillingService, this))
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    fun restorePurchase() {
        progressBarViewHelper.show()
        googlePlayBillingService.apply {
            connect {
                // getPurchases runs in a main-dispatcher coroutine that starts once the connect
                // callback fires.
                MainScope().launch {
                    getPurchases()
                }
            }
        }
    }

    /**
     * Uses the same connect-then-launch flow as restorePurchase, and the outcome arrives through
     * the listener callbacks.
     */
    fun goPremium() {
        progressBarViewHelper.show()
        googlePlayBillingService.apply {
            connect {
                MainScope().launch {
                    purchaseSubscription()
                }
            }
        }
    }

    override fun purchaseSuccess(purchase: Purchase) {
        MainScope().launch {
            // When the purchase has no SKU, the request uses an empty string in its place.
            val request = SubscriptionRequest(
                purchase.orderId,
                purchase.skus.firstOrNull() ?: "",
                purchase.purchaseToken
            )
            mfaRestApiService.addSubscription(
                request,
                onSuccess = { settings ->
                    settings?.let {
                        // The server's subscription settings replace the local ones before the
                        // whole settings object is saved and the screen returns RESULT_OK.
                        val newSettings = appSettings().apply {
                            subscriptionSettings = it
                        }
                        AccountBackupHelper.save(newSettings)
                        setResult(RESULT_OK)
                        finish()
                        progressBarViewHelper.hide()
                    }
                },
                onError = {
                    ContextHelper.print(context, it.message)
                    progressBarViewHelper.hide()
                }
            )
        }
    }

    override fun purchaseCancelled(billingResult: BillingResult) {
        ContextHelper.print(context, R.string.error_purchase_cancelled)
        progressBarViewHelper.hide()
    }

    /**
     * Unlike cancellation, a failure only hides the loader and shows no message.
     */
    override fun purchaseFailed(billingResult: BillingResult?) {
        progressBarViewHelper.hide()
    }
}
