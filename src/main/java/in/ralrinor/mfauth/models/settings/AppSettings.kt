/*
 * Bundles security, personalization, data-tool and subscription settings into one serializable
 * object. Every part defaults to a fresh instance, and only the subscription part can be replaced
 * after construction.
 */
package `in`.ralrinor.mfauth.models.settings

import `in`.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData
import kotlinx.serialization.Serializable

@Serializable
class AppSettings constructor(
    val securitySettings: SecuritySettings = SecuritySettings(),
    val personalizationSettings: PersonalizationSettings = PersonalizationSettings(),
    val dataToolSettings: DataToolSettings = DataToolSettings(),
    var subscriptionSettings: SubscriptionResponseData = SubscriptionResponseData()
) {

    private var fiveStarRating: Boolean = false

    fun setFiveStarRating(fiveStarRating: Boolean) {
        this.fiveStarRating = fiveStarRating
    }
}
