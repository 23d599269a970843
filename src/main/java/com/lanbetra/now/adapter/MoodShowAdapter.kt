/*
 * Shows a single mood or diary entry with its image, title, time, tag chips and an editable
 * content field. Each content EditText gets one TextWatcher, which is registered on the first bind
 * and kept across rebinds, and the view's tag holds the MoodLog shown at the moment. On every text
 * change the watcher compares the text with that log's content. It then reports whether the text
 * now differs, together with the current text, through the callback set with setBlockAction.
 */
package com.lanbetra.now.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.lanbetra.now.R
import com.lanbetra.now.bean.MoodLog
import com.lanbetra.now.bean.MoodTag
import com.lanbetra.now.util.GlideImageHelper

class MoodShowAdapter : BaseQuickAdapter<MoodLog, BaseViewHolder>(R.layout.layout_mood_show_item) {

    /**
     * Receives (changed, text) from the watcher. It stays null until setBlockAction is called, and
     * edits made before then are not reported.
     */
    private var blockAction:((Boolean,String)->Unit)? =null

    override fun convert(helper: BaseViewHolder, item: MoodLog?) {
        item?.let { log ->

            val recyclerView=helper.getView<RecyclerView>(R.id.recyclerView)
            val selectMood=helper.getView<ImageView>(R.id.selectMood)
            val moodTitle=helper.getView<TextView>(R.id.moodTitle)
            val moodTime=helper.getView<TextView>(R.id.moodTime)
            val moodContentEdit=helper.getView<AppCompatEditText>(R.id.moodContentEdit)


            // isNotBlank also hides the chip list for whitespace-only tags. The chips use the
            // default MoodLogTagItemAdapter, so they cannot be toggled here.
            if(log.tags.isNotBlank()){
                recyclerView.visibility= View.VISIBLE
                recyclerView.layoutManager=com.google.android.flexbox.FlexboxLayoutManager(mContext).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                val adapter=MoodLogTagItemAdapter()
                recyclerView.adapter=adapter
                val tags = mutableListOf<MoodTag>()
                val tagList=log.tags.split(",")
                for(item in tagList){
                    tags.add(MoodTag(item))
                }
                adapter.setNewData(tags)
            }else{
                recyclerView.visibility= View.GONE
            }
            // Diary entries use calendar_img for the image, and other entries use large_img.
            if(log.content_type=="diary"){
                moodTitle.text=log.title
                GlideImageHelper.loadUrl(mContext,log.calendar_img,selectMood)
            }else{
                moodTitle.text=log.face_name
                GlideImageHelper.loadUrl(mContext,log.large_img,selectMood)
            }
            moodTime.text=log.created_at
            // A row gets its one watcher on its first bind, after the text is set, so that watcher
            // does not see this initial fill. The tag holds the log the row shows now, and a later
            // fill or edit is compared with it.
            val watched = moodContentEdit.tag != null
            // The tag is replaced before setText. On a rebind, the watcher already attached
            // compares the new text with the new log, finds them equal and reports false.
            moodContentEdit.tag = log
            moodContentEdit.setText(log.content)
            if (!watched) moodContentEdit?.run {
                addTextChangedListener(object :TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Reports true while the text differs from the content of the row's log.
                        // Editing back to the original text reports false again.
                        if(!s.contentEquals((tag as MoodLog).content)){
                            blockAction?.invoke(true,s.toString())
                        }else{
                            blockAction?.invoke(false,s.toString())
                        }

                    }
                    override fun afterTextChanged(s: Editable?) {

                    }
                })
            }
        }
    }

    /**
     * Call this before entries are bound or edited; a later call replaces the previous callback
     * for every row.
     */
    fun setBlockAction(blockAction: (Boolean, String) -> Unit) {
        this.blockAction = blockAction
    }
}
