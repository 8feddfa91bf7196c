package adaptor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stroke-order gif of a writing question, raw resource "writing_<form>_<qid>". The quizzes pick
 * the gif on a new instance, so the choice is kept for all instances and the one in the layout
 * plays it when it is shown.
 */
public class WritingGifView extends GIFView {

    private static int gif;
    private final String form;

    public WritingGifView(Context context) {
        this(context, null, "isolated");
    }

    public WritingGifView(Context context, AttributeSet attrs) {
        this(context, attrs, "isolated");
    }

    WritingGifView(Context context, AttributeSet attrs, String form) {
        super(context, attrs);
        this.form = form;
    }

    /**
     * Picks the gif of question qid.
     */
    @Override
    public void setGIFResource(int qid) {
        gif = getResources().getIdentifier("writing_" + form + "_" + qid, "raw",
                getContext().getPackageName());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            super.setGIFResource(gif);
        }
    }
}
