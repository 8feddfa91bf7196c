/*
 * Lists reading quiz entries in a RecyclerView, each showing a word, its pronunciation and its
 * English meaning. Tapping a row shows or hides its details. The expanded state is stored on the
 * entry's model, so it survives recycling and rebinding. Binding redraws the row from that flag,
 * and the click listener flips the flag and updates the row's views directly.
 */
package adaptor;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import java.util.List;

import models.QuizReadingModel;

import views.DrMokouTextView;

public class QuizReadingListAdapter
        extends RecyclerView.Adapter<QuizReadingListAdapter.MyViewHolder>
        implements View.OnClickListener {

    /**
     * Overwritten on each bind and shared by all rows, so it only holds the current row's model
     * while setValues is running.
     */
    private QuizReadingModel model;
    private List<QuizReadingModel> list;
    private Context context;

    public QuizReadingListAdapter(Context context, List<QuizReadingModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_reading, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not reused across positions.
        return position;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        setValues(holder, position);
    }

    private void setValues(final MyViewHolder holder, int position) {
        model = list.get(holder.getAdapterPosition());
        holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.tvWord.setText(model.getAlphabet());
        holder.tvPronunciation.setText(model.getPronunciation());
        holder.tvEnglishMeaning.setText(model.getEnglishMeaning());
        // The model's flag picks the look: an expanded entry gets a #f1f7ff background with its
        // details visible, otherwise the background is #ffffff and the details are gone.
        if (model.isExpanded()) {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#f1f7ff"));
            holder.expandableLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.expandableLayout.setVisibility(View.GONE);
        }
        // The position is read when the tap happens, so the listener toggles the model currently
        // laid out in this row, not one captured at bind time.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(holder.getLayoutPosition()).isExpanded()) {
                    holder.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.expandableLayout.setVisibility(View.GONE);
                    // Storing the flag on the model lets a later rebind restore the same collapsed
                    // look.
                    list.get(holder.getLayoutPosition()).setExpanded(false);
                } else {
                    holder.rootLayout.setBackgroundColor(Color.parseColor("#f1f7ff"));
                    holder.expandableLayout.setVisibility(View.VISIBLE);
                    // Stored on the model, so scrolling the row away and back keeps it expanded.
                    list.get(holder.getLayoutPosition()).setExpanded(true);
                }
            }
        });
    }//end of setValues method

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void onRootLayoutClicked(MyViewHolder holder) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        DrMokouTextView tvWord;
        DrMokouTextView tvPronunciation;
        DrMokouTextView tvEnglishMeaning;
        ViewGroup rootLayout;
        ViewGroup expandableLayout;

        public MyViewHolder(View view) {
            super(view);
            tvWord = (DrMokouTextView) view.findViewById(R.id.tv_word);
            tvPronunciation = (DrMokouTextView) view.findViewById(R.id.tv_pronunciation);
            tvEnglishMeaning = (DrMokouTextView) view.findViewById(R.id.tv_english_meaning);
            rootLayout = (ViewGroup) view.findViewById(R.id.root_layout);
            expandableLayout = (ViewGroup) view.findViewById(R.id.expandable_layout);
        }
    }
}
