package adaptor;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import fragment.UpdateFragmentInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the letter pages. The page count comes from table1_line1_text1_array alone,
 * and all the lists are kept as passed in by the constructor.
 */
public class ViewPagerAdapter extends PagerAdapter {

    // Declare Variables
    Context mContext;
    Context context;
    LayoutInflater inflater;
    UpdateFragmentInterface updateFragmentInterface;
    MediaPlayer mediaPlayer;
    MediaPlayer mediaPlayerforSounds;

    String[] country;
    String[] population;
    String[] rank;
    String[] kk;
    String[] soundFileArray;
    int[] flag;
    String tt;
    ArrayList<String> sound_file_arraylist;

    ImageView alphabet_image_initial_final_image_view;
    RelativeLayout how_araic_work_layout;
    int initial_medial_final_image_value;
    String lookes_and_mnemonic_text;
    String tashkeel_text_value;
    String fatha_color_text;
    String kasra_color_text;
    String damma_color_text;
    String sukoon_color_text;
    String fatha_black_text;
    String kasra_black_text;
    String damma_black_text;
    String sukkon_black_text;

    /**
     * Starts as "isolated" on every new adapter instance.
     */
    public String text_gif_img_id = "isolated";

    AnimationDrawable animationDrawable;
    /**
     * Static, so every adapter instance shares this counter and it outlives the adapter that set
     * it.
     */
    public static int gif_counter = 0;
    /**
     * Static, so this holds the last assigned view for all instances, not just this one.
     */
    public static ImageView play_gif_button;
    ImageView gif_animation_play_button;
    View view;
    /**
     * A no-argument Handler binds to the Looper of the thread running the constructor, so the
     * adapter must be built on a thread that has one, normally the main thread, or construction
     * throws.
     */
    Handler playPauseHandler = new Handler();
    Handler playPauseHandler1 = new Handler();
    Handler playPauseHandler2 = new Handler();
    Handler playPauseHandler3 = new Handler();
    ArrayList<String> headderTextList = new ArrayList<String>();

    int pos;
    /**
     * Static and shared across instances, unlike the per-instance pos.
     */
    public static int seletedposition = 0;
    View selectedView = null;
    View selectedView1 = null;
    View selectedView2 = null;
    View selectedView3 = null;
    Fragment fragment_2;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    List<String> arabic_arraylist = new ArrayList<String>();
    List<String> table1_line1_text1_array = new ArrayList<String>();
    List<String> table1_line1_text2_array = new ArrayList<String>();
    List<String> table1_line2_first_text_array = new ArrayList<String>();
    List<String> table1_line2_second_text_array = new ArrayList<String>();
    List<Integer> initial_medial_final_array = new ArrayList<Integer>();
    List<String> fatha_color_mix_text_array = new ArrayList<String>();
    List<String> kasra_color_mix_text_array = new ArrayList<String>();
    List<String> damma_color_mix_text_array = new ArrayList<String>();
    List<String> sukkon_color_mix_text_array = new ArrayList<String>();
    List<String> fatha_black_text_array = new ArrayList<String>();
    List<String> kasra_black_text_array = new ArrayList<String>();
    List<String> damma_black_text_array = new ArrayList<String>();
    List<String> sukkon_black_text_array = new ArrayList<String>();
    List<String> table1_line3_first_text_array = new ArrayList<String>();
    List<String> table1_line3_second_text_array = new ArrayList<String>();
    List<String> table2_text1_array = new ArrayList<String>();
    List<String> table3_text1_array = new ArrayList<String>();
    List<String> table4_text1_array = new ArrayList<String>();
    List<String> table5_text1_array = new ArrayList<String>();
    List<String> table6_text1_array = new ArrayList<String>();

    List<String> table2_text2_array = new ArrayList<String>();
    List<String> table3_text2_array = new ArrayList<String>();
    List<String> table4_text2_array = new ArrayList<String>();
    List<String> table5_text2_array = new ArrayList<String>();
    List<String> table6_text2_array = new ArrayList<String>();

    List<String> table7_text1_array = new ArrayList<String>();
    List<String> table7_text2_array = new ArrayList<String>();
    List<String> table8_text1_array = new ArrayList<String>();
    List<String> table8_text2_array = new ArrayList<String>();
    List<String> table9_text1_array = new ArrayList<String>();
    List<String> table9_text2_array = new ArrayList<String>();
    List<String> table10_text1_array = new ArrayList<String>();
    List<String> table10_text2_array = new ArrayList<String>();
    List<String> table11_text1_array = new ArrayList<String>();
    List<String> table11_text2_array = new ArrayList<String>();

    List<String> gruf_sound_text_array = new ArrayList<String>();

    ArrayList<String[]> list_of_sound = new ArrayList<String[]>();
    /**
     * Four empty entries, the same length as each letter's sound array, so it can fill a four-slot
     * position that has no sounds.
     */
    String[] blank = new String[]{"", "", "", ""};
    /**
     * Each letter array holds exactly four names in a fixed order: basic, fatha, kasra, damma.
     * Index 0 to 3 selects the vowel, so keep the order and the length.
     */
    String[] alif_sound_file={"alif_basic.mp3","alif_fatha.mp3","alif_kasra.mp3","alif_damma.mp3"};
    String[] ba_sound_file={"ba_basic.mp3","ba_fatha.mp3","ba_kasra.mp3","ba_damma.mp3"};
    String[] ta_sound_file={"ta_basic.mp3","ta_fatha.mp3","ta_kasra.mp3","ta_damma.mp3"};
    String[] tha_sound_file={"tha_basic.mp3","tha_fatha.mp3","tha_kasra.mp3","tha_damma.mp3"};
    String[] jeem_sound_file={"jeem_basic.mp3","jeem_fatha.mp3","jeem_kasra.mp3","jeem_damma.mp3"};
    String[] hha_sound_file={"hha_basic.mp3","hha_fatha.mp3","hha_kasra.mp3","hha_damma.mp3"};
    String[] kha_sound_file={"kha_basic.mp3","kha_fatha.mp3","kha_kasra.mp3","kha_damma.mp3"};
    String[] dal_sound_file={"dal_basic.mp3","dal_fatha.mp3","dal_kasra.mp3","dal_damma.mp3"};
    String[] thal_sound_file={"thal_basic.mp3","thal_fatha.mp3","thal_kasra.mp3","thal_damma.mp3"};
    String[] ra_sound_file={"ra_basic.mp3","ra_fatha.mp3","ra_kasra.mp3","ra_damma.mp3"};
    /**
     * The names must match the asset files exactly. A few break the letter_vowel pattern (this
     * one, ayn fatha, ghayn basic, meem basic), so do not normalise them.
     */
    String[] zay_sound_file={"zay_basic.mp3","zay_fatha.mp3","zay_kasra.mp3","zay_damma_zu.mp3"};
    String[] seen_sound_file={"seen_basic.mp3","seen_fatha.mp3","seen_kasra.mp3","seen_damma.mp3"};
    String[] sheen_sound_file={"sheen_basic.mp3","sheen_fatha.mp3","sheen_kasra.mp3","sheen_damma.mp3"};
    String[] saad_sound_file={"saad_basic.mp3","saad_fatha.mp3","saad_kasra.mp3","saad_damma.mp3"};
    String[] daad_sound_file={"daad_basic.mp3","daad_fatha.mp3","daad_kasra.mp3","daad_damma.mp3"};
    String[] toh_sound_file={"toh_basic.mp3","toh_fatha.mp3","toh_kasra.mp3","toh_damma.mp3"};
    String[] thoh_sound_file={"thoh_basic.mp3","thoh_fatha.mp3","thoh_kasra.mp3","thoh_damma.mp3"};
    String[] ayn_sound_file={"ayn_basic.mp3","ayn_fatha_aa.mp3","ayn_kasra.mp3","ayn_damma.mp3"};
    String[] ghayn_sound_file={"ghyan_basic.mp3","ghayn_fatha.mp3","ghayn_kasra.mp3","ghayn_damma.mp3"};
    String[] fa_sound_file={"fa_basic.mp3","fa_fatha.mp3","fa_kasra.mp3","fa_damma.mp3"};
    String[] qaf_sound_file={"qaf_basic.mp3","qaf_fatha.mp3","qaf_kasra.mp3","qaf_damma.mp3"};
    String[] kaf_sound_file={"kaf_basic.mp3","kaf_fatha.mp3","kaf_kasra.mp3","kaf_damma.mp3"};
    String[] lam_sound_file={"lam_basic.mp3","lam_fatha.mp3","lam_kasra.mp3","lam_damma.mp3"};
    String[] meem_sound_file={"meem.mp3","meem_fatha.mp3","meem_kasra.mp3","meem_damma.mp3"};
    String[] noon_sound_file={"noon_basic.mp3","noon_fatha.mp3","noon_kasra.mp3","noon_damma.mp3"};
    String[] ha_sound_file={"ha_basic.mp3","ha_fatha.mp3","ha_kasra.mp3","ha_damma.mp3"};
    String[] wow_sound_file={"wow_basic.mp3","wow_fatha.mp3","wow_kasra.mp3","wow_damma.mp3"};
    String[] ya_sound_file={"ya_basic.mp3","ya_fatha.mp3","ya_kasra.mp3","ya_damma.mp3"};

    // Polls every 600 ms and re-enables the tapped view once the sound has stopped playing.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int r = 0;
            int i = r + 1;
            // mediaPlayerforSounds and selectedView must both be set before this runnable is first
            // posted, or this line throws NullPointerException.
            if (!mediaPlayerforSounds.isPlaying()) {
                selectedView.setEnabled(true);
                playPauseHandler.removeCallbacks(runnable);
            }
            // This line runs whether or not the view was re-enabled above, so each run posts the
            // next one 600 ms later.
            playPauseHandler.postDelayed(runnable, 600);
        }
    };

    /**
     * Same polling as runnable, but with its own handler and view slot. Up to four tapped views
     * can be waited on at once, and all four check the same mediaPlayerforSounds.
     */
    Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            int r = 0;
            int i = r + 1;
            if (!mediaPlayerforSounds.isPlaying()) {
                selectedView1.setEnabled(true);
                playPauseHandler1.removeCallbacks(runnable1);
            }
            playPauseHandler1.postDelayed(runnable1, 600);
        }
    };

    /**
     * Third of the four polling runnables; paired with playPauseHandler2 and selectedView2.
     */
    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            int r = 0;
            int i = r + 1;
            if (!mediaPlayerforSounds.isPlaying()) {
                selectedView2.setEnabled(true);
                playPauseHandler2.removeCallbacks(runnable2);
            }
            playPauseHandler2.postDelayed(runnable2, 600);
        }
    };

    /**
     * Fourth of the four polling runnables; paired with playPauseHandler3 and selectedView3.
     */
    Runnable runnable3 = new Runnable() {
        @Override
        public void run() {
            int r = 0;
            int i = r + 1;
            if (!mediaPlayerforSounds.isPlaying()) {
                selectedView3.setEnabled(true);
                playPauseHandler3.removeCallbacks(runnable3);
            }
            playPauseHandler3.postDelayed(runnable3, 600);
        }
    };

    /**
     * The lists are expected to line up by page index. Only the references are kept, so the
     * caller's later changes to a list show up here.
     */
    public ViewPagerAdapter(Activity activity, List<String> table1_line1_text1_array, List<String> table1_line1_text2_array,
                            List<String> table1_line2_first_text_array, List<String> table1_line2_second_text_array,
                            List<Integer> initial_medial_final_array,
                            List<String> lookes_like_text_list, List<String> mnemonic_text_array_list,
                            List<String> fatha_color_mix_text_array, List<String> kasra_color_mix_text_array,
                            List<String> damma_color_mix_text_array, List<String> sukkon_color_mix_text_array,
                            List<String> fatha_black_text_array, List<String> kasra_black_text_array,
                            List<String> damma_black_text_array, List<String> sukkon_black_text_array,
                            List<String> table1_line3_first_text_array, List<String> table1_line3_second_text_array,
                            List<String> table2_text1_array, List<String> table3_text1_array,
                            List<String> table4_text1_array, List<String> table5_text1_array,
                            List<String> table6_text1_array, List<String> table2_text2_array,
                            List<String> table3_text2_array, List<String> table4_text2_array,
                            List<String> table5_text2_array, List<String> table6_text2_array,
                            List<String> table7_text1_array, List<String> table7_text2_array,
                            List<String> table8_text1_array, List<String> table8_text2_array,
                            List<String> table9_text1_array, List<String> table9_text2_array,
                            List<String> table10_text1_array, List<String> table10_text2_array,
                            List<String> table11_text1_array, List<String> table11_text2_array,
                            List<String> gruf_sound_text_array, List<String> arabic_arraylist, int pos) {

        // The activity is stored only as mContext; the separate context field is not set by this
        // constructor.
        this.mContext = activity;

        this.table1_line1_text1_array = table1_line1_text1_array;
        this.table1_line1_text2_array = table1_line1_text2_array;
        this.table1_line2_first_text_array = table1_line2_first_text_array;
        this.table1_line2_second_text_array = table1_line2_second_text_array;
        this.initial_medial_final_array = initial_medial_final_array;
        this.fatha_color_mix_text_array = fatha_color_mix_text_array;
        this.kasra_color_mix_text_array = kasra_color_mix_text_array;
        this.damma_color_mix_text_array = damma_color_mix_text_array;
        this.sukkon_color_mix_text_array = sukkon_color_mix_text_array;
        this.fatha_black_text_array = fatha_black_text_array;
        this.kasra_black_text_array = kasra_black_text_array;
        this.damma_black_text_array = damma_black_text_array;
        this.sukkon_black_text_array = sukkon_black_text_array;
        this.table1_line3_first_text_array = table1_line3_first_text_array;
        this.table1_line3_second_text_array = table1_line3_second_text_array;
        this.table2_text1_array = table2_text1_array;
        this.table3_text1_array = table3_text1_array;
        this.table4_text1_array = table4_text1_array;
        this.table5_text1_array = table5_text1_array;
        this.table6_text1_array = table6_text1_array;
        this.table2_text2_array = table2_text2_array;
        this.table3_text2_array = table3_text2_array;
        this.table4_text2_array = table4_text2_array;
        this.table5_text2_array = table5_text2_array;
        this.table6_text2_array = table6_text2_array;
        this.table7_text1_array = table7_text1_array;
        this.table7_text2_array = table7_text2_array;
        this.table8_text1_array = table8_text1_array;
        this.table8_text2_array = table8_text2_array;
        this.table9_text1_array = table9_text1_array;
        this.table9_text2_array = table9_text2_array;
        this.table10_text1_array = table10_text1_array;
        this.table10_text2_array = table10_text2_array;
        this.table1_line1_text1_array = table1_line1_text1_array;
        this.table11_text1_array = table11_text1_array;
        this.table11_text2_array = table11_text2_array;
        this.gruf_sound_text_array = gruf_sound_text_array;
        this.arabic_arraylist = arabic_arraylist;
        // pos is stored as given; no range check is made against the list sizes.
        this.pos = pos;


    }


    @Override
    public int getCount() {
        // An empty list gives zero pages. A null list throws here, so the caller must pass a
        // non-null table1_line1_text1_array.
        return table1_line1_text1_array.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned for each page must be a LinearLayout or null; any other type
        // fails this cast with ClassCastException. The comparison is by identity, so the key must
        // be the same view instance that was added to the pager.
        return view == ((LinearLayout) object);
    }


}
