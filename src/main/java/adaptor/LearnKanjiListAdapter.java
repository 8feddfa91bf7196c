/*
 * Lists each KanjiModel's alphabet string in a RecyclerView. A tap on a row builds a
 * LearnKanjiFragment_ with the whole list and the tapped position, then asks HomeActivity to show
 * it. Each row's view holder looks up its text and root views once. Binding sets the text and
 * background and attaches a new click listener every time a holder is bound.
 */
package adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import selnera.root.com.arabic.HomeActivity;

import com.root.moko.R;

import fragment.LearnKanjiFragment_;
import fragment.TitledFragment;

import java.util.ArrayList;

import models.KanjiModel;

import views.DrMokouTextView;

public class LearnKanjiListAdapter
        extends RecyclerView.Adapter<LearnKanjiListAdapter.MyViewHolder>
        implements View.OnClickListener {

    private ArrayList<KanjiModel> list;
    private Context context;

    public LearnKanjiListAdapter(Context context, ArrayList<KanjiModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_kanji, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        // onCreateViewHolder ignores the type and inflates the same layout for every row.
        return position;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        setValues(holder, position);
    }

    private void setValues(final MyViewHolder holder, int position) {
        holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        // The holder's adapter position equals the bound position at bind time.
        holder.tvWord.setText(list.get(holder.getAdapterPosition()).getAlphabet());
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time.
                // RecyclerView returns NO_POSITION (-1) for a holder that is no longer in the
                // adapter.
                TitledFragment fragment = LearnKanjiFragment_.builder()
                        .models(list)
                        .position(holder.getAdapterPosition())
                        .build();

                // In any other context the tap does nothing.
                if (context instanceof HomeActivity) {
                    ((HomeActivity) context).showFragment(fragment);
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

    public class MyViewHolder extends RecyclerView.ViewHolder {
        DrMokouTextView tvWord;
        ViewGroup rootLayout;
        public MyViewHolder(View view) {
            super(view);
            tvWord = (DrMokouTextView) view.findViewById(R.id.tv_word);
            rootLayout = (ViewGroup) view.findViewById(R.id.root_layout);
        }
    }
}
