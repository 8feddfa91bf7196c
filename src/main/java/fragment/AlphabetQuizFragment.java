/*
 * Builds the alphabet quiz option screen: it inflates the layout, shows or hides the three
 * advanced quiz entries according to a stored purchase flag, sets badge images from saved quiz
 * results, and wires each entry to swap the "home_fragment" container for a quiz fragment that
 * carries level arguments. All state comes from the private "result" SharedPreferences file, which
 * is read once in onCreateView. The "itempurchased" flag is read again after each purchase attempt
 * made from a click. The shared fragment and transaction fields are overwritten by whichever click
 * listener runs last. onResume reports the screen name to the application's analytics each time
 * the screen becomes visible.
 */
package fragment;

import analytics.MyApplication;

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

import views.DrMokouTextView;

public class AlphabetQuizFragment extends Fragment {

    /**
     * View references looked up in onCreateView; they are null until the view has been inflated,
     * so the listeners and the visibility code must run after that lookup.
     */
    RelativeLayout visual_easy_layout, visual_medium_layout, visual_hard_layout;
    RelativeLayout advance_word;
    RelativeLayout advance_easy_quiz_basic_word, advance_medium_quiz_basic_word, advance_hard_quiz_basic_word;
    /**
     * These image views show badges: each one receives a badge drawable only when its quiz has a
     * stored result, and otherwise keeps whatever the layout gives it.
     */
    ImageView easy_radio_button_alphabet, medium_radio_button_alphabet, hard_radio_button_alphabet;
    ImageView advance_alphabet_easy_radio_button, advance_alphabet_medium_radio_button, advance_alphabet_hard_radio_button;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    Fragment fragment;
    View view;
    DrMokouTextView advance_word_text;
    ImageView alphabet_image_pro, pro_icon_alphabet;
    RelativeLayout unlock_content_layout;
    PurcahseActivity purcahseActivity;
    Context mContext;
    SharedPreferences sharedPreferences;
    /**
     * Cached copy of the "itempurchased" preference, defaulting to false. It decides which entries
     * are visible, and it is refreshed after every purchase attempt.
     */
    boolean itemPurchased;
    UpdateFragmentInterface updateFragmentInterface;
    SharedPreferences.Editor editor;

    /**
     * Preference values read during view creation. A "level" string marks a quiz as taken, and the
     * paired result string chooses the badge.
     */
    String quiz_result_for_badges1, quiz_result_for_badges2, quiz_result_for_badges3;
    String easyAlphabetQuiz, mediumAlphabetQuiz, hardAlphabetQuiz;
    String quiz_result_advance_badges1, quiz_result_advance_badges2, quiz_result_advance_badges3;
    String advancealphabeteasyQuiz, advancealphabetmediumQuiz, advancealphabethardQuiz;
    String level,statusText;

    /**
     * Public no-argument constructor that Android calls when it re-creates the fragment from saved
     * state.
     */
    public AlphabetQuizFragment() {

    }

    /**
     * The lint check against non-default fragment constructors is suppressed here. The context
     * stored by this constructor is replaced by the attached activity in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public AlphabetQuizFragment(Context context) {
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The attached activity is used from here on, so the preferences below come from the host
        // whichever constructor created this fragment.
        mContext = getActivity();
        // Inflated with no parent, so the returned view is the layout root itself and no container
        // layout params are applied.
        view = inflater.inflate(R.layout.reading_quiz_practice_layout, null);

        visual_easy_layout = (RelativeLayout) view.findViewById(R.id.visual_easy_layout);
        visual_medium_layout = (RelativeLayout) view.findViewById(R.id.visual_medium_layout);
        visual_hard_layout = (RelativeLayout) view.findViewById(R.id.visual_hard_layout);
        advance_word_text = (DrMokouTextView) view.findViewById(R.id.advance_word_text);
        alphabet_image_pro = (ImageView) view
                .findViewById(R.id.alphabet_image_pro);
        unlock_content_layout = (RelativeLayout) view
                .findViewById(R.id.unlock_content_layout);
        // The host activity must implement UpdateFragmentInterface, or this cast throws
        // ClassCastException.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();

        purcahseActivity = new PurcahseActivity(getActivity());
        sharedPreferences = mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The flag defaults to false when it was never written, so a fresh install starts in the
        // locked state.
        itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
        easy_radio_button_alphabet = (ImageView) view.findViewById(R.id.easy_radio_button_alphabet);
        medium_radio_button_alphabet = (ImageView) view.findViewById(R.id.medium_radio_button_alphabet);
        hard_radio_button_alphabet = (ImageView) view.findViewById(R.id.hard_radio_button_alphabet);
        pro_icon_alphabet = (ImageView) view.findViewById(R.id.pro_icon_alphabet);
        advance_alphabet_easy_radio_button = (ImageView) view.findViewById(R.id.advance_alphabet_easy_radio_button);
        advance_alphabet_medium_radio_button = (ImageView) view.findViewById(R.id.advance_alphabet_medium_radio_button);
        advance_alphabet_hard_radio_button = (ImageView) view.findViewById(R.id.advance_alphabet_hard_radio_button);
        advance_word = (RelativeLayout) view.findViewById(R.id.advance_word);
        advance_easy_quiz_basic_word = (RelativeLayout) view.findViewById(R.id.advance_easy_alphabet_quiz_basic_word);
        advance_medium_quiz_basic_word = (RelativeLayout) view.findViewById(R.id.advance_medium_alphabet_quiz_basic_word);
        advance_hard_quiz_basic_word = (RelativeLayout) view.findViewById(R.id.advance_hard_alphabet_quiz_basic_word);

        // Tapping the advanced header starts the purchase flow and then re-reads the flag. If the
        // purchase is now recorded, a new instance of this fragment replaces the current one, so
        // the whole screen is rebuilt in its unlocked state.
        advance_word.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                purcahseActivity.purchasedItem();
                itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                if (itemPurchased) {

                    fragment = new AlphabetQuizFragment(getActivity());
                    fragmentManager = getFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_fragment,
                            fragment);
                    fragmentTransaction.commit();
                }

            }
        });

        // Unlike the header, this image updates the views in place instead of replacing the
        // fragment. It does nothing once the purchase flag is already true.
        alphabet_image_pro.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!itemPurchased) {
                    purcahseActivity.purchasedItem();
                    itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                    if (itemPurchased) {

                        unlock_content_layout.setVisibility(View.GONE);
                        advance_easy_quiz_basic_word.setVisibility(View.VISIBLE);
                        advance_medium_quiz_basic_word.setVisibility(View.VISIBLE);
                        advance_hard_quiz_basic_word.setVisibility(View.VISIBLE);
                        pro_icon_alphabet.setVisibility(View.GONE);

                    }
                }
            }
        });

        // Initial state: when purchased, the unlock panel and pro icon are hidden, the three
        // advanced entries are shown, and the header stops taking clicks so the purchase flow
        // cannot start again. When not purchased, the reverse applies.
        if (itemPurchased) {
            unlock_content_layout.setVisibility(View.GONE);
            advance_easy_quiz_basic_word.setVisibility(View.VISIBLE);
            advance_medium_quiz_basic_word.setVisibility(View.VISIBLE);
            advance_hard_quiz_basic_word.setVisibility(View.VISIBLE);
            pro_icon_alphabet.setVisibility(View.GONE);
            advance_word.setClickable(false);

        } else {
            unlock_content_layout.setVisibility(View.VISIBLE);
            advance_easy_quiz_basic_word.setVisibility(View.GONE);
            advance_medium_quiz_basic_word.setVisibility(View.GONE);
            advance_hard_quiz_basic_word.setVisibility(View.GONE);
            pro_icon_alphabet.setVisibility(View.VISIBLE);
            advance_word.setClickable(true);
        }

        // A badge is set only when the level key holds its own key name, for example
        // "easyalphabetlevel" stored under "easyalphabetlevel". The result must also be exactly
        // "NOT BAD", "NICE" or "ALL CORRECT". For example, readinglevel4 = "NICE" selects
        // small_badge_nice. An empty default or any other text leaves the image unchanged.
        if (sharedPreferences != null) {
            quiz_result_for_badges1 = sharedPreferences.getString("readinglevel4", "");
            easyAlphabetQuiz = sharedPreferences.getString("easyalphabetlevel", "");

            if (easyAlphabetQuiz.equals("easyalphabetlevel")) {
                if (quiz_result_for_badges1.equals("NOT BAD")) {
                    easy_radio_button_alphabet.setImageResource(R.drawable.small_badge_not_bad);
                } else if (quiz_result_for_badges1.equals("NICE")) {
                    easy_radio_button_alphabet.setImageResource(R.drawable.small_badge_nice);
                } else if (quiz_result_for_badges1.equals("ALL CORRECT")) {
                    easy_radio_button_alphabet.setImageResource(R.drawable.small_badge_all_correct);
                }
            }
        }

        // Same rule for the medium quiz, whose result is stored under "readinglevel5".
        quiz_result_for_badges2 = sharedPreferences.getString("readinglevel5", "");
        mediumAlphabetQuiz = sharedPreferences.getString("mediumalphabetlevel", "");
        if (mediumAlphabetQuiz.equals("mediumalphabetlevel")) {
            if (quiz_result_for_badges2.equals("NOT BAD")) {
                medium_radio_button_alphabet.setImageResource(R.drawable.small_badge_not_bad);
            } else if (quiz_result_for_badges2.equals("NICE")) {
                medium_radio_button_alphabet.setImageResource(R.drawable.small_badge_nice);
            } else if (quiz_result_for_badges2.equals("ALL CORRECT")) {
                medium_radio_button_alphabet.setImageResource(R.drawable.small_badge_all_correct);
            }
        }

        // Same rule for the hard quiz, whose result is stored under "readinglevel6".
        quiz_result_for_badges3 = sharedPreferences.getString("readinglevel6", "");
        hardAlphabetQuiz = sharedPreferences.getString("hardalphabetlevel", "");
        if (hardAlphabetQuiz.equals("hardalphabetlevel")) {

            if (quiz_result_for_badges3.equals("NOT BAD")) {
                hard_radio_button_alphabet.setImageResource(R.drawable.small_badge_not_bad);
            } else if (quiz_result_for_badges3.equals("NICE")) {
                hard_radio_button_alphabet.setImageResource(R.drawable.small_badge_nice);
            } else if (quiz_result_for_badges3.equals("ALL CORRECT")) {
                hard_radio_button_alphabet.setImageResource(R.drawable.small_badge_all_correct);
            }
        }

        // The advanced badges follow the same rule, but each result sits under an "_status" key
        // next to its "_level" marker key.
        if (sharedPreferences != null) {
            advancealphabeteasyQuiz = sharedPreferences.getString("advance_easy_alphabet_level", "");
            quiz_result_advance_badges1 = sharedPreferences.getString("advance_easy_alphabet_status", "");

            if (advancealphabeteasyQuiz.equals("advance_easy_alphabet_level")) {
                if (quiz_result_advance_badges1.equals("NOT BAD")) {
                    advance_alphabet_easy_radio_button.setImageResource(R.drawable.small_badge_not_bad);
                } else if (quiz_result_advance_badges1.equals("NICE")) {
                    advance_alphabet_easy_radio_button.setImageResource(R.drawable.small_badge_nice);
                } else if (quiz_result_advance_badges1.equals("ALL CORRECT")) {
                    advance_alphabet_easy_radio_button.setImageResource(R.drawable.small_badge_all_correct);
                }
            }
        }
        if (sharedPreferences != null) {
            advancealphabetmediumQuiz = sharedPreferences.getString("advance_medium_alphabet_level", "");
            quiz_result_advance_badges2 = sharedPreferences.getString("advance_medium_alphabet_status", "");

            if (advancealphabetmediumQuiz.equals("advance_medium_alphabet_level")) {
                if (quiz_result_advance_badges2.equals("NOT BAD")) {
                    advance_alphabet_medium_radio_button.setImageResource(R.drawable.small_badge_not_bad);
                } else if (quiz_result_advance_badges2.equals("NICE")) {
                    advance_alphabet_medium_radio_button.setImageResource(R.drawable.small_badge_nice);
                } else if (quiz_result_advance_badges2.equals("ALL CORRECT")) {
                    advance_alphabet_medium_radio_button.setImageResource(R.drawable.small_badge_all_correct);
                }
            }
        }
        if (sharedPreferences != null) {
            advancealphabethardQuiz = sharedPreferences.getString("advance_hard_alphabet_level", "");
            quiz_result_advance_badges3 = sharedPreferences.getString("advance_hard_alphabet_status", "");

            if (advancealphabethardQuiz.equals("advance_hard_alphabet_level")) {
                if (quiz_result_advance_badges3.equals("NOT BAD")) {
                    advance_alphabet_hard_radio_button.setImageResource(R.drawable.small_badge_not_bad);
                } else if (quiz_result_advance_badges3.equals("NICE")) {
                    advance_alphabet_hard_radio_button.setImageResource(R.drawable.small_badge_nice);
                } else if (quiz_result_advance_badges3.equals("ALL CORRECT")) {
                    advance_alphabet_hard_radio_button.setImageResource(R.drawable.small_badge_all_correct);
                }
            }
        }
        // Each visual tile opens EasyVisualQuizFragment and passes a "level" string plus an
        // "alphabetQuiz" tag. The easy tile passes "15" and "alphabeteasy". The arguments are
        // attached before commit, and the transaction is not added to the back stack.
        visual_easy_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                fragment = new EasyVisualQuizFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putString("level", "15");
                bundle.putString("alphabetQuiz", "alphabeteasy");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        // Same as the easy tile, but it passes "30" and "alphabetmedium".
        visual_medium_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                fragment = new EasyVisualQuizFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putString("level", "30");
                bundle.putString("alphabetQuiz", "alphabetmedium");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        // Same as the easy tile, but it passes "55" and "alphabethard".
        visual_hard_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                fragment = new EasyVisualQuizFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putString("level", "55");
                bundle.putString("alphabetQuiz", "alphabethard");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        // All three advanced entries open AdvanceEasyAlphabetFragment. They differ only in the
        // "level" argument ("25", "50" or "83") and pass no "alphabetQuiz" tag.
        advance_easy_quiz_basic_word.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                fragment = new AdvanceEasyAlphabetFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putString("level", "25");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });
        // The medium advanced entry passes level "50".
        advance_medium_quiz_basic_word.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                fragment = new AdvanceEasyAlphabetFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putString("level", "50");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });
        // The hard advanced entry passes level "83".
        advance_hard_quiz_basic_word.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                fragment = new AdvanceEasyAlphabetFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                bundle.putString("level", "83");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        return view;
    }

    /**
     * The report fires on every resume, including a return from the background, not only on the
     * first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        //Tracking the screen view
        MyApplication.getInstance().trackScreenView("Alphabet Quiz Option Screen");

    }
}
