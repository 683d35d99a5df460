/*
 * Binds the ad_main_exit_layout_new layout, rooted at a NativeAdView, to typed fields for
 * advertiser, icon, body, call-to-action, headline, a container, media view and stars. bind checks
 * the eight children in a fixed order and throws naming the first absent id. Only after all are
 * found does it cast the root and build the binding. The root is exposed twice, through getRoot
 * and through the public adView field, which refer to the same object.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

public final class AdMainExitLayoutNewBinding implements ViewBinding {
	
	private final NativeAdView rootView;

	public final TextView adAdvertiser;

	public final ImageView adAppIcon;

	public final TextView adBody;

	public final MaterialTextView adCallToAction;

	public final TextView adHeadline;

	public final LinearLayout adLayout;

	public final MediaView adMedia;

	public final RatingBar adStars;

	/**
	 * Not found by an id lookup: bind takes it from the root, since findChildViewById searches
	 * only below the root and cannot return the root itself.
	 */
	public final NativeAdView adView;

	public static AdMainExitLayoutNewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AdMainExitLayoutNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Attaching is left to the addView below, which runs only when asked and then needs a
		// non-null parent.
		View view = inflater.inflate(R.layout.ad_main_exit_layout_new, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	public NativeAdView getRoot() {
		return rootView;
	}

	private AdMainExitLayoutNewBinding(NativeAdView rootView, TextView adAdvertiser, ImageView adAppIcon,
			TextView adBody, MaterialTextView adCallToAction, TextView adHeadline, LinearLayout adLayout,
			MediaView adMedia, RatingBar adStars, NativeAdView adView) {
		this.rootView = rootView;
		this.adAdvertiser = adAdvertiser;
		this.adAppIcon = adAppIcon;
		this.adBody = adBody;
		this.adCallToAction = adCallToAction;
		this.adHeadline = adHeadline;
		this.adLayout = adLayout;
		this.adMedia = adMedia;
		this.adStars = adStars;
		this.adView = adView;
	}

	public static AdMainExitLayoutNewBinding bind(View rootView) {

		int id;
		missingId: {
			id = R.id.ad_advertiser;
			TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
			if (adAdvertiser == null) {
				break missingId;
			}

			id = R.id.ad_app_icon;
			ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
			if (adAppIcon == null) {
				break missingId;
			}

			id = R.id.ad_body;
			TextView adBody = ViewBindings.findChildViewById(rootView, id);
			if (adBody == null) {
				break missingId;
			}

			id = R.id.ad_call_to_action;
			// Declared as MaterialTextView, so the view under ad_call_to_action must be that class
			// or a subclass, or the assignment fails with ClassCastException.
			MaterialTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
			if (adCallToAction == null) {
				break missingId;
			}

			id = R.id.ad_headline;
			TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
			if (adHeadline == null) {
				break missingId;
			}

			id = R.id.ad_layout;
			LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
			if (adLayout == null) {
				break missingId;
			}

			id = R.id.ad_media;
			MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
			if (adMedia == null) {
				break missingId;
			}

			id = R.id.ad_stars;
			RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
			if (adStars == null) {
				break missingId;
			}

			// A root that is not a NativeAdView fails on this cast with ClassCastException, after
			// all eight lookups have passed.
			NativeAdView adView = (NativeAdView) rootView;

			return new AdMainExitLayoutNewBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
					adCallToAction, adHeadline, adLayout, adMedia, adStars, adView);
		}
		// Reached only through a break, with id holding the lookup that failed. For example, a
		// layout missing ad_media while the six earlier ids exist reports R.id.ad_media.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
