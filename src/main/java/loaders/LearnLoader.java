/*
 * Builds the model lists for the learning screens from string and typed-array resources. load(int)
 * picks one of four builders by mode and by the session's full flags. Each builder walks parallel
 * arrays by index and copies one entry from each into a new model. loadKanji also gives each kanji
 * an extra image list, found by a name built from its English meaning. load(String) returns the
 * story images for a key, and on the normal path each TypedArray is recycled after its last read.
 */
package loaders;

import analytics.MyApplication;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import models.AlphabetModel;
import models.KanjiModel;
import models.KatakanaStoryModel;

import org.androidannotations.annotations.App;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class LearnLoader {

    /**
     * Both fields are filled only by AndroidAnnotations injection; nothing in this class sets
     * them.
     */
    @RootContext
    protected Context context;

    @App
    protected MyApplication app;

    // mode 0 is hiragana, 1 is katakana
    public List<AlphabetModel> load(int mode) {
        // A mode other than 0 or 1 returns this empty list.
        List<AlphabetModel> lstAlphabets = new ArrayList<>();


        if (mode == 0) {
            // The full or lite set is chosen on each call, so a change to the session flag takes
            // effect on the next load.
            if (app.getSession().isFullHira()){
                lstAlphabets = loadFullHiragana();
            }else {
                lstAlphabets = loadLiteHiragana();
            }

        } else if (mode == 1) {
            if (app.getSession().isFullKana()){
                lstAlphabets = loadFullKatakana();
            }else {
                lstAlphabets = loadLiteKatakana();
            }

        }

        return lstAlphabets;
    }


    public ArrayList<KanjiModel> loadKanji() {

        // The cast holds because loadLiteKanji always builds an ArrayList.
        return (ArrayList<KanjiModel>) loadLiteKanji();
    }


    private List<KanjiModel> loadLiteKanji() {
        List<KanjiModel> lstKanji = new ArrayList<>();

        // These arrays are parallel: index i of each describes the same kanji. The loop is bounded
        // by alphabet's length, so any array shorter than alphabet throws
        // ArrayIndexOutOfBoundsException.
        String[] alphabet = this.context.getResources().getStringArray(R.array.learn_alphabets_kanji_lite);
        String[] englishMeaning = this.context.getResources().getStringArray(R.array.learn_detail_kanji_english_meaning);
        String[] headline = this.context.getResources().getStringArray(R.array.learn_detail_kanji_headline);
        String[] subTile = this.context.getResources().getStringArray(R.array.learn_detail_kanji_subtitle);
        String[] explanation = this.context.getResources().getStringArray(R.array.learn_detail_kanji_explanation);
        String[] onYomi = this.context.getResources().getStringArray(R.array.learn_detail_kanji_on_bob);
        String[] kunYomi = this.context.getResources().getStringArray(R.array.learn_detail_kanji_kun_bob);
        String[] bgColor = this.context.getResources().getStringArray(R.array.learn_detail_kanji_bg_color);
        TypedArray imagesArray = this.context.getResources().obtainTypedArray(R.array.learn_kanji_lite_image_resources);

        for (int i = 0; i < alphabet.length; i++) {
            KanjiModel kanjiModel = new KanjiModel();
            // Text fields pass through Html.fromHtml, so tags in the resource text become styled
            // spans.
            kanjiModel.setAlphabet(getParsedString(alphabet[i]));
            // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on an
            // entry it cannot parse.
            kanjiModel.setBackgroundColor(Color.parseColor(bgColor[i]));
            kanjiModel.setEnglishMeaning(getParsedString(englishMeaning[i]));
            kanjiModel.setExplanation(getParsedString(explanation[i]));
            kanjiModel.setHeadline(getParsedString(headline[i]));
            kanjiModel.setSubtitle(getParsedString(subTile[i]));
            kanjiModel.setOnBob(getParsedString(onYomi[i]));
            kanjiModel.setKunBob(getParsedString(kunYomi[i]));
            // An index holding no resource reference yields 0.
            kanjiModel.setImageResource(imagesArray.getResourceId(i, 0));

            // toString drops the spans, so only the plain meaning text is used; for example, the
            // meaning "Mountain" gives "mountain_learn_kanji_lite_resources_more". toLowerCase
            // uses the default locale.
            String resName = kanjiModel.getEnglishMeaning().toString().toLowerCase() + "_learn_kanji_lite_resources_more";
            // getIdentifier returns 0 when no array has this name, and obtainTypedArray then
            // throws Resources.NotFoundException, so each kanji needs a matching array.
            int identifier = this.context.getResources().getIdentifier(resName, "array", this.context.getPackageName());
            TypedArray moreImagesArray = this.context.getResources().obtainTypedArray(identifier);
            ArrayList<Integer> lstImages = new ArrayList<>();
            for (int x = 0; x < moreImagesArray.length(); x++) {
                lstImages.add(moreImagesArray.getResourceId(x, 0));
            }
            // Recycled inside the loop because a fresh typed array is obtained for each kanji.
            moreImagesArray.recycle();

            kanjiModel.setMoreImageResource(lstImages);

            lstKanji.add(kanjiModel);
        }

        imagesArray.recycle();

        return lstKanji;

    }



    /**
     * Turns resource text containing HTML tags into a Spanned; used for every kanji text field.
     */
    private Spanned getParsedString(String string) {
        return Html.fromHtml(string);
    }

    /**
     * The full and lite hiragana builders differ only in which resource arrays they read. In both,
     * the length of alphabets bounds the loop, so every other array needs at least that many
     * entries.
     */
    private List<AlphabetModel> loadFullHiragana() {
        List<AlphabetModel> lstAlphabets = new ArrayList<>();
        String[] alphabets = this.context.getResources().getStringArray(R.array.learn_alphabets_full);
        String[] detailFirstline = this.context.getResources().getStringArray(R.array.learn_detail_first_line_full);
        String[] detailSecondline = this.context.getResources().getStringArray(R.array.learn_detail_second_line_full);
        String[] audio = this.context.getResources().getStringArray(R.array.learn_audio_full);
        String[] mokuAudio = this.context.getResources().getStringArray(R.array.learn_moku_audio_full);
        String[] bgColor = this.context.getResources().getStringArray(R.array.learn_bg_color_full);
        // Audio and gif entries are kept as name strings, not resource ids.
        String[] gifImage = this.context.getResources().getStringArray(R.array.learn_gif_image_full);
        TypedArray imagesArray = this.context.getResources().obtainTypedArray(R.array.learn_image_full);
        TypedArray imagesTapArray = this.context.getResources().obtainTypedArray(R.array.learn_tap_image_full);

        for (int i = 0; i < alphabets.length; i++) {
            AlphabetModel alphabetModel = new AlphabetModel();
            alphabetModel.setAlphabet(alphabets[i]);
            alphabetModel.setDetailFirstLine(detailFirstline[i]);
            alphabetModel.setDetailSecondLine(detailSecondline[i]);
            alphabetModel.setImageResources(imagesArray.getResourceId(i, 0));
            alphabetModel.setButtonImageResources(imagesTapArray.getResourceId(i, 0));
            alphabetModel.setAudioName(audio[i]);
            alphabetModel.setMokuAudioName(mokuAudio[i]);
            alphabetModel.setBackgroundColor(Color.parseColor(bgColor[i]));
            alphabetModel.setGifImage(gifImage[i]);
            lstAlphabets.add(alphabetModel);
        }

        // Both typed arrays are recycled only after the loop, since every iteration reads from
        // them.
        imagesArray.recycle();
        imagesTapArray.recycle();
        return lstAlphabets;
    }

    private List<AlphabetModel> loadLiteHiragana() {
        List<AlphabetModel> lstAlphabets = new ArrayList<>();

        String[] alphabets = this.context.getResources().getStringArray(R.array.learn_alphabets_lite);
        String[] detailFirstline = this.context.getResources().getStringArray(R.array.learn_detail_first_line_lite);
        String[] detailSecondline = this.context.getResources().getStringArray(R.array.learn_detail_second_line_lite);
        String[] audio = this.context.getResources().getStringArray(R.array.learn_audio_lite);
        String[] mokuAudio = this.context.getResources().getStringArray(R.array.learn_moku_audio_lite);
        String[] bgColor = this.context.getResources().getStringArray(R.array.learn_bg_color_lite);
        String[] gifImage = this.context.getResources().getStringArray(R.array.learn_gif_image_lite);
        TypedArray imagesArray = this.context.getResources().obtainTypedArray(R.array.learn_image_lite);
        TypedArray imagesTapArray = this.context.getResources().obtainTypedArray(R.array.learn_tap_image_lite);

        for (int i = 0; i < alphabets.length; i++) {
            AlphabetModel alphabetModel = new AlphabetModel();
            alphabetModel.setAlphabet(alphabets[i]);
            alphabetModel.setDetailFirstLine(detailFirstline[i]);
            alphabetModel.setDetailSecondLine(detailSecondline[i]);
            alphabetModel.setImageResources(imagesArray.getResourceId(i, 0));
            alphabetModel.setButtonImageResources(imagesTapArray.getResourceId(i, 0));
            alphabetModel.setAudioName(audio[i]);
            alphabetModel.setMokuAudioName(mokuAudio[i]);
            alphabetModel.setBackgroundColor(Color.parseColor(bgColor[i]));
            alphabetModel.setGifImage(gifImage[i]);
            lstAlphabets.add(alphabetModel);
        }

        imagesArray.recycle();
        imagesTapArray.recycle();
        return lstAlphabets;
    }

    /**
     * The katakana builders also attach a link-story drawable to the letters listed in
     * learning_alphabated_linked_stories.
     */
    private List<AlphabetModel> loadFullKatakana() {
        List<AlphabetModel> lstAlphabets = new ArrayList<>();
        String[] alphabets = this.context.getResources().getStringArray(R.array.learn_alphabets_kana_full);
        String[] detailFirstline = this.context.getResources().getStringArray(R.array.learn_detail_first_line_kana_full);
        String[] detailSecondline = this.context.getResources().getStringArray(R.array.learn_detail_second_line_kana_full);
        String[] audio = this.context.getResources().getStringArray(R.array.learn_audio_kana_full);
        String[] mokuAudio = this.context.getResources().getStringArray(R.array.learn_moku_audio_kana_full);
        String[] bgColor = this.context.getResources().getStringArray(R.array.learn_bg_color_kana_full);
        String[] gifImage = this.context.getResources().getStringArray(R.array.learn_gif_image_kana_full);
        String[] alphabetsLinkedStories = this.context.getResources().getStringArray(R.array.learning_alphabated_linked_stories);
        TypedArray imagesArray = this.context.getResources().obtainTypedArray(R.array.learn_image_kana_full);
        TypedArray imagesTapArray = this.context.getResources().obtainTypedArray(R.array.learn_tap_image_kana_full);

        for (int i = 0; i < alphabets.length; i++) {
            AlphabetModel alphabetModel = new AlphabetModel();
            alphabetModel.setAlphabet(alphabets[i]);
            alphabetModel.setDetailFirstLine(detailFirstline[i]);
            alphabetModel.setDetailSecondLine(detailSecondline[i]);
            alphabetModel.setImageResources(imagesArray.getResourceId(i, 0));
            alphabetModel.setButtonImageResources(imagesTapArray.getResourceId(i, 0));
            alphabetModel.setAudioName(audio[i]);
            alphabetModel.setMokuAudioName(mokuAudio[i]);
            alphabetModel.setBackgroundColor(Color.parseColor(bgColor[i]));
            alphabetModel.setGifImage(gifImage[i]);
            // This leaves the id of the first case-insensitive match, or 0 when nothing matches,
            // because each miss writes 0 and a match stops the loop. For letter "ka" against ["a",
            // "ka"], x=0 writes 0 and x=1 writes the id. With an empty story list the setter is
            // never called.
            for (int x = 0; x < alphabetsLinkedStories.length; x++) {
                if (alphabets[i].equalsIgnoreCase(alphabetsLinkedStories[x])) {
                    String resName = alphabets[i] + "_katakana_link_story";
                    // getIdentifier returns 0 for a missing drawable, the same value a letter with
                    // no link gets.
                    int id = this.context.getResources().getIdentifier(resName, "drawable", this.context.getPackageName());
                    alphabetModel.setButtonImageLinkKatanaStoryResource(id);
                    break;
                }else {
                    alphabetModel.setButtonImageLinkKatanaStoryResource(0);
                }
            }
            lstAlphabets.add(alphabetModel);
        }
        imagesArray.recycle();
        imagesTapArray.recycle();
        return lstAlphabets;
    }
    /**
     * Mirrors loadFullKatakana with the lite arrays; both read the same linked-story list.
     */
    private List<AlphabetModel> loadLiteKatakana() {
        List<AlphabetModel> lstAlphabets = new ArrayList<>();
        String[] alphabets = this.context.getResources().getStringArray(R.array.learn_alphabets_kana_lite);
        String[] detailFirstline = this.context.getResources().getStringArray(R.array.learn_detail_first_line_kana_lite);
        String[] detailSecondline = this.context.getResources().getStringArray(R.array.learn_detail_second_line_kana_lite);
        String[] audio = this.context.getResources().getStringArray(R.array.learn_audio_kana_lite);
        String[] mokuAudio = this.context.getResources().getStringArray(R.array.learn_moku_audio_kana_lite);
        String[] bgColor = this.context.getResources().getStringArray(R.array.learn_bg_color_kana_lite);
        String[] gifImage = this.context.getResources().getStringArray(R.array.learn_gif_image_kana_lite);
        String[] alphabetsLinkedStories = this.context.getResources().getStringArray(R.array.learning_alphabated_linked_stories);
        TypedArray imagesArray = this.context.getResources().obtainTypedArray(R.array.learn_image_kana_lite);
        TypedArray imagesTapArray = this.context.getResources().obtainTypedArray(R.array.learn_tap_image_kana_lite);

        for (int i = 0; i < alphabets.length; i++) {
            AlphabetModel alphabetModel = new AlphabetModel();
            alphabetModel.setAlphabet(alphabets[i]);
            alphabetModel.setDetailFirstLine(detailFirstline[i]);
            alphabetModel.setDetailSecondLine(detailSecondline[i]);
            alphabetModel.setImageResources(imagesArray.getResourceId(i, 0));
            alphabetModel.setButtonImageResources(imagesTapArray.getResourceId(i, 0));
            alphabetModel.setAudioName(audio[i]);
            alphabetModel.setMokuAudioName(mokuAudio[i]);
            alphabetModel.setBackgroundColor(Color.parseColor(bgColor[i]));
            alphabetModel.setGifImage(gifImage[i]);
            for (int x = 0; x < alphabetsLinkedStories.length; x++) {
                if (alphabets[i].equalsIgnoreCase(alphabetsLinkedStories[x])) {
                    String resName = alphabets[i] + "_katana_link_story";
                    int id = this.context.getResources().getIdentifier(resName, "drawable", this.context.getPackageName());
                    alphabetModel.setButtonImageLinkKatanaStoryResource(id);
                    break;
                }else {
                    alphabetModel.setButtonImageLinkKatanaStoryResource(0);
                }
            }
            lstAlphabets.add(alphabetModel);
        }
        imagesArray.recycle();
        imagesTapArray.recycle();
        return lstAlphabets;
    }

    /**
     * For key "a", this resolves the array "learn_story_katakana_a" and copies its resource ids in
     * order. An unknown key gives identifier 0, and obtainTypedArray then throws
     * Resources.NotFoundException.
     */
    public KatakanaStoryModel load(String key) {
        KatakanaStoryModel model = new KatakanaStoryModel();

        ArrayList<Integer> lstImages = new ArrayList<>();

        String storyId = "learn_story_katakana_" + key;
        int identifier = this.context.getResources().getIdentifier(storyId, "array", this.context.getPackageName());
        TypedArray imagesArray = this.context.getResources().obtainTypedArray(identifier);

        // An entry that is not a resource reference is added as 0.
        for (int i = 0; i < imagesArray.length(); i++) {
            lstImages.add(imagesArray.getResourceId(i, 0));
        }
        imagesArray.recycle();

        model.setLstStoryImages(lstImages);
        return model;
    }
}
