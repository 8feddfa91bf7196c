/*
 * Shows one cell per alphabet entry from two arrays that must line up by index: arabic_Alphabets
 * gives the main text and alphabet_symbol gives the symbol. Every position gets its own view type.
 * Cell content is set only when a new view is inflated, and that step also reads the purchase flag
 * from the "result" shared preferences.
 */
package adaptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.root.moko.R;

import views.DrMokouTextView;

public class LearnAlphbetAdapter extends BaseAdapter {

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    boolean itemPurchased;
    public String[] arabic_Alphabets;
    public String[] alphabet_symbol;
    private Context mContext;

    public LearnAlphbetAdapter(Context c, String[] arabicAlphabet, String[] aplhabetsymbol) {
        mContext = c;
        arabic_Alphabets = arabicAlphabet;
        alphabet_symbol = aplhabetsymbol;
    }

    @Override
    public int getViewTypeCount() {

        // The adapter must report at least one view type, so an empty array still reports 1.
        // Otherwise each entry is a type of its own, for example 30 entries give 30 types.
        if (arabic_Alphabets.length == 0) {
            return 1;
        } else {
            return arabic_Alphabets.length;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Because the type equals the position, a recycled view only comes back for the same
        // position it was built for. That is why the else branch in getView can return it without
        // setting its text again.
        return position;

    }

    @Override
    public int getCount() {
        // alphabet_symbol must be at least this long, or the symbol lookup in getView throws
        // ArrayIndexOutOfBoundsException.
        return arabic_Alphabets.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {

            // The flag is read again each time a cell is inflated, so a purchase made later
            // affects only cells built after it.
            sharedPreferences = mContext.getSharedPreferences("result",
                    Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            itemPurchased = sharedPreferences.getBoolean("itempurchased", false);

            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.learn_alphabet_adapter_layout, null);

            holder.arabic_text_layout = (RelativeLayout) view
                    .findViewById(R.id.arabic_text_layout);
            holder.text_symbol = (DrMokouTextView) view.findViewById(R.id.text_symbol);
            holder.text_arabic = (DrMokouTextView) view.findViewById(R.id.text_arabic);

            holder.text_arabic.setText(arabic_Alphabets[position]);
            holder.text_symbol.setText(alphabet_symbol[position]);

            view.setTag(holder);
            if (position == 0) {

                holder.text_symbol.setBackgroundResource(R.drawable.howworkimage);
                // A text size of 0 hides the symbol text, so only the background drawable shows.
                holder.text_symbol.setTextSize(0);
            }
            // Item 29 shows the pro badge, or the other apps entry once purchased
            if (position == 29) {
                holder.text_symbol.setBackgroundResource(R.drawable.pro);
                holder.text_symbol.setTextSize(0);
            }
            // This runs after the pro branch, so when the item is purchased it replaces that
            // background and also replaces the Arabic text.
            if (position == 29 && itemPurchased) {

                holder.text_symbol.setBackgroundResource(R.drawable.howworkimage);
                holder.text_symbol.setTextSize(0);
                holder.text_arabic.setText("Our Other Apps");
            }

        } else {

            holder = (ViewHolder) view.getTag();
        }
        return view;


    }

    public class ViewHolder {
        DrMokouTextView text_arabic;
        DrMokouTextView text_symbol;
        RelativeLayout arabic_text_layout;
    }
}
