/*
 * Form row that reads its title, subtitle, icon flag and edit flag from XML attributes, then shows
 * either a read-only text or an edit field. For numeric entry, bindHintAndFilter builds the hint,
 * limits the input length and attaches a TextChangeWatcher. The watcher checks each change against
 * a min..max range and reports back through mEtTextChangeListener on the owning row. That property
 * is read at each keystroke, so it can be assigned before or after binding, but nothing is
 * reported while it is null.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewMeditationRowBinding
import com.jaychang.st.f_2

class MeditationRowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewMeditationRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_view_meditation_row,this,true)

    private var title = ""
    private var subtitle = ""
    private var showIcon = true
    private var editMode = false

    init {
        if (attrs!=null){
            // Attributes are read only when the view is inflated with an attribute set; a row
            // built in code keeps the defaults, and refreshViews is not run.
            val typedArray = context.obtainStyledAttributes(attrs,R.styleable.MeditationRowItemView)
            try {
                // attribute indices within R.styleable.MeditationRowItemView
                title = typedArray.getString(3) ?: title
                subtitle = typedArray.getString(2)?:subtitle
                showIcon = typedArray.getBoolean(1,true)
                editMode = typedArray.getBoolean(0,false)
                refreshViews()
            }catch (e:Exception){
            }finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Edit mode hides the read-only text and shows the edit field; otherwise the reverse, and the
     * subtitle value is written to the read-only text. The divider's visibility follows showIcon.
     */
    private fun refreshViews(){
        binding.subtitleText.text = title
        if (editMode){
            binding.titleText.visibility = View.GONE
            binding.editText.visibility = View.VISIBLE
        }else{
            binding.titleText.visibility = View.VISIBLE
            binding.editText.visibility = View.GONE
            binding.titleText.text = subtitle
        }
        binding.divider.visibility = if (showIcon) VISIBLE else GONE
    }

    var tvText: String
        get() = binding.titleText.text.toString().trim()
        set(text) {
            binding.titleText.text = text
        }



    fun bindHintAndFilter(hint:String,min:Int,max:Int,code:Int){
        binding.editText.apply {
            val hintText = f_2.c(hint)
            hintText.b(context.getString(R.string.string_required_txt))
            hintText.i(R.color.color_8d8d8d8)
            this.hint = hintText

            // Input is capped at three characters whatever min and max are, so the watcher's range
            // check alone decides validity.
            this.filters = arrayOf(InputFilter.LengthFilter(3))

            addTextChangedListener(TextChangeWatcher(code,min,max,this@MeditationRowItemView,this))
        }
    }

    var mEtTextChangeListener:((Int,String,String)->Unit)? = null


    class TextChangeWatcher(
        private val mode:Int,
        private val min:Int,
        private val max:Int,
        private val view: MeditationRowItemView,
        private val text: AppCompatEditText
    ): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Empty or whitespace-only text returns here, so that change sends no callback at all.
            if(s.isNullOrBlank()) return
            val input = s.toString().toInt()
            // Mode 0 reports the people-count range message and any other mode the gold range
            // message, both formatted with min and max. Example: with min 2 and max 10, input 15
            // invokes the listener with (mode, "15", range message), while input 5 skips both and
            // reaches the in-range branch below with an empty message.
            if (mode == 0){
                if (!(input in min..max)){
                    view.mEtTextChangeListener?.invoke(mode,s.toString(),text.context.getString(R.string.string_tv_txt_people_count_range,min,max))
                }
            }else{
                if (!(input in min..max)){
                    view.mEtTextChangeListener?.invoke(mode,
                        s.toString(),
                        text.context.getString(R.string.string_tv_txt_agreed_upon_in_the_gold_range,min,max)
                    )
                }
            }
            if (input in min..max){
                view.mEtTextChangeListener?.invoke(mode,s.toString(),"")
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }
}
