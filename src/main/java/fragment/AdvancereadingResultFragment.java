package fragment;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Result screen of the advanced reading quiz (levels "15", "30", "58"); it stores the
 * "advance_*_reading_level" / "_status" badge that ReadingQuizFragment shows.
 */
public class AdvancereadingResultFragment extends AdvanceResultFragment {

    public AdvancereadingResultFragment() {
    }

    @SuppressLint("ValidFragment")
    public AdvancereadingResultFragment(Context context) {
        super(context);
    }
}
