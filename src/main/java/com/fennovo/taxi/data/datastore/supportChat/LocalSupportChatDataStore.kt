package com.fennovo.taxi.data.datastore.supportChat

import android.content.Context
import com.fennovo.taxi.data.R
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.chat.ChatMessage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Keeps chat state in memory. messagesSubject replays the last changed message, and
 * unreadCountSubject carries the count of unread non-customer messages.
 */
class LocalSupportChatDataStore(private val context: Context) : SupportChatDataStore {

    /**
     * Set to true once a "today" label is assigned and never cleared in this class.
     */
    private var todayLabelShown = false
    private var chatMessages: MutableList<ChatMessage> = mutableListOf()
    private val unsentMessages = mutableListOf<ChatMessage>()
    private var messagesSubject: BehaviorSubject<ChatMessage> = BehaviorSubject.create()
    private var unreadCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    fun prepareMessages(chatMessagesList: MutableList<ChatMessage>): Single<MutableList<ChatMessage>> =
            Single.create { emitter -> emitMessagesWithLabels(chatMessagesList, emitter) }

    fun clearMessages() = chatMessages.clear()

    fun clearUnsentMessages() = unsentMessages.clear()

    fun getUnsentMessages() = Observable.fromIterable(unsentMessages)

    fun getChatMessages() = chatMessages

    fun addMessage(message: ChatMessage) {
        // The count is taken before the new message is appended, so it excludes that message.
        unreadCountSubject.onNext(chatMessages.filter { !it.isRead && it.authorType != ChatMessage.Sender.CUSTOMER }.size)
        val checkMessageForDate = applyDayLabel(message)
        chatMessages.add(checkMessageForDate)
        messagesSubject.onNext(checkMessageForDate)
    }

    fun addUnsentMessage(message: ChatMessage) {
        unsentMessages.add(message)
    }

    /**
     * Empties the old list first, so holders of it from getChatMessages see it emptied. The new
     * list is kept by reference, not copied.
     */
    fun setChatMessages(messages: MutableList<ChatMessage>) {
        clearMessages()
        chatMessages = messages
    }

    /**
     * Labels entries of chatMessagesList but compares them with the stored chatMessages at the
     * same index. onSuccess sits inside the loop, a Single accepts only the first call, and an
     * empty input never signals.
     */
    private fun emitMessagesWithLabels(chatMessagesList: MutableList<ChatMessage>, emitter: SingleEmitter<MutableList<ChatMessage>>) {
        val calendarYesterday = Calendar.getInstance()
        calendarYesterday.add(Calendar.DATE, -1)

        chatMessagesList.forEachIndexed { i, chatMessage ->
            chatMessage.isActive = true
            chatMessage.localText = ""
            chatMessage.localMedia = ""

            val weekFormat = SimpleDateFormat("EEEE", StringUtils.getCurrentLocale())
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", StringUtils.getCurrentLocale())

            var previousMessageIdx = i
            // Index 0 compares with itself; other indexes compare with i - 1. chatMessages must
            // hold an entry at each index used.
            val previousMessage = chatMessages[if (previousMessageIdx == 0) previousMessageIdx else --previousMessageIdx]
            // Compares weekday names only, so two Mondays a week apart match and get no label.
            if (weekFormat.format(chatMessage.createdAt) != weekFormat.format(previousMessage.createdAt) ||
                    chatMessages.size < 20 && i == 0) {
                when {
                    isToday(chatMessage.createdAt) -> {
                        chatMessage.localText = StringUtils.getLocalized(context.getString(R.string.v5_today))
                        todayLabelShown = true
                    }
                    isYesterday(chatMessage.createdAt) -> chatMessage.localText = StringUtils.getLocalized(context.getString(R.string.v5_yesterday))
                    isWithinLastWeek(chatMessage.createdAt) -> {
                        var dayOfWeek = weekFormat.format(chatMessage.createdAt)
                        if (dayOfWeek.isNotEmpty()) {
                            // Some locales format weekday names in lower case, so the first letter
                            // is capitalised.
                            dayOfWeek = "${if (dayOfWeek[0].isLowerCase()) dayOfWeek[0].titlecase(Locale.getDefault()) else dayOfWeek[0].toString()}${dayOfWeek.substring(1)}"
                        }
                        chatMessage.localText = dayOfWeek
                    }
                    else -> chatMessage.localText = dateFormat.format(chatMessage.createdAt)
                }
            }
            if (!emitter.isDisposed) emitter.onSuccess(chatMessages)
        }
    }

    private fun isWithinLastWeek(date: Date): Boolean {
        val c = Calendar.getInstance().apply {
            time = date
        }
        val now = Calendar.getInstance()
        if (now[Calendar.YEAR] - c[Calendar.YEAR] > 1) return false
        return when {
            // In the first week of January, days are counted across the year end: 28 Dec (day 362
            // of 365) to 2 Jan gives 365 - 362 + 2 = 5, which is under 7.
            now[Calendar.MONTH] == Calendar.JANUARY && now[Calendar.WEEK_OF_MONTH] == 1 ->
                GregorianCalendar(c[Calendar.YEAR], Calendar.DECEMBER, 31)[Calendar.DAY_OF_YEAR] -
                        c[Calendar.DAY_OF_YEAR] + now[Calendar.DAY_OF_YEAR] < 7
            else -> Math.abs(now[Calendar.DAY_OF_YEAR] - c[Calendar.DAY_OF_YEAR]) < 7
        }
    }

    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance().apply {
            time = date1
        }
        val calendar2 = Calendar.getInstance().apply {
            time = date2
        }
        // ERA is checked so that equal year numbers from different eras do not match.
        return (calendar1[Calendar.ERA] == calendar2[Calendar.ERA] &&
                calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
                && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR])
    }

    private fun isToday(date: Date): Boolean {
        return isSameDay(date, Calendar.getInstance().time)
    }

    private fun isYesterday(date: Date): Boolean {
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        // True when the date is the last day of its year, which is day 366 in leap years.
        val x = GregorianCalendar(calendar[Calendar.YEAR], Calendar.DECEMBER, 31)[Calendar.DAY_OF_YEAR] ==
                calendar[Calendar.DAY_OF_YEAR]
        val now = Calendar.getInstance()
        // Matches the previous day in the same year, or 31 Dec of last year when today is 1 Jan.
        return (calendar[Calendar.YEAR] == now[Calendar.YEAR] &&
                calendar[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR] - 1) ||
                (calendar[Calendar.YEAR] == now[Calendar.YEAR] - 1 && x && now[Calendar.DAY_OF_YEAR] == 1)
    }

    /**
     * Matches by weekday name only, so a message from seven days ago is labelled as today.
     */
    private fun applyDayLabel(message: ChatMessage): ChatMessage {
        val calendarYesterday = Calendar.getInstance()
        calendarYesterday.add(Calendar.DATE, -1)
        val weekFormat = SimpleDateFormat("EEEE", StringUtils.getCurrentLocale())
        // Labels only the first message, or every message until a "today" label has been shown.
        if (chatMessages.size == 0 || !todayLabelShown) {
            when (weekFormat.format(message.createdAt)) {
                weekFormat.format(Date()) -> {
                    message.localText = StringUtils.getLocalized(context.getString(R.string.v5_today))
                    todayLabelShown = true
                }
                weekFormat.format(calendarYesterday.time) -> message.localText = StringUtils.getLocalized(context.getString(R.string.v5_yesterday))
                else -> {
                    var dayOfWeek = weekFormat.format(message.createdAt)
                    if (dayOfWeek.isNotEmpty()) {
                        dayOfWeek = "${if (dayOfWeek[0].isLowerCase()) dayOfWeek[0].titlecase(Locale.getDefault()) else dayOfWeek[0].toString()}${dayOfWeek.substring(1)}"
                    }
                    message.localText = dayOfWeek
                }
            }
        }
        return message
    }
    fun readMessage(messageId: String): Completable =
            Completable.fromAction { applyReadState(this, messageId) }

    /**
     * Only the first message with this id is updated and re-emitted; an unknown id changes
     * nothing.
     */
    private fun applyReadState(it: LocalSupportChatDataStore, messageId: String) {
        val mesList = it.chatMessages.filter { it.id == messageId }
        if (mesList.isNotEmpty()) {
            mesList[0].wasDelivered = true
            it.messagesSubject.onNext(mesList[0])
            it.unreadCountSubject.onNext(it.chatMessages.filter { !it.isRead && it.authorType != ChatMessage.Sender.CUSTOMER }.size)
        }
    }

    fun deliverMessage(messageId: String): Completable =
            Completable.fromAction { applyDeliveredState(this, messageId) }

    private fun applyDeliveredState(it: LocalSupportChatDataStore, messageId: String) {
        val mesList = it.chatMessages.filter { it.id == messageId }
        if (mesList.isNotEmpty()) {
            mesList[0].isRead = true
            it.messagesSubject.onNext(mesList[0])
            it.unreadCountSubject.onNext(it.chatMessages.filter { !it.isRead && it.authorType != ChatMessage.Sender.CUSTOMER }.size)
        }
    }

    /**
     * New subscribers get no replay of the old last message, and subscribers to the old subject
     * receive nothing further.
     */
    fun resetMessagesSubject(): Observable<ChatMessage> {
        messagesSubject = BehaviorSubject.create()
        return messagesSubject
    }
}
