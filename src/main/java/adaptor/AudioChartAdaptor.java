/*
 * Adapts six parallel lists of chart cells into a scrollable grid: each list position becomes one
 * row of six text cells, with the first list's cell as the row label and each other list's first
 * element as its column header. getView fills and colours the cells and attaches a click listener
 * to cells one to five. A tap on a non-header cell joins the row label with that column's header
 * text and looks the result up in string-array resources to build an AlphabetModel. Depending on
 * the chart type and the type string set through setData, the model is posted on the default
 * EventBus or its raw audio clip is played through the single shared MediaPlayer field.
 */
package adaptor;

import analytics.MyApplication;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.root.moko.R;

import java.util.ArrayList;

import models.AlphabetModel;
import models.AudioChartModel;

import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

public class AudioChartAdaptor extends BaseAdapter implements OnCompletionListener{

	/**
	 * The six lists are read in parallel by position, so lists one to five must each hold at least
	 * as many elements as this one, or getView throws IndexOutOfBoundsException.
	 */
	ArrayList<AudioChartModel> array_row0_items = new ArrayList<>();
	ArrayList<AudioChartModel> array_row1_items = new ArrayList<>();
	ArrayList<AudioChartModel> array_row2_items = new ArrayList<>();
	ArrayList<AudioChartModel> array_row3_items = new ArrayList<>();
	ArrayList<AudioChartModel> array_row4_items = new ArrayList<>();
	ArrayList<AudioChartModel> array_row5_items = new ArrayList<>();
	/**
	 * Never assigned or read in the shown code.
	 */
	ArrayList<String> chart_sound_file;
	/**
	 * Shared result slot: the lookup methods reset it to null and then fill it, and click
	 * listeners read it right after the call.
	 */
	AlphabetModel model;
	/**
	 * getLetterModel reads the kana resource arrays only when this is 1; any other value uses the
	 * normal arrays.
	 */
	int mode = 0; // mode =>0 //normal mode | mode =>1 kana mode
	/**
	 * Compared with the quick_reference string in the Basic tap path; a match posts the model
	 * instead of playing audio.
	 */
	String type = "";
	/**
	 * Only "Basic" and "Dakuten", ignoring case, make a tap do anything; with any other value, or
	 * before setData runs, taps are ignored.
	 */
	String chartType = "";
	/**
	 * Holds at most one player; each tap releases the previous one before creating a new one, and
	 * onCompletion releases it when playback ends.
	 */
	private MediaPlayer player;
	private Activity mContext = null; 
	
	 /**
	  * Caches the child views found once per inflated row; it is stored as the row view's tag so
	  * recycled rows skip findViewById.
	  */
	 class ViewHolderItem
	 {
		 DrMokouTextView chart_numeric_text_0, chart_numeric_text_1,
			chart_numeric_text_2, chart_numeric_text_3, chart_numeric_text_4,
			chart_numeric_text_5;
		 LinearLayout audio_chart_layout;
	 }
	
	

	/**
	 * The adapter keeps the passed list references, so later changes to those lists appear once
	 * notifyDataSetChanged runs.
	 */
	public AudioChartAdaptor(Activity c, ArrayList<AudioChartModel> aryRow0,
			ArrayList<AudioChartModel> aryRow1, ArrayList<AudioChartModel> aryRow2,
			ArrayList<AudioChartModel> aryRow3, ArrayList<AudioChartModel> aryRow4,
			ArrayList<AudioChartModel> aryRow5) {
		
		mContext = c;
		
		this.array_row0_items = aryRow0;
		this.array_row1_items = aryRow1;
		this.array_row2_items = aryRow2;
		this.array_row3_items = aryRow3;
		this.array_row4_items = aryRow4;
		this.array_row5_items = aryRow5;
		
		
	}

	/**
	 * Sets the lookup mode, tap behaviour and chart type together, then asks the list to redraw so
	 * new rows are bound with the new settings.
	 */
	public void setData(int mode, String type, String chartType)
	{
		this.mode = mode;
		this.type = type;
		this.chartType = chartType;
		
		notifyDataSetChanged();
	}
	
	
	@Override
	public int getCount() {
		// The row count comes from the first list alone.
		return array_row0_items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, not a model.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Binds one row: texts from every list, then background colours by position, then fresh click
	 * listeners that capture this position for the later lookup.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolderItem viewHolder;
		// A null convertView means no recycled row is available, so the layout is inflated and its
		// child views are cached in a new holder.
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.charts_quick_reference_layout, null);
			
			viewHolder = new ViewHolderItem();
			viewHolder.audio_chart_layout = (LinearLayout) convertView.findViewById(R.id.audio_chart_layout);
			viewHolder.chart_numeric_text_0 = (DrMokouTextView) convertView.findViewById(R.id.chart_numeric_text_0);
			viewHolder.chart_numeric_text_1 = (DrMokouTextView) convertView.findViewById(R.id.chart_numeric_text_1);
			viewHolder.chart_numeric_text_2 = (DrMokouTextView) convertView.findViewById(R.id.chart_numeric_text_2);
			viewHolder.chart_numeric_text_3 = (DrMokouTextView) convertView.findViewById(R.id.chart_numeric_text_3);
			viewHolder.chart_numeric_text_4= (DrMokouTextView) convertView.findViewById(R.id.chart_numeric_text_4);
			viewHolder.chart_numeric_text_5 = (DrMokouTextView) convertView.findViewById(R.id.chart_numeric_text_5);
			convertView.setTag(viewHolder);

		} else {
			// Recycled rows carry the holder set as their tag when first inflated.
			viewHolder = (ViewHolderItem) convertView.getTag();
		}
		
		// Each list is read at the same position, so each must be at least as long as
		// array_row0_items.
		viewHolder.chart_numeric_text_0.setText(array_row0_items.get(position).getText());
		viewHolder.chart_numeric_text_1.setText(array_row1_items.get(position).getText());
		viewHolder.chart_numeric_text_2.setText(array_row2_items.get(position).getText());
		viewHolder.chart_numeric_text_3.setText(array_row3_items.get(position).getText());
		viewHolder.chart_numeric_text_4.setText(array_row4_items.get(position).getText());
		viewHolder.chart_numeric_text_5.setText(array_row5_items.get(position).getText());
		

		if(array_row0_items.get(position).getBackgroundColor() != "0" || array_row0_items.get(position).getText() != "")
		{
			setTextColor(viewHolder.chart_numeric_text_0, array_row0_items.get(position).getBackgroundColor());
		}
		
		// Position 0 is the header row: cells one to five get fixed header drawables, and the last
		// cell gets the rounded variant.
		if(position == 0)
		{
			viewHolder.chart_numeric_text_1.setBackgroundResource(R.drawable.not_rounded_txt_view_color3);
			viewHolder.chart_numeric_text_2.setBackgroundResource(R.drawable.not_rounded_txt_view_color3);
			viewHolder.chart_numeric_text_3.setBackgroundResource(R.drawable.not_rounded_txt_view_color3);
			viewHolder.chart_numeric_text_4.setBackgroundResource(R.drawable.not_rounded_txt_view_color3);
			viewHolder.chart_numeric_text_5.setBackgroundResource(R.drawable.rounded_txt_view_color3);
			
		}
		else if(position == array_row0_items.size() - 1)
		{
			// The final row gives only its last cell the rounded white drawable; its other cells
			// are coloured by the block below.
			viewHolder.chart_numeric_text_5.setBackgroundResource(R.drawable.rounded_txt_view_white);
			
		}
		else
		{
			// Middle rows colour the last cell from its model's colour code.
			setTextColor(viewHolder.chart_numeric_text_5, array_row5_items.get(position).getBackgroundColor());
			
		}

		// Row 0 keeps its header drawables; the other rows take their data colours.
		if(position != 0)
		{
			setTextColor(viewHolder.chart_numeric_text_1, array_row1_items.get(position).getBackgroundColor());
			setTextColor(viewHolder.chart_numeric_text_2, array_row2_items.get(position).getBackgroundColor());
			setTextColor(viewHolder.chart_numeric_text_3, array_row3_items.get(position).getBackgroundColor());
			setTextColor(viewHolder.chart_numeric_text_4, array_row4_items.get(position).getBackgroundColor());
		}

		// Listeners are replaced on every bind so a recycled view always acts for its current
		// position.
		viewHolder.chart_numeric_text_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The header row never responds; for Basic charts the lookup uses this cell's
				// column list.
				if(position != 0 && chartType.equalsIgnoreCase("Basic"))
				{
					model = getLetterModel(position, array_row1_items);
					// A null model means no resource entry matched the joined letter, so the tap
					// does nothing.
					if (model == null) return;
					// In quick reference mode the model goes to EventBus subscribers and no sound
					// plays.
					if (type.equals(mContext.getString(R.string.quick_reference))) {
						EventBus.getDefault().post(model);
					} else{

						// Stops and releases any clip still playing so only one player is held and
						// its native resources are freed before a new one is created.
						if(player != null){
							player.stop();
							player.reset();
							player.release();
							player = null;
						}
						int audioId;
						// The session preference picks between the model's two audio names;
						// getIdentifier looks the chosen name up among raw resources of this
						// package.
						if(((MyApplication) mContext.getApplication()).getSession().isPlayDrMokuSound()) {
							audioId = mContext.getResources().getIdentifier(model.getMokuAudioName(), "raw", mContext.getPackageName());
						} else {
							audioId = mContext.getResources().getIdentifier(model.getAudioName(), "raw", mContext.getPackageName());
						}
						// MediaPlayer.create returns null when the clip cannot be prepared, which
						// is why the start is guarded.
						player = MediaPlayer.create(mContext, audioId);
						if(player != null){
							// This adapter's onCompletion releases the player once the clip ends.
							player.setOnCompletionListener(AudioChartAdaptor.this);
							System.out.println("play sound");
							player.start();
						}
					}
					
				}
				else if(position != 0 && chartType.equalsIgnoreCase("Dakuten"))
				{
					// Dakuten taps ignore the type field and the session preference: they always
					// play the plain audio name.
					model = getLetteDauktenrModel(position, array_row1_items);
					if (model == null) return;
							
							if(player != null){
								player.stop();
								player.reset();
								player.release();
								player = null;
							}
							int audioId = mContext.getResources().getIdentifier(model.getAudioName(),"raw", mContext.getPackageName());
							player = MediaPlayer.create(mContext, audioId);
							if(player != null)
							{
								player.setOnCompletionListener(AudioChartAdaptor.this);
								System.out.println("play sound");
								player.start();
							}
				}
			}
			
			
		});

		// Same flow as the first cell's listener, reading the second column's list for the lookup.
		viewHolder.chart_numeric_text_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if(position != 0 && chartType.equalsIgnoreCase("Basic"))
				{
					model = getLetterModel(position, array_row2_items);
					if (model == null) return;
					
					if (type.equals(mContext.getString(R.string.quick_reference)))
					{
						EventBus.getDefault().post(model);
					} 
					else
					{
						if(player != null){
							player.stop();
							player.reset();
							player.release();
							player = null;
						}
						int audioId;
						if(((MyApplication) mContext.getApplication()).getSession().isPlayDrMokuSound()) {
							audioId = mContext.getResources().getIdentifier(model.getMokuAudioName(), "raw", mContext.getPackageName());
						} else {
							audioId = mContext.getResources().getIdentifier(model.getAudioName(), "raw", mContext.getPackageName());
						}
						player = MediaPlayer.create(mContext, audioId);
						if(player != null){
							player.setOnCompletionListener(AudioChartAdaptor.this);
							System.out.println("play sound");
							player.start();
						}
					}
				}
				
				else if(position != 0 && chartType.equalsIgnoreCase("Dakuten"))
				{
					model = getLetteDauktenrModel(position, array_row2_items);	
					if (model == null) return;
					if(player != null){
						player.stop();
						player.reset();
						player.release();
						player = null;
					}
					
					int audioId = mContext.getResources().getIdentifier(model.getAudioName(),"raw", mContext.getPackageName());
					player = MediaPlayer.create(mContext, audioId);
					if(player != null)
					{
						player.setOnCompletionListener(AudioChartAdaptor.this);
						System.out.println("play sound");
						player.start();
					}
				}
			}
		});

		// Same flow as the first cell's listener, using the third column's list.
		viewHolder.chart_numeric_text_3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

                if(position != 0 && chartType.equalsIgnoreCase("Basic"))
                {
                    model = getLetterModel(position, array_row3_items);
                    if (model == null) return;
					if (type.equals(mContext.getString(R.string.quick_reference)))
					{
						EventBus.getDefault().post(model);
					} 
					else
					{
						if(player != null){
							player.stop();
							player.reset();
							player.release();
							player = null;
						}
						int audioId;
						if(((MyApplication) mContext.getApplication()).getSession().isPlayDrMokuSound()) {
							audioId = mContext.getResources().getIdentifier(model.getMokuAudioName(), "raw", mContext.getPackageName());
						} else {
							audioId = mContext.getResources().getIdentifier(model.getAudioName(), "raw", mContext.getPackageName());
						}
						player = MediaPlayer.create(mContext, audioId);
						if(player != null){
							player.setOnCompletionListener(AudioChartAdaptor.this);
							System.out.println("play sound");
							player.start();
						}
					}
				}
                else if(position != 0 && chartType.equalsIgnoreCase("Dakuten"))
				{
					model = getLetteDauktenrModel(position, array_row3_items);	
					if (model == null) return;
					if(player != null){
						player.stop();
						player.reset();
						player.release();
						player = null;
					}
					
					int audioId = mContext.getResources().getIdentifier(model.getAudioName(),"raw", mContext.getPackageName());
					player = MediaPlayer.create(mContext, audioId);
					if(player != null)
					{
						player.setOnCompletionListener(AudioChartAdaptor.this);
						System.out.println("play sound");
						player.start();
					}
				}
			}
		});

		// Same flow as the first cell's listener, using the fourth column's list.
		viewHolder.chart_numeric_text_4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

                if(position != 0 && chartType.equalsIgnoreCase("Basic"))
                {
                    model = getLetterModel(position, array_row4_items);
                    if (model == null) return;
					if (type.equals(mContext.getString(R.string.quick_reference)))
					{
						EventBus.getDefault().post(model);
					} 
					else
					{
						if(player != null){
							player.stop();
							player.reset();
							player.release();
							player = null;
						}
						int audioId;
						if(((MyApplication) mContext.getApplication()).getSession().isPlayDrMokuSound()) {
							audioId = mContext.getResources().getIdentifier(model.getMokuAudioName(), "raw", mContext.getPackageName());
						} else {
							audioId = mContext.getResources().getIdentifier(model.getAudioName(), "raw", mContext.getPackageName());
						}
						player = MediaPlayer.create(mContext, audioId);
						if(player != null){
							player.setOnCompletionListener(AudioChartAdaptor.this);
							System.out.println("play sound");
							player.start();
						}
					}
				}
				
				else if(position != 0 && chartType.equalsIgnoreCase("Dakuten"))
				{
					model = getLetteDauktenrModel(position, array_row4_items);	
					if (model == null) return;
					if(player != null){
						player.stop();
						player.reset();
						player.release();
						player = null;
					}
					
					int audioId = mContext.getResources().getIdentifier(model.getAudioName(),"raw", mContext.getPackageName());
					player = MediaPlayer.create(mContext, audioId);
					if(player != null)
					{
						player.setOnCompletionListener(AudioChartAdaptor.this);
						System.out.println("play sound");
						player.start();
					}
				}
				
			}
		});

		// Same flow as the first cell's listener, using the fifth column's list.
		viewHolder.chart_numeric_text_5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

                if(position != 0 && chartType.equalsIgnoreCase("Basic"))
                {
                    model = getLetterModel(position, array_row5_items);
                    if (model == null) return;
					if (type.equals(mContext.getString(R.string.quick_reference)))
					{
						EventBus.getDefault().post(model);
					} 
					else
					{
						if(player != null){
							player.stop();
							player.reset();
							player.release();
							player = null;
						}
						int audioId;
						if(((MyApplication) mContext.getApplication()).getSession().isPlayDrMokuSound()) {
							audioId = mContext.getResources().getIdentifier(model.getMokuAudioName(), "raw", mContext.getPackageName());
						} else {
							audioId = mContext.getResources().getIdentifier(model.getAudioName(), "raw", mContext.getPackageName());
						}
						player = MediaPlayer.create(mContext, audioId);
						if(player != null){
							player.setOnCompletionListener(AudioChartAdaptor.this);
							System.out.println("play sound");
							player.start();
						}
					}
				}
				else if(position != 0 && chartType.equalsIgnoreCase("Dakuten"))
				{
					model = getLetteDauktenrModel(position, array_row5_items);	
					if (model == null) return;
					if(player != null){
						player.stop();
						player.reset();
						player.release();
						player = null;
					}
					
					int audioId = mContext.getResources().getIdentifier(model.getAudioName(),"raw", mContext.getPackageName());
					player = MediaPlayer.create(mContext, audioId);
					if(player != null)
					{
						player.setOnCompletionListener(AudioChartAdaptor.this);
						System.out.println("play sound");
						player.start();
					}
				}
			}
		});

		return convertView;
	}
	
	/**
	 * No row is selectable as a whole; taps reach only the per-cell listeners set in getView.
	 */
	public boolean isEnabled(int position) {
		return false;
	}
	
	/**
	 * Picks a background colour resource from a colour code string; the tests run in order, and a
	 * code matching none of the first three literals falls to color3.
	 */
	private void setTextColor(DrMokouTextView textView, String colorType)
	{
		if (colorType == "0")
			textView.setBackgroundResource(R.color.white);
		
		else if (colorType == "1")
			textView.setBackgroundResource(R.color.color1);
		
		else if (colorType == "2")
			textView.setBackgroundResource(R.color.color2);
		
		else
			textView.setBackgroundResource(R.color.color3);
	}
	

	/*
	 *  function to get selected alphabet model
	 */
	private AlphabetModel getLetterModel(int position, ArrayList<AudioChartModel> lst)
	{
		
		// Stays -1 when no resource entry equals the joined letter, which leads to a null return.
		int index = -1;
		// Clears the shared field so a failed lookup cannot hand back the model from an earlier
		// tap.
		model = null;
		if(mode == 1) //if mode is kana
		{
			// These resource arrays are indexed in parallel by the match index, so they must share
			// one order and length.
			String[] alphabets = mContext.getResources().getStringArray(R.array.learn_alphabets_kana_full);
			String[] firstLines = mContext.getResources().getStringArray(R.array.learn_detail_first_line_kana_full);
			String[] secondLines = mContext.getResources().getStringArray(R.array.learn_detail_second_line_kana_full);
			String[] audio = mContext.getResources().getStringArray(R.array.learn_audio_kana_full);
			String[] mokuAudio = mContext.getResources().getStringArray(R.array.learn_moku_audio_kana_full);
			String[] bgColor = mContext.getResources().getStringArray(R.array.learn_bg_color_kana_full);
			String[] gifImage = mContext.getResources().getStringArray(R.array.learn_gif_image_kana_full);
			String[] alphabetsLinkedStories = mContext.getResources().getStringArray(R.array.learning_alphabated_linked_stories);
			// Typed arrays are recycled after the lookup whether or not a match was found.
			TypedArray imageTypedArray = mContext.getResources().obtainTypedArray(R.array.learn_image_kana_full);
			TypedArray imageButtonTypedArray = mContext.getResources().obtainTypedArray(R.array.learn_tap_image_kana_full);
			
			// The key joins this row's label with the first element (the header) of the tapped
			// column's list, then trims outer spaces; for example "S" and "I" give "SI".
			String letter = ((array_row0_items.get(position).getText()) + lst.get(0).getText()).trim();

			// Some joined spellings are replaced before lookup: "TI" becomes "chi", "TU" "TSU",
			// "SI" "shi" and "HU" "fu", all compared ignoring case.
			if (letter.equalsIgnoreCase("TI")) {
				letter = "chi";
				
			} else if (letter.equalsIgnoreCase("TU")) {
				letter = "TSU";
				
			} else if (letter.equalsIgnoreCase("SI")) {
				letter = "shi";
				
			} else if (letter.equalsIgnoreCase("HU")) {
				letter = "fu";
				
			} else if (letter.equalsIgnoreCase("NA") && 
					position == (lst.size() - 1)) {
				// "NA" maps to "n" only on the last position of the column list; on other rows it
				// is left as "NA".
				letter = "n";
			} 
			
			// Lowercases the key and compares exactly, so only lowercase resource entries can
			// match; the first match wins.
			for (int i = 0; i < alphabets.length; i++) {
				if (letter.toLowerCase().equals(alphabets[i])) {
					index = i;
					break;
				}
			}

			// The same index reads every parallel array, so these resource arrays must share one
			// length and order. When nothing matches, null is returned and the tap does nothing.
			if (index != -1) {
				model = new AlphabetModel();
				model.setAlphabet(alphabets[index]);
				model.setDetailFirstLine(firstLines[index]);
				model.setDetailSecondLine(secondLines[index]);
				model.setImageResources(imageTypedArray.getResourceId(index, 0));
				model.setButtonImageResources(imageButtonTypedArray.getResourceId(index, 0));
				model.setAudioName(audio[index]);
				model.setMokuAudioName(mokuAudio[index]);
				// Color.parseColor throws IllegalArgumentException if the stored colour string is
				// not a format it accepts.
				model.setBackgroundColor(Color.parseColor(bgColor[index]));
				model.setGifImage(gifImage[index]);
				// Sets 0 for each entry before a match and stops at the first match, so the result
				// is the drawable for the matched letter or 0; with an empty story array the
				// setter is never called.
				for (int x = 0; x < alphabetsLinkedStories.length; x++) {

					if(alphabets[index].equalsIgnoreCase(alphabetsLinkedStories[x])){
						// Builds the drawable name from the lowercase letter; getIdentifier
						// returns 0 when no such drawable exists.
						String resName = alphabets[index] + "_katana_link_story";
						int res = mContext.getResources().getIdentifier(resName, "drawable", mContext.getPackageName());
						model.setButtonImageLinkKatanaStoryResource(res);
						break;
					}else{
						model.setButtonImageLinkKatanaStoryResource(0);
					}
				}
			} 
			// Returns the typed arrays to the resource system; they must not be read after this.
			imageTypedArray.recycle();
			imageButtonTypedArray.recycle();
		}
		
		else	//if mode is normal
		{
			// Normal mode follows the same steps against the non-kana arrays but sets no linked
			// story image.
			String[] alphabets = mContext.getResources().getStringArray(R.array.learn_alphabets_full);
			String[] firstLines = mContext.getResources().getStringArray(R.array.learn_detail_first_line_full);
			String[] secondLines = mContext.getResources().getStringArray(R.array.learn_detail_second_line_full);
			String[] audio = mContext.getResources().getStringArray(R.array.learn_audio_full);
			String[] mokuAudio = mContext.getResources().getStringArray(R.array.learn_moku_audio_full);
			String[] bgColor = mContext.getResources().getStringArray(R.array.learn_bg_color_full);
			String[] gifImage = mContext.getResources().getStringArray(R.array.learn_gif_image_full);
			TypedArray imageTypedArray = mContext.getResources().obtainTypedArray(R.array.learn_image_full);
			TypedArray imageButtonTypedArray = mContext.getResources().obtainTypedArray(R.array.learn_tap_image_full);
			
			//fixing position of the words like and their splited alphabetical string and then matching 
			//the string with the string array available in the value folder. 
			//then we get need the index on which the match is available we use that index to find the more 
			//information about that alphabet
			
			String letter = ((array_row0_items.get(position).getText()) + lst.get(0).getText()).trim();

			//do some changes in handling the Splited letters :)
			if (letter.equalsIgnoreCase("TI")) {
				// Same remapping as the kana branch, so both modes accept the same joined
				// spellings.
				letter = "chi";
				
			} else if (letter.equalsIgnoreCase("TU")) {
				letter = "TSU";
				
			} else if (letter.equalsIgnoreCase("SI")) {
				letter = "shi";
				
			} else if (letter.equalsIgnoreCase("HU")) {
				letter = "fu";
				
			} else if (letter.equalsIgnoreCase("NA") && 
					position == (lst.size() - 1)) {
				letter = "n";
			} 
			
			// Exact match against lowercase entries; with no match the index stays -1 and no model
			// is built.
			for (int i = 0; i < alphabets.length; i++) {
				if (letter.toLowerCase().equals(alphabets[i])) {
					index = i;
					break;
				}
			}

			//if that alphabet exists in the alphabet string array then
			if (index != -1) {
				
				
				//create a model for it
				model = new AlphabetModel();
				model.setAlphabet(alphabets[index]);
				model.setDetailFirstLine(firstLines[index]);
				model.setDetailSecondLine(secondLines[index]);
				model.setImageResources(imageTypedArray.getResourceId(index, 0));
				model.setButtonImageResources(imageButtonTypedArray.getResourceId(index, 0));
				model.setAudioName(audio[index]);
				model.setMokuAudioName(mokuAudio[index]);
				model.setBackgroundColor(Color.parseColor(bgColor[index]));
				model.setGifImage(gifImage[index]);
			
			} 
			imageTypedArray.recycle();
			imageButtonTypedArray.recycle();
		}
		
		// Returns the shared field, which is null when nothing matched.
		return model;
	}
	
	
	/*
	 *  function to get selected dakuten alphabet model
	 */
	private AlphabetModel getLetteDauktenrModel(int position, ArrayList<AudioChartModel> lst)
	{
		
		// The dakuten lookup fills only the letter and audio name, so callers must not rely on
		// other model fields.
		int index = -1;
		model = null;
	
		// The letter and audio arrays are read at one index and must stay aligned.
		String[] alphabets = mContext.getResources().getStringArray(R.array.learn_alphabets_dakuten_full);
		
		String[] audio = mContext.getResources().getStringArray(R.array.learn_audio_dakuten_full);
			
		// Key is built like the basic lookup: row label joined with the column header, trimmed.
		String letter = ((array_row0_items.get(position).getText()) + lst.get(0).getText()).trim();
		
		// "do", ignoring case, is looked up as "doo"; no other spelling is remapped here.
		if (letter.equalsIgnoreCase("do"))
		{
			letter = "doo";
		}
		
		// First exact match of the lowercased key wins.
		for (int i = 0; i < alphabets.length; i++) 
		{
			if (letter.toLowerCase().equals(alphabets[i])) 
			{
				index = i;
				break;
			}
		}

		// When nothing matches, model stays null from the reset above and the tap is ignored.
		if (index != -1) 
		{
			model = new AlphabetModel();
			model.setAlphabet(alphabets[index]);
			model.setAudioName(audio[index]);
		} 
	
		
		return model;
	}
	
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Called for the player that finished; releasing it and clearing the field makes the next
		// tap create a fresh player.
		player.release();
		player = null;
	}

	
	
}
