/*
 * A learn list row with a side image that depends on isFull. A locked row shows the pro image, and
 * tapping it posts a MenuEventModel on the default EventBus carrying the mode and a buy key. A
 * full row shows an arrow.
 */
package items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.root.moko.R;

import models.LearnModel;
import models.MenuEventModel;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

@EViewGroup(R.layout.item_learn)
public class PracticeItem extends LinearLayout {

    @ViewById(R.id.tv_learn_name)
    protected DrMokouTextView learnNameTextView;

    @ViewById(R.id.imageView)
    protected ImageView imgSide;

    public PracticeItem(Context context) {
        super(context);
    }

    public void bind(LearnModel model, boolean isFull, final int mode) {
        this.learnNameTextView.setText(model.getName());

        if (!isFull){
            learnNameTextView.setEnabled(false);
            imgSide.setImageResource(R.drawable.pro);
            imgSide.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Mode 0 posts "buy_hiragana"; every other mode posts "buy_katakna".
                    if (mode == 0){
                        EventBus.getDefault().post(new MenuEventModel(mode ,"buy_hiragana"));
                    }else {
                        EventBus.getDefault().post(new MenuEventModel(mode ,"buy_katakna"));
                    }
                }
            });
        }else {
            learnNameTextView.setEnabled(true);
            imgSide.setImageResource(R.drawable.arrow);
            // Clearing the listener stops a row rebound as full from still posting buy events.
            imgSide.setOnClickListener(null);
        }
    }
}
