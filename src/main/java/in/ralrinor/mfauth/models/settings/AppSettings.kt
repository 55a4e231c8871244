package `in`.ralrinor.mfauth.models.settings

import `in`.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding stored settings that lack a section falls back to a
 * fresh default object.
 */
@Serializable
class AppSettings constructor(
    private val securitySettings: SecuritySettings = SecuritySettings(),
    private val personalizationSettings: PersonalizationSettings = PersonalizationSettings(),
    private val dataToolSettings: DataToolSettings = DataToolSettings(),
    private var subscriptionSettings: SubscriptionResponseData = SubscriptionResponseData()
) {

    fun getDataToolSettings(): DataToolSettings {
        return dataToolSettings
    }

    fun getPersonalizationSettings(): PersonalizationSettings {
        return personalizationSettings
    }

    fun getSecuritySettings(): SecuritySettings {
        return securitySettings
    }

    fun getSubscriptionSettings(): SubscriptionResponseData {
        return subscriptionSettings
    }

    /**
     * Only the subscription section can be replaced whole; the other sections stay the same
     * instances and change in place through their getters.
     */
    fun setSubscriptionSettings(subscriptionSettings: SubscriptionResponseData) {
        this.subscriptionSettings = subscriptionSettings
    }
}
