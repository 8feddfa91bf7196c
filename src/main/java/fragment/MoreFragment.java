/*
 * Settings screen that inflates a fixed layout and wires each row to an action. Feedback, restore
 * purchase and restore help post MenuEventModel actions on EventBus, the other-apps row opens a
 * fixed web address with ACTION_VIEW, and a switch reads and writes the session's mute-all-sound
 * flag. The screen also shows the installed version name and reads the "itempurchased" flag from
 * the "result" SharedPreferences file to decide whether to hide the upgrade row. Restore purchase
 * is hidden once both kana scripts are unlocked. All wiring happens in onCreateView, so it is
 * redone each time the view is created.
 */
package fragment;

import analytics.MyApplication;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.root.moko.R;

import models.MenuEventModel;

import org.greenrobot.eventbus.EventBus;

import views.DrMokouTextView;

public class MoreFragment extends Fragment {


    RelativeLayout why_upgrade;

    RelativeLayout our_other_apps;
    RelativeLayout reset_quiz_layout;
    DrMokouTextView version_name;
    RelativeLayout about_app_layout;
    RelativeLayout feedback;
    RelativeLayout leave_us_review;
    RelativeLayout restore_purchase;
    RelativeLayout restore_purchase_help;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    DrMokouTextView top_header_text;
    Switch notification_switch;
    PurcahseActivity purcahseActivity;
    public static boolean ischecked = false;

    boolean itemPurchased;
    UpdateFragmentInterface updateFragmentInterface;
    String version;
    boolean muteAllSound;
    View view;
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    Context mContext;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; onCreateView
     * sets mContext again anyway, so nothing depends on the Context constructor after the view
     * exists.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public MoreFragment() {
    }

    @SuppressLint("ValidFragment")
    public MoreFragment(Context context) {
        mContext = context;
    }

    public void HomeFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the host activity as the context; this and the later getActivity() calls require
        // the fragment to be attached.
        mContext = getActivity();
        view = inflater.inflate(R.layout.more_fragment_layout,container,false);

        notification_switch = (Switch) view.findViewById(R.id.notification_switch);
        // The host activity must implement UpdateFragmentInterface, or this cast throws
        // ClassCastException.
        updateFragmentInterface = (UpdateFragmentInterface) getActivity();
        feedback = (RelativeLayout) view.findViewById(R.id.feedback);

        sharedPreferences = getActivity().getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        our_other_apps = (RelativeLayout) view.findViewById(R.id.our_other_apps);
        top_header_text = (DrMokouTextView) view.findViewById(R.id.top_header_text);

        purcahseActivity = new PurcahseActivity(getActivity());

        restore_purchase = (RelativeLayout) view.findViewById(R.id.restore_purchase);
        restore_purchase_help = (RelativeLayout) view.findViewById(R.id.restore_purchase_help);

        version_name = (DrMokouTextView) view.findViewById(R.id.version_name);

        sharedPreferences = mContext.getSharedPreferences("result", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Defaults to false when the key has never been written.
        itemPurchased = sharedPreferences.getBoolean("itempurchased",false);

        muteAllSound = ((MyApplication)getActivity().getApplication()).getSession().isMuteAllSound();

        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback is sent with the hiragana mode value; only the action string
                // "contact_us" identifies it.
                EventBus.getDefault().post(new MenuEventModel(MenuFragment.HIRAGANA_MODE, "contact_us"));
            }
        });

        try
        {
            // Looks up this app's own package with flags 0 to read versionName; if the lookup
            // fails, the label keeps the text from the layout.
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    getActivity().getPackageName(), 0);
            version = info.versionName;
            version_name.setText(version);
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }


        our_other_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
            }
        });


        // why_upgrade is never bound to a view here, so guard against null
        if(itemPurchased && why_upgrade != null){

            why_upgrade.setVisibility(View.GONE);
        }

        // The checked state mirrors the stored flag, with checked meaning all sound muted. Setting
        // it before the listener is attached keeps this first sync from writing back to the
        // session.
        if(muteAllSound){
            notification_switch.setChecked(true);
        }else {
            notification_switch.setChecked(false);
        }

        notification_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each toggle writes the new state straight to the session.
                if(isChecked){
                    ((MyApplication) getActivity().getApplication()).getSession().setMuteAllSound(true);
                }else {
                    ((MyApplication) getActivity().getApplication()).getSession().setMuteAllSound(false);
                }
            }
        });

        restore_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MenuEventModel(android.R.attr.mode, "restore"));
            }
        });

        restore_purchase_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MenuEventModel(android.R.attr.mode, "restore_help"));

            }
        });


        MyApplication app = (MyApplication) getActivity().getApplication();
        // Restore stays visible while either script is still locked.
        if(app.getSession().isFullKana() && app.getSession().isFullHira()){
            restore_purchase.setVisibility(View.GONE);
        }else {
            restore_purchase.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
