package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import app.account.listeners.ListItemClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import `in`.ralrinor.mfauth.R

@Suppress("DEPRECATION")
class AlertDialogs {
    companion object {
        @JvmName("logoutRemoveDataDialogOf")
        fun logoutRemoveDataDialog(context: Context, positiveClick: () -> Unit, negativeClick: () -> Unit) =
            context.logoutRemoveDataDialog(positiveClick, negativeClick)

        @JvmName("showConsentDialogOf")
        fun showConsentDialog(context: Context, positiveClick: (() -> Unit)?, negativeClick: (() -> Unit)? = null) =
            context.showConsentDialog(positiveClick, negativeClick)

        @JvmName("showActionDialogOf")
        fun showActionDialog(
            context: Context,
            title: String,
            message: SpannableString,
            positiveText: String? = null,
            negativeText: String? = null,
            positiveClick: (() -> Unit)? = null,
            negativeClick: (() -> Unit)? = null,
            hidePositive: Boolean = false,
            hideNegative: Boolean = false,
            notCancelable: Boolean = false
        ) = context.showActionDialog(
            title, message, positiveText, negativeText, positiveClick, negativeClick,
            hidePositive, hideNegative, notCancelable
        )

        @JvmName("showInformationDialogOf")
        fun showInformationDialog(
            context: Context,
            title: String,
            message: String,
            positiveText: String = "",
            negativeText: String = ""
        ) = context.showInformationDialog(title, message, positiveText, negativeText)

        @JvmName("showOptionsDialogOf")
        fun showOptionsDialog(context: Context, title: String, options: Array<String>, optionSelected: (Int) -> Unit) =
            context.showOptionsDialog(title, options, optionSelected)

        /**
         * Shows a confirmation dialog for logging out and removing data.
         *
         * @receiver The context in which the dialog is to be displayed.
         * @param positiveClick A lambda function to execute when the "Yes" button is clicked.
         * @param negativeClick A lambda function to execute when the "No" button is clicked.
         */
        fun Context.logoutRemoveDataDialog(positiveClick: () -> Unit, negativeClick: () -> Unit) {
            // This dialog stays cancelable, and no cancel listener is set, so back or an outside
            // touch dismisses it without calling either callback.
            showActionDialog(
                title = getString(R.string.title_logout),
                message = SpannableString(getString(R.string.desc_mfa_logout_remove_data)),
                positiveText = getString(R.string.action_yes),
                negativeText = getString(R.string.action_no),
                positiveClick = positiveClick,
                negativeClick = negativeClick,
                hidePositive = false,
                hideNegative = false,
                notCancelable = false
            )
        }


        /**
         * Shows a consent dialog with a title, message, and optional click listeners for positive and negative buttons.
         *
         * @receiver The context in which the dialog is to be displayed.
         * @param positiveClick Callback function to be executed when the positive button is clicked.
         * @param negativeClick Callback function to be executed when the negative button is clicked.
         *                     Default is null.
         */
        fun Context.showConsentDialog(positiveClick: (() -> Unit)?, negativeClick: (() -> Unit)? = null) {
            val spannable = SpannableString(getString(R.string.desc_consent_required))
            val privacyPolicyTitle = getString(R.string.title_privacy_policy)
            // The consent text must contain the privacy policy title; otherwise indexOf returns -1
            // and setSpan throws. Only the first occurrence becomes the link.
            spannable.setSpan(
                PrivacyPolicySpan(this),
                spannable.indexOf(privacyPolicyTitle),
                spannable.indexOf(privacyPolicyTitle) + privacyPolicyTitle.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Unlike the logout dialog, the title and button labels here are literals rather than
            // string resources.
            showActionDialog(
                title = "Consent Required",
                message = spannable,
                positiveText = "Accept",
                negativeText = "Reject",
                positiveClick = positiveClick,
                negativeClick = negativeClick,
                hidePositive = false,
                hideNegative = false,
                notCancelable = true
            )
        }


        private class PrivacyPolicySpan(private val context: Context) : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.vendor.example/legal/privacy-policy.html")
                )
                context.startActivity(intent)
            }
        
            override fun updateDrawState(ds: TextPaint) {
                // The link colour comes from the theme's colorHint attribute, so it follows the
                // dialog theme, and the underline is turned off.
                ds.color = with(ColorHelper) { context.getColorFromAttr(R.attr.colorHint) }
                ds.isUnderlineText = false
            }
        }

        /**
         * Shows an action dialog with a title, message, and optional click listeners for positive and negative buttons.
         *
         * @receiver The context in which the dialog is to be displayed.
         * @param title The title of the dialog.
         * @param message The message to display in the dialog.
         * @param positiveText The text for the positive button. Default is "Yes".
         * @param negativeText The text for the negative button. Default is "No".
         * @param positiveClick Callback function to be executed when the positive button is clicked.
         * @param negativeClick Callback function to be executed when the negative button is clicked.
         * @param hidePositive Boolean indicating whether to hide the positive button.
         * @param hideNegative Boolean indicating whether to hide the negative button.
         * @param notCancelable Boolean indicating whether the dialog should be non-cancelable.
         */
        fun Context.showActionDialog(
            title: String,
            message: SpannableString,
            positiveText: String? = null,
            negativeText: String? = null,
            positiveClick: (() -> Unit)? = null,
            negativeClick: (() -> Unit)? = null,
            hidePositive: Boolean = false,
            hideNegative: Boolean = false,
            notCancelable: Boolean = false
        ) {
            val builder = MaterialAlertDialogBuilder(this, R.style.Theme_MFAuth_Default_AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)

            // A hidden button gets no listener at all. A null text falls back to the yes/no
            // strings, so callers may pass only a callback.
            if (!hidePositive) {
                builder.setPositiveButton(
                    positiveText ?: getString(R.string.action_yes),
                    ButtonClickListener(positiveClick = positiveClick)
                )

            }

            if (!hideNegative) {
                builder.setNegativeButton(
                    negativeText ?: getString(R.string.action_no),
                    ButtonClickListener(negativeClick = negativeClick)
                )

            }

            val dialog = builder.create()
            // Both back and outside touch are blocked, so the user can only leave by pressing a
            // button. The consent dialog relies on this.
            if (notCancelable) {
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
            }

            // The message view can only be looked up once the dialog is shown. Without
            // LinkMovementMethod, clickable spans in the message render but do not respond to
            // taps. The safe cast makes a missing view a no-op.
            dialog.show()

            (dialog.findViewById<View>(android.R.id.message) as? TextView)?.movementMethod =
                LinkMovementMethod.getInstance()
        }


        /**
         * Displays an information dialog with the given title, message, positive button text, and negative button text.
         *
         * @receiver The context in which the dialog is to be displayed.
         * @param title The title of the dialog.
         * @param message The message to be displayed in the dialog.
         * @param positiveText The text for the positive button (optional). If not provided, the positive button is not displayed.
         * @param negativeText The text for the negative button (optional). If not provided, the negative button is not displayed.
         */
        fun Context.showInformationDialog(
            title: String,
            message: String,
            positiveText: String = "",
            negativeText: String = ""
        ) {
            val spannable = SpannableString(message)
            // Linkify.ALL turns web addresses, emails and phone numbers into spans. These need the
            // movement method set after show to be clickable.
            Linkify.addLinks(spannable, Linkify.ALL)

            val builder = MaterialAlertDialogBuilder(this, R.style.Theme_MFAuth_Default_AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(spannable)

            // An empty string means the button is left out. With both defaults, the dialog has no
            // buttons and can only be closed by cancelling.
            if (positiveText.isNotEmpty()) {
                builder.setPositiveButton(positiveText, DefaultClickListeners.positiveListener)
            }

            if (negativeText.isNotEmpty()) {
                builder.setNegativeButton(negativeText, DefaultClickListeners.negativeListener)
            }

            builder.create().also {
                it.show()
               (it.findViewById<MaterialTextView>(android.R.id.message))?.movementMethod =
                   LinkMovementMethod.getInstance()
            }
        }


        /**
         * Displays an options dialog with the given title and list of options.
         *
         * @receiver The context in which the dialog is to be displayed.
         * @param title The title of the dialog.
         * @param options An array of options to be displayed in the dialog.
         * @param optionSelected A callback function to be invoked when an option is selected.
         *                      The function takes the index of the selected option as a parameter.
         */
        fun Context.showOptionsDialog(title: String, options: Array<String>, optionSelected: (Int) -> Unit) {
            val builder = MaterialAlertDialogBuilder(this,R.style.Theme_MFAuth_Default_AlertDialogTheme)
            builder.setTitle(title)
            // The callback receives the position in options, so index 0 is the first array
            // element.
            builder.setItems(options, ListItemClickListener(onClick = optionSelected))
            builder.create().show()
        }
    }
}
