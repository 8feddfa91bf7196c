/*
 * A row for one learning entry. bind copies the model's name into the injected text view and
 * throws NullPointerException if that view has not been bound yet.
 */
package items;

import android.content.Context;
import android.widget.LinearLayout;

import com.root.moko.R;

import models.LearnModel;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import views.DrMokouTextView;

@EViewGroup(R.layout.item_learn)
public class LearnItem extends LinearLayout {

    @ViewById(R.id.tv_learn_name)
    protected DrMokouTextView learnNameTextView;

    public LearnItem(Context context) {
        super(context);
    }

    public void bind(LearnModel model) {
        this.learnNameTextView.setText(model.getName());
    }
}
