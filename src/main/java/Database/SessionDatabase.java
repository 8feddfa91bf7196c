/*
 * Keeps app settings and quiz scores in one private SharedPreferences file, and mirrors them in
 * fields so reads don't touch storage. afterInject must run before any other method. It opens the
 * preferences and loads five boolean flags and two six-entry score lists, with each missing key
 * falling back to false or NO_SCORE. Each boolean setter updates its field and then queues the
 * write with apply(). The score setters write a position only while the stored value is not
 * PERFECT_SCORE, so a perfect result stays fixed once it is saved.
 */
package Database;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Singleton scope gives every injection of this bean one shared instance, so these fields are the
 * only in-memory copy of the settings.
 */
@EBean(scope = EBean.Scope.Singleton)
public class SessionDatabase {
    /**
     * Name of the preferences file; renaming it would leave values saved earlier in the old file,
     * unread.
     */
    private static final String PREF_NAME = "DR_MOKU_HIKA_SP";
    /**
     * Keys inside that file; changing a key string orphans the value saved under the old key, and
     * the field falls back to its default.
     */
    private static final String KEY_DR_MOKU_SOUND = "is_play_dr_moku_sound";
    private static final String KEY_MUTE_ALL_SOUND = "is_mute_all_sound";
    private static final String KEY_HIDE_QUIZ_OPTIONS = "is_hide_option_on_quiz";
    private static final String KEY_FULL_HIRA = "is_full_hiragana_purchased";
    private static final String KEY_FULL_KANA = "is_full_katakana_purchased";

    /**
     * setHiraQuizScore maps position n to the key ending in n+1; for example, position 0 uses
     * hiragana_quiz_1_score.
     */
    private static final String KEY_SCORE_QUIZ_HIRA_1 = "hiragana_quiz_1_score";
    private static final String KEY_SCORE_QUIZ_HIRA_2 = "hiragana_quiz_2_score";
    private static final String KEY_SCORE_QUIZ_HIRA_3 = "hiragana_quiz_3_score";
    private static final String KEY_SCORE_QUIZ_HIRA_4 = "hiragana_quiz_4_score";
    private static final String KEY_SCORE_QUIZ_HIRA_5 = "hiragana_quiz_5_score";
    private static final String KEY_SCORE_QUIZ_HIRA_6 = "hiragana_quiz_6_score";

    /**
     * Same position-to-key mapping for setKataQuizScore, over the katakana keys.
     */
    private static final String KEY_SCORE_QUIZ_KATA_1 = "katakana_quiz_1_score";
    private static final String KEY_SCORE_QUIZ_KATA_2 = "katakana_quiz_2_score";
    private static final String KEY_SCORE_QUIZ_KATA_3 = "katakana_quiz_3_score";
    private static final String KEY_SCORE_QUIZ_KATA_4 = "katakana_quiz_4_score";
    private static final String KEY_SCORE_QUIZ_KATA_5 = "katakana_quiz_5_score";
    private static final String KEY_SCORE_QUIZ_KATA_6 = "katakana_quiz_6_score";

    /**
     * Only PERFECT_SCORE has special meaning here, because it blocks later overwrites; NO_SCORE is
     * what a key that was never written reads as.
     */
    public static final int NO_SCORE = 0;
    public static final int GOOD_SCORE = 1;
    public static final int PERFECT_SCORE = 2;

    /**
     * Must be set before afterInject runs; SessionDatabase_ sets it to the application context.
     */
    @RootContext
    protected Context context;

    /**
     * Null until afterInject runs, so calling a setter before then throws a NullPointerException.
     */
    private SharedPreferences preference;

    private boolean muteAllSound;
    private boolean playDrMokuSound;
    private boolean hideQuizOptions;
    private boolean fullHira;
    private boolean fullKana;
    /**
     * afterInject fills each list with six entries, and the setters only replace entries in place,
     * so index i always matches position i.
     */
    private List<Integer> hiraQuizScore;
    private List<Integer> kataQuizScore;

    @AfterInject
    protected void afterInject() {
        preference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        playDrMokuSound = preference.getBoolean(KEY_DR_MOKU_SOUND, false);
        muteAllSound = preference.getBoolean(KEY_MUTE_ALL_SOUND, false);
        hideQuizOptions = preference.getBoolean(KEY_HIDE_QUIZ_OPTIONS, false);
        fullHira = preference.getBoolean(KEY_FULL_HIRA, false);
        fullKana = preference.getBoolean(KEY_FULL_KANA, false);

        // Entries are added in key order 1 to 6, so list index 0 holds the value stored under the
        // key ending in 1.
        hiraQuizScore = new ArrayList<>();
        kataQuizScore = new ArrayList<>();

        hiraQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_HIRA_1, NO_SCORE));
        hiraQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_HIRA_2, NO_SCORE));
        hiraQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_HIRA_3, NO_SCORE));
        hiraQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_HIRA_4, NO_SCORE));
        hiraQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_HIRA_5, NO_SCORE));
        hiraQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_HIRA_6, NO_SCORE));

        kataQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_KATA_1, NO_SCORE));
        kataQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_KATA_2, NO_SCORE));
        kataQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_KATA_3, NO_SCORE));
        kataQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_KATA_4, NO_SCORE));
        kataQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_KATA_5, NO_SCORE));
        kataQuizScore.add(preference.getInt(KEY_SCORE_QUIZ_KATA_6, NO_SCORE));
    }

    public boolean isPlayDrMokuSound() {
        return playDrMokuSound;
    }

    public boolean isMuteAllSound() {
        return muteAllSound;
    }

    /**
     * The field changes first so that getters see the new value at once; apply() then writes to
     * disk asynchronously without blocking the caller.
     */
    public void setMuteAllSound(boolean muteAllSound) {
        this.muteAllSound = muteAllSound;
        preference.edit().putBoolean(KEY_MUTE_ALL_SOUND, muteAllSound).apply();
    }

    public void setPlayDrMokuSound(boolean playDrMokuSound) {
        this.playDrMokuSound = playDrMokuSound;
        preference.edit().putBoolean(KEY_DR_MOKU_SOUND, playDrMokuSound).apply();
    }

    public boolean isHideQuizOptions() {
        return hideQuizOptions;
    }

    public void setHideQuizOptions(boolean hideQuizOptions) {
        this.hideQuizOptions = hideQuizOptions;
        preference.edit().putBoolean(KEY_HIDE_QUIZ_OPTIONS, hideQuizOptions).apply();
    }

    public boolean isFullHira() {
        return fullHira;
    }

    public void setFullHira(boolean fullHira) {
        this.fullHira = fullHira;
        preference.edit().putBoolean(KEY_FULL_HIRA, fullHira).apply();
    }

    public boolean isFullKana() {
        return fullKana;
    }

    public void setFullKana(boolean fullKana) {
        this.fullKana = fullKana;
        preference.edit().putBoolean(KEY_FULL_KANA, fullKana).apply();
    }

    /**
     * Returns the field itself rather than a copy, so the caller sees later setHiraQuizScore
     * updates through the same list.
     */
    public List<Integer> getHiraQuizScore() {
        return hiraQuizScore;
    }

    /**
     * pos must be 0 to 5; any other value matches no case and changes nothing. Example: with a
     * stored 1 (GOOD_SCORE), a call with score 2 sets both the list and the file to 2, and a later
     * call with 1 is then ignored. Any stored value that is not perfect is replaced by any score,
     * including a lower one.
     */
    public void setHiraQuizScore(int pos, int score) {
        switch (pos) {
            case 0:
                // The guard reads the preferences rather than the list. apply() updates the
                // in-memory map immediately, so a perfect score saved moments earlier is seen here
                // even while its disk write is still pending.
                if(preference.getInt(KEY_SCORE_QUIZ_HIRA_1, NO_SCORE) != PERFECT_SCORE) {
                    hiraQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_HIRA_1, score).apply();
                }
                break;
            case 1:
                if(preference.getInt(KEY_SCORE_QUIZ_HIRA_2, NO_SCORE) != PERFECT_SCORE) {
                    hiraQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_HIRA_2, score).apply();
                }
                break;
            case 2:
                if(preference.getInt(KEY_SCORE_QUIZ_HIRA_3, NO_SCORE) != PERFECT_SCORE) {
                    hiraQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_HIRA_3, score).apply();
                }
                break;
            case 3:
                if(preference.getInt(KEY_SCORE_QUIZ_HIRA_4, NO_SCORE) != PERFECT_SCORE) {
                    hiraQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_HIRA_4, score).apply();
                }
                break;
            case 4:
                if(preference.getInt(KEY_SCORE_QUIZ_HIRA_5, NO_SCORE) != PERFECT_SCORE) {
                    hiraQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_HIRA_5, score).apply();
                }
                break;
            case 5:
                if(preference.getInt(KEY_SCORE_QUIZ_HIRA_6, NO_SCORE) != PERFECT_SCORE) {
                    hiraQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_HIRA_6, score).apply();
                }
                break;
        }
    }

    public List<Integer> getKataQuizScore() {
        return kataQuizScore;
    }

    /**
     * Follows the same rules as setHiraQuizScore, using the second list and the katakana keys.
     */
    public void setKataQuizScore(int pos, int score) {
        switch (pos) {
            case 0:
                if(preference.getInt(KEY_SCORE_QUIZ_KATA_1, NO_SCORE) != PERFECT_SCORE) {
                    kataQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_KATA_1, score).apply();
                }
                break;
            case 1:
                if(preference.getInt(KEY_SCORE_QUIZ_KATA_2, NO_SCORE) != PERFECT_SCORE) {
                    kataQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_KATA_2, score).apply();
                }
                break;
            case 2:
                if(preference.getInt(KEY_SCORE_QUIZ_KATA_3, NO_SCORE) != PERFECT_SCORE) {
                    kataQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_KATA_3, score).apply();
                }
                break;
            case 3:
                if(preference.getInt(KEY_SCORE_QUIZ_KATA_4, NO_SCORE) != PERFECT_SCORE) {
                    kataQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_KATA_4, score).apply();
                }
                break;
            case 4:
                if(preference.getInt(KEY_SCORE_QUIZ_KATA_5, NO_SCORE) != PERFECT_SCORE) {
                    kataQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_KATA_5, score).apply();
                }
                break;
            case 5:
                if(preference.getInt(KEY_SCORE_QUIZ_KATA_6, NO_SCORE) != PERFECT_SCORE) {
                    kataQuizScore.set(pos, score);
                    preference.edit().putInt(KEY_SCORE_QUIZ_KATA_6, score).apply();
                }
                break;
        }
    }
}
