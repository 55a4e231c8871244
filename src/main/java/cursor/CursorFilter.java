/*
 * Adapts android.widget.Filter to any FilterClient: performFiltering asks the client for a new
 * Cursor and wraps it with its row count in FilterResults. publishResults then hands that cursor
 * back through changeCursor, but only when it is non-null and is not the cursor already shown.
 */
package cursor;

import android.database.Cursor;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    /**
     * Supplies the queries and receives the filtered cursor; the constructor sets it.
     */
    public FilterClient adapter;

    public static interface FilterClient {
        CharSequence convertToString(Cursor cursor);

        Cursor runQueryOnBackgroundThread(CharSequence constraint);

        Cursor getCursor();

        void changeCursor(Cursor cursor);
    }

    public CursorFilter(FilterClient filterClient) {
        this.adapter = filterClient;
    }

    @Override // android.widget.Filter
    public CharSequence convertResultToString(Object obj) {
        return this.adapter.convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor = this.adapter.runQueryOnBackgroundThread(charSequence);
        FilterResults results = new FilterResults();
        // A null cursor from the query gives a count of zero and null values, so publishResults
        // leaves the current cursor in place.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override // android.widget.Filter
    public void publishResults(CharSequence charSequence, FilterResults results) {
        Cursor cursor = this.adapter.getCursor();
        Object obj = results.values;
        // This is an identity check, so republishing the cursor that is already shown skips
        // changeCursor.
        if (obj != null && obj != cursor) {
            this.adapter.changeCursor((Cursor) obj);
        }
    }
}
