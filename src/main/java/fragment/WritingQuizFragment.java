/*
 * Drives the isolated-form handwriting quiz, taking questions from WritingIsolatedDatabase and
 * choosing the shown one by the static qid, so progress outlives any single instance until alert
 * resets it. onAttach loads the list and current question text first, then onCreateView loads them
 * again, adds a SignatureClass pad to draq_pttern and wires the buttons. Check saves the drawing
 * and shows it with a stroke view; next either returns to drawing mode on the following question
 * or, after qid passes 26, replaces the container with WritingResultFragment in isolated mode.
 * questionList(int) keeps the row, questionName and the label in step.
 */
package fragment;

import Database.WritingIsolatedDatabase;

import GetSet.ImageGetSet;
import GetSet.SignatureClass;
import GetSet.WritingISolatedGetSet;

import adaptor.WritingGifView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.root.moko.R;

import java.util.ArrayList;
import java.util.List;

import views.DrMokouTextView;

public class WritingQuizFragment extends Fragment {

    WritingCustomView writingCustomView;
    View view;
    ImageView charImageForWrite;
    ImageView char_image_for_write_next;
    Fragment fragment_2;
    /**
     * Static position in the question list, shared by all instances and reset to 0 only by the
     * confirm choice in alert.
     */
    public static int qid = 0;
    public static int counter = 0;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    LinearLayout draq_pttern;
    WritingIsolatedDatabase writingIsolatedDatabase;
    WritingISolatedGetSet writingISolatedGetSet;
    List<WritingISolatedGetSet> questionList = new ArrayList<>();
    /**
     * Static text of the current question, updated by onAttach, onCreateView and questionList.
     */
    public static String questionName = "";
    DrMokouTextView questionWriting;
    SignatureClass signatureClass;
    ImageGetSet imageGetSet = ImageGetSet.getInstance();
    ImageView writing_image;
    WritingGifView gifView;
    RelativeLayout image_layout, writing_draw;
    Bitmap bitmap;
    Context mContext;
    DrMokouTextView question_reset;
    String type;
    UpdateFragmentInterface updateFragmentInterface;
    /**
     * Used when the framework recreates the fragment; onAttach then supplies mContext.
     */
    public WritingQuizFragment() {
    }

    /**
     * The lint suppression covers this extra constructor; onAttach replaces the stored context
     * anyway.
     */
    @SuppressLint("ValidFragment")
    public WritingQuizFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.writing_quiz_layout, container, false);
        writingCustomView=new WritingCustomView(getActivity(),null);
        writingIsolatedDatabase = new WritingIsolatedDatabase(getActivity());
        charImageForWrite = (ImageView) view.findViewById(R.id.char_image_for_write);
        questionWriting = (DrMokouTextView) view.findViewById(R.id.question_writing);
        writing_image = (ImageView) view.findViewById(R.id.writing_image);
        question_reset = (DrMokouTextView) view.findViewById(R.id.question_reset);
        writing_draw= (RelativeLayout) view.findViewById(R.id.writing_draw);
        image_layout = (RelativeLayout) view.findViewById(R.id.image_layout);
        signatureClass = new SignatureClass(getActivity(), null);
        draq_pttern = (LinearLayout) view
                .findViewById(R.id.draq_pttern);
        // Throws ClassCastException unless the host activity implements UpdateFragmentInterface.
        updateFragmentInterface= (UpdateFragmentInterface) getActivity();
        char_image_for_write_next = (ImageView) view.findViewById(R.id.char_image_for_write_next);
        // The single pad added here is what reset clears and check saves.
        draq_pttern.addView(signatureClass);
        questionList = writingIsolatedDatabase.getAllwritingQuizs();
        // An empty table or one with qid or fewer rows makes List.get throw here.
        writingISolatedGetSet = questionList.get(qid);
        questionName = writingISolatedGetSet.getWritingQuestion();
        questionWriting.setText(writingISolatedGetSet
                .getWritingQuestion());
        gifView = (WritingGifView) view.findViewById(R.id.stroke_image_show_write);

        question_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                signatureClass.clear();
            }
        });
        charImageForWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing is saved before the ImageGetSet singleton is asked for its bitmap,
                // which is then shown in writing_image.
                signatureClass.save();
                bitmap= imageGetSet.getImage();
                WritingGifView writingGifView=new WritingGifView(getActivity());
                writingGifView.setGIFResource(qid);
                gifView.setVisibility(View.VISIBLE);
                // Hides the drawing area and shows the review area, so the learner compares the
                // saved bitmap with the stroke view.
                writing_draw.setVisibility(View.GONE);
                writing_image.setImageBitmap(bitmap);
                writing_image.setVisibility(View.VISIBLE);
                image_layout.setVisibility(View.VISIBLE);
                charImageForWrite.setVisibility(view.GONE);
                question_reset.setVisibility(view.GONE);
                char_image_for_write_next.setVisibility(view.VISIBLE);
            }
        });
        char_image_for_write_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After the last question, show the result screen
                if (qid > 26) {
                    Bundle b = new Bundle();
                    // qid above 26 means the question at index 27 has already been shown, since
                    // the else branch moved 26 to 27 on the previous press.
                    fragment_2 = new WritingResultFragment(getActivity());
                    fragmentManager = getFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_fragment, fragment_2);
                    // Set before commit so WritingResultFragment receives the mode when it is
                    // attached.
                    b.putString("mode", "isolated");
                    fragment_2.setArguments(b);
                    fragmentTransaction.commit();
                } else {


                    // Clears the pad and restores drawing controls so the next question starts on
                    // an empty canvas.
                    signatureClass.clear();
                    question_reset.setVisibility(view.VISIBLE);
                    charImageForWrite.setVisibility(view.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    // Must precede questionList so the following row is loaded.
                    qid++;
                    image_layout.setVisibility(view.GONE);
                    writing_draw.setVisibility(view.VISIBLE);
                    writing_image.setVisibility(view.GONE);
                    char_image_for_write_next.setVisibility(view.GONE);
                    questionList(qid);

                }
            }
        });

        return view;
    }


    /**
     * Replaces the working entry, questionName and label text with row question_num, which must
     * exist in the list.
     */
    public void questionList(int question_num) {
        writingISolatedGetSet = questionList.get(question_num);
        questionName = writingISolatedGetSet.getWritingQuestion();
        questionWriting.setText(questionName);
    }

    /**
     * Shows a custom confirmation dialog; the view argument is ignored.
     */
    public void alert(View view){
        AlertDialog.Builder dialogBuilder =new AlertDialog.Builder(mContext);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialogBuilder.setView(dialogView);
        LinearLayout yes = (LinearLayout) dialogView.findViewById(R.id.yes);
        LinearLayout no= (LinearLayout) dialogView.findViewById(R.id.no);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset before the host is told to switch screens, so the next visit starts at
                // index 0.
                qid = 0;
                updateFragmentInterface.updateFragment("writingisolatedback");
                alertDialog.dismiss();

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });
    }

    /**
     * Runs before onCreateView, so questionName holds the current text before any view exists.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        writingIsolatedDatabase = new WritingIsolatedDatabase(getActivity());
        questionList = writingIsolatedDatabase.getAllwritingQuizs();
        // Uses the static qid; a list shorter than qid + 1 throws IndexOutOfBoundsException during
        // attach.
        writingISolatedGetSet = questionList.get(qid);
        questionName = writingISolatedGetSet.getWritingQuestion();
    }
}
