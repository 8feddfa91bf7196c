/*
 * Shows restore-purchase help text in English and Spanish, passed through Html.fromHtml so that
 * the u tags render as underlined text. Tapping either text view posts the same MenuEventModel
 * with 0 and "email" on the default EventBus. The view fields are set in onCreateView and then
 * used in onActivityCreated, which runs later.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.root.moko.R;

import models.MenuEventModel;

import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

public class RestorePurchaseHelpFragment extends TitledFragment {

    DrMokouTextView txtHelp;
    DrMokouTextView txtHelpSpanish;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_restore_purchase_help, container, false);

        txtHelp = (DrMokouTextView) rootView.findViewById(R.id.txt_restore_purchase_help_link);
        txtHelpSpanish = (DrMokouTextView) rootView.findViewById(R.id.txt_restore_purchase_help_link_spanish);
        
        // These locals shadow the fields of the same name, so the fields must be reached through
        // this on the next lines.
        String txtHelp = "If you need any more help please <u>contact us here</u> and include the email address associated with your purchase";
        String txtHelpSpanish = "Si necesita más ayuda, póngase en contacto con nosotros aquí <u>mailto</u> e incluya la dirección de correo electrónico asociada con su compra.";

        this.txtHelp.setText(Html.fromHtml(txtHelp));
        this.txtHelpSpanish.setText(Html.fromHtml(txtHelpSpanish));


        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // By this point onCreateView has assigned both fields, so they are non-null here.
        txtHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MenuEventModel(0, "email"));
            }
        });

        txtHelpSpanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MenuEventModel(0, "email"));

            }
        });

    }

    @Override
    public String getFragmentTitle() {
        // Gives no title while the fragment is detached from an activity.
        if (getActivity() == null)
            return null;
        return "Restore Purchase Help";
    }
}
