/*
 * Handles a tap on one icon row: passes the icon bytes to the adapter's chooser, records the icon
 * name, shows this row's selected marker, refreshes the previously selected row and stores this
 * row's position as the new selection.
 */
package app.accounticon;

import android.view.View;

public final class IconClickListener implements View.OnClickListener {

    public final AccountIconAdapter adapter;
    public final byte[] iconData;
    public final String iconName;
    public final AccountIconAdapter.OtpEntryItemViewHolder holder;
    public final int position;

    public IconClickListener (final AccountIconAdapter adapter, final byte[] iconData, final String iconName, final AccountIconAdapter.OtpEntryItemViewHolder holder, final int position) {
        this.adapter = adapter;
        this.iconData = iconData;
        this.iconName = iconName;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.accountIconChooser.iconSelected(iconData);
        adapter.selectedIconName = iconName;
        holder.getBinding().accountSelectedView.setVisibility(View.VISIBLE);
        // This must run before selectedPosition is overwritten, since it redraws the old
        // selection. The adapter position is the stored position plus one, so a stored 0 refreshes
        // row 1.
        adapter.notifyItemChanged(adapter.selectedPosition + 1);
        adapter.selectedPosition = position;
    }
}
