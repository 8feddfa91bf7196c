/*
 * Adapter for a number chart: row N shows three texts taken from item N of three parallel lists,
 * and tapping the row plays an mp3 from the app's assets named by a fourth list. The row's views
 * are held in adapter fields and rebound on every getView call, so each click listener depends
 * only on the position it captures. One MediaPlayer field is shared by every row, so starting a
 * new sound releases the previous one.
 */
package adaptor;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.root.moko.R;

import java.io.IOException;
import java.util.ArrayList;

import views.DrMokouTextView;

public class ChartNumberAdaptor extends BaseAdapter{
	ArrayList<String> arabic_image = new ArrayList<String>();
	ArrayList<String> numeric_array = new ArrayList<String>();
	ArrayList<String> number_arabic_symbol_array = new ArrayList<String>();
	ArrayList<String>symbol_array = new ArrayList<String>();
	ArrayList<String> chart_sound_file = new ArrayList<String>();
	DrMokouTextView chart_numeric_text;
	DrMokouTextView chart_arabic_text;
	LinearLayout chart_number_layout;
	ImageView number_sound_button;
	View selectedView = null;
	private Context mContext;
	DrMokouTextView chart_arabic_text_symbole;
	MediaPlayer mediaPlayer;

	/**
	 * The lists are parallel; getCount uses the size of numberarabic, so the numeric, symbol and
	 * sound-name lists need at least that many items.
	 */
	public ChartNumberAdaptor(Context c, ArrayList<String> numericarray,ArrayList<String> numberarabic,ArrayList<String> symbol, ArrayList<String> chartsoundfile) {
		mContext = c;
		numeric_array = numericarray;
		number_arabic_symbol_array = numberarabic;
		symbol_array = symbol;
		chart_sound_file=chartsoundfile;

	}

	public int getCount() {
		return number_arabic_symbol_array.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		try {
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.chart_number_adaptor_layout, null);			
			}else{
				v= convertView;
			}

			// bind the views of the row being shown, also when it is recycled
			chart_number_layout=(LinearLayout)v.findViewById(R.id.chart_number_layout);
			chart_numeric_text=(DrMokouTextView)v.findViewById(R.id.chart_numeric_text);
			chart_arabic_text=(DrMokouTextView)v.findViewById(R.id.chart_arabic_text);
			chart_arabic_text_symbole=(DrMokouTextView)v.findViewById(R.id.chart_arabic_text_symbole);
			number_sound_button=(ImageView)v.findViewById(R.id.number_sound_button);

			chart_numeric_text.setText(numeric_array.get(position));
			chart_arabic_text.setText(number_arabic_symbol_array.get(position));
			chart_arabic_text_symbole.setText(symbol_array.get(position));

		} catch (NullPointerException npe) {
			// do nothing
		}

		// Set again on each bind with the current position, so a recycled row plays the sound for
		// the item it now shows.
		chart_number_layout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try{
					String soundName=chart_sound_file.get(position);
					// Sound names are stored without an extension, so the name "one" opens
					// "one.mp3". If that asset is missing, openFd throws before the player
					// changes, so a clip already playing carries on and the exception is
					// swallowed.
					AssetFileDescriptor afd =mContext.getAssets().openFd(soundName+".mp3");
					// Each click creates a new player in the field and releases the one before it,
					// so an earlier clip stops.
					if (mediaPlayer != null) mediaPlayer.release();
					mediaPlayer = new MediaPlayer();
					// Offset and length are passed because the descriptor from openFd can point
					// into a larger packed file, not to the start of a standalone one.
					mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					// Closing the descriptor right after setDataSource is allowed because the
					// player has already taken what it needs from it.
					afd.close();
					// prepare loads the clip synchronously on the calling thread before start
					// plays it.
					mediaPlayer.prepare();
					mediaPlayer.start();
				}catch(IOException e){

				}
			}
		});

		return v;
	}

}
