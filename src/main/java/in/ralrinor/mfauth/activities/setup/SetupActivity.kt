/*
 * Runs first-launch setup as a five-page pager that the user cannot swipe, so pages change only
 * through setCurrentItem calls such as moveToPage. On every page selection, the callback skips
 * page 3 to page 4 when BiometricHelper reports no hardware. During onCreate, a safe already
 * locked with a password marks setup as complete. A complete setup then locks the safe and hands
 * off to HomeActivity; otherwise any stored auth is cleared so setup starts from nothing.
 */
package `in`.ralrinor.mfauth.activities.setup

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.activities.BaseActivity
import biometric.BiometricHelper
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ActivitySetupBinding
import setup.ui.IntroFragment
import setup.ui.SetupAuthFragment
import setup.ui.SetupBiometricFragment
import setup.ui.SetupInfoFragment
import setup.ui.SetupPasswordFragment
import `in`.ralrinor.mfauth.activities.home.HomeActivity
import app.storage.AppDataStore

class SetupActivity : BaseActivity() {

    private lateinit var binding: ActivitySetupBinding
    lateinit var setupPager: ViewPager2
    private lateinit var pagerAdapter: SetupPagerAdapter

    /**
     * Posts the page change so it runs on the UI queue after the current callback, such as
     * onPageSelected, has returned.
     */
    fun moveToPage(position: Int, animate: Boolean) {
        binding.tabLayout.post {
            setupPager.setCurrentItem(position, animate)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPager = binding.asSetupViewPager
        pagerAdapter = SetupPagerAdapter(this)
        setupPager.adapter = pagerAdapter
        // With swiping off, the fragments must drive navigation through setupPager or moveToPage.
        setupPager.isUserInputEnabled = false

        // The empty tab configurator leaves tabs untitled, so they act only as page position
        // indicators.
        TabLayoutMediator(
            binding.tabLayout,
            setupPager
        ) { _, _ -> }.attach()

        setupPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 3 is SetupBiometricFragment and 4 is SetupInfoFragment in createFragment,
                // so reordering pages means updating both numbers here.
                if (position == 3 &&
                    !BiometricHelper(baseContext).isHardwareAvailable()
                ) {
                    // Goes through moveToPage so the jump is posted, not nested inside this
                    // onPageSelected call.
                    moveToPage(4, true)
                }
            }
        })

        // This must run before the isSetupComplete check, so an existing password-locked safe goes
        // straight to HomeActivity instead of restarting setup.
        if (safeManager().isSafeCurrentlyLockedWithPassword()) {
            AppDataStore.setSetupComplete()
        }

        if (AppDataStore.isSetupComplete()) {
            safeManager().lockSafe()
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            AppDataStore.clearAuth()
        }
    }

    override fun onPause() {
        super.onPause()
        // Do not lock app if user in setup activity
        mfAuthApplication().setBlockAutoLock(true)
    }

    /**
     * Always false, whatever the state.
     */
    val skipAccountSetup: Boolean
        get() = false

    inner class SetupPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

        override fun getItemCount(): Int {
            // Must match the cases in createFragment; every position from 4 upward yields
            // SetupInfoFragment.
            return 5
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> IntroFragment()
                1 -> SetupAuthFragment()
                2 -> SetupPasswordFragment()
                3 -> SetupBiometricFragment()
                else -> SetupInfoFragment()
            }
        }
    }

    companion object

}
