/*
 * Handles clicks on category navigation items and tags, and preloads SKU background images. Each
 * open function first routes through BannerRouter using the entity's routing fields. It then
 * records an analytics event whose kind depends on parent_tag; a tag not listed still routes but
 * logs nothing. The preload helper asks Glide to fetch each SKU's two background URLs ahead of
 * display.
 */
package com.lanbetra.now.ext

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.bean.CategoryNavigationTagItemEntity
import com.lanbetra.now.bean.CommonBuriedPointEntity
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.util.BannerRouter

/**
 * position defaults to -1 when the caller has no list index, and that value is passed into
 * tracking unchanged.
 */
fun CategoryNavigationItemEntity.openCategoryItem(context: Context,position:Int = -1){
    // Six positional values are passed here: tag, lesson ID, course ID, section ID, page ID and
    // category ID.
    BannerRouter.goNextBannerOrWebView(
        context, CommonRouteEntity(
            this.tag,
            this.lessionsID,
            this.course_id, this.section_id,
            this.page_id, this.category_id
        )
    )
    // Course-like parent tags (course, book, recommend and excellent) log a course click, with the
    // list index used as course_category_index.
    when(this.parent_tag){
        "course", "book", "recommend", "excellent" -> {
            BuriedPointTracker.trackCourseClick(
                BuriedPointCourseEntity(
                    this.course_id,
                    this.title,
                    course_category_index = position,
                    page_id = this.page_id,
                    category_id = this.category_id,
                    page_title = this.page_title,
                    category_title = this.category_title,
                )
            )
        }
        "article" -> {
            // Article and train clicks pass the same secondary-page label string, but in different
            // argument positions.
            BuriedPointTracker.mindfulnessArticlesClick(context.getString(R.string.string_category_navigation_secondary_page), this.title,position)
        }
        "train" -> {
            BuriedPointTracker.trainItemClick(this.title, position,context.getString(R.string.string_category_navigation_secondary_page))
        }
    }
}

fun CategoryNavigationTagItemEntity.openCategoryTagItem(context: Context,position: Int){
    // Unlike the item version, this passes only four positional values (tag, lesson ID, page ID,
    // category ID) and no course or section IDs.
    BannerRouter.goNextBannerOrWebView(
        context, CommonRouteEntity(
            this.tag,
            this.lessionsID,
            this.page_id, this.category_id
        )
    )
    // Only the question and quick_link tags are tracked, and both build the same
    // CommonBuriedPointEntity from the page and category fields.
    when(this.parent_tag){
        "question"->{
            BuriedPointTracker.categoryNavigationSecondaryPageQuestion(
                this.title,
                position,
                CommonBuriedPointEntity(page_id,category_id,page_title,category_title)
            )
        }
        "quick_link" ->{
            BuriedPointTracker.categoryNavigationSecondaryPageConvenientEntrance(
                this.title,
                position,
                CommonBuriedPointEntity(page_id,category_id,page_title,category_title)
            )
        }
    }
}

fun SubSkuInfo.preloadSkuBackgrounds(context: Context){
    // Each SKU triggers up to two preloads. TextUtils.isEmpty skips both null and empty URLs.
    this.sku_list.forEach {
        if (!TextUtils.isEmpty(it.background_default)) {
            Glide.with(context).load(it.background_default)
                .preload()
        }
        if (!TextUtils.isEmpty(it.background_checked)) {
            Glide.with(context).load(it.background_checked)
                .preload()
        }
    }
}

@JvmName("preloadSkuBackgroundsOf")
fun preloadSkuBackgrounds(info: SubSkuInfo, context: Context) = info.preloadSkuBackgrounds(context)
