/*
 * Shows one letter chart as a grid and plays a letter's sound when its cell is tapped.
 * onCreateView reads the letter list, the matching sound file list and the title from the
 * fragment's arguments, shows the title, and feeds the letters to a BasicAdaptor on the grid. A
 * tap at position i opens sounds.get(i) from the app's assets in a fresh MediaPlayer. This
 * fragment is registered as each player's completion listener, so it releases every player when
 * its sound ends.
 */
package fragment;

import adaptor.BasicAdaptor;
import adaptor.ChartNumberAdaptor;
import adaptor.DammaAdapter;
import adaptor.FathaAdapter;
import adaptor.GridViewAdopter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.root.moko.R;

import java.io.IOException;
import java.util.ArrayList;

import views.DrMokouTextView;

public class QuickReferenceFragment extends Fragment implements MediaPlayer.OnCompletionListener {

    GridView basic_alphabet_grid_view, fatha_gridview, kasra_gridview, damma_gridview;
    GridViewAdopter gridViewAdopter;
    GridView fathagridview;
    FathaAdapter fathaAdaptor;
    BasicAdaptor basicAdaptor;
    DammaAdapter dammaAdapter;
    Handler handler;
    ProgressDialog progressDialog;
    GridView BasicAplhabet;
    DrMokouTextView basicarabicalphabet;
    String name, header;
    public String[] basic_arabic_name;
    Context mContext;
    String[] numeric_value, number_arabic_symbol, symbol;
    ListView list_of_numbers;
    ArrayList<String> numeric_array = new ArrayList<>();
    ArrayList<String> number_arabic_symbol_array = new ArrayList<>();
    ArrayList<String> symbol_array = new ArrayList<>();
    ArrayList<String> chart_basic_alphbet, chart_fatha_alphbet, chart_basic_sound_array, chart_damma_sound_array, chart_kasra_alphabet, chart_fatha_sound_array, chart_kasra_sound_array;
    ArrayList<String> chart_damma_alpahbet = new ArrayList<>();
    ArrayList<String> chart_sound_file;
    UpdateFragmentInterface updateFragmentInterface;
    View view;
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    ProgressDialog ringProgressDialog;
    ChartNumberAdaptor chartNumberAdaptor;
    ArrayList<String> alphabet = new ArrayList<>(), sounds = new ArrayList<>();


    public QuickReferenceFragment() {
    }

    @SuppressLint("ValidFragment")
    public QuickReferenceFragment(Context context) {
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.chart_layout, container, false);
        // getArguments() must hold these keys; a fragment built without arguments makes this line
        // throw a NullPointerException.
        header = getArguments().getString("headder");
        alphabet = getArguments().getStringArrayList("array");
        sounds = getArguments().getStringArrayList("sounds");
        name = getArguments().getString("name");
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();
        basicarabicalphabet = (DrMokouTextView) view.findViewById(R.id.basicarabicalphabet);
        basicarabicalphabet.setText(name);
        basic_alphabet_grid_view = (GridView) view.findViewById(R.id.basic_alphabet_grid_view);
        // Grid positions come from alphabet, so sounds must be at least as long. A position past
        // its end makes sounds.get throw IndexOutOfBoundsException, which the catch below does not
        // handle.
        basicAdaptor = new BasicAdaptor(getActivity(), alphabet);
        basic_alphabet_grid_view.setAdapter(basicAdaptor);

        basic_alphabet_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new player for each tap, so taps in quick succession can play over one
                // another. Each player is released once its sound has played.
                MediaPlayer mediaPlayer = new MediaPlayer();
                AssetFileDescriptor afd = null;
                try {
                    String sound = sounds.get(position);
                    // openFd gives a descriptor into the packaged asset file, so the player is
                    // given the asset's start offset and length rather than reading from offset 0.
                    // A missing file throws an IOException.
                    afd = getActivity().getAssets().openFd(sound);
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // Closing right after setDataSource is allowed, because the player keeps its
                    // own reference to the data.
                    afd.close();
                    mediaPlayer.setOnCompletionListener(QuickReferenceFragment.this);
                    // prepare() is synchronous, so start() can follow at once. Any IOException
                    // only prints a stack trace, and no sound plays.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
