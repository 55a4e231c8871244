package cursor;

import android.database.Cursor;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

/**
 * The client must be a SuggestionsAdapter, and for publishResults also a BaseCursorAdapter, or the
 * casts fail.
 */
public final class CursorFilter extends Filter {
    public FilterClient adapter;

    public static interface FilterClient {
    }

    public CursorFilter(FilterClient filterClient) {
        this.adapter = filterClient;
    }

    @Override // android.widget.Filter
    public CharSequence convertResultToString(Object obj) {
        return ((SuggestionsAdapter) this.adapter).convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor = ((SuggestionsAdapter) this.adapter).runQueryOnBackgroundThread(charSequence);
        FilterResults results = new FilterResults();
        // A null cursor is reported as zero results with null values.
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
        BaseCursorAdapter baseCursorAdapter = (BaseCursorAdapter) this.adapter;
        Cursor cursor = baseCursorAdapter.getCursor();
        Object obj = results.values;
        // The cursor is replaced only by a non-null result that differs from the current cursor. A
        // null result leaves the current list in place.
        if (obj != null && obj != cursor) {
            ((SuggestionsAdapter) baseCursorAdapter).changeCursor((Cursor) obj);
        }
    }
}
