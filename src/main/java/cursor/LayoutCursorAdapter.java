/*
 * A CursorAdapter base that builds row views by inflating layout resources held in fields, one for
 * list rows and one for drop-down rows. Subclasses still supply bindView to fill those views from
 * the cursor.
 */
package cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {
    public int layout;
    public LayoutInflater inflater;
    public int dropDownLayout;

    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor cursor, boolean z) {
        super(context, cursor, z);
        this.dropDownLayout = layout;
        this.layout = layout;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override // androidx.cursoradapter.widget.CursorAdapter
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the returned view.
        return this.inflater.inflate(this.dropDownLayout, viewGroup, false);
    }

    @Override // androidx.cursoradapter.widget.CursorAdapter
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.inflater.inflate(this.layout, viewGroup, false);
    }
}
