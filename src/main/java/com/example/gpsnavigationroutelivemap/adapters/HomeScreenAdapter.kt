/*
 * Holds the home items in homeList and turns each one into one of three holders by its type.
 * updateList replaces the whole list and redraws it. Tile taps and ad requests leave through the
 * two companion callbacks, which the host sets and every adapter instance shares. While either
 * callback is null, its event is dropped.
 */
package com.example.gpsnavigationroutelivemap.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.databinding.HomeNativeAdLayoutBinding
import com.example.gpsnavigationroutelivemap.databinding.HomeScreenListRowItemLargeBinding
import com.example.gpsnavigationroutelivemap.databinding.HomeScreenListRowItemSmallBinding
import com.example.gpsnavigationroutelivemap.interfaces.MainScreenItemClick
import com.example.gpsnavigationroutelivemap.models.MainScreenModel
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium

/**
 * The home grid. Each MainScreenModel shows by its type: 0 a large tile, 1 a small tile, 2 the
 * native ad slot. A tap on a tile reports its position and interstitial flag to homeItemClick;
 * the ad slot asks loadNativeAdCallback for an ad when ads apply (not premium, online, enabled),
 * else it stays hidden.
 */
class HomeScreenAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: updateList copies into it, so later changes to the caller's list don't
     * show until the next call.
     */
    private val homeList = ArrayList<MainScreenModel>()

    inner class LargeHolder(val binding: HomeScreenListRowItemLargeBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SmallHolder(val binding: HomeScreenListRowItemSmallBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NativeAdHolder(val binding: HomeNativeAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface LoadNativeAdCallback {
        fun loadNativeAd(frameLayout: FrameLayout, loadingCard: ConstraintLayout, adId: String)
    }

    /**
     * The model's type is used directly as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return homeList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Any type other than 0 or 1, such as 2, gets the native ad holder.
        return when (viewType) {
            LARGE -> LargeHolder(HomeScreenListRowItemLargeBinding.inflate(inflater, parent, false))
            SMALL -> SmallHolder(HomeScreenListRowItemSmallBinding.inflate(inflater, parent, false))
            else -> NativeAdHolder(HomeNativeAdLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = homeList[position]
        when (holder) {
            is LargeHolder -> {
                holder.binding.btnTitleLarge.setBackgroundResource(item.bg)
                holder.binding.btnTitleLarge.text = item.title
                holder.binding.ivIconLarge.setImageResource(item.icon)
            }
            is SmallHolder -> {
                holder.binding.btnTitle.setBackgroundResource(item.bg)
                holder.binding.btnTitle.text = item.title
                holder.binding.ivIcon.setImageResource(item.icon)
            }
            is NativeAdHolder -> {
                // Ads show only when all three conditions hold; if any check fails, the whole slot
                // is hidden.
                if (!isPremium(context) && isNetworkConnected(context) && AdConstants.mainScreenNativeAdEnabled) {
                    holder.binding.root.visibility = View.VISIBLE
                    // With no callback set, the slot is visible but nothing is loaded into it.
                    loadNativeAdCallback?.loadNativeAd(
                        holder.binding.flAdPlaceholder,
                        holder.binding.loadingCard,
                        AdConstants.nativeMainAdId
                    )
                } else {
                    holder.binding.root.visibility = View.GONE
                }
                // The ad slot opens no tool, so it reports no taps.
                return
            }
        }
        // adapterPosition is read at tap time, so a row moved since binding reports its current
        // position; during removal it is -1 (NO_POSITION).
        holder.itemView.setOnClickListener {
            homeItemClick?.itemClicked(holder.adapterPosition, item.isInterstitialEnabled)
        }
    }

    override fun getItemCount(): Int {
        return homeList.size
    }

    /**
     * Replaces everything and redraws all rows, since no finer change is reported.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: ArrayList<MainScreenModel>) {
        homeList.clear()
        homeList.addAll(list)
        notifyDataSetChanged()
    }

    companion object {
        private const val LARGE = 0
        private const val SMALL = 1

        /**
         * Static and shared by every instance, so the host must set it; while it is null, taps go
         * unanswered.
         */
        var homeItemClick: MainScreenItemClick? = null
        var loadNativeAdCallback: LoadNativeAdCallback? = null
    }
}
