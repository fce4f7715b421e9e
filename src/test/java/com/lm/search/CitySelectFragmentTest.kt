/*
 * Tests the city select screen opened from the home page's address. It covers the area list and
 * its header, text filtering, a pick that becomes the home address and enters the history, and
 * relocating. Each test logs in before it starts and closes all screens after it ends. The second
 * test sets system properties that give the located province and city, clears them in finally, and
 * then passes an empty fix straight to the view model's location listener through reflection.
 */
package com.lm.search

import android.view.View
import android.widget.TextView
import com.baidu.location.BDLocation
import com.lm.home.HomeTests
import com.lm.home.HomeTests.count
import com.lm.home.HomeTests.waitFor
import com.lm.home.ui.HomeFragment
import com.lm.location.LocationUtils
import com.lm.search.ui.CitySelectFragment
import com.lm.search.ui.adapter.CityAllAdapter
import com.lm.search.viewmodel.CitySelectViewModel
import com.lm.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** City select (C3): filter, pick and area history, current location. */
@RunWith(RobolectricTestRunner::class)
class CitySelectFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @After
    fun close() {
        HomeTests.closeAll()
    }

    @Before
    fun login() {
        HomeTests.login()
    }

    /**
     * Names of the adapter's items. items must be non-null once loaded, and the header is not one
     * of them.
     */
    private fun names(city: CitySelectFragment) =
        (city.mBinding.allCityRv.adapter as CityAllAdapter).items!!.map { it.name }

    private fun header(city: CitySelectFragment) = (city.mBinding.allCityRv.adapter as CityAllAdapter).getHeaderView()

    @Test
    fun filterPickHistoryAndCurrentCity() {
        val (activity, home) = HomeTests.startHome()
        home.mBinding.addressTv.performClick()
        var city = HomeTests.waitForTop<CitySelectFragment>(activity)
        // The full list holds four areas, and the same count returns once the filter is cleared.
        waitFor("areas loaded") { names(city).size == 4 }
        val header = header(city)!!
        // Before any relocating, the header's current city reads "东城区".
        assertEquals("东城区", header.findViewById<TextView>(R.id.now_city_tv).text.toString())
        // The header spans the list, so the current city's name has room to show.
        assertEquals(city.mBinding.allCityRv.width, header.width)
        assertTrue(header.findViewById<TextView>(R.id.now_city_tv).width > 0)

        // Filtering: a match narrows the list, no match empties it, clearing restores it.
        city.mBinding.searchEt.setText("广东")
        // A partial name matches: "广东" leaves only "广东省".
        waitFor("filtered") { names(city) == listOf("广东省") }
        city.mBinding.searchEt.setText("none such")
        waitFor("nothing matches") { names(city).isEmpty() }
        city.mBinding.searchEt.setText("")
        waitFor("full list again") { names(city).size == 4 }

        // A pick becomes the app's address and goes into the history.
        HomeTests.clickRow(city.mBinding.allCityRv, names(city).indexOf("浙江省") + 1)
        var back = HomeTests.waitForTop<HomeFragment>(activity)
        waitFor("home shows the pick") { back.mBinding.addressTv.text.toString() == "浙江省" }
        // Reopening creates a new city screen, so both city and its header are fetched again.
        back.mBinding.addressTv.performClick()
        city = HomeTests.waitForTop(activity)
        val header2 = header(city)!!
        val history = header2.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.history_rv)
        // The history holds one entry, the pick, and its section has become visible.
        waitFor("history shows the pick") { count(history) == 1 && header2.findViewById<View>(R.id.history_ll).visibility == View.VISIBLE }

        // Locating again shows the located city; a tap makes it the app's address.
        header2.findViewById<View>(R.id.reset_location_tv).performClick()
        val now = header2.findViewById<TextView>(R.id.now_city_tv)
        // Relocating replaces the header's "东城区" with "北京市".
        waitFor("located city shown") { now.text.toString() == "北京市" }
        now.performClick()
        back = HomeTests.waitForTop(activity)
        waitFor("home shows the located city") { back.mBinding.addressTv.text.toString() == "北京市" }
    }

    @Test
    fun locatingShowsTheCityAndAFixWithoutAnAddressKeepsIt() {
        val (activity, home) = HomeTests.startHome()
        home.mBinding.addressTv.performClick()
        val city = HomeTests.waitForTop<CitySelectFragment>(activity)
        waitFor("the header") { header(city) != null }
        val header = header(city)!!
        val now = header.findViewById<TextView>(R.id.now_city_tv)
        // These properties are set before the relocate tap, and finally clears them so later tests
        // do not see them.
        System.setProperty("lm.location.province", "广东省")
        System.setProperty("lm.location.city", "广州市")
        try {
            header.findViewById<View>(R.id.reset_location_tv).performClick()
            waitFor("the located city, not its province") { now.text.toString() == "广州市" }
        } finally {
            System.clearProperty("lm.location.province")
            System.clearProperty("lm.location.city")
        }
        // A failed fix comes without address fields.
        val located = CitySelectViewModel::class.java.getDeclaredField("location").apply { isAccessible = true }
        (located.get(city.viewModel) as LocationUtils).MyLocationListener().onReceiveLocation(BDLocation())
        HomeTests.idle()
        // The empty fix leaves "广州市" in place.
        assertEquals("广州市", now.text.toString())
    }
}
