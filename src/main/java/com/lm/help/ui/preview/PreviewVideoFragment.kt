package com.lm.help.ui.preview

import android.Manifest
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.MediaController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.base.fragment.BaseAppBindingFragment
import com.lm.common.download.DownLoadListener
import com.lm.common.extensions.singleClick
import com.lm.common.utils.BaseUtils
import com.lm.help.R
import com.lm.help.databinding.FragmentPreviewVideoBinding
import com.lm.help.ui.LoadingDialogFragment
import com.lm.help.utils.DownLoadFile
import java.lang.ref.WeakReference

class PreviewVideoFragment() :
    BaseAppBindingFragment<FragmentPreviewVideoBinding>() {
    // The path is kept in the arguments, so a fragment recreated through the no-arg constructor keeps it.
    constructor(videoPath: String?) : this() { arguments = Bundle().apply { putString("path", videoPath) } }
    private val videoPath: String? get() = arguments?.getString("path")

    override fun loadContentView(): Int {
        return R.layout.fragment_preview_video
    }

    override fun openPermissionCheck(): Boolean = true

    // Current playback position (in milliseconds).
    private var curPosition = 0

    // If the video has been prepared.
    private var mPrepared = false

    //视频
    private var mVideoView: ResizeVideoView? = null

    override fun lazyLoad() {
        super.lazyLoad()
        addVideoView()
        addFirstFrame()
        setListener()
        // VideoView records the start request and begins playback once preparation completes.
        // prepared() starts the player again as well.
        playVideo()
    }


    private fun addFirstFrame() {
        val imageShow = ImageShow(
            mBinding.fragmentPreviewFirstFrame,
            BaseUtils.getScreenSize(requireActivity())[0]
        )
        imageShow.setonReadyListener(object : ImageShow.onReadyListener {
            override fun imageViewScale(width: Int, height: Int) {
                // The load outlives this page's view; once the view is gone nothing is resized
                // (a new view loads the frame again).
                val page = view ?: return
                mVideoView?.let { vv ->
                    vv.resizeVideoView(
                        (width - (page.paddingLeft + page.paddingRight)),
                        (height - (page.paddingTop + page.paddingBottom))
                    )
                }
            }
        })
        // Glide decodes a still frame from the video file as the cover. RESOURCE caches the
        // decoded bitmap rather than the source file. The listener is set first, because a frame
        // in the memory cache arrives during into().
        Glide.with(requireActivity()).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .load(videoPath).into(imageShow)
    }


    private fun addVideoView() {
        // Create the video view and add media controller
        mVideoView = ResizeVideoView(requireActivity().applicationContext)
        mBinding.fragmentPreviewVideo.addView(mVideoView)
        // Set video path.
        mVideoView?.setVideoPath(videoPath)
        // MediaController uses the activity context because it shows its controls in a window tied
        // to the activity.
        mVideoView?.setMediaController(MediaController(requireActivity()))
    }

    /**
     * add listener
     */
    private fun setListener() {

        // Click to start
        mBinding.fragmentPreviewPlayImg.singleClick {
            // The play icon is invisible
            it.visibility = View.GONE
            // If the video has not been prepared, the first frame will not be hidden
            if (mPrepared) {
                mBinding.fragmentPreviewFirstFrame.visibility = View.GONE
            }
            mVideoView?.start()
        }

        // Set info listener
        mVideoView?.run {
            setOnInfoListener(OnInfoListener(this@PreviewVideoFragment))

            // Set completion listener
            setOnCompletionListener(OnCompletionListener(this@PreviewVideoFragment))

            // set click listener
            setOnClickListener(OnClickListener(this@PreviewVideoFragment))

            // error listener
            setOnErrorListener(OnErrorListener(this@PreviewVideoFragment))

            // prepare listener
            setOnPreparedListener(OnPreparedListener(this@PreviewVideoFragment))
        }

        mBinding.downloadBtn.singleClick {
            openRW()
        }
    }


    /**
     * Downloads whenever called; grantedList is not inspected. A null path skips the download with
     * no message.
     */
    override fun permissionGrantedList(grantedList: MutableList<String>) {
        val downPath = videoPath
        if (downPath != null) {
            launchOnUI {
                val helper = DownLoadFile()
                helper.downloadFile(downPath, object : DownLoadListener {
                    override fun onStart() {
                        showLoadingDialog()
                    }

                    override fun onProgress(p: Int) {
                        changeLoadingProgress(p)
                    }

                    override fun onFinish(path: String) {
                        dismissLoadingDialog()
                        showFinishDialog(getString(R.string.txt_download_success) + ":" + path)
                    }

                    override fun onError(msg: String) {
                        dismissLoadingDialog()
                        showFinishDialog(getString(R.string.txt_download_fail) + ":" + msg)
                    }
                })
            }
        }
    }

    private fun openRW() {
        permissionRequest(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }

    private var loadingDialog: LoadingDialogFragment? = null

    internal fun showLoadingDialog() {
        // Each start replaces the stored dialog, so only the most recent one is dismissed or
        // updated.
        loadingDialog = LoadingDialogFragment().also {
            it.show(childFragmentManager)
        }
    }

    internal fun changeLoadingProgress(progress: Int) {
        loadingDialog?.changeProgress(progress)
    }

    internal fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }


    internal fun showFinishDialog(msg: String) {
        SureDialogFragment.Builder().setContent(msg).setCancelShow(false).build().show(childFragmentManager, "Finish")
    }

    /**
     * playing video
     */
    private fun playVideo() {
        mVideoView?.start()
    }

    /**
     * Message notification callback
     *
     * @param what MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START 第一帧视频已成功渲染
     */
    private fun ready(what: Int) {
        // When the video is ready, the loading will be hidden
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // Marked ready only when the first frame renders, not on preparation. Until then,
            // tapping play leaves the cover image over the video.
            mPrepared = true
            mBinding.fragmentLoadingProgressBar.visibility = View.GONE
            mBinding.fragmentPreviewFirstFrame.visibility = View.GONE
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            // Pauses when the page is hidden, e.g. swiped away in a pager, even if the fragment
            // itself is not paused.
            pause()
        }
    }

    override fun onPause() {
        super.onPause()

        // pause
        pause()
    }

    /**
     * Error notification callback
     */
    fun error() {
        mVideoView?.pause()
        // Hide the cover when an error occurs
        mBinding.fragmentLoadingProgressBar.visibility = View.VISIBLE
        // On error the progress bar stays visible and the cover is hidden, so the failed video
        // area shows a spinner.
        mBinding.fragmentPreviewFirstFrame.visibility = View.GONE
    }

    /**
     * pause playing video
     */
    private fun pause() {
        mVideoView?.run {
            if (isPlaying) {
                // Saves the position only while playing. After completion or before preparation,
                // the earlier value stays, so prepared() may seek to a stale position.
                curPosition = currentPosition
            }
            // pause video
            pause()

            // reset play status, such as cover
            resetStatus()
        }
    }

    /**
     * prepare completion notification callback
     *
     * @param player MediaPlayer
     */
    private fun prepared(player: MediaPlayer) {
        // Once ready, hide the cover
        mBinding.fragmentLoadingProgressBar.visibility = View.GONE
        mBinding.fragmentPreviewFirstFrame.visibility = View.GONE
        // Resumes from the position saved by pause(). On first preparation this is 0.
        mVideoView?.seekTo(curPosition)
        player.start()
    }

    override fun onDestroyView() {
        // Releases the player before the view is detached, so no callbacks arrive for removed
        // views. This runs before super, which drops the binding.
        mVideoView?.stopPlayback()
        // Remove all child views
        mBinding.fragmentPreviewVideo.removeAllViews()

        // Remove binding resources
        unbindDrawables(view)

        super.onDestroyView()
    }


    // Remove binding resources
    private fun unbindDrawables(view: View?) {
        if (view == null) return
        // Clearing the callback stops a drawable from keeping a reference back to its view after
        // the view is destroyed.
        view.background?.callback = null
        // AdapterView is skipped because its removeAllViews throws UnsupportedOperationException.
        // Its children are also not unbound.
        if (view is ViewGroup && view !is AdapterView<*>) {
            for (i in 0 until view.childCount) {
                unbindDrawables(view.getChildAt(i))
            }
            view.removeAllViews()
        }
    }

    // Video first frame back to display
    private fun resetStatus() {
        mBinding.fragmentPreviewFirstFrame.visibility = View.VISIBLE
        mBinding.fragmentPreviewPlayImg.visibility = View.VISIBLE
    }

    // Clicking the video finishes the activity
    private class OnClickListener(fragment: PreviewVideoFragment) : View.OnClickListener {
        /**
         * Listeners hold the fragment weakly so the player's callbacks do not keep a destroyed
         * fragment alive. After that they do nothing.
         */
        private val fragmentRef = WeakReference(fragment)
        override fun onClick(v: View) {
            fragmentRef.get()?.activity?.finish()
        }
    }


    // Message notification callback listener
    private class OnInfoListener(fragment: PreviewVideoFragment) : MediaPlayer.OnInfoListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            fragmentRef.get()?.ready(what)
            // Always reports the info event as handled, whatever its code.
            return true
        }
    }


    // Playback completion notification callback listener
    private class OnCompletionListener(fragment: PreviewVideoFragment) :
        MediaPlayer.OnCompletionListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onCompletion(mp: MediaPlayer) {
            // Return to cover
            fragmentRef.get()?.pause()
        }

    }

    // error notification callback listener
    private class OnErrorListener(fragment: PreviewVideoFragment) : MediaPlayer.OnErrorListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
            // show error view
            fragmentRef.get()?.error()
            // Returning true marks the error as handled, so OnCompletionListener is not called
            return true
        }
    }

    // prepare completion listener
    private class OnPreparedListener(fragment: PreviewVideoFragment) : MediaPlayer.OnPreparedListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onPrepared(mp: MediaPlayer) {
            // start playing once ready
            fragmentRef.get()?.prepared(mp)
        }
    }
}
