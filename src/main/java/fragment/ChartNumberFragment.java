/*
 * Shows a scrolling chart of numbers. onCreateView inflates the layout, reads four string-array
 * resources into lists and hands them together to a ChartNumberAdaptor that backs the list view.
 * Nothing is loaded before the view is created, so the lists and the adapter only hold data after
 * onCreateView has run.
 */
package fragment;

import adaptor.ChartNumberAdaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ChartNumberFragment extends Fragment {

    View view;
    ChartNumberAdaptor chartNumberAdaptor;
Fragment fragment;
    ArrayList<String>numeric_array,number_arabic_symbol_array,symbol_array;
    String[] numeric_value,number_arabic_symbol,symbol;
    ArrayList<String>   chart_sound_file;
    ListView numberList;
    ListView list_of_numbers;
    Context mContext;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
/**
 * Public no-argument constructor, which the framework uses when it re-creates the fragment; on
 * that path mContext stays null.
 */
public ChartNumberFragment(){

}

    /**
     * Stores the given context. The lint valid-fragment check is suppressed because the framework
     * cannot call this constructor when restoring the fragment.
     */
    @SuppressLint("ValidFragment")
    public ChartNumberFragment(Context mContext){
        this.mContext=mContext;
    }

    UpdateFragmentInterface updateFragmentInterface;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.chart_number_layout,container,false);
        numberList=(ListView)view.findViewById(R.id.list_of_numbers);
        numeric_value=getResources().getStringArray(R.array.chart_numeric_alphabet);
        numeric_array= new ArrayList<String>(Arrays.asList(numeric_value));

        number_arabic_symbol=getResources().getStringArray(R.array.number_arabic_symbol);
        number_arabic_symbol_array=new ArrayList<String>(Arrays.asList(number_arabic_symbol));

        symbol=getResources().getStringArray(R.array.symbol);
        symbol_array=new ArrayList<String>(Arrays.asList(symbol));

        // The cast throws ClassCastException if the hosting activity does not implement
        // UpdateFragmentInterface.
        updateFragmentInterface=(UpdateFragmentInterface)getActivity();
        // Sound file names are read the same way as the text arrays and passed to the adaptor as
        // its last list.
        chart_sound_file=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.chart_sound_file)));

        chartNumberAdaptor=new ChartNumberAdaptor(getActivity(),numeric_array,number_arabic_symbol_array
                ,symbol_array,chart_sound_file);
        numberList.setAdapter(chartNumberAdaptor);
        return  view;
        }
        }
