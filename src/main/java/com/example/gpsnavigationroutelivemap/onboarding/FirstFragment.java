/*
 * First onboarding page. It inflates its layout and, when Const holds a language code, replaces
 * the title and description with strings resolved for that locale. onCreateView calls
 * updateTextViewWithLocale, which calls getLocalizedResources to build resources for the desired
 * locale without altering the context's own configuration. With an empty code, the texts set in
 * the layout are kept.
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

public class FirstFragment extends Fragment {
    /**
     * Factory that stores the given text in the arguments under "msg"; arguments set this way are
     * restored when the system re-creates the fragment.
     */
    public static FirstFragment newInstance(String text) {
        FirstFragment f = new FirstFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        return f;
    }

    public Resources getLocalizedResources(Context context, Locale desiredLocale) {
        Resources resources;
        Configuration conf = context.getResources().getConfiguration();
        // Copies the configuration so that setting the locale does not change the one the context
        // is using.
        conf = new Configuration(conf);
        conf.setLocale(desiredLocale);
        // The new context serves only to look up resources in the desired locale. For example,
        // "de" yields strings from a German resource folder when one exists and default strings
        // otherwise.
        Context localizedContext = context.createConfigurationContext(conf);
        resources = localizedContext.getResources();

        return resources;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.content_intro_one_screen, container, false);

        TextView onScreenOneTitle = rootView.findViewById(R.id.textView6);
        TextView onScreenOneDesp = rootView.findViewById(R.id.textView7);

        String local = Const.INSTANCE.getMLanguage();

        // An empty code means no language choice, so the layout's own texts stay.
        if (!local.isEmpty()) {
            updateTextViewWithLocale(requireContext(), onScreenOneTitle, R.string.live_satellite_view, new Locale(local));
            updateTextViewWithLocale(requireContext(), onScreenOneDesp, R.string.live_satellite_view_desp, new Locale(local));
        }

        return rootView;
    }

    /**
     * The context is expected to be the attached fragment's context, as onCreateView passes
     * requireContext().
     */
    public void updateTextViewWithLocale(Context context, TextView textView, int stringResourceId, Locale desiredLocale) {
        Resources localizedResources = getLocalizedResources(context, desiredLocale);
        String localizedString = localizedResources.getString(stringResourceId);
        textView.setText(localizedString);
    }
}
