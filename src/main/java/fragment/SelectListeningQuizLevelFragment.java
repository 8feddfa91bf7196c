/*
 * Builds the level-picker screen for the listening quizzes from the "result" SharedPreferences
 * file. The screen shows stored badge images next to each level and keeps three advanced levels
 * hidden until the "itempurchased" flag reads true. onCreateView inflates the layout, caches the
 * flag in itemPurchased and applies the unlock state once. It then draws the badges and wires
 * click handlers. Two unlock controls call purchasedItem on purcahseActivity and re-read the flag.
 * Each level button swaps this screen for a quiz fragment in the home_fragment container, passing
 * a "level" string argument.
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

public class SelectListeningQuizLevelFragment extends Fragment {
    RelativeLayout basic_listening_easy_button_layout;
    View view;
    /**
     * These four fields are reused by every click handler; each click overwrites them with a new
     * target fragment and transaction, so they only ever describe the most recent navigation.
     */
    Fragment fragment;
    FragmentManager fragmentManager;
    UpdateFragmentInterface updateFragmentInterface;
    FragmentTransaction fragmentTransaction;
    RelativeLayout basic_medium_listening_quiz;
    RelativeLayout basic_listening_hard_layout, l1;
    Context mContext;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ImageView easy_radio_button_listening;
    ImageView medium_radio_button_listening, listeining_unlock_pro, advance_listening_pro_icon;
    /**
     * Each pair of strings below holds one quiz's stored result and its completion marker, read
     * once during onCreateView and compared against fixed literals.
     */
    String quiz_result_for_badges1;
    String easyListeningQuiz;
    String quiz_result_for_badges2;
    String mediumListeningQuiz;
    String quiz_result_for_badges3;
    String hardListeningQuiz;
    ImageView hard_radio_button_listening;
    RelativeLayout advance_listening_easy_layout,advance_listening_medium_layout,advance_listening_hard_layout,advance_tashkeel;
    String advance_quiz_result_for_badges1;
    String advance_easyListeningQuiz;
    ImageView advance_listening_easy_badge;
    ImageView advance_listening_medium_badge;
    String advance_quiz_result_for_badges2;
    String advance_mediumListeningQuiz;
    String advance_quiz_result_for_badges3;
    String advance_hardListeningQuiz;
    ImageView advance_listening_hard_badge;
    /**
     * Created per view inflation with the host activity; both unlock handlers call purchasedItem
     * on it and then read the outcome back from preferences rather than from its return.
     */
    PurcahseActivity purcahseActivity;
    /**
     * Cached copy of the "itempurchased" preference, shared by onCreateView and both unlock
     * handlers; the handlers refresh it after a purchase attempt so a later tap skips the purchase
     * call once it is true.
     */
    boolean itemPurchased;

    /**
     * Android re-creates fragments through the public no-argument constructor, so this one must
     * stay.
     */
    public SelectListeningQuizLevelFragment() {
    }

    @SuppressLint("ValidFragment")
    public SelectListeningQuizLevelFragment(Context context) {
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whichever constructor built the fragment, mContext is set here from the attached
        // activity, and all preference reads below go through it.
        mContext = getActivity();
        // Inflated with no parent; the framework attaches the returned view to the container after
        // onCreateView returns.
        view = inflater.inflate(R.layout.listening_quiz_layout, null);
        basic_listening_easy_button_layout = (RelativeLayout) view.findViewById(R.id.basic_listening_easy_button_layout);
        l1 = (RelativeLayout) view.findViewById(R.id.l1);
        // The host activity must implement UpdateFragmentInterface or this cast throws
        // ClassCastException when the view is created.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();
        advance_listening_pro_icon = (ImageView) view.findViewById(R.id.advance_listening_pro_icon);
        listeining_unlock_pro = (ImageView) view.findViewById(R.id.listeining_unlock_pro);
        purcahseActivity = new PurcahseActivity(getActivity());
        sharedPreferences = mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The default of false means a device with no stored flag starts with the advanced levels
        // locked.
        itemPurchased=sharedPreferences.getBoolean("itempurchased", false);

        basic_medium_listening_quiz = (RelativeLayout) view.findViewById(R.id.basic_medium_listening_quiz);
        basic_listening_hard_layout = (RelativeLayout) view.findViewById(R.id.basic_listening_hard_layout);
        easy_radio_button_listening = (ImageView) view.findViewById(R.id.easy_radio_button_listening);
        medium_radio_button_listening = (ImageView) view.findViewById(R.id.medium_radio_button_listening);
        hard_radio_button_listening = (ImageView) view.findViewById(R.id.hard_radio_button_listening);


        advance_listening_easy_layout = (RelativeLayout) view.findViewById(R.id.advance_listening_easy_layout);
        advance_listening_medium_layout = (RelativeLayout) view.findViewById(R.id.advance_listening_medium_layout);
        advance_listening_hard_layout = (RelativeLayout) view.findViewById(R.id.advance_listening_hard_layout);
        advance_listening_easy_badge = (ImageView) view.findViewById(R.id.advance_listening_easy_badge);
        advance_listening_medium_badge = (ImageView) view.findViewById(R.id.advance_listening_medium_badge);
        advance_listening_hard_badge = (ImageView) view.findViewById(R.id.advance_listening_hard_badge);
        advance_tashkeel=(RelativeLayout)view.findViewById(R.id.advance_tashkeel);




        listeining_unlock_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an unpurchased state triggers a purchase attempt; once itemPurchased is
                // true this handler does nothing.
                if(!itemPurchased)
                {
                    purcahseActivity.purchasedItem();
                    // The flag is re-read right after purchasedItem returns; if the preference is
                    // still false at that moment, no view changes and the user can tap again.
                    itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                    if(itemPurchased)
                    {
                        l1.setVisibility(View.GONE);
                        advance_listening_pro_icon.setVisibility(View.GONE);
                        advance_listening_easy_layout.setVisibility(View.VISIBLE);
                        advance_listening_medium_layout.setVisibility(View.VISIBLE);
                        advance_listening_hard_layout.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

        // Applied once per view creation, so a flag saved before this screen opened unlocks the
        // advanced rows immediately; otherwise their visibility stays as inflated from the layout.
        if(itemPurchased)
        {
            l1.setVisibility(View.GONE);
            advance_listening_pro_icon.setVisibility(View.GONE);
            advance_listening_easy_layout.setVisibility(View.VISIBLE);
            advance_listening_medium_layout.setVisibility(View.VISIBLE);
            advance_listening_hard_layout.setVisibility(View.VISIBLE);
        }

        advance_tashkeel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same purchase-then-reread sequence as the other unlock control, but on success
                // this one also rebuilds the whole screen.
                if(!itemPurchased)
                {
                    purcahseActivity.purchasedItem();
                    itemPurchased = sharedPreferences.getBoolean("itempurchased", false);
                    if(itemPurchased)
                    {
                        l1.setVisibility(View.GONE);
                        // Unlike the other unlock handler this does not hide
                        // advance_listening_pro_icon itself; the rebuilt instance hides it through
                        // the creation-time check, because the flag now reads true.
                        advance_listening_easy_layout.setVisibility(View.VISIBLE);
                        advance_listening_medium_layout.setVisibility(View.VISIBLE);
                        advance_listening_hard_layout.setVisibility(View.VISIBLE);

                        // Reload this screen so the unlocked levels are shown
                         fragment = new SelectListeningQuizLevelFragment(getActivity());
                         fragmentManager = getFragmentManager();
                         fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.home_fragment, fragment);

                        fragmentTransaction.commit();


                    }
                }

            }
        });



        // The same "result" file is fetched again here; every badge lookup below reads from this
        // instance.
        sharedPreferences = mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        if (sharedPreferences != null) {
            // A badge is drawn only when the marker key holds its own name, for example
            // "easylisteninglevel" stored under easylisteninglevel. With that marker and "NICE"
            // under readinglevel7, small_badge_nice is set. A missing marker or any result other
            // than the three literals leaves the image as inflated.
            quiz_result_for_badges1 = sharedPreferences.getString("readinglevel7", "");
            easyListeningQuiz = sharedPreferences.getString("easylisteninglevel", "");

            if (easyListeningQuiz.equals("easylisteninglevel")) {
                if (quiz_result_for_badges1.equals("NOT BAD")) {
                    easy_radio_button_listening.setImageResource(R.drawable.small_badge_not_bad);
                } else if (quiz_result_for_badges1.equals("NICE")) {
                    easy_radio_button_listening.setImageResource(R.drawable.small_badge_nice);

                } else if (quiz_result_for_badges1.equals("ALL CORRECT")) {
                    easy_radio_button_listening.setImageResource(R.drawable.small_badge_all_correct);

                }
            }
        }

        // The medium basic quiz uses the readinglevel8 result with the mediumlisteninglevel
        // marker, following the same three-way badge choice.
        quiz_result_for_badges2 = sharedPreferences.getString("readinglevel8", "");
        mediumListeningQuiz = sharedPreferences.getString("mediumlisteninglevel", "");
        if (mediumListeningQuiz.equals("mediumlisteninglevel")) {
            if (quiz_result_for_badges2.equals("NOT BAD")) {
                medium_radio_button_listening.setImageResource(R.drawable.small_badge_not_bad);
            } else if (quiz_result_for_badges2.equals("NICE")) {
                medium_radio_button_listening.setImageResource(R.drawable.small_badge_nice);

            } else if (quiz_result_for_badges2.equals("ALL CORRECT")) {
                medium_radio_button_listening.setImageResource(R.drawable.small_badge_all_correct);

            }
        }

        // The hard basic quiz uses the readinglevel9 result with the hardlisteninglevel marker.
        quiz_result_for_badges3 = sharedPreferences.getString("readinglevel9", "");
        hardListeningQuiz = sharedPreferences.getString("hardlisteninglevel", "");

        if (hardListeningQuiz.equals("hardlisteninglevel")) {
            if (quiz_result_for_badges3.equals("NOT BAD")) {
                hard_radio_button_listening.setImageResource(R.drawable.small_badge_not_bad);
            } else if (quiz_result_for_badges3.equals("NICE")) {
                hard_radio_button_listening.setImageResource(R.drawable.small_badge_nice);

            } else if (quiz_result_for_badges3.equals("ALL CORRECT")) {
                hard_radio_button_listening.setImageResource(R.drawable.small_badge_all_correct);

            }
        }

        // Advanced results use *_status keys for the badge text and *_level keys as markers. Their
        // badges are set even while the advanced rows are hidden, so they are already correct when
        // an unlock makes the rows visible.
        advance_quiz_result_for_badges1 = sharedPreferences.getString("advance_listening_easy_status", "");
        advance_easyListeningQuiz = sharedPreferences.getString("advance_listening_easy_level", "");

        if (advance_easyListeningQuiz.equals("advance_listening_easy_level")) {
            if (advance_quiz_result_for_badges1.equals("NOT BAD")) {
                advance_listening_easy_badge.setImageResource(R.drawable.small_badge_not_bad);
            } else if (advance_quiz_result_for_badges1.equals("NICE")) {
                advance_listening_easy_badge.setImageResource(R.drawable.small_badge_nice);

            } else if (advance_quiz_result_for_badges1.equals("ALL CORRECT")) {
                advance_listening_easy_badge.setImageResource(R.drawable.small_badge_all_correct);

            }
        }

        // Same rule for the advanced medium level: the marker must equal
        // "advance_listening_medium_level" before the status string selects a badge.
        advance_quiz_result_for_badges2 = sharedPreferences.getString("advance_listening_medium_status", "");
        advance_mediumListeningQuiz = sharedPreferences.getString("advance_listening_medium_level", "");
        if (advance_mediumListeningQuiz.equals("advance_listening_medium_level")) {
            if (advance_quiz_result_for_badges2.equals("NOT BAD")) {
                advance_listening_medium_badge.setImageResource(R.drawable.small_badge_not_bad);
            } else if (advance_quiz_result_for_badges2.equals("NICE")) {
                advance_listening_medium_badge.setImageResource(R.drawable.small_badge_nice);

            } else if (advance_quiz_result_for_badges2.equals("ALL CORRECT")) {
                advance_listening_medium_badge.setImageResource(R.drawable.small_badge_all_correct);

            }
        }

        // Same rule for the advanced hard level, keyed by advance_listening_hard_level and
        // advance_listening_hard_status.
        advance_quiz_result_for_badges3 = sharedPreferences.getString("advance_listening_hard_status", "");
        advance_hardListeningQuiz = sharedPreferences.getString("advance_listening_hard_level", "");

        if (advance_hardListeningQuiz.equals("advance_listening_hard_level")) {
            if (advance_quiz_result_for_badges3.equals("NOT BAD")) {
                advance_listening_hard_badge.setImageResource(R.drawable.small_badge_not_bad);
            } else if (advance_quiz_result_for_badges3.equals("NICE")) {
                advance_listening_hard_badge.setImageResource(R.drawable.small_badge_nice);

            } else if (advance_quiz_result_for_badges3.equals("ALL CORRECT")) {
                advance_listening_hard_badge.setImageResource(R.drawable.small_badge_all_correct);

            }
        }


        // The three basic buttons all open ListeningAudioQuizFragment and differ only in the
        // "level" string they pass: "15", "30" or "55".
        basic_listening_easy_button_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();

                fragment = new ListeningAudioQuizFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // replace removes whatever fragment currently occupies home_fragment, this one
                // included, and shows the quiz fragment there once the transaction commits.
                fragmentTransaction.replace(R.id.home_fragment, fragment);

                // setArguments receives this Bundle before "level" is put into it; the later
                // putString adds to that same Bundle object before commit, so the quiz fragment
                // still sees "level" as "15".
                fragment.setArguments(bundle);
                bundle.putString("level", "15");

                fragmentTransaction.commit();

            }
        });

        basic_medium_listening_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The quiz fragment is built with getActivity(), which is only non-null while this
                // fragment is attached, so clicks assume the screen is still attached.
                fragment = new ListeningAudioQuizFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                // The medium button passes "30", storing the value before attaching the Bundle.
                bundle.putString("level", "30");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        basic_listening_hard_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                fragment = new ListeningAudioQuizFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);
                // The hard button passes "55" to the same quiz fragment class.
                bundle.putString("level", "55");
                fragment.setArguments(bundle);
                fragmentTransaction.commit();
            }
        });

        // The advanced buttons reuse the same "15", "30" and "55" level strings but open
        // AdvanceListeningAudioQuizFragment. They are reachable only once their layouts are
        // visible after an unlock.
        advance_listening_easy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                fragment = new AdvanceListeningAudioQuizFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);

                bundle.putString("level", "15");
                fragment.setArguments(bundle);

                fragmentTransaction.commit();
            }
        });
        advance_listening_medium_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                fragment = new AdvanceListeningAudioQuizFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);

                // The advanced medium level passes "30", matching its basic counterpart.
                bundle.putString("level", "30");
                fragment.setArguments(bundle);

                fragmentTransaction.commit();
            }
        });
        advance_listening_hard_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                fragment = new AdvanceListeningAudioQuizFragment(getActivity());
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.home_fragment, fragment);

                // The advanced hard level passes "55", matching its basic counterpart.
                bundle.putString("level", "55");
                fragment.setArguments(bundle);

                fragmentTransaction.commit();
            }
        });

        // The returned view carries every listener registered above; a recreated screen repeats
        // this whole setup from preferences.
        return view;
    }

}
