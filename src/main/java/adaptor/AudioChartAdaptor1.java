/*
 * List adapter for a four-column chart: row N shows the text of item N from each of four parallel
 * lists, and each cell's background comes from its item's colour code. Tapping a cell in columns 1
 * to 3, on any row except the first, builds a lookup key from column 0's text at that row plus the
 * first item of the tapped column. It finds that key in a string-array resource and plays the raw
 * audio named at the same index of a second array. One MediaPlayer field is shared by every cell:
 * a new tap releases the clip that is playing, and completion releases the player as well.
 */
package adaptor;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.root.moko.R;

import java.util.ArrayList;

import models.AlphabetModel;
import models.AudioChartModel;

import views.DrMokouTextView;

public class AudioChartAdaptor1 extends BaseAdapter implements MediaPlayer.OnCompletionListener {
	ArrayList<AudioChartModel> array_row0_items = new ArrayList<AudioChartModel>();
	ArrayList<AudioChartModel> array_row1_items = new ArrayList<AudioChartModel>();
	ArrayList<AudioChartModel> array_row2_items = new ArrayList<AudioChartModel>();
	ArrayList<AudioChartModel> array_row3_items = new ArrayList<AudioChartModel>();

	AlphabetModel model;
	private Context mContext;
	private MediaPlayer player;

	/**
	 * The four lists act as parallel columns; getCount uses only the size of aryRow0, so the other
	 * three need at least that many items or getView throws.
	 */
	public AudioChartAdaptor1(Context c, ArrayList<AudioChartModel> aryRow0, ArrayList<AudioChartModel> aryRow1,
			ArrayList<AudioChartModel> aryRow2, ArrayList<AudioChartModel> aryRow3) {
		mContext = c;
		array_row0_items = aryRow0;
		array_row1_items = aryRow1;
		array_row2_items = aryRow2;
		array_row3_items = aryRow3;
	}

	public Object getItem(int position) {
		return position;
	}

	public int getCount() {
		return array_row0_items.size();
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		final ViewHolderItem viewHoler;

		// A holder is created only for a freshly inflated row and kept in its tag; recycled rows
		// reuse it, so the layout must keep these ids.
		if (convertView == null) {

			LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(R.layout.charts_quick_reference_layout1, null);

			viewHoler = new ViewHolderItem();

			viewHoler.audio_chart_layout = (LinearLayout) view.findViewById(R.id.audio_chart_layout);

			viewHoler.chart_numeric_text_0 = (DrMokouTextView) view.findViewById(R.id.chart_numeric_text_0);
			viewHoler.chart_numeric_text_1 = (DrMokouTextView) view.findViewById(R.id.chart_numeric_text_1);
			viewHoler.chart_numeric_text_2 = (DrMokouTextView) view.findViewById(R.id.chart_numeric_text_2);
			viewHoler.chart_numeric_text_3 = (DrMokouTextView) view.findViewById(R.id.chart_numeric_text_3);

			view.setTag(viewHoler);

		} else {
			viewHoler = (ViewHolderItem) view.getTag();
		}

		viewHoler.chart_numeric_text_0.setText(array_row0_items.get(position).getText());
		viewHoler.chart_numeric_text_1.setText(array_row1_items.get(position).getText());
		viewHoler.chart_numeric_text_2.setText(array_row2_items.get(position).getText());
		viewHoler.chart_numeric_text_3.setText(array_row3_items.get(position).getText());

		if (array_row0_items.get(position).getBackgroundColor() != "0"
				|| array_row0_items.get(position).getText() != "") {
			setTextColor(viewHoler.chart_numeric_text_0, array_row0_items.get(position).getBackgroundColor());
		}
		setTextColor(viewHoler.chart_numeric_text_1, array_row1_items.get(position).getBackgroundColor());
		setTextColor(viewHoler.chart_numeric_text_2, array_row2_items.get(position).getBackgroundColor());
		setTextColor(viewHoler.chart_numeric_text_3, array_row3_items.get(position).getBackgroundColor());

		// Listeners are set again on every bind, so the final position they capture belongs to the
		// item the row is showing now.
		viewHoler.chart_numeric_text_1.setOnClickListener(new View.OnClickListener() {

	  public void	onClick(View v) {
				// Position 0 is skipped; its item in the tapped column supplies the second half of
				// the lookup key for every other row.
				if (position != 0) {
					// The return value is ignored; the lookup leaves its result in the model
					// field, which stays null when nothing matches.
					getLetterYoonModel(position, array_row1_items);
					if (model == null) return;
			  // Any earlier player is stopped and released first, so at most one clip plays at a
			  // time.
			  if (player != null) {
			   player.stop();
			   player.reset();
			   player.release();
			   player = null;
			  }
			  int audioId = mContext.getResources().getIdentifier(model.getAudioName(), "raw",
			    mContext.getPackageName());
			  // MediaPlayer.create returns null if the audio can't be prepared; in that case
			  // nothing plays and player stays null for the next tap.
			  player = MediaPlayer.create(mContext, audioId);
			  if (player != null) {
			   // The adapter itself is the completion listener, so onCompletion frees this player
			   // once the clip ends.
			   player.setOnCompletionListener(AudioChartAdaptor1.this);
			   System.out.println("play sound");
			   player.start();
			  }
				}
			}
			
	});
		// Same flow as column 1, but the key's second half comes from the first item of the row-2
		// list.
		viewHoler.chart_numeric_text_2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (position != 0) {
					getLetterYoonModel(position, array_row2_items);
					if (model == null) return;
					  if (player != null) {
					   player.stop();
					   player.reset();
					   player.release();
					   player = null;
					  }
					  int audioId = mContext.getResources().getIdentifier(model.getAudioName(), "raw",
					    mContext.getPackageName());
					  player = MediaPlayer.create(mContext, audioId);
					  if (player != null) {
					   player.setOnCompletionListener(AudioChartAdaptor1.this);
					   System.out.println("play sound");
					   player.start();
					  }
				}

			}
		});
		// Same flow as column 1, but the key's second half comes from the first item of the row-3
		// list.
		viewHoler.chart_numeric_text_3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (position != 0) {
					getLetterYoonModel(position, array_row3_items);
					if (model == null) return;
					  if (player != null) {
					   player.stop();
					   player.reset();
					   player.release();
					   player = null;
					  }
					  int audioId = mContext.getResources().getIdentifier(model.getAudioName(), "raw",
					    mContext.getPackageName());
					  player = MediaPlayer.create(mContext, audioId);
					  if (player != null) {
					   player.setOnCompletionListener(AudioChartAdaptor1.this);
					   System.out.println("play sound");
					   player.start();
					  }
				}

			}
		});
		
		return view;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	/**
	 * Maps a colour code to a background: "0" gives white, "1" gives color1, "2" gives color2, and
	 * any other value, null included, gives color3.
	 */
	private void setTextColor(DrMokouTextView line_numeric_text, String colorType) {
		if (colorType == "0") {
			line_numeric_text.setBackgroundResource(R.color.white);
		} else if (colorType == "1") {
			line_numeric_text.setBackgroundResource(R.color.color1);
		} else if (colorType == "2") {
			line_numeric_text.setBackgroundResource(R.color.color2);
		} else {
			line_numeric_text.setBackgroundResource(R.color.color3);
		}
		
		
	}
	
	static class ViewHolderItem {

		LinearLayout audio_chart_layout;

		DrMokouTextView chart_numeric_text_0, chart_numeric_text_1, chart_numeric_text_2, chart_numeric_text_3;

	}

	@Override
	public void onCompletion(MediaPlayer mp) {
	   player.release();
	   player = null;
	}
	
	// get Letter
		private AlphabetModel getLetterYoonModel(int position, ArrayList<AudioChartModel> lst) {
			int index = -1;
			// Cleared first so a failed lookup can't leave the previous tap's model behind.
			model = null;
			// The two arrays are parallel: the same index gives a key and its audio resource name,
			// so they must stay the same length and in the same order.
			String[] alphabets = mContext.getResources().getStringArray(R.array.learn_alphabets_yoon_full);
			String[] audio = mContext.getResources().getStringArray(R.array.learn_audio_yoon_full);

			String letter = array_row0_items.get(position).getText() + lst.get(0).getText() ;
			// trim removes only outer spaces; lowercasing applies only to the key, so the array
			// entries match only if they are already lowercase.
			letter = letter.trim();
			for (int i = 0; i < alphabets.length; i++) {
				if (letter.toLowerCase().equals(alphabets[i])) {
					index = i;
					break;
				}
			}

			// With no match, model stays null and the tap plays nothing.
			if (index != -1) {
				model = new AlphabetModel();
				model.setAlphabet(alphabets[index]);
				model.setAudioName(audio[index]);
			}
			return model;
		}
}
