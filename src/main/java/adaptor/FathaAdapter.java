/*
 * Shows a list of strings in an adapter view, one row for each string. Each row is inflated from
 * chart_adapter_layout and shows its string in chart_text. getCount follows the list size. getView
 * reuses a recycled row when it gets one and looks up the text view on every call before setting
 * the text.
 */
package adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.root.moko.R;

import java.util.ArrayList;

public class FathaAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list itself, so later changes to
     * that list show up on the next refresh.
     */
    ArrayList<String> arabic_value = new ArrayList<String>();
    private Context mContext;

    public FathaAdapter(Context c, ArrayList<String> marabic) {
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
        // The lookup runs for new and recycled rows alike, so the holder field is always filled
        // before setText uses it.
        holder.chart_text = (TextView) view.findViewById(R.id.chart_text);
        holder.chart_text.setText(arabic_value.get(position));

        return view;


    }

    public class ViewHolder {

        TextView chart_text;
    }
}
