/*
 * Backs a RecyclerView of editable tags kept as TagEntryDto rows, with one selected row tracked by
 * index. setTagData loads the entries and marks the selected one, and addNewLabel inserts rows.
 * Rows change through the view holders' click, focus, color and edit callbacks, and getTagData
 * turns the rows back into TagEntry objects plus the selected entry. Each holder wires new
 * listeners on every bind and redraws its selection and edit state from its row.
 */
package ui.tags

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ColorPickerListener
import app.databinding.RecyclerLabelItemBinding
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.common.IdentityLinkedMap
import `in`.ralrinor.mfauth.models.safe.TagEntry
import `in`.ralrinor.mfauth.models.safe.TagEntryDto
import java.util.UUID

class TagListAdapter(
    private val context: Activity, val fragmentManager: FragmentManager,
    private val window: Window?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Source of the row ids returned by getItemId; it is never reset, so ids stay distinct across
     * reloads.
     */
    private var nextId: Long = 0
    /**
     * Index into labels of the selected row; it can point past the end, for example when labels is
     * empty.
     */
    private var selectedPosition = 0
    var labels = arrayListOf<TagEntryDto>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            RecyclerLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    override fun getItemId(position: Int): Long {
        return labels[position].id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).bind(labels[position])
    }

    fun addNewLabel() {
        if (selectedPosition in labels.indices) {
            labels[selectedPosition].isSelected = false
            labels[selectedPosition].editMode = false
            // Notified before the insert, while selectedPosition still names the old row; after
            // inserting at 0 that row shifts down by one, e.g. from 2 to 3.
            notifyItemChanged(selectedPosition)
        }
        labels.add(0,
            TagEntryDto(
                nextId++, TagEntry(
                    context.getString(R.string.content_description_new_label),
                    "#b71540"
                ), true
            ).also { it.isSelected = true })
        notifyItemInserted(0)
        selectedPosition = 0
    }

    fun setTagData(tagEntries: IdentityLinkedMap<TagEntry>, selectedUUID: UUID?) {
        labels.clear()
        tagEntries.forEach {
            labels.add(TagEntryDto(nextId++, it))
        }
        if (selectedUUID != null) {
            // indexOfFirst gives -1 when no row has this UUID, and the next line turns that into
            // 0; a null UUID keeps the previous index.
            selectedPosition = labels.indexOfFirst { it.UUID == selectedUUID }
        }
        if (selectedPosition < 0) selectedPosition = 0
        // Guards an empty list and a kept index beyond the new size, e.g. old index 5 with 3 rows
        // selects nothing.
        if (selectedPosition < labels.size) {
            labels[selectedPosition].isSelected = true
        }

        notifyDataSetChanged()
    }

    /**
     * True only when every row's name is non-blank; an empty list passes.
     */
    fun validateData() =
        !labels.any { it.name.isBlank() }

    /**
     * Builds new TagEntry objects from the rows in list order, keeping each row's UUID. The second
     * value is a copy of the selected row, or null when selectedPosition is out of range.
     */
    fun getTagData(): Pair<IdentityLinkedMap<TagEntry>, TagEntry?> {
        val tags = IdentityLinkedMap<TagEntry>().apply {
            labels.map {
                TagEntry(it.name, it.color, it.UUID)
            }.forEach { add(it) }
        }


        val firstSelected = if (selectedPosition < labels.size) labels[selectedPosition] else null
        return Pair(
            tags, if (firstSelected != null) TagEntry(
                firstSelected.name, firstSelected.color, firstSelected.UUID
            ) else null
        )
    }

    inner class TagViewHolder(val binding: RecyclerLabelItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        ColorPickerListener {
        /**
         * Listeners are recreated on every bind and given this holder, so they act on whatever row
         * the holder shows now through adapterPosition.
         */
        fun bind(label: TagEntryDto) {
            binding.root.setOnClickListener(TagClickListener(this, 0))
            binding.labelText.setOnClickListener(TagClickListener(this, 1))
            binding.editButton.setOnClickListener(EditButtonListener(this, label, this@TagListAdapter))
            binding.labelText.onFocusChangeListener = TagFocusListener(
                this@TagListAdapter, this, TagTextWatcher(this@TagListAdapter, this)
            )
            binding.deleteButton.setOnClickListener(TagActionListener(this, this@TagListAdapter, 0))
            binding.labelColorView.setOnClickListener(TagActionListener(this, this@TagListAdapter, 1))

            binding.labelText.setText(label.name)
            binding.labelColorView.setColorFilter(Color.parseColor(label.color))
            with(binding.labelText) {
                isEnabled = true
                // Only a row in editing state can take focus from touch; the other rows stay
                // enabled.
                isFocusableInTouchMode = label.isEditing
                if (label.isEditing) {
                    // Requests focus 100 ms later on the main thread, after this bind has
                    // returned.
                    Handler(Looper.getMainLooper()).postDelayed(TagEditFocus(this@TagViewHolder, this@TagListAdapter, 17), 100)
                }
            }
            binding.editButton.apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        this@TagListAdapter.context,
                        if (label.isEditing) R.drawable.ic_baseline_check_24 else R.drawable.ic_edit_128
                    )
                )
            }
            binding.labelSelectedLayout.visibility = if (!label.isSelected) View.GONE else View.VISIBLE
        }

        override fun colorSelected(hexValue: String) {
            labels[adapterPosition].color = hexValue
            selectPosition(adapterPosition, false)
        }

        /**
         * Moves the selection index to this holder's row and clears selection and edit mode on the
         * old row. It does not mark this row; selectPosition does that.
         */
        fun selectSelf() {
            // Clamps a stale index, e.g. 4 with 3 rows becomes 2, before it is used to index
            // labels.
            if (selectedPosition >= labels.size) {
                selectedPosition = labels.size - 1
            }
            if (selectedPosition != adapterPosition) {
                labels[selectedPosition].isSelected = false
                labels[selectedPosition].editMode = false
                notifyItemChanged(selectedPosition)
                selectedPosition = adapterPosition
            }
        }

        /**
         * If another row is selected and its name is blank, restores the default new-label name
         * there before the selection moves to this row.
         */
        fun finishEditing(editMode: Boolean) {
            if (adapterPosition != selectedPosition && selectedPosition in labels.indices &&
                labels[selectedPosition].name.isBlank()) {
                labels[selectedPosition].name = context.getString(R.string.content_description_new_label)
            }
            selectPosition(adapterPosition, editMode)
        }

        /**
         * Both callers here pass adapterPosition, so selectSelf and the marking below refer to the
         * same row.
         */
        fun selectPosition(position: Int, editMode: Boolean) {
            selectSelf()
            labels[position].isSelected = true
            labels[position].editMode = editMode
            notifyItemChanged(position)
        }
    }
}
