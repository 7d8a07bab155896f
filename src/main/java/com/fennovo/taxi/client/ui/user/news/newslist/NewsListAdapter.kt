/*
 * Binds news rows to the item_news layout: the title, the date in dateFormat, and a Glide image,
 * or no image when its address is blank. setNews swaps the whole list, while addNews appends a
 * page and notifies only the new range. Binding the last position calls onLastItemShowed, and a
 * row click hands that row's News to onNewsClicked.
 */
package com.fennovo.taxi.client.ui.user.news.newslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.domain.model.profile.News
import java.text.SimpleDateFormat

/**
 * onLastItemShowed runs when the last row is bound and is used to load the next page.
 */
class NewsListAdapter(
    private val onNewsClicked: (News) -> Unit,
    private val onLastItemShowed: () -> Unit
) : RecyclerView.Adapter<NewsListAdapter.NewsViewHolder>() {

    /**
     * Changed only by setNews and addNews; an index here is the adapter position.
     */
    private val news = mutableListOf<News>()

    // The same date form as the article screen, in the cached app language.
    private val dateFormat = SimpleDateFormat("d MMMM yyyy", com.fennovo.taxi.data.utils.StringUtils.getCurrentLocale())

    fun setNews(list: List<News>) {
        news.clear()
        news.addAll(list)
        notifyDataSetChanged()
    }

    fun addNews(list: List<News>) {
        val start = news.size
        news.addAll(list)
        // With 10 rows and a page of 5, start is 10 and rows 10 to 14 are inserted, while the rows
        // already bound stay as they are.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = news.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false)
        return NewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = news[position]
        holder.itemView.apply {
            findViewById<TextView>(R.id.news_title).text = item.title
            findViewById<TextView>(R.id.news_date).text = dateFormat.format(item.createdAt)
            val image = findViewById<ImageView>(R.id.news_image)
            if (item.image.isBlank()) {
                image.visibility = View.GONE
            } else {
                // Views are recycled, so a row that was hidden for an earlier item has to be shown
                // again here.
                image.visibility = View.VISIBLE
                Glide.with(image.context).load(item.image).into(image)
            }
            setOnClickListener { onNewsClicked(item) }
        }
        // Fires on every bind of the last row, rebinds included; NewsListPresenter drops calls
        // while a page is loading or after an empty page.
        if (position == news.size - 1) onLastItemShowed()
    }

    class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
