/*
 * Tints each row of a map-backed list. getView lets SimpleAdapter build and bind the row, then
 * sets the row's background from stripeColors, picking entries in turn by position.
 */
package com.dormetro.chempack;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

public final class StripedSimpleAdapter extends SimpleAdapter {
    //row background colors, applied in turn
    private int[] stripeColors = new int[]{0x00FFFFFF, 0x00FFFFFF};

    public StripedSimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // The index is the position modulo the array length, so position 4 gives 4 % 2 = 0, the
        // first color. The color is set on every call because a recycled convertView keeps its old
        // background.
        int colorIndex = position % stripeColors.length;
        view.setBackgroundColor(stripeColors[colorIndex]);

        return view;
    }
}
