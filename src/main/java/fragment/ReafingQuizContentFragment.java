/*
 * Shows a menu with two tappable areas, each of which swaps the content of the home_fragment
 * container for a new quiz fragment: the alphabet quiz or the reading quiz. The alphabet quiz
 * receives arguments whose level and statusText are empty strings, while the reading quiz receives
 * no arguments. The hosting activity is cast to UpdateFragmentInterface when the view is built.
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

public class ReafingQuizContentFragment extends Fragment {

    View view;

    Fragment fragment;

    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    Context mContext;

    RelativeLayout alphabet_quiz,reading_quiz;


    UpdateFragmentInterface updateFragmentInterface;

    public ReafingQuizContentFragment(){

    }

    /**
     * When the system re-creates the fragment it uses the no-argument constructor, so mContext
     * stays null in that case.
     */
    @SuppressLint("ValidFragment")
    public ReafingQuizContentFragment(Context context){
        mContext=context;

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.reading_quiz_fragment,null);
        alphabet_quiz=(RelativeLayout)view.findViewById(R.id.alphabet_quiz);
        reading_quiz=(RelativeLayout)view.findViewById(R.id.reading_layouts);

        // Throws ClassCastException if the host activity does not implement
        // UpdateFragmentInterface.
        updateFragmentInterface=(UpdateFragmentInterface) getActivity();
        alphabet_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle readingBundle=new Bundle();
                fragment=new AlphabetQuizFragment(getActivity());
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();
                // Replace removes whatever occupies home_fragment. Without addToBackStack,
                // pressing back does not return to this menu.
                fragmentTransaction.replace(R.id.home_fragment,fragment);
                readingBundle.putString("level","");
                readingBundle.putString("statusText","");
                // The arguments are attached before commit, so they are in place before the new
                // fragment is added.
                fragment.setArguments(readingBundle);
                fragmentTransaction.commit();

            }
        });

        reading_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fragment=new ReadingQuizFragment(getActivity());
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment,fragment);

                fragmentTransaction.commit();

            }
        });






        return view;
    }
}
