package views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The quiz pager: like SwipeEnabledViewPager, but swiping is off by default.
 */
public class SwipeNotEnabledViewPager extends SwipeEnabledViewPager {

    public SwipeNotEnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableSwipe(false);
    }
}
