/*
 * An onboarding screen that shows three pages in a ViewPager2, styled by a margin-plus-card page
 * transformer, with three indicator dots and a Next/Get started button; it ends by opening
 * MainActivity and finishing. A page-change callback keeps currentPage, the dots and the button
 * label in line with the pager, and the button handler reads currentPage to move the pager
 * forward. initViews registers this activity as AdManager.adListener and tries to show the
 * onboarding native ad; onLoaded retries, and adLoaded stops a second population.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.on_boarding

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ads.manager.AdManager
import app.ads.manager.NativeAdCallback
import app.ads.manager.RemoteConfig
import app.base.BaseActivity
import app.databinding.OnBoardingBaseBinding
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.main.MainActivity
import adwrapper.NativeAdPresenter
import model.OnBoardingPage
import extensions.ActivityUtils
import app.util.ViewUtils
import transformer.CardTransformer
import pager.OnBoardingPagerAdapter

class OnBoardingActivity : BaseActivity<OnBoardingBaseBinding>(), NativeAdCallback {
    companion object {
        const val INITIAL_PAGE = 0
    }

    var adapter: OnBoardingPagerAdapter? = null
    /**
     * Mirrors the position last delivered to onPageSelected; the button's when branches read it,
     * so it must match the pager.
     */
    var currentPage = 0
    /**
     * Set once an ad has been handed to the presenter, after which loadNativeAd does nothing, so a
     * later onLoaded cannot repopulate the container.
     */
    var adLoaded = false
    /**
     * The shimmer stays visible if AdManager still holds an onboarding ad and is hidden otherwise.
     */
    override fun onLoadFailed() {
        if (AdManager.nativeAdOnBoarding != null) {
            ViewUtils.show(mBinding.nativeAdShimmer.shimmer)
        } else {
            ViewUtils.hide(mBinding.nativeAdShimmer.shimmer)
        }
    }

    override fun onClickViews() {
        // Skip leaves from any page, without going through the remaining pages.
        ViewUtils.setOnClick(mBinding.tvSkip) {
            navigateToMain()

        }

        ViewUtils.setOnClick(mBinding.tvGetStart) {
            // Only 0, 1 and 2 are handled; any other value makes the tap do nothing. On 0 or 1 the
            // pager moves one page ahead, and onPageSelected then sets currentPage to the new
            // position; on 2 the screen closes.
            when (currentPage) {
                INITIAL_PAGE -> {
                    mBinding.viewPager.currentItem = currentPage + 1
                    mBinding.dot1.setImageResource(R.drawable.ic_view_un_select)
                    mBinding.dot2.setImageResource(R.drawable.ic_view_select)
                    mBinding.dot3.setImageResource(R.drawable.ic_view_un_select)
                }

                1 -> {
                    mBinding.viewPager.currentItem = currentPage + 1
                    mBinding.tvGetStart.text = getString(R.string.get_started)
                    mBinding.dot1.setImageResource(R.drawable.ic_view_un_select)
                    mBinding.dot2.setImageResource(R.drawable.ic_view_un_select)
                    mBinding.dot3.setImageResource(R.drawable.ic_view_select)
                }

                2 -> {
                    navigateToMain()
                }
            }
        }
    }

    override fun onLoaded() {
        loadNativeAd()
    }

    override fun initViews() {
        mBinding.tvGetStart.text = getString(R.string.next)
        adapter = OnBoardingPagerAdapter()
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.clipToPadding = false
        mBinding.viewPager.clipChildren = false
        // Three keeps every page attached, so with clipping turned off the neighbouring cards can
        // still be drawn beside the current one.
        mBinding.viewPager.offscreenPageLimit = 3
        // Child 0 of a ViewPager2 is its internal RecyclerView, which owns the overscroll effect.
        mBinding.viewPager.getChildAt(0).overScrollMode =
            View.OVER_SCROLL_ALWAYS

        val compositePageTransformer = CompositePageTransformer()
        // 16 dp converted to pixels and truncated: at density 2.0 the margin is 32 px, at 1.5 it
        // is 24 px.
        compositePageTransformer.addTransformer(MarginPageTransformer((16 * resources.displayMetrics.density).toInt()))
        compositePageTransformer.addTransformer(CardTransformer())

        mBinding.viewPager.setPageTransformer(compositePageTransformer)

        // Keeps the indicator dots and the button text in step with the selected page
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Positions 0 and 1 fall through to the line after the when, which unselects dot3;
                // position 2 selects dot3 and returns early; other positions return with nothing
                // changed.
                when (position) {
                    0 -> {
                        currentPage = 0
                        mBinding.tvGetStart.text = getString(R.string.next)
                        mBinding.dot1.setImageResource(R.drawable.ic_view_select)
                        mBinding.dot2.setImageResource(R.drawable.ic_view_un_select)
                    }

                    1 -> {
                        currentPage = 1
                        mBinding.tvGetStart.text = getString(R.string.next)
                        mBinding.dot1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot2.setImageResource(R.drawable.ic_view_select)
                    }

                    2 -> {
                        currentPage = 2
                        mBinding.tvGetStart.text = getString(R.string.get_started)
                        mBinding.dot1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot2.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dot3.setImageResource(R.drawable.ic_view_select)
                        return
                    }

                    else -> return
                }
                mBinding.dot3.setImageResource(R.drawable.ic_view_un_select)
            }
        })

        // The order of pages fixes which dot and button label go with each position; each page
        // passes the same string resource twice.
        val pages = ArrayList<OnBoardingPage>()
        pages.add(
            OnBoardingPage(
                R.drawable.ic_on_boarding_01,
                R.string.title_on_boarding_1,
                R.string.title_on_boarding_1
            )
        )
        pages.add(
            OnBoardingPage(
                R.drawable.ic_on_boarding_02,
                R.string.title_on_boarding_2,
                R.string.title_on_boarding_2
            )
        )
        pages.add(
            OnBoardingPage(
                R.drawable.ic_on_boarding_03,
                R.string.title_on_boarding_3,
                R.string.title_on_boarding_3
            )
        )
        // Copying the mutable property into a local allows the null check to smart-cast, and
        // clearing first means a repeated initViews does not duplicate pages.
        val pagerAdapter = adapter
        if (pagerAdapter != null) {
            pagerAdapter.items.clear()
            pagerAdapter.items.addAll(pages)
            pagerAdapter.notifyDataSetChanged()
        }
        // Registered before the first load attempt, so an ad that finishes loading later reaches
        // onLoaded or onLoadFailed on this screen.
        AdManager.adListener = this
        loadNativeAd()
    }

    fun loadNativeAd() {
        // Both a network connection and the remote flag are required; without either, the shimmer
        // is hidden and nothing is shown.
        if (ActivityUtils.isNetworkAvailable(this) && RemoteConfig.isNativeOnBoardingEnabled()) {
            if (!adLoaded) {
                if (AdManager.nativeAdOnBoarding != null) {
                    ViewUtils.show(mBinding.nativeAdShimmer.shimmer)
                    NativeAdPresenter.getInstance().populateUnifiedNativeAdView(
                        this,
                        AdManager.nativeAdOnBoarding,
                        mBinding.adContainer,
                        mBinding.nativeAdShimmer.shimmer
                    )

                    adLoaded = true
                } else {
                    ViewUtils.hide(mBinding.nativeAdShimmer.shimmer)
                }
            }
        } else {
            ViewUtils.hide(mBinding.nativeAdShimmer.shimmer)
        }
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Tells MainActivity which screen started it.
        val trackingKey = "key_tracking_screen_from"
        val screenName = "OnBoardingActivity"
        intent.putExtra(trackingKey, screenName)
        startActivity(intent)
        // Finishing removes onboarding from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun getLayoutActivity() = R.layout.activity_onboarding

    override fun onDestroy() {
        super.onDestroy()
        // A closed screen takes no more ad callbacks.
        if (AdManager.adListener === this) AdManager.adListener = null
    }

}
