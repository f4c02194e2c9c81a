package d.c.a.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsalin.bodyscanner.R;

/**
 * View holder of one adview_listitem row: t the icon, u the app name, v the rating.
 */
public class b_2 extends RecyclerView.ViewHolder {

    public ImageView t;
    public TextView u;
    public TextView v;

    public b_2(View itemView) {
        super(itemView);
        t = itemView.findViewById(R.id.ad_icon);
        u = itemView.findViewById(R.id.ad_name);
        v = itemView.findViewById(R.id.ad_rating);
    }
}
