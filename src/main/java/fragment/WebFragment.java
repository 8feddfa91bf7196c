/*
 * Loads the page named by the url fragment argument into a WebView once the views are bound, using
 * a fixed custom user agent, and supplies no title.
 */
package fragment;

import android.webkit.WebView;

import com.root.moko.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.web_fragment)
public class WebFragment extends TitledFragment {

    @FragmentArg
    protected String url;
    @ViewById(R.id.web)
    WebView webView;

    @AfterViews
    protected void afterViews() {
        // Set before loadUrl, so the first request already carries this user agent.
        webView.getSettings().setUserAgentString("silly_that_i_have_to_do_this");
        webView.loadUrl(url);
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

}
