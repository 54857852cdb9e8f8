/*
 * Tints each row of a cursor-backed list. getView lets SimpleCursorAdapter build and bind the row,
 * then sets the row's background from stripeColors, picking entries in turn by position.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

public final class StripedCursorAdapter extends SimpleCursorAdapter {

    //row background colors, applied in turn
    private int[] stripeColors = new int[]{0x00FFFFFF, 0x00FFFFFF};

    public StripedCursorAdapter(Context context, int layout, Cursor c,
                                String[] from, int[] to) {
        super(context, layout, c, from, to);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View view = super.getView(position, convertView, parent);

        // The index is the position modulo the array length, so position 5 gives 5 % 2 = 1, the
        // second color. The color is set on every call because a recycled convertView keeps its
        // old background.
        int colorIndex = position % stripeColors.length;
        view.setBackgroundColor(stripeColors[colorIndex]);

        return view;
    }

}
