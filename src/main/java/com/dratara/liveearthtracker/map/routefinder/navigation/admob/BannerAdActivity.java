package com.dratara.liveearthtracker.map.routefinder.navigation.admob;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dratara.liveearthtracker.map.routefinder.navigation.R;

public class BannerAdActivity extends AppCompatActivity {

    /**
     * Shared across all instances so the banner is created and loaded once and then moved between
     * activities.
     */
    public static AdView banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (banner == null) {
            banner = new AdView(getApplicationContext());
            banner.setAdUnitId(getApplicationContext().getString(R.string.ad_banner_admob));

            AdRequest adRequest = new AdRequest.Builder().build();

            // Called before any layout, so the container width is normally 0 here and the screen
            // width is used.
            AdSize adSize = getAdSize((FrameLayout) findViewById(R.id.fl_adaptive_banner_container));
            // Set the adaptive ad size on the ad view.
            banner.setAdSize(adSize);
            banner.loadAd(adRequest);
        }
    }

    public void showBanner() {
        FrameLayout adContainerView = findViewById(R.id.fl_adaptive_banner_container);
        // The container and the banner's old parent are both cleared because a view can have only
        // one parent; adding it while still attached elsewhere throws.
        adContainerView.removeAllViews();
        ViewGroup bannerView = (ViewGroup) banner.getParent();
        if (bannerView != null)
            bannerView.removeView(banner);
        adContainerView.addView(banner);
    }

    private AdSize getAdSize(FrameLayout adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainerView != null ? adContainerView.getWidth() : 0;

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp because the adaptive size expects dp, e.g. 1080px at density 2.75
        // gives 392dp.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);
    }
}
