/*
 * Routes both purchase callbacks of the Play Billing client to
 * GooglePlayBillingService.handlePurchases.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Hands both new purchases and queried purchases to the service.
 */
class BillingUpdatesListener(private val service: GooglePlayBillingService) :
    PurchasesUpdatedListener, PurchasesResponseListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // purchases may be null here, unlike in the query response below, and is passed on as it
        // is.
        service.handlePurchases(result, purchases)
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        service.handlePurchases(result, purchases)
    }
}
