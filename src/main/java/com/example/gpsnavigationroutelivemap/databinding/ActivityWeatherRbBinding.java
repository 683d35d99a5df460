/*
 * Finds each required view of the activity_weather_rb layout once and keeps a typed reference to
 * it in a public field, so callers read fields instead of searching the tree. Callers either use
 * inflate, which builds the tree and passes it to bind, or hand an existing tree straight to bind.
 * bind checks the ids in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. Only when all thirty-nine child lookups succeed does it call the
 * private constructor, so a finished binding never holds a null view. The root must be a
 * ConstraintLayout, because bind casts it after the lookups.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivityWeatherRbBinding implements ViewBinding {
	
	/**
	 * The top view of the bound tree. It is private and reached through getRoot, which narrows the
	 * ViewBinding return type to ConstraintLayout.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The public view fields are final and set once by the constructor. bind rejects any null
	 * lookup before construction, so each field refers to a view that was found below the root.
	 */
	public final ImageView btnSearch;

	/**
	 * The three day containers come as members numbered 1, 2 and 3. The ivCondition,
	 * llPrecipitation, tvPrecipitation, tvTempHigh and tvTempLow groups likewise have an
	 * unsuffixed member plus members ending in 2 and 3. Each copy is bound to its own id, so code
	 * that fills them must address every copy separately.
	 */
	public final ConstraintLayout constDay1;

	public final ConstraintLayout constDay2;

	public final ConstraintLayout constDay3;

	public final EditText inputCity;

	public final ImageView ivConditionDay;

	public final ImageView ivConditionDay2;

	public final ImageView ivConditionDay3;

	public final ImageView ivConditionNight;

	public final ImageView ivConditionNight2;

	public final ImageView ivConditionNight3;

	public final AppCompatImageView ivIcon;

	public final RelativeLayout layoutSearch;

	public final LinearLayout llFeelsLike;

	public final LinearLayout llPrecipitation;

	public final LinearLayout llPrecipitation2;

	public final LinearLayout llPrecipitation3;

	public final ProgressBar progressBar;

	public final RecyclerView rvHourlyForecast;

	public final ConstraintLayout topLayout;

	public final TextView tvCondition;

	public final TextView tvDate;

	public final TextView tvDay1;

	public final TextView tvDay2;

	public final TextView tvDay3;

	public final TextView tvFeelsLike;

	public final TextView tvMaxMinTemp;

	public final TextView tvPrecipitation;

	public final TextView tvPrecipitation2;

	public final TextView tvPrecipitation3;

	public final TextView tvTemp;

	public final TextView tvTempHigh;

	public final TextView tvTempHigh2;

	public final TextView tvTempHigh3;

	public final TextView tvTempLow;

	public final TextView tvTempLow2;

	public final TextView tvTempLow3;

	public final TextView tvTitle;

	public final TextView tvTodayWeather;

	/**
	 * Passes a null parent, so the root gets no layout parameters from a container and stays
	 * detached. The caller must attach getRoot itself.
	 */
	public static ActivityWeatherRbBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityWeatherRbBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The parent is passed so the root receives layout parameters suited to it. Attaching
		// stays false here and is done by the addView below, so the view is added at most once.
		// When attachToParent is true, parent must not be null, because addView is called on it.
		View view = inflater.inflate(R.layout.activity_weather_rb, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		// Both inflate paths end here, so the lookups and the missing-view check live only in
		// bind.
		return bind(view);
	}

	@Override
	public ConstraintLayout getRoot() {
		// Returns the same object on every call: the view that bind received and cast.
		return rootView;
	}

	/**
	 * Private, so instances come only from bind, which has already checked every argument for
	 * null. The parameters follow the order of the public fields.
	 */
	private ActivityWeatherRbBinding(ConstraintLayout rootView, ImageView btnSearch, ConstraintLayout constDay1,
			ConstraintLayout constDay2, ConstraintLayout constDay3, EditText inputCity, ImageView ivConditionDay,
			ImageView ivConditionDay2, ImageView ivConditionDay3, ImageView ivConditionNight,
			ImageView ivConditionNight2, ImageView ivConditionNight3, AppCompatImageView ivIcon,
			RelativeLayout layoutSearch, LinearLayout llFeelsLike, LinearLayout llPrecipitation,
			LinearLayout llPrecipitation2, LinearLayout llPrecipitation3, ProgressBar progressBar,
			RecyclerView rvHourlyForecast, ConstraintLayout topLayout, TextView tvCondition,
			TextView tvDate, TextView tvDay1, TextView tvDay2, TextView tvDay3, TextView tvFeelsLike,
			TextView tvMaxMinTemp, TextView tvPrecipitation, TextView tvPrecipitation2,
			TextView tvPrecipitation3, TextView tvTemp, TextView tvTempHigh, TextView tvTempHigh2,
			TextView tvTempHigh3, TextView tvTempLow, TextView tvTempLow2, TextView tvTempLow3,
			TextView tvTitle, TextView tvTodayWeather) {
		// Stores the arguments as given, with no checks repeated, since bind has done them.
		this.rootView = rootView;
		this.btnSearch = btnSearch;
		this.constDay1 = constDay1;
		this.constDay2 = constDay2;
		this.constDay3 = constDay3;
		this.inputCity = inputCity;
		this.ivConditionDay = ivConditionDay;
		this.ivConditionDay2 = ivConditionDay2;
		this.ivConditionDay3 = ivConditionDay3;
		this.ivConditionNight = ivConditionNight;
		this.ivConditionNight2 = ivConditionNight2;
		this.ivConditionNight3 = ivConditionNight3;
		this.ivIcon = ivIcon;
		this.layoutSearch = layoutSearch;
		this.llFeelsLike = llFeelsLike;
		this.llPrecipitation = llPrecipitation;
		this.llPrecipitation2 = llPrecipitation2;
		this.llPrecipitation3 = llPrecipitation3;
		this.progressBar = progressBar;
		this.rvHourlyForecast = rvHourlyForecast;
		this.topLayout = topLayout;
		this.tvCondition = tvCondition;
		this.tvDate = tvDate;
		this.tvDay1 = tvDay1;
		this.tvDay2 = tvDay2;
		this.tvDay3 = tvDay3;
		this.tvFeelsLike = tvFeelsLike;
		this.tvMaxMinTemp = tvMaxMinTemp;
		this.tvPrecipitation = tvPrecipitation;
		this.tvPrecipitation2 = tvPrecipitation2;
		this.tvPrecipitation3 = tvPrecipitation3;
		this.tvTemp = tvTemp;
		this.tvTempHigh = tvTempHigh;
		this.tvTempHigh2 = tvTempHigh2;
		this.tvTempHigh3 = tvTempHigh3;
		this.tvTempLow = tvTempLow;
		this.tvTempLow2 = tvTempLow2;
		this.tvTempLow3 = tvTempLow3;
		this.tvTitle = tvTitle;
		this.tvTodayWeather = tvTodayWeather;
	}

	/**
	 * Works on any tree whose root is a ConstraintLayout with children carrying these ids, not
	 * only on one built by inflate above.
	 */
	public static ActivityWeatherRbBinding bind(View rootView) {

		// Declared outside the labeled block so that, after a break, it still holds the id whose
		// lookup just failed, and the throw below can name it.
		int id;
		missingId: {
			// ViewBindings.findChildViewById searches the children of the root, not the root
			// itself, and returns null when nothing matches. If the root is not a ViewGroup, it
			// returns null and this first check breaks. The result is cast to the declared type,
			// so a view of another class under this id fails with ClassCastException.
			id = R.id.btn_search;
			ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
			if (btnSearch == null) {
				break missingId;
			}

			id = R.id.const_day_1;
			ConstraintLayout constDay1 = ViewBindings.findChildViewById(rootView, id);
			if (constDay1 == null) {
				break missingId;
			}

			id = R.id.const_day_2;
			ConstraintLayout constDay2 = ViewBindings.findChildViewById(rootView, id);
			if (constDay2 == null) {
				break missingId;
			}

			id = R.id.const_day_3;
			ConstraintLayout constDay3 = ViewBindings.findChildViewById(rootView, id);
			if (constDay3 == null) {
				break missingId;
			}

			// Example: if the layout lacks input_city, the four lookups before it succeed and this
			// one returns null. The break leaves id equal to R.id.input_city, so the exception
			// names input_city. Later ids are never checked, so only the first missing view is
			// reported per call.
			id = R.id.input_city;
			EditText inputCity = ViewBindings.findChildViewById(rootView, id);
			if (inputCity == null) {
				break missingId;
			}

			id = R.id.iv_condition_day;
			ImageView ivConditionDay = ViewBindings.findChildViewById(rootView, id);
			if (ivConditionDay == null) {
				break missingId;
			}

			id = R.id.iv_condition_day_2;
			ImageView ivConditionDay2 = ViewBindings.findChildViewById(rootView, id);
			if (ivConditionDay2 == null) {
				break missingId;
			}

			id = R.id.iv_condition_day_3;
			ImageView ivConditionDay3 = ViewBindings.findChildViewById(rootView, id);
			if (ivConditionDay3 == null) {
				break missingId;
			}

			id = R.id.iv_condition_night;
			ImageView ivConditionNight = ViewBindings.findChildViewById(rootView, id);
			if (ivConditionNight == null) {
				break missingId;
			}

			id = R.id.iv_condition_night_2;
			ImageView ivConditionNight2 = ViewBindings.findChildViewById(rootView, id);
			if (ivConditionNight2 == null) {
				break missingId;
			}

			id = R.id.iv_condition_night_3;
			ImageView ivConditionNight3 = ViewBindings.findChildViewById(rootView, id);
			if (ivConditionNight3 == null) {
				break missingId;
			}

			id = R.id.iv_icon;
			AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivIcon == null) {
				break missingId;
			}

			id = R.id.layout_search;
			RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
			if (layoutSearch == null) {
				break missingId;
			}

			id = R.id.ll_feels_like;
			LinearLayout llFeelsLike = ViewBindings.findChildViewById(rootView, id);
			if (llFeelsLike == null) {
				break missingId;
			}

			id = R.id.ll_precipitation;
			LinearLayout llPrecipitation = ViewBindings.findChildViewById(rootView, id);
			if (llPrecipitation == null) {
				break missingId;
			}

			id = R.id.ll_precipitation_2;
			LinearLayout llPrecipitation2 = ViewBindings.findChildViewById(rootView, id);
			if (llPrecipitation2 == null) {
				break missingId;
			}

			id = R.id.ll_precipitation_3;
			LinearLayout llPrecipitation3 = ViewBindings.findChildViewById(rootView, id);
			if (llPrecipitation3 == null) {
				break missingId;
			}

			id = R.id.progressBar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.rv_hourly_forecast;
			RecyclerView rvHourlyForecast = ViewBindings.findChildViewById(rootView, id);
			if (rvHourlyForecast == null) {
				break missingId;
			}

			id = R.id.top_layout;
			ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
			if (topLayout == null) {
				break missingId;
			}

			id = R.id.tv_condition;
			TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
			if (tvCondition == null) {
				break missingId;
			}

			id = R.id.tv_date;
			TextView tvDate = ViewBindings.findChildViewById(rootView, id);
			if (tvDate == null) {
				break missingId;
			}

			id = R.id.tv_day_1;
			TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
			if (tvDay1 == null) {
				break missingId;
			}

			id = R.id.tv_day_2;
			TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
			if (tvDay2 == null) {
				break missingId;
			}

			id = R.id.tv_day_3;
			TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
			if (tvDay3 == null) {
				break missingId;
			}

			id = R.id.tv_feels_like;
			TextView tvFeelsLike = ViewBindings.findChildViewById(rootView, id);
			if (tvFeelsLike == null) {
				break missingId;
			}

			id = R.id.tv_max_min_temp;
			TextView tvMaxMinTemp = ViewBindings.findChildViewById(rootView, id);
			if (tvMaxMinTemp == null) {
				break missingId;
			}

			id = R.id.tv_precipitation;
			TextView tvPrecipitation = ViewBindings.findChildViewById(rootView, id);
			if (tvPrecipitation == null) {
				break missingId;
			}

			id = R.id.tv_precipitation_2;
			TextView tvPrecipitation2 = ViewBindings.findChildViewById(rootView, id);
			if (tvPrecipitation2 == null) {
				break missingId;
			}

			id = R.id.tv_precipitation_3;
			TextView tvPrecipitation3 = ViewBindings.findChildViewById(rootView, id);
			if (tvPrecipitation3 == null) {
				break missingId;
			}

			id = R.id.tv_temp;
			TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
			if (tvTemp == null) {
				break missingId;
			}

			id = R.id.tv_temp_high;
			TextView tvTempHigh = ViewBindings.findChildViewById(rootView, id);
			if (tvTempHigh == null) {
				break missingId;
			}

			id = R.id.tv_temp_high_2;
			TextView tvTempHigh2 = ViewBindings.findChildViewById(rootView, id);
			if (tvTempHigh2 == null) {
				break missingId;
			}

			id = R.id.tv_temp_high_3;
			TextView tvTempHigh3 = ViewBindings.findChildViewById(rootView, id);
			if (tvTempHigh3 == null) {
				break missingId;
			}

			id = R.id.tv_temp_low;
			TextView tvTempLow = ViewBindings.findChildViewById(rootView, id);
			if (tvTempLow == null) {
				break missingId;
			}

			id = R.id.tv_temp_low_2;
			TextView tvTempLow2 = ViewBindings.findChildViewById(rootView, id);
			if (tvTempLow2 == null) {
				break missingId;
			}

			id = R.id.tv_temp_low_3;
			TextView tvTempLow3 = ViewBindings.findChildViewById(rootView, id);
			if (tvTempLow3 == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.tv_today_weather;
			TextView tvTodayWeather = ViewBindings.findChildViewById(rootView, id);
			if (tvTodayWeather == null) {
				break missingId;
			}

			// Reached only when every lookup above returned non-null. The root is cast here, after
			// the lookups, so a root that is a ViewGroup but not a ConstraintLayout ends in
			// ClassCastException rather than the missing-view message.
			return new ActivityWeatherRbBinding((ConstraintLayout) rootView, btnSearch, constDay1, constDay2,
					constDay3, inputCity, ivConditionDay, ivConditionDay2, ivConditionDay3, ivConditionNight,
					ivConditionNight2, ivConditionNight3, ivIcon, layoutSearch, llFeelsLike, llPrecipitation,
					llPrecipitation2, llPrecipitation3, progressBar, rvHourlyForecast, topLayout, tvCondition,
					tvDate, tvDay1, tvDay2, tvDay3, tvFeelsLike, tvMaxMinTemp, tvPrecipitation,
					tvPrecipitation2, tvPrecipitation3, tvTemp, tvTempHigh, tvTempHigh2, tvTempHigh3,
					tvTempLow, tvTempLow2, tvTempLow3, tvTitle, tvTodayWeather);
		}
		// Reached only through a break. Resources.getResourceName turns the numeric id into its
		// full package:type/entry name, and the failure surfaces as a thrown NullPointerException
		// carrying that name, never as a null return.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
