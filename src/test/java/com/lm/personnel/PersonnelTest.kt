/*
 * Drives the personnel tab and its screens through ScreenKit, which holds the test's account,
 * backend state and activity and is finished after each test. Resumes are posted to the backend
 * before startMain, so the list, details and urgent screens have data to load. The tests cover
 * list paging, opening details by row or by deep link, unlocking a masked phone with credit, the
 * urgent-hiring quote per area and per day, area deletion, and marking one's own resume urgent.
 * Loading is asynchronous, so every step waits through kit.waitUntil or kit.idle.
 */
package com.lm.personnel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.lib.WheelView
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.utils.FormatTime
import com.lm.personnel.ui.PersonHomeFragment
import com.lm.personnel.ui.PersonnelDetailsFragment
import com.lm.personnel.ui.UrgentFragment
import com.lm.search.ui.CitySelectFragment
import com.lm.search.ui.adapter.CityAllAdapter
import com.lm.search.ui.adapter.PersonnelListAdapter
import com.lm.testing.TestBackend
import com.lm.tool_credit.ScreenKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** D1-D3: the personnel list, personnel details (by id and good personnel), urgent hiring. */
@RunWith(RobolectricTestRunner::class)
class PersonnelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * Set at the start of every test before anything uses it; close() finishes it after each test.
     */
    private lateinit var kit: ScreenKit
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() = kit.finish()

    /**
     * Reads the text of the title view inside the given title bar.
     */
    private fun title(view: View) = view.findViewById<TextView>(com.lm.common.R.id.weight_title_tv).text.toString()

    /**
     * Taps the personnel bottom tab, then waits until the located city fills the address text, so
     * later steps see the screen after location has run.
     */
    private fun personnelTab(): PersonHomeFragment {
        kit.activity.findViewById<View>(com.lm.bossrecruit.R.id.personnel_tv).performClick()
        val home = kit.screen<PersonHomeFragment>()
        kit.waitUntil("the located city") { home.mBinding.addressTv.text.isNotEmpty() }
        return home
    }

    /**
     * Confirms the one SureDialogFragment shown under owner. single() fails if none is open or if
     * several are.
     */
    private fun sure(owner: androidx.fragment.app.Fragment) {
        val dialog = owner.childFragmentManager.fragments.filterIsInstance<SureDialogFragment>().single()
        dialog.requireView().findViewById<View>(com.lm.common.R.id.txt_sure).performClick()
        kit.idle()
    }

    @Test
    fun personnelListLoadsItsNextPageAndOpensDetailsById() {
        kit = ScreenKit("13700000201")
        // "%04d" gives seven numbers, 13600000000 to 13600000006. With five rows on the first
        // page, the list needs a second page for the rest.
        repeat(7) { kit.postResume("1360000%04d".format(it), "Bricklayer number $it") }
        kit.startMain()
        val home = personnelTab()
        val list = home.mBinding.recyclerView
        val adapter = list.adapter as PersonnelListAdapter
        // Five of the seven resumes arrive first, and the refresh must be over before the list is
        // scrolled.
        kit.waitUntil("the first page") { adapter.items?.size == 5 && !home.mBinding.swLayout.isRefreshing }

        // Scrolling to the last row asks for the next page, which shows up as more than five
        // items.
        list.smoothScrollToPosition(adapter.itemCount - 1)
        kit.waitUntil("the next page") { (adapter.items?.size ?: 0) > 5 }

        // The first item is captured before the tap, so the details screen can be matched to the
        // tapped row's id.
        val first = adapter.items!![0]
        kit.row(list, 0).performClick()
        val details = kit.screen<PersonnelDetailsFragment>()
        assertEquals(app.getString(R.string.txt_personnel_details), title(details.mBinding.titleBar))
        assertEquals(View.VISIBLE, details.mBinding.kfTv.visibility)
        kit.waitUntil("the person") { details.viewModel.personnelDetailBean.value?.id == first.id }
    }

    @Test
    fun goodPersonnelMovesOnWithNext() {
        kit = ScreenKit("13700000202")
        kit.postResume("13600001001", "Carpenter one")
        kit.postResume("13600001002", "Carpenter two")
        kit.startMain()
        // Opened by deep link without an id, the details screen shows good personnel and offers a
        // next button.
        kit.deepLink("PersonnelDetailsFragment")
        val details = kit.screen<PersonnelDetailsFragment>()
        assertEquals(app.getString(R.string.txt_good_personnel), title(details.mBinding.titleBar))
        assertEquals(View.VISIBLE, details.mBinding.nextTv.visibility)
        kit.waitUntil("the first person") { details.viewModel.personnelDetailBean.value != null }
        val first = details.viewModel.personnelDetailBean.value!!.id

        // Each tap on next advances the view model's page, and one tap leaves it at 2 with a
        // different person.
        details.mBinding.nextTv.performClick()
        kit.waitUntil("the second person") { details.viewModel.personnelDetailBean.value!!.id != first }
        assertEquals(2, details.viewModel.page)
    }

    @Test
    fun unlockingAPhoneTakesCreditThenTheCallDials() {
        kit = ScreenKit("13700000203")
        kit.postResume("13600002001", "Plumber")
        kit.startMain()
        kit.deepLink("PersonnelDetailsFragment")
        val details = kit.screen<PersonnelDetailsFragment>()
        kit.waitUntil("the person") { details.viewModel.personnelDetailBean.value != null }
        // Before an unlock, the phone number is masked with ****.
        assertTrue(details.viewModel.phone.contains("****"))

        // No credit: the stand-in refuses and its message is shown.
        details.mBinding.callTv2.performClick()
        // Idling lets the confirm dialog attach before sure() looks for it.
        kit.idle()
        sure(details)
        kit.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("Not enough credit") == true }

        // Credit given on the server: the unlock goes through and the call opens the dialer.
        kit.state.grantCredit(kit.account, 20, "Gift")
        // Pauses 600 ms between taps on the same button, as the tests do before every repeated
        // tap.
        Thread.sleep(600)
        details.mBinding.callTv2.performClick()
        kit.idle()
        sure(details)
        kit.waitUntil("the unlocked phone") { details.viewModel.isView() }
        // The account was granted 20 credit and ends with 15, so one unlock cost 5.
        assertEquals(15, kit.account.credit)
        assertTrue(!details.viewModel.phone.contains("****"))
        Thread.sleep(600)
        details.mBinding.callTv2.performClick()
        // The third tap, on an unlocked phone, dials instead of asking again. The intent carries
        // "tel:" plus the unmasked number.
        val dial = shadowOf(kit.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + details.viewModel.phone, dial.data.toString())
    }

    @Test
    fun theQuoteFollowsAreasAndDays() {
        // startMain returns the kit itself, so the call chains into the assignment.
        kit = ScreenKit("13700000204").startMain()
        // Argument "0" opens the urgent screen titled txt_urgent_title, while "1" gives the offer
        // title instead.
        kit.deepLink("UrgentFragment", "0")
        val urgent = kit.screen<UrgentFragment>()
        assertEquals(app.getString(R.string.txt_urgent_title), title(urgent.mBinding.titleBar))
        val vm = urgent.viewModel
        // The screen starts with one area, the located one, and a quote for it.
        kit.waitUntil("the located area and its quote") { vm.areaList.value?.size == 1 && vm.creditBtn.value != null }
        // The quote for one area over one day, used as the unit in the sums below.
        val one = vm.credit.value!!.toInt()
        assertTrue(one > 0)

        // Three days.
        urgent.mBinding.dayTv.performClick()
        kit.idle()
        val decor = kit.activity.window.decorView as ViewGroup
        // Option index 2 selects three days, as the day text then reads "3".
        decor.findViewById<WheelView>(com.bigkoo.pickerview.R.id.pickerview_options1).setCurrentItem(2)
        decor.findViewById<View>(com.bigkoo.pickerview.R.id.btnSubmit).performClick()
        // Three days cost three times the one-day quote, so a quote of 10 would become 30.
        kit.waitUntil("the three-day quote") { vm.credit.value == (3 * one).toString() }
        assertEquals("3", urgent.mBinding.dayTv.text.toString())
        assertEquals(String.format(app.getString(R.string.txt_urgent_refer2), vm.credit.value), urgent.mBinding.confirmBtn.text.toString())
        // Only the date prefix from FormatTime.longToDate is compared, for now plus three days of
        // 86,400,000 ms each.
        assertTrue(vm.finishTime.value!!.startsWith(FormatTime.longToDate(System.currentTimeMillis() + 3 * 86_400_000L)))

        // A second area, picked on the city screen: Guangdong costs 8 a day.
        kit.row(urgent.mBinding.recyclerView, 1).findViewById<View>(R.id.area_tv).performClick()
        val city = kit.screen<CitySelectFragment>()
        val areas = city.mBinding.allCityRv
        kit.waitUntil("the areas") { ((areas.adapter as CityAllAdapter).items?.size ?: 0) > 1 }
        // The index is shifted by 1 because the adapter's header takes list position 0; a missing
        // name would give -1 + 1 and tap the header.
        kit.row(areas, (areas.adapter as CityAllAdapter).items!!.indexOfFirst { it.name == "广东省" } + 1).performClick()
        val back = kit.screen<UrgentFragment>()
        // Both areas are charged for three days, giving 3 * (one + 8); with one = 10 that is 54.
        kit.waitUntil("the two-area quote") { back.viewModel.credit.value == (3 * (one + 8)).toString() }
        // The located area stays first, so only the areas after it are compared.
        assertEquals(listOf("广东省"), back.viewModel.areaList.value!!.drop(1))
    }

    @Test
    fun confirmingWithoutAnAreaShowsTheTipAndADeletedAreaStaysDeleted() {
        kit = ScreenKit("13700000205").startMain()
        // Type "1" opens the offer variant of the urgent screen.
        kit.deepLink("UrgentFragment", "1")
        val urgent = kit.screen<UrgentFragment>()
        assertEquals(app.getString(R.string.txt_urgent_offer_title), title(urgent.mBinding.titleBar))
        kit.waitUntil("the located area") { urgent.viewModel.areaList.value?.size == 1 }
        // Deleting the only area empties the list. Confirming then shows tips_select_area and
        // opens no confirm dialog.
        kit.row(urgent.mBinding.recyclerView, 0).findViewById<View>(R.id.delete_btn).performClick()
        kit.idle()
        urgent.mBinding.confirmBtn.performClick()
        kit.idle()
        assertEquals(app.getString(R.string.tips_select_area), ShadowToast.getTextOfLatestToast())
        assertTrue(urgent.childFragmentManager.fragments.none { it is SureDialogFragment })

        // Back from the city screen, the deleted located area stays deleted.
        kit.row(urgent.mBinding.recyclerView, 0).findViewById<View>(R.id.area_tv).performClick()
        // After the deletion, row 0 is the row that opens the city screen.
        val areas = kit.screen<CitySelectFragment>().mBinding.allCityRv
        kit.waitUntil("the areas") { ((areas.adapter as CityAllAdapter).items?.size ?: 0) > 1 }
        kit.row(areas, (areas.adapter as CityAllAdapter).items!!.indexOfFirst { it.name == "广东省" } + 1).performClick()
        val back = kit.screen<UrgentFragment>()
        kit.idle()
        // The whole list is compared, so a located area that came back would fail the check.
        assertEquals(listOf("广东省"), back.viewModel.areaList.value)
    }

    @Test
    fun anAreaPickedAgainUnderItsNameIsDeletedWhole() {
        kit = ScreenKit("13700000207").startMain()
        kit.deepLink("UrgentFragment", "0")
        val urgent = kit.screen<UrgentFragment>()
        kit.waitUntil("the located area") { urgent.viewModel.areaList.value?.size == 1 }
        // The city screen's current city bears the located area's name.
        kit.row(urgent.mBinding.recyclerView, 1).findViewById<View>(R.id.area_tv).performClick()
        val areas = kit.screen<CitySelectFragment>().mBinding.allCityRv
        // Waits for the header, which holds the current-city text.
        kit.waitUntil("the header") { (areas.adapter as CityAllAdapter).getHeaderView() != null }
        (areas.adapter as CityAllAdapter).getHeaderView()!!.findViewById<View>(R.id.now_city_tv).performClick()
        val back = kit.screen<UrgentFragment>()
        // Deleting row 0 must remove every entry with that name, so the list ends empty and
        // confirm shows the tip.
        kit.row(back.mBinding.recyclerView, 0).findViewById<View>(R.id.delete_btn).performClick()
        back.mBinding.confirmBtn.performClick()
        kit.idle()
        assertEquals(app.getString(R.string.tips_select_area), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun confirmingWithCreditMarksTheResumeUrgent() {
        kit = ScreenKit("13700000206")
        // postResume returns the resume's id, which is used to find its row in the list.
        val mine = kit.postResume("13700000206", "My own bricklaying")
        // 100 credit covers the quote, so the balance afterwards must be 100 minus the quoted
        // cost.
        kit.state.grantCredit(kit.account, 100, "Gift")
        kit.startMain()
        val home = personnelTab()
        val adapter = home.mBinding.recyclerView.adapter as PersonnelListAdapter
        kit.waitUntil("my resume") { adapter.items?.any { it.id == mine } == true }
        val at = adapter.items!!.indexOfFirst { it.id == mine }
        // The urgent button on the row of one's own resume, checked as visible before it is
        // tapped.
        val urgentButton = kit.row(home.mBinding.recyclerView, at).findViewById<View>(R.id.urgent_tv)
        assertEquals(View.VISIBLE, urgentButton.visibility)

        urgentButton.performClick()
        val urgent = kit.screen<UrgentFragment>()
        assertEquals(app.getString(R.string.txt_urgent_title), title(urgent.mBinding.titleBar))
        kit.waitUntil("the quote") { urgent.viewModel.creditBtn.value != null }
        val cost = urgent.viewModel.credit.value!!.toInt()
        urgent.mBinding.confirmBtn.performClick()
        kit.idle()
        sure(urgent)

        // After confirming, the personnel list is the top screen again.
        val list = kit.screen<PersonHomeFragment>()
        val rows = list.mBinding.recyclerView.adapter as PersonnelListAdapter
        kit.waitUntil("my resume marked urgent") { rows.items?.firstOrNull { it.id == mine }?.is_urgent == 1 }
        assertEquals(100 - cost, kit.account.credit)
        // Every urgent record holds the quoted cost, and at least one record exists.
        assertNull(kit.account.urgents.firstOrNull { it.credit != cost })
        assertNotEquals(0, kit.account.urgents.size)
    }
}
