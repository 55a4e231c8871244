/*
 * Base RecyclerView holder for one OTP account row. Subclasses bind an OtpEntryFullDto and call
 * these helpers to wire clicks, swipe, drag and visibility on their own views. The entry in
 * otpEntryFull and the customSortEnabled flag are state shared by most helpers, so both must be
 * set before those helpers run. On each tick, refreshTotpCode moves the progress bar, changes the
 * code colour when the expiring state flips, and calls executeBindings when a new period begins.
 * showImage loads the account icon off the bind path, or falls back to drawn initials.
 */
package app.accounts.list

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import draremex.ContextMenuClickListener
import app.callbacks.DragStartListener
import app.callbacks.OtpEntryActionListener
import coil.ImageLoader
import coil.request.ImageRequest
import app.icons.ImageLoaderFactory
import app.premium.AccountUtils
import app.util.ColorHelper
import app.util.ContextHelper
import com.daimajia.swipe.SwipeLayout
import com.google.android.material.textview.MaterialTextView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto
import `in`.ralrinor.mfauth.models.settings.PersonalizationSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.ceil

abstract class OtpEntryBaseItemViewHolder(
    rootView: View,
    val context: Context,
    val personalizationSettings: PersonalizationSettings,
    val accountRecyclerInterface: OtpEntryActionListener,
    val recyclerDragInterface: DragStartListener
) : RecyclerView.ViewHolder(rootView) {


    companion object {
        const val ZERO: Int = 0
    }

    /**
     * Theme colours are resolved once from the holder's context, and refreshTotpCode animates the
     * code text between them.
     */
    var textColor: Int =
        ColorHelper.getColorFromAttr(context, R.attr.colorOnSurface)
    var errorColor: Int =
        ColorHelper.getColorFromAttr(context, R.attr.colorError)
    /**
     * When true, copy on tap is not attached, the context menu and increment counter are hidden,
     * and the drag handle is shown and made active.
     */
    var customSortEnabled: Boolean = false
    /**
     * Must be assigned before any helper reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var otpEntryFull: OtpEntryFullDto
    /**
     * The pending icon load is kept so that a later showImage call can cancel it before it writes
     * into a reused ImageView.
     */
    private var imageLoadJob: Job? = null

    abstract fun bind(
        otpEntryFull: OtpEntryFullDto?,
        customSortEnabled: Boolean,
    )

    /**
     * Called by refreshTotpCode at the start of each new code period.
     */
    abstract fun executeBindings()
    abstract fun refreshCodes()

    abstract val copyActionId: Int
    abstract val editActionId: Int
    abstract val deleteActionId: Int
    abstract val assignLabelActionId: Int
    abstract val removeLabelActionId: Int

    fun setContextMenuClickListener(view: View) {
        view.setOnClickListener(ContextMenuClickListener(this, view, 2))
    }

    // The number passed to ItemClickListener selects the action it performs for this holder.
    fun setIncrementClickListener(view: View) {
        view.setOnClickListener(ItemClickListener(this, 2))
    }

    fun setAssignLabelClickListener(view: View) {
        view.setOnClickListener(ItemClickListener(this, 0))
    }

    fun setCopyClickListener(view: View) {
        // Copy on tap is attached only while custom sort is off.
        if (!customSortEnabled) {
            view.setOnClickListener(ItemClickListener(this, 1))
        }
    }

    fun showImage(imageView: ImageView) {
        // Cancel first, because with recycled holders an earlier load could finish later and
        // overwrite this entry's icon.
        imageLoadJob?.cancel()
        imageLoadJob = null
        val imageBytes = otpEntryFull.imageBytes(context)
        if (imageBytes != null) {
            val imageRequest = ImageRequest.Builder(context)
                .data(imageBytes)
                .target(imageView)
                .build()
            // Each load runs in a new main-thread scope, and only its Job is kept, for
            // cancellation.
            imageLoadJob = CoroutineScope(Dispatchers.Main).launch {
                val imageLoader: ImageLoader =
                    ImageLoaderFactory.getImageLoader(context)
                imageLoader.execute(imageRequest)
            }
        } else {
            // With no image bytes, initials are drawn at the standard_50 dimension, truncated to
            // whole pixels.
            imageView.setImageDrawable(
                otpEntryFull.initialsBitmap(
                    context.resources.getDimension(R.dimen.standard_50).toInt(),
                )
            )
        }
    }

    fun copyCode() {
        // Whitespace is stripped, so a displayed "123 456" is copied and shown in the toast as
        // "123456".
        val code = otpEntryFull.otp.replace("\\s".toRegex(), "")
        AccountUtils.copyCode(context, context.getString(R.string.copy_code_label), code)
        val copyCodeMsg = String.format(
            context.getString(R.string.toast_code_copied_success),
            code
        )
        ContextHelper.print(context, copyCodeMsg)
    }

    fun refreshTotpCode(
        progressBar: CircularProgressBar,
        textView: MaterialTextView,
    ) {
        // Entries that disallow progress get no bar update, colour change or rebind.
        if (!otpEntryFull.isProgressAllowed) {
            return
        }
        val accProgress = otpEntryFull.progress
        progressBar.setProgressWithAnimation(accProgress)
        if (personalizationSettings.codeExpiryIndicator) {
            // Animate the code color only when the expiring state changes
            if ((otpEntryFull.codeExpiring && accProgress < personalizationSettings.codeExpiringThreshold)
                || (!otpEntryFull.codeExpiring && accProgress >= personalizationSettings.codeExpiringThreshold)
            ) {
                // This branch runs only when the stored flag disagrees with the progress, so the
                // colour animates once per crossing. For example, with a threshold of 80, progress
                // 85 on a non-expiring entry sets codeExpiring and fades textColor to errorColor,
                // while progress 86 on the next tick does nothing.
                otpEntryFull.codeExpiring = accProgress >= personalizationSettings.codeExpiringThreshold

                // Below the threshold the animation fades errorColor back to textColor; at or
                // above it, it fades textColor to errorColor.
                val colorAnimation: ObjectAnimator = ObjectAnimator.ofInt(
                    textView,
                    "textColor",
                    if (accProgress < personalizationSettings.codeExpiringThreshold) errorColor
                    else textColor,
                    if (accProgress < personalizationSettings.codeExpiringThreshold) textColor
                    else errorColor
                )
                // ArgbEvaluator blends each colour channel separately; plain int interpolation
                // would blend the packed values and give wrong intermediate colours.
                colorAnimation.setEvaluator(ArgbEvaluator())
                colorAnimation.start()
            }
        }
        // A new period has just started
        if (accProgress < ceil(100.0f / otpEntryFull.period).toInt()) {
            // Progress below 100 / period, rounded up, counts as a fresh period. For a period of
            // 30 that is ceil(3.33) = 4, so progress 0 to 3 triggers a rebind.
            executeBindings()
        }
    }

    fun setCodeClickListener(view: View) {
        if (personalizationSettings.tapToReveal) {
            view.setOnClickListener(ItemClickListener(this, 3))
        }
    }

    fun manageIncrementCounterVisibility(view: View) {
        if (customSortEnabled) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setDragHandleClickListener(view: View) {
        if (customSortEnabled) {
            // The touch listener on the handle is installed only in custom sort mode, matching
            // manageDragHandleVisibility.
            view.setOnTouchListener(DragHandleTouchListener(this))
        }
    }

    fun addSwipe(
        swipeLayout: SwipeLayout,
        leftSwipeChild: View
    ) {
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, leftSwipeChild)
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout) {
                // The flag is set when opening starts and cleared only when fully closed, so it
                // stays true through both animations.
                otpEntryFull.lefMenuOpen = true
            }

            override fun onOpen(layout: SwipeLayout) {
            }

            override fun onStartClose(layout: SwipeLayout) {
            }

            override fun onClose(layout: SwipeLayout) {
                otpEntryFull.lefMenuOpen = false
            }

            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
            }

            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
            }
        })
    }

    fun manageDragHandleVisibility(view: View) {
        // The drag handle is shown in the opposite mode from the context menu and increment
        // counter.
        view.visibility = if (customSortEnabled) View.VISIBLE else View.GONE
    }

    fun manageProgressBarVisibility(view: View) {
        view.visibility = if (otpEntryFull.isProgressAllowed) View.VISIBLE else View.GONE
    }

    fun manageContextMenuVisibility(view: View) {
        view.visibility = if (customSortEnabled) View.GONE else View.VISIBLE
    }

    fun manageAccountNameVisibility(view: View) {
        view.visibility = if (personalizationSettings.showAccountName) View.VISIBLE else View.GONE
    }

}
