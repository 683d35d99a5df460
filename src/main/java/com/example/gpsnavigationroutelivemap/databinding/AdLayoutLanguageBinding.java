/*
 * Binds the ad_layout_language layout, whose root is a NativeAdView, to typed fields for its icon,
 * body, call-to-action, headline, star rating, attribution label and a container. inflate builds
 * the tree and passes it to bind. bind looks up the seven children in order, throwing for the
 * first one missing, so an instance exists only when all are present. The fields only hold the
 * views; no code in this class registers them with the NativeAdView or fills them with ad content.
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
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdLayoutLanguageBinding implements ViewBinding {
	
	private final NativeAdView rootView;

	public final ImageView adAppIcon;

	public final TextView adBody;

	public final TextView adCallToAction;

	public final TextView adHeadline;

	public final RatingBar adStars;

	public final TextView attribution;

	public final LinearLayout linearLayout17;

	public static AdLayoutLanguageBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AdLayoutLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The inflater is told not to attach, and the optional addView below attaches once. A true
		// attachToParent needs a non-null parent.
		View view = inflater.inflate(R.layout.ad_layout_language, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}

	@Override
	public NativeAdView getRoot() {
		return rootView;
	}

	private AdLayoutLanguageBinding(NativeAdView rootView, ImageView adAppIcon, TextView adBody,
			TextView adCallToAction, TextView adHeadline, RatingBar adStars, TextView attribution,
			LinearLayout linearLayout17) {
		this.rootView = rootView;
		this.adAppIcon = adAppIcon;
		this.adBody = adBody;
		this.adCallToAction = adCallToAction;
		this.adHeadline = adHeadline;
		this.adStars = adStars;
		this.attribution = attribution;
		this.linearLayout17 = linearLayout17;
	}

	public static AdLayoutLanguageBinding bind(View rootView) {

		// Holds the id being looked up, so that after a break it names the view that was not
		// found.
		int id;
		missingId: {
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
			TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
			if (adCallToAction == null) {
				break missingId;
			}

			id = R.id.ad_headline;
			TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
			if (adHeadline == null) {
				break missingId;
			}

			id = R.id.ad_stars;
			RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
			if (adStars == null) {
				break missingId;
			}

			id = R.id.attribution;
			TextView attribution = ViewBindings.findChildViewById(rootView, id);
			if (attribution == null) {
				break missingId;
			}

			id = R.id.linearLayout17;
			LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
			if (linearLayout17 == null) {
				break missingId;
			}

			// The cast comes after the lookups, so a root of another ViewGroup type ends in
			// ClassCastException rather than the missing-view message.
			return new AdLayoutLanguageBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
					adHeadline, adStars, attribution, linearLayout17);
		}
		// Example: a layout without ad_stars passes the first four checks, breaks at the fifth,
		// and reports the full resource name of R.id.ad_stars.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
