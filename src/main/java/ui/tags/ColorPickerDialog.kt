/*
 * A dialog for choosing a label colour, either from a grid of preset hex strings or from a free
 * colour picker, with one button switching between the two. Tapping a preset only records
 * selectedColor and redraws the grid; nothing reaches the listener until Done is pressed. Close
 * dismisses the dialog without calling the listener.
 */
package ui.tags

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ColorPickerListener
import app.databinding.ColorPickerItemBinding
import app.databinding.DialogColorPickerBinding

/**
 * Label colours: a grid of preset colours, or a custom one from the picker view. Done hands the
 * chosen colour to [listener] as "#rrggbb".
 */
class ColorPickerDialog(
    private var selectedColor: String,
    private val listener: ColorPickerListener
) : DialogFragment() {

    companion object {
        /**
         * Ten entries in a five-column grid give two rows. Every entry is a #rrggbb string that
         * Color.parseColor accepts.
         */
        val PRESETS = listOf(
            "#b71540", "#e55039", "#f6b93b", "#78e08f", "#38ada9",
            "#1e3799", "#4a69bd", "#6a89cc", "#8e44ad", "#596275"
        )
    }

    /**
     * False shows the preset grid and true shows the picker. It starts false, matching the picker
     * being hidden in onCreateView.
     */
    private var customMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogColorPickerBinding.inflate(inflater, container, false)
        // An unparseable starting value, such as "not-a-colour", starts the picker at white
        // instead of throwing.
        binding.colorPickerView.setInitialColor(parseOr(selectedColor, Color.WHITE))
        binding.colorPickerView.visibility = View.GONE
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.recyclerView.adapter = PresetAdapter()
        binding.closeButton.setOnClickListener { dismiss() }
        binding.customPickerButton.setOnClickListener {
            // Each press flips which of the two views is visible and hides the other.
            customMode = !customMode
            binding.colorPickerView.visibility = if (customMode) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (customMode) View.GONE else View.VISIBLE
        }
        binding.doneButton.setOnClickListener {
            val color = if (customMode)
                // Masking drops the alpha byte, and %06x pads to six lowercase hex digits. For
                // example, picker colour 0xFF00A0B0 masks to 0x00A0B0 and gives "#00a0b0". In grid
                // mode, the last preset tapped, or the starting string unchanged, is returned.
                String.format("#%06x", binding.colorPickerView.color and 0xffffff)
            else selectedColor
            listener.colorSelected(color)
            dismiss()
        }
        return binding.root
    }

    private fun parseOr(color: String, fallback: Int) =
        try { Color.parseColor(color) } catch (e: IllegalArgumentException) { fallback }

    private inner class PresetHolder(val binding: ColorPickerItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class PresetAdapter : RecyclerView.Adapter<PresetHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PresetHolder(ColorPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = PRESETS.size

        override fun onBindViewHolder(holder: PresetHolder, position: Int) {
            val color = PRESETS[position]
            holder.binding.colorView.setBackgroundColor(Color.parseColor(color))
            holder.binding.colorSelectedLayout.visibility =
                if (color.equals(selectedColor, true)) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener {
                selectedColor = color
                // Rebinds every row, so the old tick is hidden and the new one is shown.
                notifyDataSetChanged()
            }
        }
    }
}
