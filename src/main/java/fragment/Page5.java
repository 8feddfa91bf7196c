/*
 * Displays the static page5 layout with no views bound and no listeners; the inflated view is
 * returned for the fragment host to attach.
 */
package fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.root.moko.R;

public class Page5 extends Fragment{

	private ImageView startButoon;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.page5, null);
		return rootView;
	}
}
