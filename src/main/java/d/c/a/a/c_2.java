package d.c.a.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsalin.bodyscanner.R;

/**
 * Item click support for a RecyclerView. It keeps itself in the list's tag R.id.item_click_support
 * and hands each tap on a row to the listener b with the row's adapter position.
 */
public class c_2 {

    public interface d_2 {
        void a(RecyclerView recyclerView, int position, View view);
    }

    public final RecyclerView a;
    public d_2 b;

    public c_2(RecyclerView recyclerView) {
        a = recyclerView;
        a.setTag(R.id.item_click_support, this);
        a.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (b != null) {
                            b.a(a, a.getChildViewHolder(v).getAdapterPosition(), v);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
