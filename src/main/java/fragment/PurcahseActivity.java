/*
 * Wraps a host activity to report purchase attempts. The constructor keeps the activity and calls
 * initPurchase, and purchasedItem shows a long toast while readyToPurchase is false, which nothing
 * in this class changes.
 */
package fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

public class PurcahseActivity {
    private boolean readyToPurchase = false;
    private static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    private static final String MERCHANT_ID = null;
    private static final String ACTIVITY_NUMBER = "activity_num";
    private static final String PRODUCT_ID = "arabic_pid001";

    private static final String SUBSCRIPTION_ID = "com.anjlab.test.iab.subs1";
    private static final String LOG_TAG = "iabv3";      
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Activity mContext;

    public PurcahseActivity(Activity context){
        this.mContext=context;
        initPurchase();
    }

    public void purchasedItem(){

        if(!readyToPurchase) {
            showToast("Billing not initialized.");
        }
    }

    public void Restore(){

    }

    public void initPurchase() {

    }

    /**
     * The toast uses the activity passed to the constructor as its context.
     */
    private void showToast(String message) {
        Toast.makeText(mContext,message, Toast.LENGTH_LONG).show();
    }
}
