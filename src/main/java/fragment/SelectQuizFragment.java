/*
 * Shows a menu of three quiz types and gates the writing quiz behind a purchase flag. onCreateView
 * binds the views, then reads the boolean "itempurchased" from the "result" SharedPreferences
 * file. If the flag is set, it switches the writing row to its unlocked look. The click handlers
 * either swap another fragment into the R.id.home_fragment container or, while the flag is false,
 * call purcahseActivity.purchasedItem() and re-read the flag. The itemPurchased field is the
 * single copy of the flag shared by every handler, so it must be refreshed from preferences after
 * each purchase attempt.
 */
package fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import selnera.root.com.arabic.HomeActivity;

import com.root.moko.R;

import views.DrMokouTextView;

public class SelectQuizFragment extends Fragment {
    View view;
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ImageView upgrade_image_for_pro;
    UpdateFragmentInterface updateFragmentInterface;
    Context mContext;
    ImageView pro_icon;
    boolean itemPurchased;
    PurcahseActivity purcahseActivity;
    RelativeLayout reading_layout_;
    RelativeLayout writing_layout,upgrade_image;
    RelativeLayout listening_layout;
    DrMokouTextView writing_text;
    ImageView writing_arrow;
    public SelectQuizFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the context, but onCreateView overwrites mContext with the host activity, so the
     * argument only matters before the view is created.
     */
    @SuppressLint("ValidFragment")
    public SelectQuizFragment(Context context) {
        mContext = context;
    }
    private static final String LOG_TAG = "iabv3";

    // PRODUCT & SUBSCRIPTION IDS
    private static final String PRODUCT_ID = "arabic_pid001";
    private static final String SUBSCRIPTION_ID = "com.anjlab.test.iab.subs1";
    private static final String LICENSE_KEY ="YOUR_LICENSE_KEY";
    private static final String MERCHANT_ID =null;
    private static final String ACTIVITY_NUMBER = "activity_num";
    private boolean readyToPurchase = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host activity replaces any constructor-supplied context, so the preferences below
        // are always opened through the attached activity.
        mContext = getActivity();
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.select_quiz_layout, container, false);
        reading_layout_ = (RelativeLayout) view.findViewById(R.id.reading_layout_);
        writing_layout = (RelativeLayout) view.findViewById(R.id.writing_layout);
        // Built from the static HomeActivity.activityContext, not from this fragment's activity,
        // so it depends on that field having been set before this view is created.
        purcahseActivity = new PurcahseActivity(HomeActivity.activityContext);
        listening_layout = (RelativeLayout) view.findViewById(R.id.listening_layout);
        writing_text = (DrMokouTextView) view.findViewById(R.id.writing_text);
        upgrade_image_for_pro=(ImageView)view.findViewById(R.id.upgrade_image_for_pro);
        // The host activity must implement UpdateFragmentInterface or this cast throws
        // ClassCastException when the view is created.
        updateFragmentInterface=(UpdateFragmentInterface)getActivity();
        pro_icon = (ImageView)view.findViewById(R.id.pro_icon);
        sharedPreferences = mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Defaults to false when the key has never been written, so a fresh install starts with
        // writing locked.
        itemPurchased=sharedPreferences.getBoolean("itempurchased",false);
        upgrade_image = (RelativeLayout)view.findViewById(R.id.upgrade_image);
        writing_arrow = (ImageView)view.findViewById(R.id.writing_arrow);
        // Only the unlocked state is applied in code; when the flag is false the layout's own
        // defaults (pro icon and upgrade banner showing, arrow hidden) are left as inflated.
        if(itemPurchased){
            writing_text.setTextColor(getResources().getColor(R.color.text_color));
            pro_icon.setVisibility(View.GONE);
            upgrade_image.setVisibility(View.GONE);
            writing_arrow.setVisibility(View.VISIBLE);
        }
        upgrade_image_for_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once unlocked, tapping the upgrade image does nothing.
                if (!itemPurchased) {
                    purcahseActivity.purchasedItem();
                    // The flag is re-read right after the call, so the UI unlocks here only if the
                    // stored value is already true by then; otherwise the change shows on the next
                    // click or the next onCreateView.
                    itemPurchased=sharedPreferences.getBoolean("itempurchased",false);
                    if(itemPurchased) {
                        upgrade_image.setVisibility(View.GONE);
                        writing_text.setTextColor(getResources().getColor(R.color.text_color));
                        pro_icon.setVisibility(View.GONE);
                        writing_arrow.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Reading and listening are never gated: each tap builds a new fragment and replaces the
        // container without addToBackStack, so Back does not return to this menu through the
        // fragment stack.
        reading_layout_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment = new ReafingQuizContentFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                fragmentTransaction.commit();
            }
        });
        listening_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fragment=new SelectListeningQuizLevelFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                fragmentTransaction.commit();
            }
        });
        writing_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While locked, a tap first attempts the purchase and opens WritingFragment only
                // if the re-read flag has turned true; a failed attempt leaves the user on this
                // screen.
                if (!itemPurchased) {
                    purcahseActivity.purchasedItem();
                    itemPurchased=sharedPreferences.getBoolean("itempurchased",false);
                    if(itemPurchased) {
                        writing_text.setTextColor(getResources().getColor(R.color.text_color));
                        pro_icon.setVisibility(View.GONE);
                        upgrade_image.setVisibility(View.GONE);

                        // This branch unlocks the row but does not show writing_arrow, unlike the
                        // upgrade-image handler, because the screen is replaced immediately after.
                        fragment = new WritingFragment(getActivity());
                        fragmentManager = getFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.home_fragment, fragment);
                        fragmentTransaction.commit();

                    }
                }
                else
                {
                    // Already unlocked: go straight to the writing quiz.
                    fragment = new WritingFragment(getActivity());
                    fragmentManager = getFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_fragment, fragment);
                    fragmentTransaction.commit();
                }
            }
        });
        return view;
    }
}
