/*
 * Feeds a list of locations to a grid, building each cell in code as a styled TextView that shows
 * the location's name.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ez.andm.models.LocationModel;

import java.util.List;

/**
 * Grid cells of the locations to choose from, each showing the location's name. The cells are
 * built in code.
 */
public class LocationListAdapter extends ArrayAdapter<LocationModel> {

    public LocationListAdapter(Context context, List<LocationModel> locations) {
        // Resource id 0 because getView below builds its own views and never inflates a layout.
        super(context, 0, locations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        // Styling runs only when no recycled view is passed in; a reused cell keeps its style and
        // gets only new text, and the cast holds because this adapter creates nothing but
        // TextViews.
        if (view == null) {
            view = new TextView(getContext());
            // Converts 16dp to pixels for the screen density: at density 2.0 this gives 32px
            // padding, a 160px minimum height and a 16px corner radius.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setMinHeight(padding * 5);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTextColor(Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFF1E88E5);
            background.setCornerRadius(padding / 2f);
            view.setBackground(background);
        }
        view.setText(getItem(position).getLocationName());
        return view;
    }
}
