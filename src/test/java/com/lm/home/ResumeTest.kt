/*
 * Drives the two-step resume form and the picture preview under Robolectric against TestBackend.
 * openFirst, pickWork and fillFirst walk through step one, and openNext chains them and submits to
 * reach step two. addTwoPictures answers the gallery's result listener with two PNG files made by
 * picture, so the grid ends up with two pictures plus the add slot. galleryOpenings lives in the
 * companion object and so keeps counting across all the tests in the class, and the clock shift in
 * addTwoPictures depends on that. The last tests build PreviewActivity directly with the same
 * extras that the grid sends.
 */
package com.lm.home

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lm.classify.adapter.ChildClassifyAdapter
import com.lm.classify.ui.ClassifyFragment
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.help.ui.preview.PreviewActivity
import com.lm.help.ui.preview.PreviewVideoFragment
import com.lm.home.HomeTests.count
import com.lm.home.HomeTests.waitFor
import com.lm.home.ui.HomeFragment
import com.lm.home.ui.SendResumeFirstFragment
import com.lm.home.ui.SendResumeNextFragment
import com.lm.testing.TestBackend
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Post a resume (C8), with the picture preview (A5). */
@RunWith(RobolectricTestRunner::class)
class ResumeTest {

    companion object {
        /**
         * Lives in the companion object because JUnit creates a new test instance for each test,
         * and this count has to keep growing across tests.
         */
        private var galleryOpenings = 0

        @BeforeClass
        @JvmStatic
        fun backend() {
            // Started once for the class; every test logs in and posts against it.
            TestBackend.start()
        }
    }

    @After
    fun close() {
        // Runs after every test, including a failed one, so the screens that test opened are
        // closed through HomeTests.
        HomeTests.closeAll()
    }

    private fun openFirst(): Pair<android.app.Activity, SendResumeFirstFragment> {
        val (activity, home) = HomeTests.startHome()
        // myResumeIv on the home screen opens step one of the resume form.
        home.mBinding.myResumeIv.performClick()
        val first = HomeTests.waitForTop<SendResumeFirstFragment>(activity)
        // Waiting for the located address means that, in the empty-field test, the work type is
        // the only field left empty.
        waitFor("address from the location") { first.mBinding.addressTv.text.isNotEmpty() }
        return activity to first
    }

    private fun pickWork(activity: android.app.Activity, first: SendResumeFirstFragment): SendResumeFirstFragment {
        first.mBinding.workTv.performClick()
        val classify = HomeTests.waitForTop<ClassifyFragment>(activity)
        val childRv = classify.childFragmentManager.findFragmentById(com.lm.classify.R.id.layout_category_child)!!
            .requireView().findViewById<RecyclerView>(com.lm.classify.R.id.child_classify_rv)
        waitFor("child categories") { (childRv.adapter as ChildClassifyAdapter).items?.isNotEmpty() == true }
        // Child row 1 is the category shown as "木工". A posted resume stores it as typeOfWorkId
        // "102".
        HomeTests.clickRow(childRv, 1)
        // The form is fetched again because the picker navigated away from it and back.
        val back = HomeTests.waitForTop<SendResumeFirstFragment>(activity)
        waitFor("work type shown") { back.mBinding.workTv.text.toString() == "木工" }
        return back
    }

    private fun fillFirst(first: SendResumeFirstFragment) {
        // Fills the three text fields of step one. The work type is left to pickWork.
        first.mBinding.salaryEt.setText("8000")
        first.mBinding.phoneEt.setText("13700000001")
        first.mBinding.timeEt.setText("at once")
    }

    /**
     * Whatever is on top after step one's next button is step two, and openNext returns it.
     */
    private fun openNext(): Pair<android.app.Activity, SendResumeNextFragment> {
        val (activity, first) = openFirst()
        val filled = pickWork(activity, first)
        fillFirst(filled)
        filled.mBinding.nextBtn.performClick()
        return activity to HomeTests.waitForTop(activity)
    }

    /** A picture file as the gallery hands it over. */
    private fun picture(name: String, color: Int): LocalMedia {
        // Writes to the app's cache dir so the path points at a real, readable image file.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use {
            // Draws a 60x40 bitmap in a single colour. PNG is lossless, so the quality value of
            // 100 has no effect.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Both path and realPath point to the same file, with an image MIME type, as a LocalMedia
        // coming from the gallery would.
        return LocalMedia().apply {
            path = file.absolutePath
            realPath = file.absolutePath
            fileName = name
            mimeType = "image/png"
        }
    }

    /** Taps the add slot (the gallery opens) and answers as the gallery does with two pictures. */
    private fun addTwoPictures(next: SendResumeNextFragment) {
        val grid = next.mBinding.recyclerView
        // The gallery ignores an opening within 600 ms (device clock) of the last one; the test
        // clock starts again for every test while the gallery keeps its last time, so each
        // opening moves the clock a day further than the one before.
        galleryOpenings++
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofDays(galleryOpenings.toLong()))
        // The user allows the pictures (what Android 13 and later ask for).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // While the grid has no pictures, position 0 is the add slot.
        HomeTests.clickChild(grid, 0, com.lm.help.R.id.img)
        // The result listener only appears once the gallery has opened, so its presence is the
        // sign that it did.
        waitFor("gallery opened") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        // Calls the listener directly with two pictures, as the gallery would on confirm.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(picture("resume_a.png", Color.RED), picture("resume_b.png", Color.BLUE)))
        // Three rows: the two pictures and the add slot after them.
        waitFor("two pictures and the add slot") { count(grid) == 3 }
    }

    @Test
    fun stepOneWithAnEmptyFieldShowsEmptyData() {
        HomeTests.login("13800000081")
        val (activity, first) = openFirst()
        // Only the work type is missing, because pickWork is skipped.
        fillFirst(first) // no work type picked
        first.mBinding.nextBtn.performClick()
        waitFor("empty_data") { HomeTests.toast() == activity.getString(com.lm.common.R.string.empty_data) }
        // The failed check leaves step one on top.
        assertTrue(HomeTests.top(activity) is SendResumeFirstFragment)
    }

    @Test
    fun stepTwoWithoutAPictureShowsErrorEmptyPic() {
        HomeTests.login("13800000082")
        val (activity, next) = openNext()
        next.mBinding.introduceEt.setText("Ten years of carpentry")
        next.mBinding.nextBtn.performClick()
        // This error appears as a SureDialogFragment in step two's child fragments, not as a
        // toast.
        waitFor("error_empty_pic dialog") { next.childFragmentManager.fragments.any { it is SureDialogFragment } }
        val dialog = next.childFragmentManager.fragments.filterIsInstance<SureDialogFragment>().single()
        assertEquals(activity.getString(R.string.error_empty_pic),
            dialog.requireView().findViewById<TextView>(com.lm.common.R.id.txt_content).text.toString())
    }

    @Test
    fun aResumeWithTwoPicturesStoresBothUrlsAndReturnsWhereItStarted() {
        // login returns the account, and its id links it to the stored resume.
        val account = HomeTests.login("13800000083")
        val (activity, next) = openNext()
        addTwoPictures(next)
        next.mBinding.introduceEt.setText("Ten years of carpentry")
        next.mBinding.nextBtn.performClick()

        // Posting returns to the home screen, where openFirst started.
        HomeTests.waitForTop<HomeFragment>(activity)
        waitFor("stand-in's message") { HomeTests.toast() == "Resume posted" }
        val server = TestBackend.server
        // single() fails the test if this account has no resume or more than one.
        val resume = server.state.resumes.values.single { it.uid == account.id }
        // pic holds the picture URLs joined by commas, so two pictures give two entries.
        val urls = resume.pic.split(",")
        assertEquals(2, urls.size)
        // Each URL ends with the key of an object the server received, so both pictures were
        // uploaded.
        urls.forEach { url ->
            assertTrue(url, server.objects.keys.any { url.endsWith(it) })
        }
        // "102" is the child category picked at row 1 in pickWork.
        assertEquals("102", resume.typeOfWorkId)
        assertEquals("Ten years of carpentry", resume.content)
    }

    @Test
    fun thePreviewShowsThePickedPictures() {
        HomeTests.login("13800000084")
        val (activity, next) = openNext()
        addTwoPictures(next)
        Thread.sleep(600)
        // Position 1 is the second picture, resume_b.png.
        HomeTests.clickChild(next.mBinding.recyclerView, 1, com.lm.help.R.id.img)
        // The preview is only recorded as a started intent, not launched, so it is read back here.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, intent.component!!.className)
        // Builds the preview from the captured intent so the test sees the extras exactly as sent.
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup().get()
        val pager = preview.findViewById<androidx.viewpager.widget.ViewPager>(com.lm.help.R.id.view_pager)
        assertEquals(2, pager.adapter!!.count)
        // The pager opens on the tapped picture, index 1.
        assertEquals(1, pager.currentItem)
        @Suppress("UNCHECKED_CAST")
        val paths = intent.getSerializableExtra("pathList") as List<String>
        assertTrue(paths[0].endsWith("resume_a.png") && paths[1].endsWith("resume_b.png"))
    }

    @Test
    fun onAndroid13TheAddSlotOpensTheGalleryWithoutTheStoragePermissions() {
        HomeTests.login("13800000085")
        val (_, next) = openNext()
        // Android 13 and later never grant these to an app that targets them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // addTwoPictures waits for the gallery listener, so this fails if the denied permissions
        // stop the gallery from opening.
        addTwoPictures(next)
    }

    @Test
    fun afterADragTheTappedPictureIsTheOnePreviewedAndDeleted() {
        HomeTests.login("13800000086")
        val (_, next) = openNext()
        addTwoPictures(next)
        val grid = next.mBinding.recyclerView
        // The drag of the second picture onto the first, as the touch helper reports it.
        next.adapter.onItemMove(grid.findViewHolderForAdapterPosition(1)!!, grid.findViewHolderForAdapterPosition(0)!!)
        // Idle rounds let the moved rows rebind before they are tapped.
        repeat(5) { HomeTests.idle() }
        HomeTests.clickChild(grid, 0, com.lm.help.R.id.img)
        // The preview gets position 0, the index of the tapped row after the move.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getIntExtra("position", -1))
        HomeTests.clickChild(grid, 0, com.lm.help.R.id.delete_btn)
        // Deleting row 0 removes resume_b and leaves resume_a, so the adapter's items follow the
        // drag.
        assertEquals(listOf("resume_a.png"), next.adapter.items.map { File(it.path).name })
    }

    /** The preview of [paths], started as the picture grid starts it. */
    private fun preview(vararg paths: String) = Robolectric.buildActivity(PreviewActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), PreviewActivity::class.java)
            .putExtra("pathList", arrayListOf(*paths)).putExtra("position", 0)).setup()

    @Test
    fun aPictureSavedAsThePreviewClosesIsStillSaved() {
        val preview = preview(picture("preview_save.png", Color.GREEN).path)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        preview.get().findViewById<View>(com.lm.help.R.id.download_btn).performClick()
        // The activity is destroyed right after the tap, before saving can finish.
        preview.pause().stop().destroy()
        val saved = RuntimeEnvironment.getApplication().getString(com.lm.help.R.string.txt_save_qr_address)
        // The saved toast, starting with txt_save_qr_address, still appears after the activity is
        // gone.
        waitFor("saved toast") { HomeTests.toast()?.startsWith(saved) == true }
    }

    @Test
    fun aVideoPageLeftBeforeItsFirstFrameArrivesStillGetsIt() {
        // A video file whose first frame decodes like a picture.
        val video = picture("clip.mp4", Color.RED).path
        val still = picture("still.png", Color.BLUE).path
        // Four pages with the video at index 1.
        val activity = preview(still, video, still, still).get()
        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(com.lm.help.R.id.view_pager)
        // Lets the pager create its first pages before switching.
        HomeTests.idle()
        pager.setCurrentItem(1, false)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PreviewVideoFragment>().single()
        // Keeps the frame's view, because the page's own view is gone after the next jump.
        val frame = page.mBinding.fragmentPreviewFirstFrame
        // Two pages on, the pager destroys the video page's view while its frame loads.
        pager.setCurrentItem(3, false)
        // A null view confirms the page's view was destroyed before the frame arrived.
        assertEquals(null, page.view)
        // The kept ImageView still receives the decoded frame.
        waitFor("first frame") { frame.drawable != null }
    }
}
