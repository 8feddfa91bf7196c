/*
 * Pager adapter for five fixed onboarding pages: getItem maps each position to a new fragment of
 * its page class, and getCount fixes the count at five.
 */
package adaptor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import fragment.LeanAnimateFragment;
import fragment.Page2Fragment;
import fragment.Page3;
import fragment.Page4;
import fragment.Page5;

/**
 * The five onboarding pages.
 */
public class SplaceAnimationPageAdaptor extends FragmentPagerAdapter {

    public SplaceAnimationPageAdaptor(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new LeanAnimateFragment();
            case 1:
                return new Page2Fragment();
            case 2:
                return new Page3();
            case 3:
                return new Page4();
            // Position 4, and any value outside 0 to 3, gives Page5.
            default:
                return new Page5();
        }
    }

    @Override
    public int getCount() {
        return 5;
    }
}
