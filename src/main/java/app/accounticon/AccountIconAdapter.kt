/*
 * Shows the bundled icon names from AssetIcons as a list, with an extra upload row at adapter
 * position 0, and loads each image from bytes through a shared Coil image loader. filter rebuilds
 * the name list from AssetIcons and clears the selection, and onBindViewHolder maps each later
 * position p to iconList[p - 1]. setUploadedIcon stores the uploaded bytes, passes non-empty data
 * to the listener, and redraws row 0. Selection state lives in selectedIconName and
 * selectedPosition, which bindCustomIconView reads to show or hide the selected marker.
 */
package app.accounticon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.IconPickerListener
import app.icons.AssetIcons
import app.icons.ImageLoaderFactory
import app.databinding.RecyclerAccountIconItemBinding
import app.ui.callbacks.ClickHandler
import app.util.StringUtils
import app.util.ColorHelper as ThemeAttributes
import coil.clear
import coil.request.ImageRequest
import `in`.ralrinor.mfauth.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountIconAdapter(
    private val context: Context,
    private val appIconHelper: AssetIcons,
    @JvmField val accountIconChooser: IconPickerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewTypeUpload = 0

    /**
     * Holds the names left after the last filter call; filter replaces it with a new list instead
     * of editing it in place.
     */
    private var iconList = ArrayList<String>()

    /**
     * Compared with each bound name to decide the marker; filter clears it along with
     * selectedPosition.
     */
    @JvmField var selectedIconName: String = ""
    @JvmField var selectedPosition: Int = 0

    private var uploadedIcon: ByteArray? = null

    init {
        // Fills iconList before the first layout by the same path a user query takes.
        filter("")
    }

    fun filter(filterText: String) {
        // The query goes through StringUtils.removeSpaces and then must appear anywhere in the
        // icon file name, ignoring case.
        iconList = ArrayList(appIconHelper.iconList.filter {
            it.contains(StringUtils.removeSpaces(filterText), ignoreCase = true)
        })

        // Reset because positions in the new list no longer match the old selection.
        selectedIconName = ""
        selectedPosition = 0
        // A full refresh is used because the whole list object is replaced.
        notifyDataSetChanged()
    }

    inner class OtpEntryItemViewHolder(val binding: RecyclerAccountIconItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * position is the index into iconList, one less than the adapter position.
         */
        fun bindCustomIconView(iconName: String, position: Int) {
            val icon = appIconHelper.getIcon(iconName)
            setImage(icon)

            // Keeps the text before the first dot, so "GoogleDrive.png" gives "GoogleDrive" before
            // splitCamelCase runs on it.
            var title = iconName.split(".").firstOrNull()
            title = title?.let { StringUtils.splitCamelCase(it) } ?: ""

            binding.accountName.text = title
            // All rows share one holder type, so a holder last used for the tinted upload row must
            // lose its tint here.
            binding.raitAccountIcon.clearColorFilter()
            binding.root.setOnClickListener(
                IconClickListener(
                    this@AccountIconAdapter,
                    icon,
                    iconName,
                    this,
                    position
                )
            )

            // Both branches set visibility so a reused holder never keeps an earlier row's marker.
            if (selectedIconName == iconName) {
                binding.accountSelectedView.visibility = View.VISIBLE
            } else {
                binding.accountSelectedView.visibility = View.GONE
            }
        }

        fun bindUploadIconView() {
            val isLoaded = setImage(uploadedIcon)

            if (!isLoaded) {
                // Drops any pending Coil request on this view so a late load cannot replace the
                // upload placeholder.
                binding.raitAccountIcon.clear()

                binding.raitAccountIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_upload_24)
                )

                binding.raitAccountIcon.setColorFilter(
                    ThemeAttributes.getColorFromAttr(
                        context,
                        R.attr.colorOnSurfaceDark
                    )
                )
            } else {
                // The listener hears of uploaded bytes from setUploadedIcon, not from rebinds.
                binding.raitAccountIcon.clearColorFilter()
            }

            // The upload row never shows the selected marker.
            binding.accountSelectedView.visibility = View.GONE
            binding.accountName.text = context.getString(R.string.action_upload)
            binding.root.setOnClickListener(ClickHandler(this@AccountIconAdapter, 6))
        }

        /**
         * Returns true once a request is queued, not when the image has finished loading.
         */
        fun setImage(imageBytes: ByteArray?) : Boolean{
            if (imageBytes == null || imageBytes.isEmpty()){
                return false
            }
            val imageRequest =
                ImageRequest.Builder(context)
                    .data(imageBytes)
                    .target(binding.raitAccountIcon)
                    .build()

            CoroutineScope(Dispatchers.Main).launch{
                ImageLoaderFactory.getImageLoader(context).execute(imageRequest)
            }
            return true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RecyclerAccountIconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtpEntryItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // One extra row for the upload entry at position 0.
        return iconList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position > 0) {
            val iconViewHolder = holder as OtpEntryItemViewHolder
            iconViewHolder.bindCustomIconView(iconList[position - 1], position - 1)
        } else {
            val iconViewHolder = holder as OtpEntryItemViewHolder
            iconViewHolder.bindUploadIconView()
        }
    }

    /**
     * Null or empty data clears the stored bytes and makes row 0 show the upload placeholder
     * again, without calling the listener.
     */
    fun setUploadedIcon(imageData: ByteArray?) {
        uploadedIcon = imageData
        if (imageData != null && imageData.isNotEmpty()) {
            accountIconChooser.iconSelected(imageData)
        }
        notifyItemChanged(0)
    }
}
