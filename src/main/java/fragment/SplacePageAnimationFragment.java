/*
 * Runs a one-time walkthrough: when the view is created it stores "onetime" = "true" in the
 * "result" preferences. It then shows a ViewPager, fed by SplaceAnimationPageAdaptor through the
 * child fragment manager, with a CirclePageIndicator that recolors its dots by page position. The
 * start button opens HomeActivity with "abc" and "learn" extras and finishes the host activity,
 * ending the walkthrough.
 */
package fragment;

import adaptor.SplaceAnimationPageAdaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import selnera.root.com.arabic.HomeActivity;

import com.root.moko.R;
import com.viewpagerindicator.CirclePageIndicator;

import views.DrMokouTextView;

public class SplacePageAnimationFragment extends Fragment {
    Context mContext;
    FragmentManager fragmentManager;

    ImageView back;
    DrMokouTextView textView;
    ViewPager viewPager;
    ImageView startButton;
    CirclePageIndicator circlePageIndicator;
    SplaceAnimationPageAdaptor myPagerAdapter;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    public SplacePageAnimationFragment() {
    }

    /**
     * The context is not needed, because onCreateView replaces mContext with the host activity.
     */
    @SuppressLint("ValidFragment")
    public SplacePageAnimationFragment(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getActivity();
        // Inflated with a null parent, so any layout parameters on the layout's root element are
        // ignored.
        View rootView = inflater.inflate(R.layout.animation_viewpager, null);
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        fragmentManager = getChildFragmentManager();
        back = (ImageView) rootView.findViewById(R.id.back_arrow);
        textView = (DrMokouTextView) rootView.findViewById(R.id.toolbar_title);
        startButton = (ImageView) rootView.findViewById(R.id.start);
        textView.setText("How to Use");


        sharedPreferences = mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The flag is written as soon as the view is created, not when start is tapped, so leaving
        // the walkthrough early still marks it as seen.
        editor.putString("onetime", "true");
        // commit writes synchronously, so the flag is on disk before the user can leave this
        // screen.
        editor.commit();
        back.setVisibility(View.GONE);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.putExtra("abc", "");
                intent.putExtra("learn", "first");
                startActivity(intent);
                // Finishing the host activity removes the walkthrough from the task, so Back from
                // HomeActivity does not return here.
                getActivity().finish();
            }
        });

        circlePageIndicator = (CirclePageIndicator) rootView.findViewById(R.id.indicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.pagers);

        SplaceAnimationPageAdaptor pageAdapter = new SplaceAnimationPageAdaptor(fragmentManager);

        viewPager.setAdapter(pageAdapter);

        // The indicator must be attached to the pager before its page-change listener is set
        // below.
        circlePageIndicator.setViewPager(viewPager);

        viewPager.setCurrentItem(0);

        circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost page in view, so the color changes mid-swipe: dragging
                // from page 2 back toward 1 reports 1 at once and switches color, while dragging
                // from 1 toward 2 keeps 1 until page 2 settles.
                if (position == 0) {

                    circlePageIndicator.setFillColor(Color.parseColor("#000000"));
                } else if (position == 1) {
                    circlePageIndicator.setFillColor(Color.parseColor("#ffffff"));

                } else if (position == 2) {
                    circlePageIndicator.setFillColor(Color.parseColor("#000000"));

                } else if (position == 3) {
                    circlePageIndicator.setFillColor(Color.parseColor("#ffffff"));

                } else {
                    circlePageIndicator.setFillColor(Color.parseColor("#000000"));
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return rootView;
    }
}
