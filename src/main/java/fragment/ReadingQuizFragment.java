/*
 * Builds the reading-quiz level menu, with three basic levels and three advanced levels, all set
 * up inside onCreateView. A "result" SharedPreferences file supplies a purchase flag, which
 * controls whether the advanced rows are shown, and stored result labels, which choose the badge
 * image on each level. Tapping a level replaces the content of R.id.home_fragment with
 * EasyReadingFragment or AdvanceReadingFragment, passing a "level" string argument. A purchase
 * attempt calls PurcahseActivity.purchasedItem and then reads the flag again.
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

import com.root.moko.R;

public class ReadingQuizFragment extends TitledFragment {
    /**
     * The views below are looked up once per onCreateView and then reached from the click
     * listeners through these fields.
     */
    ImageView reading_image;
    RelativeLayout easy_quiz_basic_word;
    RelativeLayout medium_layout, hard_layout, cup_layout;
    View view;
    UpdateFragmentInterface updateFragmentInterface;
    /**
     * Basic-level result labels read from preferences; only "NOT BAD", "NICE" and "ALL CORRECT"
     * change a badge.
     */
    String quiz_result_for_badges1, quiz_result_for_badges2, quiz_result_for_badges3;
    ImageView easy_radio_button, medium_radio_button, hard_radio_button, pro_icon;
    Fragment fragment;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Context mContext;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    PurcahseActivity purcahseActivity;
    /**
     * Local copy of the "itempurchased" preference, read again after each purchase attempt.
     */
    boolean itemPurchased;
    RelativeLayout advance_easy_quiz_basic_word, advance_medium_quiz_basic_word, advance_hard_quiz_basic_word;
    ImageView advance_reading_easy_radio_button, advance_reading_medium_radio_button, advance_reading_hard_radio_button;
    RelativeLayout advance_word;
    /**
     * For the basic levels the *Quiz strings hold a marker that must equal its own key name. For
     * the advanced levels the quiz_result_reading_badges strings hold the marker and the
     * advance*Quiz strings hold the label.
     */
    String quiz_result_reading_badges1, quiz_result_reading_badges2, quiz_result_reading_badges3, readingeasyQuiz, ReadingmediumQuiz, ReadinghardQuiz;
    String advanceReadingmediumQuiz, advancereadingeasyQuiz, advanceReadinghardQuiz;

    /**
     * The no-argument constructor lets the system recreate the fragment; mContext is set again in
     * onCreateView in any case.
     */
    public ReadingQuizFragment() {
    }

    /**
     * The lint check for fragments with non-default constructors is silenced here. Because
     * onCreateView overwrites mContext, the passed context matters only before the view exists.
     */
    @SuppressLint("ValidFragment")
    public ReadingQuizFragment(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Taken from the current host each time the view is built, so it replaces any context
        // passed to the constructor.
        mContext = getActivity();

        view = inflater.inflate(R.layout.alphbet_quiz_layout, container, false);

        reading_image = (ImageView) view.findViewById(R.id.reading_image);
        easy_quiz_basic_word = (RelativeLayout) view.findViewById(R.id.easy_quiz_basic_word);
        // A new PurcahseActivity is made for each view creation, bound to the current activity.
        purcahseActivity = new PurcahseActivity(getActivity());

        medium_layout = (RelativeLayout) view.findViewById(R.id.medium_layout);
        hard_layout = (RelativeLayout) view.findViewById(R.id.hard_layout);
        cup_layout = (RelativeLayout) view.findViewById(R.id.cup_layout);

        easy_radio_button = (ImageView) view.findViewById(R.id.easy_radio_button);
        medium_radio_button = (ImageView) view.findViewById(R.id.medium_radio_button);
        hard_radio_button = (ImageView) view.findViewById(R.id.hard_radio_button);

        pro_icon = (ImageView) view.findViewById(R.id.pro_icon);
        cup_layout = (RelativeLayout) view.findViewById(R.id.cup_layout);
        advance_word = (RelativeLayout) view.findViewById(R.id.advance_word);
        advance_easy_quiz_basic_word = (RelativeLayout) view.findViewById(R.id.advance_easy_quiz_basic_word);
        advance_medium_quiz_basic_word = (RelativeLayout) view.findViewById(R.id.advance_medium_quiz_basic_word);
        advance_hard_quiz_basic_word = (RelativeLayout) view.findViewById(R.id.advance_hard_quiz_basic_word);

        advance_reading_easy_radio_button = (ImageView) view.findViewById(R.id.advance_reading_easy_radio_button);
        advance_reading_medium_radio_button = (ImageView) view.findViewById(R.id.advance_reading_medium_radio_button);
        advance_reading_hard_radio_button = (ImageView) view.findViewById(R.id.advance_reading_hard_radio_button);

        // The host activity must implement UpdateFragmentInterface, or this cast throws
        // ClassCastException.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity(); // initializing the interface

        // Both the purchase flag and the badge results are read from this private "result" file.
        sharedPreferences = mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        reading_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After purchasedItem returns, the flag is read again; if it is already true, the
                // advanced rows appear in place and the cup and pro icon are hidden. If it is
                // still false, this click changes nothing on screen.
                if (!itemPurchased) {
                    purcahseActivity.purchasedItem();
                    itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                    if (itemPurchased) {
                        cup_layout.setVisibility(View.GONE);
                        advance_easy_quiz_basic_word.setVisibility(View.VISIBLE);
                        advance_medium_quiz_basic_word.setVisibility(View.VISIBLE);
                        advance_hard_quiz_basic_word.setVisibility(View.VISIBLE);
                        pro_icon.setVisibility(View.GONE);
                    }
                }
            }
        });


        // Startup state: a stored true flag unlocks the advanced rows before any tap and also
        // marks advance_word as not clickable.
        itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
        if (itemPurchased) {
            cup_layout.setVisibility(View.GONE);
            advance_easy_quiz_basic_word.setVisibility(View.VISIBLE);
            advance_medium_quiz_basic_word.setVisibility(View.VISIBLE);
            advance_hard_quiz_basic_word.setVisibility(View.VISIBLE);
            pro_icon.setVisibility(View.GONE);
            advance_word.setClickable(false);
        }


        advance_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here purchasedItem runs even when the item is already owned, because
                // itemPurchased is not checked first.
                purcahseActivity.purchasedItem();
                itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                if (itemPurchased) {
                    // reload this screen so the unlocked levels show
                    fragment = new ReadingQuizFragment(getActivity());
                    fragmentManager = getFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_fragment, fragment);
                    fragmentTransaction.commit();
                }
            }
        });

        sharedPreferences = mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        if (sharedPreferences != null) {
            // A badge is set only when the marker equals its own key name. For example,
            // easyreadinglevel = "easyreadinglevel" and readinglevel1 = "NICE" give
            // small_badge_nice. A missing key reads as "", which matches nothing, so the layout's
            // default image stays.
            quiz_result_for_badges1 = sharedPreferences.getString("readinglevel1", "");
            readingeasyQuiz = sharedPreferences.getString("easyreadinglevel", "");
            if (readingeasyQuiz.equals("easyreadinglevel")) {
                if (quiz_result_for_badges1.equals("NOT BAD")) {
                    easy_radio_button.setImageResource(R.drawable.small_badge_not_bad);
                } else if (quiz_result_for_badges1.equals("NICE")) {
                    easy_radio_button.setImageResource(R.drawable.small_badge_nice);
                } else if (quiz_result_for_badges1.equals("ALL CORRECT")) {
                    easy_radio_button.setImageResource(R.drawable.small_badge_all_correct);
                }
            }

        }

        // Same rule for the medium level, using keys "mediumreadinglevel" and "readinglevel2".
        quiz_result_for_badges2 = sharedPreferences.getString("readinglevel2", "");
        ReadingmediumQuiz = sharedPreferences.getString("mediumreadinglevel", "");

        if (ReadingmediumQuiz.equals("mediumreadinglevel")) {
            if (quiz_result_for_badges2.equals("NOT BAD")) {
                medium_radio_button.setImageResource(R.drawable.small_badge_not_bad);
            } else if (quiz_result_for_badges2.equals("NICE")) {
                medium_radio_button.setImageResource(R.drawable.small_badge_nice);
            } else if (quiz_result_for_badges2.equals("ALL CORRECT")) {
                medium_radio_button.setImageResource(R.drawable.small_badge_all_correct);
            }
        }
        // Same rule for the hard level, using keys "hardreadinglevel" and "readinglevel3".
        quiz_result_for_badges3 = sharedPreferences.getString("readinglevel3", "");
        ReadinghardQuiz = sharedPreferences.getString("hardreadinglevel", "");
        if (ReadinghardQuiz.equals("hardreadinglevel")) {
            if (quiz_result_for_badges3.equals("NOT BAD")) {
                hard_radio_button.setImageResource(R.drawable.small_badge_not_bad);
            } else if (quiz_result_for_badges3.equals("NICE")) {
                hard_radio_button.setImageResource(R.drawable.small_badge_nice);
            } else if (quiz_result_for_badges3.equals("ALL CORRECT")) {
                hard_radio_button.setImageResource(R.drawable.small_badge_all_correct);
            }
        }


        if (sharedPreferences != null) {
            // Here the roles of the keys are swapped compared with the basic levels: the *_level
            // key holds the marker and the *_status key holds the label. For example,
            // advance_easy_reading_level = "advance_easy_reading_level" with status "ALL CORRECT"
            // gives small_badge_all_correct.
            quiz_result_reading_badges1 = sharedPreferences.getString("advance_easy_reading_level", "");
            advancereadingeasyQuiz = sharedPreferences.getString("advance_easy_reading_status", "");
            if (quiz_result_reading_badges1.equals("advance_easy_reading_level")) {
                if (advancereadingeasyQuiz.equals("NOT BAD")) {
                    advance_reading_easy_radio_button.setImageResource(R.drawable.small_badge_not_bad);
                } else if (advancereadingeasyQuiz.equals("NICE")) {
                    advance_reading_easy_radio_button.setImageResource(R.drawable.small_badge_nice);
                } else if (advancereadingeasyQuiz.equals("ALL CORRECT")) {
                    advance_reading_easy_radio_button.setImageResource(R.drawable.small_badge_all_correct);
                }
            }

        }

        if (sharedPreferences != null) {
            // Same rule for the advanced medium level.
            quiz_result_reading_badges2 = sharedPreferences.getString("advance_medium_reading_level", "");
            advanceReadingmediumQuiz = sharedPreferences.getString("advance_medium_reading_status", "");
            if (quiz_result_reading_badges2.equals("advance_medium_reading_level")) {
                if (advanceReadingmediumQuiz.equals("NOT BAD")) {
                    advance_reading_medium_radio_button.setImageResource(R.drawable.small_badge_not_bad);
                } else if (advanceReadingmediumQuiz.equals("NICE")) {
                    advance_reading_medium_radio_button.setImageResource(R.drawable.small_badge_nice);
                } else if (advanceReadingmediumQuiz.equals("ALL CORRECT")) {
                    advance_reading_medium_radio_button.setImageResource(R.drawable.small_badge_all_correct);
                }
            }

        }

        if (sharedPreferences != null) {
            // Same rule for the advanced hard level.
            quiz_result_reading_badges3 = sharedPreferences.getString("advance_hard_reading_level", "");
            advanceReadinghardQuiz = sharedPreferences.getString("advance_hard_reading_status", "");

            if (quiz_result_reading_badges3.equals("advance_hard_reading_level")) {
                if (advanceReadinghardQuiz.equals("NOT BAD")) {
                    advance_reading_hard_radio_button.setImageResource(R.drawable.small_badge_not_bad);
                } else if (advanceReadinghardQuiz.equals("NICE")) {
                    advance_reading_hard_radio_button.setImageResource(R.drawable.small_badge_nice);
                } else if (advanceReadinghardQuiz.equals("ALL CORRECT")) {
                    advance_reading_hard_radio_button.setImageResource(R.drawable.small_badge_all_correct);
                }
            }

        }


        easy_quiz_basic_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Bundle is made on each tap, so taps share no arguments with earlier ones.
                Bundle bundle = new Bundle();
                fragment = new EasyReadingFragment(getActivity());
                // replace swaps whatever is in R.id.home_fragment. No addToBackStack call is made,
                // so this switch adds no fragment back-stack entry.
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                // The level is stored as a String, so the receiving fragment has to read it with
                // getString, not getInt.
                bundle.putString("level", "15");
                // setArguments runs before commit, so the arguments are set before the new
                // fragment is attached.
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });


        medium_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The medium level uses the same EasyReadingFragment class and differs only in the
                // level string, "30".
                fragment = new EasyReadingFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putString("level", "30");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });
        hard_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The hard level also uses EasyReadingFragment, with level "55".
                fragment = new EasyReadingFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putString("level", "55");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        advance_easy_quiz_basic_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The advanced levels open AdvanceReadingFragment, using the same
                // Bundle-and-replace steps as the basic levels.
                fragment = new AdvanceReadingFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putString("level", "15");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        advance_medium_quiz_basic_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                fragment = new AdvanceReadingFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                // The advanced medium level passes "30", the same value as the basic medium level.
                bundle.putString("level", "30");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        advance_hard_quiz_basic_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                fragment = new AdvanceReadingFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                // The advanced hard level passes "58", while the basic hard level passes "55".
                bundle.putString("level", "58");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });
        // The listeners read the fields when they are tapped, not when they are created, so each
        // tap sees values assigned later, such as a newer itemPurchased.
        return view;
    }

    @Override
    public String getFragmentTitle() {
        // No title string is supplied; null is returned.
        return null;
    }


}
