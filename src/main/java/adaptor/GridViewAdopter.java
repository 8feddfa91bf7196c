/*
 * Shows a list of strings in an adapter view, one row for each string. Each row is inflated from
 * chart_adapter_layout, and its chart_text view is a DrMokouTextView. getCount follows the list
 * size. getView reuses a recycled row when it gets one and sets that row's text from the list
 * entry at the given position.
 */
package adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.root.moko.R;

import java.util.ArrayList;

import views.DrMokouTextView;

public class GridViewAdopter extends BaseAdapter {
    ArrayList<String> arabic_value;
    private Context mContext;

    public GridViewAdopter(Context c, ArrayList<String> marabic) {
        mContext = c;
        arabic_value = marabic;
    }

    @Override
    public int getCount() {
        return arabic_value.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = new ViewHolder();

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.chart_adapter_layout, null);

            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();
        }
        // The cast needs chart_text in the layout to be a DrMokouTextView; any other view type
        // throws ClassCastException here.
        holder.chart_text = (DrMokouTextView) view.findViewById(R.id.chart_text);
        holder.chart_text.setText(arabic_value.get(position));

        return view;


    }

    public class ViewHolder {

        DrMokouTextView chart_text;
    }
}
