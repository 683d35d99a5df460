/*
 * Second onboarding page, built like FirstFragment but with its own layout and route-finder
 * strings. When Const holds a language code, onCreateView resolves the title and description
 * through updateTextViewWithLocale. That method uses getLocalizedResources to fetch strings for
 * the code's locale, while the shared configuration stays untouched. An empty code leaves the
 * layout texts in place.
 */
package com.example.gpsnavigationroutelivemap.onboarding;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.gpsnavigationroutelivemap.R;
import com.example.gpsnavigationroutelivemap.utils.Const;

import java.util.Locale;

public class SecondFragment extends Fragment {
    /**
     * Stores the given text under "msg" in the arguments so the fragment can be re-created by the
     * system with it.
     */
    public static SecondFragment newInstance(String text) {
        SecondFragment f = new SecondFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    public Resources getLocalizedResources(Context context, Locale desiredLocale) {
        Resources resources;
        Configuration conf = context.getResources().getConfiguration();
        // A fresh copy is needed because setLocale on the context's own configuration object would
        // affect that context.
        conf = new Configuration(conf);
        conf.setLocale(desiredLocale);
        // For example, a code of "es" looks up route_finder in a Spanish resource folder if
        // present, falling back to the default strings otherwise.
        Context localizedContext = context.createConfigurationContext(conf);
        resources = localizedContext.getResources();

        return resources;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.content_intro_two_screen, container, false);

        TextView onScreenOneTitle = rootView.findViewById(R.id.textView6);
        TextView onScreenOneDesp = rootView.findViewById(R.id.textView7);

        String local = Const.INSTANCE.getMLanguage();


        // Skipping the lookup on an empty code keeps whatever text the inflated layout already
        // shows.
        if (!local.isEmpty()) {
            updateTextViewWithLocale(requireContext(), onScreenOneTitle, R.string.route_finder, new Locale(local));
            updateTextViewWithLocale(requireContext(), onScreenOneDesp, R.string.route_finder_desc, new Locale(local));
        }


        return rootView;
    }

    /**
     * Both text views come from the same lookup path, so a missing string id throws
     * Resources.NotFoundException here.
     */
    public void updateTextViewWithLocale(Context context, TextView textView, int stringResourceId, Locale desiredLocale) {
        Resources localizedResources = getLocalizedResources(context, desiredLocale);
        String localizedString = localizedResources.getString(stringResourceId);
        textView.setText(localizedString);
    }
}
