/*
 * Shows a list of strings, one per row, using the log_line layout and the log_line TextView inside
 * it.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrefen.android.theme.crystalkeyboard.R;

import java.util.ArrayList;

public class MobileCoreSampleAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final ArrayList<String> requests;

    /**
     * The same list is handed to the superclass and stored in requests, so getView reads the
     * entries the adapter counts.
     */
    public MobileCoreSampleAdapter(Context context, ArrayList<String> requests) {
        super(context, R.layout.log_line, requests);
        this.context = context;
        this.requests = requests;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.log_line, parent, false);
        TextView textView = rowView.findViewById(R.id.log_line);
        textView.setText(requests.get(position));
        return rowView;
    }
}
