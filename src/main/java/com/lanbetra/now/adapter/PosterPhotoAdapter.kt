/*
 * Shows posters in a RecyclerView ListAdapter, which takes its item diffs from PosterDiffCallback
 * when a new list is submitted. Each bind loads the poster image, plays the fade animation on the
 * quote text, and shows or hides the author line.
 */
package com.lanbetra.now.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import com.hanks.htextview.fade.FadeTextView
import com.lanbetra.now.R
import com.lanbetra.now.adapter.diff.PosterDiffCallback
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.util.ImageLoader

class PosterPhotoAdapter : ListAdapter<PosterBean, PosterPhotoViewHolder>(PosterDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterPhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_poster_big_item, parent, false)
        return PosterPhotoViewHolder(view)
    }


    override fun onBindViewHolder(holder: PosterPhotoViewHolder, position: Int) {
        val context = holder.itemView.context
        val poster_big_img = holder.itemView.findViewById<ImageView>(R.id.poster_big_img)
        // Items are read with getItem(position) at bind time, so the currently submitted list
        // decides what each row shows.
        ImageLoader.loadImageUrl(context, getItem(position).poster_image, poster_big_img)//位图

        val poster_content_txt = holder.itemView.findViewById<FadeTextView>(R.id.poster_content_txt)
        poster_content_txt.animateText(getItem(position).celebrated)

        // TextUtils.isEmpty is true for both null and empty text, so either one hides the author
        // view. The hidden branch matters because a recycled holder may still show a previous
        // author.
        if (!TextUtils.isEmpty(getItem(position).author)) {
            val poster_author_txt = holder.itemView.findViewById<FadeTextView>(R.id.poster_author_txt)
            poster_author_txt.visibility = View.VISIBLE
            val poster_author_txt1 = holder.itemView.findViewById<FadeTextView>(R.id.poster_author_txt)
            poster_author_txt1.animateText("-" + getItem(position).author)
        } else {
            val poster_author_txt1 = holder.itemView.findViewById<FadeTextView>(R.id.poster_author_txt)
            poster_author_txt1.visibility = View.GONE
        }
    }

}
