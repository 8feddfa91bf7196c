/*
 * Runs a final-form writing quiz, stepping through questions from WritingFinalDatabase by the
 * static index qid. The user draws on a SignatureClass pad. The check button saves the drawing,
 * swaps the pad for the bitmap from the ImageGetSet singleton and the stroke view, and shows a
 * next button. Next either clears the pad and advances qid, or, once qid is above 26, replaces
 * this fragment with WritingResultFragment in final mode. qid outlives any one instance and is
 * reset to 0 only by the yes button in alert.
 */
package fragment;

import Database.WritingFinalDatabase;

import GetSet.ImageGetSet;
import GetSet.SignatureClass;
import GetSet.WritingFinalGetSet;

import adaptor.WritingGifViewFinal;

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

public class WritingFinalFragment extends Fragment {

    Context mContext;
    View view;
    /**
     * Static, so the current question survives recreation of the fragment. Every read uses it to
     * index questionList, so it must stay below the list's size.
     */
    public static int qid=0;
    WritingFinalDatabase writingFinalDatabase;
    List<WritingFinalGetSet> questionList=new ArrayList<WritingFinalGetSet>();
    WritingFinalGetSet writingFinalGetSet;
    /**
     * Static copy of the current question text, set on load, on check and on advance.
     */
    public static String questionName="";
    WritingCustomView writingCustomView;
    ImageView charImageForWrite;
    LinearLayout draq_pttern;
    public static int counter_initial=0;
    UpdateFragmentInterface updateFragmentInterface;
    LinearLayout mysignature;
    Fragment fragment_2;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    ImageView char_image_for_write_next;
    RelativeLayout image_layout;
    ImageView writing_image;
    Bitmap bitmap;
    RelativeLayout writing_draw;
    DrMokouTextView question_reset;
    SignatureClass signatureClass;
    WritingGifViewFinal gifView;
    String type;
    ImageGetSet imageGetSet;
    DrMokouTextView questionWriting;



    /**
     * Both constructors fetch the shared ImageGetSet instance that later supplies the drawing
     * bitmap.
     */
    public WritingFinalFragment(){
        imageGetSet = ImageGetSet.getInstance();
    }
    @SuppressLint("ValidFragment")
    public WritingFinalFragment(Context mContext){
        this.mContext=mContext;
        imageGetSet = ImageGetSet.getInstance();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the returned view to the container
        // itself.
        view=inflater.inflate(R.layout.writing_final_layout, container, false);
        writingCustomView=new WritingCustomView(getActivity(),null);
        writingFinalDatabase=new WritingFinalDatabase(getActivity());
        charImageForWrite=(ImageView)view.findViewById(R.id.char_image_for_write);
        questionWriting=(DrMokouTextView)view.findViewById(R.id.question_writing);
        writing_image=(ImageView)view.findViewById(R.id.writing_image);
        question_reset=(DrMokouTextView)view.findViewById(R.id.question_reset);
        updateFragmentInterface=(UpdateFragmentInterface)getActivity();
        draq_pttern=(LinearLayout)view.findViewById(R.id.draq_pttern);
        signatureClass=new SignatureClass(getActivity(),null);
        image_layout=(RelativeLayout) view.findViewById(R.id.image_layout);
        writing_draw=(RelativeLayout)view.findViewById(R.id.writing_draw);
        char_image_for_write_next=(ImageView)view.findViewById(R.id.char_image_for_write_next);
        // The drawing pad is created in code and added here, and it is the object that the reset
        // and check buttons clear and save.
        draq_pttern.addView(signatureClass);
        // Reloads the list that onAttach already read and picks the question at qid. An empty
        // list, or a qid at or past its size, throws IndexOutOfBoundsException.
        questionList=writingFinalDatabase.getAllwritingQuizs();
        writingFinalGetSet =questionList.get(qid);
        questionName= writingFinalGetSet.getWritingQuestion();
        questionWriting.setText(writingFinalGetSet.getWritingQuestion());
        gifView=(WritingGifViewFinal) view.findViewById(R.id.stroke_image_show_final);
        question_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureClass.clear();
            }
        });

     charImageForWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs ahead of imageGetSet.getImage below; keep that order if these steps are
                // moved.
                signatureClass.save();
                WritingGifViewFinal  writingGifView=new WritingGifViewFinal(getActivity());
                writingGifView.setGIFResource(qid);
                questionName=writingFinalGetSet.getWritingQuestion();
                // Hides the pad, reset link and check button and shows the drawing, stroke view
                // and next button, so each question has two states that check and next toggle.
                draq_pttern.setVisibility(View.GONE);
                writing_draw.setVisibility(View.GONE);
                bitmap=imageGetSet.getImage();
                writing_image.setImageBitmap(bitmap);
                question_reset.setVisibility(View.GONE);
                image_layout.setVisibility(View.VISIBLE);
                writing_image.setVisibility(View.VISIBLE);
                gifView.setVisibility(View.VISIBLE);
                charImageForWrite.setVisibility(View.GONE);
                char_image_for_write_next.setVisibility(View.VISIBLE);

            }
        });

        char_image_for_write_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // qid counts from 0. Advancing stops at qid 27, so the result screen opens on the
                // press after index 27 is shown, which is after 28 questions. The list therefore
                // needs at least 28 entries. qid is not reset here.
                if(qid>26){
                    Bundle bundle=new Bundle();
                    fragment_2=new WritingResultFragment(getActivity());
                    fragmentManager=getFragmentManager();
                    fragmentTransaction=fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.home_fragment,fragment_2);
                    // Arguments are set before commit, so WritingResultFragment receives mode
                    // final when it is created.
                    bundle.putString("mode","final");
                    fragment_2.setArguments(bundle);
                    fragmentTransaction.commit();
                }

                else {
                    signatureClass.clear();
                    writing_image.setVisibility(View.GONE);
                    charImageForWrite.setVisibility(View.VISIBLE);
                    draq_pttern.setVisibility(View.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    image_layout.setVisibility(View.GONE);
                    writing_draw.setVisibility(View.VISIBLE);
                    // Must be incremented before questionList(qid), or the same question would
                    // load again.
                    qid++;
                    question_reset.setVisibility(View.VISIBLE);
                    char_image_for_write_next.setVisibility(View.GONE);
                    questionList(qid);
                }
            }
        });

        return view;
    }

    /**
     * Loads the question at the given index into the cached item, the static name and the text
     * view, reading the list filled at view creation.
     */
    public void questionList(int qid) {

        writingFinalGetSet =questionList.get(qid);
        questionName= writingFinalGetSet.getWritingQuestion();
        questionWriting.setText(questionName);

    }

    /**
     * Runs before onCreateView, so questionName already holds the current qid's question before
     * any view exists.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
        writingFinalDatabase=new WritingFinalDatabase(getActivity());
        questionList=writingFinalDatabase.getAllwritingQuizs();
        writingFinalGetSet =questionList.get(qid);
        questionName= writingFinalGetSet.getWritingQuestion();
    }

    /**
     * Shows a confirm dialog with yes and no rows taken from custom_alert_dialog. Yes resets the
     * static qid to 0 so the next run starts at the first question, then asks the host to show the
     * writingfinalback screen. Both rows dismiss the dialog.
     */
    public void alert(View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        dialogBuilder.setView(dialogView);
        LinearLayout yes = (LinearLayout) dialogView.findViewById(R.id.yes);
        LinearLayout no = (LinearLayout) dialogView.findViewById(R.id.no);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qid = 0;
                updateFragmentInterface.updateFragment("writingfinalback");
                alertDialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    }
