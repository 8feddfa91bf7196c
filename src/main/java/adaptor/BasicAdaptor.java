/*
 * Adapter that shows one string per row, from the list it is given, in the single text view of
 * chart_adapter_layout. getCount follows the list's size, while getItem and getItemId return null
 * and 0, so callers can't get row data back from them. A holder object is kept in each inflated
 * view's tag.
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

public class BasicAdaptor extends BaseAdapter{
	ArrayList<String> arabic_value;
	private Context mContext;

	public BasicAdaptor(Context c, ArrayList<String> marabic) {
		mContext = c;
		arabic_value = marabic;
	}

	public int getCount() {
		return arabic_value.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// A new holder is made on every call but is kept only when a view is inflated; for a
		// recycled view it is replaced by the one in the tag.
		ViewHolder viewHolder = new ViewHolder();
		if (convertView == null) {

			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.chart_adapter_layout, null);
			v.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) v.getTag();
		}
		// The text view is looked up again on every bind, so the holder gives no lookup savings;
		// it only carries the reference.
		viewHolder.chart_text = (DrMokouTextView) v.findViewById(R.id.chart_text);
		viewHolder.chart_text.setText(arabic_value.get(position));

		return v;
	}

	public class ViewHolder {
		DrMokouTextView chart_text;

	}

}
