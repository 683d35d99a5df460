/*
 * Binds a list of image-and-name rows to an AdapterView, reusing recycled row views and styling
 * two fixed positions differently. getView inflates a row only when no recycled view is given,
 * looks up the image and text views, and fills them from the WonderList at that index. Positions 0
 * and 8 get bold, enlarged text and a hidden image. All other rows get normal text, the layout's
 * original text size and a visible image. Every branch resets what the others change, so a
 * recycled view never keeps another row's styling.
 */
package com.dratara.liveearthtracker.map.routefinder.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class WonderAdapter extends BaseAdapter {
    /**
     * Backing rows, shared with the caller and read on every getCount and getView call.
     */
    ArrayList<WonderList> Mlist;
    Context context;

    public WonderAdapter(ArrayList<WonderList> Mlist, Context context) {
        this.Mlist = Mlist;
        this.context = context;
    }


    @Override
    public int getCount() {
        return Mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself rather than the WonderList stored there.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                // Inflated with no parent, so the root's layout params come from the list rather
                // than the XML.
                convertView = inflater.inflate(R.layout.wonder_places, null);
            }
        }
        ImageView imageView1 = null;
        if (convertView != null) {
            imageView1 = (ImageView) convertView.findViewById(R.id.imageView_wonder);
        }

        TextView textView1 = null;
        if (convertView != null) {
            textView1 = (TextView) convertView.findViewById(R.id.textView_wonder);
            // Remember the layout's own text size the first time this row view is seen
            if (textView1 != null && textView1.getTag() == null) {
                textView1.setTag(textView1.getTextSize());
            }
        }

        WonderList wonderList = Mlist.get(position);
        // Setting the place image and name
        if (imageView1 != null) {
            imageView1.setImageResource(wonderList.getImgId());
        }
        if (textView1 != null) {
            textView1.setText(wonderList.getPlaceName());
        }
        // For these rows the size is 6 times the density, read as sp by setTextSize(float): at
        // density 2.0 that is 12 sp.
        if (position == 0){
            if (imageView1 != null) {
                imageView1.setVisibility(View.INVISIBLE);
            }
            //Setting the size
            if (textView1 != null) {
                textView1.setTextSize(pxFromDp(6,context));
            }
            //Setting the typeface to bold
            if (textView1 != null) {
                textView1.setTypeface(null, Typeface.BOLD);
            }
        }else if (position == 8) {
            //Setting the size
            if (textView1 != null) {
                textView1.setTextSize(pxFromDp(6, context));
            }
            //Setting the typeface to bold
            if (textView1 != null) {
                textView1.setTypeface(null, Typeface.BOLD);
            }
            if (imageView1 != null) {
                imageView1.setVisibility(View.INVISIBLE);
            }
        } else {
            //Setting the typeface to normal
            if (textView1 != null) {
                textView1.setTypeface(null,Typeface.NORMAL);
            }
            //Restoring the layout's text size
            if (textView1 != null && textView1.getTag() instanceof Float) {
                // The tag holds pixels, so the unit is given as px to restore the exact original
                // size.
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) textView1.getTag());
            }
            if (imageView1 != null) {
                imageView1.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Scales dp to pixels by display density, for example 6 dp at density 3.0 gives 18.
     */
    public static float pxFromDp(float dp, Context mContext) {
        return dp * mContext.getResources().getDisplayMetrics().density;
    }
}
