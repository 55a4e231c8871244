// Stand-in for awesome-app-rating (com.suddenh4x.ratingdialog), which no registry here serves: the members the app calls.
package com.suddenh4x.ratingdialog.preferences

data class MailSettings(val mailAddress: String, val subject: String)
