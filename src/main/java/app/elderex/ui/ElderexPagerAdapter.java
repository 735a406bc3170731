/*
 * Supplies ViewPager pages that each show one quote's text, one page per element of items.
 * instantiateItem inflates a page, adds it to the container and returns the view itself as the
 * page key, which isViewFromObject and destroyItem both rely on. No pager state is saved or
 * restored.
 */
package app.elderex.ui;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

import java.util.ArrayList;

import model.Quote;

public class ElderexPagerAdapter extends PagerAdapter {
    AppCompatActivity activity;
    ArrayList items;


    public ElderexPagerAdapter(AppCompatActivity context, ArrayList items) {
        this.activity = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // An identity check is enough because instantiateItem returns the page view as its key;
        // the cast requires the page layout's root to be a RelativeLayout.
        return view == (RelativeLayout) o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_pager_page, container, false);

        TextView quoteText = (TextView) view.findViewById(R.id.pageText);
        // Each element must be a Quote; the "" + concatenation turns a null text into the string
        // "null".
        quoteText.setText("" + ((Quote) items.get(position)).text);

        container.addView(view);
        return view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
