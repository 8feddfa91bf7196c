/*
 * Runs the medial-form handwriting quiz from WritingMedialDatabase rows, using the static qid as
 * the shared position so a rebuilt fragment picks up where the last left off. onAttach loads the
 * list and current question text, and onCreateView reloads them, adds a SignatureClass pad to
 * draq_pttern and connects three buttons. Reset clears the pad; check saves the drawing and shows
 * the bitmap with a stroke view; next either advances to the following question in drawing mode
 * or, once qid passes 26, swaps in WritingResultFragment with mode medial. Only alert's confirm
 * choice rewinds qid.
 */
package fragment;

import Database.WritingMedialDatabase;

import GetSet.ImageGetSet;
import GetSet.SignatureClass;
import GetSet.WritingMedialGetSet;

import adaptor.WriteGifViewMedial;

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

public class WritingQuizMedialFragment extends Fragment {

    WritingCustomView writingCustomView;
    View view;
    ImageView charImageForWrite;
    ImageView char_image_for_write_next;
    Fragment fragment_2;
    /**
     * Static index of the shown question, kept across instances until alert resets it to 0.
     */
    public static int qid = 0;
    public static int counter_initial = 0;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    LinearLayout draq_pttern;
    WritingMedialDatabase writingmedialDatabase;
    WritingMedialGetSet writingMedialGetSet;
    List<WritingMedialGetSet> questionList = new ArrayList<>();
    /**
     * Static text of the current question, refreshed on attach, view creation, check and
     * questionList.
     */
    public static String questionName = "";
    DrMokouTextView questionWriting;
    SignatureClass signatureClass;
    ImageGetSet imageGetSet = ImageGetSet.getInstance();
    ImageView writing_image;
    WriteGifViewMedial gifView;
    RelativeLayout image_layout, writing_draw;
    Bitmap bitmap;
    Context mContext;
    DrMokouTextView question_reset;
    String type;
    UpdateFragmentInterface updateFragmentInterface;
    /**
     * Framework recreation path; mContext is filled in by onAttach.
     */
    public WritingQuizMedialFragment() {
    }

    /**
     * The lint suppression covers this non-default constructor; the context it stores is
     * overwritten in onAttach.
     */
    @SuppressLint("ValidFragment")
    public WritingQuizMedialFragment(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.writing_medial_layout, container, false);
        writingCustomView=new WritingCustomView(getActivity(),null);
        writingmedialDatabase = new WritingMedialDatabase(getActivity());
        charImageForWrite = (ImageView) view.findViewById(R.id.char_image_for_write);
        questionWriting = (DrMokouTextView) view.findViewById(R.id.question_writing);
        writing_image = (ImageView) view.findViewById(R.id.writing_image);
        question_reset = (DrMokouTextView) view.findViewById(R.id.question_reset);
        draq_pttern = (LinearLayout) view
                .findViewById(R.id.draq_pttern);
        char_image_for_write_next = (ImageView) view.findViewById(R.id.char_image_for_write_next);
        writing_draw= (RelativeLayout) view.findViewById(R.id.writing_draw);
        image_layout = (RelativeLayout) view.findViewById(R.id.image_layout);
        // The list is loaded before qid indexes into it below, so a table with qid or fewer rows
        // makes the get throw.
        questionList = writingmedialDatabase.getAllwritingQuizs();
        draq_pttern = (LinearLayout) view
                .findViewById(R.id.draq_pttern);
        signatureClass = new SignatureClass(getActivity(), null);
        // The host must implement UpdateFragmentInterface or this cast throws ClassCastException.
        updateFragmentInterface= (UpdateFragmentInterface) getActivity();
        writingMedialGetSet = questionList.get(qid);
        questionName = writingMedialGetSet.getWritingQuestion();
        questionWriting.setText(writingMedialGetSet
                .getWritingQuestion());
        // The pad is added only after the question text is set; reset and check both use this one
        // instance.
        draq_pttern.addView(signatureClass);
        question_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                signatureClass.clear();
            }
        });
        gifView = (WriteGifViewMedial) view.findViewById(R.id.stroke_image_show_medial);

        charImageForWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls save() on the pad, then reads the ImageGetSet singleton's bitmap into
                // writing_image for review.
                signatureClass.save();
                bitmap = imageGetSet.getImage();
                WriteGifViewMedial writingGifView = new WriteGifViewMedial(getActivity());
                writingGifView.setGIFResource(qid);
                writing_image.setImageBitmap(bitmap);
                // Review state: drawing area, reset and check go, next appears.
                writing_draw.setVisibility(View.GONE);
                questionName = writingMedialGetSet.getWritingQuestion();
                gifView.setVisibility(View.VISIBLE);
                writing_image.setVisibility(view.VISIBLE);
                image_layout.setVisibility(view.VISIBLE);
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
                    Bundle b = new Bundle();
                    // Entered when qid is 27 or more: the press at qid 26 moved to 27 and showed
                    // that question, so results follow the 28th.
                    fragment_2 = new WritingResultFragment(getActivity());
                    fragmentManager = getFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_fragment, fragment_2);
                    // Set before commit so the result fragment has the mode once attached.
                    b.putString("mode", "medial");
                    fragment_2.setArguments(b);
                    fragmentTransaction.commit();
                } else {


                    // Clears the pad and brings back the drawing controls for the following
                    // question.
                    signatureClass.clear();
                    charImageForWrite.setVisibility(view.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    writing_draw.setVisibility(view.VISIBLE);
                    // Must happen before questionList so the next row is displayed.
                    qid++;
                    question_reset.setVisibility(view.VISIBLE);
                    image_layout.setVisibility(view.GONE);
                    char_image_for_write_next.setVisibility(view.GONE);
                    questionList(qid);

                }
            }
        });

        return view;
    }


    /**
     * Copies row question_num into the working entry, questionName and the label; the index must
     * exist in the list.
     */
    public void questionList(int question_num) {
        writingMedialGetSet = questionList.get(question_num);
        questionName = writingMedialGetSet.getWritingQuestion();
        questionWriting.setText(questionName);
    }
    /**
     * Builds a yes/no dialog from custom_alert_dialog on mContext; the view parameter is unused.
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
                // Rewinding qid before switching screens makes the next run start at the first
                // question.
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

    /**
     * Runs before onCreateView, so questionName is current before the layout exists.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        writingmedialDatabase = new WritingMedialDatabase(getActivity());
        questionList = writingmedialDatabase.getAllwritingQuizs();
        // Indexes with the static qid; a shorter list throws IndexOutOfBoundsException during
        // attach.
        writingMedialGetSet = questionList.get(qid);
        questionName = writingMedialGetSet.getWritingQuestion();
    }
}
