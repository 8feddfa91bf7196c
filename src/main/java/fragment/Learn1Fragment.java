/*
 * Shows a list of Arabic letter names with their symbols, framed by an introduction row and an
 * upgrade row. Tapping the upgrade row opens a web page for buyers or asks the host activity for
 * the upgrade screen otherwise; any other row replaces home_fragment with an EssentialFragment
 * given the row index.
 */
package fragment;

import GetSet.SoundFileGeteSet;

import adaptor.LearnAlphbetAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import views.DrMokouTextView;

/**
 * The hosting activity must implement UpdateFragmentInterface.
 */
public class Learn1Fragment extends Fragment {
	ListView arabicAlphabetList;
	boolean itemPurchased;
	Fragment essentialFragment;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	UpdateFragmentInterface updateFragmentInterface;
	DrMokouTextView look_a_like_and_mnemonic_textview;
	View view;
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;
	List<String> stringList;
	String[] looks_like_text_array;
	String[] mnemonic_text_Array;
	String[] damma;
	String[] fatha;
	String[] sukoon;
	String[] kasra;
	String[] kk;
	List<String>mnemonic_text_Array_list=new ArrayList<String>();

	List<String> lookes_like_text_list;
	SoundFileGeteSet soundFileGeteSet = new SoundFileGeteSet();
	/**
	 * Index-aligned with alphabet_symbol, both holding 30 entries: 0 is the introduction, 1 to 28
	 * the letters, and 29 the upgrade row the click handler tests for.
	 */
	String[] arabic_alphbet = { "How Arabic Works",  "Alif", "Ba", "Ta", "Tha",
			"Jeem", "Hha", "Kha", "Dal", "Thal", "Ra", "Zay", "Seen",
			"Sheen", "Saad", "Daad", "Toh", "Thoh", "Ayn", "Ghayn", "Fa",
			"Qaf", "Kaf", "Lam", "Meem", "Noon", "Ha", "Wow", "Ya",
			"Why Upgrade?" };
	String[] alphabet_symbol = { "", "أَ", "ب", "ت", "ث", "ج", "ح",
			"خ", "د", "ذ", "ر", "ز", "س", "ش", " ص", "ض", "ط", "ظ", "ع",
			"غ", "ف", "ق", "ك", "ل", "م", "ن", "ه", "و", "ي", "" };

	HashMap<String, ArrayList<Integer>> sound_file_array = new HashMap<String, ArrayList<Integer>>();

	Context mContext;

	public Learn1Fragment() {
	}

	@SuppressLint("ValidFragment")
	public Learn1Fragment(Context mContext) {
		this.mContext = mContext;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity replaces any context given to the constructor.
		mContext = getActivity();


		view = inflater.inflate(R.layout.learn_fragment, container, false);

		// Sets EasyReadingFragment's counter to 1
		EasyReadingFragment.count=1;

		arabicAlphabetList = (ListView) view
				.findViewById(R.id.arabic_alphabet_list);
		// A host that doesn't implement UpdateFragmentInterface fails here with a
		// ClassCastException.
		updateFragmentInterface = (UpdateFragmentInterface) getActivity();



		sharedPreferences=mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
		editor=sharedPreferences.edit();
		// The purchase flag is read once per view creation, so a change saved while this view is
		// shown takes effect only when the view is built again.
		itemPurchased=sharedPreferences.getBoolean("itempurchased", false);

		LearnAlphbetAdapter learnAlphbetAdapter = new LearnAlphbetAdapter(
				getActivity(), arabic_alphbet, alphabet_symbol);
		arabicAlphabetList.setAdapter(learnAlphbetAdapter);
		arabicAlphabetList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {

						if (position == 29) {
							if(itemPurchased){
								Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
								startActivity(browserIntent);
							}else {
								// The host decides what the key whyupgradefree opens.
								updateFragmentInterface.updateFragment("whyupgradefree");
							}
							

 						} else {

							// Row 0, the introduction, takes this path too, reaching
							// EssentialFragment with position 0; Alif arrives as 1.
							Bundle bundle=new Bundle();
							
							essentialFragment=new EssentialFragment(getActivity());
							   // Replaces the home_fragment content in the manager that holds this
							   // fragment, not in a child manager.
							   fragmentManager = getFragmentManager();
					           fragmentTransaction = fragmentManager.beginTransaction();
							bundle.putInt("position", position);
					        fragmentTransaction
					               .replace(R.id.home_fragment,
					                       essentialFragment);
					        
					        // Arguments are set before commit, so they are in place by the time
					        // the transaction runs and the fragment is created.
					        essentialFragment.setArguments(bundle);
					        	 
					        	 
					           fragmentTransaction.commit(); 
					          

						}

					}

				});

		return view;

	}

}
