/*
 * Pairs a help resource title with its link text.
 */
package `in`.ralrinor.mfauth.models.mfaCloud.response

class HelpResourcesData(val title: String, val link: String)
