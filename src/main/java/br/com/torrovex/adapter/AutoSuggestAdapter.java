/*
 * Backs an auto-complete field with a list of strings and a custom case-insensitive substring
 * filter. tempItems keeps a snapshot of every entry taken at construction; the filter searches
 * that snapshot and then rewrites the adapter's live list, which getView reads. Since items is the
 * list handed to super, filtering clears and refills the caller's own list in place.
 */
package br.com.torrovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutoSuggestAdapter extends ArrayAdapter {

    private final List<String> tempItems;
    private final List<String> items;
    private final List<String> suggestions;
    private final Context context;
    private final int resource;

    public AutoSuggestAdapter(Context context, int resource, List<String> items) {
        // A field id of 0 tells ArrayAdapter the inflated row root is itself the TextView, which
        // matches the instanceof check in getView.
        super(context, resource, 0, items);
        this.context = context;
        this.resource = resource;
        this.items = items;
        // copy kept apart so filtering survives clear() on the adapter's list
        tempItems = new ArrayList<String>(items);
        suggestions = new ArrayList<String>();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(resource, parent, false);
        }
        // Reading items rather than tempItems makes the row show the current filtered contents.
        String customer = items.get(position);
        if (customer != null) {
            if (convertView instanceof TextView) {
                 ((TextView) convertView).setText(customer);
            }
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Android's Filter calls this off the UI thread. Each entry and the typed text are
            // lowercased before contains, so typing "ANA" matches "Mariana". A null constraint
            // returns the whole snapshot.
            if (constraint != null) {
                List<String> suggestions = new ArrayList<String>();
                for (String customer : tempItems) {
                    if (customer.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(customer);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                FilterResults filterResults = new FilterResults();
                filterResults.values = tempItems;
                filterResults.count = tempItems.size();
                return filterResults;
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs back on the UI thread: the live list is emptied and refilled from the
            // result, so the dropdown shows only matches, or every entry when the constraint was
            // null.
            ArrayList<String> filterList = (ArrayList<String>) results.values;
            if (results != null) {
                clear();
                for (String customer : Collections.synchronizedList(filterList)) {
                    add(customer);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };

}
