/*
 * Feeds carousel pages to a ViewPager. Each position looks up its page, inflates a view through
 * CarouselViewHolder, fills it with that page's drawable and text, attaches it to the container
 * and returns it as its own key. isViewFromObject matches by identity with that returned view, and
 * destroyItem detaches it again. The final page also reveals the disclaimer and tag overlay views.
 */
package com.fenlazo.finder.android.core.ui;

import android.content.Context;
import android.os.Parcelable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.finder.android.core.LandingScreenActivity;

import java.util.List;

public class LandingScreenPagerAdapter extends PagerAdapter {

	List<LandingScreenActivity.PageContent> pages;
	LayoutInflater inflater;
	Context context;

	public LandingScreenPagerAdapter(Context context, List<LandingScreenActivity.PageContent> pages) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.pages = pages;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LandingScreenActivity.PageContent pageContent = pages.get(position);

		CarouselViewHolder viewHolder = new CarouselViewHolder(container, inflater);
		viewHolder.carouselScrollview.setFadingEdgeLength(150);
		viewHolder.imageForCarousel.setImageDrawable(ContextCompat.getDrawable(context, pageContent.getPicture()));
		viewHolder.textBelowCarouselImage.setText(pageContent.getCarouselText());

		// Only position getCount() - 1 qualifies: with five pages that is position 4, and with an
		// empty list no position matches.
		if (isLastPage(position)) {
			viewHolder.contractDisclaimerText.setVisibility(View.VISIBLE);
			viewHolder.contractDisclaimerHeader.setVisibility(View.VISIBLE);
			viewHolder.contractTagOverlayOnImage.setVisibility(View.VISIBLE);
		}

		container.addView(viewHolder.itemView);

		return viewHolder.itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == (View) object;
	}

	@Override
	public Parcelable saveState() {
		// Returning null means the adapter keeps no state of its own across save and restore.
		return null;
	}

	public boolean isLastPage(int position) {
		return position == getCount() - 1;
	}

}
