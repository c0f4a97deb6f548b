/*
 * Pages through a list of image URLs in a ViewPager. It inflates one PhotoView page per position
 * and removes that page from the container when the pager destroys it. A tap on an image calls
 * onFinish on the IMagnifyImageView, and a long press hands that page's URL to the
 * IMagnifyOnLongImageView. Both callbacks are optional and are checked for null when the event
 * happens.
 */
package com.pelbevik.cn.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bm.library.PhotoView;
import com.pelbevik.cn.R;
import com.pelbevik.cn.find.interfaceimpl.IMagnifyImageView;
import com.pelbevik.cn.find.interfaceimpl.IMagnifyOnLongImageView;
import com.pelbevik.cn.util.glideimg.ImageUtil;

import java.util.List;

public class ImageBrowseVpAdapter extends PagerAdapter {
	
	/**
	 * The caller's list is kept as the same object, so its current size decides the page count.
	 */
	private List<String> photos;
	private Context mContext;
	private IMagnifyImageView iMagnifyImageView;
	private IMagnifyOnLongImageView iMagnifyOnLongImageView;

	public ImageBrowseVpAdapter(Context context, List<String> photos) {
		this.photos = photos;
		mContext = context;
	}

	@Override
	public int getCount() {
		return photos.size() ;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key object, so an identity
		// comparison is enough.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removing the view undoes the addView done in instantiateItem.
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(final ViewGroup container, final int position) {

		View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_browse_vp, container, false);
		PhotoView mPic = view.findViewById(R.id.iv_image_item);

		mPic.enable();
		ImageUtil.imageLoader.load(photos.get(position), mPic);
		mPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (iMagnifyImageView!=null){
					iMagnifyImageView.onFinish();
				}
			}
		});
		mPic.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if (iMagnifyOnLongImageView!=null){
					// The position captured when the page was created selects which URL is
					// reported.
					iMagnifyOnLongImageView.onOnLongClick(photos.get(position));
				}
				// Returning false leaves the long press unconsumed, so other handlers for the
				// event can still run.
				return false;
			}
		});
		// The page must be added to the container here, and returning it also supplies the key
		// that isViewFromObject compares.
		container.addView(view);
		return view;
	}

	public void setIMagnifyImageView(IMagnifyImageView iMagnifyImageView) {
		this.iMagnifyImageView = iMagnifyImageView;
	}

	public void setIMagnifyOnLongImageView(IMagnifyOnLongImageView iMagnifyOnLongImageView) {
		this.iMagnifyOnLongImageView = iMagnifyOnLongImageView;
	}
}
