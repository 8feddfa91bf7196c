package fragment;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Result screen of the advanced listening quiz (levels "15", "30", "55").
 */
public class AdvanceListeningResultFragment extends AdvanceResultFragment {

    public AdvanceListeningResultFragment() {
    }

    @SuppressLint("ValidFragment")
    public AdvanceListeningResultFragment(Context context) {
        super(context);
    }

    /**
     * The quiz sends "advanceeasylisteninglevel"; SelectListeningQuizLevelFragment reads
     * "advance_listening_easy_level".
     */
    @Override
    String badgeKey() {
        return "advance_listening_" + quizType.replace("advance", "").replace("listeninglevel", "") + "_level";
    }
}
