package fragment;

import GetSet.SignatureClass;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drawing pad under the name the writing quizzes also build it by.
 */
public class WritingCustomView extends SignatureClass {

    public WritingCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
