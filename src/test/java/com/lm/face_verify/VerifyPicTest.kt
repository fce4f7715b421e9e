/*
 * Checks verification by ID-card picture from the profile. The test logs in and starts the main
 * screen, then waits until the upload settings point at the local host. It moves from the my page
 * to the profile, then to the verify form, and switches that form to picture mode. A generated PNG
 * is handed to addPic as the picker's result, and verify is tapped. The backend's account must
 * then be verified, with an uploaded picture URL and no ID number.
 */
package com.lm.face_verify

import android.graphics.Bitmap
import android.graphics.Color
import com.lm.common.oss.OssSetting
import com.lm.face_verify.ui.IDCardInputFragment
import com.lm.face_verify.ui.IDCardPicFragment
import com.lm.home.HomeTests.startMain
import com.lm.home.HomeTests.waitFor
import com.lm.home.HomeTests.waitForTop
import com.lm.my.MyTests.login
import com.lm.my.MyTests.openMy
import com.lm.my.MyTests.state
import com.lm.my.ui.MyMsgFragment
import com.lm.testing.TestBackend
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** F6: ID verification by a picture of the ID card, uploaded and sent as auth_pic. */
@RunWith(RobolectricTestRunner::class)
class VerifyPicTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    /** A picture file as the picker hands it back. */
    private fun picked(): LocalMedia {
        // Writes a 320×200 blue PNG into the app cache; the same absolute path goes into both path
        // and realPath.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "idcard.png")
        val bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia().apply {
            path = file.absolutePath
            realPath = file.absolutePath
            fileName = file.name
            mimeType = "image/png"
        }
    }

    @Test
    fun pictureIsUploadedAndVerifies() {
        login("13900000801")
        val main = startMain().get()
        // The home page loads the upload settings (the stand-in's storage) on start.
        waitFor("upload settings") { OssSetting.endpoint.contains("127.0.0.1") }
        openMy(main).mBinding.myMsgIv.performClick()
        waitForTop<MyMsgFragment>(main).mBinding.verifyBtnTv.performClick()
        // The toggle switches the number form to the picture form.
        waitForTop<IDCardInputFragment>(main).mBinding.toggleBtn.performClick()
        val pic = waitForTop<IDCardPicFragment>(main)

        // Handing the file straight to addPic skips the picker's own screens.
        pic.addPic(arrayListOf(picked()))
        pic.mBinding.verifyBtn.performClick()
        // Returning to the profile screen marks the end of the upload and the verify request.
        waitForTop<MyMsgFragment>(main)
        val account = state.accountByPhone("13900000801")
        assertEquals(1, account.isAuth)
        // The stored picture is an http URL holding the file name; the value itself is the
        // assertion message.
        assertTrue(account.authPic, account.authPic.startsWith("http") && account.authPic.contains("idcard"))
        // Verifying by picture sends no number, so the stored ID number is empty.
        assertEquals("", account.authIdCard)
    }
}
