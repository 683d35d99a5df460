/*
 * Shows a fixed list of app languages, then a two-page intro pager, and finally opens the
 * permission screen or the main screen. The "from" intent extra and the stored intro stage decide
 * whether the language list or the intro layout is visible on creation. The choice is read from
 * Const.mLanguage and Const.languagePosition, and the apply methods persist it through
 * Localization and Const.setLangPos. Writing the stage as "intro" or "permission" makes a later
 * launch skip the steps already done. A native ad is requested once the views are wired.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.MyApplication
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.LanguageAdapter
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.InterstitialAdManager
import com.example.gpsnavigationroutelivemap.ads.LanguageNativeHelper
import com.example.gpsnavigationroutelivemap.databinding.ActivityLanguageBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.models.LanguageModel
import com.example.gpsnavigationroutelivemap.onboarding.OnBoardingAdapter
import com.example.gpsnavigationroutelivemap.utils.Const
import com.example.gpsnavigationroutelivemap.utils.Localization
import com.example.gpsnavigationroutelivemap.utils.getLangIntroStat
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.utils.setLangIntroStat
import com.example.gpsnavigationroutelivemap.utils.SessionManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale

class LanguageActivity : AppCompatActivity() {

    lateinit var list: ArrayList<LanguageModel>
    private lateinit var languageAdapter: LanguageAdapter
    private lateinit var sessionManager: SessionManager
    private val binding by lazy {
        ActivityLanguageBinding.inflate(layoutInflater)
    }
    /**
     * Replaced in onCreate by the "from" extra. The code checks for "splash", "main" and "main1",
     * and any other value follows the intro path in navigate.
     */
    private var comingFrom: String = "splash"
    /**
     * Captured before the user touches the list, so navigate can tell whether the selection
     * actually changed.
     */
    private var oldLanguage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView. The binding is lazy, so the layout is inflated on
        // the first access to binding.root, under the locale set here.
        configureLanguage(this)
        setContentView(binding.root)
        // Every caller must supply "from", because the !! throws when the extra is absent.
        comingFrom = intent.getStringExtra("from")!!
        oldLanguage = Localization.getLanguagePrefs(this)

        if (comingFrom == "splash") {
            binding.backImg.visibility = View.GONE
        }
        // Opened from main only to show the intro pages
        if (comingFrom == "main1") {
            Log.d("main1", "onCreate: $comingFrom")
            binding.layoutLanguage.visibility = View.GONE
            binding.layoutIntro.root.visibility = View.VISIBLE
            initIntroLayout(comingFrom)
        }

        // Language already chosen: resume the intro pages
        if (getLangIntroStat() == "intro") {
            binding.layoutLanguage.visibility = View.GONE
            binding.layoutIntro.root.visibility = View.VISIBLE
            initIntroLayout(comingFrom)
        }

        sessionManager = SessionManager(this)

        // The list and adapter are built even when the language layout is hidden, so later code
        // can rely on list being initialised.
        onViewCreated()

        binding.btnContinue.setOnClickListener {
            navigate()
        }

        binding.backImg.setOnClickListener { finish() }

        backPressed()
        loadLangNativeAd()
    }

    /**
     * Builds the 13 entries in a fixed order and hands them to LanguageAdapter. Each entry pairs a
     * display name with the code that is later passed to Locale.
     */
    private fun onViewCreated() {
        list = ArrayList()
        list.add(LanguageModel("African", "aa", R.drawable.flag_africa))
        list.add(LanguageModel("Arabic", "ar", R.drawable.flag_arabic))
        list.add(LanguageModel("German", "de", R.drawable.flag_german))
        list.add(LanguageModel("English", "en", R.drawable.flag_english))
        list.add(LanguageModel("French", "fr", R.drawable.flag_french))
        list.add(LanguageModel("Hindi", "hi", R.drawable.flag_hindi))
        list.add(LanguageModel("Indonesian", "in", R.drawable.flag_indo))
        list.add(LanguageModel("Persian", "fa", R.drawable.flag_percian))
        list.add(LanguageModel("Portuguese", "pt", R.drawable.flag_porto))
        list.add(LanguageModel("Russian", "ru", R.drawable.flag_russian))
        list.add(LanguageModel("Spanish", "es", R.drawable.flag_spanish))
        list.add(LanguageModel("Thai", "th", R.drawable.flag_thai))
        list.add(LanguageModel("Turkish", "tr", R.drawable.flag_turkish))
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.setHasFixedSize(true)
        languageAdapter = LanguageAdapter(this, list)
        binding.rvLanguage.adapter = languageAdapter
    }

    private fun navigate() {
        // Case 1: Opened from MAIN → apply the selected language only if it changed
        if (comingFrom == "main") {

            // For example, if "en" was stored and "en" is still selected, the activity just closes
            // without restarting the main screen.
            if (oldLanguage == Const.mLanguage) {
                finish()
            } else {
                applyLanguageAndGoMain()
            }

            return
        }

        // Case 2: Otherwise → start the introduction
        // Relabel the intro buttons + mark intro stage
        recallAllTexts()
        // Relabelling happens before the layout swap, because the activity's own resources still
        // carry the old locale.
        setLangIntroStat(this, "intro")
        binding.layoutLanguage.visibility = View.GONE
        binding.layoutIntro.root.visibility = View.VISIBLE
        initIntroLayout(comingFrom)

    }

    /**
     * The adapter receives mode 1 for "main1" and mode 2 otherwise. In the "main1" branch the tab
     * indicator and skip button are hidden, and Next leaves straight for MainActivity without
     * saving a language.
     */
    private fun initIntroLayout(from: String) {
        if (from == "main1") {
            binding.layoutIntro.run {
                mypager.adapter = OnBoardingAdapter(this@LanguageActivity, 1)
                TabLayoutMediator(tabLayout, mypager) { _, _ -> }.attach()
            }

            val skipBtn = findViewById<TextView>(R.id.button_skip)

            val nextBtn = findViewById<TextView>(R.id.goNextIntro)
            findViewById<TabLayout>(R.id.tab_layout).visibility = View.INVISIBLE
            skipBtn.visibility = View.INVISIBLE
            skipBtn.setOnClickListener {
                finishIntroToPermission()
            }

            nextBtn.setOnClickListener {
                skipIntroToMain()
            }


        } else {


            binding.layoutIntro.run {
                mypager.adapter = OnBoardingAdapter(this@LanguageActivity, 2)
                TabLayoutMediator(tabLayout, mypager) { _, _ -> }.attach()
            }

            val skipBtn = findViewById<TextView>(R.id.button_skip)

            val nextBtn = findViewById<TextView>(R.id.goNextIntro)

            // Skip jumps to the permission screen from any page, saving the stage exactly as
            // finishing the pager does.
            skipBtn.setOnClickListener { goPermissionOnClick() }

            nextBtn.setOnClickListener {
                onNextIntroClicked()
            }
        }
    }

    private fun onNextIntroClicked() {
        binding.layoutIntro.run {
            // The page count is fixed at 2 here. From page 0, nextIndex 1 advances the pager; from
            // page 1, nextIndex 2 ends the intro.
            val nextIndex = mypager.currentItem + 1
            if (nextIndex < 2) {
                mypager.currentItem = nextIndex
                return
            } else {
                setLangIntroStat(this@LanguageActivity, "permission")
                applyLanguageAndGoPermission()
            }
        }
    }

    private fun goPermissionOnClick() {
        // Mark that user finished onboarding and should NOT return to intro
        setLangIntroStat(this, "permission")
        // Apply the language and open the permission screen
        applyLanguageAndGoPermission()
    }

    /**
     * The position is saved before the language pref. finish() removes this screen so Back from
     * PermissionScreen cannot return to it.
     */
    private fun applyLanguageAndGoPermission() {
        with(Const) { setLangPos(languagePosition) }
        Localization.setLanguagePrefs(this, Const.mLanguage)

        startActivity(Intent(this, PermissionScreen::class.java))
        finish()
    }


    /**
     * Used only when opened from "main" with a changed language. It starts a new MainActivity
     * instance and closes this one.
     */
    private fun applyLanguageAndGoMain() {
        with(Const) { setLangPos(languagePosition) }
        Localization.setLanguagePrefs(this, Const.mLanguage)

        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun skipIntroToMain() {
        Log.d("abcd", "movetomain")
        // Re-enables the interstitial flags before returning to main. The "main1" extra tells
        // MainActivity where it came from.
        MyApplication.restrictInterAfterAppOpen = false
        InterstitialAdManager.shouldInterAdShow = true
        InterstitialAdManager.SHOW_INTERSTITIAL_AD = true
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("langActivity", "main1")
        startActivity(intent)
        finish()
    }

    private fun finishIntroToPermission() {
        setLangIntroStat(this, "permission")
        applyLanguageAndGoPermission()
    }

    private fun backPressed() {
        // The callback is always enabled, so it always consumes Back. Only the "main" entry
        // finishes, and from "splash", "main1" or other entries Back does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (comingFrom == "main") {
                    finish()
                }
            }
        })
    }

    private fun getLocalizedResources(context: Context, locale: Locale): Resources {
        // Works on a copy of the configuration, so only the returned Resources use the new locale
        // and the activity's own configuration stays as it was.
        val conf = Configuration(context.resources.configuration)
        conf.setLocale(locale)
        val localizedContext: Context = context.createConfigurationContext(conf)
        return localizedContext.resources
    }

    private fun updateTextViewWithLocale(
        context: Context, textView: TextView, stringResId: Int, locale: Locale
    ) {
        val resources = getLocalizedResources(context, locale)
        val localizedString = resources.getString(stringResId)
        textView.text = localizedString
    }

    private fun recallAllTexts() {

        val skipBtn = findViewById<TextView>(R.id.button_skip)

        val nextBtn = findViewById<TextView>(R.id.goNextIntro)
        // Locale is built from the bare code, so for example "fr" gives the French skip and next
        // strings even before the pref is saved.
        updateTextViewWithLocale(this@LanguageActivity, skipBtn, R.string.skip, java.util.Locale(Const.mLanguage))
        updateTextViewWithLocale(this@LanguageActivity, nextBtn, R.string.next, java.util.Locale(Const.mLanguage))
    }


    private fun loadLangNativeAd() {
        val adUnit = AdConstants.nativeLanguageAdId

        // All four conditions must hold for a request. Otherwise the ad container is removed from
        // the layout. The helper fills cvAdContainer and is handed loadingLayout along with it.
        if (isNetworkConnected(this) && !isPremium(this) && adUnit.isNotEmpty() && AdConstants.languageNativeAdEnabled) {
            binding.adText.visibility = View.VISIBLE
            LanguageNativeHelper(this).requestLanguageNative(
                binding.cvAdContainer, binding.loadingLayout, adUnit
            )
        } else {
            binding.cvAdContainer.visibility = View.GONE
        }
    }

}
