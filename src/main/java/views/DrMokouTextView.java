package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view, used in every layout.
 */
public class DrMokouTextView extends TextView {

    public DrMokouTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
