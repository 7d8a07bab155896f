/*
 * Shows a chat as a RecyclerView list of customer, support and driver messages, with separate
 * photo rows for customer and support, and an optional loading row at the top that pulls in older
 * pages. Message data arrives through updateMessages, which replaces the list for page 1 and puts
 * each later page above the existing ones, and through addMessage, which appends at the bottom;
 * updateMessage changes delivery and read flags in place. getItemViewType picks a row kind from
 * the author and the first media item, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. The messages list, page, hasMore and loadingMore are shared across
 * these methods: binding the loading row asks the callback for the next page and sets loadingMore,
 * and only the following updateMessages call clears it. markMessagesRead reports unread support
 * and driver messages to the attached view and then flags them read locally.
 */
package com.fennovo.taxi.client.ui.base.chat

import android.graphics.PorterDuff
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.chat.ChatMessage
import java.text.SimpleDateFormat
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * updateMessages is the override required by ChatAdapterContract.AdapterView; the other mutators
 * are called directly on the adapter.
 */
class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ChatAdapterContract.AdapterView {

    companion object {
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder; they only need to be distinct, and any other value makes
         * onCreateViewHolder throw.
         */
        private const val TYPE_CLIENT = 0
        private const val TYPE_CLIENT_IMG = 1
        private const val TYPE_SUPPORT = 2
        private const val TYPE_SUPPORT_IMG = 3
        private const val TYPE_DRIVER = 4
        private const val TYPE_LOADING = 6
        /**
         * A page with exactly this many messages is taken to mean older messages remain, which
         * keeps the loading row.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Ordered oldest first: older pages are inserted at index 0 and new messages are appended at
     * the end.
     */
    private val messages = mutableListOf<ChatMessage>()
    /**
     * Number of the last page requested; 1 means the initial load, and updateMessages uses it to
     * choose between replacing the list and prepending to it.
     */
    private var page = 1
    /**
     * One URL used for every driver row.
     */
    private var avatarUrl = ""
    /**
     * Decides whether the loading row exists; updateMessages recomputes it from the size of each
     * page received.
     */
    var hasMore = false
    /**
     * Set when a page is requested and cleared when updateMessages runs, so rebinding the loading
     * row meanwhile sends no duplicate request.
     */
    private var loadingMore = false
    /**
     * The loading row is a row of its own at position 0, so every message sits this many rows
     * below its index.
     */
    private val loadingRows get() = if (hasMore) 1 else 0

    /**
     * The loading row is given the oldest message, which it does not show.
     */
    private fun messageAt(position: Int) = messages[maxOf(position - loadingRows, 0)]

    /**
     * Already bound driver rows are not refreshed; the new URL shows when they are next bound.
     */
    fun setAvatarUrl(avatarUrl: String) {
        this.avatarUrl = avatarUrl
    }

    /**
     * Receives image taps and load-more requests; while null, neither is delivered.
     */
    var itemClickCallback: ItemClickCallback? = null
    /**
     * Told to refresh after a full replace or a new message, and given the ids of messages that
     * markMessagesRead marks as read.
     */
    private var view: ChatAdapterInterface? = null

    // Scales the image down to maxWidth while keeping its aspect ratio
    private fun fitSize(height: Int, width: Int, maxWidth: Int): Size {
        return if (width > maxWidth) {
            Size(maxWidth, (maxWidth / (width.toDouble() / height.toDouble())).toInt())
        } else {
            Size(width, height)
        }
    }

    /**
     * The id must be present, since indexing the empty filter result throws; with duplicate ids
     * only the first match changes. The stored object is mutated in place, so later binds read the
     * new flags.
     */
    fun updateMessage(messageId: String, isRead: Boolean, wasDelivered: Boolean) {
        val message = messages.filter { it.id == messageId }[0]

        message.apply {
            this.isRead = isRead
            this.wasDelivered = wasDelivered
        }

        // The position adds the loading row offset; the payload is not read by this adapter,
        // because only the two-argument onBindViewHolder is overridden, so the row is bound in
        // full.
        notifyItemChanged(messages.indexOf(message) + loadingRows, message)
    }

    /**
     * Clearing loadingMore first lets the next bind of the loading row request another page.
     */
    override fun updateMessages(messages: List<ChatMessage>) {
        loadingMore = false
        if (page != 1) {
            // Inserting item i at index i keeps the page's own order above the existing rows:
            // existing [c, d] and page [a, b] give [a, b, c, d]. The offset still reflects the old
            // hasMore, so rows go below a loading row that is still shown.
            messages.forEachIndexed { index, message ->
                this.messages.add(index, message)
                notifyItemInserted(index + loadingRows)
            }
        } else {
            this.messages.clear()
            this.messages.addAll(messages)
            notifyDataSetChanged()

            view?.refresh()
        }

        // Taken before hasMore changes so the difference shows whether the loading row has to
        // appear or disappear.
        val loadingRowsBefore = loadingRows
        // An empty or short page clears hasMore; a final page of exactly PAGE_SIZE keeps it, so
        // one more request follows.
        hasMore = messages.size == PAGE_SIZE
        // After an older page the loading row goes or comes, or is rebound so that it asks for the
        // next page.
        if (page != 1) when (loadingRows - loadingRowsBefore) {
            -1 -> notifyItemRemoved(0)
            1 -> notifyItemInserted(0)
            else -> if (hasMore) notifyItemChanged(0)
        }

        // Runs after every page, so unread support and driver messages in a new page are reported
        // at once.
        markMessagesRead()
    }

    /**
     * Messages are matched by id: a new id is appended as the newest row, while a known id only
     * updates its read and delivered flags, leaving its text as it was. Passing isRead as true
     * also marks every unread support and driver message as read.
     */
    fun addMessage(message: ChatMessage, isRead: Boolean) {
        val anyExist = messages.any { it.id == message.id }
        if (!anyExist) {
            messages.add(message)
            // The new message is last, so its row is messages.size - 1 plus the loading row
            // offset.
            notifyItemInserted(messages.indexOf(message) + loadingRows)

            view?.refresh()
        } else {
            updateMessage(message.id, message.isRead, message.wasDelivered)
        }

        if (isRead) {
            markMessagesRead()
        }
    }

    fun setView(view: ChatAdapterInterface) {
        this.view = view
    }

    /**
     * Each holder looks up the views of its layout once, when it is created; every layout used
     * must contain the ids its holder reads.
     */
    class LoadingViewHolder(loadingView: View): RecyclerView.ViewHolder(loadingView) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    class ClientMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayMarker: TextView = itemView.findViewById(R.id.tvDayMarker)
        val dayContainer: ConstraintLayout = itemView.findViewById(R.id.clDayContainer)
        val messageText: TextView = itemView.findViewById(R.id.tvMessageText)
        val messageTime: TextView = itemView.findViewById(R.id.tvMessageTime)
        val messageStatus: ImageView = itemView.findViewById(R.id.ivMessageStatus)
    }

    class SupportMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayMarker: TextView = itemView.findViewById(R.id.tvDayMarker)
        val dayContainer: ConstraintLayout = itemView.findViewById(R.id.clDayContainer)
        val messageText: TextView = itemView.findViewById(R.id.tvMessageText)
        val messageTime: TextView = itemView.findViewById(R.id.tvMessageTime)
    }

    class DriverMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayMarker: TextView = itemView.findViewById(R.id.tvDayMarker)
        val dayContainer: ConstraintLayout = itemView.findViewById(R.id.clDayContainer)
        val messageText: TextView = itemView.findViewById(R.id.tvMessageText)
        val messageTime: TextView = itemView.findViewById(R.id.tvMessageTime)
        val avatar: ImageView = itemView.findViewById(R.id.ivChatDriverAvatar)
    }

    class ClientImageMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayMarker: TextView = itemView.findViewById(R.id.tvDayMarker)
        val dayContainer: ConstraintLayout = itemView.findViewById(R.id.clDayContainer)
        val clientPhoto: ImageView = itemView.findViewById(R.id.ivClientPhoto)
        val messageTime: TextView = itemView.findViewById(R.id.tvMessageTime)
        val messageStatus: ImageView = itemView.findViewById(R.id.ivMessageStatus)
    }

    /**
     * Unlike the customer photo row, this one also has a text view, which holds the caption.
     */
    class SupportImageMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val dayMarker: TextView = itemView.findViewById(R.id.tvDayMarker)
        val messageText: TextView = itemView.findViewById(R.id.tvMessageText)
        val dayContainer: ConstraintLayout = itemView.findViewById(R.id.clDayContainer)
        val photo: ImageView = itemView.findViewById(R.id.ivSupportPhoto)
        val messageTime: TextView = itemView.findViewById(R.id.tvMessageTime)
    }

    /**
     * Image checks come before the plain checks for the same author, because both tests match a
     * customer or support message that has a photo. Only the first media item counts, and it
     * counts only when its imgFileUrl is non-empty. Any author other than CUSTOMER or SUPPORT
     * falls through to the driver row.
     */
    override fun getItemViewType(position: Int): Int {
        val currentMessage = messageAt(position)
        // While hasMore is true, position 0 is the loading row, above the oldest message.
        return if (position == 0 && hasMore) {
            TYPE_LOADING
        } else if (currentMessage.authorType == ChatMessage.Sender.CUSTOMER
            && currentMessage.mediaContentArr?.getOrNull(0)?.imgFileUrl?.isNotEmpty() == true
        ) {
            TYPE_CLIENT_IMG
        } else if (currentMessage.authorType == ChatMessage.Sender.CUSTOMER) {
            TYPE_CLIENT
        } else if (currentMessage.authorType == ChatMessage.Sender.SUPPORT
            && currentMessage.mediaContentArr?.getOrNull(0)?.imgFileUrl?.isNotEmpty() == true
        ) {
            TYPE_SUPPORT_IMG
        } else if (currentMessage.authorType == ChatMessage.Sender.SUPPORT) {
            TYPE_SUPPORT
        } else {
            TYPE_DRIVER
        }
    }

    /**
     * Support and driver rows do not show read state, so no row is rebound here. Because the local
     * flags are set after reporting, a second call finds nothing and sends nothing.
     */
    fun markMessagesRead() {
        val updateStatus = messages
            .filter {
                ((it.authorType == ChatMessage.Sender.SUPPORT)
                        || (it.authorType == ChatMessage.Sender.DRIVER))
                        && it.isRead.not()
            }
        val updatedIds = updateStatus
            .map {
                it.id
            }

        if (updatedIds.isNotEmpty()) {
            // The view is told only when at least one id is found, so calls with nothing unread
            // cost no update.
            view?.updateItems(updatedIds)
            updateStatus.forEach { it.isRead = true }
        }
    }

    /**
     * viewType values come from getItemViewType, so the else branch is reached only through a
     * value that method never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CLIENT -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_chat_client, parent, false)
                ClientMessageViewHolder(itemView)
            }
            TYPE_SUPPORT -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_chat_support, parent, false)
                SupportMessageViewHolder(itemView)
            }
            TYPE_DRIVER -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_chat_driver, parent, false)
                DriverMessageViewHolder(itemView)
            }
            TYPE_CLIENT_IMG -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_chat_client_img, parent, false)
                ClientImageMessageViewHolder(itemView)
            }
            TYPE_SUPPORT_IMG -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_chat_support_img, parent, false)
                SupportImageMessageViewHolder(itemView)
            }
            TYPE_LOADING -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_chat_loading, parent, false)
                LoadingViewHolder(itemView)
            }
            else -> throw RuntimeException("Adapter ViewType == null")
        }
    }

    /**
     * One row per message, plus the loading row while hasMore is true.
     */
    override fun getItemCount() = messages.size + loadingRows

    /**
     * onMediaClick gets the full-size imgFileUrl, not the reduced one; onLoadMore gets the page
     * number to fetch.
     */
    interface ItemClickCallback {
        fun onMediaClick(url: String)
        fun onLoadMore(page: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Times are shown as hours and minutes in the locale that StringUtils.getCurrentLocale
        // returns, using each message's createdAt.
        val dateFormat = SimpleDateFormat("HH:mm", StringUtils.getCurrentLocale())
        val item = messageAt(position)
        // Only the driver branch uses this avatar transformation.
        val transformationAvatar = MultiTransformation(
            RoundedCornersTransformation(
                DimensionUtils.dpToPx(30, holder.itemView.context),
                DimensionUtils.dpToPx(2, holder.itemView.context), RoundedCornersTransformation.CornerType.ALL
            )
        )
        when (holder.itemViewType) {
            TYPE_CLIENT -> {
                val castHolder = holder as ClientMessageViewHolder
                castHolder.messageText.text = item.message
                castHolder.messageTime.text = dateFormat.format(item.createdAt)

                // Both branches set visibility because holders are recycled, and a day marker left
                // visible would otherwise show on a message that has none. The same applies in
                // every branch below.
                if (item.localText?.isNotBlank() == true) {
                    castHolder.dayMarker.text = item.localText
                    castHolder.dayContainer.visibility = View.VISIBLE
                } else {
                    castHolder.dayContainer.visibility = View.GONE
                }

                // Read wins over delivered: a message with isRead true shows the read icon even if
                // wasDelivered is false; otherwise the icon is delivered or unread.
                Glide
                    .with(castHolder.messageStatus.context)
                    .load(
                        if (item.isRead) {
                            R.drawable.ic_chat_status_read
                        } else {
                            if (item.wasDelivered) {
                                R.drawable.ic_chat_status_delivered
                            } else {
                                R.drawable.ic_chat_status_un_read
                            }
                        }
                    )
                    .placeholder(R.drawable.ic_chat_status_un_read)
                    .into(castHolder.messageStatus)
            }

            TYPE_CLIENT_IMG -> {
                val castHolder = holder as ClientImageMessageViewHolder

                if (item.localText?.isNotBlank() == true) {
                    castHolder.dayMarker.text = item.localText
                    castHolder.dayContainer.visibility = View.VISIBLE
                } else {
                    castHolder.dayContainer.visibility = View.GONE
                }

                castHolder.messageTime.text = dateFormat.format(item.createdAt)

                Glide
                    .with(castHolder.messageStatus.context)
                    .load(
                        if (item.isRead) {
                            R.drawable.ic_chat_status_read
                        } else {
                            if (item.wasDelivered) {
                                R.drawable.ic_chat_status_delivered
                            } else {
                                R.drawable.ic_chat_status_un_read
                            }
                        }
                    )
                    .placeholder(R.drawable.ic_chat_status_un_read)
                    .into(castHolder.messageStatus)

                // Rounds the top corners and the bottom-left corner, leaving the bottom-right
                // square.
                val transformation = MultiTransformation(
                    RoundedCornersTransformation(
                        DimensionUtils.dpToPx(10, holder.itemView.context),
                        DimensionUtils.dpToPx(2, holder.itemView.context), RoundedCornersTransformation.CornerType.TOP
                    ),
                    RoundedCornersTransformation(
                        DimensionUtils.dpToPx(10, holder.itemView.context),
                        DimensionUtils.dpToPx(2, holder.itemView.context), RoundedCornersTransformation.CornerType.BOTTOM_LEFT
                    )
                )

                // The image view type requires a first media item with a non-empty URL, so the
                // block below always replaces these defaults for this row.
                var imgUrl: String? = null
                var fitSize: Size = Size(0, 0)

                item.mediaContentArr?.getOrNull(0)?.let { itemImg ->
                    val maxWidth = DimensionUtils.getScreenWidth(castHolder.clientPhoto.context)
                        .minus((castHolder.clientPhoto.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } ?: 0).minus(
                            (castHolder.clientPhoto.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                                MarginLayoutParamsCompat.getMarginEnd(it)
                            } ?: 0)
                    // Reduced dimensions are used only when hasReducedImg is true, while the URL
                    // below prefers reducedUrl whenever it is non-null.
                    val imageHeight =
                        if (itemImg.hasReducedImg == true) itemImg.reducedHeight
                        else itemImg.imgFileHeight
                    val imageWidth =
                        if (itemImg.hasReducedImg == true) itemImg.reducedWidth
                        else itemImg.imgFileWidth
                    fitSize = fitSize(imageHeight, imageWidth, maxWidth)
                    imgUrl = itemImg.reducedUrl ?: itemImg.imgFileUrl
                }

                // override makes Glide size the image to fitSize, so the row's height matches the
                // scaled aspect ratio.
                Glide.with(castHolder.clientPhoto.context)
                    .load(imgUrl)
                    .placeholder(R.drawable.bg_image_placeholder)
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .override(fitSize.width, fitSize.height)
                    .into(castHolder.clientPhoto)

                // The listener is set on every bind, so a recycled holder opens the current
                // message's full-size image; a missing URL is sent as an empty string.
                castHolder.clientPhoto.setSafeOnClickListener {
                    itemClickCallback?.onMediaClick(item.mediaContentArr?.getOrNull(0)?.imgFileUrl ?: "")
                }
            }

            TYPE_SUPPORT -> {
                val castHolder = holder as SupportMessageViewHolder

                castHolder.messageText.text = item.message
                castHolder.messageTime.text = dateFormat.format(item.createdAt)

                if (item.localText?.isNotBlank() == true) {
                    castHolder.dayMarker.text = item.localText
                    castHolder.dayContainer.visibility = View.VISIBLE
                } else {
                    castHolder.dayContainer.visibility = View.GONE
                }
            }

            TYPE_SUPPORT_IMG -> {
                val castHolder = holder as SupportImageMessageViewHolder

                // The same corner treatment as the customer photo, except the bottom-right corner
                // is rounded instead of the bottom-left.
                val transformation = MultiTransformation(
                    RoundedCornersTransformation(
                        DimensionUtils.dpToPx(10, holder.itemView.context),
                        DimensionUtils.dpToPx(2, holder.itemView.context), RoundedCornersTransformation.CornerType.TOP
                    ),
                    RoundedCornersTransformation(
                        DimensionUtils.dpToPx(10, holder.itemView.context),
                        DimensionUtils.dpToPx(2, holder.itemView.context), RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
                    )
                )

                var imgUrl: String? = null
                var fitSize: Size = Size(0, 0)

                item.mediaContentArr?.getOrNull(0)?.let { itemImg ->
                    val maxWidth = DimensionUtils.getScreenWidth(castHolder.photo.context)
                        .minus((castHolder.photo.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } ?: 0).minus(
                            (castHolder.photo.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                                MarginLayoutParamsCompat.getMarginEnd(it)
                            } ?: 0)
                    val imageHeight =
                        if (itemImg.hasReducedImg == true) itemImg.reducedHeight
                        else itemImg.imgFileHeight
                    val imageWidth =
                        if (itemImg.hasReducedImg == true) itemImg.reducedWidth
                        else itemImg.imgFileWidth
                    fitSize = fitSize(imageHeight, imageWidth, maxWidth)
                    imgUrl = itemImg.reducedUrl ?: itemImg.imgFileUrl
                }

                Glide.with(castHolder.photo.context)
                    .load(imgUrl)
                    .placeholder(R.drawable.bg_image_placeholder)
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .override(fitSize.width, fitSize.height)
                    .into(castHolder.photo)

                // The caption is hidden when null or blank and shown otherwise; both cases are set
                // because holders are recycled.
                if (item.message.isNullOrBlank()) {
                    castHolder.messageText.visibility = View.GONE
                } else {
                    castHolder.messageText.visibility = View.VISIBLE
                }
                castHolder.messageText.text = item.message
                castHolder.messageTime.text = dateFormat.format(item.createdAt)

                if (item.localText?.isNotBlank() == true) {
                    castHolder.dayMarker.text = item.localText
                    castHolder.dayContainer.visibility = View.VISIBLE
                } else {
                    castHolder.dayContainer.visibility = View.GONE
                }

                castHolder.photo.setSafeOnClickListener {
                    itemClickCallback?.onMediaClick(item.mediaContentArr?.getOrNull(0)?.imgFileUrl ?: "")
                }
            }

            TYPE_DRIVER -> {
                val castHolder = holder as DriverMessageViewHolder

                // Every driver row shows the same avatar, with 30 dp rounded corners on all sides.
                Glide.with(castHolder.avatar.context)
                    .load(avatarUrl)
                    .placeholder(R.drawable.bg_image_placeholder)
                    .transform(transformationAvatar)
                    .into(castHolder.avatar)

                castHolder.messageText.text = item.message
                castHolder.messageTime.text = dateFormat.format(item.createdAt)

                if (item.localText?.isNotBlank() == true) {
                    castHolder.dayMarker.text = item.localText
                    castHolder.dayContainer.visibility = View.VISIBLE
                } else {
                    castHolder.dayContainer.visibility = View.GONE
                }
            }

            TYPE_LOADING -> {
                val castHolder = holder as LoadingViewHolder
                // Tints the spinning drawable orange on each bind; SRC_IN keeps the drawable's
                // shape and replaces its colour.
                castHolder
                    .progressBar
                    .indeterminateDrawable
                    .setColorFilter(
                        ContextCompat.getColor(castHolder.progressBar.context, R.color.orange),
                        PorterDuff.Mode.SRC_IN
                    )

                // Binding the loading row requests the next page
                if (hasMore && !loadingMore) {
                    // The page number is incremented before the call, so the first request asks
                    // for page 2. Later binds ask for the next page only after the pending page
                    // has arrived.
                    loadingMore = true
                    itemClickCallback?.onLoadMore(++page)
                }
            }
        }
    }
}
