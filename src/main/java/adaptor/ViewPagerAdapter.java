/*
 * Turns each ViewPager position into a page by inflating one layout and filling it from the
 * parallel lists given to the constructor, from string resources and from literal HTML, then
 * binding taps to sound clips in the app's assets. instantiateItem runs in a fixed order: find
 * views, wire the letter-form and navigation buttons, run the position blocks, write the texts
 * every page shares, wire the four vowel-sound buttons, then add the view to the pager;
 * destroyItem removes it. Example clips go through media() and its mediaPlayer field. Vowel sounds
 * use mediaPlayerforSounds with four Handler and Runnable pairs that re-enable a tapped button.
 */
package adaptor;

import GetSet.SoundFileGeteSet;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.root.moko.R;
import fragment.EssentialFragment;
import fragment.UpdateFragmentInterface;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import views.DrMokouTextView;

/**
 * Pager adapter for the letter pages. The page count comes from table1_line1_text1_array alone,
 * and all the lists are kept as passed in by the constructor.
 *
 * One page per ViewPager position. Position 0 is an introduction page, and positions 1 to 28 each
 * teach one letter, in the order the sound arrays are added to list_of_sound. Every page inflates
 * the same layout. The position decides which boxes are shown, which texts fill them and which
 * asset each box plays. The position checks are independent if statements, so a position matched
 * by two blocks runs both, in source order.
 */
public class ViewPagerAdapter extends PagerAdapter {

    // Declare Variables
    Context mContext;
    Context context;
    /**
     * Set from mContext's layout-inflater system service at the start of each instantiateItem call
     * and used only inside that call to inflate the page layout, so its value between calls
     * carries no meaning.
     */
    LayoutInflater inflater;
    /**
     * Filled by casting mContext on every instantiateItem call, so the Activity passed to the
     * constructor must implement UpdateFragmentInterface or building any page throws
     * ClassCastException. Only the next button of page 28 calls it.
     */
    UpdateFragmentInterface updateFragmentInterface;
    /**
     * Player owned by media() for the example-box clips. All pages of this adapter share it, so
     * tapping any box releases the clip started from any other box or page before the new one
     * begins. It is separate from mediaPlayerforSounds, so an example clip and a vowel sound can
     * play at the same time.
     */
    MediaPlayer mediaPlayer;
    /**
     * Player for the four vowel-sound buttons. Each button tap replaces it, and the four runnables
     * poll it with isPlaying. The listeners assign a new player here before they post any
     * runnable, so a poll never finds it null.
     */
    MediaPlayer mediaPlayerforSounds;

    String[] country;
    String[] population;
    String[] rank;
    /**
     * Loaded from R.array.screen_top_text1 on each instantiateItem call and copied into
     * headderTextList. The entry at the page position becomes the page header, so the array needs
     * at least getCount() entries or the header lookup throws IndexOutOfBoundsException.
     */
    String[] headerTexts;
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

    public String text_gif_img_id = "isolated";

    AnimationDrawable animationDrawable;
    /**
     * Reset to 0 whenever a letter-form label or the play button is tapped. Being public and
     * static, it is a single value for every page and every adapter instance, and other classes
     * can read or change it.
     */
    public static int gif_counter = 0;
    /**
     * Static and reassigned on every instantiateItem call, so it refers to the play button of
     * whichever page was built last, not necessarily the page on screen. Each page's own button
     * keeps the listener attached when that page was built.
     */
    public static ImageView play_gif_button;
    ImageView gif_animation_play_button;
    View view;
    /**
     * new Handler() with no arguments binds to the Looper of the thread that constructs the
     * adapter, so the polls and the setEnabled calls they make run on that thread. There is one
     * handler per vowel button, each paired with the runnable of the same number.
     */
    Handler playPauseHandler = new Handler();
    Handler playPauseHandler1 = new Handler();
    Handler playPauseHandler2 = new Handler();
    Handler playPauseHandler3 = new Handler();
    /**
     * Replaced by a fresh list on every instantiateItem call, so the initial empty list only
     * stands until the first page is built.
     */
    ArrayList<String> headderTextList = new ArrayList<String>();

    int pos;
    public static int seletedposition = 0;
    /**
     * The view that the basic-sound listener disabled, kept so runnable can re-enable it after the
     * click handler has returned. selectedView1 to selectedView3 play the same role for the fatha,
     * kasra and damma buttons. A later tap of the same button on any page overwrites the slot.
     */
    View selectedView = null;
    View selectedView1 = null;
    View selectedView2 = null;
    View selectedView3 = null;
    Fragment fragment_2;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Per-page names joined with " with Tashkeel" for the tashkeel label. The empty default is
     * replaced by the constructor, so the passed list needs an entry for every page that builds
     * that label.
     */
    List<String> arabic_arraylist = new ArrayList<String>();
    /**
     * Its size is the page count returned by getCount, and its entry for each page also fills
     * table1_line1_text1. Every other list read by position must be at least this long, or
     * instantiateItem throws IndexOutOfBoundsException for the pages beyond its end.
     */
    List<String> table1_line1_text1_array = new ArrayList<String>();
    List<String> table1_line1_text2_array = new ArrayList<String>();
    List<String> table1_line2_first_text_array = new ArrayList<String>();
    List<String> table1_line2_second_text_array = new ArrayList<String>();
    /**
     * Drawable resource ids, one per page, handed to setImageResource on
     * alphabet_image_initial_final_image_view at the end of instantiateItem; every position needs
     * a valid id there.
     */
    List<Integer> initial_medial_final_array = new ArrayList<Integer>();
    /**
     * The four colour-mix lists and the four black-text lists below are read for every position
     * after the page blocks, including page 0 and pages that hide those views, so each needs an
     * entry for all getCount() positions.
     */
    List<String> fatha_color_mix_text_array = new ArrayList<String>();
    List<String> kasra_color_mix_text_array = new ArrayList<String>();
    List<String> damma_color_mix_text_array = new ArrayList<String>();
    List<String> sukkon_color_mix_text_array = new ArrayList<String>();
    List<String> fatha_black_text_array = new ArrayList<String>();
    List<String> kasra_black_text_array = new ArrayList<String>();
    List<String> damma_black_text_array = new ArrayList<String>();
    List<String> sukkon_black_text_array = new ArrayList<String>();
    /**
     * Read on every page for table1_line3_text1 and table1_line3_text2; page 23 also copies them
     * into the fifth sukoon box.
     */
    List<String> table1_line3_first_text_array = new ArrayList<String>();
    List<String> table1_line3_second_text_array = new ArrayList<String>();
    /**
     * Example texts in HTML. Which on-screen box shows a given list depends on the page: pages
     * with extra boxes shift later lists into later views, as the position blocks show. For
     * instance table6 fills the table6 views on page 1, the table5 views on page 4 and the table4
     * views on page 2.
     */
    List<String> table2_text1_array = new ArrayList<String>();
    List<String> table3_text1_array = new ArrayList<String>();
    List<String> table4_text1_array = new ArrayList<String>();
    List<String> table5_text1_array = new ArrayList<String>();
    List<String> table6_text1_array = new ArrayList<String>();

    /**
     * The second text of each example pair, read in step with the table2 to table6 text1 lists, so
     * entry n of a text1 list and entry n of the matching text2 list always land in the same box.
     */
    List<String> table2_text2_array = new ArrayList<String>();
    List<String> table3_text2_array = new ArrayList<String>();
    List<String> table4_text2_array = new ArrayList<String>();
    List<String> table5_text2_array = new ArrayList<String>();
    List<String> table6_text2_array = new ArrayList<String>();

    /**
     * table7 to table11 hold the later examples. Not every page reads them; page 6 puts table11
     * into the table6 views, while most gruff pages put it in the box under sukoon, and the plain
     * pages read neither table10 nor table11.
     */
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

    /**
     * Read for every position at the end of instantiateItem and shown after a lead-in sentence on
     * pages 1, 2, 5, 8, 13, 20, 23 and 24 to 28, so it needs an entry for each page.
     */
    List<String> gruf_sound_text_array = new ArrayList<String>();

    /**
     * Filled inside instantiateItem in the same order each time, so index n holds the four file
     * names for page n: index 0 the blank array, index 1 alif, up to index 28 ya.
     */
    ArrayList<String[]> list_of_sound = new ArrayList<String[]>();
    /**
     * Four empty names so that page 0 also has an array at its index and list_of_sound keeps one
     * entry per page, which is what lines up index n with page n.
     */
    String[] blank = new String[]{"", "", "", ""};
    /**
     * Each letter array holds four asset names in a fixed slot order: basic, fatha, kasra, damma.
     * The vowel-sound listeners read slots 0 to 3 in that order, so a new letter array must keep
     * it. The names go to AssetManager.openFd unchanged and must match asset paths exactly.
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
            // isPlaying is asked of whatever player the field holds at the moment of the poll,
            // which is the one from the latest tap of any of the four buttons, not necessarily the
            // one this button started.
            if (!mediaPlayerforSounds.isPlaying()) {
                selectedView.setEnabled(true);
                playPauseHandler.removeCallbacks(runnable);
            }
            playPauseHandler.postDelayed(runnable, 600);
        }
    };

    /**
     * Counterpart of runnable for the fatha button: that listener stores the tapped view in
     * selectedView1 and posts this on playPauseHandler1 600 ms after starting the sound, so the
     * button is re-enabled once the shared player reports it has stopped.
     */
    Runnable runnable1 = new Runnable() {
        @Override
        public void run() {
            if (!mediaPlayerforSounds.isPlaying()) {
                selectedView1.setEnabled(true);
                playPauseHandler1.removeCallbacks(runnable1);
            }
            playPauseHandler1.postDelayed(runnable1, 600);
        }
    };

    /**
     * Same polling for the kasra button, through selectedView2 and playPauseHandler2. It
     * re-enables only the view the kasra listener last stored, whichever page that view belongs
     * to.
     */
    Runnable runnable2 = new Runnable() {
        @Override
        public void run() {
            if (!mediaPlayerforSounds.isPlaying()) {
                selectedView2.setEnabled(true);
                playPauseHandler2.removeCallbacks(runnable2);
            }
            playPauseHandler2.postDelayed(runnable2, 600);
        }
    };

    /**
     * Same polling for the damma button through selectedView3 and playPauseHandler3. Keeping one
     * runnable per button means removeCallbacks in one listener never cancels another button's
     * pending poll.
     */
    Runnable runnable3 = new Runnable() {
        @Override
        public void run() {
            if (!mediaPlayerforSounds.isPlaying()) {
                selectedView3.setEnabled(true);
                playPauseHandler3.removeCallbacks(runnable3);
            }
            playPauseHandler3.postDelayed(runnable3, 600);
        }
    };

    /**
     * The activity becomes the context for layouts, resources, assets and system services, and is
     * later cast to UpdateFragmentInterface, so it must implement that interface. The list
     * arguments must cover the same pages as table1_line1_text1_array, whose size becomes
     * getCount(); a shorter list throws when a page at or past its end is built.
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

        // Every load in this adapter goes through this context: layout inflation, string arrays,
        // colours, strings and asset clips.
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
        this.pos = pos;


    }


    @Override
    public int getCount() {
        // One page per entry. The position blocks cover 0 to 28, so a list of 29 entries gives
        // each page its own block, and the first 29 entries of list_of_sound line up with those
        // positions.
        return table1_line1_text1_array.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page itself as its key object, so identity
        // comparison is all the pager needs. The cast means the root of alif_lyout must be a
        // LinearLayout, which destroyItem also assumes.
        return view == ((LinearLayout) object);
    }

    /**
     * Called by the ViewPager for each page it needs, which can include pages next to the visible
     * one. Each call inflates a new view tree, so listeners and texts set here belong to that page
     * only; what pages share are the fields and statics, such as both players, the four
     * selectedView slots, play_gif_button and EssentialFragment.position. The view is added to the
     * container at the end and returned as the page key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Static and overwritten on every call. Since the pager may build a neighbouring page
        // after the visible one, it holds the position of the most recently built page rather than
        // the one on screen.
        EssentialFragment.position = position;
        // Cast on every call rather than once in the constructor; if the activity does not
        // implement UpdateFragmentInterface this throws ClassCastException before any view is
        // built.
        updateFragmentInterface = (UpdateFragmentInterface) mContext;
        List<String> consonent_desc_text_list = new ArrayList<>();
        List<String> mnemonic_text_array_list = new ArrayList<>();
        List<String> alif_extra_text_list = new ArrayList<>();
        // Fetched on each call from the current context, so pages are always inflated with
        // mContext's theme and resources.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false so the view is not added here; it is added to the container once,
        // after all setup, at the end of the method. Attaching it here as well would make that
        // later addView fail, because the view would already have a parent.
        View view = inflater.inflate(R.layout.alif_lyout, container, false);
        // Loaded on each call; getStringArray throws Resources.NotFoundException if the array is
        // missing, before any view is filled.
        headerTexts =mContext.getResources().getStringArray(R.array.screen_top_text1);

        ImageView tap_alif_image  = (ImageView)view.findViewById(R.id.tap_alif_image);
        LinearLayout table2_line1_layout = (LinearLayout) view.findViewById(R.id.table2_layout);
        // A new list on each call, built from the array just loaded, so the header lookup at the
        // end reads this call's data.
        headderTextList = new ArrayList<>(Arrays.asList(headerTexts));
        LinearLayout table1_line1_layout = (LinearLayout) view.findViewById(R.id.table1_line1_layout);
        LinearLayout table1_line2_layout = (LinearLayout) view.findViewById(R.id.table1_line2_layout);
        LinearLayout table1_line3_layout = (LinearLayout) view.findViewById(R.id.table1_line3_layout);
        ImageView look_like_line = (ImageView) view.findViewById(R.id.look_like_line);
        ImageView mnemonic_line = (ImageView) view.findViewById(R.id.mnemonic_line);
        LinearLayout below_kasra_third_box = (LinearLayout)view.findViewById(R.id.below_kasra_third_box);
        DrMokouTextView below_kasra_third_box_text1 = (DrMokouTextView) view.findViewById(R.id.below_kasra_third_box_text1);
        DrMokouTextView below_kasra_third_box_text2 = (DrMokouTextView) view.findViewById(R.id.below_kasra_third_box_text2);
        LinearLayout how_arabic_layout = (LinearLayout) view.findViewById(R.id.how_arabic_layout);
        DrMokouTextView top_result_text = (DrMokouTextView) view.findViewById(R.id.arabic_description_text);
        DrMokouTextView important_heading = (DrMokouTextView) view.findViewById(R.id.important_heading);
        DrMokouTextView roots_and_patterns_description = (DrMokouTextView) view.findViewById(R.id.roots_and_patterns_description);
        DrMokouTextView hamja_text = (DrMokouTextView) view.findViewById(R.id.hamja_text);
        DrMokouTextView sun_and_moon_letter_description = (DrMokouTextView) view.findViewById(R.id.sun_and_moon_letter_description);
        DrMokouTextView tashkeel_description = (DrMokouTextView) view.findViewById(R.id.tashkeel_description);
        DrMokouTextView how_arabic_is_written_text = (DrMokouTextView) view.findViewById(R.id.how_arabic_is_written_text);
        DrMokouTextView arabic_image_direction_text = (DrMokouTextView) view.findViewById(R.id.arabic_image_direction_text);
        LinearLayout play_layout = (LinearLayout) view.findViewById(R.id.play_layout);
        DrMokouTextView look_a_like_heading = (DrMokouTextView)view.findViewById(R.id.look_a_like_heading);
        DrMokouTextView mnemonic_heading = (DrMokouTextView)view.findViewById(R.id.mnemonic_heading);
         // gif_layout and gif_layout1 are looked up by the same id, so both names refer to one
         // view; page 0 hides it through both.
         RelativeLayout gif_layout = (RelativeLayout)view.findViewById(R.id.gif_layout);
        DrMokouTextView below_damma_third_box_text1 = (DrMokouTextView) view.findViewById(R.id.below_damma_third_box_text1);
        DrMokouTextView below_damma_third_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_damma_third_box_text2);
        LinearLayout below_damma_second_text_box = (LinearLayout)view.findViewById(R.id.below_damma_second_text_box);
        // Assigning a DrMokouTextView cast to a TextView variable compiles because DrMokouTextView
        // is a TextView subtype, so either variable type accepts the same setText calls.
        TextView below_damma_second_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_damma_second_box_text1);
        TextView below_damma_second_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_damma_second_box_text2);
        DrMokouTextView text_line1 = (DrMokouTextView)view.findViewById(R.id.text_line1);
        ImageView next = (ImageView)view.findViewById(R.id.next);
        ImageView previous  = (ImageView)view.findViewById(R.id.previous);
        DrMokouTextView below_sukoon_seventh_box_text1 = (DrMokouTextView) view.findViewById(R.id.below_sukoon_seventh_box_text1);
        LinearLayout below_damma_third_box = (LinearLayout)view.findViewById(R.id.below_damma_third_box);
        DrMokouTextView basic_sound_text = (DrMokouTextView)view.findViewById(R.id.basic_sound_text);
        DrMokouTextView fatha_sound_text = (DrMokouTextView)view.findViewById(R.id.fatha_sound_text);
        DrMokouTextView kasra_sound_text = (DrMokouTextView)view.findViewById(R.id.kasra_sound_text);
        DrMokouTextView damma_sound_text = (DrMokouTextView)view.findViewById(R.id.damma_sound_text);
        // A note between boxes of the alif series; only page 1 makes it visible and fills it.
        DrMokouTextView kasra_text3 = (DrMokouTextView) view.findViewById(R.id.kasra_text3);

        // The lam boxes are reused beyond page 23: pages 27 and 28 put their own examples into
        // lam_extra_box_1 and its two texts.
        DrMokouTextView lam_extra_text = (DrMokouTextView)view.findViewById(R.id.lam_extra_text);
        DrMokouTextView lam_extra_text1 = (DrMokouTextView)view.findViewById(R.id.lam_extra_text1);
        LinearLayout lam_extra_box_1 = (LinearLayout)view.findViewById(R.id.lam_extra_box_1);
        LinearLayout lam_extra_box_2 = (LinearLayout)view.findViewById(R.id.lam_extra_box_2);
        LinearLayout lam_extra_box_3 = (LinearLayout)view.findViewById(R.id.lam_extra_box_3);
        LinearLayout lam_extra_box_4 = (LinearLayout)view.findViewById(R.id.lam_extra_box_4);
        LinearLayout lam_extra_box_5 = (LinearLayout)view.findViewById(R.id.lam_extra_box_5);
        DrMokouTextView lam_box1_text1 = (DrMokouTextView)view.findViewById(R.id.lam_box1_text1);
        DrMokouTextView lam_box1_text2 = (DrMokouTextView)view.findViewById(R.id.lam_box1_text2);

        DrMokouTextView lam_box2_text1 = (DrMokouTextView)view.findViewById(R.id.lam_box2_text1);
        DrMokouTextView lam_box2_text2 = (DrMokouTextView)view.findViewById(R.id.lam_box2_text2);
        DrMokouTextView lam_box3_text1 = (DrMokouTextView)view.findViewById(R.id.lam_box3_text1);
        DrMokouTextView lam_box3_text2 = (DrMokouTextView)view.findViewById(R.id.lam_box3_text2);
        DrMokouTextView lam_box4_text1 = (DrMokouTextView)view.findViewById(R.id.lam_box4_text1);
        DrMokouTextView lam_box4_text2 = (DrMokouTextView)view.findViewById(R.id.lam_box4_text2);
        DrMokouTextView lam_box5_text1 = (DrMokouTextView)view.findViewById(R.id.lam_box5_text1);
        DrMokouTextView lam_box5_text2 = (DrMokouTextView)view.findViewById(R.id.lam_box5_text2);
        // Extra paragraphs shown only by some pages; despite their names, pages 23 and 28 also
        // fill them with their own resource text.
        DrMokouTextView wow_extra_text_below_mango_table = (DrMokouTextView)view.findViewById(R.id.wow_extra_text_below_mango_table);

        DrMokouTextView wow_extra_text_below_yalaboo_table = (DrMokouTextView)view.findViewById(R.id.wow_extra_text_below_yalaboo_table);
        DrMokouTextView ya_extra_text_below_wadii_table = (DrMokouTextView)view.findViewById(R.id.ya_extra_text_below_wadii_table);

        // table3 to table6 layouts hold the per-letter examples; page 0 hides them and page 16
        // hides table5_layout.
        LinearLayout table3_layout = (LinearLayout)view.findViewById(R.id.table3_layout);
        LinearLayout table4_layout = (LinearLayout)view.findViewById(R.id.table4_layout);
        LinearLayout table5_layout = (LinearLayout)view.findViewById(R.id.table5_layout);
        LinearLayout table6_layout = (LinearLayout)view.findViewById(R.id.table6_layout);

        // A twelve-slot series of boxes under the sukoon row. Pages 1, 3, 21, 22, 23, 27 and 28
        // set some of them in their blocks, and page 21 hides the third.
        LinearLayout below_sukkon_second_box = (LinearLayout)view.findViewById(R.id.below_sukkon_second_box);
        TextView below_sukkon_second_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukkon_second_box_text1);
        TextView below_sukkon_second_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukkon_second_box_text2);
        LinearLayout below_sukoon_third_box = (LinearLayout)view.findViewById(R.id.below_sukoon_third_box);
        DrMokouTextView below_sukoon_third_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_third_box_text1);
        DrMokouTextView below_sukoon_third_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_third_box_text2);

        LinearLayout below_sukoon_fourth_box = (LinearLayout)view.findViewById(R.id.below_sukoon_fourth_box);
        DrMokouTextView below_sukoon_fourth_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_fourth_box_text1);
        DrMokouTextView below_sukoon_fourth_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_fourth_box_text2);

        LinearLayout below_sukoon_fifth_box = (LinearLayout)view.findViewById(R.id.below_sukoon_fifth_box);
        DrMokouTextView below_sukoon_fifth_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_fifth_box_text1);
        DrMokouTextView below_sukoon_fifth_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_fifth_box_text2);

        LinearLayout below_sukoon_six_box = (LinearLayout)view.findViewById(R.id.below_sukoon_six_box);
        DrMokouTextView below_sukoon_six_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_six_box_text1);
        DrMokouTextView below_sukoon_six_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_six_box_text2);

        LinearLayout below_sukoon_seventh_box = (LinearLayout)view.findViewById(R.id.below_sukoon_seventh_box);
        // below_sukoon_sventh_box_text1 and below_sukoon_seventh_box_text1 are looked up by the
        // same id and so refer to one view; pages 1 and 23 use the first name, pages 27 and 28 the
        // second.
        DrMokouTextView below_sukoon_sventh_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_seventh_box_text1);
        DrMokouTextView below_sukoon_seventh_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_seventh_box_text2);

        LinearLayout below_sukoon_eight_box = (LinearLayout)view.findViewById(R.id.below_sukoon_eight_box);
        DrMokouTextView below_sukoon_eight_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_eight_box_text1);
        DrMokouTextView below_sukoon_eight_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_eight_box_text2);

        LinearLayout below_sukoon_ninth_box = (LinearLayout)view.findViewById(R.id.below_sukoon_ninth_box);
        DrMokouTextView below_sukoon_ninth_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_ninth_box_text1);
        DrMokouTextView below_sukoon_ninth_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_ninth_box_text2);


        LinearLayout below_sukoon_ten_box = (LinearLayout)view.findViewById(R.id.below_sukoon_ten_box);
        DrMokouTextView below_sukoon_ten_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_ten_box_text1);
        DrMokouTextView below_sukoon_ten_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_ten_box_text2);

        LinearLayout below_sukoon_eleventh_box = (LinearLayout)view.findViewById(R.id.below_sukoon_eleventh_box);
        DrMokouTextView below_sukoon_eleventh_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_eleventh_box_text1);
        DrMokouTextView below_sukoon_eleventh_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_eleventh_box_text2);


        LinearLayout below_sukoon_twelve_box = (LinearLayout)view.findViewById(R.id.below_sukoon_twelve_box);
        DrMokouTextView below_sukoon_twelve_box_text1 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_twelve_box_text1);
        DrMokouTextView below_sukoon_twelve_box_text2 = (DrMokouTextView)view.findViewById(R.id.below_sukoon_twelve_box_text2);



        // Filled and made visible only on page 1.
        DrMokouTextView consonent_description = (DrMokouTextView)view.findViewById(R.id.consonent_description);
        DrMokouTextView consonant_heading = (DrMokouTextView) view.findViewById(R.id.consonant_heading);
        // Hidden on page 0 only; letter pages leave it as the layout sets it.
        LinearLayout isolated_linear_layout_id = (LinearLayout) view.findViewById(R.id.isolated_linear_layout_id);
        DrMokouTextView extra_text_below_sukkon_box = (DrMokouTextView)view.findViewById(R.id.extra_text_below_sukkon_box);
        DrMokouTextView alif_vowel_extra_text_heading = (DrMokouTextView)view.findViewById(R.id.alif_vowel_extra_text_heading);
        DrMokouTextView alif_vowel_extra_text_description = (DrMokouTextView)view.findViewById(R.id.alif_vowel_extra_text_description);
        // The four black vowel texts and four colour-mix texts are filled for every page after the
        // page blocks; pages 0, 6 and 7 hide some of them first, but the texts are still written.
        DrMokouTextView fatha_black_text_view = (DrMokouTextView)view.findViewById(R.id.fatha_black_text);
        DrMokouTextView kasra_black_text_view = (DrMokouTextView)view.findViewById(R.id.kasra_black_text);
        DrMokouTextView damma_black_text_view = (DrMokouTextView)view.findViewById(R.id.damma_black_text);
        DrMokouTextView sukkon_black_text_view = (DrMokouTextView)view.findViewById(R.id.sukoon_black_text);
        // The fatha_kha boxes form an extra row used by pages 6, 7 and 18; on those pages the
        // later example lists shift one or more views further down.
        DrMokouTextView fatha_kha_thirdbox_text1 = (DrMokouTextView)view.findViewById(R.id.fatha_kha_thirdbox_text1);
        final TextView fatha_kha_thirdbox_text2 = (DrMokouTextView)view.findViewById(R.id.fatha_kha_thirdbox_text2);
        LinearLayout fatha_kha_fourthbox = (LinearLayout)view.findViewById(R.id.fatha_kha_fourthbox);
        LinearLayout fatha_kha_fifthbox = (LinearLayout)view.findViewById(R.id.fatha_kha_fifthbox);
        DrMokouTextView fatha_fourthbox_text1 = (DrMokouTextView)view.findViewById(R.id.fatha_kha_fourthbox_text1);
        DrMokouTextView fatha_fourthbox_text2 = (DrMokouTextView)view.findViewById(R.id.fatha_kha_fourthbox_text2);
        DrMokouTextView fatha_fifthbox_text1 = (DrMokouTextView)view.findViewById(R.id.fatha_fifthbox_text1);
        DrMokouTextView fatha_fifthbox_text2 = (DrMokouTextView)view.findViewById(R.id.fatha_fifthbox_text2);
        DrMokouTextView fatha_color_text_view = (DrMokouTextView)view.findViewById(R.id.fatha_color_text);
        DrMokouTextView kasra_color_text_view = (DrMokouTextView)view.findViewById(R.id.kasra_color_text);
        DrMokouTextView damma_color_text_view = (DrMokouTextView)view.findViewById(R.id.damma_color_text);
        DrMokouTextView sukoon_color_text_view = (DrMokouTextView)view.findViewById(R.id.sukkon_color_text);
        DrMokouTextView kasra_text2 = (DrMokouTextView)view.findViewById(R.id.kasra_text2);

        RelativeLayout gif_layout1  = (RelativeLayout)view.findViewById(R.id.gif_layout);
        DrMokouTextView table2_text1_textview = (DrMokouTextView)view.findViewById(R.id.table2_tex1);
        DrMokouTextView table3_text1_textview = (DrMokouTextView)view.findViewById(R.id.table3_tex1);
        DrMokouTextView table4_text1_textview = (DrMokouTextView)view.findViewById(R.id.table4_text1);
        DrMokouTextView table5_text1_textview = (DrMokouTextView)view.findViewById(R.id.table5_text1);
        DrMokouTextView table6_text1_textview = (DrMokouTextView)view.findViewById(R.id.table6_text1);
        DrMokouTextView table2_text2_textview = (DrMokouTextView)view.findViewById(R.id.table2_tex2);
        DrMokouTextView table3_text2_textview = (DrMokouTextView)view.findViewById(R.id.table3_tex2);
        DrMokouTextView table4_text2_textview = (DrMokouTextView)view.findViewById(R.id.table4_text2);
        DrMokouTextView table5_text2_textview = (DrMokouTextView)view.findViewById(R.id.table5_text2);
        DrMokouTextView table6_text2_textview = (DrMokouTextView)view.findViewById(R.id.table6_text2);


        // The three alif table rows get fixed HTML here on every page, but only page 1 makes their
        // rows visible and binds clips to them.
        DrMokouTextView alif_table1_line1_text1 = (DrMokouTextView) view.findViewById(R.id.alif_table1_line1_text1);
        DrMokouTextView alif_table1_line1_text2 = (DrMokouTextView) view.findViewById(R.id.alif_table1_line1_text2);
        DrMokouTextView alif_table2_line2_text1 = (DrMokouTextView) view.findViewById(R.id.alif_table2_line2_text1);
        DrMokouTextView alif_table2_line2_text2 = (DrMokouTextView) view.findViewById(R.id.alif_table2_line2_text2);
        DrMokouTextView alif_table3_line3_text1 = (DrMokouTextView) view.findViewById(R.id.alif_table3_line3_text1);
        DrMokouTextView alif_table3_line3_text2 = (DrMokouTextView) view.findViewById(R.id.alif_table3_line3_text2);


        DrMokouTextView table1_line2_text1 = (DrMokouTextView) view.findViewById(R.id.table1_line2_text1);
        DrMokouTextView table1_line2_text2 = (DrMokouTextView) view.findViewById(R.id.table1_line2_text2);
        DrMokouTextView tashkeel_text = (DrMokouTextView) view.findViewById(R.id.tashkeel_text);
        DrMokouTextView gruff_sound_below_box1_text1 = (DrMokouTextView) view.findViewById(R.id.gruff_sound_below_box1_text1);
        DrMokouTextView gruff_sound_below_box1_text2 = (DrMokouTextView) view.findViewById(R.id.gruff_sound_below_box1_text2);
        DrMokouTextView gruff_sound_below_box2_text1 = (DrMokouTextView) view.findViewById(R.id.gruff_sound_below_box2_text1);
        DrMokouTextView gruff_sound_below_box2_text2 = (DrMokouTextView) view.findViewById(R.id.gruff_sound_below_box2_text2);
        DrMokouTextView table1_line3_text1 = (DrMokouTextView) view.findViewById(R.id.table1_line3_text1);
        DrMokouTextView table1_line3_text2 = (DrMokouTextView) view.findViewById(R.id.table1_line3_text2);
        // Stored in a field, so it always refers to the image view of the page built most
        // recently; the image itself is set near the end from initial_medial_final_array.
        alphabet_image_initial_final_image_view = (ImageView) view.findViewById(R.id.alphabet_image_initial_final);
        DrMokouTextView table1_line1_text1 = (DrMokouTextView) view.findViewById(R.id.table1_line1_text1);
        DrMokouTextView table1__line1_text2 = (DrMokouTextView) view.findViewById(R.id.table1_line1_text2);
        DrMokouTextView look_a_like_and_mnemonic_textview = (DrMokouTextView) view.findViewById(R.id.look_a_like_text);
        DrMokouTextView mnemonic_text_view = (DrMokouTextView) view.findViewById(R.id.mnemonic_text);
        DrMokouTextView writing_example = (DrMokouTextView) view.findViewById(R.id.writing_example);
        DrMokouTextView not_needed = (DrMokouTextView) view.findViewById(R.id.not_needed);



        // Two extra boxes shown on pages 2, 5, 8, 13, 19, 20 and 23 to 28; page 22 hides them
        // explicitly. Where shown, they take table4 and table5 and push later lists down.
        LinearLayout gruff_sound_below_box1 = (LinearLayout) view.findViewById(R.id.gruff_sound_below_box1);
        LinearLayout gruff_sound_below_box2 = (LinearLayout) view.findViewById(R.id.gruff_sound_below_box2);

        // The box under the kasra row. Most letter pages show and fill it, and which list feeds it
        // varies: table5 on the plain pages, table6 on page 7, table7 on the gruff pages and
        // table8 on page 6.
        LinearLayout below_kasra_text_second_box = (LinearLayout) view.findViewById(R.id.below_kasra_text_second_box);

        LinearLayout fatha_kha_thirdbox = (LinearLayout)view.findViewById(R.id.fatha_kha_thirdbox);

        final TextView below_kasra_text_second_box_text1 = (DrMokouTextView) view.findViewById(R.id.below_kasra_text_second_box_text1);
        final TextView below_kasra_text_second_box_text2 = (DrMokouTextView) view.findViewById(R.id.below_kasra_text_second_box_text2);
        DrMokouTextView gruff_stuff_text = (DrMokouTextView) view.findViewById(R.id.gruff_stuff_text);
        DrMokouTextView gruff_stuff_text2 = (DrMokouTextView) view.findViewById(R.id.gruff_stuff_text2);

        // The look-alike and mnemonic texts come from string-array resources on each call and are
        // read by position, so looks_like_array and mnemonic_array need an entry for every page.
        String [] looks_like_text_array = mContext.getResources().getStringArray(R.array.looks_like_array);
        ArrayList<String> lookes_like_text_list = new ArrayList<String>(Arrays.asList(looks_like_text_array));
        String [] mnemonic_text_Array = mContext.getResources().getStringArray(R.array.mnemonic_array);
        ArrayList<String> mnemonic_text_Array_list = new ArrayList<String>(Arrays.asList(mnemonic_text_Array));


        // Html.fromHtml turns the font tags into colour spans, and BufferType.SPANNABLE stores the
        // text as a Spannable so those spans stay attached.
        alif_table1_line1_text1.setText(Html.fromHtml("<font color='#6ba23f'>a</font>sad(lion)"), TextView.BufferType.SPANNABLE);
        alif_table1_line1_text2.setText(Html.fromHtml("<font color='#6ba23f'>\u0623</font>\u0633\u062f"), TextView.BufferType.SPANNABLE);
        alif_table2_line2_text1.setText(Html.fromHtml("f<font color='#5681c5'>aa</font>r(mouse)"), TextView.BufferType.SPANNABLE);
        alif_table2_line2_text2.setText(Html.fromHtml("\u0641<font color='#5681c5'>\u0623</font>\u0631"), TextView.BufferType.SPANNABLE);
        alif_table3_line3_text1.setText(Html.fromHtml("nab<font color='red'>aa</font>(news)"), TextView.BufferType.SPANNABLE);
        alif_table3_line3_text2.setText(Html.fromHtml("\u0646\u0628<font color='red'>\u0623</font>"), TextView.BufferType.SPANNABLE);

        // The coloured heading is set on every page, but only page 1 makes it visible.
        consonant_heading.setText(Html.fromHtml("<font color='#ffa500'>Consonant Alif</font>"), TextView.BufferType.SPANNABLE);
        // Four GIF views, one per letter form; the form labels below show one of them at a time
        // and hide the other three.
        GIFView gifView  = (GIFView)view.findViewById(R.id.gif_image_id);
        GIFView1 gifView1 = (GIFView1)view.findViewById(R.id.gif_image_id1);
        GIFView2 gifView2 = (GIFView2)view.findViewById(R.id.gif_image_id2);
        GIFView3 gifView3 = (GIFView3)view.findViewById(R.id.gif_image_id3);
        // Assigned to the static field, so this page's button replaces the reference to any page
        // built earlier.
        play_gif_button = (ImageView)view.findViewById(R.id.gif_play_button);
        // The four labels act as tabs: tapping one gives it the colorPrimaryDark background with
        // white text and gives the other three the text_color_white background with #398DE3 text.
        final TextView isolated_sound_text = (TextView)view.findViewById(R.id.isolated_sound_text);
        final TextView initial_sound_text = (TextView)view.findViewById(R.id.initial_sound_text);
        final TextView medial_sound_text  = (TextView)view.findViewById(R.id.medial_sound_text);
        final TextView final_sound_text = (TextView)view.findViewById(R.id.final_sound_text);

        // Isolated tab: after styling itself as selected, it resets gif_counter and shows gifView,
        // hiding the initial, medial and final views.
        isolated_sound_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isolated_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                initial_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                medial_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                final_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));

                isolated_sound_text.setTextColor(Color.parseColor("#ffffff"));
                initial_sound_text.setTextColor(Color.parseColor("#398DE3"));
                medial_sound_text.setTextColor(Color.parseColor("#398DE3"));
                final_sound_text.setTextColor(Color.parseColor("#398DE3"));

                gif_counter = 0;

                gifView3.setVisibility(View.GONE);
                gifView1.setVisibility(View.GONE);
                gifView2.setVisibility(View.GONE);
                gifView.setVisibility(View.VISIBLE);
            }
        });

        // Initial tab: shows gifView1 and hides the other three, with the same styling and counter
        // reset as the isolated tab.
        initial_sound_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initial_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                isolated_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                medial_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                final_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));

                initial_sound_text.setTextColor(Color.parseColor("#ffffff"));
                isolated_sound_text.setTextColor(Color.parseColor("#398DE3"));
                medial_sound_text.setTextColor(Color.parseColor("#398DE3"));
                final_sound_text.setTextColor(Color.parseColor("#398DE3"));
                gif_counter = 0;
                gifView.setVisibility(View.GONE);
                gifView2.setVisibility(View.GONE);
                gifView3.setVisibility(View.GONE);
                gifView1.setVisibility(View.VISIBLE);
            }
        });

        // Medial tab: shows gifView2. It resets gif_counter before the restyling rather than
        // after, which changes nothing since none of the restyling reads it.
        medial_sound_text.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                gif_counter = 0;
                medial_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                isolated_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                initial_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                final_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                medial_sound_text.setTextColor(Color.parseColor("#ffffff"));
                isolated_sound_text.setTextColor(Color.parseColor("#398DE3"));
                initial_sound_text.setTextColor(Color.parseColor("#398DE3"));
                final_sound_text.setTextColor(Color.parseColor("#398DE3"));
                gifView.setVisibility(View.GONE);
                gifView1.setVisibility(View.GONE);
                gifView3.setVisibility(View.GONE);
                gifView2.setVisibility(View.VISIBLE);
            }
        });

        // Final tab: shows gifView3 and hides gifView, gifView1 and gifView2.
        final_sound_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gif_counter = 0;
                final_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                isolated_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                initial_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                medial_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                final_sound_text.setTextColor(Color.parseColor("#ffffff"));
                isolated_sound_text.setTextColor(Color.parseColor("#398DE3"));
                initial_sound_text.setTextColor(Color.parseColor("#398DE3"));
                medial_sound_text.setTextColor(Color.parseColor("#398DE3"));
                gifView.setVisibility(View.GONE);
                gifView1.setVisibility(View.GONE);
                gifView2.setVisibility(View.GONE);
                gifView3.setVisibility(View.VISIBLE);
            }
        });

        // Styles the isolated tab as selected, resets gif_counter and ends with gifView visible;
        // it changes no other tab's styling or GIF visibility.
        play_gif_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifView.setVisibility(View.GONE);
                isolated_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                isolated_sound_text.setTextColor(Color.parseColor("#ffffff"));
                gif_counter = 0;
                gifView.setVisibility(View.VISIBLE);
            }
        });




        // The three alif rows are shown and given clips only on page 1.
        final LinearLayout alif_table1_line1 = (LinearLayout) view.findViewById(R.id.alif_table1_line1);
        LinearLayout alif_table1_line2 = (LinearLayout) view.findViewById(R.id.alif_table2_line2);
        LinearLayout alif_table1_line3 = (LinearLayout) view.findViewById(R.id.alif_table3_line3);

        // EssentialFragment.next() is static, so the button acts on shared fragment state rather
        // than on this adapter. Page 28 replaces this listener with one that calls updateFragment.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EssentialFragment.next();
            }
        });

        // Hidden on page 0, so the first page offers no back step.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EssentialFragment.Back();
            }
        });

        // index 0 is the introduction page, which has no letter sounds
        list_of_sound.add(blank);
        // The adds follow the page order, so page n reads letter n's array. For example page 2
        // reads index 2, ba_sound_file, and its kasra button plays ba_kasra.mp3.
        list_of_sound.add(alif_sound_file);
        list_of_sound.add(ba_sound_file);
        list_of_sound.add(ta_sound_file);
        list_of_sound.add(tha_sound_file);
        list_of_sound.add(jeem_sound_file);
        list_of_sound.add(hha_sound_file);
        list_of_sound.add(kha_sound_file);
        list_of_sound.add(dal_sound_file);
        list_of_sound.add(thal_sound_file);
        list_of_sound.add(ra_sound_file);
        list_of_sound.add(zay_sound_file);
        list_of_sound.add(seen_sound_file);
        list_of_sound.add(sheen_sound_file);
        list_of_sound.add(saad_sound_file);
        list_of_sound.add(daad_sound_file);
        list_of_sound.add(toh_sound_file);
        list_of_sound.add(thoh_sound_file);
        list_of_sound.add(ayn_sound_file);
        list_of_sound.add(ghayn_sound_file);
        list_of_sound.add(fa_sound_file);
        list_of_sound.add(qaf_sound_file);
        list_of_sound.add(kaf_sound_file);
        list_of_sound.add(lam_sound_file);
        list_of_sound.add(meem_sound_file);
        list_of_sound.add(noon_sound_file);
        list_of_sound.add(ha_sound_file);
        list_of_sound.add(wow_sound_file);
        list_of_sound.add(ya_sound_file);

        // A new holder per page, kept as a final local that the four vowel listeners capture. Each
        // page's buttons therefore keep playing that page's letter even after the pager builds
        // other pages.
        final SoundFileGeteSet soundFileGeteSet = new SoundFileGeteSet();
        soundFileGeteSet.setSound_file(list_of_sound.get(position));

        // Introduction page: hides the letter tables, headings, vowel texts, play and GIF areas
        // and the back button, shows how_arabic_layout, and fills its texts from string resources.
        if (position == 0){

            previous.setVisibility(View.GONE);
            gif_layout1.setVisibility(View.GONE);
            play_layout.setVisibility(View.GONE);
            look_like_line.setVisibility(View.GONE);
            mnemonic_line.setVisibility(View.GONE);
            below_damma_second_text_box.setVisibility(View.GONE);
            below_sukkon_second_box.setVisibility(View.GONE);
            look_a_like_heading.setVisibility(View.GONE);
            mnemonic_heading.setVisibility(View.GONE);
            kasra_black_text_view.setVisibility(View.GONE);
            kasra_color_text_view.setVisibility(View.GONE);
            fatha_black_text_view.setVisibility(View.GONE);
            fatha_color_text_view.setVisibility(View.GONE);
            gif_layout.setVisibility(View.GONE);
            table1_line1_layout.setVisibility(View.GONE);
            table1_line2_layout.setVisibility(View.GONE);
            table1_line3_layout.setVisibility(View.GONE);
            table2_line1_layout.setVisibility(View.GONE);
            table3_layout.setVisibility(View.GONE);
            table4_layout.setVisibility(View.GONE);
            table5_layout.setVisibility(View.GONE);
            table6_layout.setVisibility(View.GONE);
            mnemonic_text_view.setVisibility(View.GONE);
            tashkeel_text.setVisibility(View.GONE);
            look_a_like_and_mnemonic_textview.setVisibility(View.GONE);
            mnemonic_heading.setVisibility(View.GONE);
            look_a_like_heading.setVisibility(View.GONE);
            not_needed.setVisibility(View.GONE);
            writing_example.setVisibility((View.GONE));
            below_sukkon_second_box.setVisibility(View.GONE);
            // The only view this block makes visible; the introduction texts below live inside it.
            how_arabic_layout.setVisibility(View.VISIBLE);
            sukoon_color_text_view.setVisibility(View.GONE);
            below_damma_second_text_box.setVisibility(View.GONE);
            damma_black_text_view.setVisibility(View.GONE);
            damma_color_text_view.setVisibility(View.GONE);
            sukkon_black_text_view.setVisibility(View.GONE);
            kasra_black_text_view.setVisibility(View.GONE);
            kasra_color_text_view.setVisibility(View.GONE);
            fatha_black_text_view.setVisibility(View.GONE);
            fatha_color_text_view.setVisibility(View.GONE);
            isolated_linear_layout_id.setVisibility(View.GONE);
            // Each introduction text is a string resource holding HTML markup, turned into spans
            // by Html.fromHtml before display.
            top_result_text.setText(Html.fromHtml(mContext.getString(R.string.arabic_letter_descripton)));
            important_heading.setText(Html.fromHtml(mContext.getString(R.string.important)));
            arabic_image_direction_text.setText(Html.fromHtml(mContext.getString(R.string.arabic_image_direction)));
            hamja_text.setText(Html.fromHtml(mContext.getString(R.string.hamja_description)));
            roots_and_patterns_description.setText(Html.fromHtml(mContext.getString(R.string.root_and_patterns)));
            sun_and_moon_letter_description.setText(Html.fromHtml(mContext.getResources().getString(R.string.sun_and_moon_letters)));
            tashkeel_description.setText(Html.fromHtml(mContext.getResources().getString(R.string.how_arabic_tashkeel)));
            how_arabic_is_written_text.setText(Html.fromHtml(mContext.getResources().getString(R.string.how_arabic_wriiten)));


        }

        // Alif page: shows the tap hint, the consonant heading, the three alif rows and sukoon
        // boxes 3 to 12, hides the box under damma, and binds a clip to each box. Texts come
        // straight from table2 to table7 at index 1 and from string resources for the extra boxes.
        if (position == 1){
            tap_alif_image.setVisibility(View.VISIBLE);
            consonant_heading.setVisibility(View.VISIBLE);
            alif_table1_line1.setVisibility(View.VISIBLE);
            alif_table1_line2.setVisibility(View.VISIBLE);
            alif_table1_line3.setVisibility(View.VISIBLE);
            below_sukoon_third_box.setVisibility(View.VISIBLE);
            below_sukoon_fifth_box.setVisibility(View.VISIBLE);
            below_sukoon_six_box.setVisibility(View.VISIBLE);
            extra_text_below_sukkon_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.GONE);
            consonent_description.setVisibility(View.VISIBLE);
            below_sukoon_fourth_box.setVisibility(View.VISIBLE);
            kasra_text2.setVisibility(View.VISIBLE);
            kasra_text3.setVisibility(View.VISIBLE);
            below_sukoon_seventh_box.setVisibility(View.VISIBLE);
            below_sukoon_eleventh_box.setVisibility(View.VISIBLE);
            below_sukoon_twelve_box.setVisibility(View.VISIBLE);
            below_sukoon_eight_box.setVisibility(View.VISIBLE);
            below_sukoon_ninth_box.setVisibility(View.VISIBLE);
            below_sukoon_ten_box.setVisibility(View.VISIBLE);


            // Each row plays a fixed asset. media() releases the previous example clip first, so
            // rapid taps leave only the latest clip playing.
            alif_table1_line1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("1-Alif_lion_asad.mp3");
                }
            });
            alif_table1_line2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("2-Alif_mouse_faar.mp3");
                }
            });
            alif_table1_line3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("3-Alif_news_nabaa.mp3");
                }
            });

            // The three table1 lines exist on every letter page, and each letter block binds its
            // own three clips to them; the texts they show are written for every page near the
            // end.
            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("4-Alif_Horse_Hisaan.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("5-Alif_Sky_Samaa.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("6-Alif_World_Dunya.mp3");
                }
            });

            // On this page table2 to table6 layouts show the same-numbered lists, so each clip
            // here goes with entry 1 of the list named after its layout.
            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("15-Alif_Basic_asaasii.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("16-Alif_Children_attfaal.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("17-Alif_Achievement_ennjaaz.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("10-Alif_Master_osstaath.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("3-Alif_news_nabaa.mp3");
                }
            });

            // The box under sukoon gets its clip here and its text from table7 below; page 1 is
            // the only page where table7 feeds this box.
            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("19-Alif_Head_raass.mp3");
                }
            });

            // Boxes 3 to 12 hold alif-only examples, so their texts come from string resources
            // rather than the constructor lists, and their clips are fixed names here.
            below_sukoon_third_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("20-Alif_Valley_waadii.mp3");
                }
            });

            below_sukoon_fourth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("21-Alif_Clear_waadeh.mp3");
                }
            });

            below_sukoon_fifth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("22-Alif_Clever_maaher.mp3");
                }
            });

            below_sukoon_six_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("23-Alif_Past_maadii.mp3");
                }
            });


            below_sukoon_seventh_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("24-Alif_I-Me_anaa.mp3");
                }
            });


            below_sukoon_eight_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("25-Alif_Stick_Aasaa.mp3");
                }
            });


            below_sukoon_ninth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("26-Alif_To_elaa.mp3");
                }
            });


            below_sukoon_ten_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("27-Alif_Disobeyed_Aasaa.mp3");
                }
            });


            below_sukoon_eleventh_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("28-Alif_Safe_aamenn.mp3");
                }
            });


            // The last of the twelve boxes; like the others it was made visible at the top of this
            // block and its text comes from the aathaar strings.
            below_sukoon_twelve_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("29-Alif_Antiquities_aathaar.mp3");
                }
            });


            // Explains the two uses of the letter; only page 1 fills it and makes it visible.
            consonent_description.setText(Html.fromHtml(mContext.getResources().getString(R.string.consonent_and_vowel_text)));

            // Direct mapping on this page: list tableN fills the tableN views for N from 2 to 6.
            // For instance table4_text1_textview shows entry 1 of table4_text1_array.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            // Heading and description are shown only on page 1.
            alif_vowel_extra_text_heading.setVisibility(View.VISIBLE);
            alif_vowel_extra_text_description.setVisibility(View.VISIBLE);
            alif_vowel_extra_text_description.setText(Html.fromHtml(mContext.getResources().getString(R.string.vowel_alif_extra_text)));
            extra_text_below_sukkon_box.setText(Html.fromHtml(mContext.getResources().getString(R.string.alif_below_sukoon_text)));

            // table7 goes into the box under sukoon here; on most other pages it feeds the box
            // under kasra or under damma.
            below_sukkon_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            // Boxes 3 to 12 take English and Arabic pairs from string resources, and kasra_text2
            // and kasra_text3 add notes between them.
            below_sukoon_third_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.waadii_text_english)));
            below_sukoon_third_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.waadii_text_arabic)));
            below_sukoon_fourth_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.waadeh_text_english)));
            below_sukoon_fourth_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.waadeh_arabic_text)));
            below_sukoon_fifth_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.maaher_english_text)));
            below_sukoon_fifth_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.maaher_arabic_text)));
            below_sukoon_six_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.maadii_english_text)));
            below_sukoon_six_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.maadii_arabic_text)));
            kasra_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.alif_below_sukoon_6the_box_text)));
            below_sukoon_sventh_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.anaa_english_text)));
            below_sukoon_seventh_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.anaa_arabic_text)));
            below_sukoon_eight_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.aasaa_english_text)));
            below_sukoon_eight_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.aasaa_arabic_text)));
            below_sukoon_ninth_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.elaa_english_text)));
            below_sukoon_ninth_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.elaa_arabic_text)));
            below_sukoon_ten_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.Aasaa_second_english_text)));
            below_sukoon_ten_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.aasaa_second_arabic_text)));
            kasra_text3.setText(Html.fromHtml(mContext.getResources().getString(R.string.alif_below_tenth_box_text)));
            below_sukoon_eleventh_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.aamenn_english_text)));
            below_sukoon_eleventh_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.aamenn_arabic_text)));
            below_sukoon_twelve_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.aathaar_english_text)));
            below_sukoon_twelve_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.aathaar_arabic_text)));

        }

        // Ba page. Showing both gruff boxes shifts the later lists: table4 and table5 fill the
        // gruff boxes, table6 the table4 views, table7 the box under kasra, table8 the table5
        // views, table9 the box under damma, table10 the table6 views and table11 the box under
        // sukoon. Pages 5, 8, 13, 19, 20 and 23 to 26 use the same mapping, and 27 and 28 reach it
        // across two blocks each.
        if (position == 2 ){

            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);
            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);

            // A view holds one click listener, and this page's views are fresh from this call's
            // inflation, so only the clips bound in this block apply on page 2.
            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("30-Ba_swan_bajaah.mp3");
                }
            });
            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("31-Ba_toy_lubah.mp3");

                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("32-Ba_grapes_enab.mp3");

                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("33-Ba_After_baad.mp3");

                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("34-Ba_Mountain_jabal.mp3");

                }
            });

            // The gruff boxes get clips only on pages that show them; this box shows entry 2 of
            // table4, so its clip must match that example.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("35-Ba_Cow_baqarah.mp3");

                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("36-Ba_Frustration_ehbat.mp3");

                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("37-Ba_Countries_belad.mp3");

                }
            });

            // This box shows entry 2 of table7 (set below), so this clip must match that list
            // entry; reordering the lists means reordering the clips too.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("38-Ba_Big_kabeer.mp3");

                }
            });

            // table5_layout shows entry 2 of table8 on this page, one of the places where a
            // layout's name and its list number differ.
            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("39-Ba_Tower_borj.mp3");

                }
            });


            // Shows entry 2 of table9; the clip must stay in step with it.
            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("40-Ba_Acceptance_qobool.mp3");

                }
            });

            // Shows entry 2 of table10 through the table6 views.
            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("41-Ba_Before_qabl.mp3");

                }
            });

            // Shows entry 2 of table11, the last list on this page.
            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("42-Ba_Love_hobb.mp3");

                }
            });

            // table2 and table3 still map straight to their views; the shift begins with the gruff
            // boxes below.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            // The shift in action: on page 2, gruff_sound_below_box1 shows entry 2 of table4, and
            // table4_text1_textview shows entry 2 of table6.
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);


            // table7 fills the box under kasra here; on the plain pages that box takes table5
            // instead.
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);


            // Shown on letter pages 2 to 28; pages 6 and 28 replace the text with fixed wording
            // instead of the arabic_arraylist entry.
            tashkeel_text.setVisibility(View.VISIBLE);

            // The label is built from entry 2 of arabic_arraylist plus a fixed suffix, so a name
            // of "Ba" there would read "Ba with Tashkeel".
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Ta page. No gruff boxes, so table2 to table4 map straight across, then table5 fills the
        // box under kasra, table6 the table5 views, table7 the box under damma, table8 the table6
        // views and table9 the box under sukoon. Sukoon boxes 3 to 5 take table10, table11 and a
        // literal, below a note from resources.
        if (position == 3){
            extra_text_below_sukkon_box.setVisibility(View.VISIBLE);
            below_sukoon_third_box.setVisibility(View.VISIBLE);
            below_sukoon_fourth_box.setVisibility(View.VISIBLE);
            below_sukoon_fifth_box.setVisibility(View.VISIBLE);
            below_kasra_text_second_box.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("43-Ta_dates_tamr.mp3");
                }
            });


            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("44-Ta_thyme_zaatar.mp3");

                }
            });
            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("45-Ta_berry_toot.mp3");

                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("46-Ta_Liberation_tahreer.mp3");

                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("47-Ta_Maze_mataahah.mp3");

                }
            });
            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("48-Ta_Student_telmeeth.mp3");

                }
            });
            // Shows entry 3 of table5 on this page, so this clip goes with that example.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("49-Ta_Revenge_entiqaam.mp3");

                }
            });

            // table5_layout shows entry 3 of table6 here.
            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("50-Ta_Dust_turaab.mp3");

                }
            });

            // Shows entry 3 of table7; this block does not change the box's visibility, so it
            // appears as the layout sets it.
            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("51-Ta_Hidden_mastoor.mp3");

                }
            });



            // Shows entry 3 of table8 through the table6 views.
            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("52-Ta_Meter_metr.mp3");

                }
            });

            // Shows entry 3 of table9.
            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("53-Ta_Girl_bent.mp3");

                }
            });


            // Sukoon boxes 3 to 5 play clips only on pages that bind them, as this block does;
            // this one shows entry 3 of table10.
            below_sukoon_third_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("sayyarat_ahmad.mp3");

                }
            });


            // Shows entry 3 of table11.
            below_sukoon_fourth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("qettatt_al_sayedah.mp3");

                }
            });


            // Shows the literal text set at the end of this block rather than a list entry, so
            // clip and text are both fixed here.
            below_sukoon_fifth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("jameaatt_oxford.mp3");

                }
            });

            // The mapping is written in a different order from the other pages; for example
            // below_kasra_text_second_box_text1 gets entry 3 of table5_text1_array.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

            // The note above the extra sukoon boxes; the ta page uses its own resource string.
            extra_text_below_sukkon_box.setText(Html.fromHtml(mContext.getResources().getString(R.string.ta_extra_text_after_sukkon)));
            below_sukoon_third_box_text1.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_third_box_text2.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukoon_fourth_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_fourth_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            // The fifth box uses literal HTML with a red span instead of a list entry, so changing
            // it means editing this code rather than the data lists.
            below_sukoon_fifth_box_text1.setText(Html.fromHtml("Jamea<font color='red'>att</font>\nOxford (Oxford University)"), TextView.BufferType.SPANNABLE);
            below_sukoon_fifth_box_text2.setText(Html.fromHtml("\u062c\u0627\u0645\u0639<font color='red'>\u0629</font>\u0623\u0643\u0633\u0641\u0648\u0631\u062f"), TextView.BufferType.SPANNABLE);

        }


        // Tha page, with the plain mapping: table2 to table4 straight across, table5 under kasra,
        // table6 in the table5 views, table7 under damma, table8 in the table6 views and table9
        // under sukoon. Pages 9 to 12, 14, 15 and 17 use the same mapping, and table10 and table11
        // are not read on them.
        if (position == 4){

            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("54-Tha_garlic_thawm.mp3");

                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("55-Tha_cucumber_qethaa.mp3");

                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("56-Tha_mammoth_mamooth.mp3");

                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("57-Tha_Garlic_thawm.mp3");

                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("58-Tha_Example_methaal.mp3");

                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("59-Tha_Trust_thiqah.mp3");

                }
            });

            // Shows entry 4 of table5, so this clip goes with that example.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("60-Tha_Counterpart_matheel.mp3");

                }
            });

            // table5_layout shows entry 4 of table6 on this page.
            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("61-Tha_Hole_thoqb.mp3");

                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("62-Tha_Trustworthy_mawthooq.mp3");

                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("63-Tha_Like-as_Methl.mp3");

                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("64-Tha_Research_Bahth.mp3");

                }
            });

            // On page 4, table5_text1_textview shows entry 4 of table6_text1_array, one list later
            // than its own name.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Jeem page: shows both gruff boxes and the boxes under kasra, damma and sukoon, with the
        // same shifted mapping as page 2.
        if (position == 5){
            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("65-Jeem_bell_jaras.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("66-Jeem_star_najm.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("67-Jeem_lantern_seraj.mp3");
                }
            });


            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("68-Jeem_Camel_jamal.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("69-Jeem_Range_majaal.mp3");
                }
            });

            // This gruff box shows entry 5 of table4, so its clip goes with that example.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("70-Jeem_Algebra_jabbr.mp3");

                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("71-Jeem_Galaxy_majarrah.mp3");

                }
            });
            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("72-Jeem_Generation_jeel.mp3");

                }
            });

            // Shows entry 5 of table7 on this page.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("73-Jeem_Mosque_masjid.mp3");

                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("74-Jeem_Soldier_jonndi.mp3");

                }
            });



            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("75-Jeem_Imprisoned_massjoon.mp3");

                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("76-Jeem_Crazy_majnoon.mp3");

                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("77-Jeem_Tower_burj.mp3");

                }
            });


            // table2 and table3 map straight across; from table4 on, the lists move down one box
            // per gruff box.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            // Made visible after their texts were set; setText works the same on views that are
            // not yet visible, so the order here changes nothing on screen.
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);



            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");
        }


        // Hha page. Shows three fatha_kha boxes and hides the kasra, damma and sukoon colour
        // texts, so the lists shift by three: table4 to table6 fill the fatha boxes, table7 the
        // table4 views, table8 the box under kasra, table9 the table5 views, table10 the box under
        // damma and table11 the table6 views. The box under sukoon gets a literal instead.
        if (position == 6){

            fatha_kha_thirdbox.setVisibility(View.VISIBLE);
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            fatha_kha_fourthbox.setVisibility(View.VISIBLE);
            fatha_kha_fifthbox.setVisibility(View.VISIBLE);
            // These three hidden views are still filled at the end of instantiateItem, so the
            // colour-mix lists still need entries for page 6.
            kasra_color_text_view.setVisibility(View.GONE);
            damma_color_text_view.setVisibility(View.GONE);
            sukoon_color_text_view.setVisibility(View.GONE);


            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("78-Hha_horse_Hisaan.mp3");

                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("79-Hha_tahini_tahinah.mp3");

                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("80-Hha_apple_toffah.mp3");

                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("81-Hha_Milk_Haleeb.mp3");

                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("82-Hha_Exam_emtihan.mp3");

                }
            });

            // The fatha_kha boxes get clips only on pages 6, 7 and 18; this one shows entry 6 of
            // table4.
            fatha_kha_thirdbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("83-Hha_Opening_fat-hah.mp3");

                }
            });

            fatha_kha_fourthbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("84-Hha_War_Harb.mp3");

                }
            });

            fatha_kha_fifthbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("85-Hha_Forbidden_mohharram.mp3");

                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("86-Hha_Belt_Hizaam.mp3");

                }
            });

            // Shows entry 6 of table8, so this clip goes with that example.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("87-Hha_Merciful_raheem.mp3");

                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("88-Hha_Freedom_Horreyyah.mp3");

                }
            });

            // Shows entry 6 of table10.
            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("89-Hha_Clouds_sohobb.mp3");

                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("90-Hha_Bee_nahhlah.mp3");

                }
            });

            // Shows the literal text set below, not a list entry, so clip and text are both fixed
            // in this block.
            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("91-Hha_Key_mifftaah.mp3");

                }
            });

            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            // fatha_kha_thirdbox_text1 shows entry 6 of table4_text1_array, while
            // table4_text1_textview shows entry 6 of table7_text1_array.
            fatha_kha_thirdbox_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            fatha_kha_thirdbox_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            fatha_fourthbox_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            fatha_fourthbox_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            fatha_fifthbox_text1.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            fatha_fifthbox_text2.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            // A literal with a red span fills the box under sukoon, which is why table11 feeds the
            // table6 views on this page.
            below_sukkon_second_box_text1.setText(Html.fromHtml("mofftaa<font color='red'>h</font> (Key)"), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml("\u0645\u0641\u0640\u062a\u0627<font color='red'>\u062d\u0652</font>"), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            // Fixed wording rather than the arabic_arraylist entry; page 28 also replaces its
            // label.
            tashkeel_text.setText("Hha With Tashkeel");

        }

        // Kha page: shows one fatha box and the box under kasra and hides the kasra, damma and
        // sukoon colour texts and the damma third box. table2 and table3 map directly, then the
        // fatha box takes table4, the table4 views table5, the box under kasra table6, the table5
        // views table8, the box under damma table9, the table6 views table10 and the box under
        // sukoon table11.
        if (position == 7){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            kasra_color_text_view.setVisibility(View.GONE);
            damma_color_text_view.setVisibility(View.GONE);
            sukoon_color_text_view.setVisibility(View.GONE);
            fatha_kha_thirdbox.setVisibility(View.VISIBLE);
            // Hidden, so the table7 entries written into it below are not on screen on this page.
            below_damma_third_box.setVisibility(View.GONE);


            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("92-Kha_sheep_kharouf.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("93-Kha_palm_nakhlah.mp3");
                }
            });
            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("94-Kha_peach_khaukh.mp3");
                }
            });


            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("95-Kha_Entrance_madkhal.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("96-Kha_Good_Khayr.mp3");
                }
            });

            // Only the third fatha box is shown and bound on this page; it shows entry 7 of
            // table4.
            fatha_kha_thirdbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("97-Kha_Steam_bukhar.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("98-Kha_Experience_Khebrah.mp3");
                }
            });

            // Shows entry 7 of table6 on this page.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("99-Kha_Scary_mokheef.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("100-Kha_Bread_Khobz.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("101-Kha_Entrance_dokhool.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("102-Kha_News_akhbaar.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("103-Kha_Brain_mokh.mp3");
                }
            });

            // table2 and table3 still map directly; the single fatha box moves table4 out of the
            // table4 views.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            fatha_kha_thirdbox_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            fatha_kha_thirdbox_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            // The damma third box was hidden at the top of this block, so these entries are
            // written but not displayed.
            below_damma_third_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_third_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);

            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }



        // Dal page: shows the box under kasra and both gruff boxes, and uses the gruff mapping
        // from page 2.
        if (position == 8){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("104-Dal_bear_dobb.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("105-Dal_lentils_adas.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("106-Dal_fridge_barrad.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("107-Dal_Circle_daerah.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("108-Dal_Beginning_bedaayah.mp3");
                }
            });

            // Shows entry 8 of table4, so this clip goes with that example.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("109-Dal_Home_daar.mp3");
                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("110-Dal_Destiny_qadarr.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("111-Dal_Religion_deen.mp3");
                }
            });

            // Shows entry 8 of table7.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("112-Dal_Tissue_mendeel.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("113-Dal_Beer_dobb.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("114-Dal_Borders_Hodood.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("115-Dal_School_madrasah.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("116-Dal_Steel_Hadeed.mp3");
                }
            });

            // Same mapping as page 2: gruff boxes take table4 and table5, the table4 views table6,
            // and so on down to table11 under sukoon.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Thal page: plain mapping, as on page 4.
        if (position == 9){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("117-Thal_A-fly_Thobabah.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("118-Thal_Warn_Yonther.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("119-Thal_Mist_Rathaath.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("120-Thal_Memory_Thaakerah.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("121-Thal_Taste_Mathaaq.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("122-Thal_Arm_Thiraa.mp3");
                }
            });

            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("123-Thal_Dirty_Qather.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("124-Thal_Corn_Thorah.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("125-Thal_Ear_Othun.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("126-Thal_Ticket_Tathkarah.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("127-Thal_Delicious_Latheeth.mp3");
                }
            });

            // On page 9 the box under kasra shows entry 9 of table5 and the box under sukoon entry
            // 9 of table9.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");
        }


        // Ra page: plain mapping, as on page 4.
        if (position == 10){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("128-Ra_feather_reeshah.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("129-Ra_ball_korah.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("130-Ra_perfume_ettr.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("131-Ra_Man_rajoll.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("132-Ra_Woman_Immraah.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("133-Ra_Sands_rimal.mp3");
                }
            });

            // Shows entry 10 of table5 on this page.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("134-Ra_Way_Tareeq.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("135-Ra_Knee_rokkbah.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("136-Ra_Congratulations_mabrook.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("137-Ra_Program_barnamaj.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("138-Ra_Big_kabeer.mp3");
                }
            });

            // On page 10 the table6 views show entry 10 of table8.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");


        }



        // Zay page: plain mapping, as on page 4.
        if (position == 11){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);


            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("139-Zay_glass_zojaj.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("140-Zay_house_manzil.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("141-Zay_banana_mawz.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("142-Zay_Wife_zawjah.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("143-Zay_Scale_meezaan.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("144-Zay_Button_zerr.mp3");
                }
            });

            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("145-Zay_House_manzil.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("146-Zay_Glass_zojaaj.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("147-Zay_Isolated_maazool.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("148-Zay_Farm_mazraah.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("149-Zay_Bread_khobz.mp3");
                }
            });

            // On page 11 the box under damma shows entry 11 of table7.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Seen page: plain mapping, as on page 4; the repeated visibility call has the same effect
        // as one.
        if (position == 12){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_kasra_text_second_box.setVisibility(View.VISIBLE);


            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("150-Seen_ceiling_saqf.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("151-Seen_calculator_hasebah.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("152-Seen_sun_shams.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("153-Seen_Peace_salaam.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("154-Seen_Smile_ibtisaamah.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("155-Seen_Weapon_selaah.mp3");
                }
            });

            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("156-Seen_laundry_Ghaseel.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("157-Seen_Poison_somm.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("158-Seen_Broken_maksoor.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("159-Seen_Week_ossboo.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("160-Seen_Thursday_Khamees.mp3");
                }
            });
            // On page 12 table5_text2_textview shows entry 12 of table6_text2_array.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Sheen page: shows the boxes under kasra, damma and sukoon and both gruff boxes, with the
        // gruff mapping from page 2.
        if (position == 13){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);
            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);


            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("161-Sheen_tree_shajar.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("162-Sheen_towel_menshafah.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("163-Sheen_bed_ferash.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("164-Sheen_North_shamaal.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("165-Sheen_Scarf_wishaah.mp3");
                }
            });

            // Shows entry 13 of table4.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("166-Sheen_Beach_shaate.mp3");
                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("167-Sheen_East_sharq.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("168-Sheen_Falling-star_shihaab.mp3");
                }
            });


            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("169-Sheen_Direct-Live_mobaasher.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("170-Sheen_Police_shortah.mp3");
                }
            });


            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("171-Sheen_Published_munshoor.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("172-Sheen_Problem_moshkelah.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("173-Sheen_Army_jaysh.mp3");
                }
            });


            // On page 13 the box under sukoon shows entry 13 of table11, the last list.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");


        }

        // Saad page: plain mapping, as on page 4.
        if (position == 14){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);


            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("174-Saad_falcon_saqr.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("175-Saad_juice_aseer.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("176-Saad_tablet_qors.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("177-Saad_Patience_Sabbr.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("178-Saad_Victory_entesaar.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("179-Saad_Collision_Sedaam.mp3");
                }
            });

            // Shows entry 14 of table5.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("180-Saad_Disaster-catastrophe_moseebah.mp3");
                }
            });


            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("181-Saad_Box_Sondooq.mp3");
                }
            });


            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("182-Saad_Disconnected_mafsool.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("183-Saad_Egypt_misr.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("184-Saad_Scissors_meqass.mp3");
                }
            });

            // On page 14 the table4 views show entry 14 of table4, the same number as their name,
            // as on every plain page.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");


        }

        // Daad page: plain mapping, as on page 4.
        if (position == 15){


            below_kasra_text_second_box.setVisibility(View.VISIBLE);


            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("185-Daad_hyena_daba.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("186-Daad_table_mendadah.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("187-Daad_eggs_bayd.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("188-Daad_Light_Dawa.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("189-Daad_Green_akhdar.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("190-Daad_Hospitality_Deyafah.mp3");
                }
            });

            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("191-Daad_Clear_wadeh.mp3");
                }
            });


            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("192-Daad_Ribs_Doloo.mp3");
                }
            });


            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("193-Daad_Subject_mawdoo.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("194-Daad_Guaranteed_muddmoon.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("195-Daad_Flash_wameed.mp3");
                }
            });

            // On page 15 the box under kasra shows entry 15 of table5.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Toh page. Hides table5_layout and shows the box under kasra plus third boxes under kasra
        // and damma: table2 to table4 map straight across, table5 goes under kasra, table6 in the
        // third kasra box, table7 under damma, table8 in the third damma box, table9 in the table6
        // views and table10 under sukoon.
        if (position == 16){

            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_kasra_third_box.setVisibility(View.VISIBLE);
            below_damma_third_box.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("196-Toh_peacock_tawoos.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("197-Toh_penguin_betreeq.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("198-Toh_bat_watwat.mp3");
                }
            });



            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("199-Toh_Road-Way_Tareeq.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("200-Toh_Airport_mataar.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("201-Toh_Mud_Teen.mp3");
                }
            });

            // Shows entry 16 of table5.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("203-Toh_Dangerous_Khater.mp3");
                }
            });

            // The third kasra box shows entry 16 of table6 and has a clip only on this page.
            below_kasra_third_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("204-Toh_Tomato_Tamatem.mp3");
                }
            });



            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("205-Toh_Length_Tool.mp3");
                }
            });

            // The third damma box shows entry 16 of table8 and has a clip only on this page.
            below_damma_third_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("206-Toh_Lines_Khotoot.mp3");
                }
            });


            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("207-Toh_Perfume_Ettr.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("208-Toh_Combination_Khaleet.mp3");
                }
            });

            // Hidden, and none of its texts are written on this page, so table5_layout shows only
            // its layout defaults if anything made it visible.
            table5_layout.setVisibility(View.GONE);

            // table2 to table4 go straight across; the kasra box's second text is written further
            // down, after the damma texts.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_third_box_text1.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_third_box_text2.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_third_box_text1.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_third_box_text2.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Thoh page: plain mapping, as on page 4.
        if (position == 17){

            below_kasra_text_second_box.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("209-Thoh_envelope_Tharf.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("210-Thoh_bone_athmah.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("211-Thoh_heat-in-summer_qayth.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("212-Thoh_Darkness_Thalaam.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("213-Thoh_Wallet_mihfathah.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("214-Thoh_Shadow_Thell.mp3");
                }
            });

            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("215-Thoh_Great_Atheem.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("216-Thoh_Circumstances_Thoroof.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("217-Thoh_Banned_mahthoor.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("218-Thoh_Banning_Hathr.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("219-Thoh_Luck_Hath.mp3");
                }
            });

            // On page 17 the box under sukoon shows entry 17 of table9.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Ayn page: the third and fourth fatha boxes take table4 and table5, then table6 onward
        // follows the gruff mapping, ending with table11 under sukoon.
        if (position == 18){
            fatha_kha_thirdbox.setVisibility(View.VISIBLE);
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            fatha_kha_fourthbox.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("220-Ayn_bride_arous.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("221-Ayn_ewe_naajah.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("222-Ayn_mint_neanaa.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("223-Ayn_Normal_Aadi.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("224-Ayn_Teacher_moallem.mp3");
                }
            });

            // Shows entry 18 of table4.
            fatha_kha_thirdbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("225-Ayn_Arab_Arab.mp3");
                }
            });

            fatha_kha_fourthbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("226-Ayn_Complex_moaqqad.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("227-Ayn_Feast_Eed.mp3");
                }
            });

            // Shows entry 18 of table7.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("228-Ayn_Far_Baeed.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("229-Ayn_Age_Omr.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("230-Ayn_Saudi_Sooudi.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("231-Ayn_After_baad.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("232-Ayn_Hunger_jooa.mp3");
                }
            });


            // Two fatha boxes replace the gruff boxes here, so from table6 on the mapping matches
            // page 2.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            fatha_kha_thirdbox_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            fatha_kha_thirdbox_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            fatha_fourthbox_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            fatha_fourthbox_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");
        }


        // Runs before the blocks for 19 to 27 because of its place in the source. It sets the
        // table7 to table11 texts for page 28, and the second page-28 block near the end adds
        // table2 to table6 and the clips.
        if (position == 28){
            // the last letter's "next" hands over to the following fragment
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The string is passed unchanged; what it selects is up to the activity's
                    // implementation.
                    updateFragmentInterface.updateFragment("abc");
                }
            });

            // Shows the three vowel boxes whose texts follow; page 28's second block shows the
            // rest.
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);


            // Same mapping as the gruff pages from table7 on: table7 under kasra, table8 in the
            // table5 views, table9 under damma, table10 in the table6 views and table11 under
            // sukoon.
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");
        }



        // Ghayn page: shows the boxes under kasra, damma and sukoon and both gruff boxes, with the
        // gruff mapping from page 2.
        if (position == 19){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);
            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("233-Ghayn_gazelle_ghazal.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("234-Ghayn_sunset_al-ghoroub.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("235-Ghayn_glue_samgh.mp3");
                }
            });



            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("236-Ghayn_Gas_Ghaaz.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("237-Ghayn_Language_loghah.mp3");
                }
            });

            // Shows entry 19 of table4.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("238-Ghayn_West_Gharb.mp3");
                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("239-Ghayn_Adventure_moghamara.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("240-Ghayn_Absence_Gheyab.mp3");
                }
            });

            // Shows entry 19 of table7.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("241-Ghayn_Loaf_Ragheef.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("242-Ghayn_Room_Ghorfah.mp3");
                }
            });


            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("243-Ghayn_Pressures_Doghoot.mp3");
                }
            });



            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("244-Ghayn_Song_Oghneyah.mp3");
                }
            });



            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("245-Ghayn_Adult_balegh.mp3");
                }
            });



            // On page 19 gruff_sound_below_box2 shows entry 19 of table5 and the table4 views
            // entry 19 of table6.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);



            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);


            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");


        }



        // Fa page: shows the box under kasra and both gruff boxes and uses the gruff mapping,
        // written in a different order with the gruff box texts last.
        if (position == 20){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("246-Fa_strawberry_Farawelah.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("247-Fa_heater_medfaah.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("248-Fa_coat_maetaf.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("249-Fa_Team_Fareeq.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("250-Fa_Surprise_Mofajaah.mp3");
                }
            });

            // Shows entry 20 of table4, written at the end of this block.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("251-Fa_Poor_Faqeer.mp3");
                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("252-Fa_Detailed_Mufassal.mp3");
                }
            });


            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("253-Fa_Elephant_Feel.mp3");
                }
            });

            // Shows entry 20 of table7.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("254-Fa_Useful_Mofeed.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("255-Fa_Dress_Fostan.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("256-Fa_Fountain_Nafoorah.mp3");
                }
            });



            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("257-Fa_Breakfast_Eftar.mp3");
                }
            });



            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("258-Fa_Summer_Sayf.mp3");
                }
            });


            // On page 20 table4_text1_textview shows entry 20 of table6.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

            // Set after the other texts; no other line here writes these views, so the order has
            // no effect.
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);



        }

        // Qaf page: plain mapping, plus table10 into the third sukoon box, which this block hides.
        if (position == 21){

            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            // Hidden on this page, while page 22 shows the same box.
            below_sukoon_third_box.setVisibility(View.GONE);




            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("259-Qaf_moon_Qamar.mp3");
                }
            });
            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("260-Qaf_cow_Baqarah.mp3");
                }
            });
            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("261-Qaf_papers_Waraq.mp3");
                }
            });
            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("262-Qaf_Qatar_Qatar.mp3");
                }
            });
            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("263-Qaf_Cow_baqarah.mp3");
                }
            });
            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("264-Qaf_Shark_Qersh.mp3");
                }
            });

            // Shows entry 21 of table5.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("265-Qaf_Poor_Faqeer.mp3");
                }
            });


            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("266-Qaf_Kiss_Qobblah.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("267-Qaf_Missing_Mafqood.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("268-Qaf_Chin_Thaqn.mp3");
                }
            });
            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("269-Qaf_Team_Fareeq.mp3");
                }
            });



            // On page 21 the table5 views show entry 21 of table6.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            // Written even though the box was set GONE above, so these entries are not displayed
            // on page 21.
            below_sukoon_third_box_text1.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_third_box_text2.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");
        }

        // Shared by pages 26 and 27: shows the boxes under kasra, damma and sukoon and fills them
        // from table7, table9 and table11, with table8 and table10 in the table5 and table6 views.
        // The later blocks for 26 and 27 also run and add the rest.
        if (position == 26 || position == 27){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);

            // For page 27 these are the only writes to these views; for page 26 its own block
            // writes the same entries again.
            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");
        }

        // Kaf page: shows the boxes under kasra, damma and sukoon and the third sukoon box, hides
        // both gruff boxes, and uses the plain mapping plus table10 in the third sukoon box.
        if (position == 22){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);
            // Hidden explicitly on this page.
            gruff_sound_below_box1.setVisibility(View.GONE);
            gruff_sound_below_box2.setVisibility(View.GONE);
            below_sukoon_third_box.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("270-Kaf_book_Kitab.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("271-Kaf_fork_Shawkah.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("272-Kaf_cakes_kaak.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("273-Kaf_Dog_Kalb.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("274-Kaf_Place_Makan.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("275-Kaf_Book_kitab.mp3");
                }
            });

            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("276-Kaf_Fruits_Fakehah.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("277-Kaf_Ball_Korah.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("278-Kaf_Stillness_Sokoon.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("279-Kaf_Idea_Fekrah.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("280-Kaf_Bank_Bannk.mp3");
                }
            });

            // The third sukoon box shows entry 22 of table10 and has its own clip.
            below_sukoon_third_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("281-Kaf_Musk_Misk.mp3");
                }
            });

            // On page 22 the box under kasra shows entry 22 of table5.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_third_box_text1.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_third_box_text2.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");
        }

        // Lam page. Hides the three table1 rows and moves their data into sukoon boxes 3 to 5,
        // shows lam boxes 3 to 5 and sukoon boxes 6 and 7, and uses the gruff mapping from table4
        // on. Its lead-in for the gruff text differs from the other pages.
        if (position == 23){
            lam_extra_box_3.setVisibility(View.VISIBLE);
            lam_extra_box_4.setVisibility(View.VISIBLE);
            lam_extra_box_5.setVisibility(View.VISIBLE);
            lam_extra_text.setVisibility(View.VISIBLE);
            lam_extra_text1.setVisibility(View.VISIBLE);

            // lam_extra_box_1 and lam_extra_box_2 play the same two clips as sukoon boxes 6 and 7
            // below.
            lam_extra_box_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("298-Lam_The-book_al-kitab.mp3");
                }
            });


            lam_extra_box_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("299-Lam_The-moon_al-qamar.mp3");
                }
            });



            lam_extra_box_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("282-Lam_lemon_Laymounah.mp3");
                }
            });

            lam_extra_box_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("283-Lam_skin_Jeld.mp3");
                }
            });

            lam_extra_box_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("284-Lam_palm-trees_Nakheel.mp3");
                }
            });

            // Shows entry 23 of table1_line1_text1_array, moved here from the hidden table1 row.
            below_sukoon_third_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("295-Lam_Note_Mulahathah.mp3");
                }
            });

            below_sukoon_fourth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("296-Lam_Noticed_Lahath.mp3");
                }
            });

            below_sukoon_fifth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("297-Lam_No-comment_Laa-Taaleeq.mp3");
                }
            });


            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("285-Lam_Meat_Lahm.mp3");

                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("286-Lam_Flag_Alam.mp3");
                }
            });

            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("287-Lam_Nice_Lateef.mp3");
                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("288-Lam_Salvation_Khalaas.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("289-Lam_Tongue_Lesan.mp3");
                }
            });

            // Shows entry 23 of table7.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("290-Lam_Education_Taaleem.mp3");
                }
            });


            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("291-Lam_Language_Loghah.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("292-Lam_Information_Maaloomah.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("293-Lam_Heart_Qalb.mp3");
                }
            });
            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("294-Lam_Work_Amal.mp3");

                }
            });

            // Same clip as lam_extra_box_1; the box shows the al_kitab strings.
            below_sukoon_six_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("298-Lam_The-book_al-kitab.mp3");
                }
            });

            below_sukoon_seventh_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("299-Lam_The-moon_al-qamar.mp3");
                }
            });


            // Shows the note above the sukoon boxes, filled below from the lam_text string.
            extra_text_below_sukkon_box.setVisibility(View.VISIBLE);

            // The table1 rows are hidden, but the common code at the end still writes their texts,
            // so the table1 lists need entries for page 23.
            table1_line1_layout.setVisibility(View.GONE);
            table1_line2_layout.setVisibility(View.GONE);
            table1_line3_layout.setVisibility(View.GONE);
            below_sukoon_third_box.setVisibility(View.VISIBLE);
            below_sukoon_fourth_box.setVisibility(View.VISIBLE);
            below_sukoon_fifth_box.setVisibility(View.VISIBLE);
            lam_extra_text.setVisibility(View.GONE);
            wow_extra_text_below_mango_table.setVisibility(View.VISIBLE);
            wow_extra_text_below_mango_table.setText(Html.fromHtml(mContext.getString(R.string.lam_extra_text)));
            extra_text_below_sukkon_box.setText(Html.fromHtml(mContext.getString(R.string.lam_text)));
            // The third sukoon box shows entry 23 of table1_line1_text1_array and
            // table1_line1_text2_array, the data that table1 would otherwise show.
            below_sukoon_third_box_text1.setText(Html.fromHtml(table1_line1_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_third_box_text2.setText(Html.fromHtml(table1_line1_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_fourth_box_text1.setText(Html.fromHtml(table1_line2_first_text_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_fourth_box_text2.setText(Html.fromHtml(table1_line2_second_text_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukoon_fourth_box_text1.setText(Html.fromHtml(table1_line2_first_text_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_fourth_box_text2.setText(Html.fromHtml(table1_line2_second_text_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukoon_fifth_box_text1.setText(Html.fromHtml(table1_line3_first_text_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukoon_fifth_box_text2.setText(Html.fromHtml(table1_line3_second_text_array.get(position)), TextView.BufferType.SPANNABLE);

            lam_extra_text1.setVisibility(View.GONE);



            // Lam boxes 3 to 5 use fixed string resources, not constructor lists.
            lam_box3_text1.setText(Html.fromHtml(mContext.getString(R.string.lemon_english)));
            lam_box3_text2.setText(Html.fromHtml(mContext.getString(R.string.lemon_arabic)));
            lam_box4_text1.setText(Html.fromHtml(mContext.getString(R.string.skin_english_text)));
            lam_box4_text2.setText(Html.fromHtml(mContext.getString(R.string.skin_arabic_text)));
            lam_box5_text1.setText(Html.fromHtml(mContext.getString(R.string.palm_trees_english_text)));
            lam_box5_text2.setText(Html.fromHtml(mContext.getString(R.string.palm_trees_arabic_text)));


            // The gruff boxes and boxes under kasra, damma and sukoon are shown for the gruff
            // mapping below.
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);
            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);
            below_sukoon_six_box.setVisibility(View.VISIBLE);
            below_sukoon_seventh_box.setVisibility(View.VISIBLE);

            // Sixth and seventh sukoon boxes use string resources, with a note below the seventh
            // box.
            below_sukoon_six_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.al_kitab_english)));
            below_sukoon_six_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.al_kitab_arabic)));
            wow_extra_text_below_yalaboo_table.setVisibility(View.VISIBLE);
            wow_extra_text_below_yalaboo_table.setText(Html.fromHtml(mContext.getResources().getString(R.string.lam_extra_texts)));
            below_sukoon_sventh_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.al_qamar_english)));

            below_sukoon_seventh_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.al_qamar_arabic)));


            // Same mapping as page 2 for table2 to table11.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Meem page: shows the boxes under kasra, damma and sukoon and both gruff boxes, with the
        // gruff mapping from page 2.
        if (position == 24){
            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);
            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);


            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("300-Meem_water_Maa.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("301-Meem_shirt_Qamees.mp3");
                }
            });
            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("302-Meem_day_Yawm.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("303-Meem_School_Madrasah.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("304-Meem_Camel_Jamal.mp3");
                }
            });

            // Shows entry 24 of table4.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("305-Meem_Closed-Locked_Maqfool.mp3");
                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("306-Meem_Moon_Qamar.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("307-Meem_Spoon_Melaaqah.mp3");
                }
            });

            // Shows entry 24 of table7.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("308-Meem_Shirt_Qamees.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("309-Meem_Suitable_Monaseb.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("310-Meem_Lemon_Laymoon.mp3");
                }
            });


            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("311-Meem_Sun_Shams.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("312-Meem_Pen_Qalam.mp3");
                }
            });


            // On page 24 the table6 views show entry 24 of table10.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);


            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            // writing_example is hidden only here and on page 0.
            writing_example.setVisibility(View.GONE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Noon page: shows both gruff boxes and later the boxes under kasra, damma and sukoon,
        // with the gruff mapping from page 2.
        if (position == 25){

            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("313-Noon_ostrich_Naamah.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("314-Noon_nightingale_Andaleeb.mp3");
                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("315-Noon_address_Onwan.mp3");
                }
            });


            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("316-Noon_Ant_Namlah.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("317-Noon_Suitable_Monaaseb.mp3");
                }
            });

            // Shows entry 25 of table4.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("318-Noon_River_Nahr.mp3");
                }
            });


            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("319-Noon_Areas_Manateq.mp3");
                }
            });


            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("320-Noon_Petrol_Neft.mp3");
                }
            });

            // Shows entry 25 of table7.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("321-Noon_Years_Seneen.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("322-Noon_Point_Noqtah.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("323-Noon_Madness_Jonoon.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("324-Noon_Girl_Bent.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("325-Noon_Eye_Aayn.mp3");
                }
            });


            // On page 25 the box under damma shows entry 25 of table9.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");

        }

        // Ha page: runs after the shared 26 and 27 block, writes the same table7 to table11
        // entries again and adds the gruff mapping for table2 to table6.
        if (position == 26){
            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("326-Ha_cat_Herrah.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("327-Ha_river_Nahr.mp3");
                }
            });


            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("328-Ha_god_ALLAH.mp3");
                }
            });

            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("329-Ha_Goal_Hadaf.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("330-Ha_End_Nihayah.mp3");
                }
            });

            // Shows entry 26 of table4.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("331-Ha_Pyramid_Haram.mp3");
                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("332-Ha_Morning_Nahar.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("333-Ha_Hobby_Hiwayah.mp3");
                }
            });

            // Shows entry 26 of table7, written by both blocks that handle page 26.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("334-Ha_Important_Mohem.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("335-Ha_Escape-noun_Horoob.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("336-Ha_Witnesses_Shohood.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("337-Ha_Easy_Sahl.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("338-Ha_Entertainment_Tarfeeh.mp3");
                }
            });


            // On page 26 the gruff boxes show entries 26 of table4 and table5.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_kasra_text_second_box.setVisibility(View.VISIBLE);
            below_damma_second_text_box.setVisibility(View.VISIBLE);
            below_sukkon_second_box.setVisibility(View.VISIBLE);

            below_kasra_text_second_box_text1.setText(Html.fromHtml(table7_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_kasra_text_second_box_text2.setText(Html.fromHtml(table7_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text1_textview.setText(Html.fromHtml(table8_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table5_text2_textview.setText(Html.fromHtml(table8_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            below_damma_second_box_text1.setText(Html.fromHtml(table9_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_damma_second_box_text2.setText(Html.fromHtml(table9_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text1_textview.setText(Html.fromHtml(table10_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table6_text2_textview.setText(Html.fromHtml(table10_text2_array.get(position)), TextView.BufferType.SPANNABLE);


            below_sukkon_second_box_text1.setText(Html.fromHtml(table11_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            below_sukkon_second_box_text2.setText(Html.fromHtml(table11_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");
        }

        // Wow page. Hides table1_line3_layout and shows the first lam box, sukoon boxes 3 to 7 and
        // two notes, filled from string resources. table2 to table6 follow the gruff mapping;
        // table7 to table11 come from the shared 26 and 27 block.
        if (position == 27){
            wow_extra_text_below_mango_table.setVisibility(View.VISIBLE);
            below_sukoon_third_box.setVisibility(View.VISIBLE);
            below_sukoon_third_box_text1.setVisibility(View.VISIBLE);
            below_sukoon_third_box_text2.setVisibility(View.VISIBLE);
            extra_text_below_sukkon_box.setVisibility(View.VISIBLE);
            // The note above the sukoon boxes uses the wow_extra_vowel_text string.
            extra_text_below_sukkon_box.setText(Html.fromHtml(mContext.getResources().getString(R.string.wow_extra_vowel_text)));

            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);

            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("339-Wow_rose_Wardah.mp3");
                }
            });

            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("340-Wow_light_Daw.mp3");
                }
            });


            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("341-Wow_mango_Mango.mp3");
                }
            });

            // lam_extra_box_1 is reused for a wow example; its texts are set below from the Garw
            // strings.
            lam_extra_box_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("342-Wow_Puppy_Jarw.mp3");
                }
            });



            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("343-Wow_One_Wahed.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("344-Wow_Marriage_Zawaj.mp3");
                }
            });

            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("345-Wow_Time_Waqt.mp3");
                }
            });

            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("346-Wow_Diver_Ghawwas.mp3");
                }
            });

            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("347-Wow_Giving-birth-Delivery_Weladah.mp3");
                }
            });

            // Shows entry 27 of table7, written by the shared 26 and 27 block.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("348-Wow_Voting_Tassweet.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("349-Wow_Roses_Worood.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("350-Wow_Shopping_Tassawwoq.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("351-Wow_Soul_Rawh.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("352-Wow_Basement_Qabw.mp3");
                }
            });

            // Five sukoon boxes with clips, for examples from string resources.
            below_sukoon_third_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("353-Wow_Week_Ossbooa.mp3");
                }
            });

            below_sukoon_fourth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("354-Wow_Roses_Worood.mp3");
                }
            });

            below_sukoon_fifth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("355-Wow_Mango_Mango.mp3");
                }
            });

            below_sukoon_six_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("356-Wow_They-said_Qaaloo.mp3");
                }
            });

            below_sukoon_seventh_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("357-Wow_They-play_Yalaaboo.mp3");
                }
            });



            // Only the third table1 row is hidden; the first two keep their texts and clips.
            table1_line3_layout.setVisibility(View.GONE);



            // Only table2 to table6 are written here; the shared block above covers table7 to
            // table11 for page 27.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            // Shown here and filled with the Garw strings.
            lam_extra_box_1.setVisibility(View.VISIBLE);

            lam_box1_text1.setText(Html.fromHtml(mContext.getString(R.string.Garw_english)));
            lam_box1_text2.setText(Html.fromHtml(mContext.getString(R.string.Garw_arabic)));
            below_sukoon_third_box_text1.setText(Html.fromHtml(mContext.getString(R.string.Ossbooa_english)));
            below_sukoon_third_box_text2.setText(Html.fromHtml(mContext.getString(R.string.Ossbooa_arabic)));

            below_sukoon_fourth_box.setVisibility(View.VISIBLE);
            below_sukoon_fourth_box_text1.setText(Html.fromHtml(mContext.getString(R.string.Worood_english)));
            below_sukoon_fourth_box_text2.setText(Html.fromHtml(mContext.getString(R.string.Worood_arabic)));

            below_sukoon_fifth_box.setVisibility(View.VISIBLE);
            below_sukoon_fifth_box_text1.setText(Html.fromHtml(mContext.getString(R.string.Mango_english)));
            below_sukoon_fifth_box_text2.setText(Html.fromHtml(mContext.getString(R.string.Mango_arabic)));

            wow_extra_text_below_mango_table.setText(Html.fromHtml(mContext.getString(R.string.wow_extra_text2)));

            below_sukoon_six_box.setVisibility(View.VISIBLE);
            below_sukoon_six_box_text1.setText(Html.fromHtml(mContext.getString(R.string.Qaaloo_english)));
            below_sukoon_six_box_text2.setText(Html.fromHtml(mContext.getString(R.string.Qaaloo_arabic)));

            below_sukoon_seventh_box.setVisibility(View.VISIBLE);
            below_sukoon_seventh_box_text1.setText(Html.fromHtml(mContext.getString(R.string.Yalaaboo_english)));
            below_sukoon_seventh_box_text2.setText(Html.fromHtml(mContext.getString(R.string.Yalaaboo_arabic)));

            wow_extra_text_below_yalaboo_table.setVisibility(View.VISIBLE);
            wow_extra_text_below_yalaboo_table.setText(Html.fromHtml(mContext.getString(R.string.wow_extra_text3)));

            tashkeel_text.setVisibility(View.VISIBLE);
            tashkeel_text.setText(arabic_arraylist.get(position)+" with Tashkeel");
        }

        // Second block for page 28, after the one that set table7 to table11. It binds all clips,
        // shows the first lam box, both gruff boxes, sukoon boxes 3, 4 and 6 to 10 and two notes,
        // and maps table2 to table6 as on the gruff pages.
        if (position == 28){
            table1_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("358-Ya_hand_Yadd.mp3");

                }
            });


            table1_line2_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("359-Ya_feast-rejoicing_Eid.mp3");

                }
            });

            table1_line3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("360-Ya_House_Bayt.mp3");

                }
            });

            // lam_extra_box_1 is reused for a ya example; its texts come from the Kurseyy strings.
            lam_extra_box_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("361-Ya_chair_Kursey.mp3");
                }
            });


            table2_line1_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("362-Ya_Right_Yameen.mp3");
                }
            });

            table3_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("363-Ya_Clinic_Eyadah.mp3");
                }
            });
            // Shows entry 28 of table4.
            gruff_sound_below_box1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("364-Ya_Left_Yasaar.mp3");
                }
            });
            gruff_sound_below_box2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("365-Ya_Sewing_Kheyatah.mp3");
                }
            });
            table4_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("366-Ya_Yen_Yenn.mp3");
                }
            });
            // Shows entry 28 of table7, written by the earlier page-28 block.
            below_kasra_text_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("367-Ya_Change-noun_Taghyeer.mp3");
                }
            });

            table5_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("368-Ya_July_Yulyoo.mp3");
                }
            });

            below_damma_second_text_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("369-Ya_Strings_Khoyoot.mp3");
                }
            });

            table6_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("370-Ya_Army_Jaysh.mp3");
                }
            });

            below_sukkon_second_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("371-Ya_Smart_Thakeyy.mp3");
                }
            });

            // Sukoon boxes 3, 4 and 6 to 10 get clips; the fifth gets none on this page.
            below_sukoon_third_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("372-Ya_Feast_Eed.mp3");
                }
            });

            below_sukoon_fourth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("373-Ya_New_Jadeed.mp3");
                }
            });

            below_sukoon_six_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("374-Ya_Judge_QaaDii.mp3");
                }
            });

            below_sukoon_seventh_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("375-Ya_Normal_Aadii.mp3");
                }
            });

            below_sukoon_eight_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("376-Ya_Valley_Wadii.mp3");
                }
            });

            below_sukoon_ninth_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("377-Ya_My-book_kitabii.mp3");
                }
            });

            below_sukoon_ten_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    media("378-Ya_My-pen_Qalamii.mp3");
                }
            });


            // Shown and filled from the Kurseyy strings.
            lam_extra_box_1.setVisibility(View.VISIBLE);
            lam_box1_text1.setText(Html.fromHtml(mContext.getString(R.string.Kurseyy_english)));
            lam_box1_text2.setText(Html.fromHtml(mContext.getString(R.string.Kurseyy_arabic)));


            extra_text_below_sukkon_box.setVisibility(View.VISIBLE);

            gruff_sound_below_box1.setVisibility(View.VISIBLE);
            gruff_sound_below_box2.setVisibility(View.VISIBLE);

            // Only table2 to table6 are written here; the earlier page-28 block covers table7 to
            // table11.
            table2_text1_textview.setText(Html.fromHtml(table2_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text1_textview.setText(Html.fromHtml(table3_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table2_text2_textview.setText(Html.fromHtml(table2_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table3_text2_textview.setText(Html.fromHtml(table3_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text1.setText(Html.fromHtml(table4_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box1_text2.setText(Html.fromHtml(table4_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text1.setText(Html.fromHtml(table5_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            gruff_sound_below_box2_text2.setText(Html.fromHtml(table5_text2_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text1_textview.setText(Html.fromHtml(table6_text1_array.get(position)), TextView.BufferType.SPANNABLE);
            table4_text2_textview.setText(Html.fromHtml(table6_text2_array.get(position)), TextView.BufferType.SPANNABLE);

            // The note above the sukoon boxes comes from the vovel_ya_text string.
            extra_text_below_sukkon_box.setText(Html.fromHtml(mContext.getResources().getString(R.string.vovel_ya_text)));

            // Boxes 3 and 4 take the Eed and Jadeed strings; the fifth box is neither shown nor
            // filled here.
            below_sukoon_third_box.setVisibility(View.VISIBLE);
            below_sukoon_third_box_text1.setText(Html.fromHtml(mContext.getString(R.string.Eed_english)));
            below_sukoon_third_box_text2.setText(Html.fromHtml(mContext.getString(R.string.Eed_arabic)));

            below_sukoon_fourth_box.setVisibility(View.VISIBLE);
            below_sukoon_fourth_box_text1.setText(Html.fromHtml(mContext.getString(R.string.Jadeed_english)));
            below_sukoon_fourth_box_text2.setText(Html.fromHtml(mContext.getString(R.string.Jadeed_arabic)));

            wow_extra_text_below_mango_table.setVisibility(View.VISIBLE);
            wow_extra_text_below_mango_table.setText(Html.fromHtml(mContext.getString(R.string.ya_extra_text)));

            below_sukoon_six_box.setVisibility(View.VISIBLE);
            below_sukoon_six_box_text1.setText(Html.fromHtml(mContext.getString(R.string.Qaadii_english)));
            below_sukoon_six_box_text2.setText(Html.fromHtml(mContext.getString(R.string.Qaadii_arabic)));

            below_sukoon_seventh_box.setVisibility(View.VISIBLE);
            below_sukoon_seventh_box_text1.setText(Html.fromHtml(mContext.getString(R.string.Aadii_english)));
            below_sukoon_seventh_box_text2.setText(Html.fromHtml(mContext.getString(R.string.Aadii_arabic)));

            below_sukoon_eight_box.setVisibility(View.VISIBLE);
            below_sukoon_eight_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.Wadii_english)));
            below_sukoon_eight_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.Wadii_arabic)));

            // Extra note shown only on this page, below the eighth sukoon box.
            ya_extra_text_below_wadii_table.setVisibility(View.VISIBLE);
            ya_extra_text_below_wadii_table.setText(Html.fromHtml(mContext.getResources().getString(R.string.ya_extra_text2)));

            tashkeel_text.setVisibility(View.VISIBLE);

            below_sukoon_ninth_box.setVisibility(View.VISIBLE);
            below_sukoon_ninth_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.kitabii_english)));
            below_sukoon_ninth_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.kitabii_arabic)));

            below_sukoon_ten_box.setVisibility(View.VISIBLE);
            below_sukoon_ten_box_text1.setText(Html.fromHtml(mContext.getResources().getString(R.string.Qalamii_english)));
            below_sukoon_ten_box_text2.setText(Html.fromHtml(mContext.getResources().getString(R.string.Qalamii_arabic)));
            // Fixed wording replacing the arabic_arraylist text that the earlier page-28 block
            // wrote.
            tashkeel_text.setText("Ya with Tashkeel");
        }


        // Runs for every page: the eight vowel texts read their lists by position even where the
        // views are hidden.
        fatha_black_text_view.setText(Html.fromHtml(fatha_black_text_array.get(position)), TextView.BufferType.SPANNABLE);
        kasra_black_text_view.setText(Html.fromHtml(kasra_black_text_array.get(position)), TextView.BufferType.SPANNABLE);
        damma_black_text_view.setText(Html.fromHtml(damma_black_text_array.get(position)), TextView.BufferType.SPANNABLE);
        sukkon_black_text_view.setText(Html.fromHtml(sukkon_black_text_array.get(position)), TextView.BufferType.SPANNABLE);
        fatha_color_text_view.setText(Html.fromHtml(fatha_color_mix_text_array.get(position)), TextView.BufferType.SPANNABLE);
        kasra_color_text_view.setText(Html.fromHtml(kasra_color_mix_text_array.get(position)), TextView.BufferType.SPANNABLE);
        damma_color_text_view.setText(Html.fromHtml(damma_color_mix_text_array.get(position)), TextView.BufferType.SPANNABLE);
        sukoon_color_text_view.setText(Html.fromHtml(sukkon_color_mix_text_array.get(position)), TextView.BufferType.SPANNABLE);
        // Common to all pages; page 23 hides the row, but the texts are still written.
        table1_line3_text1.setText(Html.fromHtml(table1_line3_first_text_array.get(position)), TextView.BufferType.SPANNABLE);
        table1_line3_text2.setText(Html.fromHtml(table1_line3_second_text_array.get(position)), TextView.BufferType.SPANNABLE);


        // Only page 1 uses gruff_stuff_text; the other pages listed below use gruff_stuff_text2.
        if (position==1){
            gruff_stuff_text.setVisibility(View.VISIBLE);
            gruff_stuff_text.setText(Html.fromHtml("It may also have a gruff sound like:<br/>"+gruf_sound_text_array.get(position)), TextView.BufferType.SPANNABLE);
        }


        // Pages not listed leave gruff_stuff_text2 as the layout sets it. For page 13 the view
        // shows the lead-in sentence, a line break and entry 13 of gruf_sound_text_array.
        if (position==2 || position==20 || position==5 || position==8 || position == 13 || position == 24 || position == 25 || position == 26 || position == 27 || position == 28){
            gruff_stuff_text2.setVisibility(View.VISIBLE);
            gruff_stuff_text2.setText(Html.fromHtml("It may also have a gruff sound like:<br/>"+gruf_sound_text_array.get(position)), TextView.BufferType.SPANNABLE);
        }

        // Page 23 uses the same view with different lead-in wording.
        if (position==23){
            gruff_stuff_text2.setVisibility(View.VISIBLE);
            gruff_stuff_text2.setText(Html.fromHtml("Might have soft sound like:<br/>"+gruf_sound_text_array.get(position)), TextView.BufferType.SPANNABLE);
        }

        // Read by position from mnemonic_array; page 0 hides the view, but it is still filled.
        mnemonic_text_view.setText(Html.fromHtml(mnemonic_text_Array_list.get(position)), TextView.BufferType.SPANNABLE);

        if (gruf_sound_text_array.get(position).equals("")){

        }

        // Enabled on every build; each button disables itself when tapped and its runnable turns
        // it back on.
        basic_sound_text.setEnabled(true);
        fatha_sound_text.setEnabled(true);
        kasra_sound_text.setEnabled(true);
        damma_sound_text.setEnabled(true);

        // Basic-sound button: styles itself as selected, then plays slot 0 of this page's array
        // through mediaPlayerforSounds and starts the 600 ms poll that re-enables it.
        basic_sound_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basic_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                fatha_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                kasra_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                damma_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));

                basic_sound_text.setTextColor(Color.parseColor("#ffffff"));
                kasra_sound_text.setTextColor(Color.parseColor("#398DE3"));
                damma_sound_text.setTextColor(Color.parseColor("#398DE3"));
                fatha_sound_text.setTextColor(Color.parseColor("#398DE3"));

                // An IOException from opening or preparing the asset is caught and dropped, and no
                // poll is posted for that tap.
                try {

                    // Slot 0 of the page's sound array is the basic sound.
                    String soundFile = soundFileGeteSet.getSound_file()[0];
                    // Disabled before the asset is opened, so the button cannot be tapped again
                    // until runnable finds the player stopped.
                    basic_sound_text.setEnabled(false);
                    // openFd needs the asset stored uncompressed in the package; a missing or
                    // compressed asset throws an IOException subtype.
                    AssetFileDescriptor afd = mContext.getAssets().openFd(soundFile);
                    // A new player per tap. The field is shared by all four buttons and keeps only
                    // the latest player; the one before it is released first.
                    if (mediaPlayerforSounds != null) mediaPlayerforSounds.release();
                    mediaPlayerforSounds = new MediaPlayer();
                    // The descriptor points into the package file, so the offset and length select
                    // just this clip's bytes; without them the player would read from the start of
                    // the package.
                    mediaPlayerforSounds.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                    // Closed straight after setDataSource, which no longer needs it; leaving it
                    // open would hold one descriptor per tap.
                    afd.close();
                    // prepare() is synchronous and blocks this thread until the clip is ready, so
                    // start() can follow at once.
                    mediaPlayerforSounds.prepare();
                    mediaPlayerforSounds.start();
                    // Stored after a successful start, so runnable only re-enables a view whose
                    // sound actually started.
                    selectedView = v;
                    // Removing first keeps repeated taps from queuing several copies of this
                    // runnable on the handler.
                    playPauseHandler.removeCallbacks(runnable);
                    playPauseHandler.postDelayed(runnable,600);

                } catch (IOException e) {
                }
            }
        });



        // Fatha button: same sequence as the basic button, with slot 1, selectedView1 and
        // playPauseHandler1.
        fatha_sound_text.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                fatha_sound_text.setTextColor(Color.parseColor("#ffffff"));
                kasra_sound_text.setTextColor(Color.parseColor("#398DE3"));
                damma_sound_text.setTextColor(Color.parseColor("#398DE3"));
                basic_sound_text.setTextColor(Color.parseColor("#398DE3"));
                basic_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                fatha_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                kasra_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                damma_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));


                try {
                    // Disabled before the slot is read; for page 2 the slot holds ba_fatha.mp3.
                    fatha_sound_text.setEnabled(false);
                    String soundFile = soundFileGeteSet.getSound_file()[1];
                    AssetFileDescriptor afd = mContext.getAssets().openFd(soundFile);
                    if (mediaPlayerforSounds != null) mediaPlayerforSounds.release();
                    mediaPlayerforSounds = new MediaPlayer();
                    mediaPlayerforSounds.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                    afd.close();
                    mediaPlayerforSounds.prepare();
                    mediaPlayerforSounds.start();
                    selectedView1 = v;
                    playPauseHandler1.removeCallbacks(runnable1);
                    playPauseHandler1.postDelayed(runnable1,600);

                } catch (IOException e) {
                }


            }
        });


        // Kasra button: slot 2, selectedView2 and playPauseHandler2.
        kasra_sound_text.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                kasra_sound_text.setTextColor(Color.parseColor("#ffffff"));
                fatha_sound_text.setTextColor(Color.parseColor("#398DE3"));
                damma_sound_text.setTextColor(Color.parseColor("#398DE3"));
                basic_sound_text.setTextColor(Color.parseColor("#398DE3"));
                basic_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                fatha_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                kasra_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                damma_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));

                try {
                    // For page 3 this slot holds ta_kasra.mp3.
                    String soundFile = soundFileGeteSet.getSound_file()[2];
                    kasra_sound_text.setEnabled(false);
                    AssetFileDescriptor afd = mContext.getAssets().openFd(soundFile);
                    if (mediaPlayerforSounds != null) mediaPlayerforSounds.release();
                    mediaPlayerforSounds = new MediaPlayer();
                    mediaPlayerforSounds.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                    afd.close();
                    mediaPlayerforSounds.prepare();
                    mediaPlayerforSounds.start();
                    selectedView2 = v;
                    playPauseHandler2.removeCallbacks(runnable2);
                    playPauseHandler2.postDelayed(runnable2,600);

                } catch (IOException e) {
                }
            }
        });

        // Damma button: slot 3, selectedView3 and playPauseHandler3.
        damma_sound_text.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                damma_sound_text.setTextColor(Color.parseColor("#ffffff"));
                kasra_sound_text.setTextColor(Color.parseColor("#398DE3"));
                fatha_sound_text.setTextColor(Color.parseColor("#398DE3"));
                basic_sound_text.setTextColor(Color.parseColor("#398DE3"));
                basic_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                fatha_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                kasra_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.text_color_white));
                damma_sound_text.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                try {
                    // For page 11 this slot holds zay_damma_zu.mp3.
                    String soundFile = soundFileGeteSet.getSound_file()[3];
                    damma_sound_text.setEnabled(false);
                    AssetFileDescriptor afd = mContext.getAssets().openFd(soundFile);
                    if (mediaPlayerforSounds != null) mediaPlayerforSounds.release();
                    mediaPlayerforSounds = new MediaPlayer();
                    mediaPlayerforSounds.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
                    afd.close();
                    mediaPlayerforSounds.prepare();
                    mediaPlayerforSounds.start();

                    // Stored after start so runnable3 re-enables this view.
                    selectedView3 = v;
                    playPauseHandler3.removeCallbacks(runnable3);
                    playPauseHandler3.postDelayed(runnable3,600);

                } catch (IOException e) {
                }
            }
        });
        Bundle bundle = new Bundle();

        // The header from screen_top_text1 at this page's position, written for every page.
        text_line1.setText(Html.fromHtml(headderTextList.get(position)), TextView.BufferType.SPANNABLE);
        // These four table1 texts are written for every page, including pages where the table1
        // rows are hidden.
        table1_line1_text1.setText(Html.fromHtml(table1_line1_text1_array.get(position)), TextView.BufferType.SPANNABLE);
        table1__line1_text2.setText(Html.fromHtml(table1_line1_text2_array.get(position)), TextView.BufferType.SPANNABLE);
        table1_line2_text1.setText(Html.fromHtml(table1_line2_first_text_array.get(position)), TextView.BufferType.SPANNABLE);
        table1_line2_text2.setText(Html.fromHtml(table1_line2_second_text_array.get(position)), TextView.BufferType.SPANNABLE);
        // Needs a valid drawable resource id at every position.
        alphabet_image_initial_final_image_view.setImageResource(initial_medial_final_array.get(position));
        // Comes from the looks_like_array resource loaded above, not from a constructor list.
        look_a_like_and_mnemonic_textview.setText(Html.fromHtml(lookes_like_text_list.get(position)), TextView.BufferType.SPANNABLE);
        ((ViewPager) container).addView(view);
        // The page view itself is the key object, which isViewFromObject and destroyItem rely on.
        return view;
    }

    /**
     * Removes the view added by instantiateItem. The players, selectedView slots and handlers are
     * fields, so removing a page neither stops its sounds nor cancels its polls.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }

    /**
     * Plays one asset clip for an example box. Each call releases the previous player, which stops
     * an earlier clip, and keeps the new one in the field.
     */
    public void media(String soundName){
        // An IOException from opening or preparing the asset is dropped, so a wrong file name just
        // yields no sound.
        try {

            // Releasing first stops the previous clip and frees its native resources before the
            // new player is made.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            // Opened from the app's assets by exact name, the same names the example listeners
            // pass in; for page 2's first table1 line that is 30-Ba_swan_bajaah.mp3.
            AssetFileDescriptor afd = mContext.getAssets().openFd(soundName);
            // Offset and length are needed because the descriptor refers to the whole package
            // file.
            mediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            afd.close();
            mediaPlayer.prepare();
            // start() returns at once; the clip plays until it ends or the next media() call
            // releases the player.
            mediaPlayer.start();

        } catch (IOException e) {
        }

    }
}
