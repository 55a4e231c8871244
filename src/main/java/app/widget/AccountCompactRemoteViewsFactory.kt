/*
 * Supplies the rows of a home-screen collection widget that lists OTP accounts in a compact
 * layout. onDataSetChanged reads this widget's stored OtpWidgetData by appWidgetId and finds a
 * Safe. It takes the serialized safe from the intent first, then the widget's own safe file when
 * easy access is enabled, then the default safe. It keeps only the entries the widget lists.
 * getViewAt then turns each kept entry into one row and reads otpWidgetSettings, which only
 * onDataSetChanged sets, so the host must refresh the data before asking for views.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.storage.AppDataStore
import app.icons.ImageLoaderFactory
import app.safe.SafeManager
import app.util.FileHelper
import coil.request.ImageRequest
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.widget.OtpWidgetData
import `in`.ralrinor.mfauth.models.widget.OtpWidgetSettings
import kotlinx.coroutines.runBlocking
import java.util.LinkedList

class AccountCompactRemoteViewsFactory(private val context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Falls back to INVALID_APPWIDGET_ID when the launching intent lacks the extra; this id
     * selects which stored widget data is read.
     */
    private val appWidgetId: Int = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    private var otpEntryList: LinkedList<OtpEntryFullDto> = LinkedList()
    private lateinit var remoteViews: RemoteViews
    /**
     * Null when the intent carries no serialized safe; the refresh fill-in intent sends this value
     * back unchanged.
     */
    private val safe: Safe? = intent.getStringExtra("in.ralrinor.mfauth.widgets.WIDGET_DATA")?.let { Safe.toSafe(it) }
    private var currentSafe: Safe? = safe
    private lateinit var otpWidgetSettings: OtpWidgetSettings

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        try {
            // Resetting here stops a safe read from storage on an earlier refresh from being
            // reused.
            currentSafe = safe
            val otpWidgetData = OtpWidgetData.getAppWidgetData(context, appWidgetId)
            otpWidgetSettings = otpWidgetData.otpWidgetSettings

            if (currentSafe == null) {
                if (otpWidgetSettings.enableWidgetEasyAccess) {
                    val safeManager = SafeManager(context, "mf-auth-widget.json")
                    safeManager.readSafe(AppDataStore.getWidgetPassword())

                    currentSafe = safeManager.safe
                }
            }
            if (currentSafe == null) {
                val safeManager = SafeManager(context)
                safeManager.readSafe()

                currentSafe = safeManager.safe
            }
            // When no source yields a safe, returns early and leaves the previous list and count
            // untouched.
            currentSafe ?: return

            // For example, a safe holding A, B and C with a widget list of C and B (B revealed)
            // yields B revealed and C hidden. The order follows the safe's entries, and uuids
            // missing from the safe are dropped.
            otpEntryList = LinkedList(currentSafe!!.otpEntries.values.filter { otpWidgetData.otpWidgetList.map { widgetEntry -> widgetEntry.uuid }.contains(it.uuid) }.map {
                OtpEntryFullDto(context, it).apply { this.isRevealed = otpWidgetData.otpWidgetList.firstOrNull { widgetEntry -> widgetEntry.uuid == it.uuid }?.isRevealed ?: false }
            })
        } catch (e: Exception) {
            // Keeps the previous list when the widget data can't be loaded
        }
    }

    override fun onDestroy() {
        otpEntryList.clear()
    }

    override fun getCount() = otpEntryList.size

    /**
     * position must be below getCount; each call builds a fresh row and also keeps it for
     * getLoadingView.
     */
    override fun getViewAt(position: Int): RemoteViews = otpEntryList[position].let { entry ->
        remoteViews = RemoteViews(context.packageName, R.layout.list_acoount_compact_item)

        remoteViews.setTextViewText(R.id.laci_account_name, entry.account)
        remoteViews.setTextViewText(R.id.laci_issuer_name, entry.issuer)
        remoteViews.setTextViewText(R.id.laci_account_code, entry.otpText)

        val progressAllowed = entry.isProgressAllowed
        remoteViews.setViewVisibility(R.id.laci_refresh_hotp, if (progressAllowed) View.GONE else View.VISIBLE)

        // For example, with tap-to-reveal on and the entry not revealed, the code text is hidden
        // and the copy and reveal buttons show. With either condition false, only the code shows.
        val otpRevealNeeded = otpWidgetSettings.enableTapToReveal && !entry.isRevealed
        remoteViews.setViewVisibility(R.id.laci_copy_code, if (otpRevealNeeded) View.VISIBLE else View.GONE)
        remoteViews.setViewVisibility(R.id.laci_reveal_otp, if (otpRevealNeeded) View.VISIBLE else View.GONE)

        remoteViews.setViewVisibility(R.id.laci_account_code, if (otpRevealNeeded) View.GONE else View.VISIBLE)

        // Blocks because the row must be complete when returned. Only a BitmapDrawable result sets
        // the icon, scaled to 200 by 200 without filtering. Empty or null bytes leave the layout's
        // default image.
        runBlocking {
            val bytes = entry.imageBytes(context)
            if (FileHelper.isNotNullOrEmpty(bytes)) {
                val request = ImageRequest.Builder(context)
                        .data(bytes)
                        .build()
                val poolableDrawableImage = ImageLoaderFactory.getImageLoader(context).execute(request).drawable
                if (poolableDrawableImage is BitmapDrawable) {
                    val bitmap: Bitmap? = poolableDrawableImage.bitmap
                    bitmap?.let { remoteViews.setImageViewBitmap(R.id.laci_account_image, Bitmap.createScaledBitmap(bitmap, 200, 200, false)) }
                }
            }
        }

        // The host merges these fill-in extras into the list's click template. Tapping either the
        // code or the copy button sends the same OTP_CODE extra.
        remoteViews.setOnClickFillInIntent(R.id.laci_account_code,
                Intent().apply {
                    Bundle().let {
                        it.putString("in.ralrinor.mfauth.widgets.OTP_CODE", entry.otp)
                        putExtras(it)
                    }
                })
        remoteViews.setOnClickFillInIntent(R.id.laci_copy_code,
                Intent().apply {
                    Bundle().let {
                        it.putString("in.ralrinor.mfauth.widgets.OTP_CODE", entry.otp)
                        putExtras(it)
                    }
                })
        remoteViews.setOnClickFillInIntent(R.id.laci_refresh_hotp,
                Intent().apply {
                    Bundle().let {
                        it.putString("in.ralrinor.mfauth.widgets.COUNTER_INCREMENT", entry.otpEntry.uuid.toString())
                        // Sends an empty string when no safe came with the intent, even if the
                        // rows were built from a stored safe.
                        it.putString("in.ralrinor.mfauth.widgets.WIDGET_DATA", safe?.let { currentData -> Safe.toJsonString(currentData) } ?: "")
                        putExtras(it)
                    }
                })
        remoteViews.setOnClickFillInIntent(R.id.laci_reveal_otp,
                Intent().apply {
                    Bundle().let {
                        it.putString("in.ralrinor.mfauth.widgets.REVEAL_CODE", entry.otpEntry.uuid.toString())
                        putExtras(it)
                    }
                })

        remoteViews
    }

    /**
     * Before any row has been built this returns null, and the host falls back to its default
     * loading view.
     */
    override fun getLoadingView(): RemoteViews? = if (::remoteViews.isInitialized) remoteViews else null

    override fun getViewTypeCount() = 1

    /**
     * Ids are just positions, so an entry's id changes whenever the filtered list reorders.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun hasStableIds(): Boolean = true
}
