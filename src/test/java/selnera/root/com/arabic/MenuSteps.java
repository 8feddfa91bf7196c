package selnera.root.com.arabic;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.root.moko.R;

import java.lang.reflect.Field;
import java.time.Duration;

import adaptor.GIFView;

import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the kana and kanji screens: their menu lists, pagers, texts and images.
 */
final class MenuSteps {

    private MenuSteps() {
    }

    static ListView list(Fragment fragment) {
        return (ListView) fragment.getView().findViewById(R.id.lv_menu);
    }

    /** The row's label: a menu row's name or a list row's name; null for a header. */
    static String label(View row) {
        View text = row.findViewById(R.id.tv_menu_name);
        if (text == null) {
            text = row.findViewById(R.id.tv_learn_name);
        }
        return text == null ? null : ((TextView) text).getText().toString();
    }

    static View row(ListView list, String label) {
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (label.equals(label(row))) {
                return row;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Taps the row with this label and lets the screen it opens come up. */
    static void click(ListView list, String label) {
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (label.equals(label(row))) {
                list.performItemClick(row, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    static Fragment page(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int drawable(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The raw gif a GIFView was given. */
    static int gif(GIFView view) throws ReflectiveOperationException {
        Field field = GIFView.class.getDeclaredField("gifResource");
        field.setAccessible(true);
        return field.getInt(view);
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
