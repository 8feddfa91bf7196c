/*
 * Builds the writing menu. onCreateView reads four string keys from the result shared preferences
 * and sets a tick image on each card whose value equals its expected marker. It then wires each
 * card to replace the home_fragment container with the matching quiz fragment, passing an empty
 * argument bundle.
 */
package fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.root.moko.R;

/**
 * Writing menu. Four cards open the basic, initial, medial and final writing quizzes. Each card
 * shows a tick badge when its stored result matches.
 */
public class WritingFragment extends Fragment {
    View view;
    Context mContext;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    Fragment fragment;
    RelativeLayout basic_writing;
    RelativeLayout writing_initial;
    RelativeLayout writing_medial;
    RelativeLayout writing_final;
    UpdateFragmentInterface updateFragmentInterface;
    ImageView writing_basic_badge;
    ImageView writing_initial_badge;
    ImageView writing_medial_badge;
    ImageView writinal_final_badge;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    /**
     * Stored results, read once at view creation: badge for the basic card, badge1 for initial,
     * badge2 for medial and badge3 for final.
     */
    String badge;
    String badge1;
    String badge2;
    String badge3;


    /**
     * The framework uses the no-argument constructor when it recreates the fragment. The context
     * constructor only presets mContext, which onCreateView overwrites.
     */
    public WritingFragment(){

    }
    @SuppressLint("ValidFragment")
    public WritingFragment(Context mContext){
        this.mContext=mContext;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken from the host each time the view is built, so the preference read below does not
        // depend on which constructor was used.
        mContext=getActivity();
        view=inflater.inflate(R.layout.writing_content_layout,container, false);
        basic_writing=(RelativeLayout)view.findViewById(R.id.basic_writing);
        writing_initial=(RelativeLayout)view.findViewById(R.id.writing_initial);
        writing_medial=(RelativeLayout)view.findViewById(R.id.writing_medial);
        writing_final=(RelativeLayout)view.findViewById(R.id.writing_final);
        writing_basic_badge=(ImageView)view.findViewById(R.id.writing_basic_badge);
        writing_initial_badge=(ImageView)view.findViewById(R.id.writing_initial_badge);
        writing_medial_badge=(ImageView)view.findViewById(R.id.writing_medial_badge);
        writinal_final_badge=(ImageView)view.findViewById(R.id.writinal_final_badge);
        // Shares the result preference file with the upgrade info screen.
        sharedPreferences=mContext.getSharedPreferences("result",Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
        // A missing key defaults to an empty string, which matches no marker, so a card with no
        // stored result keeps its layout image.
        badge=sharedPreferences.getString("badge","");
        badge1=sharedPreferences.getString("badge1","");
        badge2=sharedPreferences.getString("badge2","");
        badge3=sharedPreferences.getString("badge3","");
        // Matches are exact and case-sensitive; a stored value of initialNice, for example, would
        // not show the tick.
        if(badge1.equals("initialnice")){
            writing_initial_badge.setImageResource(R.drawable.writing_tick);
        }
        if(badge2.equals("medialnice")){
            writing_medial_badge.setImageResource(R.drawable.writing_tick);
        }
        if(badge.equals("isolatednice")){
            writing_basic_badge.setImageResource(R.drawable.writing_tick);
        }
        if(badge3.equals("finalnice")){
            writinal_final_badge.setImageResource(R.drawable.writing_tick);
        }

        // The cast throws ClassCastException if the host activity does not implement
        // UpdateFragmentInterface.
        updateFragmentInterface=(UpdateFragmentInterface)getActivity();


        basic_writing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The quiz receives the activity through its constructor. replace removes this
                // menu from home_fragment without adding to the back stack.
                fragment=new WritingQuizFragment(getActivity());
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment,fragment);
                fragment.setArguments(bundle);
                // commit is asynchronous, so the swap happens on a later pass of the main thread
                // rather than inside this click.
                fragmentTransaction.commit();
            }
        });

        writing_initial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Bundle bundle=new Bundle();
                fragment=new WritingInitialFragment(getActivity());
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment,fragment);
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
             }
        });


        writing_medial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                fragment=new WritingQuizMedialFragment(getActivity());
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment,fragment);
                fragment.setArguments(bundle);
                fragmentTransaction.commit();

            }
        });

        writing_final.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Opening the final quiz does not reset WritingFinalFragment.qid, so the quiz
                // resumes at whatever index that static field holds.
                fragment=new WritingFinalFragment(getActivity());
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment,fragment);
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        return view;
    }
}
