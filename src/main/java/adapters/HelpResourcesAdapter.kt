/*
 * Adapter over a fixed list of help entries: the row count is the list size, and each bind sets
 * the row title and replaces its click handler with one that captures that row's entry.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HowToSetupItemBinding
import `in`.ralrinor.mfauth.models.mfaCloud.response.HelpResourcesData

/**
 * Lists the help guides by title; tapping one opens its link in the browser.
 */
class HelpResourcesAdapter(
    private val context: Context,
    private val helpResources: List<HelpResourcesData>
) : RecyclerView.Adapter<HelpResourcesAdapter.HelpResourceViewHolder>() {

    class HelpResourceViewHolder(val binding: HowToSetupItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpResourceViewHolder =
        HelpResourceViewHolder(HowToSetupItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: HelpResourceViewHolder, position: Int) {
        val resource = helpResources[position]
        holder.binding.optionTitle.text = resource.title
        holder.binding.root.setOnClickListener {
            // The link string is parsed as given and handed to whichever app answers ACTION_VIEW
            // for it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resource.link)))
        }
    }

    override fun getItemCount(): Int = helpResources.size
}
