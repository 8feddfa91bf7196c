/*
 * Runs a handwriting quiz over the rows returned by WritingInitialDatabase, one question at a
 * time. The static qid selects the row, so progress is shared by every instance until alert resets
 * it. onCreateView shows row qid, puts a SignatureClass drawing pad into draq_pttern and wires
 * three buttons: reset clears the pad, check saves the drawing and switches to a review layout,
 * and next either moves to the following row or, once qid passes 26, replaces the host container
 * with WritingResultFragment. questionList(int) is the one place that changes the displayed
 * question.
 */
package fragment;

import Database.WritingInitialDatabase;

import GetSet.ImageGetSet;
import GetSet.SignatureClass;
import GetSet.WritingInitialGetSet;

import adaptor.WritingGifViewInitial;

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

public class WritingInitialFragment extends Fragment {

    WritingCustomView writingCustomView;
    View view;
    ImageView charImageForWrite;
    ImageView char_image_for_write_next;
    Fragment fragment_2;
    /**
     * Static, so every instance resumes at the same index; only the confirm button in alert sets
     * it back to 0.
     */
    public static int qid = 0;
    public static int counter_initial = 0;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    LinearLayout draq_pttern;
    WritingInitialDatabase writinginitialDatabase;
    WritingInitialGetSet writingInitialGetSet;
    List<WritingInitialGetSet> questionList = new ArrayList<>();
    /**
     * Static copy of the current question text, rewritten on every load and check so it can be
     * read without an instance.
     */
    public static String questionName = "";
    DrMokouTextView questionWriting;
    SignatureClass signatureClass;
    ImageGetSet imageGetSet = ImageGetSet.getInstance();
    ImageView writing_image;
    WritingGifViewInitial gifView;
    RelativeLayout image_layout, writing_draw;
    Bitmap bitmap;
    Context mContext;
    DrMokouTextView question_reset;
    String type;
    UpdateFragmentInterface updateFragmentInterface;
    /**
     * The framework recreates fragments through this constructor, leaving mContext null until
     * onCreateView assigns it.
     */
    public WritingInitialFragment() {
    }

    @SuppressLint("ValidFragment")
    public WritingInitialFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Overwrites any constructor-supplied context with the attached activity, which alert
        // passes to AlertDialog.Builder.
        mContext = getActivity();
        view = inflater.inflate(R.layout.writin_initial_layout, container, false);
        writingCustomView=new WritingCustomView(getActivity(),null);
        writinginitialDatabase = new WritingInitialDatabase(getActivity());
        charImageForWrite = (ImageView) view.findViewById(R.id.char_image_for_write);
        questionWriting = (DrMokouTextView) view.findViewById(R.id.question_writing);
        writing_image = (ImageView) view.findViewById(R.id.writing_image);
        image_layout = (RelativeLayout) view.findViewById(R.id.image_layout);
        writing_draw = (RelativeLayout) view.findViewById(R.id.writing_draw);
        question_reset = (DrMokouTextView) view.findViewById(R.id.question_reset);
        draq_pttern = (LinearLayout) view
                .findViewById(R.id.draq_pttern);
        signatureClass = new SignatureClass(getActivity(), null);
        char_image_for_write_next = (ImageView) view.findViewById(R.id.char_image_for_write_next);
        // The host activity must implement UpdateFragmentInterface, otherwise this cast throws
        // ClassCastException.
        updateFragmentInterface= (UpdateFragmentInterface) getActivity();

        // The pad is built in code and added here, so reset and check both act on this single
        // instance.
        draq_pttern.addView(signatureClass);
        questionList = writinginitialDatabase.getAllwritingQuizs();
        // List.get throws IndexOutOfBoundsException if the table has fewer than qid + 1 rows,
        // including when it is empty.
        writingInitialGetSet = questionList.get(qid);
        questionName = writingInitialGetSet.getWritingQuestion();
        questionWriting.setText(writingInitialGetSet
                .getWritingQuestion());
        gifView = (WritingGifViewInitial) view.findViewById(R.id.stroke_image_show_initial);

        question_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                signatureClass.clear();
            }
        });
        charImageForWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save() is called before the bitmap is read from the ImageGetSet singleton and
                // shown in writing_image next to the stroke view.
                signatureClass.save();
                bitmap= imageGetSet.getImage();
                WritingGifViewInitial writingGifViewInitial=new WritingGifViewInitial(getActivity());
                writingGifViewInitial.setGIFResource(qid);
                questionName = writingInitialGetSet.getWritingQuestion();
                gifView.setVisibility(View.VISIBLE);
                writing_image.setImageBitmap(bitmap);
                image_layout.setVisibility(View.VISIBLE);
                writing_image.setVisibility(View.VISIBLE);
                gifView.setVisibility(View.VISIBLE);
                // Review state: drawing area, reset and check are hidden, leaving only next.
                writing_draw.setVisibility(View.GONE);
                question_reset.setVisibility(view.GONE);
                charImageForWrite.setVisibility(view.GONE);
                char_image_for_write_next.setVisibility(view.VISIBLE);
            }
        });
        char_image_for_write_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After the last question, show the result screen
                if (qid > 26) {
                    // With qid at 26 the else branch runs, raises it to 27 and shows that row; the
                    // following press lands here, so indices 0 to 27 are asked.
                    Bundle b = new Bundle();
                    fragment_2 = new WritingResultFragment(getActivity());
                    fragmentManager = getFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_fragment, fragment_2);
                    b.putString("mode", "initial");
                    // The mode argument names which quiz finished and is set before commit, so it
                    // is present when the result fragment attaches.
                    fragment_2.setArguments(b);
                    fragmentTransaction.commit();
                } else {


                    // Back to drawing state: the pad is cleared, drawing controls shown and review
                    // views hidden.
                    signatureClass.clear();
                    question_reset.setVisibility(view.VISIBLE);
                    charImageForWrite.setVisibility(view.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    // Incrementing before questionList makes the next row, not the current one,
                    // appear.
                    qid++;
                    writing_image.setVisibility(view.GONE);
                    image_layout.setVisibility(view.GONE);
                    writing_draw.setVisibility(view.VISIBLE);
                    char_image_for_write_next.setVisibility(view.GONE);
                    questionList(qid);

                }
            }
        });

        return view;
    }


    /**
     * Loads the given row into the working entry, questionName and the label; the index must lie
     * inside the list.
     */
    public void questionList(int question_num) {
        writingInitialGetSet = questionList.get(question_num);
        questionName = writingInitialGetSet.getWritingQuestion();
        questionWriting.setText(questionName);
    }
    /**
     * Builds a yes/no dialog from custom_alert_dialog; the view parameter is not read.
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
                // Rewinding qid before the host switches screens makes the next instance start at
                // the first question.
                qid = 0;
                updateFragmentInterface.updateFragment("writingmedialback");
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


}
