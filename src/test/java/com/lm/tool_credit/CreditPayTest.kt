/*
 * Tests credit recharge, the credit record and the credit share through ScreenKit. ScreenKit logs
 * a phone in on the test backend, starts MainActivity and opens each screen by deep link. Each
 * test makes its own kit with a phone number of its own, so orders and credit from other tests do
 * not mix. Assertions read both the views and the backend's state (orders, account credit and
 * balance), and close() finishes the kit after every test.
 */
package com.lm.tool_credit

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.lm.testing.TestBackend
import com.lm.tool_credit.ui.CreditRechargeFragment
import com.lm.tool_credit.ui.CreditRecordFragment
import com.lm.tool_credit.ui.CreditShareFragment
import com.lm.tool_credit.ui.adapter.CreditRecordAdapter
import android.app.Application
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import androidx.recyclerview.widget.RecyclerView
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** G1-G3: credit recharge with the pay methods, the credit record, the credit share. */
@RunWith(RobolectricTestRunner::class)
class CreditPayTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * Every test must assign kit before anything can fail, since close() reads it after each test.
     */
    private lateinit var kit: ScreenKit
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() = kit.finish()

    /** The credit share screen, once its QR code shows. */
    private fun share(): CreditShareFragment {
        kit.deepLink("CreditShareFragment")
        val screen = kit.screen<CreditShareFragment>()
        // The share screen counts as ready only once shareCodeIv is visible.
        kit.waitUntil("the QR code") { screen.mBinding.shareCodeIv.visibility == View.VISIBLE }
        return screen
    }

    private fun recharge(): CreditRechargeFragment {
        // Unlike share(), this does not wait on any content, so callers wait for what they need.
        kit.deepLink("CreditRechargeFragment", "0")
        return kit.screen()
    }

    @Test
    fun payingBeforeAPayMethodIsChosenShowsTheCheck() {
        kit = ScreenKit("13700000101").startMain()
        // The stand-in is held while the screen opens, so the pay methods have not come in.
        synchronized(kit.state) {
            // Everything up to the toast check runs inside the block, before the lock on the state
            // is released.
            val screen = recharge()
            screen.mBinding.goRechargeTv.performClick()
            kit.idle()
            assertEquals(app.getString(R.string.error_select_pay_method), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun noPayMethodsFromTheServerLeaveTheScreenWithItsCheck() {
        kit = ScreenKit("13700000106").startMain()
        // The current entry is kept and put back in finally, so later tests on the shared backend
        // still get pay methods.
        val payments = kit.state.catalogue.get("payments")
        kit.state.catalogue.add("payments", com.google.gson.JsonArray())
        try {
            val screen = recharge()
            // Waits for an empty list rather than a null one, so the check runs after the methods
            // have loaded.
            kit.waitUntil("the empty pay methods") { screen.payView.viewModel.payMethodList.value?.isEmpty() == true }
            screen.mBinding.goRechargeTv.performClick()
            kit.idle()
            assertEquals(app.getString(R.string.error_select_pay_method), ShadowToast.getTextOfLatestToast())
        } finally {
            kit.state.catalogue.add("payments", payments)
        }
    }

    @Test
    fun alipayAnswersUnpaidAndTheCreditStays() {
        kit = ScreenKit("13700000102").startMain()
        val screen = recharge()
        kit.row(screen.mBinding.numberRv, 3).performClick()
        assertEquals("100", screen.mBinding.itemCredit.myCreditTv.text.toString())
        val methods = screen.payView.mBinding.recyclerView
        val alipay = kit.row(methods, 0)
        assertEquals("Alipay", alipay.findViewById<TextView>(R.id.pay_method_tv).text.toString())
        alipay.performClick()
        screen.mBinding.goRechargeTv.performClick()

        // The toast text is the memo that PayTask.payV2 returns with resultStatus 6001.
        kit.waitUntil("the Alipay answer") { ShadowToast.getTextOfLatestToast() == "Payment cancelled (no Alipay here)" }
        // Takes the newest order of this account; it records payType "1" and 100 but stays unpaid,
        // so credit stays 0.
        val order = kit.state.orders.values.last { it.uid == kit.account.id }
        assertEquals("1", order.payType)
        assertEquals(100, order.money)
        assertFalse(order.paid)
        assertEquals(0, kit.account.credit)
    }

    @Test
    fun aBalancePaymentCompletesOnTheServerAndTheRecordFollows() {
        kit = ScreenKit("13700000105")
        // Set on the backend account before MainActivity starts.
        kit.account.balance = 50
        kit.startMain()
        kit.deepLink("CreditRecordFragment", "0")
        val record = kit.screen<CreditRecordFragment>()
        kit.waitUntil("the empty record") { (record.mBinding.recyclerView.adapter as CreditRecordAdapter).items != null }
        record.mBinding.itemCredit.rechargeTv.performClick()

        val screen = kit.screen<CreditRechargeFragment>()
        kit.row(screen.mBinding.numberRv, 1).performClick()
        val methods = screen.payView.mBinding.recyclerView
        kit.waitUntil("the pay methods") { methods.adapter?.itemCount == 3 }
        // Row 2 pays from the balance, as the record title "Recharge (Balance)" confirms: 50
        // balance minus 30 credit leaves 20.
        kit.row(methods, 2).performClick()
        screen.mBinding.goRechargeTv.performClick()
        kit.waitUntil("the payment") { kit.account.credit == 30 }
        assertEquals(20, kit.account.balance)

        // Back on the record, which the payment has reloaded.
        screen.mBinding.itemCredit.rechargeTv.performClick()
        val back = kit.screen<CreditRecordFragment>()
        kit.waitUntil("the new credit") { back.mBinding.itemCredit.myCreditTv.text.toString() == "30" }
        assertEquals("Recharge (Balance)", kit.row(back.mBinding.recyclerView, 0).findViewById<TextView>(R.id.gold_title_tv).text.toString())
    }

    @Test
    fun creditGivenOnTheServerShowsInTheRecordPageByPage() {
        kit = ScreenKit("13700000103")
        // 25 grants of 10 give the 250 checked below, and the newest grant, "Recharge 25", comes
        // first.
        repeat(25) { kit.state.grantCredit(kit.account, 10, "Recharge ${it + 1}") }
        kit.startMain()
        kit.deepLink("CreditRecordFragment", "0")
        val screen = kit.screen<CreditRecordFragment>()
        val list = screen.mBinding.recyclerView
        val adapter = list.adapter as CreditRecordAdapter

        // The first page holds 20 of the 25 entries.
        kit.waitUntil("the first page") { adapter.items?.size == 20 }
        assertEquals("250", screen.mBinding.itemCredit.myCreditTv.text.toString())
        assertEquals("Recharge 25", kit.row(list, 0).findViewById<TextView>(R.id.gold_title_tv).text.toString())

        // Scrolling to the last row loads the next page: 20 + 5 = 25, ending with the oldest,
        // "Recharge 1".
        list.smoothScrollToPosition(adapter.itemCount - 1)
        kit.waitUntil("the next page") { adapter.items?.size == 25 }
        assertEquals("Recharge 1", adapter.items!!.last().recode_info.info)
    }

    @Test
    fun shareShowsTheQrCodeAndSavesIt() {
        kit = ScreenKit("13700000104").startMain()
        val screen = share()
        assertEquals(600, (screen.mBinding.shareCodeIv.drawable as BitmapDrawable).bitmap.width)
        // Android 13 and later never grant these to an app that targets them.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        screen.mBinding.saveBtn.performClick()
        val saved = app.getString(R.string.txt_save_qr_address)
        kit.waitUntil("the save") { ShadowToast.getTextOfLatestToast()?.startsWith(saved) == true }
        // The toast ends with the saved path, whose last segment is the DISPLAY_NAME looked up
        // below.
        val name = ShadowToast.getTextOfLatestToast().substringAfterLast('/')
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // getLong fails if the query finds no row, so a missing image fails the test here.
        val id = app.contentResolver.query(images, arrayOf(MediaStore.Images.ImageColumns._ID),
            MediaStore.Images.ImageColumns.DISPLAY_NAME + "=?", arrayOf(name), null)!!.use { it.moveToFirst(); it.getLong(0) }
        val png = app.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(600, png.width)

        // Share to a WeChat friend: the pop's first row sends the request to WeChat (its stand-in),
        // which answers through the app's WXEntryActivity.
        screen.mBinding.shareBtn.performClick()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = pop.contentView.findViewById<RecyclerView>(R.id.recycler_view)
        // The popup fills its list asynchronously; two rows mean both share choices are shown.
        kit.waitUntil("the share choices") { rows.childCount == 2 }
        rows.getChildAt(0).performClick()
        // Read from kit.activity, the activity the popup started from.
        val wx = shadowOf(kit.activity).nextStartedActivity
        assertEquals("com.lm.bossrecruit.wxapi.WXEntryActivity", wx.component!!.className)
        // The share carries the QR code's link.
        assertNotNull(screen.viewModel.shareUrl.value)
    }

    /** A media store that refuses every new entry, as one with no room does. */
    class FullMediaStore : ContentProvider() {
        /**
         * Accepts creation; insert and query return null, and delete and update touch no rows.
         */
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aRefusedGallerySaveLeavesTheShareScreenWorking() {
        // Registered under MediaStore.AUTHORITY before the kit starts, so the save goes to this
        // provider.
        Robolectric.setupContentProvider(FullMediaStore::class.java, MediaStore.AUTHORITY)
        kit = ScreenKit("13700000105").startMain()
        val screen = share()
        // The count is taken before the click, so the wait below needs a new toast rather than an
        // old one.
        val toasts = ShadowToast.shownToastCount()
        screen.mBinding.saveBtn.performClick()
        kit.waitUntil("the save answered") { ShadowToast.shownToastCount() > toasts }
        // The refused save must leave the activity open.
        assertFalse(kit.activity.isFinishing)
    }
}
