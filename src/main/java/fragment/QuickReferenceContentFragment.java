/*
 * Presents a menu of chart choices and, when one is tapped, swaps a chart screen into the
 * R.id.home_fragment container. For the four letter charts, onCreateView builds two parallel
 * lists: letters read from string-array resources, and sound file names from the arrays below.
 * Each click listener packs the matching pair into a Bundle with a title, under the keys "array",
 * "sounds", "name" and "headder" that QuickReferenceFragment reads back. The number option opens
 * ChartNumberFragment instead. All listeners share the fragment, manager and transaction fields,
 * and each tap overwrites them.
 */
package fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.Arrays;

public class QuickReferenceContentFragment extends Fragment {
    RelativeLayout basic_chart_option, fatha_chart_option, kasra_chart_option, damma_chart_option, chart_number_option;
    View view;
    UpdateFragmentInterface updateFragmentInterface;
    Fragment fragment;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    Context mContext;
    /**
     * Lists built in onCreateView. ArrayList is used because Bundle.putStringArrayList only
     * accepts that type. The letter lists come from resources and the sound lists from the arrays
     * below.
     */
    ArrayList<String> chart_basic_alphbet, chart_fatha_alphbet, chart_damma_alpahbet, chart_kasra_alphabet, chart_sound_file, chart_basic_sound_array, chart_damma_sound_array, chart_kasra_sound_array, chart_fatha_sound_array;
    /**
     * Asset file names, 28 per chart, in the same letter order in all four arrays.
     * QuickReferenceFragment plays sounds.get(position) for the tapped grid cell, so entry i here
     * must be the sound of entry i in the matching resource letter array. For example, a tap on
     * the third basic cell (index 2) plays "ta_basic.mp3".
     */
    String[] chart_basic_sound = {"alif_basic.mp3", "ba_basic.mp3", "ta_basic.mp3", "tha_basic.mp3", "jeem_basic.mp3", "hha_basic.mp3", "kha_basic.mp3", "dal_basic.mp3", "thal_basic.mp3", "ra_basic.mp3", "zay_basic.mp3", "seen_basic.mp3", "sheen_basic.mp3", "saad_basic.mp3", "daad_basic.mp3", "toh_basic.mp3", "thoh_basic.mp3", "ayn_basic.mp3", "ghyan_basic.mp3", "fa_basic.mp3", "qaf_basic.mp3", "kaf_basic.mp3", "lam_basic.mp3", "meem.mp3", "noon_basic.mp3", "ha_basic.mp3", "wow_basic.mp3", "ya_basic.mp3"};
    String[] chart_fatha_sound = {"alif_fatha.mp3", "ba_fatha.mp3", "ta_fatha.mp3", "tha_fatha.mp3", "jeem_fatha.mp3", "hha_fatha.mp3", "kha_fatha.mp3", "dal_fatha.mp3", "thal_fatha.mp3", "ra_fatha.mp3", "zay_fatha.mp3", "seen_fatha.mp3", "sheen_fatha.mp3", "saad_fatha.mp3", "daad_fatha.mp3", "toh_fatha.mp3", "thoh_fatha.mp3", "ayn_fatha_aa.mp3", "ghayn_fatha.mp3", "fa_fatha.mp3", "qaf_fatha.mp3", "kaf_fatha.mp3", "lam_fatha.mp3", "meem_fatha.mp3", "noon_fatha.mp3", "ha_fatha.mp3", "wow_fatha.mp3", "ya_fatha.mp3"};
    String[] chart_kasra_sound = {"alif_kasra.mp3", "ba_kasra.mp3", "ta_kasra.mp3", "tha_kasra.mp3", "jeem_kasra.mp3", "hha_kasra.mp3", "kha_kasra.mp3", "dal_kasra.mp3", "thal_kasra.mp3", "ra_kasra.mp3", "zay_kasra.mp3", "seen_kasra.mp3", "sheen_kasra.mp3", "saad_kasra.mp3", "daad_kasra.mp3", "toh_kasra.mp3", "thoh_kasra.mp3", "ayn_kasra.mp3", "ghayn_kasra.mp3", "fa_kasra.mp3", "qaf_kasra.mp3", "kaf_kasra.mp3", "lam_kasra.mp3", "meem_kasra.mp3", "noon_kasra.mp3", "ha_kasra.mp3", "wow_kasra.mp3", "ya_kasra.mp3"};
    String[] chart_damma_sound = {"alif_damma.mp3", "ba_damma.mp3", "ta_damma.mp3", "tha_damma.mp3", "jeem_damma.mp3", "hha_damma.mp3", "kha_damma.mp3", "dal_damma.mp3", "thal_damma.mp3", "ra_damma.mp3", "zay_damma.mp3", "seen_damma.mp3", "sheen_damma.mp3", "saad_damma.mp3", "daad_damma.mp3", "toh_damma.mp3", "thoh_damma.mp3", "ayn_damma.mp3", "ghayn_damma.mp3", "fa_damma.mp3", "qaf_damma.mp3", "kaf_damma.mp3", "lam_damma.mp3", "meem_damma.mp3", "noon_damma.mp3", "ha_damma.mp3", "wow_damma.mp3", "ya_damma.mp3"};


    public QuickReferenceContentFragment() {
    }

    /**
     * Stores the context in mContext. The lint check is suppressed because fragments are expected
     * to have only a no-argument constructor; the system uses that one when it recreates a
     * fragment, and that path leaves mContext null.
     */
    @SuppressLint("ValidFragment")
    public QuickReferenceContentFragment(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the system adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.quick_reference_content_layout, container, false);
        // The host activity must implement UpdateFragmentInterface, or this cast throws
        // ClassCastException when the view is created.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();
        // Copies each fixed sound array into a new ArrayList so it can go into a Bundle; these
        // lists are rebuilt each time the view is created.
        chart_basic_sound_array = new ArrayList<>(Arrays.asList(chart_basic_sound));
        chart_fatha_sound_array = new ArrayList<>(Arrays.asList(chart_fatha_sound));
        chart_kasra_sound_array = new ArrayList<>(Arrays.asList(chart_kasra_sound));
        chart_damma_sound_array = new ArrayList<>(Arrays.asList(chart_damma_sound));


        // All five option ids must exist in quick_reference_content_layout; a missing id yields
        // null, and the setOnClickListener calls below would throw.
        chart_number_option = (RelativeLayout) view.findViewById(R.id.chart_number_option);
        basic_chart_option = (RelativeLayout) view.findViewById(R.id.basic_chart_option);
        fatha_chart_option = (RelativeLayout) view.findViewById(R.id.fatha_chart_option);
        kasra_chart_option = (RelativeLayout) view.findViewById(R.id.kasra_chart_option);
        damma_chart_option = (RelativeLayout) view.findViewById(R.id.damma_chart_option);

        // Letter order is set by the string-array resources and must follow the order of the sound
        // arrays above, since the two lists are matched by index.
        chart_basic_alphbet = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.chart_basic_alphbet)));
        chart_fatha_alphbet = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.chart_fatha_alphbet)));
        chart_damma_alpahbet = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.chart_damma_alpahbet)));
        chart_kasra_alphabet = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.chart_kasra_alphabet)));
        chart_sound_file = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.chart_sound_file)));


        // Each letter-chart listener follows the same steps: it creates a new
        // QuickReferenceFragment, starts a replace transaction on R.id.home_fragment, and attaches
        // a Bundle with the letter list, its sound list, a screen title and a header. replace
        // removes the fragments now in that container, and no back-stack entry is added.
        basic_chart_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                fragment = new QuickReferenceFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putStringArrayList("array", chart_basic_alphbet);
                bundle.putStringArrayList("sounds", chart_basic_sound_array);
                bundle.putString("name", "Basic Alphabet");
                bundle.putString("headder", "Basic");
                // Arguments are attached before commit. commit only schedules the transaction, and
                // the new fragment reads them in its onCreateView.
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });
        fatha_chart_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                fragment = new QuickReferenceFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putStringArrayList("array", chart_fatha_alphbet);
                bundle.putStringArrayList("sounds", chart_fatha_sound_array);
                bundle.putString("name", "Fatha Alphabet");
                bundle.putString("headder", "Fatha");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });
        kasra_chart_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                fragment = new QuickReferenceFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putStringArrayList("array", chart_kasra_alphabet);
                bundle.putStringArrayList("sounds", chart_kasra_sound_array);
                bundle.putString("name", "Kasra Alphabet");
                bundle.putString("headder", "Kasra");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });
        damma_chart_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                fragment = new QuickReferenceFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putStringArrayList("array", chart_damma_alpahbet);
                bundle.putStringArrayList("sounds", chart_damma_sound_array);
                bundle.putString("name", "Damma Alphabet");
                bundle.putString("headder", "Damma");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });



        // Opens ChartNumberFragment with an empty Bundle, so that fragment gets non-null arguments
        // holding no keys.
        chart_number_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                fragment = new ChartNumberFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });


        return view;
    }
}
