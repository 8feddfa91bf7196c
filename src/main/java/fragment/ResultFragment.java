/*
 * Builds the end-of-quiz result screen from three fragment arguments: the score, the question
 * count passed as "level" ("15", "30" or "55"), and a quiz-type key. The score falls into one of
 * three bands for that count, and the band picks the label, the GIF view and the tone played. The
 * band label is then saved to the "result" preferences under a key chosen by quiz type. The
 * "itempurchased" flag in the same preferences decides whether the purchase button or the
 * change-quiz button is shown. The share button uses the same bands to choose a message.
 * Navigation goes back to the host activity through UpdateFragmentInterface string keys.
 */
package fragment;

import adaptor.ResultGif;
import adaptor.ResultGif1;
import adaptor.ResultGif2;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import com.root.moko.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import views.DrMokouTextView;

/**
 * Receives playback-completion callbacks itself, so each tone's MediaPlayer is released by
 * onCompletion rather than being kept in a field.
 */
public class ResultFragment extends Fragment implements MediaPlayer.OnCompletionListener {

    /**
     * Static, so it is shared by every instance and kept across screens. The shown code only ever
     * writes "not_bad" to it, and only in the 15-question all-correct branch when the item is
     * purchased.
     */
    public static String result_type = "not_bad";
    ResultGif notbadgif;
    ResultGif1 nicegif;
    ResultGif2 allcorrect;
    ImageView review_image_reading;
    ImageView change_quiz_image_reading;
    /**
     * Set to the host activity in onCreateView; all button-driven navigation goes through its
     * updateFragment method with a string key.
     */
    UpdateFragmentInterface updateFragmentInterface;
    private Animation animFade;
    Context mContext;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    Fragment fragment;
    static String levelofresultreading;
    static String leveloflistening;
    static String levelofalphabet;
    DrMokouTextView totalcounter;
    DrMokouTextView score_text;
    DrMokouTextView status_text;
    /**
     * score, level and quizType are copied from the arguments in onCreateView, and the share
     * handlers read score and level again later.
     */
    int score;
    String level;
    String quizType;
    ImageView why_upgrade,purchase_green,share_score_button,our_other_apps;
    PurcahseActivity purcahseActivity;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Cached copy of the "itempurchased" preference. onCreateView and the purchase click both
     * re-read it, so it reflects the stored value at those moments.
     */
    boolean itemPurchased;
    String state;
    View view;
    /**
     * Holds the band label ("NOT BAD", "NICE" or "ALL CORRECT") chosen in onCreateView, so the
     * quiz-type block below can save the same text that was displayed.
     */
    String statusText;

    /**
     * The framework re-creates fragments through this no-argument constructor. onCreateView then
     * takes mContext from the attached activity.
     */
    public ResultFragment(){}
    /**
     * Stores the given context, but onCreateView replaces mContext with getActivity(), so the
     * value passed here is not used once the view is built.
     */
    @SuppressLint("ValidFragment")
    public ResultFragment(Context context){
        this.mContext = context;
    }
    /**
     * Reads the arguments, so they must hold "score", "level" and "readinglevel"; a missing string
     * makes the later equals calls throw NullPointerException. The host activity must implement
     * UpdateFragmentInterface, or the cast below throws ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Overwrites any context given to the one-argument constructor. Every later preference and
        // asset access uses the attached activity.
        mContext = getActivity();
        view = inflater.inflate(R.layout.result_fragment_layout,null);
        // getInt returns 0 when "score" is absent, which lands in the lowest band of any level.
        score = getArguments().getInt("score");
        level = getArguments().getString("level");
        quizType = getArguments().getString("readinglevel");
        notbadgif = (ResultGif)view.findViewById(R.id.not_bad_gif);
        nicegif = (ResultGif1)view.findViewById(R.id.nice_gif);
        allcorrect = (ResultGif2)view.findViewById(R.id.all_correct_gif);
        change_quiz_image_reading = (ImageView)view.findViewById(R.id.change_quiz_image_reading);
        review_image_reading = (ImageView)view.findViewById(R.id.review_image_reading);
        totalcounter = (DrMokouTextView)view.findViewById(R.id.total_counter);
        score_text = (DrMokouTextView)view.findViewById(R.id.score_text);
        why_upgrade = (ImageView)view.findViewById(R.id.why_upgrade_free);
        status_text = (DrMokouTextView)view.findViewById(R.id.status_text);
        purchase_green = (ImageView)view.findViewById(R.id.purchase_green);
        share_score_button = (ImageView)view.findViewById(R.id.share_score_button);
        our_other_apps = (ImageView)view.findViewById(R.id.our_other_apps);
        // Created on every view creation and kept so the purchase click can call purchasedItem on
        // it.
        purcahseActivity = new PurcahseActivity(getActivity());
        updateFragmentInterface = (UpdateFragmentInterface)getActivity();
        // Private preferences file "result" holds both the purchase flag read here and the
        // per-quiz band labels written further down.
        sharedPreferences = mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        itemPurchased = sharedPreferences.getBoolean("itempurchased",false);
        // Purchased users get the other-apps button in place of the upgrade prompt. When the flag
        // is false the layout's own visibilities are left unchanged.
        if(itemPurchased){
            why_upgrade.setVisibility(View.GONE);
            our_other_apps.setVisibility(View.VISIBLE);
        }
        our_other_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed web address with ACTION_VIEW, so any app that handles that address
                // can show it. startActivity throws ActivityNotFoundException if no app does.
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(i);
            }
        });
        // Read from the arguments alongside the other values; the shown code does nothing further
        // with it.
        state = getArguments().getString("back");
        change_quiz_image_reading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the host to move on with the "writingresultback" key; the host decides
                // which screen that is.
                updateFragmentInterface.updateFragment("writingresultback");
            }
        });
        share_score_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same bands as the display code below. For example, level "30" with
                // score 22 passes 22 > 15 and 22 < 30, so the "Getting better" message is shared.
                // A score outside 0..level, or a level other than the three, shares nothing.
                if(level.equals("15")) {
                    if (score >= 0 && score <= 7) {
                        shareScoreNotBad();
                    } else if (score > 7 && score < 15) {
                        sharescoreNice();
                    } else if (score == 15) {
                        sharescoreAllCorrect();
                    }
                }
                else if(level.equals("30")){
                    if (score >= 0 && score <= 15) {
                        shareScoreNotBad();
                    } else if (score > 15 && score < 30) {
                        sharescoreNice();
                    }else if (score ==30) {
                        sharescoreAllCorrect();
                    }
                }
                else if(level.equals("55")){
                    if (score >= 0 && score <= 27) {
                        shareScoreNotBad();
                    } else if (score > 27 && score < 55) {
                        sharescoreNice();
                    }else if (score ==55) {
                        sharescoreAllCorrect();
                    }
                }
            }
        });
        purchase_green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only runs for users not yet marked as purchased; once the flag is true, later
                // clicks do nothing.
                if(!itemPurchased){
                    purcahseActivity.purchasedItem();
                    // The flag is read back right after purchasedItem returns. The buttons swap
                    // and the host gets "learnfive" only if the preference is already true at that
                    // point; otherwise the screen stays as it was.
                    itemPurchased = sharedPreferences.getBoolean("itempurchased",false);
                    if(itemPurchased){
                        purchase_green.setVisibility(View.GONE);
                        change_quiz_image_reading.setVisibility(View.VISIBLE);
                        updateFragmentInterface.updateFragment("learnfive");

                    }
                }
            }
        });
        // Each level has three bands: 0..half for NOT BAD, above half up to one less than the
        // total for NICE, and the exact total for ALL CORRECT. For "15", scores 0..7 are NOT BAD,
        // 8..14 are NICE and 15 is ALL CORRECT. A negative score or one above the total matches no
        // branch, so no label, GIF or tone is set.
        if(level.equals("15")) {
            // Shows the total against itself, for example "15 of 15", while score_text below shows
            // the actual score.
            totalcounter.setText(level+" of "+level);
            if (score >= 0 && score <= 7) {
                statusText = "NOT BAD";
                status_text.setText("NOT BAD");
                // Exactly one of the three result GIF views is left visible in every branch.
                notbadgif.setVisibility(View.VISIBLE);
                nicegif.setVisibility(View.GONE);
                allcorrect.setVisibility(View.GONE);
                // Each branch re-reads the purchase flag and shows either the change-quiz button
                // (purchased) or the purchase button (not purchased), never both.
                itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                if (itemPurchased) {
                    purchase_green.setVisibility(view.GONE);
                    change_quiz_image_reading.setVisibility(View.VISIBLE);
                } else {
                    change_quiz_image_reading.setVisibility(View.GONE);
                    purchase_green.setVisibility(View.VISIBLE);
                }
                try{
                    // Tones are read from the APK assets. openFd gives a descriptor with an offset
                    // and a length because the asset sits inside the package file.
                    AssetFileDescriptor descriptor = mContext.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    // The data source takes the asset's start offset and length, so only the
                    // tone's bytes inside the package file are played.
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    // Closing the descriptor after setDataSource is allowed, because the player no
                    // longer needs the caller's descriptor once that call returns.
                    descriptor.close();
                    // The listener must be set before start, so onCompletion can release this
                    // local player; no field keeps a reference to it.
                    player.setOnCompletionListener(this);
                    // prepare is synchronous and must come before start, or start fails because
                    // the player is not yet prepared.
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
            else if(score>7 && score<15){
                statusText = "NICE";
                status_text.setText("NICE");
                notbadgif.setVisibility(View.GONE);
                nicegif.setVisibility(View.VISIBLE);
                allcorrect.setVisibility(View.GONE);
                itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                if (itemPurchased) {
                    purchase_green.setVisibility(view.GONE);
                    change_quiz_image_reading.setVisibility(View.VISIBLE);
                } else {
                    change_quiz_image_reading.setVisibility(View.GONE);
                    purchase_green.setVisibility(View.VISIBLE);
                }
                try{
                    AssetFileDescriptor descriptor = mContext.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.setOnCompletionListener(this);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
            else if(score==15){
                statusText = "ALL CORRECT";
                status_text.setText("ALL CORRECT");
                notbadgif.setVisibility(View.GONE);
                nicegif.setVisibility(View.GONE);
                allcorrect.setVisibility(View.VISIBLE);
                itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                if (itemPurchased) {
                    // Only this branch touches the static result_type, and it does so only for
                    // purchased users.
                    result_type = "not_bad";
                    purchase_green.setVisibility(view.GONE);
                    change_quiz_image_reading.setVisibility(View.VISIBLE);
                } else {
                    change_quiz_image_reading.setVisibility(View.GONE);
                    purchase_green.setVisibility(View.VISIBLE);
                }
                try{
                    AssetFileDescriptor descriptor = mContext.getAssets().openFd("all_correct_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.setOnCompletionListener(this);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
        }
        else if(level.equals("30")){
            totalcounter.setText(level+" of "+level);
            if(score>=0 && score<=15){
                statusText = "NOT BAD";
                // Here the flag is read before the GIFs are set and the label is set after them.
                // The end state matches the other branches.
                itemPurchased = sharedPreferences.getBoolean("itempurchased",false);
                notbadgif.setVisibility(View.VISIBLE);
                nicegif.setVisibility(View.GONE);
                allcorrect.setVisibility(View.GONE);
                if (itemPurchased) {
                    purchase_green.setVisibility(view.GONE);
                    change_quiz_image_reading.setVisibility(View.VISIBLE);
                } else {
                    change_quiz_image_reading.setVisibility(View.GONE);
                    purchase_green.setVisibility(View.VISIBLE);
                }
                status_text.setText("NOT BAD");
                try{
                    AssetFileDescriptor descriptor = mContext.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.setOnCompletionListener(this);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
            else if(score>15 && score<30){
                statusText = "NICE";
                status_text.setText("NICE");
                notbadgif.setVisibility(View.GONE);
                nicegif.setVisibility(View.VISIBLE);
                allcorrect.setVisibility(View.GONE);
                itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                if (itemPurchased) {
                    purchase_green.setVisibility(view.GONE);
                    change_quiz_image_reading.setVisibility(View.VISIBLE);
                } else {
                    change_quiz_image_reading.setVisibility(View.GONE);
                    purchase_green.setVisibility(View.VISIBLE);
                }
                try{
                    AssetFileDescriptor descriptor = mContext.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.setOnCompletionListener(this);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
            else if(score==30){
                statusText = "ALL CORRECT";
                status_text.setText("ALL CORRECT");
                notbadgif.setVisibility(View.GONE);
                nicegif.setVisibility(View.GONE);
                allcorrect.setVisibility(View.VISIBLE);
                itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                if (itemPurchased) {
                    purchase_green.setVisibility(view.GONE);
                    change_quiz_image_reading.setVisibility(View.VISIBLE);
                } else {
                    change_quiz_image_reading.setVisibility(View.GONE);
                    purchase_green.setVisibility(View.VISIBLE);
                }
                try{
                    AssetFileDescriptor descriptor = mContext.getAssets().openFd("all_correct_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.setOnCompletionListener(this);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
        }
        else if(level.equals("55")){
            totalcounter.setText(level+" of "+level);
            if(score>=0 && score<=27){
                statusText = "NOT BAD";
                itemPurchased = sharedPreferences.getBoolean("itempurchased",false);
                notbadgif.setVisibility(View.VISIBLE);
                nicegif.setVisibility(View.GONE);
                allcorrect.setVisibility(View.GONE);
                if (itemPurchased) {
                    purchase_green.setVisibility(view.GONE);
                    change_quiz_image_reading.setVisibility(View.VISIBLE);
                } else {
                    change_quiz_image_reading.setVisibility(View.GONE);
                    purchase_green.setVisibility(View.VISIBLE);
                }
                status_text.setText("NOT BAD");
                try{
                    AssetFileDescriptor descriptor = mContext.getAssets().openFd("not_bad_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.setOnCompletionListener(this);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
            else if(score>27 && score<55){
                statusText = "NICE";
                status_text.setText("NICE");
                notbadgif.setVisibility(View.GONE);
                nicegif.setVisibility(View.VISIBLE);
                allcorrect.setVisibility(View.GONE);
                itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                if (itemPurchased) {
                    purchase_green.setVisibility(view.GONE);
                    change_quiz_image_reading.setVisibility(View.VISIBLE);
                } else {
                    change_quiz_image_reading.setVisibility(View.GONE);
                    purchase_green.setVisibility(View.VISIBLE);
                }
                try{
                    AssetFileDescriptor descriptor = mContext.getAssets().openFd("nice_quiz_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.setOnCompletionListener(this);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
            else if(score==55){
                statusText = "ALL CORRECT";
                status_text.setText("ALL CORRECT");
                notbadgif.setVisibility(View.GONE);
                nicegif.setVisibility(View.GONE);
                allcorrect.setVisibility(View.VISIBLE);
                itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                if (itemPurchased) {
                    purchase_green.setVisibility(view.GONE);
                    change_quiz_image_reading.setVisibility(View.VISIBLE);
                } else {
                    change_quiz_image_reading.setVisibility(View.GONE);
                    purchase_green.setVisibility(View.VISIBLE);
                }
                try{
                    AssetFileDescriptor descriptor = mContext.getAssets().openFd("all_correct_tone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.setOnCompletionListener(this);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                }
            }
        }
        // Each known quiz type writes two entries: a marker key equal to its own name, and a
        // numbered "readinglevelN" key holding the band label. Easy, medium and hard reading map
        // to 1..3, alphabet to 4..6 and listening to 7..9. Any other quiz type writes nothing.
        if(quizType.equals("easyreadinglevel")){
            editor.putString("easyreadinglevel","easyreadinglevel");
            // The label stored is the one just shown, for example "NICE" for 22 of 30 on
            // "easyreadinglevel".
            editor.putString("readinglevel1",statusText);
            // commit writes the change to disk synchronously on this thread before returning, so
            // the label is stored before the view is returned.
            editor.commit();
        }
        else if(quizType.equals("mediumreadinglevel")){
            editor.putString("mediumreadinglevel","mediumreadinglevel");
            editor.putString("readinglevel2",statusText);
            editor.commit();
        }
        else if(quizType.equals("hardreadinglevel")){
            editor.putString("hardreadinglevel","hardreadinglevel");
            editor.putString("readinglevel3",statusText);
            editor.commit();
        }
        else if(quizType.equals("easyalphabetlevel")){
            editor.putString("easyalphabetlevel","easyalphabetlevel");
            editor.putString("readinglevel4",statusText);
            editor.commit();
        }
        else if(quizType.equals("mediumalphabetlevel")){
            editor.putString("mediumalphabetlevel","mediumalphabetlevel");
            editor.putString("readinglevel5",statusText);
            editor.commit();
        }
        else if(quizType.equals("hardalphabetlevel")){
            editor.putString("hardalphabetlevel","hardalphabetlevel");
            editor.putString("readinglevel6",statusText);
            editor.commit();
        }
        else if(quizType.equals("easylisteninglevel")){
            editor.putString("easylisteninglevel","easylisteninglevel");
            editor.putString("readinglevel7",statusText);
            editor.commit();
        }
        else if(quizType.equals("mediumlisteninglevel")){
            editor.putString("mediumlisteninglevel","mediumlisteninglevel");
            editor.putString("readinglevel8",statusText);
            editor.commit();
        }
        else if(quizType.equals("hardlisteninglevel")){
            editor.putString("hardlisteninglevel","hardlisteninglevel");
            editor.putString("readinglevel9",statusText);
            editor.commit();
        }
        // Shows the raw score, for example "22", beside the "30 of 30" total.
        score_text.setText(String.valueOf(score));
        why_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the host the "whyupgradefree" key to show the upgrade explanation.
                updateFragmentInterface.updateFragment("whyupgradefree");
            }
        });
        return view;
    }
    /**
     * Builds a share chooser limited to apps whose package name contains either of two fixed
     * strings, with the low-band message. The chooser lists one explicit intent per matching
     * activity.
     */
    public void shareScoreNotBad(){
        List<Intent> targetShareIntents=new ArrayList<Intent>();
        Intent shareIntent =new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Finds every activity that accepts plain-text ACTION_SEND. If none is found the method
        // does nothing at all, not even the toast.
        List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
        if(!resInfos.isEmpty()){

            System.out.println("Have package");

            for(ResolveInfo resInfo : resInfos){
                String packageName = resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);

                // contains matches a substring, so any package whose name includes either string
                // is also accepted.
                if(packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")){

                    Intent intent = new Intent();
                    // Each intent names one exact activity, so picking it in the chooser goes
                    // straight to that app with no second choice.
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");

                    String body = "I just scored "+score+" out of "+level+" on my Arabic quiz! " +
                            "#learnarabic quizsite.example";

                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
            }
            if(!targetShareIntents.isEmpty()){
                System.out.println("Have Intent");
                // createChooser needs one target intent, so the first match is taken out of the
                // list. Any remaining matches are added as EXTRA_INITIAL_INTENTS, so with two
                // matches one becomes the target and one is an initial intent. The chooser then
                // lists only these explicit intents.
                Intent chooserIntent =Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[0]));
                startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
                // Shown only when some plain-text share app exists but none passes the
                // package-name test.
                Toast.makeText(getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same chooser building as shareScoreNotBad, used for the middle band. Only the message
     * differs, adding "Getting better!" before the tag text.
     */
    public void sharescoreNice(){
        List<Intent> targetShareIntents=new ArrayList<Intent>();
        Intent shareIntent =new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
        if(!resInfos.isEmpty()){

            System.out.println("Have package");

            for(ResolveInfo resInfo : resInfos){
                String packageName = resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);

                if(packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")){

                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");

                    String body = "I just scored "+score+" out of "+level+" on my Arabic quiz!" +
                            " Getting better! #learnarabic quizsite.example";

                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
            }
            if(!targetShareIntents.isEmpty()){
                System.out.println("Have Intent");
                // As in the other share methods, the first explicit intent becomes the chooser
                // target and the rest are passed as initial intents.
                Intent chooserIntent =Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[0]));
                startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
                Toast.makeText(getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same chooser building used for a perfect score. The message adds "Beat that!", so score and
     * level are equal here, for example "55 out of 55".
     */
    public void sharescoreAllCorrect(){
        List<Intent> targetShareIntents=new ArrayList<Intent>();
        Intent shareIntent =new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
        if(!resInfos.isEmpty()){

            System.out.println("Have package");

            for(ResolveInfo resInfo : resInfos){
                String packageName = resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);

                if(packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana")){

                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");

                    String body = "I just scored "+score+" out of "+level+" on my Arabic quiz!" +
                            " Beat that! #learnarabic quizsite.example";

                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
            }
            if(!targetShareIntents.isEmpty()){
                System.out.println("Have Intent");
                // With only one match, remove(0) leaves an empty list, and the chooser shows just
                // that one app.
                Intent chooserIntent =Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[0]));
                startActivity(chooserIntent);
            } else {
                System.out.println("Do not Have Intent");
                Toast.makeText(getActivity(), "Please install facebook or twitter", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Releases a result tone's player once the tone has played.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Releasing frees the player's native resources. The player must not be used after this,
        // which holds because no other reference to it is kept.
        mediaPlayer.release();
    }
}
