package fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Result screen of the advanced alphabet quiz (levels "25", "50", "83"). It is ResultFragment's
 * screen with bands for any level: up to half the questions is NOT BAD, more is NICE, all is ALL
 * CORRECT. The badge goes under the "readinglevel" key as marker and its "_status" twin as result,
 * which the quiz's level menu reads.
 */
public class AdvanceResultFragment extends ResultFragment {

    public AdvanceResultFragment() {
    }

    @SuppressLint("ValidFragment")
    public AdvanceResultFragment(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ResultFragment has already shown the levels it knows ("15", "30", "55")
        if (statusText == null) {
            showResult();
        }
        share_score_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (statusText.equals("NOT BAD")) {
                    shareScoreNotBad();
                } else if (statusText.equals("NICE")) {
                    sharescoreNice();
                } else {
                    sharescoreAllCorrect();
                }
            }
        });
        String key = badgeKey();
        editor.putString(key, key);
        editor.putString(key.replace("_level", "_status"), statusText);
        editor.commit();
        return view;
    }

    /**
     * The key the level menu reads the badge marker from.
     */
    String badgeKey() {
        return quizType;
    }

    private void showResult() {
        totalcounter.setText(level + " of " + level);
        String tone;
        int total = Integer.parseInt(level);
        if (score == total) {
            statusText = "ALL CORRECT";
            tone = "all_correct_tone.mp3";
        } else if (score > total / 2) {
            statusText = "NICE";
            tone = "nice_quiz_tone.mp3";
        } else {
            statusText = "NOT BAD";
            tone = "not_bad_tone.mp3";
        }
        status_text.setText(statusText);
        notbadgif.setVisibility(statusText.equals("NOT BAD") ? View.VISIBLE : View.GONE);
        nicegif.setVisibility(statusText.equals("NICE") ? View.VISIBLE : View.GONE);
        allcorrect.setVisibility(statusText.equals("ALL CORRECT") ? View.VISIBLE : View.GONE);
        itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
        if (itemPurchased) {
            purchase_green.setVisibility(View.GONE);
            change_quiz_image_reading.setVisibility(View.VISIBLE);
        } else {
            change_quiz_image_reading.setVisibility(View.GONE);
            purchase_green.setVisibility(View.VISIBLE);
        }
        try {
            AssetFileDescriptor descriptor = mContext.getAssets().openFd(tone);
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
