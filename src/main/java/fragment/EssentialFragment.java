/*
 * Builds the letter-lesson pager from static tables that hold, for each page, its name, its
 * letter, its sound, a pronunciation note and its example words. onCreateView turns these tables
 * into lists for a single ViewPagerAdapter, with one entry per page in each list, so index i of
 * any list belongs to page i. The vowel loop and column() keep that alignment by giving page 0 and
 * short pages empty strings. The pager is kept in a static field, so next() and Back() move the
 * pager that was created last, and they work only after onCreateView has run.
 */
package fragment;

import adaptor.ViewPagerAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The lesson pager: page 0 is the introduction, pages 1 to 28 the letters in the order of the
 * letter list. Opened with the argument "position", the page to show first.
 */
public class EssentialFragment extends Fragment {

    /**
     * The page ViewPagerAdapter built last.
     */
    public static int position;
    /**
     * Shared by all instances and replaced on every onCreateView; next() and Back() read it
     * without a null check.
     */
    static ViewPager viewPager;
    /**
     * Set only by the one-argument constructor; an instance made with the no-argument constructor
     * keeps it null.
     */
    Context mContext;

    /**
     * The page names, page 0 first; the gif views name their gifs after them.
     */
    public static final String[] names = {"How Arabic Works", "Alif", "Ba", "Ta", "Tha", "Jeem",
            "Hha", "Kha", "Dal", "Thal", "Ra", "Zay", "Seen", "Sheen", "Saad", "Daad", "Toh", "Thoh",
            "Ayn", "Ghayn", "Fa", "Qaf", "Kaf", "Lam", "Meem", "Noon", "Ha", "Wow", "Ya"};
    /**
     * Indexed like names, with one entry per page; entry 0 is empty for the introduction page, so
     * that page's vowel forms in onCreateView are the bare marks.
     */
    static final String[] letters = {"", "أ", "ب", "ت", "ث", "ج", "ح", "خ", "د", "ذ", "ر", "ز",
            "س", "ش", "ص", "ض", "ط", "ظ", "ع", "غ", "ف", "ق", "ك", "ل", "م", "ن", "ه", "و", "ي"};
    /**
     * The Latin sound of each page's letter, indexed like names; onCreateView adds a vowel to it
     * to build the syllable labels.
     */
    static final String[] sounds = {"", "'", "b", "t", "th", "j", "h", "kh", "d", "dh", "r", "z",
            "s", "sh", "s", "d", "t", "z", "'", "gh", "f", "q", "k", "l", "m", "n", "h", "w", "y"};
    /**
     * One pronunciation note per page, "" where the page has none; the whole array goes to the
     * adapter as the list just before names.
     */
    static final String[] gruff = {"", "aw as in 'ball'", "bo as in 'bought'", "", "",
            "jo as in 'jaw'", "", "", "do as in 'dot'", "", "", "", "", "sho as in 'shot'", "", "", "",
            "", "", "", "fo as in 'fought'", "", "", "l as in 'leaf'", "mo as in 'mop'",
            "no as in 'not'", "ho as in 'hot'", "wo as in 'want'", "yo as in 'yacht'"};

    /**
     * The example words of each page, two entries a word (transliteration (meaning), Arabic), in
     * the order of the adapter's lists: table1 lines 1 to 3, then table2 to table11. A page stops
     * at the last list it reads.
     */
    static final String[][] words = {
            {},
            // Alif
            {"hisaan (horse)", "حصان", "samaa (sky)", "سماء", "dunya (world)", "دنيا",
                    "asaasii (basic)", "أساسي", "attfaal (children)", "أطفال",
                    "ennjaaz (achievement)", "إنجاز", "osstaath (master)", "أستاذ",
                    "nabaa (news)", "نبأ", "raass (head)", "رأس"},
            // Ba
            {"bajaah (swan)", "بجعة", "lubah (toy)", "لعبة", "enab (grapes)", "عنب",
                    "baad (after)", "بعد", "jabal (mountain)", "جبل", "baqarah (cow)", "بقرة",
                    "ehbat (frustration)", "إحباط", "belad (countries)", "بلاد",
                    "kabeer (big)", "كبير", "borj (tower)", "برج", "qobool (acceptance)", "قبول",
                    "qabl (before)", "قبل", "hobb (love)", "حب"},
            // Ta
            {"tamr (dates)", "تمر", "zaatar (thyme)", "زعتر", "toot (berry)", "توت",
                    "tahreer (liberation)", "تحرير", "mataahah (maze)", "متاهة",
                    "telmeeth (student)", "تلميذ", "entiqaam (revenge)", "انتقام",
                    "turaab (dust)", "تراب", "mastoor (hidden)", "مستور", "metr (meter)", "متر",
                    "bent (girl)", "بنت", "sayyarat ahmad (Ahmad's car)", "سيارة أحمد",
                    "qettat al-sayedah (the lady's cat)", "قطة السيدة"},
            // Tha
            {"thawm (garlic)", "ثوم", "qethaa (cucumber)", "قثاء", "mamooth (mammoth)", "ماموث",
                    "thawm (garlic)", "ثوم", "methaal (example)", "مثال", "thiqah (trust)", "ثقة",
                    "matheel (counterpart)", "مثيل", "thoqb (hole)", "ثقب",
                    "mawthooq (trustworthy)", "موثوق", "methl (like, as)", "مثل",
                    "bahth (research)", "بحث"},
            // Jeem
            {"jaras (bell)", "جرس", "najm (star)", "نجم", "seraj (lantern)", "سراج",
                    "jamal (camel)", "جمل", "majaal (range)", "مجال", "jabbr (algebra)", "جبر",
                    "majarrah (galaxy)", "مجرة", "jeel (generation)", "جيل",
                    "masjid (mosque)", "مسجد", "jonndi (soldier)", "جندي",
                    "massjoon (imprisoned)", "مسجون", "majnoon (crazy)", "مجنون",
                    "burj (tower)", "برج"},
            // Hha
            {"hisaan (horse)", "حصان", "tahinah (tahini)", "طحينة", "toffah (apple)", "تفاح",
                    "haleeb (milk)", "حليب", "emtihan (exam)", "امتحان",
                    "fat-hah (opening)", "فتحة", "harb (war)", "حرب",
                    "mohharram (forbidden)", "محرم", "hizaam (belt)", "حزام",
                    "raheem (merciful)", "رحيم", "horreyyah (freedom)", "حرية",
                    "sohobb (clouds)", "سحب", "nahhlah (bee)", "نحلة"},
            // Kha
            {"kharouf (sheep)", "خروف", "nakhlah (palm)", "نخلة", "khaukh (peach)", "خوخ",
                    "madkhal (entrance)", "مدخل", "khayr (good)", "خير", "bukhar (steam)", "بخار",
                    "khebrah (experience)", "خبرة", "mokheef (scary)", "مخيف", "", "",
                    "khobz (bread)", "خبز", "dokhool (entrance)", "دخول", "akhbaar (news)", "أخبار",
                    "mokh (brain)", "مخ"},
            // Dal
            {"dobb (bear)", "دب", "adas (lentils)", "عدس", "barrad (fridge)", "براد",
                    "daerah (circle)", "دائرة", "bedaayah (beginning)", "بداية",
                    "daar (home)", "دار", "qadarr (destiny)", "قدر", "deen (religion)", "دين",
                    "mendeel (tissue)", "منديل", "dobb (bear)", "دب", "hodood (borders)", "حدود",
                    "madrasah (school)", "مدرسة", "hadeed (steel)", "حديد"},
            // Thal
            {"thobabah (a fly)", "ذبابة", "yonther (warn)", "ينذر", "rathaath (mist)", "رذاذ",
                    "thaakerah (memory)", "ذاكرة", "mathaaq (taste)", "مذاق",
                    "thiraa (arm)", "ذراع", "qather (dirty)", "قذر", "thorah (corn)", "ذرة",
                    "othun (ear)", "أذن", "tathkarah (ticket)", "تذكرة",
                    "latheeth (delicious)", "لذيذ"},
            // Ra
            {"reeshah (feather)", "ريشة", "korah (ball)", "كرة", "ettr (perfume)", "عطر",
                    "rajoll (man)", "رجل", "immraah (woman)", "امرأة", "rimal (sands)", "رمال",
                    "tareeq (way)", "طريق", "rokkbah (knee)", "ركبة",
                    "mabrook (congratulations)", "مبروك", "barnamaj (program)", "برنامج",
                    "kabeer (big)", "كبير"},
            // Zay
            {"zojaj (glass)", "زجاج", "manzil (house)", "منزل", "mawz (banana)", "موز",
                    "zawjah (wife)", "زوجة", "meezaan (scale)", "ميزان", "zerr (button)", "زر",
                    "manzil (house)", "منزل", "zojaaj (glass)", "زجاج",
                    "maazool (isolated)", "معزول", "mazraah (farm)", "مزرعة",
                    "khobz (bread)", "خبز"},
            // Seen
            {"saqf (ceiling)", "سقف", "hasebah (calculator)", "حاسبة", "shams (sun)", "شمس",
                    "salaam (peace)", "سلام", "ibtisaamah (smile)", "ابتسامة",
                    "selaah (weapon)", "سلاح", "ghaseel (laundry)", "غسيل", "somm (poison)", "سم",
                    "maksoor (broken)", "مكسور", "ossboo (week)", "أسبوع",
                    "khamees (Thursday)", "خميس"},
            // Sheen
            {"shajar (tree)", "شجر", "menshafah (towel)", "منشفة", "ferash (bed)", "فراش",
                    "shamaal (north)", "شمال", "wishaah (scarf)", "وشاح", "shaate (beach)", "شاطئ",
                    "sharq (east)", "شرق", "shihaab (falling star)", "شهاب",
                    "mobaasher (live)", "مباشر", "shortah (police)", "شرطة",
                    "munshoor (published)", "منشور", "moshkelah (problem)", "مشكلة",
                    "jaysh (army)", "جيش"},
            // Saad
            {"saqr (falcon)", "صقر", "aseer (juice)", "عصير", "qors (tablet)", "قرص",
                    "sabbr (patience)", "صبر", "entesaar (victory)", "انتصار",
                    "sedaam (collision)", "صدام", "moseebah (disaster)", "مصيبة",
                    "sondooq (box)", "صندوق", "mafsool (disconnected)", "مفصول",
                    "misr (Egypt)", "مصر", "meqass (scissors)", "مقص"},
            // Daad
            {"daba (hyena)", "ضبع", "mendadah (table)", "منضدة", "bayd (eggs)", "بيض",
                    "dawa (light)", "ضوء", "akhdar (green)", "أخضر",
                    "deyafah (hospitality)", "ضيافة", "wadeh (clear)", "واضح",
                    "doloo (ribs)", "ضلوع", "mawdoo (subject)", "موضوع",
                    "muddmoon (guaranteed)", "مضمون", "wameed (flash)", "وميض"},
            // Toh
            {"tawoos (peacock)", "طاووس", "betreeq (penguin)", "بطريق", "watwat (bat)", "وطواط",
                    "tareeq (road)", "طريق", "mataar (airport)", "مطار", "teen (mud)", "طين",
                    "khater (dangerous)", "خطر", "tamatem (tomato)", "طماطم",
                    "tool (length)", "طول", "khotoot (lines)", "خطوط", "ettr (perfume)", "عطر",
                    "khaleet (combination)", "خليط"},
            // Thoh
            {"tharf (envelope)", "ظرف", "athmah (bone)", "عظمة", "qayth (summer heat)", "قيظ",
                    "thalaam (darkness)", "ظلام", "mihfathah (wallet)", "محفظة",
                    "thell (shadow)", "ظل", "atheem (great)", "عظيم",
                    "thoroof (circumstances)", "ظروف", "mahthoor (banned)", "محظور",
                    "hathr (banning)", "حظر", "hath (luck)", "حظ"},
            // Ayn
            {"arous (bride)", "عروس", "naajah (ewe)", "نعجة", "neanaa (mint)", "نعناع",
                    "aadi (normal)", "عادي", "moallem (teacher)", "معلم", "arab (Arab)", "عرب",
                    "moaqqad (complex)", "معقد", "eed (feast)", "عيد", "baeed (far)", "بعيد",
                    "omr (age)", "عمر", "sooudi (Saudi)", "سعودي", "baad (after)", "بعد",
                    "jooa (hunger)", "جوع"},
            // Ghayn
            {"ghazal (gazelle)", "غزال", "al-ghoroub (sunset)", "الغروب", "samgh (glue)", "صمغ",
                    "ghaaz (gas)", "غاز", "loghah (language)", "لغة", "gharb (west)", "غرب",
                    "moghamara (adventure)", "مغامرة", "gheyab (absence)", "غياب",
                    "ragheef (loaf)", "رغيف", "ghorfah (room)", "غرفة",
                    "doghoot (pressures)", "ضغوط", "oghneyah (song)", "أغنية",
                    "balegh (adult)", "بالغ"},
            // Fa
            {"farawelah (strawberry)", "فراولة", "medfaah (heater)", "مدفأة",
                    "maetaf (coat)", "معطف", "fareeq (team)", "فريق",
                    "mofajaah (surprise)", "مفاجأة", "faqeer (poor)", "فقير",
                    "mufassal (detailed)", "مفصل", "feel (elephant)", "فيل",
                    "mofeed (useful)", "مفيد", "fostan (dress)", "فستان",
                    "nafoorah (fountain)", "نافورة", "eftar (breakfast)", "إفطار",
                    "sayf (summer)", "صيف"},
            // Qaf
            {"qamar (moon)", "قمر", "baqarah (cow)", "بقرة", "waraq (papers)", "ورق",
                    "qatar (Qatar)", "قطر", "baqarah (cow)", "بقرة", "qersh (shark)", "قرش",
                    "faqeer (poor)", "فقير", "qobblah (kiss)", "قبلة", "mafqood (missing)", "مفقود",
                    "thaqn (chin)", "ذقن", "fareeq (team)", "فريق", "", ""},
            // Kaf
            {"kitab (book)", "كتاب", "shawkah (fork)", "شوكة", "kaak (cakes)", "كعك",
                    "kalb (dog)", "كلب", "makan (place)", "مكان", "kitab (book)", "كتاب",
                    "fakehah (fruits)", "فاكهة", "korah (ball)", "كرة",
                    "sokoon (stillness)", "سكون", "fekrah (idea)", "فكرة", "bannk (bank)", "بنك",
                    "misk (musk)", "مسك"},
            // Lam
            {"mulahathah (note)", "ملاحظة", "lahath (noticed)", "لاحظ",
                    "laa taaleeq (no comment)", "لا تعليق", "lahm (meat)", "لحم",
                    "alam (flag)", "علم", "lateef (nice)", "لطيف", "khalaas (salvation)", "خلاص",
                    "lesan (tongue)", "لسان", "taaleem (education)", "تعليم",
                    "loghah (language)", "لغة", "maaloomah (information)", "معلومة",
                    "qalb (heart)", "قلب", "amal (work)", "عمل"},
            // Meem
            {"maa (water)", "ماء", "qamees (shirt)", "قميص", "yawm (day)", "يوم",
                    "madrasah (school)", "مدرسة", "jamal (camel)", "جمل",
                    "maqfool (locked)", "مقفول", "qamar (moon)", "قمر", "melaaqah (spoon)", "ملعقة",
                    "qamees (shirt)", "قميص", "monaseb (suitable)", "مناسب",
                    "laymoon (lemon)", "ليمون", "shams (sun)", "شمس", "qalam (pen)", "قلم"},
            // Noon
            {"naamah (ostrich)", "نعامة", "andaleeb (nightingale)", "عندليب",
                    "onwan (address)", "عنوان", "namlah (ant)", "نملة",
                    "monaaseb (suitable)", "مناسب", "nahr (river)", "نهر",
                    "manateq (areas)", "مناطق", "neft (petrol)", "نفط", "seneen (years)", "سنين",
                    "noqtah (point)", "نقطة", "jonoon (madness)", "جنون", "bent (girl)", "بنت",
                    "aayn (eye)", "عين"},
            // Ha
            {"herrah (cat)", "هرة", "nahr (river)", "نهر", "allah (God)", "الله",
                    "hadaf (goal)", "هدف", "nihayah (end)", "نهاية", "haram (pyramid)", "هرم",
                    "nahar (morning)", "نهار", "hiwayah (hobby)", "هواية",
                    "mohem (important)", "مهم", "horoob (escape)", "هروب",
                    "shohood (witnesses)", "شهود", "sahl (easy)", "سهل",
                    "tarfeeh (entertainment)", "ترفيه"},
            // Wow
            {"wardah (rose)", "وردة", "daw (light)", "ضوء", "mango (mango)", "مانجو",
                    "wahed (one)", "واحد", "zawaj (marriage)", "زواج", "waqt (time)", "وقت",
                    "ghawwas (diver)", "غواص", "weladah (birth)", "ولادة",
                    "tassweet (voting)", "تصويت", "worood (roses)", "ورود",
                    "tassawwoq (shopping)", "تسوق", "rawh (soul)", "روح", "qabw (basement)", "قبو"},
            // Ya
            {"yadd (hand)", "يد", "eid (feast)", "عيد", "bayt (house)", "بيت",
                    "yameen (right)", "يمين", "eyadah (clinic)", "عيادة", "yasaar (left)", "يسار",
                    "kheyatah (sewing)", "خياطة", "yenn (yen)", "ين", "taghyeer (change)", "تغيير",
                    "yulyoo (July)", "يوليو", "khoyoot (strings)", "خيوط", "jaysh (army)", "جيش",
                    "thakeyy (smart)", "ذكي"},
    };

    /**
     * The fragment framework re-creates fragments through this public no-argument constructor, so
     * the page needs its arguments to work out which page to show.
     */
    public EssentialFragment() {
    }

    /**
     * Suppresses the lint check against fragment constructors that take parameters.
     */
    @SuppressLint("ValidFragment")
    public EssentialFragment(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Moves one page forward; call it only after onCreateView, because before that viewPager is
     * null and the call throws NullPointerException.
     */
    public static void next() {
        // ViewPager keeps the index within its adapter's pages, so on the last page the call
        // leaves the page unchanged.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    /**
     * Moves one page back under the same precondition as next(); on page 0 the index -1 is clamped
     * to 0, so nothing moves.
     */
    public static void Back() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    /**
     * Entry k of every page's words, "" where a page has none.
     */
    static List<String> column(int k) {
        // The result has one entry per page in page order, that is names.length (29) entries, so
        // it lines up with every other page list.
        List<String> list = new ArrayList<String>();
        for (String[] page : words) {
            // Pages shorter than k+1 entries give "". For example, column(18) is "" for Alif,
            // whose nine words fill only entries 0 to 17, and column(k) is "" for the empty page 0
            // for every k.
            list.add(k < page.length ? page[k] : "");
        }
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments() must be non-null here; a Bundle without "position" gives 0, the
        // introduction page.
        int pos = getArguments().getInt("position");
        // The Arabic syllable lists for fatha, kasra, damma and sukoon, one entry per page.
        List<String> fatha = new ArrayList<String>(), kasra = new ArrayList<String>();
        List<String> damma = new ArrayList<String>(), sukoon = new ArrayList<String>();
        // The Latin labels for the same syllables, matching the Arabic lists index for index.
        List<String> fathaSound = new ArrayList<String>(), kasraSound = new ArrayList<String>();
        List<String> dammaSound = new ArrayList<String>(), sukoonSound = new ArrayList<String>();
        // Runs over names.length, so letters and sounds need at least 29 entries each to keep
        // every page's syllables aligned.
        for (int i = 0; i < names.length; i++) {
            // Each vowel list appends its mark after the letter; for page 0 the letter is empty,
            // so the entry is the mark alone.
            fatha.add(letters[i] + "\u064e");
            kasra.add(letters[i] + "\u0650");
            damma.add(letters[i] + "\u064f");
            // The sukoon entry places a fixed two-character prefix before the letter and the
            // list's mark after it, which matches the "a" placed before the sound on the Latin
            // side.
            sukoon.add("\u0623\u064e" + letters[i] + "\u0652");
            // Worked for page 2, whose sound is "b": "ba (fatha)", "bi (kasra)", "bu (damma)" and
            // "ab (sukoon)". Page 0, whose sound is empty, gives "a (fatha)" and "a (sukoon)".
            fathaSound.add(sounds[i] + "a (fatha)");
            kasraSound.add(sounds[i] + "i (kasra)");
            dammaSound.add(sounds[i] + "u (damma)");
            sukoonSound.add("a" + sounds[i] + " (sukoon)");
        }
        // A new pager is built in code, not inflated, each time the view is created, and it
        // overwrites the static field so that next() and Back() reach this one.
        viewPager = new ViewPager(getActivity());
        // The adapter takes its lists by position, so the order here is binding. First come
        // column(0) to column(3), the first two words, then the same letter_forms drawable for all
        // 29 pages and two string-array resources, then the eight vowel lists. Next come word
        // entries 4 and 5, then the transliterations at even entries 6 to 14 before their Arabic
        // forms at odd entries 7 to 15, then entries 16 to 25 in pairs. Ba's 13 words fill entries
        // 0 to 25, the highest index passed.
        viewPager.setAdapter(new ViewPagerAdapter(getActivity(), column(0), column(1), column(2),
                column(3), Collections.nCopies(names.length, R.drawable.letter_forms),
                Arrays.asList(getResources().getStringArray(R.array.looks_like_array)),
                Arrays.asList(getResources().getStringArray(R.array.mnemonic_array)),
                fatha, kasra, damma, sukoon, fathaSound, kasraSound, dammaSound, sukoonSound,
                column(4), column(5), column(6), column(8), column(10), column(12), column(14),
                column(7), column(9), column(11), column(13), column(15), column(16), column(17),
                column(18), column(19), column(20), column(21), column(22), column(23), column(24),
                column(25), Arrays.asList(gruff), Arrays.asList(names), pos));
        // Set after the adapter, so page pos exists when it is selected; the same pos is also
        // handed to the adapter.
        viewPager.setCurrentItem(pos);
        // The pager itself is the fragment's whole view.
        return viewPager;
    }
}
