/*
 * Runs a support chat screen. It attaches itself to the injected presenter, asks it for page 1 and
 * a message subscription, and the presenter calls back through the contract methods below to fill
 * the ChatAdapter. Image attachments go through a chain: attach button, storage permission (46), a
 * bottom sheet, then either camera permission (131) and a capture, or the gallery picker. Each
 * result comes back in onActivityResult under code 222, 9 or 553 and is passed to the presenter.
 * cameraImageUri carries state from launchCamera to onActivityResult, and chatAdapter exists only
 * once setupChatList has run.
 */
package com.fennovo.taxi.client.ui.user.support.chatsupport

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.createImagePickerIntent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.base.chat.ChatAdapter
import com.fennovo.taxi.client.ui.base.chat.ChatAdapterInterface
import com.fennovo.taxi.client.ui.custom.LocaleTextView
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.createImageUri
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.domain.model.chat.ChatMessage

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the contract view for the presenter, the adapter's paging and click target, and the
 * receiver of EasyPermissions results.
 */
class ChatSupportFragment : BaseFragment(), ChatSupportContract.View, ChatAdapterInterface,
    ChatAdapter.ItemClickCallback, EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var presenter: ChatSupportPresenter

    @Inject
    lateinit var analyticsApp: AnalyticsApp

    /**
     * Created in setupChatList. onResume checks isInitialized first, but the other view callbacks
     * assume it is already set.
     */
    lateinit var chatAdapter: ChatAdapter
    /**
     * Set only by launchCamera on Android Q and later, and read back for request code 222. On
     * older versions it stays null.
     */
    private var cameraImageUri: Uri? = null

    companion object {
        fun newInstance(): ChatSupportFragment {
            return ChatSupportFragment()
        }
    }

    /**
     * Below Q, the picker library handles the camera. From Q on, the camera app writes the full
     * image into a URI made by createImageUri, passed as EXTRA_OUTPUT. If no camera activity
     * resolves or no URI is made, nothing is launched.
     */
    private fun launchCamera() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Result arrives with the picker's default camera request code (553)
            ImagePicker.cameraOnly().start(this)
        } else {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            val ctx = context ?: return
            if (cameraIntent.resolveActivity(ctx.packageManager) != null) {
                cameraImageUri = createImageUri(ctx)

                cameraImageUri?.let { uri ->
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // Code 222 is matched in onActivityResult, which reads the image from
                    // cameraImageUri rather than from the returned intent.
                    startActivityForResult(cameraIntent, 222)
                }
            }
        }
    }

    private fun requestCameraPermission() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        val message = StringUtils.getLocalizedString(getString(R.string.v5_rationale_camera))
        // Code 131 is routed to launchCamera by onPermissionsGranted once the user grants it.
        EasyPermissions.requestPermissions(this, message, 131, *perms)
    }

    /**
     * From API 33 the app asks for READ_MEDIA_IMAGES, and below that for WRITE_EXTERNAL_STORAGE.
     * Both share code 46, so either grant opens the image source sheet.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val perms = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            val message = StringUtils.getLocalizedString(getString(R.string.v5_rationale_storage))
            EasyPermissions.requestPermissions(this, message, 46, *perms)
        } else {
            val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val message = StringUtils.getLocalizedString(getString(R.string.v5_rationale_storage))
            EasyPermissions.requestPermissions(this, message, 46, *perms)
        }
    }

    private fun launchImagePicker() {
        context?.let {
            // If context is gone by this point, the inner return leaves launchImagePicker without
            // starting anything.
            val config = ImagePickerConfig(
                mode = ImagePickerMode.SINGLE,
                arrowColor = ContextCompat.getColor(context ?: return, R.color.c_95979A),
                theme = com.esafirm.imagepicker.R.style.ef_ImagePickerTheme_Default,
                isShowCamera = false
            )
            // Single selection with the in-grid camera tile hidden, since the camera is offered
            // separately. The result arrives under code 9.
            startActivityForResult(createImagePickerIntent(it, config), 9)
        }
    }

    /**
     * Only reached after storage permission is granted. The camera choice still goes through its
     * own permission request, while the gallery choice opens the picker directly. Either choice
     * dismisses the sheet.
     */
    private fun showPickImageDialog() {
        context?.let {
            val dialog = BottomSheetDialog(it, R.style.AppBottomSheetDialogTheme)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val sheetView = inflater.inflate(R.layout.dialog_pick_image_source, null)
            sheetView.findViewById<LocaleTextView>(R.id.pick_from_gallery_tv).text =
                StringUtils.getLocalizedString(getString(R.string.v5_add_photo))

            dialog.setContentView(sheetView)

            sheetView.findViewById<View>(R.id.camera_container).setOnClickListener {
                requestCameraPermission()
                dialog.dismiss()
            }
            sheetView.findViewById<View>(R.id.gallery_container).setOnClickListener {
                launchImagePicker()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * The view reference is cleared before the presenter is detached. Most view methods here use
     * requireView, which throws once the view is destroyed.
     */
    override fun onDestroyView() {
        presenter.attachView(null)
        presenter.detach()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun showUnreadCount(
        messagesUnread: Int
    ) {
    }

    override fun onResume() {
        super.onResume()
        // Marks messages read whenever the screen returns to the foreground.
        if (this::chatAdapter.isInitialized) {
            chatAdapter.markMessagesRead()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any presenter call, so callbacks triggered by loading or the
        // subscription have a view to reach.
        presenter.attachView(this)

        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.etChatSupport)
            .setHint(StringUtils.getLocalizedString(getString(R.string.v5_write_message)))

        // Only page 1 is requested here. Later pages come through onLoadMore from the adapter.
        presenter.loadPage(1)
        presenter.checkInternetConnection()
        presenter.subscribeToMessages()

        setupChatList()

        requireView().findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            hideKeyboard()
            activity?.onBackPressed()
        }

        // Sending is enabled only while the input is not blank
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.etChatSupport)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Whitespace-only input such as "   " keeps the send button disabled.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    requireView().findViewById<AppCompatButton>(R.id.btChatSend)
                        .isEnabled = !s.isBlank()
                }
            })
        requireView().findViewById<AppCompatImageButton>(R.id.btChatAttach)
            .setSafeOnClickListener {
                requestStoragePermission()
            }

        requireView().findViewById<AppCompatButton>(R.id.btChatSend).setOnClickListener {
            // Sends the raw text, including surrounding whitespace. The input is emptied later in
            // hideProgress.
            presenter.sendMessage(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.etChatSupport).text.toString())
        }
    }

    override fun clearInput() {
        // Only re-enables the send button; the text itself is not touched here.
        requireView().findViewById<AppCompatButton>(R.id.btChatSend).isEnabled = true
    }

    override fun showMessages(messages: List<ChatMessage>) {
        // Replaces the adapter's list and hides the empty-state hint.
        chatAdapter.updateMessages(messages)
        requireView().findViewById<LocaleTextView>(R.id.empty_hit).visibility = View.GONE
    }

    /**
     * Scrolls only when the last item is not visible. With 10 items and the last visible position
     * at 9, the check is 8 >= 9, so nothing happens. At position 5 it is 8 >= 5, so the list
     * scrolls. An empty list reports -1, giving -2 >= -1, so it does not scroll either.
     */
    override fun refresh() {
        val messagesList = requireView().findViewById<RecyclerView>(R.id.messages_list)
        val layoutManager = messagesList.layoutManager as LinearLayoutManager
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        if ((messagesList.adapter ?: return).itemCount - 2 >= lastPosition) {
            messagesList.smoothScrollToPosition(
                (messagesList.adapter ?: return).itemCount
            )
        }
    }

    override fun showProgress() {
        // Disables sending while a send is in progress.
        requireView().findViewById<AppCompatButton>(R.id.btChatSend).isEnabled = false
    }

    override fun hideProgress() {
        val textField = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.etChatSupport)
        if (textField.text.isNotEmpty()) {
            // Clearing fires the TextWatcher with blank text, which disables the send button
            // again.
            textField.text.clear()
        }
    }

    override fun hideEmptyState() {
        // Uses the nullable view, so it does nothing after the view is gone, unlike the
        // requireView callers.
        view?.findViewById<ProgressBar>(R.id.loading_svl)?.visibility = View.INVISIBLE
    }

    override fun showMessage(message: ChatMessage) {
        requireView().findViewById<LocaleTextView>(R.id.empty_hit).visibility = View.GONE
        // The flag is true only while the fragment is both resumed and visible.
        chatAdapter.addMessage(message, isResumed && isVisible)
    }

    override fun onLoadMore(page: Int) {
        presenter.loadPage(page)
    }

    override fun scrollToBottom() {
        // Shows the empty-state hint.
        requireView().findViewById<LocaleTextView>(R.id.empty_hit).visibility = View.VISIBLE
    }

    override fun showError(path: String) {
        // Asks the media scanner to index the file at this path so it appears in the device's
        // media store.
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    override fun updateItems(messageIds: List<String>) {
        presenter.markMessagesAsRead(messageIds)
    }

    override fun addMessage(message: ChatMessage) = showMessage(message)

    /**
     * Change animations are turned off in setupChatList, so the row is redrawn in place without a
     * crossfade.
     */
    override fun updateMessage(index: Int) = chatAdapter.notifyItemChanged(index)

    override fun showChatLoading() {
        view?.findViewById<ProgressBar>(R.id.loading_svl)?.visibility = View.VISIBLE
    }

    override fun hideChatLoading() = hideEmptyState()

    override fun showChatError() = showAlert(R.string.v5_error_oops_title)

    override fun setMessageText(sendedText: String) {
        // Setting text fires the TextWatcher, so non-blank text re-enables sending.
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.etChatSupport).setText(sendedText)
    }

    override fun showError(info: Any?) = showAlert(info)

    override fun showInfo(error: Any?) {
        showToast(error)
    }

    /**
     * Opens the image in a full-screen dialog, with Glide loading the URL and showing no_media
     * until it arrives. It returns early if context is missing.
     */
    override fun onMediaClick(imageUrl: String) {
        analyticsApp.logEvent("help_open_image_details")

        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_wide_image, null)

        val ctx = context ?: return
        val dialog = AlertDialog.Builder(
            ctx,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
        ).setView(dialogView)
            .create()

        dialog.show()
        dialogView.findViewById<AppCompatImageView>(R.id.close_btn).setOnClickListener {
            dialog.dismiss()
        }
        with(context ?: return) {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.no_media)
                .into(dialogView.findViewById<ImageView>(R.id.image_view))
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or capture does nothing. The spinner is shown
     * before the request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Parsed for every request code but used only by the 553 branch.
            val image = ImagePicker.getImages(data)?.firstOrNull()

            // Show progress indicator
            val preloader = view?.findViewById<ProgressBar>(R.id.loading_svl)
            if (preloader != null) {
                preloader.visibility = View.VISIBLE
            }

            when (requestCode) {
                // The camera wrote to the stored URI, so data is ignored here. The send_button
                // text is greyed before the presenter saves the image.
                222 -> cameraImageUri?.let { uri ->
                    val sendText = view?.findViewById<LocaleTextView>(R.id.send_button)
                    if (sendText != null) {
                        sendText.setTextColor(ContextCompat.getColor(context ?: return, R.color.c_95979A))
                    }
                    presenter.saveImageFromUri(uri)
                }

                // A gallery pick returns a content URI, which is saved through the same presenter
                // call as a camera capture.
                9 -> {
                    ImagePicker.getImages(data)?.firstOrNull()?.let { image ->
                        image.uri?.let { imageUri ->
                            presenter.saveImageFromUri(imageUri)
                        }
                    }
                }

                // The picker's own camera, used below Q, yields a file path, which is sent by path
                // instead of by URI.
                553 -> image?.let {
                    it.path?.let {
                        presenter.sendImageByPath(it)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_chat_support, container, false)
    }

    /**
     * Builds the adapter with this fragment as its click and paging target, with hasMore off.
     * Stack-from-end anchors the list at the bottom so the newest messages show first, and refresh
     * then runs against the new adapter.
     */
    private fun setupChatList() {
        chatAdapter = ChatAdapter()
        chatAdapter.itemClickCallback = this
        chatAdapter.setView(this)
        chatAdapter.hasMore = false

        val linearLayoutManager: LinearLayoutManager
        val messagesList = view?.findViewById<RecyclerView>(R.id.messages_list)
        if (messagesList != null) {
            linearLayoutManager = LinearLayoutManager(messagesList.context)
            (messagesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            linearLayoutManager.setStackFromEnd(true)
            messagesList.layoutManager = linearLayoutManager
            messagesList.adapter = chatAdapter
        }

        refresh()
    }

    /**
     * Denials are ignored, so the image flow simply stops.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) = Unit
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Routes each grant to the next step of the attachment chain by its request code.
        when (requestCode) {
            46 -> {
                showPickImageDialog()
            }
            131 -> {
                launchCamera()
            }
        }
    }

}
