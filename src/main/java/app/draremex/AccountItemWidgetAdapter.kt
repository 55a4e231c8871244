/*
 * Lists compact OTP entries as selectable widget rows, each showing its image bytes or, when there
 * are none, an initials bitmap. Each holder keeps the job of its current image load, and bind
 * cancels it first, so a reused holder does not keep an earlier entry's image. Clicks go to an
 * AccountItemClickListener built per bind. getSelectedData later collects the OtpEntry of every
 * item whose isSelected flag is set, and updateData swaps the backing list.
 */
package app.draremex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountSelectorWidgetItemBinding
import app.icons.ImageLoaderFactory
import coil.request.ImageRequest
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.otpDto.OtpCompactDto
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.LinkedList

class AccountItemWidgetAdapter(
    private val context: Context,
    private var entryList: LinkedList<OtpCompactDto>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AccountItemWidgetViewHolder(val binding: AccountSelectorWidgetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the latest load for this holder is kept, so a rebind can cancel it.
         */
        private var imageJob: Job? = null

        fun bind(otpEntry: OtpCompactDto) {
            binding.otpItem = otpEntry
            // Applies the binding at once, so the views show this entry before the image step
            // runs.
            binding.executePendingBindings()

            val imageBytes = otpEntry.imageBytes(context)

            imageJob?.cancel()
            imageJob = null
            if (imageBytes != null) {
                val imageRequest =
                    ImageRequest.Builder(context)
                        .data(imageBytes)
                        .target(binding.raswiAccountImageView)
                        .build()

                imageJob = CoroutineScope(Dispatchers.Main).launch{
                    ImageLoaderFactory.getImageLoader(context).execute(imageRequest)
                }
            } else {
                // getDimension returns pixels as a float, and toInt drops the fraction to give the
                // bitmap size.
                binding.raswiAccountImageView.setImageDrawable(
                    otpEntry.initialsBitmap(
                        context.resources.getDimension(R.dimen.standard_50).toInt()
                    )
                )
            }

            binding.root.setOnClickListener(
                AccountItemClickListener(otpEntry, this, 0)
            )
        }
    }

    /**
     * Keeps list order and returns a new LinkedList, so changes by the caller do not touch
     * entryList.
     */
    fun getSelectedData(): LinkedList<OtpEntry> =
        LinkedList(entryList.filter { it.isSelected }.map { it.otpEntry })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            AccountSelectorWidgetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AccountItemWidgetViewHolder(binding)
    }

    fun updateData(updatedData: LinkedList<OtpCompactDto>) {
        // Keeps the caller's list itself rather than a copy, so later changes to it appear on the
        // next bind.
        this.entryList = updatedData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return entryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val accountItemViewHolder = holder as AccountItemWidgetViewHolder
        accountItemViewHolder.bind(entryList[position])
    }
}
