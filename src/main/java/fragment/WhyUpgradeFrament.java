/*
 * Builds the upgrade info screen by hand in onCreateView. It inflates the layout and renders the
 * description string as HTML. It hides the buy button when the itempurchased flag in the result
 * shared preferences is true. The buy button calls PurcahseActivity.purchasedItem and then reads
 * the flag again. The review button opens this package's store listing, falling back to a web
 * address, and the other-apps button opens a developer page.
 */
package fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

import views.DrMokouTextView;

/**
 * Upgrade info screen with buy, review and other-apps buttons.
 */
public class WhyUpgradeFrament extends Fragment {
    View view;
    ImageView why_upgrade_pro;
    PurcahseActivity purcahseActivity;
    UpdateFragmentInterface updateFragmentInterface;
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    ImageView leave_us_review;
    ImageView our_other_apps;
    /**
     * Cached copy of the itempurchased preference, refreshed only when the view is created and
     * after a buy click.
     */
    boolean itemPurchased=false;
    Context mContext;
    DrMokouTextView why_upgrade_text;

    public WhyUpgradeFrament() {
    }

    @SuppressLint("ValidFragment")
    public WhyUpgradeFrament(Context context) {
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces any context given to the constructor with the current activity, so the string
        // and preference lookups below use the attached host.
        mContext=getActivity();
        view=inflater.inflate(R.layout.why_upgrade_fragment,null);
        why_upgrade_pro=(ImageView) view.findViewById(R.id.why_upgrade_pro);
        purcahseActivity=new PurcahseActivity(getActivity());
        // The host activity must implement UpdateFragmentInterface, or this cast throws
        // ClassCastException.
        updateFragmentInterface=(UpdateFragmentInterface)getActivity();
        leave_us_review=(ImageView) view.findViewById(R.id.leave_us_review);
        why_upgrade_text=(DrMokouTextView) view.findViewById(R.id.upgrade_text);
        // Html.fromHtml turns the markup in the string resource into styled text instead of
        // showing raw tags.
        why_upgrade_text.setText(Html.fromHtml(mContext.getString(R.string.why_upgrade_description)));
        // Mode 0 is Context.MODE_PRIVATE; the writing menu reads this same result file for its
        // badges.
        sharedPreferences=mContext.getSharedPreferences("result",0);
        editor=sharedPreferences.edit();

        our_other_apps=(ImageView) view.findViewById(R.id.our_other_apps);
        itemPurchased=sharedPreferences.getBoolean("itempurchased",false);
        if(itemPurchased){
            why_upgrade_pro.setVisibility(View.GONE);
        }
        our_other_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(i);
            }
        });


       why_upgrade_pro.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if(!itemPurchased){
                   purcahseActivity.purchasedItem();
                   // Read straight after purchasedItem. The button hides only if the flag is
                   // already true at this point; otherwise it stays visible until the next view
                   // creation or click.
                   itemPurchased=sharedPreferences.getBoolean("itempurchased",false);
                   if(itemPurchased){
                       why_upgrade_pro.setVisibility(View.GONE);
                   }
               }
           }
       });

        leave_us_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store screen in its own task and keep it out of this app's
                // history stack.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
                }

            }
        });
        return view;
    }
}
