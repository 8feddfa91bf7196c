/*
 * Shows the result screen after a writing quiz. It stores a badge string in the "result"
 * preferences under a key chosen by the "mode" argument, shows the nice animation with the text
 * "NICE", and plays a tone from assets. Its two image buttons clear the static qid of four writing
 * quiz fragments. Each then asks the host activity, through UpdateFragmentInterface, to switch to
 * another fragment.
 */
package fragment;

import adaptor.ResultGif;
import adaptor.ResultGif1;
import adaptor.ResultGif2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.root.moko.R;

import java.io.IOException;

import views.DrMokouTextView;

public class WritingResultFragment extends Fragment implements MediaPlayer.OnCompletionListener {
    /**
     * Only the badge field that matches the mode is set. Each mode writes its own preference key,
     * so storing one mode's badge leaves the others untouched.
     */
    String mode,badge,badge1,badge2,badge3;
    DrMokouTextView status_text;
    View view;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor ;
    ResultGif notbadgif;
    ResultGif1 nicegif;
    ResultGif2 allcorrect;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;private Animation animFade;
ImageView try_again,upgrade,share_writing;
    /**
     * The Context is kept for preference and asset access. When the framework recreates the
     * fragment it uses the no-argument constructor, and onCreateView takes mContext from the
     * attached activity.
     */
    @SuppressLint("ValidFragment")
    public WritingResultFragment(Context context)
    {
        mContext=context;
    }
    Fragment fragment_2;
    /**
     * The host activity must implement UpdateFragmentInterface, or the cast in onCreateView throws
     * ClassCastException.
     */
    UpdateFragmentInterface updateFragmentInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext=getActivity();
        view=inflater.inflate(R.layout.writing_result_fragment,container,false);
        status_text= (DrMokouTextView) view.findViewById(R.id.status_text);

        try_again= (ImageView) view.findViewById(R.id.share_writing);
        upgrade= (ImageView) view.findViewById(R.id.upgrade_image);
        nicegif= (ResultGif1) view.findViewById(R.id.nice_gif);
        sharedPreferences=mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
        // The arguments must hold a "mode" string. With no arguments or no such key, the next
        // equals call throws NullPointerException. A value other than the four handled ones writes
        // no badge.
        mode= getArguments().getString("mode");
        if(mode.equals("initial"))
        {
            badge1="initialnice";
            // commit writes synchronously, so the badge is saved before the screen continues.
            editor.putString("badge1",badge1);
            editor.commit();
        }
        if(mode.equals("isolated"))
        {
            badge="isolatednice";
            editor.putString("badge",badge);
            editor.commit();
        }
        if(mode.equals("medial"))
        {
            badge2="medialnice";
            editor.putString("badge2",badge2);
            editor.commit();
        }
        if(mode.equals("final"))
        {
            badge3="finalnice";
            editor.putString("badge3",badge3);
            editor.commit();
        }
        try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four counters are cleared whichever mode this result came from.
                WritingQuizFragment.qid=0;
                WritingInitialFragment.qid=0;
                WritingFinalFragment.qid=0;
                WritingQuizMedialFragment.qid=0;
                // The string tells the host which fragment to show next: "writingfinalback" here,
                // "abc" for the upgrade button.
                updateFragmentInterface.updateFragment("writingfinalback");
            }
        });
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WritingQuizFragment.qid=0;
                WritingInitialFragment.qid=0;
                WritingFinalFragment.qid=0;
                WritingQuizMedialFragment.qid=0;
                updateFragmentInterface.updateFragment("abc");
            }
        });
        // This is assigned after the listeners are set, which works because they read the field
        // only when clicked.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();
        nicegif.setVisibility(View.VISIBLE);
        status_text.setText("NICE");
        // An IOException while opening or preparing the tone is swallowed, so the screen still
        // appears, silently.
        try {
            AssetFileDescriptor descriptor = mContext.getAssets().openFd("nice_quiz_tone.mp3");
            // The player is held only locally; onCompletion releases it because this fragment is
            // registered as its completion listener.
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            player.setOnCompletionListener(this);
            player.prepare();
            player.start();
        } catch (IOException e) {
        }
        return view;
    }
    public WritingResultFragment()
    {

    }
    Context mContext;

    /**
     * Releases the tone's player once the tone has played.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
